/*
 * An item decoration whose onDraw acts only on a RecyclerView whose adapter is
 * com.google.android.material.datepicker.m and whose layout manager is a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DatePickerItemDecoration extends ItemDecorationBase {

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        // With any other adapter or layout manager type, the method returns without drawing.
        if (recyclerView.getAdapter() instanceof com.google.android.material.datepicker.m
                && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            com.google.android.material.datepicker.m adapter = (com.google.android.material.datepicker.m) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
