/*
 * View binding for a progress layout. It holds the root ConstraintLayout, an action button, a
 * title text view and a circular progress indicator, all supplied by the caller.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final byte kind;
    public final MaterialButton actionButton;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * kind is stored only to pick a getRoot branch; it does not change which views are held.
     */
    public ProgressBinding(ConstraintLayout rootLayout, MaterialButton actionButton, TextView titleView, CircularProgressIndicator progressIndicator, byte kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the root is the same for every kind.
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
