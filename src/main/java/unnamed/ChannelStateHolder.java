/*
 * Holds a default record built from a ComposableContent source and, for each incoming
 * StateRequest, decides whether an existing StateRecord can be kept or must be replaced.
 * Subclasses turn a value into a request through createRequest. updateRecord then settles on one
 * of three record kinds: a StateFlowRecord for mutable requests, a MapperRecord when the request
 * carries a compute Mapper, and a ValueRecord otherwise.
 */
package unnamed;

public abstract class ChannelStateHolder {
    public final LazyHolder2 defaultHolder;
    public ChannelStateHolder(ComposableContent source) {
        this.defaultHolder=new LazyHolder2(source);
    }
    public abstract StateRequest createRequest(Object value);
    /**
     * Returns the LazyHolder2 created in the constructor, which has to be a StateRecord for this
     * return to compile.
     */
    public StateRecord defaultRecord() {
        return this.defaultHolder;
    }
    // reuse the given record while it still matches the request, otherwise build a new one
    public final StateRecord updateRecord(StateRequest snapshotMutationPolicy, StateRecord stateRecord) {
        Object value=null;
        StateRecord reused=null;
        if(stateRecord instanceof StateFlowRecord) {
            // A mutable request keeps the same StateFlowRecord and writes the newly resolved value
            // into its existing state. The state object is updated in place rather than replaced.
            if(snapshotMutationPolicy.mutable) {
                reused=stateRecord;
                ((StateFlowRecord)stateRecord).state.setValue(snapshotMutationPolicy.resolveValue());
            }
        }
        else if(stateRecord instanceof ValueRecord) {
            // A ValueRecord is kept only for a non-mutable request that carries a value (explicit,
            // or a non-null rawValue), and only when mi1.j returns true for the resolved value and
            // the stored one. A mutable request skips this branch and gets a fresh StateFlowRecord
            // below.
            if((snapshotMutationPolicy.explicit || snapshotMutationPolicy.rawValue !=
                    null) && !snapshotMutationPolicy.mutable) {
                value=snapshotMutationPolicy.resolveValue();
                if(mi1.j(value, ((ValueRecord)stateRecord).value)) {
                    reused=stateRecord;
                }
            }
        }
        else if(stateRecord instanceof MapperRecord) {
            // This is an identity comparison, so a distinct Mapper instance never counts as a
            // match, even if it behaves the same.
            if(snapshotMutationPolicy.compute ==
                    ((MapperRecord)stateRecord).mapper) {
                reused=stateRecord;
            }
        }
        if(reused == null) {
            boolean mutable=snapshotMutationPolicy.mutable;
            if(mutable) {
                // The new state is seeded with rawValue, not resolveValue() as in the in-place
                // update above. A missing policy falls back to Policy.DEFAULT.
                value=snapshotMutationPolicy.rawValue;
                Policy policy=snapshotMutationPolicy.policy;
                if(policy == null) {
                    policy=Policy.DEFAULT;
                }
                qo2 state=new qo2(value, policy);
                return new StateFlowRecord(state);
            }
            Mapper compute=snapshotMutationPolicy.compute;
            if(compute != null) {
                return new MapperRecord(compute);
            }
            value=snapshotMutationPolicy.resolveValue();
            return new ValueRecord(value);
        }
        return reused;
    }
}
