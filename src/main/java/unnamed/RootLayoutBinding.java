/*
 * Holds the inflated root and a kind tag; getRoot returns exactly the ConstraintLayout given to
 * the constructor, and kind is stored as passed.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_camera: its fragment containers are only checked for, the root is kept. */
public final class RootLayoutBinding implements ViewBinding {
    public final byte kind;
    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout rootView, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
