/*
 * Media chunk that keeps its own chunk start and end times beside the segment times given to
 * MediaChunk, and maps frame numbers to sample indices.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public abstract class IndexedChunk extends MediaChunk {
  public BaseMediaChunkOutput comments;

  public int[] sampleIndices;

  public final long startTimeUs;

  public final long endTimeUs;

  public IndexedChunk(
      DataSpec dataSpec,
      DataSource dataSource,
      Format output,
      int trackSelectionReason,
      Object trackSelectionData,
      long startSegmentTimeUs,
      long endSegmentTimeUs,
      long chunkStartTimeUs,
      long chunkEndTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        output,
        trackSelectionReason,
        trackSelectionData,
        startSegmentTimeUs,
        endSegmentTimeUs,
        chunkIndex);
    this.startTimeUs = chunkStartTimeUs;
    this.endTimeUs = chunkEndTimeUs;
  }

  /**
   * sampleIndices must be assigned before this call, or the null check throws. The frame must also
   * lie within the array bounds.
   */
  public final int getSampleIndex(int frame) {
    int[] sampleIndices = this.sampleIndices;
    sampleIndices.getClass();
    return sampleIndices[frame];
  }
}
