package unnamed;

/**
 * Wraps an earlier FocusMark. KindedInvoker emits it when it replaces or drops that mark.
 */
public final class SourceWrapper implements FocusSignal {

    public final FocusMark wrapped;

    public SourceWrapper(FocusMark focusMark) {
        this.wrapped = focusMark;
    }
}
