/*
 * Edits title cards held by the editor that comes from the view model, and finds each card by
 * matching its text field against the given id. On add and text changes, the text is cut to 50
 * characters. Durations are clamped between one second and the time left before the project end
 * reported by durationProvider. Preset style and font edits call removeClip on the card, run the
 * edit, and in a finally block call removeClip with the previous current clip, or with the card
 * when there was none. Removal is handed to the onRemove callback.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * Operates on the player-level title-card timeline.
 */
class TitleCardManager(
    viewModel: VideoPlayerViewModel,
    private val durationProvider: () -> Long,
    private val onRemove: (TitleSegment) -> Unit
) : PackagingKeywords {

    /**
     * The view model is used through its SubtitleEditor type, and every edit below goes through
     * this reference.
     */
    private val editor: SubtitleEditor = viewModel

    override val state = mapState(viewModel.canvasController.uiState, ByteSpec(this))

    fun findTitleCard(id: String): TitleSegment? {
        // Returns the first clip whose text equals id, so duplicate ids resolve to the earliest
        // clip in getClips order. A missing id gives null, and then each id-taking method below
        // returns without any effect.
        return editor.getClips().firstOrNull { clip -> clip.text == id }
    }

    override fun addTitleCard(text: String, style: KeywordInput): TextElementItem? {
        // take keeps at most the first 50 characters: a 60-character text keeps 50, and a shorter
        // text is unchanged.
        val clampedText = text.take(MaxTitleLength)
        val timelineDurationMs = projectDurationMs()
        val clip = editor.addClip(
            text = clampedText,
            style = style,
            timelineDurationMs = timelineDurationMs,
        )
        // A null clip from addClip means the add was rejected, so null is returned and the
        // rejection is logged with the style and project duration.
        val item = clip?.let {
            TextElementItem(
                id = it.text,
                text = it.subtitle,
                startMs = it.startTime,
                durationMs = it.duration,
                timeless = it.timeless,
                fontName = it.fontName,
                fontSize = it.style.fontSize,
                style = it.style,
            )
        }
        if (item == null) {
            Log.d(TAG, "add title card rejected: entry=$style, projectDurationMs=${projectDurationMs()}")
        } else {
            Log.d(TAG, "add title card ${item.id}: start=${item.startMs}ms duration=${item.durationMs}ms")
        }
        return item
    }

    override fun getTitleCardStyle(id: String): TextElementStyleSnapshot? {
        val titleCard = findTitleCard(id) ?: return null
        return TextElementStyleSnapshot(
            style = titleCard.style,
            fontName = titleCard.fontName,
            fontPath = titleCard.fontPath,
            color = titleCard.color,
            locked = titleCard.locked,
            hidden = titleCard.hidden,
            tag = titleCard.tag,
        )
    }

    override fun setBasicStyle(id: String, style: TextStyle2) {
        val titleCard = findTitleCard(id) ?: return
        Log.d(TAG, "title card ${id} basic style: ${titleCard.style.id} -> ${style.id}")
        // Keeps the card's font, path, color and lock, but always sets hidden to false and tag to
        // null.
        editor.updateClip(
            segment = titleCard,
            style = style,
            fontName = titleCard.fontName,
            fontPath = titleCard.fontPath,
            color = titleCard.color,
            locked = titleCard.locked,
            hidden = false,
            tag = null,
        )
    }

    override fun undoStyle(id: String, snapshot: TextElementStyleSnapshot) {
        val titleCard = findTitleCard(id) ?: return
        Log.d(
            TAG, "undo style on title card ${id}: style ${titleCard.style.id} -> ${snapshot.style.id}, " +
                "advancedStyleId ${titleCard.fontName} -> ${snapshot.fontName}"
        )
        // Restores every field from the snapshot, so a snapshot taken earlier by getTitleCardStyle
        // also brings back the hidden and tag values that setBasicStyle overwrote.
        editor.updateClip(
            segment = titleCard,
            style = snapshot.style,
            fontName = snapshot.fontName,
            fontPath = snapshot.fontPath,
            color = snapshot.color,
            locked = snapshot.locked,
            hidden = snapshot.hidden,
            tag = snapshot.tag,
        )
    }

    override fun applyPresetStyle(id: String, style: SubtitleStyle) {
        // Make the title card current for the edit, then restore the previous current clip.
        val titleCard = findTitleCard(id) ?: return
        Log.d(TAG, "title card ${id} preset style -> ${style.style.fontName}")
        val previousSelection = editor.getCurrentClip()
        editor.removeClip(titleCard)
        try {
            editor.applyStyle(style)
        } finally {
            // The finally block runs the restoring call even if applyStyle throws.
            editor.removeClip(previousSelection ?: titleCard)
        }
    }

    override fun setFont(id: String, fontId: String) {
        // Make the title card current for the edit, then restore the previous current clip.
        val titleCard = findTitleCard(id) ?: return
        Log.d(TAG, "title card ${id} font: ${titleCard.style.fontName} -> $fontId")
        val previousSelection = editor.getCurrentClip()
        editor.removeClip(titleCard)
        try {
            // fontId goes to setText, and clearSelection runs before the restoring call in
            // finally.
            editor.setText(fontId)
            editor.clearSelection()
        } finally {
            editor.removeClip(previousSelection ?: titleCard)
        }
    }

    override fun setText(id: String, text: String) {
        val titleCard = findTitleCard(id) ?: return
        // Uses the same 50-character cut as addTitleCard.
        val clampedText = text.take(MaxTitleLength)
        Log.d(TAG, "title card $id text: ${titleCard.subtitle.length} chars -> ${clampedText.length} chars")
        editor.setClipText(titleCard, clampedText)
    }

    override fun setDuration(ms: Long, id: String) {
        // Clamp to at least one second and to the time left in the project.
        val titleCard = findTitleCard(id) ?: return
        val projectEndMs = durationProvider()
        // For example, a project end of 10_000 ms and a start of 8_500 ms give a maximum of 1_500,
        // so 5_000 becomes 1_500 and 400 becomes 1_000. coerceAtLeast keeps the maximum at 1_000
        // or more, so coerceIn never gets a maximum below its minimum. With a start at or past the
        // end, the duration is forced to 1_000.
        val maxDurationMs = (projectEndMs - titleCard.startTime).coerceAtLeast(1_000L)
        val normalizedDuration = ms.coerceIn(1_000L, maxDurationMs)
        Log.d(TAG, "title card $id duration: ${titleCard.duration}ms -> ${normalizedDuration}ms")
        editor.setClipDuration(titleCard, normalizedDuration.milliseconds)
    }

    override fun setAlwaysDisplay(id: String, alwaysDisplay: Boolean) {
        /**
         * When turned off, a bounded duration is restored, falling back to three seconds
         * when the stored one is under a second.
         */
        val titleCard = findTitleCard(id) ?: return
        Log.d(TAG, "title card $id always display: ${titleCard.timeless} -> $alwaysDisplay")
        if (alwaysDisplay) {
            // Turning it on only calls selectClip and leaves the stored duration unchanged.
            editor.selectClip(titleCard)
        } else {
            // For example, a stored 500 ms becomes 3_000 ms. It is then clamped as in setDuration,
            // so with 2_000 ms left it ends at 2_000.
            val restoredDuration = if (titleCard.duration < 1_000L) 3_000L else titleCard.duration
            val maxDurationMs = (projectDurationMs() - titleCard.startTime).coerceAtLeast(1_000L)
            editor.setClipDuration(titleCard, restoredDuration.coerceIn(1_000L, maxDurationMs).milliseconds)
        }
    }

    override fun remove(id: String) {
        val titleCard = findTitleCard(id) ?: return
        Log.d(TAG, "remove title card ${id}: start=${titleCard.startTime}ms duration=${titleCard.duration}ms")
        // Only logs and hands the clip to onRemove; nothing is removed from the editor here.
        onRemove(titleCard)
    }

    /**
     * Calls durationProvider each time, so two calls can return different values.
     */
    override fun projectDurationMs(): Long = durationProvider()

    private companion object {
        const val TAG = "packaging_template_title"
        const val MaxTitleLength = 50
    }
}
