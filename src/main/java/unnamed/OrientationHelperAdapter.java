package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.f;

public final class OrientationHelperAdapter {

    /** 0 for horizontal, anything else for vertical. */
    public final byte orientation;
    /**
     * Public and mutable. It starts at Integer.MIN_VALUE, and no method in this class changes it.
     */
    public int lastTotalSpace;
    /**
     * Scratch rect shared by both transformed-decoration methods. Each call overwrites it before
     * reading one edge.
     */
    public final Rect tmpRect;
    public final f layoutManager;

    public OrientationHelperAdapter(f layoutManager, byte orientation) {
        this.orientation = orientation;
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 gives the first helper variant and 1 the second. Any other value goes to
     * Errors.illegalArgument, and null is returned only if that call returns normally.
     */
    public static OrientationHelperAdapter create(f layoutManager, int orientation) {
        if (orientation == 0) {
            return new OrientationHelperAdapter(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new OrientationHelperAdapter(layoutManager, (byte) 1);
        }
        Errors.illegalArgument("invalid orientation");
        return null;
    }

    /**
     * The end adds the trailing margin. For example, an f.E value of 300 with rightMargin 8 gives
     * 308.
     */
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                // The cast requires the view's layout params to be RecyclerItemLayoutParams, or it
                // throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.E(view) + layoutParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.z(view) + layoutParams2.bottomMargin;
        }
    }

    /**
     * The measurement includes both margins on this axis. For example, an f.D value of 100 plus
     * margins 4 and 6 gives 110.
     */
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.D(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.C(view) + layoutParams2.topMargin + layoutParams2.bottomMargin;
        }
    }

    /**
     * Same sum on the cross axis. Orientation 0 adds the top and bottom margins, and other values
     * add the left and right ones.
     */
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.C(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.D(view) + layoutParams2.leftMargin + layoutParams2.rightMargin;
        }
    }

    /**
     * The start subtracts the leading margin, mirroring getDecoratedEnd. For example, an f.B value
     * of 20 with leftMargin 8 gives 12.
     */
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.B(view) - layoutParams.leftMargin;
            default:
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerItemLayoutParams) view.getLayoutParams();
                return f.F(view) - layoutParams2.topMargin;
        }
    }

    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.n;
            default:
                return this.layoutManager.o;
        }
    }

    /**
     * Subtracts the trailing padding from the end. For example, n of 1080 and K() of 16 give 1064
     * for orientation 0.
     */
    public final int getEndAfterPadding() {
        byte orientation = this.orientation;
        f manager = this.layoutManager;
        switch (orientation) {
            case 0:
                return manager.n - manager.K();
            default:
                return manager.o - manager.I();
        }
    }

    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.K();
            default:
                return this.layoutManager.I();
        }
    }

    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.l;
            default:
                return this.layoutManager.m;
        }
    }

    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.J();
            default:
                return this.layoutManager.L();
        }
    }

    /**
     * Removes both paddings. For example, n of 1080, J() of 16 and K() of 24 give 1040. Other
     * orientations use o, L() and I() the same way.
     */
    public final int getTotalSpace() {
        byte orientation = this.orientation;
        f manager = this.layoutManager;
        switch (orientation) {
            case 0:
                return manager.n - manager.J() - manager.K();
            default:
                return manager.o - manager.L() - manager.I();
        }
    }

    /**
     * P fills the shared rect for the view, and the edge on this axis is read immediately, before
     * another call can overwrite it.
     */
    public final int getTransformedEndWithDecoration(View view) {
        byte orientation = this.orientation;
        Rect rect = this.tmpRect;
        f manager = this.layoutManager;
        switch (orientation) {
            case 0:
                manager.P(rect, view);
                return rect.right;
            default:
                manager.P(rect, view);
                return rect.bottom;
        }
    }

    public final int getTransformedStartWithDecoration(View view) {
        byte orientation = this.orientation;
        Rect rect = this.tmpRect;
        f manager = this.layoutManager;
        switch (orientation) {
            case 0:
                manager.P(rect, view);
                return rect.left;
            default:
                manager.P(rect, view);
                return rect.top;
        }
    }

    /**
     * Passes the amount unchanged to T for orientation 0 and to U for any other orientation.
     */
    public final void offsetChildren(int amount) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.T(amount);
                break;
            default:
                this.layoutManager.U(amount);
                break;
        }
    }
}
