/*
 * Fills a lookup table sized to the DisplayMode count so that slots 0 to 2 hold switch labels 1 to
 * 3; when a NoSuchFieldError occurs, that slot is left at 0.
 */
package unnamed;

abstract public class ModeSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[DisplayMode.values().length];

   static {
      try {
         DisplayMode mode = DisplayMode.All;
         $EnumSwitchMapping$0[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DisplayMode mode = DisplayMode.All;
         $EnumSwitchMapping$0[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DisplayMode mode = DisplayMode.All;
         $EnumSwitchMapping$0[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
