/*
 * Binds the fte_dialog layout to typed fields. inflate builds the view tree, optionally adds it to
 * a parent, and passes it to bind. bind looks up each required child by id, stops at the first one
 * that is missing, and then calls the constructor, which only stores the views. getRoot returns
 * the root ConstraintLayout for whoever shows the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.R;

/**
 * Binding of fte_dialog, for the first-time-experience dialogs of ArTemplateActivity and ContentLambda. A view missing from the layout
 * throws NullPointerException naming its id.
 */
public final class FteDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView message;
    public final ImageView closeView;
    public final MaterialButton confirmButton;
    public final MaterialButton tutorialButton;

    public FteDialogBinding(ConstraintLayout rootView, TextView title, TextView message, ImageView closeView, MaterialButton confirmButton, MaterialButton tutorialButton) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.closeView = closeView;
        this.confirmButton = confirmButton;
        this.tutorialButton = tutorialButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FteDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied to the root
        // view.
        return inflate(inflater, null, false);
    }

    public static FteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand when asked, so bind sees
        // the same root in both cases. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fte_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order: title, message, close_view, confirm_button, then
     * tutorial_button. If both title and message are missing, only title is named in the
     * exception.
     */
    public static FteDialogBinding bind(View root) {
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        TextView message = ViewBindings.findChildViewById(root, R.id.message);
        if (message == null) {
            throw missing(root, R.id.message);
        }
        ImageView closeView = ViewBindings.findChildViewById(root, R.id.close_view);
        if (closeView == null) {
            throw missing(root, R.id.close_view);
        }
        MaterialButton confirmButton = ViewBindings.findChildViewById(root, R.id.confirm_button);
        if (confirmButton == null) {
            throw missing(root, R.id.confirm_button);
        }
        MaterialButton tutorialButton = ViewBindings.findChildViewById(root, R.id.tutorial_button);
        if (tutorialButton == null) {
            throw missing(root, R.id.tutorial_button);
        }
        // If root is not a ConstraintLayout this cast throws ClassCastException, and that happens
        // only after all five children were found.
        return new FteDialogBinding((ConstraintLayout) root, title, message, closeView, confirmButton, tutorialButton);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName returns the package:type/entry form, so the message reads "Missing
        // required view with ID: <package>:id/title" for a missing title.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
