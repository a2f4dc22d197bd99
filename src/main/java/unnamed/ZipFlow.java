/*
 * Flow that passes both source flows, a ZipStep wrapping transform, and the collector to
 * Card.combineInternal.
 */
package unnamed;

public final class ZipFlow implements Flow {
    public final Flow first;

    public final Flow second;

    public final ConfigUpdateContract transform;

    public ZipFlow(Flow flow, Flow flow2, ConfigUpdateContract configUpdateContract) {
        this.first = flow;
        this.second = flow2;
        this.transform = configUpdateContract;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        Flow[] flowArr = {this.first, this.second};
        Object o = Card.combineInternal(continuation, collector, FlowArrays.NULL_ARRAY_FACTORY, new ZipStep((byte) 3, null, this.transform), flowArr);
        // A suspended marker is passed up so the caller suspends; any other result means
        // collection has finished, and Unit is returned.
        if (o == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }
}
