/*
 * Exposes a SpinnerAdapter as a ListAdapter. Items, views, ids and observers come from
 * spinnerDelegate, while the enabled checks come from the optional listDelegate. Either delegate
 * may be null, and each method then returns a fixed fallback instead of failing.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerListAdapterWrapper implements ListAdapter, SpinnerAdapter {
   public ListAdapter listDelegate;
   public SpinnerAdapter spinnerDelegate;

   @Override  // android.widget.ListAdapter
   public final boolean areAllItemsEnabled() {
       ListAdapter listAdapter = this.listDelegate;
       // A missing list delegate treats every item as enabled.
       return listAdapter == null ? true : listAdapter.areAllItemsEnabled();
   }

   @Override  // android.widget.Adapter
   public final int getCount() {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       // With no spinner delegate the wrapper reports zero items, so isEmpty is true, getItem and
       // getDropDownView return null, and getItemId returns -1.
       return spinnerAdapter == null ? 0 : spinnerAdapter.getCount();
   }

   @Override  // android.widget.SpinnerAdapter
   public final View getDropDownView(int position, View convertView, ViewGroup parent) {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       return spinnerAdapter == null ? null : spinnerAdapter.getDropDownView(position, convertView, parent);
   }

   @Override  // android.widget.Adapter
   public final Object getItem(int position) {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       return spinnerAdapter == null ? null : spinnerAdapter.getItem(position);
   }

   @Override  // android.widget.Adapter
   public final long getItemId(int position) {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       return spinnerAdapter == null ? -1L : spinnerAdapter.getItemId(position);
   }

   @Override
   public final int getItemViewType(int position) {
       return 0;
   }

   @Override  // android.widget.Adapter
   public final View getView(int position, View convertView, ViewGroup parent) {
       // List rows reuse the drop-down view, so the list shows items in their drop-down layout.
       // This matches the single view type reported by getViewTypeCount.
       return this.getDropDownView(position, convertView, parent);
   }

   @Override
   public final int getViewTypeCount() {
       return 1;
   }

   @Override  // android.widget.Adapter
   public final boolean hasStableIds() {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       return spinnerAdapter == null ? false : spinnerAdapter.hasStableIds();
   }

   @Override  // android.widget.Adapter
   public final boolean isEmpty() {
       return this.getCount() == 0;
   }

   @Override  // android.widget.ListAdapter
   public final boolean isEnabled(int position) {
       ListAdapter listAdapter = this.listDelegate;
       return listAdapter == null ? true : listAdapter.isEnabled(position);
   }

   @Override  // android.widget.Adapter
   public final void registerDataSetObserver(DataSetObserver observer) {
       // An observer registered while spinnerDelegate is null is dropped, and nothing attaches it
       // later. Set the delegate before registering observers.
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       if(spinnerAdapter != null) {
           spinnerAdapter.registerDataSetObserver(observer);
       }
   }

   @Override  // android.widget.Adapter
   public final void unregisterDataSetObserver(DataSetObserver observer) {
       SpinnerAdapter spinnerAdapter = this.spinnerDelegate;
       if(spinnerAdapter != null) {
           spinnerAdapter.unregisterDataSetObserver(observer);
       }
   }
}
