/*
 * Loads caption styles and adds render items to a PAG subtitle track, then matches the returned
 * item ids to those items and hands the results to the host. Fonts are resolved first, both for
 * the per-key style overrides and for each style id. A style-load task and an item-add task, which
 * share the loadedStyles ref, then run through loadThenAdd. A PAGSubtitleException releases the
 * track and ends the run. On success the code builds id lookups, picks the ids visible in the
 * host's time window plus the selected item, sets each item's lifetime and calls host.applyItems.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack

class SubtitleTrackLoader(
    val itemMap: LinkedHashMap<String, CaptionPagStyleOverride>,
    val itemList: ArrayList<CaptionStyle>,
    val host: CaptionPagTrackHost,
    val subtitleTrack: PAGSubtitleTrack,
    val itemsInput: List<CaptionRenderItem>,
    val selectedItemKey: String?,
    val styleMap: LinkedHashMap<String, CaptionStyle>,
    val fontMap: LinkedHashMap<Any?, Any?>,
    val colorMap: LinkedHashMap<Any?, Any?>,
    val decoration: SubtitleAssetRegistry,
    val captionOptions: CaptionStyle,
    val layoutMap: LinkedHashMap<Any?, Any?>,
    val environment: CaptionEnvironment
) {
    suspend fun run() {
        // Shared by both tasks and read after loadThenAdd returns; the checkNotNull below throws
        // if it is still null then.
        val loadedStyles = Ref.ObjectRef<Any?>()
        // Each override gets the font resolved from the style under the same key; a missing style
        // or font name yields null.
        val overrides = itemMap.mapValues { (key, value) ->
            val fontName = styleMap[key]?.fontName
            CaptionPagStyleOverride.withResolvedFont(
                value,
                if (fontName != null) host.fontResolver(fontName) else null
            )
        }
        // Blank font names map to null instead of being resolved; with duplicate style ids, the
        // last entry wins.
        val fontsById = itemList.associate { style ->
            style.id to style.fontName.takeIf { it.isNotBlank() }?.let { host.fontResolver(it) }
        }
        host.resolvedFontsById = fontsById
        val result = try {
            CaptionPagOps.loadThenAdd(
                CaptionStyleLoadTask(loadedStyles, host, fontMap, colorMap, decoration, null),
                CaptionItemsAddTask(
                    itemsInput, subtitleTrack, captionOptions, host, styleMap, layoutMap,
                    overrides, environment, loadedStyles, fontsById
                )
            ) as AddItemsResult
        } catch (e: PAGSubtitleException) {
            // Adding the items failed: drop the track and forget it if it is still the current one.
            this.subtitleTrack.releaseTrack()
            // The identity check leaves the host alone if a different track has become current in
            // the meantime.
            if (this.host.currentTrack === this.subtitleTrack) {
                this.host.currentTrack = null
                this.host.pendingRenderer = null
            }
            return
        }
        val itemIds = result.itemIds
        val skipped = result.skippedIndices
        // Skipped indices are positions in itemsInput; for example, 5 items with skipped {1, 3}
        // keep items 0, 2 and 4.
        val keptItems = if (skipped.isEmpty()) {
            itemsInput
        } else {
            itemsInput.filterIndexed { index, _ -> index !in skipped }
        }
        // Item ids only map to render items when both lists have the same length.
        val pairs = if (itemIds.size == keptItems.size) {
            keptItems.zip(itemIds.toList())
        } else {
            Log.w(
                "CaptionKeywordReadback",
                "addItemsFromJson \u56de\u6765 ${itemIds.size} \u4e2a itemId\uff0c\u5582\u8fdb\u53bb ${itemsInput.size} \u6761\u6e32\u67d3\u9879\uff0c\u5bf9\u4e0d\u4e0a\u2014\u2014\u672c\u8f6e\u4e0d\u5efa itemId \u6620\u5c04\uff0c\u753b\u9762\u4e0a\u8fd9\u4e9b\u5143\u7d20\u70b9\u4e0d\u4e2d\u4e5f\u5957\u4e0d\u4e0a\u6837\u5f0f"
            )
            // With no pairs, every lookup below is empty, no lifetimes are set, and hasActionById
            // stays empty.
            emptyList()
        }
        val idByKey = pairs.associate { (item, id) -> item.key to id }
        // Each range starts inclusive and ends exclusive; start 1000 and end 3000 cover 1000
        // through 2999.
        val rangeById = pairs.associate { (item, id) -> id to (item.startTime until item.endTime) }
        val keyById = pairs.associate { (item, id) -> id to item.key }
        val startTimeById = pairs.associate { (item, id) -> id to item.startTime }
        val typeById = pairs.associate { (item, id) -> id to item.type }
        val sortedIds = pairs.sortedWith(ItemPairComparator(4)).map { it.second }
        val visibleIds = CaptionPagOps.selectVisibleIds(sortedIds, rangeById, host.timeWindow)
        val selectedId = if (selectedItemKey != null) idByKey[selectedItemKey] else null
        // The selected item is added when it is outside the visible set, so it is targeted even
        // beyond the time window; for example, visible [7, 9] with selected 12 gives [7, 9, 12].
        val targetIds = if (selectedId != null && !visibleIds.contains(selectedId)) {
            visibleIds + selectedId
        } else {
            visibleIds
        }
        val styleById = pairs.associate { (item, id) -> id to item.style.styleName }
        // Cleared first so ids from an earlier load don't remain; an id maps to true only when its
        // style's action has a payload.
        host.hasActionById.clear()
        for ((item, id) in pairs) {
            host.hasActionById[id] = item.style.action?.payload != null
            // Captions stay on screen for the whole track.
            val lifetime = if (item.type == CaptionItemType.CAPTION) Long.MAX_VALUE else item.displayDuration
            // Runs once per matched pair, so items without an id get no lifetime.
            CaptionPagOps.setItemLifetime(subtitleTrack, id, lifetime)
        }
        // Fails here if no styles were stored in the shared ref during loading.
        val styles = checkNotNull(loadedStyles.element) as Map<*, *>
        // Only items with at least one keyword contribute ids to this set.
        val idsWithKeywords = pairs.filter { it.first.keywords.isNotEmpty() }.map { it.second }
        host.applyItems(
            subtitleTrack, sortedIds, styleMap, overrides, styles, styleById, idsWithKeywords.toSet(),
            targetIds, keyById,
            ItemLookupAction(host, subtitleTrack, idByKey, keyById, startTimeById, typeById, rangeById, sortedIds, 0)
        )
    }
}
