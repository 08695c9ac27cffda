/*
 * Click listener holding an AvatarMarkDialog and a kind code, where every branch of onClick ends
 * by dismissing that dialog, so the visible effect is the same for any kind.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.activity.BaseActivity;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final AvatarMarkDialog dialog;

    public DialogButtonClickListener(AvatarMarkDialog dialog, byte kind) {
        this.kind = kind;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        byte kind = this.kind;
        Dialog2 dialog = this.dialog;
        // The default branch takes any value other than 0, 1 and 2; the static values read in some
        // branches do not change the dismissal.
        switch (kind) {
            case 0:
                int flag = BaseActivity.NO_FLAG;
                dialog.dismiss();
                break;


            case 1:
                dialog.dismiss();
                break;


            case 2:
                dialog.dismiss();
                break;

            default:
                String[] mimeTypes = BaseCopyFragment.SUPPORTED_VIDEO_MIME_TYPES;
                dialog.dismiss();
                break;
        }
    }
}
