/*
 * Holds the views of one inflated layout_ae_control as final fields, each set once by the
 * constructor; getRoot returns the outer FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout_ae_control: the exposure slider thumb, the lock area and the two exposure layouts. */
public final class AEControlBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageAeSliderThumb;
    public final ImageView imageViewAeLockArea;
    public final FrameLayout layoutExposureControl;
    public final ConstraintLayout layoutExposureIntensity;

    /**
     * Takes the views in field order and checks none of them, so a null passed here stays null in
     * its field.
     */
    public AEControlBinding(FrameLayout rootView, ImageView imageAeSliderThumb, ImageView imageViewAeLockArea,
            FrameLayout layoutExposureControl, ConstraintLayout layoutExposureIntensity) {
        this.rootView = rootView;
        this.imageAeSliderThumb = imageAeSliderThumb;
        this.imageViewAeLockArea = imageViewAeLockArea;
        this.layoutExposureControl = layoutExposureControl;
        this.layoutExposureIntensity = layoutExposureIntensity;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
