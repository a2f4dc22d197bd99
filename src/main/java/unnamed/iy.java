/*
 * Reads and skips samples for one track of a ChunkStreamHost through its sample queue, limited by
 * the sample index of the parent's nextChunk. It does nothing while the parent awaits a reset. The
 * first read, or the first skip that moves, reports the track's format downstream once.
 */
package unnamed;

public final class iy implements t83 {
    public final ChunkStreamHost parent;
    public final ChunkStreamHost sharedParent;
    public final s83 sampleQueue;
    public final int trackIndex;
    public boolean formatNotified;

    public iy(ChunkStreamHost parent, ChunkStreamHost sharedParent, s83 sampleQueue, int trackIndex) {
        this.parent = parent;
        this.sharedParent = sharedParent;
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void a() {
    }

    public final void notifyFormatIfNeeded() {
        if (!this.formatNotified) {
            MediaEventDispatcher dispatcher = parent.dispatcher;
            int[] trackTypes = parent.trackTypes;
            int i = this.trackIndex;
            dispatcher.downstreamFormatChanged(trackTypes[i], parent.formats[i], 0, null, parent.lastSeekPositionUs);
            this.formatNotified = true;
        }
    }

    @Override
    public final boolean d() {
        return !parent.isPendingReset() && this.sampleQueue.z(parent.loadingFinished);
    }

    @Override
    public final int o(og1 formatHolder, SampleBuffer buffer, int readFlags) {
        if (!this.parent.isPendingReset()) {
            IndexedChunk indexedChunk = this.parent.nextChunk;
            // Reads only when there is no next chunk, or when nextChunk's index for trackIndex + 1
            // exceeds sampleQueue.u().
            if (indexedChunk == null || indexedChunk.getSampleIndex(this.trackIndex + 1) > this.sampleQueue.u()) {
                notifyFormatIfNeeded();
                return this.sampleQueue.E(formatHolder, buffer, readFlags, this.parent.loadingFinished);
            }
        }
        return -3;
    }

    @Override
    public final int t(long positionUs) {
        if (this.parent.isPendingReset()) {
            return 0;
        }
        boolean z = parent.loadingFinished;
        s83 sampleQueue = this.sampleQueue;
        int countSkippable = sampleQueue.w(positionUs, z);
        IndexedChunk indexedChunk = parent.nextChunk;
        if (indexedChunk != null) {
            // Caps the skip by nextChunk. If w gives 10, getSampleIndex gives 5 and u gives 2, the
            // count becomes 3.
            countSkippable = Math.min(countSkippable, indexedChunk.getSampleIndex(this.trackIndex + 1) - sampleQueue.u());
        }
        sampleQueue.J(countSkippable);
        // The format is reported only when something was actually skipped.
        if (countSkippable > 0) {
            notifyFormatIfNeeded();
        }
        return countSkippable;
    }
}
