/*
 * A list-backed popup that can be shown, dismissed and queried.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupMenu {
   void dismiss();

   void show();

   ListView getListView();

   boolean isShowing();
}
