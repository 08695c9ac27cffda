/*
 * Click handler for dialogs shown by CameraActivity, with its behaviour chosen by the type byte.
 * Every type except 2 calls d() on the activity's OnBackPressedDispatcher. Type 2 reads the stored
 * app-upgrade JSON from MMKV and decodes it into an AppUpdateResponse. When that works, it shows
 * an UpdateApkDialogFragment with the download url and version name, and sets a new type-1
 * listener of this class as the fragment's dismissListener2.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.rennovel.foundation.network.response.AppUpdateResponse;
import com.rennovel.vlogger.android.activity.CameraActivity;
import com.rennovel.vlogger.android.util.Constant$Key;

public final class CameraDialogClickListener implements DialogInterface.OnClickListener
{
    public final byte type;
    public final CameraActivity activity;

    public CameraDialogClickListener(CameraActivity activity, byte type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        final byte type = this.type;
        final CameraActivity activity = this.activity;
        switch (type) {
            case 0: {
                final boolean cameraStarted = CameraActivity.cameraStarted;
                activity.getOnBackPressedDispatcher().d();
                return;
            }
            case 1: {
                final boolean cameraStarted = CameraActivity.cameraStarted;
                activity.getOnBackPressedDispatcher().d();
                return;
            }
            case 2: {
                final boolean cameraStarted = CameraActivity.cameraStarted;
                activity.getViewModel().getClass();
                // The empty default makes a missing key act like having no upgrade info: decoding
                // is skipped and no dialog is shown.
                final String s = (String) MmkvPrefs.getMmkvValue(Constant$Key.APP_UPGRADE_INFO, "");
                Object o;
                if (s.length() > 0) {
                    // A SerializationException is logged as an error and an
                    // IllegalArgumentException as a warning, both with the raw JSON in the
                    // message. Either one leaves o null, so the click then does nothing.
                    try {
                        final JsonFormat instance = DateSerializerModule.lazyDefaultValue;
                        instance.getClass();
                        // The AppUpdateResponse serializer is passed through asSharedIfNeeded
                        // before decoding, using the shared JsonFormat instance.
                        o = instance.decodeFromString((Serializer) CoroutineUtils.asSharedIfNeeded(AppUpdateResponse.Companion.serializer()), s);
                    }
                    catch (SerializationException ex) {
                        final LogCategory util = LogCategory.Util;
                        final String message = HashUtils.buildMessage("Failed to deserialize ", AppUpdateResponse.class, " object from JSON >> ", s, " <<: ");
                        HashUtils.addErrorLog(message, ex, util);
                        o = null;
                    }
                    catch (IllegalArgumentException ex2) {
                        final LogCategory util2 = LogCategory.Util;
                        final String message2 = HashUtils.buildMessage("Failed to deserialize ", AppUpdateResponse.class, " object from JSON >> ", s, " <<: ");
                        HashUtils.addWarnLog(message2, ex2, util2);
                        o = null;
                    }
                }
                else {
                    o = null;
                }
                final AppUpdateResponse appUpdateResponse = (AppUpdateResponse) o;
                if (appUpdateResponse != null) {
                    final String s2 = appUpdateResponse.downloadUrl;
                    final String s3 = appUpdateResponse.versionName;
                    // These getClass() calls make a null downloadUrl or versionName throw
                    // NullPointerException before any Bundle or fragment is built.
                    s2.getClass();
                    s3.getClass();
                    final Bundle bundle = new Bundle();
                    // The keys "url" and "version" are the argument names the fragment receives
                    // through setArguments.
                    bundle.putString("url", s2);
                    bundle.putString("version", s3);
                    final UpdateApkDialogFragment updateApkDialogFragment = new UpdateApkDialogFragment();
                    updateApkDialogFragment.setArguments(bundle);
                    // The dismiss listener is bound to the same activity with type 1, so it takes
                    // the d() path when triggered.
                    updateApkDialogFragment.dismissListener2 = new CameraDialogClickListener(activity, (byte) 1);
                    // A null tag is passed to showDialog along with the activity's support
                    // FragmentManager.
                    updateApkDialogFragment.showDialog(activity.getSupportFragmentManager(), null);
                }
                return;
            }
            default: {
                final boolean cameraStarted = CameraActivity.cameraStarted;
                activity.getOnBackPressedDispatcher().d();
                return;
            }
        }
    }
}
