/*
 * Renders a chain of halved copies of an input texture into offscreen framebuffers. initialize
 * compiles the shader program and looks up its handles. It then makes one framebuffer and texture
 * per level, sized from width and height, so those must be set first. renderLevels draws a
 * full-screen quad into each level from startLevel upward. The first level samples inputTexture
 * and each later one samples the level before it. getLevelTexture exposes a level's texture, and
 * release deletes the program, textures and framebuffers.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.pedro.encoder.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MipmapRenderer extends BaseRenderer {
    /**
     * The arrays hold one framebuffer and one texture per level and are fixed at 4, so levelCount
     * above 4 overruns them.
     */
    public final int[] framebuffers = new int[4];
    public final int[] textures = new int[4];
    /**
     * Levels below startLevel are skipped, and the first drawn level reads inputTexture rather
     * than a previous level.
     */
    public int startLevel;
    public int levelCount = 4;
    public PixelFormat format = PixelFormat.RGBA;
    public int program = -1;
    public int positionHandle = -1;
    public int texCoordHandle = -1;
    public int mvpMatrixHandle = -1;
    public int stMatrixHandle = -1;
    public int samplerHandle = -1;

    public MipmapRenderer() {
        super((byte) 1);
        // 80 bytes hold 4 vertices × 5 floats × 4 bytes: x, y, z, then u, v for each corner.
        this.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80));
        // Corners run bottom-left, bottom-right, top-left, top-right, which is the order a
        // triangle strip needs to cover the square.
        float[] vertices = {-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        // position(0) rewinds after put so the attribute pointers start at the first vertex.
        this.vertexBuffer.put(vertices).position(0);
        Matrix.setIdentityM(this.mvpMatrix, 0);
        Matrix.setIdentityM(this.stMatrix, 0);
    }

    @Override
    public final void release() {
        // All 4 slots are deleted regardless of levelCount. GL ignores zero names in these calls.
        GLES20.glDeleteProgram(this.program);
        GLES20.glDeleteTextures(4, this.textures, 0);
        GLES20.glDeleteFramebuffers(4, this.framebuffers, 0);
    }

    @Override
    public final void render() {
        renderLevels();
    }

    // Each level is drawn at half the size of the previous one, sampling the previous level's texture.
    @Override
    public final void renderLevels() {
        for (int i = this.startLevel; i < this.levelCount; i++) {
            GLES20.glBindFramebuffer(36160, this.framebuffers[i]);
            // Level i is width >> i by height >> i. For example, 1920×1080 becomes 960×540 at
            // level 1 and 240×135 at level 3.
            GLES20.glViewport(0, 0, this.width >> i, this.height >> i);
            GLES20.glUseProgram(this.program);
            ((Buffer) this.vertexBuffer).position(0);
            // Stride 20 is 5 floats × 4 bytes. Moving the buffer position to 3 below makes the
            // texture-coordinate pointer start at each vertex's u.
            GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 20, (Buffer) this.vertexBuffer);
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            ((Buffer) this.vertexBuffer).position(3);
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 20, (Buffer) this.vertexBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
            GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, this.stMatrix, 0);
            // Sampler unit 4 matches glActiveTexture(33988), which is GL_TEXTURE4.
            GLES20.glUniform1i(this.samplerHandle, 4);
            GLES20.glActiveTexture(33988);
            if (i == this.startLevel) {
                GLES20.glBindTexture(3553, this.inputTexture);
            } else {
                GLES20.glBindTexture(3553, this.textures[i - 1]);
            }
            // Mode 5 is GL_TRIANGLE_STRIP, so the 4 vertices fill the viewport with two triangles.
            GLES20.glDrawArrays(5, 0, 4);
        }
        // Rebinding framebuffer 0 sends later drawing back to the default surface.
        GLES20.glBindFramebuffer(36160, 0);
    }

    @Override
    public final void initialize(Context context) {
        int loadProgram = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), GlUtil2.readRawResource(context, R.raw.simple_fragment));
        this.program = loadProgram;
        this.positionHandle = GLES20.glGetAttribLocation(loadProgram, "aPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
        this.samplerHandle = GLES20.glGetUniformLocation(this.program, "uSampler");
        for (int i = 0; i < this.levelCount; i++) {
            int levelWidth = this.width >> i;
            int levelHeight = this.height >> i;
            GLES20.glGenFramebuffers(1, this.framebuffers, i);
            GLES20.glBindFramebuffer(36160, this.framebuffers[i]);
            GLES20.glGenTextures(1, this.textures, i);
            GLES20.glBindTexture(3553, this.textures[i]);
            // Linear filtering on min and mag makes each halving blend neighbouring texels, and
            // both wrap axes clamp to the edge.
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            // Ordinal 0 allocates RGBA bytes and ordinal 1 allocates a single-channel R8 texture.
            // Any other format logs an error and returns, so the remaining levels get no
            // framebuffer.
            int ordinal = this.format.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Logger3.error();
                    return;
                }
                GLES20.glTexImage2D(3553, 0, 33321, levelWidth, levelHeight, 0, 6403, 5121, null);
            } else {
                // The null pixel pointer only allocates storage, and the content comes from
                // rendering.
                GLES20.glTexImage2D(3553, 0, 6408, levelWidth, levelHeight, 0, 6408, 5121, null);
            }
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textures[i], 0);
            GLES20.glBindTexture(3553, 0);
            // 36053 is GL_FRAMEBUFFER_COMPLETE. Any other status is passed with its code to
            // throwRuntime, and creation of later levels stops.
            int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160);
            if (glCheckFramebufferStatus != 36053) {
                ErrorThrowers.throwRuntime(ObfuscationHelpers.concatIntString(glCheckFramebufferStatus, "FrameBuffer uncompleted code: "));
                return;
            }
        }
    }

    /**
     * A negative index counts from the end, so -1 gives index 3 when levelCount is 4. Indices
     * below -levelCount stay negative and throw.
     */
    public final int getLevelTexture(int i) {
        if (i < 0) {
            i += this.levelCount;
        }
        return this.textures[i];
    }
}
