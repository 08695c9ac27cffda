/*
 * Holds every argument for ContentComposables.content except the Composer, and replays that call
 * each time it is invoked with a Composer and a changed value. The incoming changed value is only
 * unboxed. The value passed on is built from the stored changedFlags with bit 0 forced on, then
 * run through DialogComposables.spreadBitPairs. Each invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartableContentLambda implements Function2 {
   public final int changedFlags;
   public final short options;
   public final PositionProvider textStyle;
   public final ClickState state;
   public final FloatRampController contentPadding;
   public final boolean enabled;
   public final VerticalBias color;
   public final CameraLauncher painter;
   public final ComposableLambda2 interactionSource;
   public final ContextElement style;
   public final byte alignment;
   public final OverscrollNode scope;
   public final CompatHost shape;
   public final SpacingProvider callbacks;
   public final float elevation;

   public RestartableContentLambda(float elevation, int alignment, int changedFlags, int options, VerticalBias color, ComposableLambda2 interactionSource, ContextElement style, PositionProvider textStyle, OverscrollNode scope, SpacingProvider callbacks, ClickState state, CompatHost shape, FloatRampController contentPadding, CameraLauncher painter, boolean enabled) {
      this.state = state;
      this.style = style;
      this.callbacks = callbacks;
      this.shape = shape;
      // Both values are narrowed when stored: alignment keeps its low 8 bits and options its low
      // 16 bits. For example, 300 becomes 44 and 70000 becomes 4464.
      this.alignment = (byte)alignment;
      this.elevation = elevation;
      this.color = color;
      this.contentPadding = contentPadding;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.painter = painter;
      this.scope = scope;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.options = (short)options;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // For example, a changedFlags of 6 becomes 7 before spreadBitPairs; a value that already has
      // bit 0 set is unchanged by the OR.
      int changed = DialogComposables.spreadBitPairs(this.changedFlags | 1);
      // The argument order follows content's parameters, not the field order, so composer goes
      // between interactionSource and style.
      ContentComposables.content(this.elevation, this.alignment, changed, this.options, this.color, this.interactionSource, composer, this.style, this.textStyle, this.scope, this.callbacks, this.state, this.shape, this.contentPadding, this.painter, this.enabled);
      return Unit.INSTANCE;
   }
}
