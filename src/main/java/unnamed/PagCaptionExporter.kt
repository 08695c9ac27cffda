/*
 * Renders captions offscreen with PAG into a GL texture that a decode-side OverlayRenderer reads.
 * prepareCaptionTrack must run first: it filters and sorts the text items, builds and fills a
 * PAGSubtitleTrack, and stores the track, width and height, returning false so the caller can fall
 * back. setupIsolatedPagContext then runs on a thread with a current EGL context. It allocates the
 * texture at the stored size, creates a context that shares with the current one, binds a
 * PAGSurface and PAGPlayer to the texture and track, and hands the texture id to the renderer. It
 * always restores the caller's EGL bindings before returning, and release clears the renderer's
 * texture id.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import java.nio.Buffer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.libpag.PAGPlayer
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack
import org.libpag.PAGSurface

/**
 * 用 PAG 字幕轨道在独立 EGL 上下文中离屏渲染 caption，渲染结果写入一张纹理，交给解码端的 [OverlayRenderer]。
 */
class PagCaptionExporter(
    val templateData: ByteArray,
    val items: List<TextRenderItem>,
    val styleConfig: PagTextStyle2?,
    val resourceProvider: PagResourceProvider,
    val assetProvider: PagAssetProvider,
    val textMeasurer: PagTextMeasurer,
    val sizeHint: Pair<Int, Int>,
) {

    var renderCount: Int = 0
    var released: Boolean = false
    var subtitleTrack: PAGSubtitleTrack? = null
    var pagPlayer: PAGPlayer? = null
    var pagSurface: PAGSurface? = null
    var width: Int = 0
    var height: Int = 0
    var captionReady: Boolean = false
    var decodeHandle: RenderCallback2? = null
    var captionFrameCount: Int = 0
    var lastIndex: Int = 0
    var captionStartPts: Long = 0L
    var captionEndPts: Long = 0L
    var lastProgressPts: Long = 0L

    /** 独立 EGL 上下文（与解码线程当前上下文共享纹理）。 */
    var eglDisplay: EGLDisplay? = null
    var isolatedEglContext: EGLContext? = null
    var isolatedEglSurface: EGLSurface? = null
    /**
     * These three fields hold the decode thread's context and surfaces, captured in setup so that
     * restoreEglContext can bind them again.
     */
    var savedEglContext: EGLContext? = null
    var savedEglDrawSurface: EGLSurface? = null
    var savedEglReadSurface: EGLSurface? = null
    /**
     * This holds the single shared texture name, where 0 means none has been allocated or it has
     * already been deleted.
     */
    val isolatedTextures = IntArray(1)

    fun setupIsolatedPagContext(decodeHandle: RenderCallback2) {
        val display = EGL14.eglGetCurrentDisplay()
        val context = EGL14.eglGetCurrentContext()
        val drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
        val readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ)
        // If no context is current, setup returns before capturing anything, so no GL or EGL
        // objects are created.
        if (display == EGL14.EGL_NO_DISPLAY || context == EGL14.EGL_NO_CONTEXT) {
            Logger5.warn(logCategory, "caption pag export: no current EGL context on decode thread, skip caption")
            return
        }
        eglDisplay = display
        savedEglContext = context
        savedEglDrawSurface = drawSurface
        savedEglReadSurface = readSurface

        // The isolated context is created sharing the current context, so the texture below is visible to both.
        GLES20.glGenTextures(1, isolatedTextures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, isolatedTextures[0])
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        // Storage is allocated at the width and height set by prepareCaptionTrack, with no initial
        // pixel data. Without a successful prepare, both values are still 0.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null as Buffer?)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

        // The config asks for an ES2-renderable pbuffer config with 8 bits for each of red, green,
        // blue and alpha.
        val attribs = intArrayOf(
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_NONE,
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        val configOk = EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, numConfigs, 0)
        var newSurface: EGLSurface? = null
        if (configOk && numConfigs[0] > 0 && configs[0] != null) {
            val ctxAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
            // The current context is passed as the share context, which lets the texture created
            // above be used from the new context.
            val ctx = EGL14.eglCreateContext(display, configs[0], context, ctxAttribs, 0)
            if (ctx != EGL14.EGL_NO_CONTEXT) {
                // A 1×1 pbuffer is enough here because it only lets the context become current,
                // while drawing goes to the texture through PAGSurface.
                val surfAttribs = intArrayOf(
                    EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE,
                )
                val sur = EGL14.eglCreatePbufferSurface(display, configs[0], surfAttribs, 0)
                if (sur != EGL14.EGL_NO_SURFACE) {
                    isolatedEglContext = ctx
                    isolatedEglSurface = sur
                    newSurface = sur
                } else {
                    EGL14.eglDestroyContext(display, ctx)
                }
            }
        }
        // Any failed step in creating the config, context or surface ends here. The texture is
        // deleted and its slot reset to 0, so the renderer is never given a texture id.
        if (newSurface == null) {
            Logger5.warn(logCategory, "caption pag export: create isolated PAG EGL context failed, skip caption")
            if (isolatedTextures[0] != 0) {
                GLES20.glDeleteTextures(1, isolatedTextures, 0)
                isolatedTextures[0] = 0
            }
            return
        }
        val eglContext = isolatedEglContext
        if (eglContext == null) {
            Failures.fail("Required value was null.")
            return
        }
        try {
            // The isolated context is made current so that the PAGSurface is created in it. The
            // finally block puts the decode thread's bindings back on success, on early return and
            // on exception alike.
            EGL14.eglMakeCurrent(display, newSurface, newSurface, eglContext)

            val surface = PAGSurface.FromTexture(isolatedTextures[0], width, height)
            // If the surface cannot be created, the pbuffer, the context and the texture are all
            // torn down, and the fields are reset to null and 0.
            if (surface == null) {
                Logger5.warnFormat(logCategory,
                    "caption pag export: PAGSurface.FromTexture failed (%dx%d)", width, height)
                val s = isolatedEglSurface
                if (s != null) EGL14.eglDestroySurface(display, s)
                isolatedEglSurface = null
                val c = isolatedEglContext
                if (c != null) EGL14.eglDestroyContext(display, c)
                isolatedEglContext = null
                if (isolatedTextures[0] != 0) {
                    GLES20.glDeleteTextures(1, isolatedTextures, 0)
                    isolatedTextures[0] = 0
                }
                return
            }

            val player = PAGPlayer().also {
                it.setSurface(surface)
                // The composition is null when no subtitle track was prepared.
                it.setComposition(subtitleTrack?.composition())
            }
            pagPlayer = player
            pagSurface = surface
            (decodeHandle as OverlayRenderer).packagingTexture = isolatedTextures[0]
            this.decodeHandle = decodeHandle
            Logger5.infoFormat(logCategory,
                "caption pag export: isolated PAG EGL context ready, %dx%d", width, height)
        } finally {
            restoreEglContext()
        }
    }

    fun restoreEglContext() {
        // eglDisplay is only set after the current bindings are captured, so a setup that returned
        // early restores nothing.
        val display = eglDisplay ?: return
        EGL14.eglMakeCurrent(
            display,
            savedEglDrawSurface,
            savedEglReadSurface,
            savedEglContext,
        )
    }

    fun prepareCaptionTrack(width: Int, height: Int): Boolean {
        // An item is kept only if it starts at or after 0, has a positive duration and contains at
        // least one non-blank word. For example, an item from 1000 to 1000 ms, or one starting at
        // -5 ms, is dropped.
        val windows = items.filter { item ->
            item.startMs >= 0L && item.endMs - item.startMs > 0L && item.words.any { it.text.isNotBlank() }
        }
        val renderable = CaptionItemSorter.sort(windows)
        if (renderable.isEmpty()) {
            Logger5.info(logCategory, "caption pag export: no renderable text items, fall back to fancy")
            return false
        }

        // After the track has been built, every later failure releases it before returning false.
        val track = try { PAGSubtitleTrack(width, height) }
        catch (e: Exception) {
            Logger5.warnThrowable(logCategory,
                "caption pag export: PAGSubtitleTrack construction failed, falling back to fancy",
                e)
            return false
        }
        try {
            track.registerTemplate("caption-edit-skeleton", templateData)
        } catch (e: PAGSubtitleException) {
            Logger5.warnThrowable(logCategory,
                "caption pag export: registerTemplate failed, falling back to fancy", e)
            track.releaseTrack()
            return false
        }

        // When no style config is given, default PagStyleParams are used.
        val style = styleConfig?.toStyleParams() ?: PagStyleParams()

        // Style groups are built from the filtered list, while the payload builder receives the
        // sorted list.
        val styleGroups = PagStyleMapper.groupByStyle(windows)
        val fontProvider = PagFontProvider(track, resourceProvider)
        // This set is shared by the text collector and the builder. It keeps insertion order and
        // holds each string only once.
        val prewarmedText = linkedSetOf<String>()
        val templateRegistrar = PagTemplateRegistrar(track, PrewarmTextCollector(prewarmedText, 0))
        val itemIds = try {
            // runBlocking keeps the calling thread waiting until the suspending builder finishes.
            runBlocking(EmptyCoroutineContext) {
                PagPayloadBuilder(assetProvider, textMeasurer).addItemsFromJson(
                    track,
                    renderable,
                    styleGroups,
                    width,
                    style,
                    fontProvider,
                    templateRegistrar,
                    prewarmedText,
                )
            }
        } catch (e: Exception) {
            Logger5.warnThrowable(logCategory,
                "caption pag export: build/addItemsFromJson failed, falling back to fancy", e)
            track.releaseTrack()
            return false
        }
        // These fields are assigned only on success, so a failed prepare leaves subtitleTrack null
        // and both width and height at 0.
        subtitleTrack = track
        this.width = width
        this.height = height
        Logger5.infoFormat(logCategory,
            "caption pag export prepared: %d items in %d style group(s), %dx%d",
            itemIds.size, styleGroups.size, width, height)
        return true
    }

    fun release() {
        released = true
        // runCatching swallows any exception from the cast or the assignment, so release never
        // throws.
        runCatching {
            val handle = decodeHandle
            if (handle != null) {
                (handle as OverlayRenderer).packagingTexture = 0
            }
        }
    }

    companion object {
        val logCategory = LogCategory.Codec
    }
}
