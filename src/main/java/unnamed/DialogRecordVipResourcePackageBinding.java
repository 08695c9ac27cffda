/*
 * Inflates the VIP resource pack dialog layout and collects its views into fields. inflate always
 * inflates without attaching and adds the root itself only when asked. bind then looks up each
 * required id under the root and throws on the first one missing. The constructor receives the
 * looked-up views, and getRoot returns the root as a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.R;

/**
 * Binding of dialog_record_vip_resource_package, for VipResourceDialogFragment: the VIP resource pack offer. A view missing from the layout
 * throws NullPointerException naming its id.
 */
public final class DialogRecordVipResourcePackageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView recyclerAvatar;
    public final TextView tvMessage;
    public final TextView textViewLimitedTimeOfferTip;
    public final MaterialButton buttonClose;
    public final MaterialButton buttonConfirm;
    public final TextView positiveButtonBadge;

    public DialogRecordVipResourcePackageBinding(ConstraintLayout rootView, TextView tvTitle, RecyclerView recyclerAvatar, TextView tvMessage, TextView textViewLimitedTimeOfferTip, MaterialButton buttonClose, MaterialButton buttonConfirm, TextView positiveButtonBadge) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.recyclerAvatar = recyclerAvatar;
        this.tvMessage = tvMessage;
        this.textViewLimitedTimeOfferTip = textViewLimitedTimeOfferTip;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.positiveButtonBadge = positiveButtonBadge;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRecordVipResourcePackageBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, and the root stays detached.
        return inflate(inflater, null, false);
    }

    public static DialogRecordVipResourcePackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached while still passing parent lets parent supply the layout params;
        // adding the root afterwards gives the same tree as attaching during inflation.
        View root = inflater.inflate(R.layout.dialog_record_vip_resource_package, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that holds all seven ids, including one inflated elsewhere.
     */
    public static DialogRecordVipResourcePackageBinding bind(View root) {
        // findChildViewById searches the root's descendants for the id. Each view is checked right
        // away, so the error names the first missing id in declaration order.
        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
        if (tvTitle == null) {
            throw missing(root, R.id.tv_title);
        }
        RecyclerView recyclerAvatar = ViewBindings.findChildViewById(root, R.id.recycler_avatar);
        if (recyclerAvatar == null) {
            throw missing(root, R.id.recycler_avatar);
        }
        TextView tvMessage = ViewBindings.findChildViewById(root, R.id.tv_message);
        if (tvMessage == null) {
            throw missing(root, R.id.tv_message);
        }
        TextView textViewLimitedTimeOfferTip = ViewBindings.findChildViewById(root, R.id.textView_limited_time_offer_tip);
        if (textViewLimitedTimeOfferTip == null) {
            throw missing(root, R.id.textView_limited_time_offer_tip);
        }
        MaterialButton buttonClose = ViewBindings.findChildViewById(root, R.id.button_close);
        if (buttonClose == null) {
            throw missing(root, R.id.button_close);
        }
        MaterialButton buttonConfirm = ViewBindings.findChildViewById(root, R.id.button_confirm);
        if (buttonConfirm == null) {
            throw missing(root, R.id.button_confirm);
        }
        TextView positiveButtonBadge = ViewBindings.findChildViewById(root, R.id.positive_button_badge);
        if (positiveButtonBadge == null) {
            throw missing(root, R.id.positive_button_badge);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new DialogRecordVipResourcePackageBinding((ConstraintLayout) root, tvTitle, recyclerAvatar, tvMessage, textViewLimitedTimeOfferTip, buttonClose, buttonConfirm, positiveButtonBadge);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName gives the full package:type/entry name, so the message shows which id
        // the layout lacks.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
