/*
 * Handles the start of avatar playback: it logs the avatar id, plays animation 3 on the avatar's
 * list index if the view model can find it, and puts the avatar control view into its loading
 * state.
 */
package unnamed;

import com.rennovel.vlogger.android.view.control.ARControlView;

public final class AvatarListener {

    public final ARCameraFragment controller;

    public AvatarListener(ARCameraFragment controller) {
        this.controller = controller;
    }

    public void onAvatarStarted(String avatarId) {
        Logger5.log(ARCameraFragment.logger, "avatarPlayer on started: %s",
                avatarId);

        int avatarId1 = controller.getViewModel().findAvatarIndex(avatarId);
        // A negative index means the id was not found, so no animation is played, but the loading
        // state below is still set.
        if (avatarId1 >= 0) {
            Logger5.log(ARCameraFragment.logger, "play avatar %s index %s animation: %s",
                    avatarId, avatarId1, 3);
            controller.playAvatarAnimation(avatarId1, 3, null);
        }
        ARControlView controlView = (ARControlView) controller.getBinding().avatarControl;
        controlView.setLoading(true);
    }
}
