package unnamed;

public final class LivePlaybackState {
   public final String currentUrl;
   public final boolean isBuffering;
   public final String errorMessage;
   public final boolean badSignal;
   public final boolean reconnecting;
   public final boolean connectionLimited;

   public LivePlaybackState(String currentUrl, boolean isBuffering, String errorMessage, boolean badSignal, boolean reconnecting, boolean connectionLimited) {
      this.currentUrl = currentUrl;
      this.isBuffering = isBuffering;
      this.errorMessage = errorMessage;
      this.badSignal = badSignal;
      this.reconnecting = reconnecting;
      this.connectionLimited = connectionLimited;
   }

   @Override
   public String toString() {
      return "LivePlayback(currentUrl="
         + this.currentUrl
         + ", isBuffering="
         + this.isBuffering
         + ", errorMessage="
         + this.errorMessage
         + ", badSignal="
         + this.badSignal
         + ", reconnecting="
         + this.reconnecting
         + ", connectionLimited="
         + this.connectionLimited
         + ")";
   }

   @Override
   public int hashCode() {
      // currentUrl must be non-null, because both hashCode and equals dereference it.
      int urlHash = this.currentUrl.hashCode();
      int result = Measure.mixHash(urlHash * 31, 31, this.isBuffering);
      String message = this.errorMessage;
      int messageHash;
      // A null errorMessage hashes to 0, in line with equals treating two nulls as equal.
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      // Every field that equals compares is folded in here, so a field added to one must also be
      // added to the other.
      result = Measure.mixHash(Measure.mixHash((result + messageHash) * 31, 31, this.badSignal), 31, this.reconnecting);
      return Boolean.hashCode(this.connectionLimited) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LivePlaybackState) {
            LivePlaybackState that = (LivePlaybackState)other;
            // Only errorMessage is compared null-tolerantly, since it is the only field that may
            // be null.
            if (this.currentUrl.equals(that.currentUrl) && this.isBuffering == that.isBuffering && PlaylistUiUtilsKt.areEqualNullable(this.errorMessage, that.errorMessage) && this.badSignal == that.badSignal && this.reconnecting == that.reconnecting && this.connectionLimited == that.connectionLimited) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
