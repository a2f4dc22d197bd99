package unnamed;

import java.util.List;

/**
 * The selection never changes. The index is always 0, the reason 0, there is no data, and
 * updateSelection does nothing.
 */
public final class FixedTrackSelection extends BaseSelection {
    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelection(long positionUs, long bufferedUs, long availableUs, List queue, ChunkIterator[] chunkIterators) {
    }

    public FixedTrackSelection(int i, TrackGroup trackGroup, int[] tracks) {
        super(i, trackGroup, tracks);
    }
}
