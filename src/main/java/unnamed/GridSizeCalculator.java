/*
 * Reports grid figures to a LayoutMeasurer from the host's cached measurement: span count, item
 * presence, slot count, last index and how many lines fit the viewport. Each value is read fresh
 * from the host on every call, so nothing is held here beyond the host.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class GridSizeCalculator implements LayoutMeasurer {
   public GridSizeCalculator(LayoutHost host) {
      this.host = host;
   }

   @Override
   public int getSpanCount() {
      return this.host.getCache().spanCount;
   }

   /**
    * Lines per viewport: the viewport's main-axis size divided by the average line size, at least
    * 1, or 0 with no items. For example, lines whose largest items are 100 and 120 with spacing 10
    * give 220/2+10 = 120, and a 600 viewport gives 5.
    */
   @Override
   public int getCellSize() {
      LayoutHost host = this.host;
      boolean empty = host.getCache().items.isEmpty();
      int lineSize = 0;
      if (empty) {
         return 0;
      }

      L1Cache cache = host.getCache();
      // Main-axis viewport size: low 32 bits of the packed value when vertical, high 32 bits
      // otherwise.
      int viewportSize = (int) (cache.measurer == Orientation.Vertical ? cache.packedPosition() & 0xffffffffL : cache.packedPosition() >> 32);
      L1Cache layout = host.getCache();
      List items = layout.items;
      boolean vertical = layout.measurer == Orientation.Vertical;
      if (!items.isEmpty()) {
         // Average main-axis size of the visible lines, each line taking its largest item, plus the spacing.
         int index = 0;
         int total = 0;
         int lines = 0;
         // Only consecutive items with the same line value form one line; items whose line is -1
         // are skipped.
         while (index < items.size()) {
            MeasuredGridItem item = (MeasuredGridItem) items.get(index);
            int line = vertical ? item.animationStart : item.column;
            if (line == -1) {
               index++;
               continue;
            }

            int maxSize = 0;
            for (; index < items.size(); index++) {
               MeasuredGridItem other = (MeasuredGridItem) items.get(index);
               if ((vertical ? other.animationStart : other.column) != line) {
                  break;
               }
               maxSize = Math.max(maxSize, (int) (vertical ? other.size & 0xffffffffL : other.size >> 32));
            }

            total += maxSize;
            lines++;
         }

         lineSize = total / lines + layout.spacing;
      }

      if (lineSize == 0) {
         return 1;
      } else {
         return RangesKt.coerceAtLeast(viewportSize / lineSize, 1);
      }
   }

   @Override
   public boolean hasItems() {
      return !((Collection)this.host.getCache().items).isEmpty();
   }

   @Override
   public int getSlotCount() {
      return this.host.state.slots.getCount();
   }

   @Override
   public int getLastIndex() {
      // Kotlin's last throws NoSuchElementException on an empty list, so check hasItems first.
      return ((MeasuredGridItem) CollectionsKt.last(this.host.getCache().items)).index;
   }

   public final LayoutHost host;
}
