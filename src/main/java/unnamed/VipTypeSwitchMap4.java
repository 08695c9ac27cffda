/*
 * Maps each VipType ordinal to a case number: FREE 1, LITE_VIP 2, VIP 3, SVIP 4, with any other
 * constant left at 0. Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at
 * 0 instead of failing class loading.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeSwitchMap4 {

   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[VipType.values().length];
      try {
         mapping[VipType.FREE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VipType.LITE_VIP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VipType.VIP.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VipType.SVIP.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
