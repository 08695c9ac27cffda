/*
 * Holds four switch lookup tables, for ContentKind, PlanType, EntryPoint and RoleType. Each table
 * is sized to its enum's value count. Filled slots hold case numbers starting at 1, and any slot
 * left at 0 selects the default branch. Each write sits in its own try block, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package unnamed;

public abstract class SwitchMappingsHolder {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;
   public static final int[] $EnumSwitchMapping$3;

   static {
      int[] kindMapping = new int[ContentKind.values().length];
      try {
         ContentKindValue kind = ContentKind.FIRST;
         kindMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ContentKindValue kind = ContentKind.FIRST;
         kindMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ContentKindValue kind = ContentKind.FIRST;
         kindMapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ContentKindValue kind = ContentKind.FIRST;
         kindMapping[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = kindMapping;
      // Slots 0 to 2 map to cases 1 to 3; any further PlanType slots fall to the default branch.
      int[] planMapping = new int[PlanType.values().length];
      try {
         PlanType plan = PlanType.FREE;
         planMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         PlanType plan = PlanType.FREE;
         planMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         PlanType plan = PlanType.FREE;
         planMapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = planMapping;
      int[] entryMapping = new int[EntryPoint.values().length];
      try {
         EntryPoint entryPoint = EntryPoint.HOME_ENTRY;
         entryMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         EntryPoint entryPoint = EntryPoint.HOME_ENTRY;
         entryMapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$2 = entryMapping;
      int[] roleMapping = new int[RoleType.values().length];
      try {
         RoleType role = RoleType.HOST;
         roleMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      // Slot order differs from case order here: slot 2 maps to case 2 and slot 1 to case 3.
      try {
         RoleType role = RoleType.HOST;
         roleMapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         RoleType role = RoleType.HOST;
         roleMapping[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$3 = roleMapping;
   }
}
