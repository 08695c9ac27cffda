/*
 * Item-click listener shared by two dropdowns and chosen by kind: kind 0 casts target to
 * androidx.appcompat.widget.d, and any other kind casts it to MaterialAutoCompleteTextView. Each
 * branch applies the clicked position to its owner, forwards the click to the owner's own listener
 * if one is set, and dismisses last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final Object target;

    public DropdownItemClickListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                androidx.appcompat.widget.d dVar = (androidx.appcompat.widget.d) this.target;
                AdapterView appCompatSpinner = dVar.G;
                // The selection is set before performItemClick. performItemClick runs only when
                // the AdapterView in G has a listener, and the item id comes from D at the same
                // position.
                appCompatSpinner.setSelection(i);
                if (appCompatSpinner.getOnItemClickListener() != null) {
                    appCompatSpinner.performItemClick(view, i, dVar.D.getItemId(i));
                }
                dVar.dismiss();
                return;
            }
            default: {
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) this.target;
                androidx.appcompat.widget.i iVar = materialAutoCompleteTextView.e;
                Object item;
                // A negative position means no row index was given. The item then comes from c's
                // selected item only while z is showing, and is null otherwise.
                if (i < 0) {
                    item = !iVar.z.isShowing() ? null : iVar.c.getSelectedItem();
                } else {
                    item = materialAutoCompleteTextView.getAdapter().getItem(i);
                }
                int unused = MaterialAutoCompleteTextView.m;
                // The resolved item, possibly null, is passed to the view's c method before the
                // listener sees the click.
                materialAutoCompleteTextView.c(item);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A missing view or position is replaced from c's current selection. When z is
                    // not showing, the replacements are null, -1 and Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = !iVar.z.isShowing() ? null : iVar.c.getSelectedView();
                        i = !iVar.z.isShowing() ? -1 : iVar.c.getSelectedItemPosition();
                        j = !iVar.z.isShowing() ? Long.MIN_VALUE : iVar.c.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(iVar.c, view, i, j);
                }
                iVar.dismiss();
                return;
            }
        }
    }
}
