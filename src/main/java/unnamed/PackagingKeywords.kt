/*
 * Declares the operations a keyword editor performs on one template's keyword text elements, each
 * addressed by its source id. Edits go to a store, and keywords() streams the resulting item list,
 * so a UI collects that flow rather than reading return values. styleSnapshot and restoreStyle
 * work as a pair for putting a style back.
 */
package unnamed

import com.rennovel.vlogger.android.entity.SubtitleStyle
import kotlinx.coroutines.flow.Flow

/**
 * Edits the keyword elements of a packaging template (PackagingKeywordEditor). Every element is
 * named by its source id; an unknown id changes nothing.
 */
interface PackagingKeywords {
    /** Adds a keyword placed by [entry]; null when the store rejects it. */
    fun addKeyword(id: String, entry: KeywordInput): TextElementItem?

    fun remove(source: String)

    fun setText(source: String, text: String)

    /**
     * Unlike the other setters, the source id comes second here, after the duration.
     */
    fun setDuration(duration: Long, source: String)

    fun setAlwaysDisplay(source: String, value: Boolean)

    fun applyPresetStyle(source: String, preset: SubtitleStyle)

    fun setBasicStyle(source: String, style: Style)

    fun setFont(source: String, font: String)

    /** Puts back a style taken earlier with [styleSnapshot]. */
    fun restoreStyle(source: String, snapshot: TextElementStyleSnapshot)

    fun styleSnapshot(source: String): TextElementStyleSnapshot?

    fun projectDurationMs(): Long

    /** The keywords as element items, updated with the store. */
    fun keywords(): Flow<List<TextElementItem>>
}
