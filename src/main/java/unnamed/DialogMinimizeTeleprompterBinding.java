/*
 * Keeps the views of the minimized teleprompter bubble as fields for the code that drives it. The
 * constructor only stores the references, and getRoot returns the top FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_minimize_teleprompter, the minimized teleprompter bubble. */
public final class DialogMinimizeTeleprompterBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Each close target has both a FrameLayout field and an ImageView field, at the start and at
     * the end alike.
     */
    public final FrameLayout frameCloseEnd;
    public final FrameLayout frameCloseStart;
    public final ImageView imageCloseEnd;
    public final ImageView imageCloseStart;
    public final ImageView imageviewLogo;

    public DialogMinimizeTeleprompterBinding(FrameLayout rootView, FrameLayout frameCloseEnd, FrameLayout frameCloseStart, ImageView
            imageCloseEnd, ImageView imageCloseStart, ImageView imageviewLogo) {
        this.rootView = rootView;
        this.frameCloseEnd = frameCloseEnd;
        this.frameCloseStart = frameCloseStart;
        this.imageCloseEnd = imageCloseEnd;
        this.imageCloseStart = imageCloseStart;
        this.imageviewLogo = imageviewLogo;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
