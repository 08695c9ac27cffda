/*
 * Draws the per-frame overlays for a video export and reports progress. Each renderFrame call
 * first maps the frame time onto the edited timeline using the shared elapsedMs and lastFrameTime
 * refs, and does its work only when that mapped time changes. It then draws clip art and stickers
 * as bitmaps, renders PAG captions in a separate EGL context with error counting and periodic
 * memory logging, and paints the active fancy subtitle onto the overlay canvas. Whether anything
 * was drawn is kept in frameState across calls and decides whether the OverlayRenderer is flushed,
 * and each handled frame posts a progress fraction.
 */
package unnamed

import android.graphics.Matrix
import android.opengl.EGL14
import android.opengl.GLES20
import android.os.Debug
import android.os.SystemClock
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Per-frame export callback. For every new output frame it draws clip art, stickers and titles,
 * renders PAG captions and fancy subtitles, flushes the overlay when needed and reports progress.
 */
class VideoFrameExporter(
    private val elapsedMs: Ref.LongRef,
    private val timeline: ExportViewModel,
    private val lastFrameTime: Ref.LongRef,
    private val project: Project,
    private val exportSettings: ExportFlags,
    private val captionHook: PagCaptionExporter?,
    private val fancySubtitle: FancySubtitlePainter?,
    private val frameState: FlagHolder,
    private val durationMs: Long,
    private val subtitleStyle: CaptionRoute,
    private val width: Int,
    private val height: Int
) : FrameRenderListener {
    /**
     * Every draw goes through callback cast to OverlayRenderer, so a callback of another type
     * throws at the first cast that runs.
     */
    override fun renderFrame(timeUs: Long, callback: RenderCallback2) {
        // Compute elapsed time (accounting for trimmed ranges)
        var acc = 0L
        // Sums the length of each time range whose start times 1000 is at or before the previous
        // elapsedMs value times 1000 plus timeUs. Example: ranges 0..99 and 500..599, elapsedMs 0
        // and timeUs 600000 both pass, so acc = 100 + 100 = 200.
        for (r in timeline.timeRanges) {
            if (elapsedMs.element * 1000 + timeUs >= r.first * 1000) acc += (r.last - r.first + 1).toLong()
        }
        // Written back so that the next call's range test starts from this sum instead of the
        // older value.
        elapsedMs.element = acc
        // The example above gives 600000 / 1000 + 200 = 800.
        val elapsedSec = timeUs / 1000 + acc
        // A call that maps to the same value as the last handled one returns at once, with no
        // drawing, no flush and no progress event.
        if (lastFrameTime.element != elapsedSec) {
            lastFrameTime.element = elapsedSec
            // ctx is the same object as callback. Each draw below casts it to OverlayRenderer.
            val ctx = callback // Use the existing callback as context
            var clipArtRendered = false
            val arts = timeline.pendingExports
            if (arts.isNotEmpty()) {
                val os = timeline.computeOutputSize(project)
                val overlayW = os.first.toInt(); val overlayH = os.second.toInt()
                val onScreenSec = elapsedSec
                // Keeps clip art that spans the whole project (start 0 and end Int.MAX_VALUE), or
                // whose inclusive window from displayTimestampMs to displayTimestampMs +
                // displayDurationMs holds the current time.
                arts.filter { art ->
                    (art.teditStartPosition == 0 && art.teditEndPosition == Int.MAX_VALUE) ||
                        onScreenSec in art.displayTimestampMs..(art.displayTimestampMs + art.displayDurationMs)
                }.forEachIndexed { _, art ->
                    val bmp = if (art.lazyTint.value) {
                        // When lazyTint is set, the bitmap comes from pathCache and does not
                        // depend on time.
                        timeline.pathCache[art]
                    } else {
                        // Otherwise it takes the frame of the decoded image at the offset since
                        // the art first appeared. Example: shown at 1000 and now 1250 asks for
                        // offset 250.
                        timeline.bitmapCache[art]?.let { decoded ->
                            ImageDecoder2.frameAt(
                                decoded,
                                onScreenSec - art.displayTimestampMs
                            )
                        }
                    }
                    // If no bitmap is found, the art is logged and skipped, and it does not count
                    // toward needsOverlay.
                    if (bmp != null) {
                        val rect = art.bounds
                        val m = Matrix()
                        // The bounds are used as fractions of the overlay size. Example: an
                        // overlay 1080 wide, a rect width of 0.5 and a bitmap 540 wide give an x
                        // scale of 1. The matrix scales, then rotates about the origin, then moves
                        // to the rect's top-left corner.
                        m.setScale(overlayW * rect.width() / bmp.width, overlayH * rect.height() / bmp.height)
                        m.postRotate(art.rotationDegree)
                        m.postTranslate(overlayW * rect.left, overlayH * rect.top)
                        (ctx as OverlayRenderer).drawBitmap(bmp, m)
                        clipArtRendered = true
                    } else Logger5.warn(ExportViewModel.logTag, "Failed to resolve bitmap for clipArt: $art")
                }
            }
            var stickerRendered = false
            val config = timeline.exportConfig
            // Stickers need both a non-empty sticker list and a non-null exportConfig.
            if (timeline.stickerList.isNotEmpty() && config != null) {
                val os = timeline.computeOutputSize(project)
                val targetW = os.first.toInt(); val targetH = os.second.toInt()
                // A snapshot is taken so that the state update and the visibility check read the
                // same sticker list.
                val timeline2 = AppInfo.snapshot(timeline.stickerList)
                timeline.lifecycleTracker.update(LuminanceUtils.stateAt(timeline2, elapsedSec))
                // Visible stickers are mapped from the config's width and height to the output
                // size.
                val active = LuminanceUtils.visibleAt(timeline2, elapsedSec, config.width, config.height, targetW, targetH)
                active.forEach { active ->
                    val bmp = timeline.matrixLazy.value.bitmapFor(active) ?: return@forEach
                    // The shared tmpMatrix is filled again for each sticker, and it is drawn
                    // before the next sticker overwrites it.
                    val t = timeline.tmpMatrix
                    StickerTransforms.applyToMatrix(t, active, bmp.width, bmp.height)
                    (ctx as OverlayRenderer).drawBitmap(bmp, t)
                    stickerRendered = true
                }
            }
            // Clip art and stickers both count toward whether this frame drew anything.
            val needsOverlay = stickerRendered || clipArtRendered
            var titlesRendered = false
            // No title is collected for per-frame drawing here, so this list stays empty
            val titles = if (exportSettings.includeTitles) {
                timeline.editableTitles.filter { false }
            } else emptyList()
            if (titles.isNotEmpty()) {
                val sec = timeUs / 1000
                val active = titles.filter { it.isActiveAt(sec) }
                active.toMutableList().forEachIndexed { _, item ->
                    val style = item.style
                    val tf = timeline.resourceMap[style.fontPath]!!
                    val fs = SubtitleConverter.fromStyleModel(item.style).style
                    val bgPadding = GroupRenderer.backgroundPaddingOf(item.style)
                    val title = item.subtitle
                    val rotSpans = item.keyframes
                    val rotRadians = item.geometry.transform.rotation
                    val clampedRotation = rotRadians.toFloat()
                    val clipBounds = item.bounds
                    val clippedLeft = clipBounds.left
                    val clippedTop = clipBounds.top
                    val clippedRight = clipBounds.right
                    val clippedBottom = clipBounds.bottom
                    val width = clippedRight - clippedLeft
                    val height = clippedBottom - clippedTop
                    // No rotation is used when the angle is 0 or the bounds have no area.
                    // Otherwise the title rotates about the centre of its bounds. Example: left
                    // 100, right 300, top 50 and bottom 150 give a pivot of (200, 100).
                    val mode = if (clampedRotation == 0f || width <= 0f || height <= 0f) TitleDrawRotation(0f, 0f, 0f) else TitleDrawRotation(
                        clampedRotation,
                        clippedLeft + width / 2f,
                        clippedTop + height / 2f
                    )
                    rotSpans.forEachIndexed { index, rotate ->
                        val rect = if (index == 0 && title.isNotEmpty()) {
                            item.bounds
                        } else ExportViewModel.tmpRectF
                        val start = rotate.startIndex
                        val end = rotate.endIndex
                        // A span is drawn only if start <= end and end < title length. End is
                        // inclusive, so the substring ends at end + 1 and trailing newlines are
                        // trimmed. Other spans are logged.
                        if (start <= end && end < title.length) {
                            val charStart = start; val charEnd = end + 1
                            val rawText = title.substring(charStart, charEnd).trimEnd('\n')
                            val fontSize = rotate.fontSize
                            val lineSpacing = rotate.lineSpacing
                            val opacity = rotate.opacity
                            val backgroundOpacity = rotate.backgroundOpacity
                            val rotation = item.rotation
                            val scale = item.offsetX * item.scale
                            // Example: a style fontSize of 40 with scale 1.5 gives 40 / 20 * 1.5 =
                            // 3.0.
                            val textScale = item.style.fontSize / 20f * scale
                            val cubicBezier = mode.pivotY
                            (ctx as OverlayRenderer).drawStyledText(
                                rawText,
                                fontSize,
                                lineSpacing,
                                opacity,
                                backgroundOpacity,
                                rect,
                                mode.angle,
                                rotation,
                                textScale,
                                fs,
                                tf,
                                mode.pivotX,
                                cubicBezier,
                                bgPadding
                            )
                        } else {
                            Logger5.warnFormat(ExportViewModel.logTag, "export video draw subtitle exception : text : %s char start index : %s char end index : %s", title, start, end)
                        }
                    }
                }
                titlesRendered = true
            }
            captionHook?.run {
                // Once the hook has finished, PAG captions are never rendered again for this
                // export. A missing subtitle track skips this frame.
                if (finished) return@run
                val track = subtitleTrack ?: return@run
                if (!captionReady) {
                    // The flag is set before setup, so setup is tried only once. If setup throws,
                    // finishExport turns the hook off.
                    captionReady = true
                    try { setupIsolatedPagContext(ctx) }
                    catch (e: Throwable) {
                        Logger5.error(PagCaptionExporter.logTag, "caption pag export: initializeGlResources crashed, disabling caption hook", e)
                        finishExport()
                        return@run
                    }
                }
                val player = pagPlayer
                val display = eglDisplay
                val encodeCtx = isolatedContext
                // Rendering needs the PAG player, the EGL display and the separate context all to
                // be present.
                if (player != null && display != null && encodeCtx != null) {
                    val t0 = SystemClock.elapsedRealtimeNanos()
                    try {
                        val encodeSurface = this.isolatedSurface
                        // Binds the separate surface and context, seeks the track to the mapped
                        // time and flushes the player. glFinish waits for the GL work to complete
                        // before the context is switched away.
                        EGL14.eglMakeCurrent(display, encodeSurface, encodeSurface, encodeCtx)
                        track.seek(elapsedSec)
                        player.flush()
                        GLES20.glFinish()
                        // lastIndex counts consecutive failures, so a success resets it to 0.
                        lastIndex = 0
                    } catch (e: Throwable) {
                        lastIndex++
                        Logger5.error(PagCaptionExporter.logTag, "caption pag export: render failed at pts=$elapsedSec (consecutiveErrors=$lastIndex)", e)
                        // After the third failure in a row, finishExport stops caption rendering
                        // for the rest of the export.
                        if (lastIndex >= 3) {
                            Logger5.warn(PagCaptionExporter.logTag, "caption pag export: max consecutive errors reached ($lastIndex), circuit breaker triggered")
                            finishExport()
                        }
                    } finally {
                        // Runs after success and after failure alike, so the encode context is
                        // current again before the later overlay drawing and flush.
                        try { makeEncodeCurrent() } catch (e: Throwable) { Logger5.error(PagCaptionExporter.logTag, "caption pag export: makeEncodeCurrent failed", e) }
                    }
                    // Timing is recorded only while the hook has not finished. retryCount is the
                    // total frame count, timeoutMs counts the frames in the current window,
                    // startTimeUs sums their nanoseconds and endTimeUs keeps the largest.
                    if (!finished) {
                        val t1 = SystemClock.elapsedRealtimeNanos()
                        val dtNs = t1 - t0
                        retryCount++
                        timeoutMs++
                        startTimeUs += dtNs
                        endTimeUs = kotlin.math.max(endTimeUs, dtNs)
                        val dtMs = dtNs / 1_000_000
                        // Any frame taking 500 ms or more is logged at once.
                        if (dtNs >= 500_000_000) Logger5.warnFormat(PagCaptionExporter.logTag, "caption pag export: slow frame %dms at pts=%d frame=%d", dtMs, elapsedSec, retryCount)

                        val now = SystemClock.elapsedRealtime()
                        // The first frame sets the baseline, so the interval test starts counting
                        // from it.
                        if (lastHeartbeatMs == 0L) lastHeartbeatMs = now
                        // A heartbeat is logged on the first frame and then once 2000 ms or more
                        // have passed since the last one.
                        if (now - lastHeartbeatMs >= 2000L || retryCount <= 1) {
                            val rt = Runtime.getRuntime()
                            // shr 20 divides a byte count by 1,048,576 to give whole MB.
                            val usedJavaMb = (rt.totalMemory() - rt.freeMemory()) shr 20
                            val nativeMb = Debug.getNativeHeapAllocatedSize() shr 20
                            // Reads the text after the colon on the VmRSS line of the process
                            // status file. Any read failure gives null, which is printed as "?".
                            val memInfoRssMb = runCatching {
                                File("/proc/self/status").bufferedReader().use { reader ->
                                    reader.lineSequence()
                                        .find { it.startsWith("VmRSS:") }
                                        ?.substringAfter(':')?.trim()
                                }
                            }.getOrNull()
                            // timeoutMs is at least 1 here because it was just incremented.
                            // Example average: 80,000,000 ns over 4 frames gives 20 ms.
                            Logger5.infoFormat(
                                PagCaptionExporter.logTag,
                                "caption pag export heartbeat: frame=%d pts=%d window=%d frames pagAvg=%dms pagMax=%dms javaHeap=%dMB nativeHeap=%dMB rss=%s",
                                retryCount, elapsedSec, timeoutMs,
                                startTimeUs / timeoutMs / 1000000, endTimeUs / 1000000,
                                usedJavaMb, nativeMb, memInfoRssMb ?: "?",
                            )
                            // Resets the window, so the average and maximum cover only the frames
                            // since this heartbeat.
                            lastHeartbeatMs = now
                            timeoutMs = 0
                            startTimeUs = 0L
                            endTimeUs = 0L
                        }
                    }
                }
            }
            var fancyRendered = false
            if (fancySubtitle != null) {
                // Only captions marked ready take part.
                val captions = timeline.editableSubtitles.filter { it.ready }
                val first = captions.firstOrNull()
                // Before the first ready caption starts, or when there is none (Int.MAX_VALUE),
                // nothing is active. Otherwise the first caption with start <= time < end is
                // picked. Example: [1000, 2000) and [2000, 3000) at 2000 picks the second.
                val active = if (elapsedSec >= (first?.startMs?.toInt() ?: Int.MAX_VALUE)) {
                    captions.firstOrNull { track ->
                        val end = track.endMs
                        val start = track.startMs
                        elapsedSec < end && start <= elapsedSec
                    }
                } else null
                if (active != null && active.ready) {
                    // Only the Fancy route draws here. Other routes leave fancyRendered false.
                    if (subtitleStyle == CaptionRoute.Fancy) {
                        // 选择主题样式；缺省回退到默认样式
                        val textStyle = active.title?.let { title -> timeline.titleStyles[title] }
                            ?: timeline.captionTrack!!
                        // The painter's project is replaced for each frame with a renderer built
                        // from the active caption and its style.
                        fancySubtitle.project = timeline.createCaptionRenderer(active, textStyle)
                        val drawCallback = SizedCanvasDraw(1, width, height, fancySubtitle)
                        // 真正执行绘制：把 FancySubtitlePainter 画到 OverlayRenderer 的 Surface Canvas(保存/恢复状态)
                        val renderer = callback as OverlayRenderer
                        // Without a surface or canvas nothing is painted.
                        if (renderer.surface != null) {
                            renderer.overlayCanvas?.run {
                                val count = save()
                                try { drawCallback(this) } finally { restoreToCount(count) }
                                Unit
                            }
                        }
                        // Set whenever the Fancy route reaches this point, which includes the case
                        // where no surface was present.
                        fancyRendered = true
                    }
                }
            }
            val drawn = needsOverlay || titlesRendered || fancyRendered
            // Flush also once after the last drawn frame so the overlay gets cleared
            val flush = drawn || frameState.drewLastFrame
            // Example: a frame with drawing flushes. The next empty frame flushes once because
            // drewLastFrame is true, and a second empty frame does not flush.
            frameState.drewLastFrame = drawn
            if (flush) {
                (ctx as OverlayRenderer).requestFlush()
            }
            // Progress is the mapped time over durationMs, capped at 1. Example: 1500 over 3000
            // posts 0.5, and 3200 over 3000 posts 1.0.
            timeline.progressEvents.post(ExportProgress((elapsedSec * 1.0f / durationMs).coerceAtMost(1.0f)))
        }
    }
}
