/*
 * Transcript text with integer timestamps and an optional list of ASR sentences.
 */
package unnamed

import com.rennovel.vlogger.android.clip.entity.asr.Sentence as ScriptSentence
import kotlin.Int

data class MediaFile2ScriptResult(
    val text: String,
    val timestamps: List<Int>,
    val sentences: List<ScriptSentence>?,
)
