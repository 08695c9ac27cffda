/*
 * Re-runs the shimmer-bar composable as a Function2 of a Composer and an Integer: invoke unpacks
 * the Composer and calls showShimmerBar with the four values fixed in the constructor, so every
 * replay draws with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Replays showShimmerBar with the offsets, target and settings captured at construction.
 */
public final class LayoutCallback4 implements Function2 {
   public final float offsetX;
   public final float offsetY;
   public final ActionState target;
   public final Modifier settings;

   public LayoutCallback4(float offsetX, float offsetY, ActionState target, Modifier settings, int flags) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.target = target;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a Composer; anything else throws ClassCastException before any
      // drawing starts.
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // The incoming changed flags are ignored, and spreadBitPairs(1) is passed instead.
      AiHighlightUiKt.showShimmerBar(this.offsetX, this.offsetY, this.target, this.settings, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
