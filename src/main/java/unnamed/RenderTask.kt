/*
 * Provides a Runnable that performs one of two render jobs. Kind 0 plays an animation on a
 * composition filter's off-screen renderer and reports its duration. Any other kind draws a string
 * onto a screen recorder's video overlay and then uploads the overlay. Each constructor fixes the
 * kind and stores its target and two integers in the shared index and type fields, which run reads
 * according to the kind.
 */
package unnamed

import android.graphics.RectF
import android.graphics.Typeface
import com.rennovel.vlogger.android.entity.Style

class RenderTask : Runnable {
    /**
     * Shared by both kinds: index and type hold x and y for text jobs and start and end times for
     * animation jobs, while payload holds the string or the optional duration callback.
     */
    val target: Any
    val index: Int
    val type: Int
    val payload: Any?
    val kind: Byte

    constructor(target: ScreenRecorderThread, text: String, x: Int, y: Int) {
        this.kind = 1.toByte()
        this.target = target
        this.payload = text
        this.index = x
        this.type = y
    }

    constructor(target: CompositionFilterRender, startTimeMs: Int, endTimeMs: Int, payload: Function1<Float, kotlin.Unit>?) {
        this.kind = 0
        this.target = target
        this.index = startTimeMs
        this.type = endTimeMs
        this.payload = payload
    }

    override fun run() {
        val screenRecorderThread = this.target
        when (this.kind.toInt()) {
            0 -> {
                val renderer = screenRecorderThread as CompositionFilterRender
                @Suppress("UNCHECKED_CAST")
                val durationChangeCallback = payload as Function1<Float, Unit>?
                val resourceManager = renderer.offScreenRenderer

                resourceManager.animationPlayer.playAnimation(
                    this.index,
                    this.type,
                    (this.type == 0 || this.type == 2).not()
                )

                if (durationChangeCallback != null) {
                    // The duration is read for the same index and type pair after playing and
                    // passed on as a Float; a null callback skips this step.
                    durationChangeCallback.invoke(resourceManager.animationPlayer.getAnimationDuration(this.index, this.type).toFloat())
                }
            }
            else -> {
                // Every kind other than 0 is treated as a text job; only the first constructor
                // produces one.
                val thread = screenRecorderThread as ScreenRecorderThread
                val s = payload as String

                val defaultStyle = Style("", -0x10000)

                val textEncoder = thread.videoEncoder
                if (textEncoder != null) {
                    val overlayRenderer = textEncoder.pipeline.overlay as OverlayRenderer
                    val bounds = RectF()
                    // Text is drawn 20 below the given y, so y 100 becomes 120; bounds is a new
                    // RectF and its centers are evaluated before the call runs, so the last two
                    // coordinates passed are 0.
                    overlayRenderer.drawStyledText(
                        s,
                        this.index,
                        this.type + 20,
                        0f, 0f,
                        bounds,
                        0f, 24f, 1f,
                        defaultStyle,
                        Typeface.DEFAULT,
                        bounds.centerX(), bounds.centerY(),
                        TitleTextDecoration.DEFAULT
                    )
                }
                // The encoder is read again here, and the upload is skipped whenever it is null.
                val g1 = thread.videoEncoder
                if (g1 != null) {
                    (g1.pipeline.overlay as OverlayRenderer).uploadOverlay()
                }
            }
        }
    }
}
