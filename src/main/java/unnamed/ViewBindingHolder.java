/*
 * View binding shared by two dialog layouts, with kind choosing how getRoot casts the root.
 * inflateCardOptions inflates the project dialog without a parent, looks up each card in order and
 * builds a kind 22 holder only when all three are found. The FrameLayout constructor serves the
 * hover sheet and fills composeView alone, so each holder leaves the other layout's view fields
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennovel.vlogger.R;

/**
 * One binding class for two layouts; kind tells which: 21 layout_hover_bottom_dialog (a FrameLayout
 * holding one ComposeView), 22 layout_create_project_dialog (a LinearLayout holding the three project
 * type cards). The view fields are typed View and readers cast them.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final byte kind;
    public final View rootView;
    public View composeView;
    public View firstView;
    public View secondView;
    public View thirdView;

    public ViewBindingHolder(FrameLayout rootView, ComposeView composeView, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public ViewBindingHolder(LinearLayout rootView, MaterialCardView firstView, MaterialCardView secondView,
            MaterialCardView thirdView, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /** Inflates layout_create_project_dialog and binds its three cards. */
    public static ViewBindingHolder inflateCardOptions(LayoutInflater inflater) {
        // With no parent and attach false, the root takes no layout params from a container and
        // comes back unattached for the dialog to add.
        View view = inflater.inflate(R.layout.layout_create_project_dialog, null, false);
        // id is reassigned before each lookup so that, when a lookup fails, the error names the
        // card that was missing.
        int id = R.id.card_project_type_first;
        MaterialCardView firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            id = R.id.card_project_type_second;
            MaterialCardView secondView = ViewBindings.findChildViewById(view, id);
            if (secondView != null) {
                id = R.id.card_project_type_third;
                MaterialCardView thirdView = ViewBindings.findChildViewById(view, id);
                if (thirdView != null) {
                    return new ViewBindingHolder((LinearLayout) view, firstView, secondView, thirdView, (byte) 22);
                }
            }
        }
        // Reached when any card is null; getResourceName turns the last tried id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Any kind but 21 is treated as the card layout's LinearLayout; both casts only restate
        // the stored root's type.
        switch (this.kind) {
            case 21:
                return (FrameLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
