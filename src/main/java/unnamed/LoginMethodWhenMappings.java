/*
 * Maps LoginMethod ordinals to switch case numbers: 1 for Wechat, 2 for TextCode and 3 for OneKey.
 * Other ordinals stay 0, and a constant missing at run time is skipped by catching
 * NoSuchFieldError.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginMethod;

public abstract class LoginMethodWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[LoginMethod.values().length];
      try {
         mapping[LoginMethod.Wechat.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[LoginMethod.TextCode.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[LoginMethod.OneKey.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
