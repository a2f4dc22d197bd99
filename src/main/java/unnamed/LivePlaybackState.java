/*
 * Immutable snapshot of live playback state with value-based equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LivePlaybackState {
   public final String streamUrl;
   public final boolean loading;
   public final String errorMessage;
   public final boolean showIndicator;
   public final boolean reconnecting;
   public final boolean rateLimited;

   public LivePlaybackState(String streamUrl, boolean loading, String errorMessage, boolean showIndicator, boolean reconnecting, boolean rateLimited) {
      this.streamUrl = streamUrl;
      this.loading = loading;
      this.errorMessage = errorMessage;
      this.showIndicator = showIndicator;
      this.reconnecting = reconnecting;
      this.rateLimited = rateLimited;
   }

   @Override
   public String toString() {
      // The labels differ from the field names, for example currentUrl for streamUrl and badSignal
      // for showIndicator, so logs show these labels.
      return "LivePlayback(currentUrl="
         + this.streamUrl
         + ", isBuffering="
         + this.loading
         + ", errorMessage="
         + this.errorMessage
         + ", badSignal="
         + this.showIndicator
         + ", reconnecting="
         + this.reconnecting
         + ", connectionLimited="
         + this.rateLimited
         + ")";
   }

   @Override
   public int hashCode() {
      // streamUrl must be non-null, because both hashCode and equals dereference it.
      int urlHash = this.streamUrl.hashCode();
      // Fields are folded in declaration order with multiplier 31. A null errorMessage contributes
      // 0, matching the null-safe comparison in equals.
      int result = (urlHash * 31 + Boolean.hashCode(this.loading)) * 31;
      String message = this.errorMessage;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      result = (((result + messageHash) * 31 + Boolean.hashCode(this.showIndicator)) * 31 + Boolean.hashCode(this.reconnecting)) * 31;
      return Boolean.hashCode(this.rateLimited) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LivePlaybackState) {
            LivePlaybackState that = (LivePlaybackState)other;
            // Intrinsics.areEqual treats two null error messages as equal. Any differing flag
            // makes the states unequal.
            if (this.streamUrl.equals(that.streamUrl) && this.loading == that.loading && Intrinsics.areEqual(this.errorMessage, that.errorMessage) && this.showIndicator == that.showIndicator && this.reconnecting == that.reconnecting && this.rateLimited == that.rateLimited) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
