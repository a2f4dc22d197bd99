package unnamed;

public interface FloatEasing extends ec {
   @Override
   default AnimationValue a(FunctionPair pair) {
      return new InterpolatorAdapter(this);
   }

   /**
    * Evaluates at the tick count from ticksOf, which gives the value where the animation ends.
    */
   default float interpolate(float from, float to, float anchor0) {
      long ticks = this.ticksOf(from, to, anchor0);
      return this.valueAtTick(ticks, from, to, anchor0);
   }

   float velocityAtTick(long tick, float from, float to, float anchor0);

   float valueAtTick(long tick, float from, float to, float anchor0);

   long ticksOf(float from, float to, float anchor0);
}
