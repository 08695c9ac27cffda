/*
 * Measures where caption, title and keyword text lands on screen, for a safe-area check.
 * fetchSuspending builds an off-screen PAGSubtitleTrack at the output size and lays the project's
 * non-blank text items onto it through renderCaptions. It keeps the result as activeSession and
 * reads each item's screen quad in buildItems. fetchWithCallback reuses that session while item
 * identities are unchanged, repainting in place and measuring again; otherwise it returns null so
 * the caller rebuilds. fetchSuspending releases the previous session before starting, and
 * fetchLatest and recoverFailure release it too, so at most one live track is held.
 */
package unnamed

import android.util.Log
import org.libpag.PAGSubtitleTrack

/**
 * The providers are invoked on every fresh render, not once at construction: skeletonProvider,
 * renderHostProvider and trackStyleProvider in renderCaptions, sessionSource in fetchSuspending.
 * boundsCallback and clearCallback go into TextRenderOptions on every layout build.
 */
class SafeAreaController(
    private val skeletonProvider: DependencyFactory,
    private val renderHostProvider: ActionInvoker3,
    private val trackFactory: SubtitleSource,
    private val sessionSource: ViewModelLambda,
    private val trackStyleProvider: ViewModelLambda,
    private val boundsCallback: ToIntLookup,
    private val clearCallback: ToIntLookup,
) : CoroutineSource {

    /**
     * The session from the last successful fetchSuspending. It is null before any measurement,
     * after fetchLatest and after a failure. It owns its PAGSubtitleTrack, so it must be released
     * through fetchLatest rather than simply overwritten.
     */
    private var activeSession: OpenTrack? = null
    /**
     * Passed to layoutCaptions as defaultBaseStyle on each render.
     */
    private val defaultStyleProvider: () -> TextStyle2 = SwitchSupplier.nullResult
    /**
     * Consulted only when the project's packaging template has no viewport.
     */
    private val fallbackSizeProvider: () -> Pair<Int, Int> = SwitchSupplier.nullFallback

    override suspend fun fetchSuspending(project: TeditProject): SafeAreaScan {
        // 先释放上一轮的活会话
        fetchLatest()
        // A null size or a zero or negative dimension returns EMPTY before any track exists, so
        // nothing needs releasing.
        val (genWidth, genHeight) = sessionSource.viewModel.outputSize()
            ?.takeIf { it.first > 0 && it.second > 0 }
            ?: return SafeAreaScan.EMPTY

        val layout = buildLayout(project)
        // fetchWithCallback applies the same blank-text filter, so both paths sort and index the
        // same list.
        val captionItems = layout.items.filter { it.text.isNotBlank() }
        if (captionItems.isEmpty()) return SafeAreaScan.EMPTY

        val track = try {
            PAGSubtitleTrack(genWidth, genHeight)
        } catch (e: Exception) {
            // The earlier session is already released at this point and no new track exists, so
            // returning is enough.
            Log.w(TAG, "建离屏字幕轨失败，跳过安全区测量", e)
            return SafeAreaScan.EMPTY
        }
        // 此后任一步骤抛出都走 [recoverFailure]：释放活会话与本次建的轨。
        val canvasSize = try {
            val vp = project.packagingTemplate?.layout?.viewport
            // The canvas size is the viewport's width and height when present, for example 1080 by
            // 1920.
            vp?.let { Pair(it.width, it.height) } ?: fallbackSizeProvider()
        } catch (e: Exception) {
            return recoverFailure(track, e)
        }

        val session = try {
            renderCaptions(
                track = track,
                items = captionItems,
                trackWidthPx = genWidth,
                trackHeightPx = genHeight,
                canvasSize = canvasSize,
            )
        } catch (e: Exception) {
            return recoverFailure(track, e)
        } ?: run {
            // renderCaptions 放弃本轮时返回 null：释放本次建的轨，返回空结果。
            runCatching { track.releaseTrack() }
            return SafeAreaScan.EMPTY
        }
        // Stored only after renderCaptions succeeds, so fetchWithCallback never sees a half-built
        // session.
        activeSession = session

        return try {
            SafeAreaScan(
                measurements = buildItems(session),
                trackWidthPx = genWidth,
                trackHeightPx = genHeight,
            )
        } catch (e: Exception) {
            // The session now owns this same track, so recoverFailure also clears activeSession
            // through fetchLatest.
            recoverFailure(track, e)
        }
    }

    override fun fetchWithCallback(
        project: TeditProject,
        refresh: RefreshRequest,
    ): SafeAreaScan? {
        // With no live session the caller has to run fetchSuspending.
        val session = activeSession ?: return null
        val dropped = session.droppedLineIndices // 空集表示无丢弃
        // 按与 renderCaptions 相同的规则排序并过滤掉引擎拒收的项，再与会话里的身份比对。
        val items = buildLayout(project).items.filter { it.text.isNotBlank() }
        // Dropped indices are positions in the sorted list, so filtering happens after sorting.
        // For example, with four sorted items and dropped set {1}, items 0, 2 and 3 remain and
        // pair with itemIds 0, 1 and 2.
        val ordered = sortByPriority(items)
            .let { sorted -> if (dropped.isEmpty()) sorted else sorted.filterIndexed { i, _ -> i !in dropped } }
        val freshIdentities = ordered.map(::itemIdentity)
        // The identity holds kind, id, text, line and block counts and style but no transform. A
        // transform-only change is repainted in place; any other change returns null so the caller
        // rebuilds.
        if (freshIdentities != session.identities) {
            Log.i(TAG, "安全区测量：渲染项身份变了，这一轮重建离屏轨")
            return null
        }
        return try {
            // 就地重涂各项（不重建轨），再重新测量。
            ordered.forEachIndexed { index, item ->
                val itemId = session.itemIds[index]
                // Items with no stored template assets draw with null fill and stroke colours.
                val assets = session.templateAssets[itemId]
                FrameDrawer.drawFrame(
                    target = session.target,
                    itemId = itemId,
                    layout = item.transform?.toStyleParams() ?: session.fallbackLayout,
                    trackWidthPx = session.trackWidthPx,
                    backgroundFillColor = assets?.first,
                    strokeColor = assets?.second,
                    canvasSize = session.canvasSize,
                    hasTransform = item.transform != null,
                )
            }
            // The copy keeps the track, ids and identities and swaps only the items, so buildItems
            // reads each item's new transform scale.
            val reSession = session.copy(items = ordered)
            SafeAreaScan(
                measurements = buildItems(reSession),
                trackWidthPx = session.trackWidthPx,
                trackHeightPx = session.trackHeightPx,
            )
        } catch (e: Exception) {
            Log.w(TAG, "安全区重量失败，退回重建离屏轨", e)
            // The session stays active here; the null only tells the caller to rebuild.
            null
        }
    }

    override suspend fun fetchLatest() {
        val session = activeSession ?: return
        // activeSession is cleared before the release, so the session is never reused even if
        // releaseTrack throws; runCatching swallows that error.
        activeSession = null
        runCatching { session.track.releaseTrack() }
    }

    /**
     * Turns any measurement failure into EMPTY instead of an exception. It releases both the
     * active session and the track passed in.
     */
    private suspend fun recoverFailure(track: PAGSubtitleTrack, e: Exception): SafeAreaScan {
        Log.w(TAG, "安全区测量失败，本次不纠正", e)
        fetchLatest()
        runCatching { track.releaseTrack() }
        return SafeAreaScan.EMPTY
    }

    /** 在离屏字幕轨上跑一遍 layoutCaptions，把渲染态收进活会话返回；itemId 数与存活项数对不上时返回 null。 */
    private suspend fun renderCaptions(
        track: PAGSubtitleTrack,
        items: List<CaptionCue>,
        trackWidthPx: Int,
        trackHeightPx: Int,
        canvasSize: Pair<Int, Int>,
    ): OpenTrack? {
        // Each fresh track gets the skeleton template under a fixed name before layout.
        track.registerTemplate("caption-edit-skeleton", skeletonProvider())

        val assetRegistry = SubtitleAssetRegistry(track, renderHostProvider())
        val clipRegistry = LinkedHashSet<Int>()
        // The host adds every itemId it reports to clipRegistry. layoutCaptions then asks
        // clipFilter whether an id is in it; the set ignores repeats.
        val target = CaptionTrackHost(track) { itemId: Int -> clipRegistry.add(itemId) }
        // Falls back to a default CaptionLayout when the provider gives null. The same value is
        // kept as fallbackLayout for later repaints.
        val baseLayout = trackStyleProvider()?.toStyleParams() ?: CaptionLayout()

        // 引擎拒收的项下标，由 layoutCaptions 回调填入
        var droppedLineIndices: Set<Int> = emptySet()
        // itemId → 模板素材，由 layoutCaptions 回调填入
        val templateAssets = LinkedHashMap<Int, Pair<String, Pair<Int, Int>>>()
        val itemTracks = buildItemTracks(items)
        val defaultBaseStyle = defaultStyleProvider()

        // The callbacks fill droppedLineIndices and templateAssets during this call; both are read
        // only after it returns.
        val itemIds = layoutCaptions(
            items,
            itemTracks,
            trackWidthPx,
            baseLayout,
            { assetRegistry },
            { indices: Set<Int> -> droppedLineIndices = indices },
            { itemId: Int, assets: Pair<String, Pair<Int, Int>> -> templateAssets[itemId] = assets },
            clipFilter = { itemId: Int -> itemId in clipRegistry },
            onLayoutDone = {},
            trackStyleFactory = trackFactory,
            defaultBaseStyle = defaultBaseStyle,
            canvasSize = canvasSize,
        )

        // 返回的 itemId 对应排好序、去掉拒收项后的列表，这里按同一规则还原该列表。
        val sorted = sortByPriority(items)
        val ordered = if (droppedLineIndices.isEmpty()) {
            sorted
        } else {
            sorted.filterIndexed { i, _ -> i !in droppedLineIndices }
        }
        // Ids are paired with items by index, so the counts must match. For example, five sorted
        // items with one dropped but three ids returned gives null, and fetchSuspending then
        // releases the track.
        if (itemIds.size != ordered.size) {
            Log.w(
                TAG,
                "安全区测量：itemId 数(${itemIds.size})与存活渲染项数(${ordered.size})不等（喂入 ${sorted.size}、引擎拒收 ${droppedLineIndices.size}），本轮放弃",
            )
            return null
        }

        return OpenTrack(
            track = track,
            target = target,
            trackWidthPx = trackWidthPx,
            trackHeightPx = trackHeightPx,
            canvasSize = canvasSize,
            fallbackLayout = baseLayout,
            itemIds = itemIds.toList(),
            items = ordered,
            identities = ordered.map(::itemIdentity),
            droppedLineIndices = droppedLineIndices,
            templateAssets = templateAssets,
        )
    }

    /**
     * Merges keyword and title elements with the captions into one layout for
     * CaptionLayoutBuilder. Items whose text is blank are left out before mapping.
     */
    private fun buildLayout(considerationDocument: TeditProject): TextRenderAssembly {
        val captions = considerationDocument.captions
        val advancedStyles = considerationDocument.advancedStyles
        val styles = considerationDocument.styles
        val video = considerationDocument.video
        val transforms = considerationDocument.transforms
        val videoDurationMs = video.duration

        val keywordElements = considerationDocument.keywords
            .filter { it.keywordText.isNotBlank() }
            .map { m ->
                val fallback = styles.values.firstOrNull() ?: defaultStyle
                TextElementSource(
                    type = TrackType.KEYWORD,
                    elementId = m.keywordId,
                    text = m.keywordText,
                    startMs = if (m.alwaysDisplay) 0 else m.pts,
                    endMs = if (m.alwaysDisplay) videoDurationMs else m.pts + m.duration,
                    style = styles.lookupWithFallback(
                        advancedStyles,
                        m.styleId,
                        m.advancedStyleId,
                        fallback
                    ),
                    transform = m.transformId?.let { transforms[it] },
                    0L,
                )
            }

        val titleElements = considerationDocument.titles
            .filter { it.text.isNotBlank() }
            .map { m ->
                val fallback = styles.values.firstOrNull() ?: defaultStyle
                TextElementSource(
                    type = TrackType.TITLE,
                    elementId = m.id,
                    text = m.text,
                    startMs = if (m.alwaysDisplay) 0 else m.startMs,
                    endMs = if (m.alwaysDisplay) videoDurationMs else m.startMs + m.duration,
                    style = styles.lookupWithFallback(
                        advancedStyles,
                        m.styleId,
                        m.advancedStyleId,
                        fallback
                    ),
                    transform = m.transformId?.let { transforms[it] },
                    0L,
                )
            }

        val allTextElements = keywordElements + titleElements

        // A missing translations map becomes empty. One param lambda returns the matching param;
        // the other only reports whether it exists.
        return CaptionLayoutBuilder.buildLayout(
            captions,
            allTextElements,
            { animationId: String -> considerationDocument.animationsRegistry[animationId] },
            { animationId: String, paramId: String ->
                considerationDocument.animationsRegistry[animationId]?.params?.find { it.paramId == paramId }
            },
            considerationDocument.highlights.translations ?: emptyMap(),
            { animationId: String, paramId: String ->
                considerationDocument.animationsRegistry[animationId]?.params?.any { it.paramId == paramId } == true
            },
            TextRenderOptions(boundsCallback, clearCallback, considerationDocument.settings.isPackagingEnabled()),
        )
    }

    companion object {
        /**
         * Used only by buildLayout when the project defines no styles.
         */
        private val defaultStyle = TextStyle2(
            id = "safe-area-fallback",
            fontFamily = "",
            sizePx = 60,
            backgroundColors = listOf("#FFFFFFFF"),
        )

        /**
         * Without blocks, lines are counted from newline words. For example, the words "Hi", "\n"
         * and "there" give 2.
         */
        private fun lineCount(item: CaptionCue): Int =
            item.blocks?.size ?: (item.words.count { it.text == "\n" } + 1)

        private fun itemIdentity(item: CaptionCue): String {
            // An item with no blocks counts as one block.
            val blockCount = item.blocks?.size ?: 1
            // For example, "TITLE:t1:Hello:1:1:" followed by the style.
            return "${item.kind}:${item.elementId}:${item.text}:${lineCount(item)}:${blockCount}:${item.style}"
        }

        private fun buildItems(session: OpenTrack): List<PackagingSafeAreaMeasurement> {
            val measurements = session.items.mapIndexedNotNull { index, item ->
                val itemId = session.itemIds[index]
                // The quad holds four corner points as x,y pairs. Even indices are x and odd
                // indices are y.
                val quad = FloatArray(8)
                runCatching { session.track.getItemScreenQuad(itemId, quad) }
                    .onFailure {
                        // An item whose quad call throws is left out, so the result can be shorter
                        // than session.items.
                        Log.w(TAG, "取包围盒失败，跳过该项：itemId=$itemId")
                    }.getOrNull() ?: return@mapIndexedNotNull null
                // The minimum and maximum give an axis-aligned box. For example, corners (10,20),
                // (110,20), (110,60) and (10,60) give left 10, right 110, top 20 and bottom 60.
                val xs = listOf(quad[0], quad[2], quad[4], quad[6])
                val ys = listOf(quad[1], quad[3], quad[5], quad[7])
                PackagingSafeAreaMeasurement(
                    elementId = item.elementId,
                    kind = item.kind,
                    renderedLeftPx = xs.min().toDouble(),
                    renderedRightPx = xs.max().toDouble(),
                    currentScaleX = item.transform?.scale?.x?.toDouble() ?: 1.0,
                    text = item.text,
                    lineCount = lineCount(item),
                    blockCount = item.blocks?.size ?: 1,
                    renderedTopPx = ys.min().toDouble(),
                    renderedBottomPx = ys.max().toDouble(),
                )
            }
            // Per-item logging skips captions. The value logged as canvas width is the track
            // width, not session.canvasSize.
            session.trackWidthPx.let { canvasWidthPx ->
                measurements
                    .filterNot { it.kind == TrackType.CAPTION }
                    .forEach { m ->
                        Log.i(
                            TAG,
                            "安全区测量 ${m.kind}:${m.elementId} w=${m.getWidthPx().toInt()} l=${m.renderedLeftPx.toInt()} r=${m.renderedRightPx.toInt()} t=${m.renderedTopPx.toInt()} b=${m.renderedBottomPx.toInt()} scale=${m.currentScaleX} lines=${m.lineCount} blocks=${m.blockCount} 画布宽=$canvasWidthPx"
                        )
                    }
            }
            // The summary counts measured items per kind against the items on the track and the
            // dropped count.
            Log.i(
                TAG,
                "安全区测量：量到 ${measurements.size} 项（字幕 ${measurements.count { it.kind == TrackType.CAPTION }}、标题 ${measurements.count { it.kind == TrackType.TITLE }}、关键字 ${measurements.count { it.kind == TrackType.KEYWORD }}），在轨 ${session.items.size}、引擎拒收 ${session.droppedLineIndices.size}，创作画布=${session.canvasSize}"
            )
            return measurements
        }

        private const val TAG = "PackagingSafeArea"
    }
}
