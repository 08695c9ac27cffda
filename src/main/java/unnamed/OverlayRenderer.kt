/*
 * Composites a video texture with CPU-drawn layers in one full-screen GL pass. Text and bitmaps
 * are painted with Android Canvas into ARGB bitmaps. initResources turns those bitmaps into GL
 * textures, together with a 1x1 fallback for the packaging sampler, and uploadOverlay pushes later
 * overlay changes. setTextureFrame supplies the video texture and its matrix, and draw binds five
 * samplers and the placement uniforms before drawing a four-vertex quad. width and height must be
 * set before init, and init must run on the thread that holds the GL context before draw,
 * uploadOverlay or release.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.text.TextPaint
import android.util.SizeF
import com.google.android.exoplayer2.util.GlProgram
import com.google.android.exoplayer2.util.GlUtil
import com.rennovel.vlogger.android.entity.Style
import java.nio.ByteBuffer
import java.util.Locale

class OverlayRenderer : BaseRenderer2(), RenderCallback2 {
    private companion object {
        init {
            // Loads the log tag when the class is initialized.
            LogTag.Ads
        }
    }

    lateinit var program: GlProgram
    var overlayBitmap: Bitmap? = null
    var overlayCanvas: Canvas? = null
    var bgBitmap: Bitmap? = null
    var bgCanvas: Canvas? = null
    var watermarkBitmap: Bitmap? = null
    var watermarkCanvas: Canvas? = null
    var videoSize: SizeF? = null
    val textPaint = TextPaint()
    /**
     * Captured once at construction so drawStyledText can put it back after each paint.reset().
     */
    val density = textPaint.density
    /**
     * Texture names by index: 0 overlay, 1 background, 2 watermark, 3 the transparent fallback for
     * the packaging sampler; initResources creates all four and release deletes them.
     */
    val textureIds = IntArray(4)
    /**
     * Video texture matrix set by setTextureFrame and empty until then; draw sizes the overlay
     * identity matrix from it, and Matrix.setIdentityM needs at least 16 entries.
     */
    var texTransform = FloatArray(0)
    var mirrorX = false
    var width = 0
    var height = 0
    /**
     * Video placement in the units of v_texcoord after tex_transform: video shows only where
     * v_texcoord lies between offset and offset plus size, and is sampled at (v_texcoord - offset)
     * * scale. Example: x offset 0.1, width 0.8 and scale 1.25 map v_texcoord.x 0.5 to 0.5 and 0.9
     * to 1.0.
     */
    var videoWidthScale = 1F
    var videoHeightScale = 1F
    val videoOffset = PointF(0F, 0F)

    /**
     * Packaging subtitle texture with premultiplied alpha.
     * Zero means "not loaded", the fragment shader then samples a transparent texture.
     */
    var packagingTexture = 0

    init {
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    /**
     * Renders one composited frame from the textures as they stand; the overlay texture only
     * changes when uploadOverlay runs.
     */
    override fun draw() {
        if (overlayBitmap == null) return
        // Clears only the CPU bitmap, not the texture, so overlay text and bitmaps must be redrawn
        // each frame before the next uploadOverlay.
        overlayBitmap!!.eraseColor(Color.TRANSPARENT)
        // The overlay layers ignore the video matrix; their orientation comes from the y flip in
        // the vertex shader.
        val overlayTexTransform = FloatArray(texTransform.size)
        Matrix.setIdentityM(overlayTexTransform, 0)
        program.use()
        // Bind the video texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId)
        // Units 0 to 4 carry video, overlay, background, watermark and packaging; each sampler
        // needs its own unit, or two layers would read the same texture.
        program.setSamplerTexIdUniform("tex_sampler_0", inputTextureId, 0)
        // Bind the overlap texture.
        program.setSamplerTexIdUniform(
            "tex_sampler_1",
            textureIds[0],
            1
        )
        program.setSamplerTexIdUniform(
            "tex_sampler_bg",
            textureIds[1],
            2
        )
        program.setSamplerTexIdUniform(
            "tex_sampler_watermark",
            textureIds[2],
            3
        )
        // Packaging subtitle frame (premultiplied alpha). Fallback: transparent texture.
        program.setSamplerTexIdUniform(
            "tex_sampler_packaging",
            if (packagingTexture != 0) packagingTexture else textureIds[3],
            4
        )
        program.setFloatsUniform("tex_transform", texTransform)
        program.setFloatsUniform(
            "overlay_transform",
            overlayTexTransform
        )
        // Flips only the video x coordinate; overlay, background, watermark and packaging keep
        // their orientation.
        program.setFloatUniform(
            "u_mirror_x",
            if (mirrorX) 1f else 0f
        )
        program.setFloatUniform("u_x_offset", videoOffset.x)
        program.setFloatUniform("u_y_offset", videoOffset.y)
        // The size uniforms are set only when videoSize is known; otherwise the program keeps
        // whatever values it held before.
        videoSize?.let {
            program.setFloatUniform(
                "u_video_width",
                it.width
            )
            program.setFloatUniform(
                "u_video_height",
                it.height
            )
        }
        program.setFloatUniform(
            "u_video_width_scale_ratio",
            videoWidthScale
        )
        program.setFloatUniform(
            "u_video_height_scale_ratio",
            videoHeightScale
        )
        // Applies all values recorded by the setters above, so it must come after every one of
        // them.
        program.bindAttributesAndUniforms()
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // Worked blend: opaque red video (1,0,0,1) under a premultiplied half-white overlay
        // (0.5,0.5,0.5,0.5) gives (1,0.5,0.5,1), and the background is hidden wherever video alpha
        // is 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlUtil.checkGlError()
        // Blocks until every issued GL command has completed, so the frame is finished when draw
        // returns.
        GLES20.glFinish()
    }

    override fun release() {
        // Deletes the program and the four owned textures; packagingTexture is not deleted here
        // and stays with whoever assigned it.
        program.delete()
        GLES20.glDeleteTextures(textureIds.size, textureIds, 0)
        // release framebuffer
        val framebuffers = offscreenTarget.framebuffer as IntArray
        // Zero is GL's "no object", so each offscreen object is deleted only if it was created.
        if (framebuffers[0] != 0) {
            GLES20.glDeleteFramebuffers(1, framebuffers, 0)
        }
        val textures = offscreenTarget.texture as IntArray
        if (textures[0] != 0) {
            GLES20.glDeleteTextures(1, textures, 0)
        }
        val renderbuffers = offscreenTarget.renderbuffer as IntArray
        if (renderbuffers[0] != 0) {
            GLES20.glDeleteRenderbuffers(1, renderbuffers, 0)
        }
    }

    override fun init(context: Context) {
        // context is not used; only the GL resources are built.
        initResources()
    }

    fun setTextureFrame(textureId: Int, texMatrix: FloatArray, mirrorX: Boolean) {
        inputTextureId = textureId
        // Stored by reference, so the caller must not change the array while frames still use it.
        texTransform = texMatrix
        this.mirrorX = mirrorX
        requestRender()
    }

    fun drawBitmap(bitmap: Bitmap, matrix: android.graphics.Matrix) {
        if (overlayBitmap == null) return
        val text = textPaint
        // The paint is shared with drawStyledText, so resetting drops any stroke, shader or shadow
        // left from text drawing.
        text.reset()
        text.isAntiAlias = true
        // Smooths the bitmap when the matrix scales or rotates it.
        text.isFilterBitmap = true
        val canvas = overlayCanvas ?: return
        val saveCount = canvas.save()
        try {
            canvas.drawBitmap(bitmap, matrix, text)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    fun drawStyledText(
        text: String, x: Float, y: Float, startY: Float, endY: Float, bounds: RectF, degrees: Float,
        textSize: Float, textScale: Float, style: Style, typeface: Typeface, cx: Float, cy: Float,
        opt:TitleTextDecoration
    ) {
        val bgColor = style.backgroundColor
        if (overlayBitmap == null) return
        val paint = textPaint
        // Reset clears the state left by the previous call on the shared paint, so each text draw
        // starts from defaults plus the settings below.
        paint.reset()
        paint.density = density
        // Chinese locale selects the locale-specific glyph forms for Han characters.
        paint.textLocale = Locale.CHINESE
        paint.isAntiAlias = true
        TextUtils2.updateDrawStyledTextTextPaint(paint, opt, typeface)
        val canvas = overlayCanvas ?: return
        val saveCount = canvas.save()
        try {
            // Rotation is about (cx, cy) and is undone by restoreToCount in finally, even if a
            // draw throws.
            if (degrees != 0F) {
                canvas.rotate(degrees, cx, cy)
            }
            paint.setShader(null)
            paint.setTextSize(textSize)
            val sharedTextColor = style.textColor
            val shaderColor = style.extTextColor
            val sharedBorderColor = style.textStrokeColor
            val shaderBorderColor = style.textStrokeColorExt
            val bgBorderRadius = style.backgroundBorderRadius
            val bgBorderColor = style.backgroundBorderColor
            // A zero background colour skips both the border and the fill.
            if (0 != bgColor) {
                if (bgBorderColor != null && 0 != bgBorderColor) {
                    // The stroke is drawn before the fill, so the fill covers the inner half of
                    // the border and only the outer half stays visible.
                    paint.style = Paint.Style.STROKE
                    paint.color = bgBorderColor
                    // Border width, corner radius, stroke widths and shadow geometry all scale by
                    // textScale, while textSize is used as given.
                    paint.strokeWidth = style.backgroundBorderWith * textScale
                    val borderRadius = bgBorderRadius * textScale
                    canvas.drawRoundRect(bounds, borderRadius, borderRadius, paint)
                }
                paint.style = Paint.Style.FILL
                paint.color = bgColor
                val radius = bgBorderRadius * textScale
                canvas.drawRoundRect(
                    bounds.left, bounds.top, bounds.right, bounds.bottom,
                    radius, radius,
                    paint
                )
            }
            /* 文本描边 */
            if (0 != sharedBorderColor) {
                // Text layers are painted back to front: outer stroke, second stroke, then fill.
                // Each later layer covers the inner part of the one before.
                paint.style = Paint.Style.STROKE
                paint.color = sharedBorderColor
                paint.strokeWidth = style.textStrokeWidth * textScale
                canvas.drawText(text, x, y, paint)
            }
            /* 文本第二层描边 */
            if (shaderBorderColor != null && 0 != shaderBorderColor) {
                paint.style = Paint.Style.STROKE
                paint.color = shaderBorderColor
                paint.strokeWidth = style.textStrokeWidthExt * textScale // 线宽
                canvas.drawText(text, x, y, paint)
            }
            /* 文本阴影 */
            if (0 != style.shadowColor) {
                // Paint.setShadowLayer removes the shadow when the radius is 0, so a minimum of
                // 0.1 keeps a sharp shadow. For example, radius 2 with textScale 1.5 gives 3.
                val radius = if (style.shadowRadius == 0F) 0.1F else style.shadowRadius * textScale
                paint.setShadowLayer(
                    radius,
                    style.shadowDx * textScale,
                    style.shadowDy * textScale,
                    style.shadowColor
                )
            }
            // The shadow is set after both strokes, so only the final fill casts it.
            paint.style = Paint.Style.FILL

            /* 文本填充色（统一不透明度） */
            if (shaderColor == null || 0 == shaderColor) {
                paint.apply {
                    shader = null
                    color = sharedTextColor
                }
            } else {
                /* 文本填充色（渐变） */
                paint.apply {
                    val colors = intArrayOf(sharedTextColor, shaderColor)
                    // Vertical gradient from the text colour at startY to the extra colour at
                    // endY; CLAMP keeps the end colours above and below that range.
                    shader = LinearGradient(0f, startY, 0f, endY, colors, null, Shader.TileMode.CLAMP)
                }
            }
            canvas.drawText(text, x, y, paint)// 文本
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun initResources() {
        // Each ARGB_8888 bitmap takes width * height * 4 bytes, so 1080 x 1920 gives 8,294,400
        // bytes each and 24,883,200 for all three. Bitmap.createBitmap throws if width or height
        // is not positive.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        overlayBitmap?.let {
            overlayCanvas = Canvas(it)
        }
        bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bgBitmap?.let {
            bgCanvas = Canvas(it)
        }
        watermarkBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        watermarkBitmap?.let {
            watermarkCanvas = Canvas(it).apply { drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) }
        }
        // Blend order from bottom to top: background, video, overlay, packaging frame, watermark.
        // The shader multiplies video by its own alpha, but adds overlay, packaging and
        // watermark as premultiplied colors. Outside the video rectangle the video color is
        // transparent, so the background shows through.
        program = GlProgram(
            """
        attribute vec4 a_position;
        attribute vec4 a_texcoord;
        uniform mat4 tex_transform;
        uniform mat4 overlay_transform;
        uniform float u_mirror_x;
        uniform float u_mirror_y;
        varying vec2 v_texcoord;
        varying vec2 v_overlay_texcoord;

        void main() {
            gl_Position = a_position;
            vec4 texcoord = a_texcoord;
            vec4 overlay_texcoord = a_texcoord;
            if (u_mirror_x == 1.0) {
                texcoord = vec4(1.0 - a_texcoord.x, a_texcoord.yzw);
            }
            overlay_texcoord = vec4(a_texcoord.x, 1.0 - a_texcoord.y, a_texcoord.zw);
            v_texcoord = (tex_transform * texcoord).xy;
            v_overlay_texcoord = (overlay_transform * overlay_texcoord).xy;
        }
        """,
            """
        #extension GL_OES_EGL_image_external : require
        #define TINY_OFFSET     0.00005
        precision mediump float;
        // External texture containing video decoder output.
        uniform sampler2D tex_sampler_0;
        // Texture containing the overlap bitmap.
        uniform sampler2D tex_sampler_1;
        uniform sampler2D tex_sampler_bg;
        uniform sampler2D tex_sampler_watermark;
        // External packaging subtitle frame (premultiplied alpha, ticket 03).
        uniform sampler2D tex_sampler_packaging;
        varying vec2 v_texcoord;
        varying vec2 v_overlay_texcoord;
        uniform float u_x_offset;
        uniform float u_y_offset;
        uniform float u_video_width;
        uniform float u_video_height;
        uniform float u_video_width_scale_ratio;
        uniform float u_video_height_scale_ratio;
        vec4 getVideoFrameColor(float xOffset, float yOffset, float width, float height) {
            vec4 videoColor = vec4(0, 0, 0, 0);
            if (v_texcoord.y > yOffset - TINY_OFFSET &&
                v_texcoord.y < yOffset + height + TINY_OFFSET &&
                v_texcoord.x > xOffset - TINY_OFFSET &&
                v_texcoord.x < xOffset + width + TINY_OFFSET) {
                vec2 videoTexcoord = vec2((v_texcoord.x - xOffset) * u_video_width_scale_ratio,
                    (v_texcoord.y - yOffset) * u_video_height_scale_ratio);
                videoColor = texture2D(tex_sampler_0, videoTexcoord);
            }
            return videoColor;
        }
        void main() {
            vec4 videoColor = getVideoFrameColor(u_x_offset, u_y_offset, u_video_width, u_video_height);
            vec4 overlayColor = texture2D(tex_sampler_1, v_overlay_texcoord);
            vec4 bgColor = texture2D(tex_sampler_bg, v_overlay_texcoord);
            vec4 watermarkColor = texture2D(tex_sampler_watermark, v_overlay_texcoord);
            // Blend the video decoder output and the overlay bitmap.
            vec4 bgVideoColor = bgColor * (1.0 - videoColor.a) + videoColor * videoColor.a;
            vec4 overlayVideoColor = bgVideoColor * (1.0 - overlayColor.a) + overlayColor;
            // Packaging frame alpha is premultiplied: src + dst * (1 - srcAlpha), no black fringes.
            vec4 packagingColor = texture2D(tex_sampler_packaging, v_overlay_texcoord);
            overlayVideoColor = packagingColor + overlayVideoColor * (1.0 - packagingColor.a);
            float outWatermarkAlpha = watermarkColor.a + (1.0 - watermarkColor.a) * overlayVideoColor.a;
            vec3 outWatermarkColor = watermarkColor.rgb + (1.0 - watermarkColor.a) * overlayVideoColor.rgb;
            gl_FragColor = vec4(outWatermarkColor, outWatermarkAlpha);
        }
        """
        ).apply {
            // Four clip-space corners in triangle-strip order (bottom-left, bottom-right,
            // top-left, top-right) cover the whole viewport with two triangles.
            setBufferAttribute(
                "a_position",
                floatArrayOf(-1.0f, -1.0f, 0.0f, 1.0f, 1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f),
                GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE
            )
        }
        // Texture coordinates match the corners, from 0 to 1. The vertex shader flips y for the
        // overlay layers because a bitmap's first row is its top row, which keeps them upright on
        // screen.
        program.setBufferAttribute(
            "a_texcoord",
            floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f),
            GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE
        )
        // Allocates four names; texture 3 becomes the packaging fallback used while
        // packagingTexture is 0.
        GLES20.glGenTextures(4, textureIds, 0)
        //overlay
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0])
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        // Bitmap sizes are usually not powers of two, and OpenGL ES 2.0 samples such textures only
        // with CLAMP_TO_EDGE and no mipmaps, which is why LINEAR filtering is used here.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        overlayBitmap?.let { GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, it, 0) }
        //bg
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[1])
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        bgBitmap?.let { GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, it, 0) }
        //watermark
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[2])
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        watermarkBitmap?.let { GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, it, 0) }
        //packaging：1x1 transparent fallback
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[3])
        // Nearest filtering is enough for a single texel.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        // The rewind is needed because put advances the buffer position. Without it, glTexImage2D
        // would read past the written pixel.
        val pixels = ByteBuffer.allocateDirect(4).put(byteArrayOf(0, 0, 0, 0)).apply { rewind() }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 1, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
    }

    fun uploadOverlay() {
        // Does nothing before initResources has created the bitmap.
        overlayBitmap ?: return
        GLES20.glBindTexture(
            GLES20.GL_TEXTURE_2D,
            textureIds[0]
        )
        // Replaces the texture contents without reallocating, so the bitmap must keep the size it
        // had in initResources. Only the overlay is refreshed; the background and watermark
        // textures keep what initResources uploaded.
        GLUtils.texSubImage2D(
            GLES20.GL_TEXTURE_2D,
            0,
            0,
            0,
            overlayBitmap!!
        )
        GlUtil.checkGlError()
    }

}
