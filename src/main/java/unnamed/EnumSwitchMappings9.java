/*
 * Builds three static lookup tables that map an enum ordinal to a small case number for switch
 * statements. The tables are sized by the constant counts of TemplateSource, ItemAction and
 * ItemStatus. Each entry is written inside its own try block, so a NoSuchFieldError raised while
 * touching a constant leaves that slot at zero instead of failing class initialisation.
 */
package unnamed;

public abstract class EnumSwitchMappings9 {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;

   static {
      // Slots that are never written stay 0, a value none of the assigned case numbers use, since
      // those start at 1.
      int[] sourceMapping = new int[TemplateSource.values().length];
      try {
         TemplateSource source = TemplateSource.PublicTemplate;
         sourceMapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         TemplateSource source = TemplateSource.PublicTemplate;
         sourceMapping[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = sourceMapping;
      int[] actionMapping = new int[ItemAction.values().length];
      try {
         ItemAction action = ItemAction.Rename;
         actionMapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ItemAction action = ItemAction.Rename;
         actionMapping[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$1 = actionMapping;
      // Three slots are filled for ItemStatus: indices 1 and 2 get cases 1 and 2, and index 0 gets
      // case 3.
      int[] statusMapping = new int[ItemStatus.values().length];
      try {
         ItemStatus status = ItemStatus.None;
         statusMapping[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ItemStatus status = ItemStatus.None;
         statusMapping[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ItemStatus status = ItemStatus.None;
         statusMapping[0] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$2 = statusMapping;
   }
}
