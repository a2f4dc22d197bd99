/*
 * A three-argument suspend step whose variant byte picks the work: variant 0 pairs a Long with a
 * boolean into an Entry, and any other variant reports whether a browse state's query is blank or
 * the flag is set. invoke builds a fresh step for each call, stores the arguments in input and
 * flag, and runs invokeSuspend at once with Unit.
 */
package unnamed;

public final class TypedFilterStep extends SuspendStep implements ConfigUpdateContract {
    public boolean flag;
    public Object input;
    public final byte variant;

    public TypedFilterStep(final int n, final Continuation continuation, final byte variant) {
        super(n, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final Long value = (Long) o;
                final boolean booleanValue = (Boolean) o2;
                final Continuation continuation = (Continuation) o3;
                // A new instance per call keeps each call's input and flag separate from other
                // calls.
                final TypedFilterStep step = new TypedFilterStep(3, continuation, (byte) 0);
                step.input = value;
                step.flag = booleanValue;
                return step.invokeSuspend(unit);
            }
            default: {
                final BrowseState state = (BrowseState) o;
                final boolean booleanValue = (Boolean) o2;
                final Continuation continuation = (Continuation) o3;
                final TypedFilterStep step = new TypedFilterStep(3, continuation, (byte) 1);
                step.input = state;
                step.flag = booleanValue;
                return step.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            case 0: {
                final Long value = (Long) this.input;
                final boolean flagValue = this.flag;
                DbUtils.throwOnFailure(o);
                final Boolean b = flagValue;
                return new Entry(value, b);
            }
            default: {
                final BrowseState state = (BrowseState) this.input;
                final boolean flagValue = this.flag;
                DbUtils.throwOnFailure(o);
                // True when the query is blank or the flag is set; a non-blank query with the flag
                // false gives false.
                return StringHelpers.isBlank(state.query) || flagValue;
            }
        }
    }
}
