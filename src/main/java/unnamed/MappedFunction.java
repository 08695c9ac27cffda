/*
 * A one-argument function whose behaviour is chosen by kind, which each constructor sets. Kind 0
 * fills a lazy list scope with one item per entry, plus a footer item when the list is non-empty.
 * Kind 1 places each placeable horizontally from its timestamp's position, reading the timestamps
 * from the scope's current value. Both branches return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class MappedFunction implements Function1 {
   public final List items;
   public final int count;
   public final float size;
   public final Object transform;
   public final ValueProvider3 scope;
   /**
    * Set to 0 by the first constructor and 1 by the second; any other value also takes the
    * placement branch in invoke.
    */
   public final byte kind;

   public MappedFunction(List items, int count, Function2 transform, MutableValue scope, float size) {
      this.kind = 0;
      this.items = items;
      this.count = count;
      this.transform = transform;
      this.scope = scope;
      this.size = size;
   }

   public MappedFunction(ArrayList items, FrameSource2 transform, float size, int count, ValueProvider3 scope) {
      this.kind = 1;
      this.items = items;
      this.transform = transform;
      this.size = size;
      this.count = count;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      ValueProvider3 scope = this.scope;
      float size = this.size;
      Object transform = this.transform;
      switch (kind) {
         case 0: {
            Function2 content = (Function2)transform;
            MutableValue state = (MutableValue)scope;
            LazyListScope listScope = (LazyListScope)argument;
            listScope.getClass();
            List items = this.items;
            int itemCount = items.size();
            IndexedListGetter contentType = new IndexedListGetter(items, (byte)22);
            RowItemContent itemContent = new RowItemContent(items, this.count, content, items, state);
            // Adds one item per list entry with a null key and a content type supplied by
            // IndexedListGetter.
            listScope.items(itemCount, (Function1)null, contentType, new ComposableLambda2(2039820996, itemContent, true));
            // The footer is added only when there are items, so an empty list yields no items at
            // all.
            if (!((Collection)items).isEmpty()) {
               SizedContentLambda footer = new SizedContentLambda(size, (byte)4);
               LazyListScope.item(listScope, "__highlight_last_row_top_alignment_footer__", new ComposableLambda2(396040591, footer, true), 2);
            }

            return Unit.INSTANCE;
         }
         default: {
            ArrayList placeables = (ArrayList)this.items;
            FrameSource2 frameSource = (FrameSource2)transform;
            BaseLayoutModifier layout = (BaseLayoutModifier)argument;
            layout.getClass();
            // Only indices present in both the timestamp list and placeables are placed; 5
            // timestamps and 3 placeables place 3.
            IntProgression range = RangesKt.until(0, Math.min(((List)scope.getValue()).size(), placeables.size()));
            int first = range.getFirst();
            int last = range.getLast();
            // When either list is empty the range is 0 until 0, its last index is below its first,
            // and nothing is placed.
            if (first <= last) {
               while(true) {
                  // centre each placeable horizontally on the position of its timestamp
                  BaseLayoutModifier.placeRelative(layout, (MeasuredPlaceable)placeables.get(first),
                        layout.dpToPxInt(frameSource.positionForTime(((Number)((List)scope.getValue()).get(first)).longValue(), size)) - this.count / 2,
                        layout.dpToPxInt(2.0F));
                  // The last index is inclusive, so the loop breaks after placing it rather than
                  // before.
                  if (first == last) {
                     break;
                  }

                  ++first;
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
