/*
 * Captures a full set of arguments for LazyFactory.render and replays them when invoked as a
 * two-argument function with a composer and an Integer. The Integer is only unboxed, and the flags
 * passed on are derived from the stored changedFlags instead. Every invocation therefore renders
 * with the same captured content, modifier, shape and elevation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ParamsForwardingLambda implements Function2 {
   public final ContextElement modifier;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final Function3 overlay;
   public final Function2 footer;
   public final Function2 header;
   public final boolean enabled;
   public final float elevation;
   public final SpacingProvider shape;
   public final int changedFlags;

   public ParamsForwardingLambda(ContextElement modifier, Function2 leadingContent, Function2 trailingContent, Function3 overlay, Function2 footer, Function2 header, boolean enabled, float elevation, SpacingProvider shape, int changedFlags) {
      this.modifier = modifier;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.overlay = overlay;
      this.footer = footer;
      this.header = header;
      this.enabled = enabled;
      this.elevation = elevation;
      this.shape = shape;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      cv3 composer = (cv3)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is always set before mng.e, so stored flags of 6 become 7, and flags that are
      // already odd stay unchanged.
      int flags = mng.e(this.changedFlags | 1);
      LazyFactory.render(this.modifier, this.leadingContent, this.trailingContent, this.overlay, this.footer, this.header, this.enabled, this.elevation, this.shape, composer, flags);
      return Unit.INSTANCE;
   }
}
