/*
 * View binding for the tips_dialog layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the title, body text and two buttons by id and wraps them, with the root, in
 * one object, so callers read fields instead of searching the views again. getRoot returns the
 * ConstraintLayout that a dialog would use as its content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.R;

/**
 * Binding of tips_dialog, for the tips dialog of HostProjectEditFragment. A view missing from the layout
 * throws NullPointerException naming its id.
 */
public final class TipsDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final TextView text;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;

    public TipsDialogBinding(ConstraintLayout rootView, TextView tvTitle, TextView text, MaterialButton btnPrimary, MaterialButton btnSecondary) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.text = text;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params apply and the root stays detached.
     */
    public static TipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards. Attaching during
        // inflation would return the parent, but bind needs the layout root itself.
        View root = inflater.inflate(R.layout.tips_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order title, text, primary, secondary, so the exception names
     * the first missing id. The cast at the end throws ClassCastException if the root is not a
     * ConstraintLayout.
     */
    public static TipsDialogBinding bind(View root) {
        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
        if (tvTitle == null) {
            throw missing(root, R.id.tv_title);
        }
        TextView text = ViewBindings.findChildViewById(root, R.id.text);
        if (text == null) {
            throw missing(root, R.id.text);
        }
        MaterialButton btnPrimary = ViewBindings.findChildViewById(root, R.id.btn_primary);
        if (btnPrimary == null) {
            throw missing(root, R.id.btn_primary);
        }
        MaterialButton btnSecondary = ViewBindings.findChildViewById(root, R.id.btn_secondary);
        if (btnSecondary == null) {
            throw missing(root, R.id.btn_secondary);
        }
        return new TipsDialogBinding((ConstraintLayout) root, tvTitle, text, btnPrimary, btnSecondary);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName turns the numeric id into its full resource name for the message. An id
        // that is not a resource makes it throw Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
