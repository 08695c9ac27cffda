/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements. In the
 * first table ON_RESUME maps to 1 and ON_STOP to 2. In the CaptureMode table, slots 0 and 1 map to
 * 1 and 2. Any slot not set stays 0.
 */
package unnamed;

public abstract class LifecycleSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] eventMapping = new int[zv7.values().length];
      // A NoSuchFieldError for a missing constant is swallowed, which leaves that slot at 0.
      try {
         eventMapping[zv7.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMapping[zv7.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = eventMapping;
      int[] modeMapping = new int[CaptureMode.values().length];
      try {
         CaptureMode mode = CaptureMode.Record;
         modeMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         CaptureMode mode = CaptureMode.Record;
         modeMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = modeMapping;
   }
}
