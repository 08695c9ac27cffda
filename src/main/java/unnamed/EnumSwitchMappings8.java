/*
 * Switch lookup table: slot 0 maps to case 1 and every other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMappings8 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[UnboxedEnums.values(3).length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
