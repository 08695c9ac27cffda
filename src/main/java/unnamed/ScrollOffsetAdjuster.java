package unnamed;

public interface ScrollOffsetAdjuster {
   DefaultsHolder5 Companion = DefaultsHolder5.INSTANCE;

   // Returns 0 while the moved position stays within the bound, else the smaller of the move and the overshoot.
   default float computeOffset(float delta, float position, float bound) {
      float end = position + delta;
      if (delta >= 0.0F && end <= bound || delta < 0.0F && end > bound) {
         return 0.0F;
      }
      float abs = Math.abs(delta);
      // Example: position 90, delta 20, bound 100 gives end 110 and overshoot 10, so 10 is
      // returned.
      float overshoot = end - bound;
      if (abs < Math.abs(overshoot)) {
         return delta;
      }
      return overshoot;
   }
}
