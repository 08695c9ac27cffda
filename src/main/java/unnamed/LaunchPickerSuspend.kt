/*
 * Starts the WeChat binding flow from a launched coroutine, unless the session is already bound.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.q

class LaunchPickerSuspend(
    val sessionState: WechatBindingEntry,
    val context: Context,
    val launcher: MutableValue,
    val scope: LaunchScope,
    val callbackA: MutableValue,
    val fragmentManager: q,
    val callbackB: MutableValue,
    val callbackC: MutableValue
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(launchScope: LaunchScope) {
        // When alreadyBound is true this does nothing. Otherwise the scope, launcher, three
        // callback holders, context and fragment manager captured at construction are handed to
        // startWeChatBinding.
        if (!sessionState.alreadyBound) {
            WeChatBindingHelper.startWeChatBinding(
                scope,
                launcher,
                callbackA,
                callbackB,
                callbackC,
                context,
                fragmentManager
            )
        }
    }
}
