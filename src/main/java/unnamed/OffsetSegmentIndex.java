/*
 * Wraps another SegmentIndex and shifts its timeline by offsetUs. Incoming times have the offset
 * subtracted, outgoing times have it added, and the segment count passes through unchanged. The
 * constructor used decides which owner takes the object back on release.
 */
package unnamed;

import java.util.List;

public final class OffsetSegmentIndex extends BaseSegment implements SegmentIndex {
    /**
     * 0 when built without an owner and 1 when built with a SegmentRecycler; release switches on
     * it.
     */
    public final byte kind;
    public Object owner;
    public long offsetUs;
    public SegmentIndex delegate;

    public OffsetSegmentIndex(SegmentRecycler owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public OffsetSegmentIndex() {
        this.kind = 0;
    }

    @Override
    public final int getIndexForTime(long timeUs) {
        SegmentIndex segmentIndex = this.delegate;
        // delegate must be set before any lookup, because getClass() throws NullPointerException
        // while it is null, as it is after reset.
        segmentIndex.getClass();
        return segmentIndex.getIndexForTime(timeUs - this.offsetUs);
    }

    @Override
    public final long getTimeForIndex(int index) {
        SegmentIndex segmentIndex = this.delegate;
        segmentIndex.getClass();
        // Example: with offsetUs 5000 and a delegate time of 2000, this returns 7000.
        return segmentIndex.getTimeForIndex(index) + this.offsetUs;
    }

    @Override
    public final List getCuesAt(long timeUs) {
        SegmentIndex segmentIndex = this.delegate;
        segmentIndex.getClass();
        return segmentIndex.getCuesAt(timeUs - this.offsetUs);
    }

    @Override
    public final int getSegmentCount() {
        SegmentIndex segmentIndex = this.delegate;
        segmentIndex.getClass();
        return segmentIndex.getSegmentCount();
    }

    @Override
    public final void reset() {
        this.count = 0;
        this.startTimeUs = 0L;
        this.isLoaded = false;
        this.delegate = null;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0: {
                // For kind 0, owner must by now hold a MultiTypeHandler whose payload is a
                // SegmentPool.
                SegmentPool pool = (SegmentPool) ((MultiTypeHandler) this.owner).payload;
                reset();
                pool.segments.add(this);
                return;
            }

            default:
                ((SegmentRecycler) this.owner).recycle(this);
                return;
        }
    }
}
