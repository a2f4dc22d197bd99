/*
 * Media3 track selection that always reports index 0 of its tracks, with no selection data and
 * reason 0, and ignores playback progress.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {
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

    /**
     * Empty because the reported selection is constant.
     */
    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedUs, long availableUs, List queue, MediaChunkIterator[] chunkIterators) {
    }

    /**
     * The leading int goes last to the base constructor, which takes the selection type after the
     * group and track indices.
     */
    public FixedTrackSelection(int i, TrackGroup trackGroup, int[] tracks) {
        super(trackGroup, tracks, i);
    }
}
