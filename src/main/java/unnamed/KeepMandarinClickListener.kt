/*
 * Dialog click listener that reports Answer.KEEP_MANDARIN, with the shared flag and owner, to
 * TeleprompterPromptHelper, whichever button fired.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class KeepMandarinClickListener(val keepFlag: Ref.BooleanRef, val owner: PromptContinuation) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    TeleprompterPromptHelper.onPromptResult(this.keepFlag, this.owner, Answer.KEEP_MANDARIN)
  }
}
