/*
 * Wraps one call to DownloadStatusContent.showDownloadStatus as a two-argument function: the
 * constructor captures the eleven values it needs, and invoke passes them in the same order
 * together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda30 implements Function2 {
   public final HighlightStyleTemplate controller;
   public final boolean enabled;
   public final TemplateDownloadState options;
   public final Function0 onClick;
   public final ComposableLambda2 colors;
   public final Modifier2 modifier;
   public final boolean expanded;
   public final boolean selected;
   public final Function0 onStart;
   public final Function0 onStop;
   public final Function0 onCancel;

   public ContentLambda30(HighlightStyleTemplate controller, boolean enabled, TemplateDownloadState options, Function0 onClick, ComposableLambda2 colors, Modifier2 modifier, boolean expanded, boolean selected, Function0 onStart, Function0 onStop, Function0 onCancel, int flags) {
      this.controller = controller;
      this.enabled = enabled;
      this.options = options;
      this.onClick = onClick;
      this.colors = colors;
      this.modifier = modifier;
      this.expanded = expanded;
      this.selected = selected;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      cv3 composer = (cv3)o;
      ((Integer)o1).intValue();
      // The change mask handed on is always DialogComposables.spreadBitPairs(1), whatever integer
      // arrives as the second argument; that argument is only unboxed, which throws if it is null
      // or not an Integer.
      int changed = DialogComposables.spreadBitPairs(1);
      DownloadStatusContent.showDownloadStatus(this.controller, this.enabled, this.options, this.onClick, this.colors, this.modifier, this.expanded, this.selected, this.onStart, this.onStop, this.onCancel, composer, changed);
      return Unit.INSTANCE;
   }
}
