/*
 * Keeps a track's segments together with a Compose state text that joins their texts one per line,
 * and rebuilds the segments when that text is edited. startMs and endMs are fixed at construction
 * from the first and last segment, so later edits to blocks do not move the track's window.
 * setText finds the parts of that window not covered by the given ranges. It then either spreads
 * the new text over the whole window or over only those parts, mapping the times back. withText
 * and copyWithRange instead build a fresh track from a text and an explicit window.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.util.UUID

class CaptionTrack(
    val id: String,
    val blocks: MutableList<Segment>,
    val language: ProjectLanguage,
    val title: String?,
    val subtitle: String?,
    val speaker: String?,
    val avatar: String?,
    val notes: String?,
    var edited: Boolean
) {
    val separator: String
    val startMs: Long
    val endMs: Long
    val textState: MutableState<String>
    val ready: Boolean

    init {
        // English words are joined with a space and Chinese words with nothing.
        separator = when (language) {
            ProjectLanguage.English -> " "
            ProjectLanguage.Chinese -> ""
        }
        startMs = blocks.firstOrNull()?.pts ?: 0L
        // The end is the last segment's pts plus its duration, and an empty track gets 0 for both
        // start and end.
        endMs = blocks.lastOrNull()?.let { it.pts + it.duration } ?: 0L
        // The initial text has one line per segment, in block order.
        textState = mutableStateOf(blocks.joinToString(separator = "\n") { it.text })
        ready = true
        RectF()
    }

    /**
     * Builds a track with a fresh random UUID string as its id and defaults for the optional
     * fields.
     */
    constructor(
        blocks: MutableList<Segment>,
        language: ProjectLanguage,
        title: String? = null,
        subtitle: String? = null,
        speaker: String? = null,
        avatar: String? = null,
        notes: String? = null,
        edited: Boolean = false
    ) : this(
        id = UUID.randomUUID().toString(),
        blocks = blocks,
        language = language,
        title = title,
        subtitle = subtitle,
        speaker = speaker,
        avatar = avatar,
        notes = notes,
        edited = edited
    )

    val text: String
        get() = textState.value

    /**
     * Splits the text over a window given as start plus a duration, with negative durations
     * clamped to 0. For example, start 1000 and end 4000 give a 3000 duration. This track's blocks
     * are left untouched.
     */
    fun withText(id: String, text: String, start: Long, end: Long): CaptionTrack {
        val list = SubtitleConverter.splitIntoCues(text, start.toInt(), (end - start).toInt().coerceAtLeast(0), language)
            .toMutableList()
        return CaptionTrack(id, list, language, title, subtitle, speaker, avatar, notes, edited)
    }

    fun setText(text: String, ranges: List<LongRange>) {
        // An unchanged text returns early, so edited and blocks stay as they were.
        if (text == textState.value) {
            return
        }
        textState.value = text
        val windowStart = startMs.toInt()
        val windowDuration = (endMs - startMs).toInt()
        val lang = language
        val startLong = windowStart.toLong()
        val endLong = windowStart + windowDuration.toLong()
        // Parts of the track window that no given range covers
        val segments = ArrayList<LongRange>()
        // Ranges are inclusive, so each one's exclusive end is last + 1. For window 0..10000 with
        // ranges 2000..2999 and 2500..4999, the loop yields the gaps 0 until 2000 and 5000 until
        // 10000.
        val sorted = ranges.sortedWith { a, b -> a.first.compareTo(b.first) }
        var cursor = startLong
        for (range in sorted) {
            val rangeEnd = range.last + 1L
            // Skips ranges that end at or before the cursor, which covers overlaps already
            // consumed.
            if (rangeEnd <= cursor) continue
            if (range.first >= endLong) continue
            if (range.first > cursor) {
                segments.add(cursor until range.first)
            }
            cursor = if (rangeEnd > cursor) rangeEnd else cursor
        }
        if (cursor < endLong) {
            segments.add(cursor until endLong)
        }
        var retained = 0L
        for (seg in segments) {
            retained += seg.last + 1L - seg.first
        }
        // In the example above, retained is 2000 + 5000 = 7000 against an original 10000, so the
        // cut branch runs.
        val originalDuration = endLong - startLong
        // When parts were cut, lay the text over the retained time and map it back onto the kept segments
        val newBlocks = if (retained != originalDuration && retained > 0L) {
            val cues = SubtitleConverter.splitIntoCues(text, 0, retained.toInt(), lang)
            cues.map { cue ->
                if (cue.segments.isEmpty()) {
                    // Cue times are relative to the retained timeline. They are mapped back into
                    // window positions through the kept gaps, with the end mapped using the true
                    // flag.
                    val start = SubtitleConverter.mapTimeToPosition(segments, cue.pts, false)
                    val end = SubtitleConverter.mapTimeToPosition(segments, cue.pts + cue.duration, true)
                    Segment(emptyList(), start, end - start)
                } else {
                    val adjusted = cue.segments.map { word ->
                        val start = SubtitleConverter.mapTimeToPosition(segments, word.start, false)
                        val end = SubtitleConverter.mapTimeToPosition(segments, word.start + word.duration, true)
                        word.copy(start = start, duration = end - start)
                    }
                    // Each word is remapped on its own, and the cue is rebuilt from the moved
                    // words.
                    SubtitleConverter.mergeCues(adjusted)
                }
            }
        } else {
            SubtitleConverter.splitIntoCues(text, windowStart, windowDuration, lang)
        }
        // Blocks are replaced in place while startMs and endMs keep their original values.
        blocks.clear()
        blocks.addAll(newBlocks)
        edited = true
    }

    companion object {
        // Each set bit of mask makes the matching argument fall back to the track's own value
        @JvmStatic
        fun copyWithRange(
            track: CaptionTrack,
            id: String?,
            startMs: Long,
            endMs: Long,
            text: String?,
            mask: Int
        ): CaptionTrack {
            // Bit 1 keeps the id, bit 2 the start, bit 4 the end and bit 8 the text. For example,
            // mask 9 keeps the id and text but takes the given start and end.
            val newId = if (mask and 1 != 0) track.id else id
            val start = if (mask and 2 != 0) track.startMs else startMs
            val end = if (mask and 4 != 0) track.endMs else endMs
            // Throws if the chosen id or text is null.
            return track.withText(newId!!, (if (mask and 8 != 0) track.text else text)!!, start, end)
        }
    }
}
