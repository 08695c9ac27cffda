/*
 * Logs one avatar's animation time, then posts a message to the fragment's avatar animation
 * handler after that delay.
 */
package unnamed

import android.os.Message

/**
 * Schedules the animation message of one avatar after the given animation time.
 */
internal class AvatarAnimationCallback(
    private val avatarIndex: Int,
    private val animationType: Int,
    private val avatarView: ARCameraFragment,
    private val forward: Boolean
) : (Float) -> Unit {
    override fun invoke(animationTime: Float) {
        logFormat(
            ARCameraFragment.logger,
            "avatar index %s animation type %d animation time %s",
            avatarIndex,
            animationType,
            animationTime
        )
        // The message id is animationMessageOffset plus avatarIndex, so offset 100 and index 2
        // give 102. arg1 is 1 for forward and 0 otherwise. The float delay is cut to whole
        // milliseconds, so 250.9 waits 250.
        avatarView.avatarAnimationHandler.sendMessageDelayed(
            Message.obtain(
                avatarView.avatarAnimationHandler,
                avatarView.animationMessageOffset + avatarIndex,
                (if (forward) 1 else 0),
                0
            ),
            animationTime.toLong()
        )
    }
}
