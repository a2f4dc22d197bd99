/*
 * Holds an immutable scroll amount together with the time it happened. Merging two deltas adds
 * their amounts through TimeMath and keeps the later time. Equality, hashing and text output all
 * cover both fields, plus a fixed false flag.
 */
package unnamed;

/**
 * Represents an accumulated mouse wheel scroll event.
 */
public final class MouseWheelScrollDelta {

    public final long value;
    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    /**
     * Combines this delta with [other] by summing their values and
     * using the most recent timestamp.
     */
	public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // Merging a delta stamped 100 with one stamped 250 gives a delta stamped 250, whichever
        // side is this.
        return new MouseWheelScrollDelta(TimeMath.add(value, other.value), Math.max(timeMillis, other.timeMillis));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MouseWheelScrollDelta)) return false;
		MouseWheelScrollDelta o = (MouseWheelScrollDelta) other;
		// Amounts are compared through TimeMath.isEqual, while timestamps must match exactly.
		return TimeMath.isEqual(value, o.value) && timeMillis  == o.timeMillis;
	}

	@Override
	public final int hashCode() {
		int result = Long.hashCode(value);
		result = 31 * result + Long.hashCode(timeMillis);
		// The constant false term matches the fixed shouldApplyImmediately=false printed by
		// toString.
		result = 31 * result + Boolean.hashCode(false);
		return result;
	}

	@Override
	public final String toString() {
        return "MouseWheelScrollDelta(value=" + TimeMath.format(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=false)";
	}

}
