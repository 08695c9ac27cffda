/*
 * Feeds frames written to a Surface into an external OES texture and runs them through a chain of
 * GL renderers. Construction calls setup, which creates the texture, wraps it in a SurfaceTexture
 * and Surface, and links the video, optional filter, overlay and blur renderers. A producer draws
 * to surface; onFrameAvailable raises frameAvailable under frameLock, and a waiter in awaitFrame
 * or awaitFrameTimeout clears it and latches the image. drawFrame then renders the chain, and
 * every GL call here needs a current GL context on the calling thread.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.SizeF
import android.view.Surface
import com.rennovel.renderengine.RenderEngine
import org.koin.java.KoinJavaComponent

/**
 * Construction runs GL setup at once, so it must happen where a GL context is current.
 */
class SurfaceTextureRenderer @JvmOverloads constructor(
    width: Int,
    height: Int,
    enableFilter: Boolean = false
) : SurfaceTexture.OnFrameAvailableListener {
    /**
     * Set by onFrameAvailable and cleared by a waiter, always while holding frameLock.
     */
    var frameAvailable = false
    val frameLock = Object()
    var renderState: TextureRender? = null
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null

    var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    init {
        setup(width, height, enableFilter, this)
    }

    /**
     * Waits in 10-second slices; a timeout or a wakeup without the flag only logs and leaves the
     * loop, after which the flag is still cleared and updateTexImage still runs.
     */
    fun awaitFrame() {
        synchronized(frameLock) {
            while (!frameAvailable) {
                try {
                    frameLock.wait(10000)
                    if (!frameAvailable) {
                        AppLogger.warn(TAG, "Surface frame wait timed out")
                        break
                    }
                } catch (ex: InterruptedException) {
                    throw RuntimeException(ex)
                }
            }
            frameAvailable = false
        }
        TextureRender.checkGlError("before updateTexImage")
        // updateTexImage latches the newest image into the OES texture and must run on the thread
        // whose GL context owns that texture.
        surfaceTexture!!.updateTexImage()
    }

    /**
     * Unlike awaitFrame, a timeout returns at once, leaving the flag unchanged and latching
     * nothing.
     */
    fun awaitFrameTimeout(timeoutMs: Int) {
        synchronized(frameLock) {
            while (!frameAvailable) {
                var rv: Boolean
                try {
                    frameLock.wait(timeoutMs.toLong())
                    rv = frameAvailable
                } catch (ex: InterruptedException) {
                    throw RuntimeException(ex)
                }
                if (!rv) {
                    return
                }
            }
            frameAvailable = false
        }
        TextureRender.checkGlError("before updateTexImage")
        surfaceTexture!!.updateTexImage()
    }

    /**
     * A flag still set means a waiter never took the previous frame; notifyAll wakes every thread
     * blocked in either await method.
     */
    override fun onFrameAvailable(sf: SurfaceTexture) {
        synchronized(frameLock) {
            if (frameAvailable) {
                AppLogger.warn(TAG, "mFrameAvailable already set, frame could be dropped")
            }
            frameAvailable = true
            frameLock.notifyAll()
        }
    }

    fun setup(width: Int, height: Int, enableFilter: Boolean, additionalListener: SurfaceTextureRenderer) {
        renderState = TextureRender()
        val textureRender = renderState!!
        with(textureRender) {
            // -1 marks no texture until glGenTextures supplies an id below.
            textureId = -1
            matrix = FloatArray(16)
            rotation = 0
            overlayRenderer = OverlayRenderer()
            videoRenderer = VideoTextureRenderer()
            blurRenderer = BlurRenderer()
        }
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureRender.textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureRender.textureId)
        TextureRender.checkGlError("glBindTexture mTextureID")
        // External OES textures accept only nearest or linear filtering and clamp-to-edge
        // wrapping, so these settings stay within what that target supports.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        TextureRender.checkGlError("glTexParameter")
        // The overlay gets its size and resources here, before the SurfaceTexture exists, and is
        // set up again further down.
        with(textureRender.overlayRenderer!!) {
            this.width = width
            this.height = height
            videoSize = SizeF(width.toFloat(), height.toFloat())
            initResources()
        }
        // Restores default bindings so later GL calls don't act on objects left bound here.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        val s = "textureID=" + renderState!!.textureId
        AppLogger.debug(TAG, s)
        // The SurfaceTexture writes into the new texture; setDefaultBufferSize fixes the buffer
        // size producers get, and the listener passed from init is this instance.
        surfaceTexture = SurfaceTexture(renderState!!.textureId)
        surfaceTexture!!.setDefaultBufferSize(width, height)
        surfaceTexture!!.setOnFrameAvailableListener(additionalListener)
        surface = Surface(surfaceTexture)
        if (enableFilter) {
            renderState!!.filterRender = CompositionFilterRender(
                ProcessingMode.NATIVE
            )
        }
        val state = renderState!!
        val recordingSurface = surface!!
        with(state) {
            val blurRenderer = blurRenderer!!
            val overlayRenderer = overlayRenderer!!
            val videoRenderer = videoRenderer!!
            // Resolves the Android Context from Koin, so Koin must be started before construction.
            val context = KoinJavaComponent.get<Context>(Context::class.java)
            videoRenderer.initialize(width, height, context, width, height)
            videoRenderer.textureIds[0] = textureId
            overlayRenderer.width = width
            overlayRenderer.height = height
            overlayRenderer.videoSize = SizeF(width.toFloat(), height.toFloat())
            overlayRenderer.setup(width, height, context, width, height)
            overlayRenderer.prepare()

            filterRender?.let { filter ->
                filter.surface = recordingSurface
                filter.inputTexture = videoRenderer.outputTexture()
                filter.setup(width, height, context, width, height)
                filter.prepare()
                filter.offScreenRenderer.renderEngine.setHumanSegmentComputeMode(RenderEngine.RennovelHumanSegmentComputeMode.SegmentWithSyncMode)
            }

            // The chain is video, then the filter if present, then overlay, then blur, each stage
            // taking the previous stage's output texture.
            if (filterRender != null) {
                overlayRenderer.inputTexture = filterRender!!.outputTexture()
                blurRenderer.inputTexture = overlayRenderer.outputTexture()
            } else {
                overlayRenderer.inputTexture = videoRenderer.outputTexture()
                blurRenderer.inputTexture = overlayRenderer.outputTexture()
            }

            blurRenderer.setup(width, height, context, width, height)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
    }

    fun drawFrame(gl10Available: Boolean) {
        val state = renderState!!
        with(state) {
            val st = surfaceTexture!!
            val overlayRenderer = overlayRenderer!!
            val videoRenderer = videoRenderer!!
            val blurRenderer = blurRenderer!!
            // The fetched transform is overwritten by setIdentityM at once, so the final matrix
            // depends only on rotation.
            st.getTransformMatrix(matrix)
            val rotation = state.rotation
            Matrix.setIdentityM(matrix, 0)
            Matrix.rotateM(matrix, 0, rotation.toFloat(), 0.0f, 0.0f, 1.0f)
            // Flip and shift the texture coordinates to match the rotation
            when (rotation) {
                // Maps (x, y) to (x, 1 - y), a vertical flip: (0, 0) goes to (0, 1).
                0 -> {
                    Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
                    Matrix.translateM(matrix, 0, 0.0f, -1.0f, 0.0f)
                }

                // Translate, scale and rotate combine to map (x, y) to (1 - y, 1 - x), so (0, 0)
                // goes to (1, 1) and (1, 0) stays at (1, 0).
                90 -> {
                    Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f)
                    Matrix.translateM(matrix, 0, -1.0f, -1.0f, 0.0f)
                }

                // Maps (x, y) to (1 - x, y), a horizontal flip: (0, 0) goes to (1, 0).
                180 -> {
                    Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
                    Matrix.translateM(matrix, 0, -1.0f, 0.0f, 0.0f)
                }

                // Maps (x, y) to (y, x) with no shift; -90 is the same rotation and ends the same,
                // while any other angle is only rotated.
                270 -> {
                    Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f)
                }

                -90 -> Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f)
            }

            videoRenderer.render()

            // With a filter, its output is drawn at the filter's viewport size; otherwise the
            // overlay draws the video output under the current viewport, and blur runs last either
            // way.
            filterRender?.let {
                it.render()
                GLES20.glViewport(0, 0, it.viewportWidth, it.viewportHeight)
                overlayRenderer.drawTexture(it.outputTexture(), matrix, gl10Available)
            } ?: run {
                overlayRenderer.drawTexture(videoRenderer.outputTexture(), matrix, gl10Available)
            }

            blurRenderer.render()
        }
    }

    companion object {
        val TAG = LogTag.Codec
    }
}
