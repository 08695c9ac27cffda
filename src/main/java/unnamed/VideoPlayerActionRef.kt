package unnamed

import com.rennovel.vlogger.android.activity.VideoPlayerActivity

/** Référence de fonction qui appelle [VideoPlayerActivity.performAction] avec un argument nul. */
class VideoPlayerActionRef(private val receiver: VideoPlayerActivity) : () -> Unit {
    override fun invoke() {
        // The action is always run with a null argument.
        receiver.performAction(null)
    }
}
