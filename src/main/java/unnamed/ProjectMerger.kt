/*
 * Merges a packaging template and its packaging source into an editing project and returns a new
 * project without rendering anything. mergeProject first strips template-owned entries and drops
 * transforms that only those entries used. If there are no element tracks, it appends default
 * titles and keywords. Otherwise it builds a layout, gives template styles new ids, and rewrites
 * captions, titles, keywords, overlays and audios against that layout. Three pieces of mutable
 * state are threaded through the helpers: a style map filled by createDefaultStyle, a transform
 * map filled by copyStyleId, and a createdAt counter that each new element advances.
 */
package unnamed

import java.time.Clock
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Packaging 模板合并 — 把 [PackagingSource] 灌进 [TeditProject]。
 *
 *  - 模板专属条目整批移除：packagingTemplateBound 且未改文字的 keyword、
 *    UiHelpers.isRenderableSource 判定的 title、packagingTemplateBound 的 audio / overlay。
 *  - 其余字幕 / keyword / title 保留。
 *  - 新一套 DecorationSet 基于 packagingSource 重生成，附 transformId 指向新 Transform。
 */
@OptIn(ExperimentalUuidApi::class)
object ProjectMerger {
    /**
     * 合并：不执行渲染，只产出新的 [TeditProject]。
     */
    fun mergeProject(
        base: TeditProject,
        packagingTemplate: PackagingTemplate,
        elementTracks: Template2?,
        packagingSource: PackagingSource,
        assetNamespace: String,
        unpackedAssetPaths: Map<String, String>,
        originalImportTime: Long,
        trackFlags: Int,
    ): TeditProject {
        // Everything below reads these snapshots of the base lists, so the base project itself is
        // never modified.
        val capturedCaptions = base.captions
        val capturedTitles = base.titles
        val capturedAudios = base.audios
        val capturedOverlays = base.overlays
        val capturedKeywords = base.keywords

        // These packaging highlights are later passed to buildRowStyles, which turns their words
        // into keyword-derived highlights.
        val confirmed = packagingSource.highlights
        val sourceTitles = capturedTitles.filter { !UiHelpers.isRenderableSource(it) }
        // A keyword is dropped only when it is template-bound and its text is untouched. A bound
        // keyword whose text the user changed survives, and the slot matching further down picks
        // it up again.
        val usedKeywords = capturedKeywords.filter {
            !(it.packagingTemplateBound && !it.packagingTemplateTextModified)
        }
        // Every caption is kept; captions are rewritten later rather than removed.
        val visibleCaptions = capturedCaptions
        val usedAudios = capturedAudios.filter { !it.packagingTemplateBound }
        val usedOverlays = capturedOverlays.filter { !it.packagingTemplateBound }

        // These three lists collect the transforms of the entries that are being removed. Audios
        // are not included because the code never reads a transform from them.
        val renderableTitleTransforms = capturedTitles
            .filter { UiHelpers.isRenderableSource(it) }
            .map { it.transformId }
        val keywordTransforms = capturedKeywords
            .filter { it.packagingTemplateBound && !it.packagingTemplateTextModified }
            .map { it.transformId }
        val overlayTransforms = capturedOverlays
            .filter { it.packagingTemplateBound }
            .map { it.transformId }
        val managedTransformIds = (
            renderableTitleTransforms +
                keywordTransforms +
                overlayTransforms
            ).filterNotNull().toSet()
        // These are the transforms still referenced by kept entries. A transform in this set
        // survives even if a removed entry also used it.
        val reusedTransformIds = (
            visibleCaptions.map { it.transformId } +
                sourceTitles.map { it.transformId } +
                usedKeywords.map { it.transformId } +
                usedOverlays.map { it.transformId }
            ).filterNotNull().toSet()

        // 1. 非模板元素（字幕 / 用户标题 / 用户 keyword）保留；模板条目及其独占的 transform 移除
        val preservedAdvancedStyles2 = base.advancedStyles.filterKeys { key ->
            key != null && key.startsWith("style-template:")
        }
        val preservedCaptions = visibleCaptions.map { ResourceUtils.ensureStyleTemplate(it) }
        val preservedTitles = sourceTitles.map { ResourceUtils.ensureStyleTemplate(it) }
        val preservedKeywords = usedKeywords.map { ResourceUtils.ensureStyleTemplate(it) }
        // The stripped project keeps user content, only advanced styles whose keys start with
        // "style-template:", and every transform in managed minus reused. Example: transform T
        // shared by a removed keyword and a kept caption is in both sets, so it stays.
        val stripped = base.copy(
            captions = preservedCaptions,
            highlights = base.highlights.copy(
                applied = base.highlights.applied?.mapValues { (_, rows) ->
                    rows.map { row ->
                        val style = row.advancedStyleId
                        // Highlight rows keep a style id only when it has the template prefix.
                        // That matches the advanced-style filter above, so rows never point at a
                        // style that was just dropped.
                        val sanitizedStyle = style?.takeIf {
                            it.startsWith("style-template:")
                        }
                        row.copy(advancedStyleId = sanitizedStyle)
                    }
                },
            ),
            titles = preservedTitles,
            transforms = base.transforms - (managedTransformIds - reusedTransformIds),
            advancedStyles = preservedAdvancedStyles2,
            keywords = preservedKeywords,
            audios = usedAudios,
            overlays = usedOverlays,
        )

        // 2. createdAt 计数起点为 max(originalImportTime, 已有最大 createdAt + 1)
        val nextCreatedAtMs = Ref.LongRef()
        // The counter starts at max(originalImportTime, newest remaining createdAt + 1). Example:
        // newest item 1000 and import time 500 gives 1001; with no items it gives max(import time,
        // 1). LongRef lets the lambdas below share and advance one counter, so new items get
        // strictly increasing values in creation order.
        nextCreatedAtMs.element = sequenceOf(
            stripped.titles.asSequence().map { it.createdAtMs },
            stripped.keywords.asSequence().map { it.createdAtMs },
            stripped.audios.asSequence().map { it.createdAtMs },
            stripped.overlays.asSequence().map { it.createdAtMs },
        ).flatten().maxOrNull().let { maxOf(originalImportTime, (it ?: 0L) + 1) }

        // Mutable copy of the styles; every createDefaultStyle call adds one entry, and the map is
        // stored as the project's styles.
        val styleMap = stripped.styles.toMutableMap()
        return if (elementTracks == null) {
            // In this path captions stay as they are, the template reference is cleared, and each
            // new title and keyword gets its own default style and the next createdAt.
            stripped.copy(
                // 没有模板轨：字幕保持原样，只补上默认标题与关键词。
                highlights = stripped.highlights.copy(applied = buildRowStyles(base, confirmed, stripped.captions)),
                titles = stripped.titles + createTitleItems(
                    packaging = packagingSource,
                    styleId = {
                        createDefaultStyle(styleMap)
                    },
                    createdAtMs = { nextCreatedAtMs.element++ },
                ),
                styles = styleMap,
                packagingTemplate = packagingTemplate.copy(template = null),
                keywords = stripped.keywords + createKeywordItems(
                    packaging = packagingSource,
                    styleId = {
                        createDefaultStyle(styleMap)
                    },
                    createdAtMs = { nextCreatedAtMs.element++ },
                ),
            )
        } else {
            // ── 正常模式：先把 layout 算出来 ──────────────────────────────────
            val newDecorSet = TemplateLayoutBuilder.buildLayout(
                baseProject = stripped,
                elementTracks = elementTracks,
                assetNamespace = assetNamespace,
                trimmedKeywords = packagingSource.keywords.map {
                    // The duration is computed as end minus start, and the range is not checked.
                    KeywordInput(
                        keywordText = it.text,
                        startMs = it.startMs,
                        durationMs = it.endMs - it.startMs,
                    )
                },
                trimmedTitles = packagingSource.titles,
                trackFlags = trackFlags,
            )

            // 模板自带的样式以新 id 并入 advancedStyles，并记录旧 id → 新 id 的映射。
            val mergedAdvancedStyles2 = stripped.advancedStyles.toMutableMap()
            // Every style variant is stored under a fresh random id, and its original id is mapped
            // to that new id. If two variants share an original id, both styles are added, but the
            // mapping keeps only the later one.
            val stylesToMerge = StyleVariants.fromTemplate(elementTracks)
            // The capacity is the number of styles, but never less than 16.
            val oldAdvancedIdToNewAdvancedIdMap = HashMap<String, String>(stylesToMerge.size.coerceAtLeast(16))
            for (variant in stylesToMerge) {
                val newAdvancedId = Uuid.random().toString()
                // The font name is replaced by the unpacked path only when the font ref is Inline
                // and its sha256 key appears in unpackedAssetPaths; otherwise the source fontName
                // is kept.
                val sourceStyle = variant.style
                // 字体已解包时改用解包后的路径
                val fontName =
                    (sourceStyle.fontRef as? MaterialRef.Inline)?.let { unpackedAssetPaths[it.sha256] }
                        ?: sourceStyle.fontName
                mergedAdvancedStyles2[newAdvancedId] = sourceStyle.copy(
                    id = newAdvancedId,
                    fontName = fontName,
                )
                oldAdvancedIdToNewAdvancedIdMap[sourceStyle.id] = newAdvancedId
            }

            // Transforms from the stripped project, extended below as copies are made or
            // overwritten in place.
            val mergedTransforms2 = stripped.transforms.toMutableMap()
            // Counts how many kept captions, titles, keywords and overlays point at each
            // transform. A count of exactly 1 means an in-place overwrite changes no other
            // element.
            val managedTransformReferences = (
                stripped.captions.map { it.transformId } +
                    stripped.titles.map { it.transformId } +
                    stripped.keywords.map { it.transformId } +
                    stripped.overlays.map { it.transformId }
                ).filterNotNull()
            val managedTransformReferenceCount =
                managedTransformReferences.groupingBy { it }.eachCount()

            // Captions are processed by index. A caption with no template variant at its index
            // stays unchanged.
            val mergedTemplateTypedCaptions = buildList {
                for ((captionIndex, oldCap) in stripped.captions.withIndex()) {
                    // ⚠ 仅当 template 带非空 captionTrack 时才替换用户的字幕 payload。
                    val templateCap = elementTracks.captionTrack?.variantAt(captionIndex)
                    if (templateCap == null) {
                        add(oldCap)
                        continue
                    }
                    // The transform is chosen in this order: the layout caption's transform at the
                    // same index, then the template variant's own transform, then the caption's
                    // old id. For either of the first two, a transform used only by this caption
                    // is overwritten under its old id. A shared transform is left alone, and a
                    // copy is made under a new id.
                    val layoutForCaption = newDecorSet.project.captions.getOrNull(captionIndex)
                    // 旧 transform 只被这条字幕引用时原地覆盖，否则复制一份新的
                    val newTransformIdForCaption =
                        layoutForCaption?.transformId?.let { layoutTransformId ->
                            newDecorSet.project.transforms[layoutTransformId]?.let { newTransform ->
                                val oldTransformId = oldCap.transformId
                                // Example: two captions sharing T give T a count of 2, so each
                                // caption receives its own new copy and T stays as it was.
                                if (oldTransformId != null &&
                                    managedTransformReferenceCount[oldTransformId] == 1
                                ) {
                                    mergedTransforms2[oldTransformId] =
                                        newTransform.copy(id = oldTransformId)
                                    oldTransformId
                                } else {
                                    // This branch is also taken when the caption had no transform;
                                    // the layout transform is then cloned under a fresh id.
                                    copyStyleId(mergedTransforms2, newDecorSet, layoutTransformId)
                                }
                            }
                        }
                            ?: templateCap.transform?.let { sourceTransform ->
                                val oldTransformId = oldCap.transformId
                                val assignedTransformId =
                                    if (oldTransformId != null &&
                                        managedTransformReferenceCount[oldTransformId] == 1
                                    ) {
                                        mergedTransforms2[oldTransformId] =
                                            sourceTransform.copy(id = oldTransformId)
                                        oldTransformId
                                    } else {
                                        val newTransformId = Uuid.random().toString()
                                        mergedTransforms2[newTransformId] =
                                            sourceTransform.copy(id = newTransformId)
                                        newTransformId
                                    }
                                assignedTransformId ?: oldCap.transformId
                            }
                            ?: oldCap.transformId
                    // The result is null when the variant's style id was not among the merged
                    // template styles, and in that case the caption's previous advanced style is
                    // cleared.
                    val advancedStyleId = oldAdvancedIdToNewAdvancedIdMap[templateCap.style.id]
                    add(
                        oldCap.copy(
                            advancedStyleId = advancedStyleId,
                        ).copy(transformId = newTransformIdForCaption),
                    )
                }
            }

            // Overlays with a non-Inline asset are skipped. Each accepted overlay gets a new id,
            // an asset path built from its sha256, a cloned transform (null if the layout gave
            // none) and the next createdAt.
            val mergedTemplateTypedOverlays = buildList {
                for (overlay in newDecorSet.overlays) {
                    // 只接收内联素材的 overlay
                    val srcAssetRef = overlay.asset as? MaterialRef.Inline ?: continue
                    val newOverlayId = Uuid.random().toString()
                    val newTransformId = copyStyleId(mergedTransforms2, newDecorSet, overlay.transformId)
                    val newOverlay = Overlay(
                        id = newOverlayId,
                        asset = "packagingTemplate/assets/${srcAssetRef.sha256}",
                        pts = overlay.pts,
                        duration = overlay.duration,
                        transformId = newTransformId,
                        createdAtMs = nextCreatedAtMs.element++,
                        packagingTemplateBound = true,
                        displayName = overlay.displayName,
                    )
                    add(newOverlay)
                }
            }

            // 按 packagingTemplateSlot 对应旧元素：新生成的元素用 slot key 取回旧元素的 id 与文字
            val oldTitlesBySlot = HashMap<String, TextBlock>()
            // Only bound titles that have a slot can be matched. Bound titles that
            // UiHelpers.isRenderableSource accepted were already stripped, so they are never
            // matched. If two titles share a slot, the later one wins.
            for (t in stripped.titles) {
                if (t.packagingTemplateBound && t.packagingTemplateSlot != null) {
                    oldTitlesBySlot[t.packagingTemplateSlot] = t
                }
            }
            val oldKeywordBySlot = HashMap<String, Keyword>()
            // Only keywords with modified text are indexed, because bound keywords with unmodified
            // text were stripped earlier.
            for (k in stripped.keywords) {
                if (k.packagingTemplateTextModified && k.packagingTemplateSlot != null) {
                    oldKeywordBySlot[k.packagingTemplateSlot] = k
                }
            }

            val mergedTitles = ArrayList<TextBlock>()
            val mergedKeywords = ArrayList<Keyword>()
            val preservedTitleIds = HashSet<String>()
            val preservedKeywordIds = HashSet<String>()
            var titleSlotCursor = 0
            var keywordSlotCursor = 0
            // Layout titles whose id carries the namespace keyword prefix become keywords; all
            // others become titles. Slots are numbered by order of appearance within each kind.
            // Example: title, keyword, title produces title:0, keyword:0, title:1.
            for (newTitle in newDecorSet.project.titles) {
                val newAdvancedId = newTitle.advancedStyleId?.let { oldAdvancedIdToNewAdvancedIdMap[it] }
                val newTransformId = newTitle.transformId
                val text = newTitle.text
                if (newTitle.id.startsWith("$assetNamespace-keyword-")) {
                    val slot = "keyword:$keywordSlotCursor"
                    keywordSlotCursor++
                    val oldKeyword = oldKeywordBySlot[slot]
                    // A matched old keyword keeps its id and its user text. Its id is recorded so
                    // the old copy is filtered out of the final keyword list and does not appear
                    // twice.
                    oldKeyword?.let { preservedKeywordIds.add(it.keywordId) }
                    val keywordId = oldKeyword?.keywordId ?: Uuid.random().toString()
                    val keywordText = oldKeyword?.keywordText ?: text
                    // Each generated keyword gets a new default style and a fresh clone of its
                    // layout transform.
                    val styleId = createDefaultStyle(styleMap)
                    val transformId = copyStyleId(mergedTransforms2, newDecorSet, newTransformId)
                    mergedKeywords += Keyword(
                        keywordId = keywordId,
                        keywordText = keywordText,
                        pts = newTitle.pts,
                        duration = newTitle.duration,
                        styleId = styleId,
                        transformId = transformId,
                        advancedStyleId = newAdvancedId,
                        createdAtMs = nextCreatedAtMs.element++,
                        packagingTemplateBound = true,
                        packagingTemplateSlot = slot,
                    )
                } else {
                    // 默认按 title 处理
                    val slot = "title:$titleSlotCursor"
                    titleSlotCursor++
                    val oldTitle = oldTitlesBySlot[slot]
                    // A matched old title is handled the same way: its id and text carry over, and
                    // its id is recorded for removal from the preserved titles.
                    oldTitle?.let { preservedTitleIds.add(it.id) }
                    val titleId = oldTitle?.id ?: Uuid.random().toString()
                    val titleText = oldTitle?.text ?: text
                    val styleId = createDefaultStyle(styleMap)
                    val newTransformIdForTitle = copyStyleId(mergedTransforms2, newDecorSet, newTransformId)

                    mergedTitles += TextBlock(
                        id = titleId,
                        text = titleText,
                        pts = newTitle.pts,
                        duration = newTitle.duration,
                        styleId = styleId,
                        transformId = newTransformIdForTitle,
                        userEdited = false,
                        advancedStyleId = newAdvancedId,
                        createdAtMs = nextCreatedAtMs.element++,
                        packagingTemplateBound = oldTitle != null,
                        packagingTemplateSlot = slot,
                    )
                }
            }

            // 模板没有关键词 / 标题轨时，按 packagingSource 生成默认条目
            if (elementTracks.keywordTrack == null) {
                // Default keywords from the packaging source are added only when the template has
                // no keyword track. The same rule applies to titles below.
                mergedKeywords += createKeywordItems(
                    packaging = packagingSource,
                    styleId = { createDefaultStyle(styleMap) },
                    createdAtMs = { nextCreatedAtMs.element++ },
                )
            }
            if (elementTracks.titleTrack == null) {
                mergedTitles += createTitleItems(
                    packaging = packagingSource,
                    styleId = { createDefaultStyle(styleMap) },
                    createdAtMs = { nextCreatedAtMs.element++ },
                )
            }

            // 音频同样只接收内联素材
            val mergedTemplateTypedAudios = newDecorSet.audios.mapNotNull { audio ->
                val audioAssetRef =
                    audio.asset as? MaterialRef.Inline ?: return@mapNotNull null
                // Audio assets follow the overlay rule. Each accepted audio gets a new id, a
                // source offset of 0 and the next createdAt.
                AudioItem(
                    id = Uuid.random().toString(),
                    assetPath = "packagingTemplate/assets/${audioAssetRef.sha256}",
                    pts = audio.pts,
                    duration = audio.duration,
                    sourceOffsetMs = 0,
                    volume = audio.volume,
                    loop = audio.loop,
                    createdAtMs = nextCreatedAtMs.element++,
                    packagingTemplateBound = true,
                    displayName = audio.displayName,
                )
            }

            // Highlights are rebuilt against the merged captions. New overlays and audios are
            // appended after the kept ones, and the template reference now points at the element
            // tracks.
            stripped.copy(
                captions = mergedTemplateTypedCaptions,
                highlights = stripped.highlights.copy(
                    applied = buildRowStyles(base, confirmed, mergedTemplateTypedCaptions),
                ),
                titles = mergedTitles.let { merged ->
                    // 保留未被模板槽位接管的旧标题，再接上模板生成的标题
                    val preserved = stripped.titles.filter { it.id !in preservedTitleIds }
                    // Kept titles not taken over by a slot come first, followed by the titles
                    // generated from the layout.
                    preserved + merged
                },
                styles = styleMap,
                transforms = mergedTransforms2,
                packagingTemplate = packagingTemplate.copy(template = elementTracks),
                advancedStyles = mergedAdvancedStyles2,
                keywords = stripped.keywords.filter { it.keywordId !in preservedKeywordIds } + mergedKeywords,
                audios = stripped.audios + mergedTemplateTypedAudios,
                overlays = stripped.overlays + mergedTemplateTypedOverlays,
            )
        }
    }

