/*
 * Measures a View-backed Compose node by turning Compose constraints into Android MeasureSpecs and
 * running the View's own measure pass on the ViewFactoryHolder. The intrinsic queries leave one
 * axis unconstrained and read back the other. measure() sizes the child to the constraints and
 * returns a result whose placement step is a ViewHolderCallback over the same holder and owner
 * node. Each method calls measure on the holder, so its measured size reflects whichever query ran
 * last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public final ViewFactoryHolder holder;
    public final AccessibilityNode owner;

    public AndroidViewMeasurePolicy(ViewFactoryHolder viewFactoryHolder, AccessibilityNode accessibilityNode) {
        this.holder = viewFactoryHolder;
        this.owner = accessibilityNode;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        // Width is UNSPECIFIED (mode 0). Height is bounded by 0..i and the layout-param height
        // through AndroidViewHolder.l, so the View reports its width for that height.
        // maxIntrinsicWidth repeats this measurement exactly.
        this.holder.measure(View.MeasureSpec.makeMeasureSpec(0, 0), AndroidViewHolder.l(0, i, this.holder.getLayoutParams().height));
        return this.holder.getMeasuredWidth();
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader contentLoader, List list, long j) {
        if (this.holder.getChildCount() == 0) {
            // With no child View there is nothing to measure, so the node takes the smallest size
            // the constraints allow and places nothing.
            return ContentLoader.loadDefault(contentLoader, Constraints.minWidth(j), Constraints.minHeight(j), ChoiceLambda.unitNoopD);
        }
        // Minimum constraints become the child View's minimum size so its own measurement honours
        // them, and a zero minimum is skipped. For example, constraints of 0..300 wide and 50..200
        // high set only a minimum height of 50.
        if (Constraints.minWidth(j) != 0) {
            this.holder.getChildAt(0).setMinimumWidth(Constraints.minWidth(j));
        }
        if (Constraints.minHeight(j) != 0) {
            this.holder.getChildAt(0).setMinimumHeight(Constraints.minHeight(j));
        }
        ViewFactoryHolder viewFactoryHolder = this.holder;
        int j2 = Constraints.minWidth(j);
        int h = Constraints.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = this.holder.getLayoutParams();
        // getClass() throws NullPointerException here if the holder has no layout params.
        layoutParams.getClass();
        viewFactoryHolder.measure(AndroidViewHolder.l(j2, h, layoutParams.width), AndroidViewHolder.l(Constraints.minHeight(j), Constraints.maxHeight(j), this.holder.getLayoutParams().height));
        // The reported size is whatever the View measured.
        ViewHolderCallback viewHolderCallback = new ViewHolderCallback(this.holder, this.owner, (byte) 1);
        return ContentLoader.loadDefault(contentLoader, this.holder.getMeasuredWidth(), this.holder.getMeasuredHeight(), viewHolderCallback);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        this.holder.measure(View.MeasureSpec.makeMeasureSpec(0, 0), AndroidViewHolder.l(0, i, this.holder.getLayoutParams().height));
        return this.holder.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        int l;
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        l = AndroidViewHolder.l(0, i, layoutParams.width);
        // Mirror of the width case: width is bounded by 0..i and the layout-param width, height is
        // UNSPECIFIED, and the measured height is returned. maxIntrinsicHeight repeats this
        // exactly.
        viewFactoryHolder.measure(l, View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        int l;
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        l = AndroidViewHolder.l(0, i, layoutParams.width);
        viewFactoryHolder.measure(l, View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }
}
