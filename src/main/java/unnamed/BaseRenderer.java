/*
 * Calls must come in this order: construct, setup (sizes, then the subclass's init),
 * createFramebuffer, then render once per frame, where draw binds the subclass's state before the
 * strip is drawn. outputTexture feeds the next pass's inputTexture, and release is left to the
 * subclass. The vertex buffer and matrices are built once per instance and reused by every render.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One off-screen GL pass: draws a full-screen quad that samples inputTexture into its own
 * framebuffer, whose color texture is outputTexture(). setup stores the sizes and builds the
 * program (init); createFramebuffer then makes the target. A pass that never gets a framebuffer
 * draws into the framebuffer 0, that is the current EGL surface. Every GL call needs a current
 * context on the calling thread.
 */
public abstract class BaseRenderer {
    /**
     * Interleaved x, y, z, u, v for the four corners, in triangle-strip order.
     */
    public FloatBuffer vertexBuffer;
    /**
     * Set to identity by the constructor; the base class never changes it.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * The texture-coordinate transform, also set to identity by the constructor.
     */
    public final float[] stMatrix = new float[16];
    /**
     * Output size: the framebuffer and the viewport.
     */
    public int width;
    public int height;
    /**
     * Size of the input texture.
     */
    public int textureWidth;
    public int textureHeight;
    /**
     * Texture the pass samples; -1 while there is none.
     */
    public int inputTexture = -1;
    public final RenderTarget offscreenTarget = new RenderTarget();

    public BaseRenderer() {
        // 80 bytes is 4 corners × 5 floats × 4 bytes; a direct buffer in native order is what
        // glVertexAttribPointer can read.
        this.vertexBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Corner (-1,-1) samples uv (0,0) and corner (1,1) samples (1,1). position(0) rewinds
        // after put; without it, reads would start at the end of the buffer.
        this.vertexBuffer.put(new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f}).position(0);
        Matrix.setIdentityM(this.mvpMatrix, 0);
        Matrix.setIdentityM(this.stMatrix, 0);
    }

    /**
     * The subclasses pass a kind byte that only tells their own variants apart; the pass itself
     * does not depend on it.
     */
    public BaseRenderer(byte kind) {
        // Delegates so that both constructors build the same buffer and matrices.
        this();
    }

    /**
     * Builds the program and looks up its locations.
     */
    public abstract void init(Context context);

    /**
     * Binds the program, the attributes, the uniforms and the textures for one quad; render()
     * issues the draw call.
     */
    public void draw() {
    }

    public abstract void release();

    public void setup(int width, int height, Context context, int textureWidth, int textureHeight) {
        this.width = width;
        this.height = height;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        GlUtil2.checkGlError("setup start");
        // init runs after the sizes are stored, so it can read width and height.
        init(context);
        GlUtil2.checkGlError("setup end");
    }

    /**
     * Creates the framebuffer with a width x height RGBA color texture and a depth renderbuffer.
     */
    public void createFramebuffer() {
        RenderTarget target = this.offscreenTarget;
        GLES20.glGenFramebuffers(1, target.framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebuffer[0]);
        GLES20.glGenRenderbuffers(1, target.renderbuffer, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, target.renderbuffer[0]);
        // The depth storage takes width × height, so setup must run before this call or both
        // values are 0.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, target.renderbuffer[0]);
        GLES20.glGenTextures(1, target.texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target.texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge on both axes is what OpenGL ES 2.0 requires for a non-power-of-two
        // texture, such as a 1080×1920 target.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // A null pixel pointer allocates the RGBA storage without uploading any data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target.texture[0], 0);
        // The status is read while the framebuffer is still bound, before the unbinding below.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        // Everything is unbound first, so later GL calls on this thread start from the default
        // framebuffer even when the check below throws.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("FrameBuffer uncompleted code: " + status);
        }
    }

    /**
     * Draws the quad into the framebuffer at the output size.
     */
    public void render() {
        GlUtil2.checkGlError("render start");
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.offscreenTarget.framebuffer[0]);
        GLES20.glViewport(0, 0, this.width, this.height);
        draw();
        // Four vertices drawn as a triangle strip form the two triangles of the quad; draw must
        // have bound the attributes first.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Rebinding 0 keeps this target from catching draws made after the pass.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil2.checkGlError("render end");
    }

    /**
     * Returns 0 until createFramebuffer has run.
     */
    public int outputTexture() {
        return this.offscreenTarget.texture[0];
    }

    /**
     * Passes that flip their output override this; the plain pass keeps its matrices.
     */
    public void applyFlipMatrix(boolean flipHorizontal, boolean flipVertical) {
    }

    /**
     * Passes that shift their sampling override this; the plain pass keeps its matrices.
     */
    public void onViewportChanged(float x, float y) {
    }

    /**
     * GL names of the off-screen target; 0 while not created.
     */
    public static final class RenderTarget {
        /**
         * These are one-element arrays because glGen* writes the names it creates into an array at
         * an offset.
         */
        public final int[] framebuffer = new int[1];
        public final int[] texture = new int[1];
        public final int[] renderbuffer = new int[1];
    }
}
