/*
 * Renders a ProgressSlider with the theme, enabled state, text style, font size, two colors,
 * radius and modifier captured at construction, using the composer given to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderFunction2 implements Function2 {
   public final ControllerHolder theme;
   public final boolean enabled;
   public final ActionState textStyle;
   public final float fontSize;
   public final long colorStart;
   public final long colorEnd;
   public final float radius;
   public final ContextElement modifier;

   public RenderFunction2(ControllerHolder theme, boolean enabled, ActionState textStyle, float fontSize, long colorStart, long colorEnd, float radius, ContextElement modifier, int flags) {
      this.theme = theme;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.fontSize = fontSize;
      this.colorStart = colorStart;
      this.colorEnd = colorEnd;
      this.radius = radius;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      cv3 composer = (cv3)p1;
      ((Integer)p2).intValue();
      // The flags given to ProgressSlider come from spreadBitPairs(1) on every call, not from the
      // caller.
      int flags = DialogComposables.spreadBitPairs(1);
      TeleprompterComposables.ProgressSlider(this.theme, this.enabled, this.textStyle, this.fontSize, this.colorStart, this.colorEnd, this.radius, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
