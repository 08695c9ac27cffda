package unnamed

import com.rennovel.vlogger.android.clip.entity.asr.Sentence as ScriptSentence
import kotlin.Int as ScriptTimestamp

/**
 * sentences may be null, unlike text and timestamps.
 */
data class MediaFile2ScriptResult(
    val text: String,
    val timestamps: List<ScriptTimestamp>,
    val sentences: List<ScriptSentence>?,
)
