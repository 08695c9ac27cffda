/*
 * Lays out caption cues in several steps. layoutCaptions gives each cue a style, timing settings,
 * skeleton and transform, and builds one layout request per cue. It passes all requests to
 * selectIds, pairs the returned ids with the cues that were not skipped, and then applies index,
 * timing and layout through the callbacks. layoutCaptionsWithDefaults only fixes the skeleton tag
 * and makes timing assignment optional. buildEntry resolves a style's art text, text template and
 * animation clips from a CaptionSource into a CaptionSkeleton, and treats each failed lookup as
 * absent.
 */
package unnamed

val logTag: LogTag = LogTag.Codec

internal suspend fun layoutCaptions(
    cues: List<CaptionCue>,
    styles: LinkedHashMap<CaptionStyle, CaptionSkeleton?>,
    kind: Int,
    layout: PackagingLayout,
    skeletonFor: suspend (CaptionStyle) -> CaptionSkeleton?,
    selectIds: (List<SubtitleLayoutParams>) -> SelectionResult<Int>,
    applyLayout: (index: Int, style: CaptionStyle, timing: SubtitleTimingSettings, skeleton: CaptionSkeleton, layout: PackagingLayout, scrollable: Boolean) -> Unit,
    assignTiming: (index: Int, endMs: Long) -> Unit,
    assignIndex: (cue: CaptionCue, index: Int) -> Unit,
    reportCountMismatch: (resultCount: Int, expected: Int) -> Unit,
    resolveFontName: suspend (key: String) -> String,
    defaultStyle: CaptionStyle?,
    skeletonTag: String,
    fallback: Pair<Int, Int>?,
): IntArray {
    val flat: List<CaptionCue> = prepareCues(cues)

    val styleMap: Map<String, CaptionStyle> = styles.keys.associateBy { it.id }
    // With no styles the result is an empty array, and no fonts, skeletons or requests are built.
    // firstStyleKey is the first style in the LinkedHashMap's insertion order and is the fallback
    // for any cue whose style reference matches no style.
    val firstStyleKey: String = styleMap.keys.firstOrNull() ?: return intArrayOf()

    // The font family is replaced by the resolved name, so resolveFontName runs once per style
    // here, even for a blank font name.
    val timingByStyle: Map<String, SubtitleTimingSettings> = styles.keys.associate { s ->
        s.id to CaptionUtils.toSubtitleTimingSettings(kind, s).let { base ->
            base.copy(fontFamily = resolveFontName(s.fontName))
        }
    }

    // Collects each style the cues reference, which is the cue style or the default plus any
    // segment styles, keeping the first occurrence per id.
    val usedStyles = flat.flatMap { cue ->
        buildList<CaptionStyle> {
            (cue.style ?: defaultStyle)?.let { add(it) }
            addAll((cue.segments ?: emptyList()).mapNotNull { it.style })
        }
    }.distinctBy { it.id }

    // A blank font name maps to null instead of being resolved; fontMap::get later serves as the
    // font lookup for every request.
    val fontMap = usedStyles.associate { s ->
        s.id to s.fontName.ifBlank { null }?.let { resolveFontName(it) }
    }

    // skeletonFor is called for every style key; the skeleton values already stored in the styles
    // map are not read.
    val skeletons: Map<String, CaptionSkeleton?> = styles.keys.associate { it.id to skeletonFor(it) }
    // Only cues with a transform appear here; if two cues share an id, toMap keeps the later one.
    val transformById =
        flat.mapNotNull { cue -> cue.transform?.let { cue.id to it.toStyleParams() } }.toMap()

    val requests = flat.map { cue ->
        val styleId = styleMap[cue.styleRef.id]?.id ?: firstStyleKey
        val style = styleMap.getValue(styleId)
        val skeleton = timingByStyle.getValue(styleId)
        val transform = cue.id.lookupOrDefault(transformById, layout)
        val blockStyle = cue.style ?: defaultStyle
        // styleFontOutlineColor receives the skeleton's block overlap in milliseconds, or 0 when
        // the style has no skeleton.
        CaptionLayoutFactory.buildLayout(
            cue = cue,
            styleEntry = style,
            skeletonEntry = skeleton,
            layoutTransform = transform,
            skeletonTag = skeletonTag,
            subStyleKind = kind,
            blockStyle = blockStyle,
            blockFallbackFont = blockStyle?.id?.let { fontMap[it] },
            styleFontOutlineColor = skeletons[styleId]?.textTemplateBlockOverlapMs ?: 0,
            fallback = fallback,
            fontName = fontMap::get,
        )
    }

    // skippedIndices are positions in requests, which line up with flat; ids are matched in order
    // to the cues that remain.
    val (ids, skippedIndices) = selectIds(requests.toList())

    val after = if (skippedIndices.isEmpty()) {
        flat
    } else {
        flat.filterIndexed { i, _ -> i !in skippedIndices }
    }

    // The mismatch is reported with the remaining cue count first and the id count second, and
    // processing continues.
    if (ids.size != after.size) reportCountMismatch(after.size, ids.size)

    // For example, 5 cues with 1 skipped and 4 ids pair up; 3 ids give an empty list and take the
    // branch below.
    val pairs = if (ids.size == after.size) after.zip(ids.toList()) else emptyList()

    if (pairs.isEmpty()) {
        // Ids cannot be matched to cues, so every id gets the first style
        val styleId = firstStyleKey
        val style = styleMap.getValue(styleId)
        ids.forEach { id ->
            applyLayout(id, style, timingByStyle.getValue(styleId), skeletons[styleId] ?: CaptionSkeleton(), layout, false)
        }
    } else {
        // Every pair gets its index and timing before any layout is applied. Caption-kind cues get
        // Long.MAX_VALUE as their end, while others use endMs.
        pairs.forEach { (cue, id) ->
            assignIndex(cue, id)
            assignTiming(id, if (cue.kind == CaptionKind.CAPTION) Long.MAX_VALUE else cue.endMs)
        }

        pairs.forEach { (cue, id) ->
            val transform = cue.id.lookupOrDefault(transformById, layout)
            val styleId = styleMap[cue.styleRef.id]?.id ?: firstStyleKey
            // The scrollable flag is true only for cues that had their own transform; other cues
            // use the transform that lookupOrDefault returns.
            applyLayout(
                id,
                styleMap.getValue(styleId),
                timingByStyle.getValue(styleId),
                skeletons[styleId] ?: CaptionSkeleton(),
                transform,
                cue.id in transformById
            )
        }
    }

    return ids
}

