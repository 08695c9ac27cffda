package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays showShimmerBar with the offsets, target and settings captured at construction.
 */
public final class LayoutCallback implements Function2 {
   public final float offsetX;
   public final float offsetY;
   public final ActionState target;
   public final ContextElement settings;

   public LayoutCallback(float offsetX, float offsetY, ActionState target, ContextElement settings, int flags) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.target = target;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      cv3 currentComposer = (cv3)composer;
      ((Integer)changed).intValue();
      // The incoming changed flags are ignored, and spreadBitPairs(1) is passed instead.
      AiHighlightUiKt.showShimmerBar(this.offsetX, this.offsetY, this.target, this.settings, currentComposer, DialogComposables.spreadBitPairs(1));
      return Unit.INSTANCE;
   }
}
