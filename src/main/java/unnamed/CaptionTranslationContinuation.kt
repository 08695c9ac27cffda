/*
 * Prepares one caption layout pass and hands it to host.startCaptionLayout. Item texts come from
 * host.layoutAllItems. Pending style overrides get font families resolved through keyMap and
 * host.source. filterMap is narrowed to entries whose group id belongs to an item with highlights.
 * The narrowed keys go out as highlightTrackIds, while the full filterMap still goes out as
 * highlightGroupIds.
 */
package unnamed

import org.libpag.PAGSubtitleTrack

suspend fun translateCaptions(
    host: CaptionPagTrackHost,
    groupsByKey: LinkedHashMap<String, List<TextRenderItem>>,
    sourceTexts: LinkedHashMap<String, String>,
    settings: SubtitleAssetRegistry,
    options: Map<String, Any?>,
    pendingEntries: LinkedHashMap<String, CaptionPagStyleOverride>,
    subtitleTrack: PAGSubtitleTrack,
    subtitleList: List<Any?>,
    keyMap: LinkedHashMap<String, TextStyle2>,
    outputMap: LinkedHashMap<String, CaptionPagStyleOverride>,
    filterMap: Map<String, String>,
    filterList: List<Any?>
) {
    val currentTexts = host.layoutAllItems(groupsByKey, sourceTexts, settings, options)
    // Keys stay the same. A key with no style in keyMap, or a style with no fontName, gets a null
    // font family.
    val updatedEntries = pendingEntries.mapValues { (key, value) ->
        val style = keyMap.get(key)
        val fontName: String? = style?.fontName

        val resolvedFont: String? = if (fontName != null) {
            host.source.invoke(fontName) as String?
        } else {
            null
        }

        CaptionPagStyleOverride.withFontFamily(value, resolvedFont)
    }

    // Step 1: Filter groups that have highlights
    val highlightGroups = mutableListOf<TextRenderItem>()
    // Every item of every group is checked; the groups themselves are not filtered.
    for (group in groupsByKey.values) {
        for (element in group) {
            if (element.highlights.isNotEmpty()) {
                highlightGroups.add(element)
            }
        }
    }

    // Step 2: Map to group IDs
    val highlightedGroupIds = ArrayList<String>(highlightGroups.size)
    for (group2 in highlightGroups) {
        val highlightId = group2.groupId
        highlightedGroupIds.add(highlightId)
    }

    // Step 3: Convert to Set
    val highlightIdSet = highlightedGroupIds.toSet()

    // Step 4: Build filtered map
    val filteredMap = LinkedHashMap<String, String>()
    val iterator = filterMap.iterator()

    while (iterator.hasNext()) {
        val entry: Map.Entry<String, String> = iterator.next()

        // Example: filterMap {t1=g1, t2=g2} with only g1 on a highlighted item keeps {t1=g1}.
        if (entry.value in highlightIdSet) {
            val trackKey = entry.key
            val groupId = entry.value
            filteredMap[trackKey] = groupId
        }
    }

    // Step 5: Call startCaptionLayout
    host.startCaptionLayout(
        subtitleTrack = subtitleTrack,
        trackIds = subtitleList,
        styleOverrides = keyMap,
        updatedEntries = updatedEntries,
        trackTexts = currentTexts,
        groupStyles = outputMap,
        highlightTrackIds = filteredMap.keys,
        groupIds = filterList,
        highlightGroupIds = filterMap,
        onComplete = null
    )
}
