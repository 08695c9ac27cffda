/*
 * Stores every argument of one CropOverlayUi.WatermarkRemovalSection call so the call can be
 * repeated later. invoke takes a cv3 composer, rebuilds the two change masks and calls
 * WatermarkRemovalSection again with the stored values. The fields are set once in the constructor
 * and never change, so each invoke repeats the call with the same inputs apart from the composer.
 * It always returns Unit.INSTANCE.
 */
package unnamed;

import com.rennovel.vlogger.android.util.Constant$Key;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda9 implements Function2 {
   public final Modifier2 modifier;
   public final List items;
   public final boolean enabled;
   public final boolean visible;
   public final TextStyle3 textStyle;
   public final float[] positions;
   public final int selectedIndex;
   public final Function1 onSelect;
   public final Function0 onDismiss;
   public final Function1 onChange;
   public final Function4[] contents;
   public final int count;
   public final Constant$Key key;
   public final long time;
   public final int changed;
   /**
    * changed1 and defaults arrive as ints but are stored as shorts, so only their low 16 bits
    * survive; for example, 0x10001 is stored as 1.
    */
   public final short changed1;
   public final short defaults;

   public ComposeLambda9(Modifier2 modifier, List items, boolean enabled, boolean visible, TextStyle3 textStyle, float[] positions, int selectedIndex, Function1 onSelect, Function0 onDismiss, Function1 onChange, Function4[] contents, int count, Constant$Key key, long time, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.items = items;
      this.enabled = enabled;
      this.visible = visible;
      this.textStyle = textStyle;
      this.positions = positions;
      this.selectedIndex = selectedIndex;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
      this.contents = contents;
      this.count = count;
      this.key = key;
      this.time = time;
      this.changed = changed;
      this.changed1 = (short)changed1;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      cv3 composer = (cv3)composerArg;
      // OR-ing 1 sets bit 0 of the first mask before it goes through spreadBitPairs; the second
      // mask is widened back from its short field and spread the same way.
      int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
      int updatedChanged1 = DialogComposables.spreadBitPairs(this.changed1);
      // The stored arguments go in the order the constructor received them, followed by the
      // composer and the two rebuilt masks.
      CropOverlayUi.WatermarkRemovalSection(this.modifier, this.items, this.enabled, this.visible, this.textStyle, this.positions, this.selectedIndex, this.onSelect, this.onDismiss, this.onChange, this.contents, this.count, this.key, this.time, composer, updatedChanged, updatedChanged1, this.defaults);
      return Unit.INSTANCE;
   }
}
