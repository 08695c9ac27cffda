/*
 * Fills two static int tables once, at class load, that turn an enum constant's ordinal into a
 * 1-based branch number for switch statements over AspectRatioType and AspectRatio.
 */
package unnamed;

// Maps enum ordinals to the branch numbers used by switch statements.
public abstract class AspectRatioSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Sized from values().length so any ordinal of this enum is a valid index; a slot that is
      // never written keeps 0, which no branch number uses.
      int[] typeMapping = new int[AspectRatioType.values().length];
      // Each write sits in its own try so a NoSuchFieldError from a missing constant leaves only
      // that slot at 0 instead of failing class initialization.
      try {
         AspectRatioType type = AspectRatioType.CUSTOM;
         typeMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatioType type = AspectRatioType.CUSTOM;
         typeMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatioType type = AspectRatioType.CUSTOM;
         typeMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatioType type = AspectRatioType.CUSTOM;
         typeMapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = typeMapping;
      int[] ratioMapping = new int[AspectRatio.values().length];
      try {
         AspectRatio ratio = AspectRatio.RATIO_3_4;
         ratioMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatio ratio = AspectRatio.RATIO_3_4;
         ratioMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatio ratio = AspectRatio.RATIO_3_4;
         ratioMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         AspectRatio ratio = AspectRatio.RATIO_3_4;
         ratioMapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = ratioMapping;
   }
}
