/*
 * Steps a highlight through one section of a dialog's text, one word per countdown tick, and
 * reports each position plus offset to the player's listener. Ticks beyond the copied budget do
 * nothing, and on finish the player moves to the next section.
 */
package unnamed

import android.os.CountDownTimer
import com.rennovel.vlogger.android.script.ScriptDialog
import kotlin.jvm.internal.Ref

class TtsHighlightTimer(
    private val owner: AvatarSpeechPlayer,
    private val dialog: ScriptDialog,
    ref: Ref.IntRef,
    millisInFuture: Long,
    countDownInterval: Long,
    private val text: String,
    private val offset: Int
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var position: Int
    private val endIndex: Int
    private var wordLength = 0
    private var remaining: Int

    init {
        // Section 0 starts just before the dialog's start index, and later sections start at the
        // previous section's end.
        position =
            if (owner.sectionIndex == 0) dialog.startIndex - 1 else dialog.ttsSectionIndexList[owner.sectionIndex - 1]!!
        endIndex = dialog.ttsSectionIndexList[owner.sectionIndex]!!
        remaining = ref.element
    }

    override fun onFinish() {
        owner.advanceSection(dialog)
        cancel()
        owner.countDownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        Logger.verbose(AvatarSpeechPlayer.logTag, "avatar speak current time: $millisUntilFinished")
        if (remaining > 0) {
            remaining--
            if (position < endIndex) {
                // Measure the next word and move the highlight past it (at least one character)
                wordLength = 0
                // If text[5..7] is a word followed by a separator, position 4 measures a length of
                // 3.
                while (position + wordLength < endIndex) {
                    if (CharClassifier.isSeparator(
                            CharClassifier.categoryOf(
                                text[position + 1 + wordLength]
                            )
                        )
                    ) {
                        break
                    }
                    wordLength++
                }
                // A zero length, when the next character is a separator, still moves the highlight
                // one character.
                position += wordLength.coerceAtLeast(1)
                owner.sectionListener?.onPositionChanged(position + offset)
            }
        }
    }
}
