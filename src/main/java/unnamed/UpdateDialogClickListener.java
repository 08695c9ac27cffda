/*
 * Handles a dialog button press on ProjectTemplateDetailView, choosing its action by the type byte
 * fixed at construction. Type 0 reads the stored upgrade info and decodes it from JSON. If that
 * succeeds, it shows an update dialog in the fragment's child fragment manager. Every other type
 * finishes the host activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.rennovel.foundation.network.response.AppUpdateResponse;
import com.rennovel.vlogger.android.util.Constant;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final ProjectTemplateDetailView fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                // The stored value defaults to an empty string, which skips decoding and shows
                // nothing.
                String mmkvValue = (String) MmkvPrefs.getMmkvValue(Constant.Key.APP_UPGRADE_INFO, "");
                AppUpdateResponse appUpdateResponse;
                if (mmkvValue.length() > 0) {
                    try {
                        JsonFormat json = JsonSupport.json;
                        appUpdateResponse = (AppUpdateResponse) json.decodeFromString(CoroutineUtils.asSharedIfNeeded(AppUpdateResponse.Companion.serializer()), mmkvValue);
                    } catch (DecodingException e) {
                        LogUtils.logSerializationError(LogUtils.buildMessage("Failed to deserialize ", AppUpdateResponse.class, " object from JSON >> ", mmkvValue, " <<: "), e, LogCategory.Util);
                        appUpdateResponse = null;
                    } catch (IllegalArgumentException e) {
                        LogUtils.logArgumentError(LogUtils.buildMessage("Failed to deserialize ", AppUpdateResponse.class, " object from JSON >> ", mmkvValue, " <<: "), e, LogCategory.Util);
                        appUpdateResponse = null;
                    }
                } else {
                    appUpdateResponse = null;
                }
                if (appUpdateResponse != null) {
                    Bundle bundle = new Bundle();
                    // The download URL and version name reach the dialog only through this
                    // argument bundle.
                    bundle.putString("url", appUpdateResponse.downloadUrl);
                    bundle.putString("version", appUpdateResponse.versionName);
                    UpdateApkDialogFragment updatePromptDialog = new UpdateApkDialogFragment();
                    updatePromptDialog.setArguments(bundle);
                    // The dismiss listener is given the dialog itself with type 1.
                    updatePromptDialog.dismissListener2 = new UpdateDismissListener(updatePromptDialog, (byte) 1);
                    updatePromptDialog.show(this.fragment.getChildFragmentManager(), (String) null);
                }
                return;
            }
            // Any type other than 0 finishes the activity.
            case 1:
                this.fragment.requireActivity().finish();
                return;
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }

    public UpdateDialogClickListener(ProjectTemplateDetailView projectTemplateDetailView, byte b) {
        this.type = b;
        this.fragment = projectTemplateDetailView;
    }
}
