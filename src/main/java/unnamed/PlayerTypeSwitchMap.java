/*
 * Builds a lookup from RecognitionLanguage ordinal to case number: Zh 1, ZhFarField 2, En 3, Yue
 * 4, others 0; a NoSuchFieldError leaves that slot 0 instead of failing class initialization.
 */
package unnamed;

public abstract class PlayerTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[RecognitionLanguage.values().length];
      try {
         mapping[RecognitionLanguage.Zh.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RecognitionLanguage.ZhFarField.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RecognitionLanguage.En.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RecognitionLanguage.Yue.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
