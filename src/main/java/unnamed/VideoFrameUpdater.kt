/*
 * Runnable that latches the newest video frame, copies its transform matrix into the video texture
 * renderer and draws it. When an update is pending, it also passes the texture to
 * setVirtualBackground and reports the result.
 */
package unnamed

import android.graphics.SurfaceTexture
import java.util.concurrent.atomic.AtomicBoolean

class VideoFrameUpdater(
    val surfaceTexture: SurfaceTexture,
    val renderer: CompositionFilterRender,
    val pendingUpdate: AtomicBoolean,
    val rotation: Int,
    val width: Int,
    val height: Int,
    val callback: PlayerListener
) : Runnable {
    override fun run() {
        // Latching comes first so that getTransformMatrix describes the current frame. This call
        // must run on the thread that owns the texture's GL context.
        surfaceTexture.updateTexImage()
        surfaceTexture.getTransformMatrix(renderer.textureMatrix)
        val textureRenderer = renderer.videoTextureRenderer
            ?: throw UninitializedPropertyAccessException("videoTextureRenderer")
        val matrix = renderer.textureMatrix
        val target = textureRenderer.transformMatrix
        System.arraycopy(matrix, 0, target, 0, target.size)
        val drawRenderer = renderer.videoTextureRenderer
            ?: throw UninitializedPropertyAccessException("videoTextureRenderer")
        drawRenderer.draw()
        // getAndSet clears the flag in the same step, so one request leads to one
        // setVirtualBackground call.
        if (pendingUpdate.getAndSet(false)) {
            val swap = rotation in listOf(90, 270, -90, -270)
            // Rotations of ±90 or ±270 keep (width, height), and any other rotation gives (height,
            // width). For example, 1920x1080 at 0 degrees outputs 1080 by 1920.
            val pair = if (swap) Pair(width, height) else Pair(height, width)
            val outputWidth = pair.component1()
            val outputHeight = pair.component2()
            val sourceRenderer = renderer.videoTextureRenderer
                ?: throw UninitializedPropertyAccessException("videoTextureRenderer")
            val textureId = sourceRenderer.textureId()
            val offScreen = renderer.offScreenRenderer
                ?: throw UninitializedPropertyAccessException("offScreenRenderer")
            val applied = offScreen.engine.setVirtualBackground(textureId, outputWidth, outputHeight, true)
            callback.onResult(applied)
        }
    }
}
