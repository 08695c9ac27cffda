/*
 * Wraps the video player's view model to edit the keywords of a packaging template. Each edit
 * looks up the keyword's current state through findKeyword, logs the old and new values, caps or
 * clamps the input and passes it on to the view model. The project length is read from
 * durationSupplier on every call, so limits follow the project as it changes. styleSnapshot and
 * restoreStyle form a pair: the snapshot records every style-related field, and restoring writes
 * all of them back at once.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/**
 * Edits the keywords of a packaging template through the video player's store and
 * logs every change. Keyword text is capped at [MAX_SOURCE_LENGTH] characters. A
 * duration is kept between [KEYWORD_MIN_DURATION_MS] and the rest of the project
 * after the keyword's start.
 */
internal class PackagingKeywordEditor(
    viewModel: VideoPlayerViewModel,
    private val durationSupplier: () -> Long,
) : PackagingKeywords {
    private val viewModel: VideoPlayerStore = viewModel
    /**
     * The mapped keyword flow is built once, at construction, and keywords() returns this same
     * instance on every call.
     */
    private val keywordsState: Dispatcher = viewModel.packagingState.keywordFlow.map(KeywordItemsMapper(this))

    override fun addKeyword(id: String, entry: KeywordInput): TextElementItem? {
        // The id is cut to 50 characters before creation, so the returned item's id can differ
        // from the argument.
        val capped = id.take(MAX_SOURCE_LENGTH)
        val keyword = viewModel.createKeyword(capped, entry)?.let {
            TextElementItem(
                it.id,
                it.text,
                it.startTime,
                it.duration,
                it.alwaysDisplay,
                it.advancedStyleId,
                it.style.fontSize,
                it.style,
            )
        }
        // A null from createKeyword means the view model refused the entry, and the caller gets
        // null back.
        if (keyword == null) {
            Log.d(TAG, "add keyword rejected: entry=$entry, projectDurationMs=${durationSupplier()}")
        } else {
            Log.d(TAG, "add keyword ${keyword.source}: start=${keyword.startTime}ms duration=${keyword.duration}ms")
        }
        return keyword
    }

    override fun remove(source: String) {
        val existing = findKeyword(source)
        // The log still runs when the keyword is not found and prints null for both values, and
        // the removal call is made either way.
        Log.d(TAG, "remove keyword $source: start=${existing?.startTime}ms duration=${existing?.duration}ms")
        viewModel.setSourcePath(source)
    }

    override fun setText(source: String, text: String) {
        val capped = text.take(MAX_SOURCE_LENGTH)
        // An unknown keyword counts as 0 characters, so the text is still sent even if the id
        // matches nothing.
        val oldLength = findKeyword(source)?.text?.length ?: 0
        Log.d(TAG, "keyword $source text: $oldLength chars -> ${capped.length} chars")
        viewModel.setKeywordText(source, capped)
    }

    override fun setDuration(duration: Long, source: String) {
        // Unknown ids are ignored, because the start time is needed to compute the limit.
        val existing = findKeyword(source) ?: return
        // The coerceAtLeast keeps the upper bound at or above the minimum, which coerceIn
        // requires. For example, with a 5000 ms project and a start at 4500 ms, 500 is raised to
        // 1000, so any request becomes 1000. With a 10000 ms project and a start at 2000 ms, a
        // request of 12000 becomes 8000.
        val maxDuration = (durationSupplier() - existing.startTime)
            .coerceAtLeast(KEYWORD_MIN_DURATION_MS)
        val clamped = duration.coerceIn(
            KEYWORD_MIN_DURATION_MS,
            maxDuration,
        )
        Log.d(TAG, "keyword $source duration: ${existing.duration}ms -> ${clamped}ms")
        viewModel.setKeywordDuration(clamped, source)
    }

    override fun setAlwaysDisplay(source: String, value: Boolean) {
        val existing = findKeyword(source) ?: return
        Log.d(TAG, "keyword $source always display: ${existing.alwaysDisplay} -> $value")
        // Turning the flag on leaves the duration untouched.
        if (!value) {
            // A keyword that is no longer always shown needs a duration that fits the project.
            val baseline = if (existing.duration < KEYWORD_MIN_DURATION_MS) {
                NON_ALWAYS_DISPLAY_DURATION_MS
            } else {
                existing.duration
            }
            val maxFit = (durationSupplier() - existing.startTime)
                .coerceAtLeast(KEYWORD_MIN_DURATION_MS)
            val reduced = baseline.coerceIn(
                KEYWORD_MIN_DURATION_MS,
                maxFit,
            )
            // The duration is written before the flag is cleared, so the keyword already has a
            // fitting length when it stops being always shown.
            viewModel.setKeywordDuration(reduced, source)
        }
        viewModel.setKeywordAlwaysDisplay(source, value)
    }

    override fun applyPresetStyle(source: String, preset: SubtitleStyle) {
        val current = findKeyword(source) ?: return
        // Keywords without a style are skipped, because the preset is merged into the existing
        // style.
        val currentStyle = current.style ?: return
        Log.d(TAG, "keyword $source preset style -> ${preset.info.id}")
        val newStyle: TextStyle = preset.toStyleModel()
        // Only the colors, the stroke and the shadow come from the preset. The font and every
        // other field of the current style are kept.
        viewModel.updateKeywordStyle(source, currentStyle.copy(
            textColor = newStyle.textColor,
            strokeColor = newStyle.strokeColor,
            strokeWidth = newStyle.strokeWidth,
            shadowColor = newStyle.shadowColor,
            backgroundColor = newStyle.backgroundColor,
        ))
    }

    override fun setBasicStyle(source: String, style: TextStyle) {
        // The current style is read only to check that one exists and to log its id, and the whole
        // style is then replaced by the argument.
        val currentStyle = findKeyword(source)?.style ?: return
        Log.d(TAG, "keyword $source basic style: ${currentStyle.id} -> ${style.id}")
        viewModel.updateKeywordStyle(source, style)
    }

    override fun setFont(source: String, font: String) {
        val currentStyle = findKeyword(source)?.style ?: return
        Log.d(TAG, "keyword $source font: ${currentStyle.font} -> $font")
        // Only the font changes, and all other style fields are copied over unchanged.
        viewModel.updateKeywordStyle(source, currentStyle.copy(font = font))
    }

    override fun restoreStyle(source: String, snapshot: TextElementStyleSnapshot) {
        val current = findKeyword(source) ?: return
        Log.d(
            TAG,
            "undo style on keyword $source: " +
                "style ${current.style.id} -> ${snapshot.style.id}, " +
                "advancedStyleId ${current.advancedStyleId} -> ${snapshot.advancedStyleId}",
        )
        viewModel.restoreKeywordStyle(
            source,
            snapshot.style,
            snapshot.advancedStyleId,
            snapshot.extraStyleId,
            snapshot.extraStyleData,
            snapshot.extraStyleEnabled,
            snapshot.extraStyleLocked,
            snapshot.extraStyleSource,
        )
    }

    override fun styleSnapshot(source: String): TextElementStyleSnapshot? {
        // Returns null for an unknown id, so there is no snapshot to restore later.
        val current = findKeyword(source) ?: return null
        return TextElementStyleSnapshot(
            style = current.style,
            advancedStyleId = current.advancedStyleId,
            extraStyleId = current.extraStyleId,
            extraStyleData = current.extraStyleData,
            extraStyleEnabled = current.extraStyleEnabled,
            extraStyleLocked = current.extraStyleLocked,
            extraStyleSource = current.extraStyleSource,
        )
    }

    override fun projectDurationMs(): Long = durationSupplier()

    override fun keywords(): Dispatcher = keywordsState

    fun findKeyword(id: String): EditableKeyword? =
        viewModel.keywordEntries().current()?.find { it.id == id }

    companion object {
        private const val TAG = "packaging_template_keyword"
        private const val MAX_SOURCE_LENGTH = 50
        private const val KEYWORD_MIN_DURATION_MS = 1000L
        private const val NON_ALWAYS_DISPLAY_DURATION_MS = 3000L
    }
}