    /**
     * Clones the transform named by transformId from the decoration set's project into target
     * under a fresh random id and returns that id. Returns null if the id is null or not found.
     * Each call adds a new entry, even when the source id repeats.
     */
    fun copyStyleId(
        target: MutableMap<String, Transform>,
        source: DecorationSet,
        transformId: String?,
    ): String? {
        val sourceTransform = transformId?.let { source.project.transforms[it] } ?: return null
        val releasedId = Uuid.random().toString()
        val released = sourceTransform.copy(id = releasedId)
        target[releasedId] = released
        return releasedId
    }

    /**
     * Adds a new default text style to target and returns its random id: "DEFAULT" font, size 24,
     * white text, an enabled 2-unit black stroke, no background or shadow. Creation and update
     * times are both the current UTC instant.
     */
    fun createDefaultStyle(target: MutableMap<String, TextStyle2>): String {
        val nowTimestamp = Timestamp2(Clock.systemUTC().instant()).toEpochMillisClamped()
        val nowTimestamp2 = nowTimestamp
        val styleId = Uuid.random().toString()
        val textColor = listOf("#FFFFFF")
        val stroke = Stroke(true, "#000000", 2f, null, 0f)
        target[styleId] = TextStyle2(
            id = styleId,
            createTime = nowTimestamp2,
            updateTime = nowTimestamp2,
            fontName = "DEFAULT",
            fontSize = 24,
            textColors = textColor,
            stroke = stroke,
            background = null,
            shadow = null,
        )
        return styleId
    }

