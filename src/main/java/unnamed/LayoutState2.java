/*
 * Tracks a layout cursor for androidx RecyclerView layout: the adapter position to place next, the
 * direction to step, and an optional list of scrap view holders. With a scrap list, nextView
 * serves the view at the current position and then moves position to the closest remaining scrap
 * view ahead. Without one, it takes a view from the recycler and steps position by itemDirection.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState2 {
   public boolean isRecycling;
   public int startLine;
   public int endLine;
   public int position;
   public int itemDirection;
   public int layoutDirection;
   public int scrollOffset;
   public int extraSpace;
   public int reservedSpace;
   public int lastScrollDelta;
   public List scrapList;
   public boolean isInfinite;

   // Moves the position to the nearest non-removed scrap view ahead in the item direction, or -1 if none.
   public final void assignPositionFromScrapList(View ignoredView) {
      // Requires scrapList to be non-null; nextView only calls this method when it is.
      int size = this.scrapList.size();
      View closestView = null;
      int closestDistance = Integer.MAX_VALUE;

      for(int i = 0; i < size; ++i) {
         View itemView = ((androidx.recyclerview.widget.j)this.scrapList.get(i)).itemView;
         RecyclerItemLayoutParams layoutParams = (RecyclerItemLayoutParams)itemView.getLayoutParams();
         if (itemView != ignoredView && !layoutParams.viewHolder.isRemoved()) {
            // Multiplying by itemDirection makes views behind the cursor negative. For position 5,
            // direction -1 and a view at 3, the distance is (3 - 5) * -1 = 2.
            int distance = (layoutParams.viewHolder.getLayoutPosition() - this.position) * this.itemDirection;
            if (distance >= 0 && distance < closestDistance) {
               closestView = itemView;
               // An exact match cannot be beaten, so the scan stops early.
               if (distance == 0) {
                  break;
               }

               closestDistance = distance;
            }
         }
      }

      if (closestView == null) {
         // -1 marks that no scrap view remains ahead of the cursor.
         this.position = -1;
         return;
      }

      this.position = ((RecyclerItemLayoutParams)closestView.getLayoutParams()).viewHolder.getLayoutPosition();
   }

   public final View nextView(androidx.recyclerview.widget.g recycler) {
      List scrapList = this.scrapList;
      if (scrapList != null) {
         int size = scrapList.size();

         for(int i = 0; i < size; ++i) {
            View itemView = ((androidx.recyclerview.widget.j)this.scrapList.get(i)).itemView;
            RecyclerItemLayoutParams layoutParams = (RecyclerItemLayoutParams)itemView.getLayoutParams();
            if (!layoutParams.viewHolder.isRemoved() && this.position == layoutParams.viewHolder.getLayoutPosition()) {
               // Passing the returned view excludes it, so position moves on to the next scrap
               // view ahead.
               this.assignPositionFromScrapList(itemView);
               return itemView;
            }
         }

         return null;
      }

      View itemView = recycler.i(this.position, Long.MAX_VALUE).itemView;
      this.position += this.itemDirection;
      return itemView;
   }
}
