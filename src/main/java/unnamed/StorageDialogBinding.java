/*
 * Holds the views of the storage-not-enough dialog so code reaches them without lookups. The
 * constructor takes typed views (MaterialButton, TextView, ProgressBar) but stores each one as
 * View, so readers must cast back to the right type. getRoot gives the constraint layout to the
 * view-binding machinery.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_cloud_space_storage_no_enough; the view fields are typed View and readers cast them. */
public final class StorageDialogBinding implements ViewBinding {
    /**
     * Stored along with the views; nothing in this class reads it.
     */
    public final byte kind;
    public final ConstraintLayout rootView;
    public final View closeButton;
    public final View actionButton;
    public final View messageView;
    public final View progressBar;
    public final View progressText;

    public StorageDialogBinding(ConstraintLayout rootView, MaterialButton closeButton, MaterialButton actionButton,
            TextView messageView, ProgressBar progressBar, TextView progressText, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
