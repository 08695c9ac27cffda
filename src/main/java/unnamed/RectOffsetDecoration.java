/*
 * RecyclerView decoration that pads every item horizontally, so that neighboring items end up
 * about spacing pixels apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RectOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public RectOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        // This is integer division: a spacing of 15 gives 7 on each side, so two neighbors sit 14
        // apart. Top and bottom offsets are left as they come in.
        int half = this.spacing / 2;
        outRect.left = half;
        outRect.right = half;
    }
}
