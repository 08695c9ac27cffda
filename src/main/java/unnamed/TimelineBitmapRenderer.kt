/*
 * Composites timed overlay images into one ARGB bitmap per export frame and pushes it into the
 * overlay renderer's texture. A bitmask of visible overlays, kept across calls in visibleMask,
 * decides when the composite is rebuilt. Only a change in that set recycles the old bitmap and
 * redraws. When the millisecond timestamp moves on, a rebuilt bitmap is drawn onto the watermark
 * canvas and uploaded. Export progress is reported as elapsed time over total duration.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLUtils
import com.google.android.exoplayer2.util.GlUtil
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimelineBitmapRenderer(
    private val renderer: ExportJobHolder,
    private val frames: List<Watermark>,
    private val visibleMask: Ref.IntRef,
    private val frameBitmapRef: Ref.ObjectRef<Bitmap?>,
    private val width: Int,
    private val height: Int,
    private val lastUpdateTime: Ref.LongRef,
    private val frameDuration: Duration?
) : FrameRenderer {
    override fun render(pts: Long, channelIndex: RenderCallback2?) {
        // pts is divided by 1000 into milliseconds, e.g. 1_500_000 becomes 1500.
        val timeMs = pts / 1000
        val currentTime: Duration = timeMs.toDuration(DurationUnit.MILLISECONDS)
        // Bit i is set when frame i is visible at the current time
        val mask = frames.mapIndexed { layer, watermark ->
            if (currentTime in watermark.displayRange) (1 shl layer) else  0
        }.fold(0) { acc, v -> acc + v }

        var bitmapChanged = false
        // Rebuild only when the visible set changed; e.g. overlays 0 and 2 visible give mask 5,
        // and a previous mask of 5 reuses the old composite.
        if (mask != visibleMask.element) {
            visibleMask.element = mask
            // The previous composite is recycled before it is replaced.
            frameBitmapRef.element?.recycle()
            val frameTime: Duration = timeMs.toDuration(DurationUnit.MILLISECONDS)
            // A zero-filled pixel array makes a fully transparent width by height base.
            val argb = IntArray(width * height)
            val base = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
            val srcBitmapList = mutableListOf<Bitmap?>()
            val matrices = mutableListOf<Matrix>()

            val activeFrames = frames.filter { frame -> frameTime in frame.displayRange }
            // Overlays are drawn in the order set by SortComparator, so later ones paint over
            // earlier ones.
            activeFrames.toMutableList().also { sorted ->
                sorted.sortWith(SortComparator(28.toByte()))
            }.forEach { frame ->
                val src = frame.bitmap
                val top = frame.positionY
                val left = frame.positionX
                val outH = frame.height
                val outW = frame.width
                srcBitmapList.add(src)
                // Scales the source to the output size, then moves it to its position; e.g. a
                // 200px-wide source drawn 100 wide scales by 0.5.
                val matrix = Matrix().apply {
                    val scaleX = outW / (src.width.toFloat())
                    val scaleY = outH / (src.height.toFloat())
                    preScale(scaleX, scaleY)
                    postTranslate(left, top)
                    postRotate(0f, (left + (outW / 2).toFloat()), (top + (outH / 2).toFloat()))
                }
                matrices.add(matrix)
            }


            val paint = smoothPaint
            // createBitmap from an int array gives an immutable bitmap, and a Canvas needs a
            // mutable copy to draw into.
            val patch = if (base.isRecycled) null else base.copy(Bitmap.Config.ARGB_8888, true)
            patch?.apply {
                val teCanvas = Canvas(this)
                val tePaint = plainPaint
                tePaint.apply {
                    xfermode = clearXfermode
                }
                // The clear xfermode wipes the copy to transparent before overlays are drawn.
                teCanvas.drawPaint(tePaint)

                paint.apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                }
                for (index in srcBitmapList.indices) {
                    // srcBitmapList and matrices were filled together, so the same index pairs
                    // each source with its matrix.
                    val src = srcBitmapList[index] ?: continue
                    if (src.isRecycled) continue
                    teCanvas.drawBitmap(src, matrices[index], paint)
                }
            }

            // patch is null only if base was recycled.
            frameBitmapRef.element = patch!!
            bitmapChanged = true
        }

        // Upload and progress run once per distinct millisecond; repeated calls at the same time
        // stop here.
        if (lastUpdateTime.element != timeMs) {
            lastUpdateTime.element = timeMs
            if (bitmapChanged) {
                frameBitmapRef.element?.let { bmp ->
                    val secondarySource = channelIndex as OverlayRenderer
                    val paint = secondarySource.textPaint
                    val secondaryBitmap = secondarySource.watermarkBitmap
                    secondaryBitmap?.let {
                        paint.reset()
                        paint.isAntiAlias = true
                        paint.isFilterBitmap = true
                        val canvas = secondarySource.watermarkCanvas
                        canvas?.let {
                            // Saving and restoring leaves the canvas state as other drawers expect
                            // it.
                            val count = it.save()
                            try {
                                it.drawBitmap(bmp, 0f, 0f, paint)
                            } finally {
                                it.restoreToCount(count)
                            }
                        }
                        // texSubImage2D replaces the contents of the existing texture, so that
                        // texture must already be allocated at the watermark bitmap's size.
                        val textureId = secondarySource.textureIds[2]
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                        GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, secondarySource.watermarkBitmap)
                        GlUtil.checkGlError()
                    }
                }

                (channelIndex as OverlayRenderer).uploadOverlay()
            }

            // Without a frame duration the total is 1 ms, so any time past 1 ms reports full
            // progress; e.g. 2500 ms of 10000 ms gives 0.25.
            val total = frameDuration?.inWholeMilliseconds ?: 1L
            val progress = (timeMs.toFloat() / total).coerceIn(0f, 1f)
            renderer.progressListener.onProgress(ProgressUpdate(progress))
        }
    }

}
