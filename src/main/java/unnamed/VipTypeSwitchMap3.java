/*
 * Builds, once at class initialisation, the ordinal-indexed table a switch over VipType reads: VIP
 * gives case 1, SVIP case 2, and every other constant stays 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeSwitchMap3 {
   /**
    * Indexed by ordinal.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Entries left 0 mean no case. The array is sized to the enum at runtime.
      int[] mapping = new int[VipType.values().length];
      // A constant missing at runtime is skipped, leaving its entry 0.
      try {
         mapping[VipType.VIP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[VipType.SVIP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      // Assigned only after every entry has been filled.
      $EnumSwitchMapping$0 = mapping;
   }
}
