/*
 * Renders one frame of a SurfaceTexture-fed external texture into the pass's offscreen
 * framebuffer. The order is setup (base sizing plus framebuffer), then init with a GL context
 * current to compile the program and look up its locations, then draw for each frame; release
 * frees only what this pass created. draw binds the program, the vertex layout, both matrices and
 * the OES texture on unit 4, and ends there without issuing a draw call itself.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.rennovel.vlogger.R;

/**
 * First pass of a chain: copies the external (OES) texture that a SurfaceTexture fills into the
 * pass's own 2D texture, so the later passes can sample it as a plain texture. The caller puts the
 * external texture name into textureIds[0] and the SurfaceTexture's matrix into transformMatrix.
 */
public final class VideoTextureRenderer extends BaseRenderer {
    public final int[] textureIds = new int[1];
    /**
     * Starts as identity (see the constructor), so a frame drawn before the first SurfaceTexture
     * matrix arrives is sampled untransformed.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * -1 marks the program and every location as not yet looked up; init replaces them all.
     */
    public int program = -1;
    public int positionHandle = -1;
    public int texCoordHandle = -1;
    public int mvpMatrixHandle = -1;
    public int stMatrixHandle = -1;
    public int samplerHandle = -1;

    public VideoTextureRenderer() {
        Matrix.setIdentityM(this.transformMatrix, 0);
    }

    /**
     * The pass owns its framebuffer, so setup also creates it.
     */
    @Override
    public void setup(int width, int height, Context context, int textureWidth, int textureHeight) {
        // Base setup runs first, so anything it sets is in place before the framebuffer is
        // created.
        super.setup(width, height, context, textureWidth, textureHeight);
        createFramebuffer();
    }

    @Override
    public void init(Context context) {
        // The vertex shader comes from a raw resource and the fragment shader is inline: it needs
        // the GL_OES_EGL_image_external extension and a samplerExternalOES, which a plain
        // sampler2D cannot read.
        this.program = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES uSampler;\nvoid main() {\n    gl_FragColor = texture2D(uSampler, vTextureCoord);\n}\n");
        // Location names must match the shader source; a name absent from the linked program
        // yields -1.
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
        this.samplerHandle = GLES20.glGetUniformLocation(this.program, "uSampler");
    }

    @Override
    public void draw() {
        GLES20.glUseProgram(this.program);
        // Interleaved x, y, z, u, v: a stride of 20 bytes, texture coordinates from the fourth float.
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(this.positionHandle, 3, GLES20.GL_FLOAT, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        this.vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, this.transformMatrix, 0);
        // The sampler reads unit 4 and glActiveTexture then selects unit 4 before binding, so the
        // two numbers must change together.
        GLES20.glUniform1i(this.samplerHandle, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        // Bound as GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D, to match the samplerExternalOES
        // uniform.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureIds[0]);
    }

    /**
     * Mirrors the output through the model matrix.
     */
    public void setFlip(boolean flipHorizontal, boolean flipVertical) {
        // Resets to identity first so repeated calls do not compound: calling setFlip(true, false)
        // twice still leaves a single mirror, x scaled by -1.
        Matrix.setIdentityM(this.mvpMatrix, 0);
        Matrix.scaleM(this.mvpMatrix, 0, flipHorizontal ? -1.0f : 1.0f, flipVertical ? -1.0f : 1.0f, 1.0f);
    }

    /**
     * Deletes the program and the pass's own target; the external texture stays with its owner.
     */
    @Override
    public void release() {
        // The fields still hold the deleted program and its locations, so init must run again
        // before the next draw.
        GLES20.glDeleteProgram(this.program);
        RenderTarget target = this.offscreenTarget;
        GLES20.glDeleteFramebuffers(1, target.framebuffer, 0);
        GLES20.glDeleteRenderbuffers(1, target.renderbuffer, 0);
        GLES20.glDeleteTextures(1, target.texture, 0);
    }
}
