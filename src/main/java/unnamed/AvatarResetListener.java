/*
 * Handles a dialog button press on the AR camera screen in one of two ways, chosen by mode. Mode 0
 * recomputes the model view layout from the record view model's aspect ratio, applies it and shows
 * a success toast. Any other mode copies the active speaker's stored tempo, pitch and volume back
 * into its sound settings, publishes them through the view model and pushes the speaker to
 * AvatarSync.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;

public final class AvatarResetListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the layout reset; every other value selects the sound reset.
     */
    public final byte mode;
    public final ARCameraFragment owner;

    public AvatarResetListener(ARCameraFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ARCameraFragment owner = this.owner;
                int aspectRatioOrDefault = owner.getRecordViewModel().getAspectRatioOrDefault();
                int layout = owner.resolveLayout(aspectRatioOrDefault);
                // The freshly resolved layout is applied with the true flag, so the model view
                // returns to the layout that the current aspect ratio gives.
                owner.updateModelViewLayout(layout, true);
                ToastBuilder toast = new ToastBuilder();
                toast.messageRes = R.string.toast_reset_avatar_transform_success;
                Context context = owner.getContext();
                toast.show(context);
                return;
            default:
                RecordViewModel vm = this.owner.getRecordViewModel();
                AvatarSpeaker avatarSpeaker = vm.getActiveSpeaker();
                // With no active speaker the dialog press does nothing.
                if (avatarSpeaker != null) {
                    Object obj = LogCategory.Avatar;
                    long j = avatarSpeaker.localId;
                    String str = avatarSpeaker.speakerName;
                    // The identity hash tells apart, in the log, distinct speaker objects that
                    // share a localId.
                    int id = System.identityHashCode(avatarSpeaker);
                    Logger5.e(obj, "resetAvatarSpeaker (%d): %s [%d]", j, str, id);

                    AvatarSoundSettings avatarSoundSettings = avatarSpeaker.soundSettings;
                    // Throws NullPointerException before any field is written when the speaker has
                    // no sound settings.
                    avatarSoundSettings.getClass();
                    avatarSoundSettings.tempo = avatarSpeaker.speakerTempo;
                    avatarSoundSettings.pitch = avatarSpeaker.speakerPitch;
                    avatarSoundSettings.volume = avatarSpeaker.speakerVolume;
                    // Auto volume is forced to 1 on every reset, whatever it was before.
                    avatarSoundSettings.autoVolume = 1;

                    // The settings are emitted before AvatarSync.update runs, so observers of the
                    // view model receive the reset values before the sync call.
                    vm.activeSpeakerHandle.emit(avatarSpeaker.soundSettings);
                    AvatarSync.instance().update(avatarSpeaker);
                }
        }
    }
}
