/*
 * On dismissal, passes a null result to TeleprompterPromptHelper together with the shared
 * dismissed flag and the continuation.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    val dismissed: Ref.BooleanRef,
    val host: Continuation2,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        val continuation = host
        TeleprompterPromptHelper.onPromptResult(dismissed, continuation, null)
    }
}
