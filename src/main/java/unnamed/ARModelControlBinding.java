/*
 * kind tells the two layouts apart, since both bind to the same shape of view tree.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of two layouts whose root is a bare FrameLayout: layout_ar_model_control (kind 0) and
 * layout_title_transform_control (kind 2), whose root is the container the title views are added to.
 */
public final class ARModelControlBinding implements ViewBinding {
    public final byte kind;
    public final FrameLayout titleContainer;

    public ARModelControlBinding(FrameLayout rootView) {
        // The one-argument form serves layout_ar_model_control and fixes kind at 0.
        this(rootView, (byte) 0);
    }

    public ARModelControlBinding(FrameLayout titleContainer, byte kind) {
        this.kind = kind;
        this.titleContainer = titleContainer;
    }

    @Override
    public final FrameLayout getRoot() {
        // The root and the title container are the same FrameLayout.
        return this.titleContainer;
    }
}
