/*
 * A composable adapter that unpacks eight boxed arguments and works out which of six values
 * changed. It then forwards them to SwitchComponents.SwitchRow, with the change bits moved to
 * match that function's parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ParamBitmaskLambda implements Function8 {
   @Override
   public final Object invoke(
      Object modifierObject,
      Object titleObject,
      Object checkedObject,
      Object colorsObject,
      Object contentObject,
      Object onClickObject,
      Object composerObject,
      Object changedObject
   ) {
      ContextElement modifier = (ContextElement)modifierObject;
      String title = (String)titleObject;
      boolean checked = (Boolean)checkedObject;
      ContextMenuColors colors = (ContextMenuColors)colorsObject;
      Function3 content = (Function3)contentObject;
      Function0 onClick = (Function0)onClickObject;
      UiComposer composer = (UiComposer)composerObject;
      int changed = (Integer)changedObject;
      // Marks each argument that differs from the previous composition.
      int flags;
      // Each argument has a three-bit slot starting at bit 1. When the caller left a slot zero,
      // the composer is asked and sets either the upper bit (changed) or the lower bit (same); for
      // example, a changed title adds 32.
      if ((changed & 6) == 0) {
         flags = (composer.changedValue(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.changedValue(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composer.changedFlag(checked) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composer.changedValue(colors) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         flags |= composer.changedInstance(onClick) ? 131072 : 65536;
      }

      // 0x92493 selects bit 0 and the lower bit of each slot, so the second argument is false only
      // when bit 0 is clear and every other selected bit is set.
      if (composer.shouldCompose(flags & 1, (0x92493 & flags) != 599186)) {
         // The title, checked and colors slots shift down three bits into positions 1 to 9.
         // Modifier moves from bits 1-3 to bits 10-12, and content and onClick keep their places.
         SwitchComponents.SwitchRow(
            title, checked, colors, modifier, content, onClick, composer,
            flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags | flags & 0x70000
         );
      } else {
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }
}
