/*
 * Turns the dialog layout into a binding: inflate builds the view tree and may attach it, bind
 * checks that the ComposeView is there and wraps it, and getRoot returns the FrameLayout that was
 * given as root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovel.vlogger.R;

/**
 * Binding of layout_compose_dialog, for FeedbackComposeUi: a dialog whose content is a ComposeView in the
 * container FrameLayout (the root). A view missing from the layout throws NullPointerException
 * naming its id.
 */
public final class ComposeDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ComposeView composeView;

    public ComposeDialogBinding(FrameLayout rootView, FrameLayout container, ComposeView composeView) {
        this.rootView = rootView;
        this.container = container;
        this.composeView = composeView;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ComposeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComposeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps bind working on the
        // layout root, because an attaching inflate returns the parent instead. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_compose_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a FrameLayout fails the cast with ClassCastException before the
     * ComposeView is looked up.
     */
    public static ComposeDialogBinding bind(View root) {
        // The root itself is the container the dialog shows.
        FrameLayout container = (FrameLayout) root;
        ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
        if (composeView == null) {
            throw missing(root, R.id.compose_view);
        }
        return new ComposeDialogBinding(container, container, composeView);
    }

    private static NullPointerException missing(View root, int id) {
        // The message ends with the full resource name, for example <package>:id/compose_view.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
