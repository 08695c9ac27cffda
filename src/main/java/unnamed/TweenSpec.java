/*
 * Computes tween animation values. After a delay, linear progress over the duration goes through
 * an easing function and interpolates between the start and end values. Duration and delay are
 * scaled by 1,000,000 at construction and compared directly with the playTimeNanos argument, so
 * all three share one unit.
 */
package unnamed;

public final class TweenSpec implements FloatAnimationSpec {
   public final int durationSeconds;
   public final FloatTransform easing;
   public final long durationMicros;
   public final long delayMicros;

   public TweenSpec(int durationSeconds, int delaySeconds, FloatTransform easing) {
      this.durationSeconds = durationSeconds;
      this.easing = easing;
      this.durationMicros = (long)durationSeconds * 1000000L;
      this.delayMicros = (long)delaySeconds * 1000000L;
   }

   @Override
   public final float valueAt(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
      long playTimeMicros = playTimeNanos - this.delayMicros;
      if (playTimeMicros < 0L) {
         playTimeMicros = 0L;
      }

      if (playTimeMicros > this.durationMicros) {
         playTimeMicros = this.durationMicros;
      }

      // For duration 2, delay 1 and playTimeNanos 2,000,000, elapsed is 1,000,000 and linear
      // progress is 0.5. A zero duration skips the 0/0 division and uses 1.
      float linearProgress = this.durationSeconds == 0 ? 1.0F : (float)playTimeMicros / this.durationMicros;
      float progress = this.easing.apply(linearProgress);
      return endValue * progress + (1.0F - progress) * startValue;
   }

   @Override
   public final float velocityAt(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
      long playTimeMicros = playTimeNanos - this.delayMicros;
      if (playTimeMicros < 0L) {
         playTimeMicros = 0L;
      }

      if (playTimeMicros > this.durationMicros) {
         playTimeMicros = this.durationMicros;
      }

      // At the very start, or while still inside the delay, the caller's initial velocity is
      // returned.
      if (playTimeMicros == 0L) {
         return initialVelocity;
      } else {
         // Takes the difference over the preceding 1,000,000 units and multiplies it by 1000. The
         // earlier sample is clamped to the end of the delay when it would fall before it.
         float prevVelocity = valueAt(playTimeMicros - 1000000L + this.delayMicros, startValue, endValue, initialVelocity);
         float velocity = valueAt(playTimeMicros + this.delayMicros, startValue, endValue, initialVelocity);
         return (velocity - prevVelocity) * (float)1000;
      }
   }

   @Override
   public final long durationNanos(float startValue, float endValue, float initialVelocity) {
      return this.delayMicros + this.durationMicros;
   }
}
