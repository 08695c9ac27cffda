/*
 * Runs the source script lambda and, when it yields a string, opens the WeChat share dialog with
 * that string, choosing session or timeline from the scene kind byte.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.u
import com.rennovel.vlogger.android.webview.response.ShareToWxType

class ShareToWxLambda(
    private val sourceScriptLambda: ScriptLambda,
    private val activityContext: Context,
    private val fragmentActivity: u,
    private val wxShareSceneKind: Byte
) {
    suspend fun invoke() {
        // A null result skips the dialog entirely.
        val data = this.sourceScriptLambda.invoke() as String?
        if (data != null) {
            // Kind 0 shares to a chat session, any other kind to the timeline
            var wXShareScene: Byte = 1
            if (this.wxShareSceneKind == 0.toByte()) {
                wXShareScene = 0
            }
            // Example: kind 5 leaves the scene at 1 and shares to the timeline, while kind 0 sets
            // it to 0 and shares to a session.
            showWechatShareDialog(this.activityContext, this.fragmentActivity,
                if (wXShareScene.toInt() == 1) ShareToWxType.WX_SCENE_TIMELINE
                else ShareToWxType.WX_SCENE_SESSION, data)
        }
    }
}
