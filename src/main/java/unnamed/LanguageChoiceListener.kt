/*
 * Dialog click handler that ignores which button was pressed and always reports Answer.CANTONESE
 * to TeleprompterPromptHelper, along with the shared resolved flag and continuation.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class LanguageChoiceListener(
    val promptResolved: Ref.BooleanRef,
    val continuation: Continuation2
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val continuation = this.continuation
        val answer = Answer.CANTONESE
        TeleprompterPromptHelper.onPromptResult(this.promptResolved, continuation, answer)
    }
}
