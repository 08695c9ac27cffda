/*
 * Builds two lookup tables, one for OnOffOption and one for ContentFitMode. Each table is sized to
 * its enum's values().length and filled with 1-based case numbers: slots 0 and 1 get 1 and 2, and
 * for the fit modes slot 2 also gets 3. Each assignment sits in its own try that swallows
 * NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing class
 * initialisation.
 */
package unnamed;

public abstract class EnumMappings4 {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] switchMode = new int[OnOffOption.values().length];
      try {
         OnOffOption option = OnOffOption.OFF;
         switchMode[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         OnOffOption option = OnOffOption.OFF;
         switchMode[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = switchMode;
      int[] fitMode = new int[ContentFitMode.values().length];
      try {
         ContentFitMode mode = ContentFitMode.FIT;
         fitMode[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ContentFitMode mode = ContentFitMode.FIT;
         fitMode[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ContentFitMode mode = ContentFitMode.FIT;
         fitMode[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = fitMode;
   }
}
