/*
 * Captures every argument of one PagerComposables.HorizontalPager call so the call can be replayed
 * as a two-argument composable lambda. invoke supplies the composer and rebuilds both bit masks.
 * It then passes the fields back in the order the constructor took them, with the composer
 * inserted after content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalLayoutContent implements Function2 {
   public final byte variant;
   /**
    * Kept as given and spread in invoke without setting bit 0, unlike changedFlags.
    */
   public final int defaultsFlags;
   public final float weight;
   public final VerticalBias verticalBias;
   public final ComposableLambda2 content;
   public final FloatRampController rampController;
   public final ContextElement modifier;
   public final PositionProvider positionProvider;
   public final ClickState clickState;
   /**
    * Bit 0 is set on this mask before it is spread in invoke.
    */
   public final int changedFlags;
   public final CompatHost host;
   public final CameraLauncher launcher;
   public final SpacingProvider spacing;
   public final OverscrollNode overscroll;
   public final boolean enabled;

   public VerticalLayoutContent(
      float weight,
      int variant,
      int changedFlags,
      int defaultsFlags,
      VerticalBias verticalBias,
      ComposableLambda2 content,
      ContextElement modifier,
      PositionProvider positionProvider,
      OverscrollNode overscroll,
      SpacingProvider spacing,
      ClickState clickState,
      CompatHost host,
      FloatRampController rampController,
      CameraLauncher launcher,
      boolean enabled
   ) {
      ModelMode orientation = ModelMode.Vertical;
      this.modifier = modifier;
      this.clickState = clickState;
      this.spacing = spacing;
      this.rampController = rampController;
      this.enabled = enabled;
      this.overscroll = overscroll;
      // Narrowed to a byte, so only the low eight bits survive; a variant of 300 is stored as 44
      // and passed on as 44.
      this.variant = (byte)variant;
      this.weight = weight;
      this.host = host;
      this.positionProvider = positionProvider;
      this.verticalBias = verticalBias;
      this.launcher = launcher;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultsFlags = defaultsFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      ModelMode orientation = ModelMode.Vertical;
      UiComposer composer = (UiComposer)composerObject;
      ((Integer)changed).getClass();
      // The incoming changed value is only type-checked and then replaced by the stored masks;
      // with changedFlags 0, the pager receives the spread of 1.
      int updatedChanged = DialogComposables.spreadBitPairs(this.changedFlags | 1);
      int updatedDefaults = DialogComposables.spreadBitPairs(this.defaultsFlags);
      PagerComposables.HorizontalPager(
         this.weight,
         this.variant,
         updatedChanged,
         updatedDefaults,
         this.verticalBias,
         this.content,
         composer,
         this.modifier,
         this.positionProvider,
         this.overscroll,
         this.spacing,
         this.clickState,
         this.host,
         this.rampController,
         this.launcher,
         this.enabled
      );
      return Unit.INSTANCE;
   }
}
