/*
 * Implements Density with constants only: initial delay 300, maximum delay 400, zero jitter and a
 * multiplier of 16.
 */
package unnamed;

public final class FixedBackoffPolicy implements Density {
   @Override
   public final long getInitialDelay() {
      return 300L;
   }

   @Override
   public final long getMaxDelay() {
      return 400L;
   }

   @Override
   public final long getJitter() {
      return 0L;
   }

   @Override
   public final float getMultiplier() {
      return 16.0F;
   }
}
