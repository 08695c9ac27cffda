/*
 * Builds a lookup table from LayoutDirection ordinals to switch branch numbers, filled once when
 * the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {

   // Maps enum ordinals to the branch numbers used by switch statements.
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Slots not assigned below stay 0. Each assignment sits in its own try block, so a
      // NoSuchFieldError leaves only that slot unset.
      int[] mapping = new int[LayoutDirection.values().length];
      try {
         LayoutDirection direction = LayoutDirection.Ltr;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         LayoutDirection direction = LayoutDirection.Ltr;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
