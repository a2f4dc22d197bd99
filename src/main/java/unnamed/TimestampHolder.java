/*
 * Exposes a FlowRef's current TimestampValue as a time in microseconds, and the ref itself as its
 * flow.
 */
package unnamed;

/**
 * Wraps a single FlowRef holding a TimestampValue.
 */
public final class TimestampHolder implements TimestampSource, FlowSource {

    public final FlowRef flow;

    public TimestampHolder(FlowRef flow) {
        this.flow = flow;
    }

    @Override
    public final long getTimeUs() {
        // Reads the ref on every call, so the result follows the latest stored value.
        TimestampValue ts = (TimestampValue) flow.get();
        return ts.timestamp;
    }

    @Override
    public final FunctionType getFlow() {
        return flow;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs both interfaces and compares only the flows, matching hashCode, so
        // holders over equal refs are equal.
        if (!(other instanceof TimestampSource) || !(other instanceof FlowSource)) {
            return false;
        }
        FunctionType otherFlow = ((FlowSource) other).getFlow();
        return flow.equals(otherFlow);
    }

    @Override
    public final int hashCode() {
        return flow.hashCode();
    }
}
