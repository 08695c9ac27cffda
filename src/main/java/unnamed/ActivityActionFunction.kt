/*
 * Dispatches on the action byte: 0 launches the file list, 1 asks for permissions on the video
 * player activity, and any other value runs the host's secondary action.
 */
package unnamed

import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import kotlin.jvm.functions.Function0

class ActivityActionFunction(
    val host: FteControlBinding,
    val action: Byte,
) : Function0<Unit> {

    override fun invoke() {
        when (action.toInt()) {
            0 -> {
                val launcher = host.launchFileListActivity as ActivityLauncher?
                    ?: throw UninitializedPropertyAccessException("launchFileListActivity")
                launcher.launch2(ConfigHolder5().also { it.config = DefaultQkImpl })
            }
            1 -> {
                val activity = host.activity as VideoPlayerActivity
                val hostAction = BindingAction(17.toByte(), host)
                // Byte 2 reaches the else branch, so this callback ends up running the host's
                // secondary action.
                val secondary = ActivityActionFunction(host, 2.toByte())
                // When the request returns true straight away, the primary action runs here
                // directly.
                if (PermissionRequester.request(activity, 10, ActionAdapter(secondary, 27.toByte()), ActionWrapper(hostAction, 25.toByte()))) {
                    (host.primaryAction as Function0<*>).invoke()
                }
            }
            else -> (host.secondaryAction as ActionFunctionRef).invoke()
        }
    }
}
