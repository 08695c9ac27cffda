/*
 * Event subclass that carries a single int fixed at construction.
 */
package unnamed;

public final class CountedValue extends FontSettingEvent {
   public final int value;

   public CountedValue(int value) {
      this.value = value;
   }
}
