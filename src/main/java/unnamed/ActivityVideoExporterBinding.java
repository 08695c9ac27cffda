/*
 * Holds the activity's root ConstraintLayout, set once in the constructor and returned unchanged
 * by getRoot, so ViewBinding callers reach the layout.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_video_exporter; its fragment container is only checked for, not kept. */
public final class ActivityVideoExporterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityVideoExporterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
