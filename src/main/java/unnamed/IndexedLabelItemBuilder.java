/*
 * A Kotlin function that holds six values captured at construction. When invoked, it registers
 * total items on the et7 scope it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedLabelItemBuilder implements Function1 {
   public final int total;
   public final int offsetPosition;
   public final ThumbnailHost holder;
   public final String fallbackText;
   public final ContentStyle style;
   public final float fontSize;

   public IndexedLabelItemBuilder(int total, int offsetPosition, ThumbnailHost holder, String fallbackText, ContentStyle style, float fontSize) {
      this.total = total;
      this.offsetPosition = offsetPosition;
      this.holder = holder;
      this.fallbackText = fallbackText;
      this.style = style;
      this.fontSize = fontSize;
   }

   @Override
   public final Object invoke(Object p0) {
      et7 scope = (et7) p0;
      // Passes total, together with an rs3 that wraps an IndexedLabelContent built from the other
      // five captured fields, to et7.g. It then returns Unit.
      et7.g(scope, total, new rs3(-1475789044, new IndexedLabelContent(offsetPosition, holder, fallbackText, style, fontSize), true));
      return Unit.INSTANCE;
   }
}