    /**
     * Recomputes per-row highlights from three inputs: base's applied highlights, the packaging
     * highlight words, and the given captions. Returns null when base has no applied highlights
     * and nothing new is derived.
     */
    fun buildRowStyles(
        base: TeditProject,
        packaging: List<PackagingTemplateHighlight>,
        captions: List<Caption>,
    ): Map<Int, List<Highlight>>? {
        val oldHighlights = base.highlights.applied ?: emptyMap()
        // Reuses the style id of the first existing highlight found, or a random id if there are
        // none, and passes it to matchKeywordSegments.
        val styleId = oldHighlights.values
            .asSequence()
            .flatten()
            .firstOrNull()
            ?.styleId
            ?: Uuid.random().toString()
        // groupBy { 0 } puts every packaging highlight under key 0, so only base's first caption
        // is used. Its first line's pts becomes the map key, and every word becomes an AiHighlight
        // with an empty reason. No packaging highlights, or no first caption or line, gives an
        // empty map.
        val packagingMap = packaging
            .groupBy { 0 }
            .mapNotNull { (rowIndex, items) ->
                val caption = base.captions.getOrNull(rowIndex) ?: return@mapNotNull null
                val firstLine = caption.lines.firstOrNull() ?: return@mapNotNull null
                firstLine.pts.toInt() to items.flatMap { it.words }.map { word ->
                    AiHighlight(text = word, reason = "")
                }
            }
            .toMap()
        val keywordDerived = VectorResourceUtils.matchKeywordSegments(
            styleId = styleId,
            captions = base.captions,
            templateHighlights = packagingMap,
            timeline = base.trim.segments,
        )

        // With nothing derived, base's applied map is returned as the rows, possibly null.
        // Otherwise rows are the union of old and derived keys, and a derived highlight is dropped
        // when an existing one in that row has the same phrase index, start and end.
        val mergedHighlights = if (keywordDerived.isEmpty()) {
            base.highlights.applied
        } else {
            (oldHighlights.keys + keywordDerived.keys).associateWith { rowIndex ->
                val existing = oldHighlights[rowIndex].orEmpty()
                val derived = keywordDerived[rowIndex].orEmpty()
                existing + derived.filterNot { highlight ->
                    existing.any {
                        Span(it.phraseIndex, it.textStartIndex, it.textEndIndex) ==
                            Span(
                                highlight.phraseIndex,
                                highlight.textStartIndex,
                                highlight.textEndIndex,
                            )
                    }
                }
            }
        } ?: return null

        // Maps each caption's first-line pts, as an Int, to that caption's advanced style.
        // Captions without lines are skipped, and a repeated pts keeps the later caption.
        val epochByIndex = captions.mapNotNull { caption ->
            caption.lines.firstOrNull()?.pts?.toInt()
                ?.let { it to caption.advancedStyleId }
        }.toMap()

        return mergedHighlights.mapValues { (rowIndex, highlights) ->
            val advancedId = epochByIndex[rowIndex]
            val oldList = base.highlights.applied?.get(rowIndex).orEmpty()
            highlights.map { highlight ->
                val isOldHighlight = oldList.contains(highlight)
                // 新高亮一律套用字幕样式；旧高亮只替换非模板样式
                if (!isOldHighlight || highlight.advancedStyleId?.startsWith("style-template:") == false) {
                    highlight.copy(advancedStyleId = advancedId)
                } else {
                    highlight
                }
            }
        }
    }

    fun createKeywordItems(
        packaging: PackagingSource,
        styleId: () -> String,
        createdAtMs: () -> Long,
    ): List<Keyword> = packaging.keywords.map { item ->
        Keyword(
            keywordId = Uuid.random().toString(),
            keywordText = item.text,
            pts = item.startMs,
            duration = item.endMs - item.startMs,
            styleId = styleId(),
            transformId = null,
            advancedStyleId = null,
            createdAtMs = createdAtMs(),
        )
    }

    /**
     * One title per packaging title string. Each starts at pts 0 with a fixed 3000 ms duration and
     * has no transform. styleId and createdAtMs are called once per item.
     */
    fun createTitleItems(
        packaging: PackagingSource,
        styleId: () -> String,
        createdAtMs: () -> Long,
    ): List<TextBlock> = packaging.titles.map { title ->
        TextBlock(
            id = Uuid.random().toString(),
            text = title,
            pts = 0L,
            duration = 3000L,
            styleId = styleId(),
            transformId = null,
            userEdited = false,
            advancedStyleId = null,
            createdAtMs = createdAtMs(),
        )
    }
}
