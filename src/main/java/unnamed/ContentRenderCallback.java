/*
 * Stores the arguments of a composable call so that Compose can run the call again. invoke calls
 * DistanceLogTag.renderContent with the stored values, the composer it receives and flags derived
 * from a constant 1. The changed mask that comes in has no effect on the flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderCallback implements Function2 {
   public final ContextElement viewState;
   public final List items;
   public final int selectedIndex;
   public final long duration;
   public final float progress;
   public final boolean enabled;
   public final int width;
   public final int height;
   public final boolean visible;
   public final boolean expanded;
   public final Function2 onChange;
   public final Function1 onSelect;
   public final Function1 onDismiss;
   public final Function1 onLongPress;

   public ContentRenderCallback(ContextElement viewState, List items, int selectedIndex, long duration, float progress, boolean enabled, int width, int height, boolean visible, boolean expanded, Function2 onChange, Function1 onSelect, Function1 onDismiss, Function1 onLongPress, int flags) {
      this.viewState = viewState;
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.duration = duration;
      this.progress = progress;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.visible = visible;
      this.expanded = expanded;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onLongPress = onLongPress;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The first argument must be a cv3 composer; any other type throws ClassCastException.
      cv3 composer = (cv3)composerObject;
      ((Integer)changedObject).intValue();
      // Always passes 1 to normalizeFlags, whatever changed mask arrived.
      int flags = DialogComposables.normalizeFlags(1);
      DistanceLogTag.renderContent(this.viewState, this.items, this.selectedIndex, this.duration, this.progress, this.enabled, this.width, this.height, this.visible, this.expanded, this.onChange, this.onSelect, this.onDismiss, this.onLongPress, composer, flags);
      return Unit.INSTANCE;
   }
}
