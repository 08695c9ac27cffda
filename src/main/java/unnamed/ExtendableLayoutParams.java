/*
 * Margin layout params that also carry a decoration-inset Rect, selectable and dragging flags, and
 * a view holder reference. Every constructor passes its arguments to the matching
 * MarginLayoutParams constructor and then sets the same defaults: an empty Rect, isSelectable
 * true, isDragging false, and viewHolder left null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class ExtendableLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets;
    public boolean isDragging;
    public boolean isSelectable;
    public RecyclerView.ViewHolder viewHolder;

    public ExtendableLayoutParams(int i, int i2) {
        super(i, i2);
        this.decorInsets = new Rect();
        this.isSelectable = true;
        this.isDragging = false;
    }

    public ExtendableLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.decorInsets = new Rect();
        this.isSelectable = true;
        this.isDragging = false;
    }

    public ExtendableLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.decorInsets = new Rect();
        this.isSelectable = true;
        this.isDragging = false;
    }

    /**
     * Only the superclass copies from the source, so the source's decorInsets, flags and
     * viewHolder are not carried over and the copy starts with the defaults.
     */
    public ExtendableLayoutParams(ExtendableLayoutParams extendableLayoutParams) {
        super((ViewGroup.LayoutParams) extendableLayoutParams);
        this.decorInsets = new Rect();
        this.isSelectable = true;
        this.isDragging = false;
    }

    public ExtendableLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.decorInsets = new Rect();
        this.isSelectable = true;
        this.isDragging = false;
    }
}
