/*
 * Playback interface where reset and stop both default to release, seeking defaults to
 * unsupported, and onReady does nothing.
 */
package unnamed;

public interface PlaybackControls extends Playable {
   @Override
   default void reset() {
      this.release();
   }

   default boolean isSeekable() {
      return false;
   }

   default void stop() {
      this.release();
   }

   default long getPosition() {
      return SqlPlaceholders.pack(0, 0, 0, 0);
   }

   void startPlayback(MediaSource source, StartupPhase phase, long position);

   default void onReady() {
   }

   void release();
}
