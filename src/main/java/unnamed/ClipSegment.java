/*
 * A mutable record for one timed segment, holding timing, trims, fades, volume, speed, title and
 * scale.
 */
package unnamed;

public final class ClipSegment {
   public int layer = 1;
   public long start;
   public long duration;
   public long trimStart;
   public long trimEnd;
   public String source;
   public double volume;
   public long fadeIn;
   public long fadeOut;
   public boolean muted;
   public String title;
   public double speed;
   public volatile double scale = 1.0;

   /**
    * Returns start plus duration in the same unit, so a start of 1000 and a duration of 500 give
    * 1500.
    */
   public final long getEndTime() {
      return this.start + this.duration;
   }
}
