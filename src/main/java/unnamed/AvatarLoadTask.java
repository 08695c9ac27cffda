/*
 * Runnable that finishes one avatar operation on an ARCameraFragment, chosen by kind. Kind 0
 * reports a TTS failure, kind 1 handles a failed avatar load, and any other kind marks the avatar
 * loaded and repositions it. The index field holds an error code for kind 0 and an avatar slot
 * index otherwise.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;
import com.rennovel.vlogger.android.view.control.ARControlView;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;

public final class AvatarLoadTask implements Runnable {
    public final byte kind;
    public final ARCameraFragment fragment;
    public final int index;

    public AvatarLoadTask(ARCameraFragment fragment, int index, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * The two-argument form always produces kind 0, the TTS error toast.
     */
    public AvatarLoadTask(int index, ARCameraFragment fragment) {
        this.kind = 0;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        int i = this.index;
        ARCameraFragment aRCameraFragment = this.fragment;
        switch (b) {
            case 0:
                ToastBuilder toastBuilder = new ToastBuilder();
                // Only the exact TEXT_OUT_OF_RANGE code gets the too-long message; every other
                // code falls back to the generic TTS error text.
                toastBuilder.messageResId = i == TtsErrorCode.TEXT_OUT_OF_RANGE.code ? R.string.toast_avatar_script_too_long : R.string.toast_avatar_script_tts_error;
                toastBuilder.show(aRCameraFragment.getContext());
                return;
            case 1:
                ToastBuilder toastBuilder2 = new ToastBuilder();
                toastBuilder2.messageResId = R.string.toast_load_avatar_fail;
                toastBuilder2.show(aRCameraFragment.getContext());
                RecordViewModel recordViewModel = aRCameraFragment.getViewModel();
                List list = (List)recordViewModel.avatarIds.d();
                AvatarAsset avatarAsset = null;
                // The id list may be null or shorter than i; in that case no asset is found and
                // only the LOADFAIL state update below runs.
                if (list != null && i < list.size()) {
                    avatarAsset = recordViewModel.findAvatarById((String)list.get(i));
                }
                if (avatarAsset != null) {
                    aRCameraFragment.getViewModel();
                    Context context = aRCameraFragment.requireContext();
                    File assetDir = new File(avatarAsset.getAssetBaseDir(context));
                    LogCategory category = AppFolders.util;
                    // Removes the avatar's whole asset directory before the slot is marked
                    // LOADFAIL.
                    FilesKt.deleteRecursively(assetDir);
                }
                aRCameraFragment.getViewModel().updateAvatarLoadState(i, AvatarLoadState.LOADFAIL);
                return;
            default:
                aRCameraFragment.getViewModel().updateAvatarLoadState(i, AvatarLoadState.LOADED);
                // True only when this avatar is the selected one and the avatar control view is
                // currently shown.
                boolean controlShow = i == aRCameraFragment.getViewModel().getSelectedAvatarIndex() && ((ARControlView)aRCameraFragment.getBinding().avatarControl).isShown();
                aRCameraFragment.updateAvatarPosition(i, controlShow);
        }
    }
}
