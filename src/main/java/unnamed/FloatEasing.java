/*
 * Float animation spec whose implementers supply value, velocity and duration in nanoseconds. The
 * default methods derive the end velocity and a vectorized form from those three.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public interface FloatEasing extends FloatAnimationSpec {
   @Override
   default VectorizedFloatAnimationSpec vectorize(TwoWayConverter pair) {
      return new VectorizedFloatAnimationSpec(this);
   }

   /**
    * Evaluates at the tick count from getDurationNanos, which gives the velocity where the animation ends.
    */
   default float getEndVelocity(float from, float to, float anchor0) {
      long ticks = this.getDurationNanos(from, to, anchor0);
      return this.getVelocityFromNanos(ticks, from, to, anchor0);
   }

   float getValueFromNanos(long tick, float from, float to, float anchor0);

   float getVelocityFromNanos(long tick, float from, float to, float anchor0);

   long getDurationNanos(float from, float to, float anchor0);
}
