/*
 * A PlayerEvent that carries one immutable long timestamp, set in the constructor.
 */
package unnamed;

public final class TimestampedValue2 extends PlayerEvent {
   public final long timestamp;

   public TimestampedValue2(long timestamp) {
      this.timestamp = timestamp;
   }
}
