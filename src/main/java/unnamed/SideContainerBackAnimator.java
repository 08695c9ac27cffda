/*
 * Scales a side container and its children while a back gesture is in progress. The constructor
 * reads three maximum distances in pixels from Material dimension resources. updateBackProgress
 * eases the progress with the interpolator a from xa8, turns those distances into fractions of the
 * view's size, and pivots the scaling at the edge the container is anchored to.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R$dimen;

import java.util.WeakHashMap;

public final class SideContainerBackAnimator extends xa8 {
    public final float sideScaleXGrowDistance;
    public final float sideScaleXShrinkDistance;
    public final float sideScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.sideScaleXShrinkDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.sideScaleXGrowDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.sideScaleYDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackProgress(float f, int i, boolean z) {
        // The eased value drives both the X and Y scaling below.
        float interpolation = this.a.getInterpolation(f);
        WeakHashMap viewPropertyMap = vue.a;
        View view = this.b;
        // Resolving gravity against the layout direction maps START and END to LEFT or RIGHT;
        // Gravity.LEFT is 3, so z3 means the container is anchored on the left.
        int absoluteGravity = Gravity.getAbsoluteGravity(i, view.getLayoutDirection());
        boolean z2 = true;
        boolean z3 = (absoluteGravity & 3) == 3;
        // The container grows when the swipe comes from the side it is anchored to.
        if (z != z3) {
            z2 = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out yet (zero width or height) is left as it is, which
        // also avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float f2 = width;
        float f3 = height;
        // Pixel distances become scale fractions: for a 400 px wide view, a 24 px grow distance
        // gives 0.06.
        float f4 = this.sideScaleXShrinkDistance / f2;
        float f5 = this.sideScaleXGrowDistance / f2;
        float f6 = this.sideScaleYDistance / f3;
        // The pivot sits on the anchored edge, so that edge stays in place while the far edge
        // moves.
        view.setPivotX(z3 ? 0.0f : f2);
        float fLerp = ed1.a(0.0f, z2 ? f5 : -f4, interpolation);
        float scaleX = fLerp + 1.0f;
        view.setScaleX(scaleX);
        // Height is reduced by the ed1.a amount whatever the direction, while width may grow or
        // shrink.
        float fLerp2 = 1.0f - ed1.a(0.0f, f6, interpolation);
        view.setScaleY(fLerp2);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                // Child pivots are given in the child's own coordinates so that each child scales
                // about the container's anchored edge and top.
                float left = z3 ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft();
                childAt.setPivotX(left);
                childAt.setPivotY(-childAt.getTop());
                // While growing, children get 1 - fLerp on X; while shrinking, their X scale stays
                // 1.
                float f7 = z2 ? 1.0f - fLerp : 1.0f;
                // Y is set from the container's X to Y ratio times the child's X scale, and falls
                // back to 1 when the container's Y scale is zero to avoid dividing by zero.
                float fLerp3 = fLerp2 != 0.0f ? (scaleX / fLerp2) * f7 : 1.0f;
                childAt.setScaleX(f7);
                childAt.setScaleY(fLerp3);
            }
        }
    }
}