/**
 * Behaves the same as layoutCaptions, with the skeleton tag fixed and assignTiming defaulting to a
 * no-op.
 */
internal suspend fun layoutCaptionsWithDefaults(
    cues: List<CaptionCue>,
    styles: LinkedHashMap<CaptionStyle, CaptionSkeleton?>,
    kind: Int,
    layout: PackagingLayout,
    skeletonFor: suspend (CaptionStyle) -> CaptionSkeleton?,
    selectIds: (List<SubtitleLayoutParams>) -> SelectionResult<Int>,
    applyLayout: (index: Int, style: CaptionStyle, timing: SubtitleTimingSettings, skeleton: CaptionSkeleton, layout: PackagingLayout, scrollable: Boolean) -> Unit,
    assignTiming: (index: Int, endMs: Long) -> Unit = { _, _ -> },
    assignIndex: (cue: CaptionCue, index: Int) -> Unit,
    reportCountMismatch: (resultCount: Int, expected: Int) -> Unit,
    resolveFontName: suspend (key: String) -> String,
    defaultStyle: CaptionStyle?,
    fallback: Pair<Int, Int>?,
): IntArray = layoutCaptions(
    cues = cues,
    styles = styles,
    kind = kind,
    layout = layout,
    skeletonFor = skeletonFor,
    selectIds = selectIds,
    applyLayout = applyLayout,
    assignTiming = assignTiming,
    assignIndex = assignIndex,
    reportCountMismatch = reportCountMismatch,
    resolveFontName = resolveFontName,
    defaultStyle = defaultStyle,
    skeletonTag = "caption-edit-skeleton",
    fallback = fallback,
)

/**
 * Each asset is resolved separately, so a failure in one leaves the others intact.
 */
internal suspend fun buildEntry(style: CaptionStyle, source: CaptionSource): CaptionSkeleton {

    // Art text and animation clips only apply when no text template is set
    val artId = if (style.artText != null && style.textTemplate == null) {
        // runCatching turns any thrown exception, CancellationException included, into a null art
        // id.
        runCatching {
            source.resolveArtText(
                SubtitleAssetRef(
                    contentId = style.artText.ref,
                    contentHash = style.artText.contentHash,
                ),
            ).registeredArtTextId
        }.getOrNull()
    } else null

    val resolvedTextTemplate: ResolvedSubtitleAssets? = if (style.textTemplate != null) {
        runCatching {
            source.resolveTextTemplate(
                SubtitleAssetRef(
                    contentId = style.textTemplate.ref,
                    contentHash = style.textTemplate.contentHash,
                    semanticVersion = style.textTemplate.version,
                ),
            )
        }.getOrNull()
    } else null

    val templateId = resolvedTextTemplate?.registeredTemplateId

    // Clips are resolved only when the map is non-empty and no text template is set.
    val transition: CaptionTransitionsSpec? = if (style.animationClipIds != null && style.animationClipIds.isNotEmpty() && style.textTemplate == null) {
        runCatching {
            source.resolveAnimationClips(
                style.animationClipIds.entries.associate { (key, ref) ->
                    key to SubtitleAssetRef(ref)
                },
            ).registeredTransitionKeys?.let { keys ->
                val enter = keys["enter"]?.let { listOf(it) } ?: emptyList()
                val hold = keys["hold"]?.let { listOf(it) } ?: emptyList()
                val charLoop = keys["charAnim"]?.let { listOf(it) } ?: emptyList()
                val exit = keys["exit"]?.let { listOf(it) } ?: emptyList()
                if (keys.isEmpty()) null
                else CaptionTransitionsSpec(enter, hold, charLoop, exit)
            }
        }.getOrNull()
    } else null

    // The last four fields come from the resolved template only when it has a registered id;
    // otherwise they are 0, null, 0 and 0.
    return CaptionSkeleton(
        artId,
        templateId,
        transition,
        if (templateId != null && resolvedTextTemplate != null) resolvedTextTemplate.textTemplateBlockCount else 0,
        if (templateId != null && resolvedTextTemplate != null) resolvedTextTemplate.textTemplateBaseSizePx else null,
        if (templateId != null && resolvedTextTemplate != null) resolvedTextTemplate.textTemplateBlockOverlapMs else 0,
        if (templateId != null && resolvedTextTemplate != null) resolvedTextTemplate.textTemplateMaxCharsPerLine else 0,
    )
}
