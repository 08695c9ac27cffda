/*
 * Handles taps on the storage dialog's buttons, with one listener instance per button told apart
 * by kind. The action path builds an explicit intent from the dialog's context and picks its
 * target from the dialog's showContactUs flag. It then starts the activity and dismisses the
 * dialog. Every other kind only dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Click listener of CloudStorageNotEnoughDialog's buttons. Kind 0 (the action button) opens the
 * contact-us screen when the dialog shows "contact us", otherwise the VIP center with source
 * cloud_space, and closes the dialog. Any other kind (the close button) only closes the dialog.
 * The two screens are the activities the manifest declares for them (UserFeedbackActivity,
 * VipCenterActivity), started by name with the extras VipCenterIntents gives the VIP center.
 */
public final class StorageDialogClickListener implements View.OnClickListener {
    public final byte kind;
    public final CloudStorageNotEnoughDialog dialog;

    public StorageDialogClickListener(CloudStorageNotEnoughDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = dialog.requireContext();
                Intent intent = new Intent();
                if (dialog.getShowContactUs()) {
                    intent.setClassName(context, "com.rennovel.vlogger.android.activity.UserFeedbackActivity");
                } else {
                    intent.setClassName(context, "com.rennovel.vlogger.android.activity.VipCenterActivity");
                    Bundle bundle = new Bundle();
                    // The visit source goes in a bundle that is merged into the intent's extras,
                    // apart from the two boolean extras set directly below.
                    bundle.putString("PAGE_VISIT_SOURCE_KEY", "cloud_space");
                    intent.putExtras(bundle);
                    intent.putExtra("showAsBottomSheet", false);
                    intent.putExtra("finishOnPaid", false);
                }
                // The activity is started before dismiss, while the context taken from the dialog
                // is still in hand.
                context.startActivity(intent);
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
