/*
 * Maps a presentation time between a source and a target timebase.
 */
package unnamed;

public interface TimeAdjuster {

    long adjustTime(SourceTimebase sourceTimebase, long presentationTimeUs, TargetTimebase targetTimebase, long targetTimeUs);
}
