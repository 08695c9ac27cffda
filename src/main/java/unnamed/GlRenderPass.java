/*
 * Runs one of two OpenGL ES 2.0 passes, chosen by the type byte. Type 0 makes a luminance texture
 * in init, stores it as the inherited textureId and deletes it in release. Type 1 renders
 * offscreen: createBuffers builds an upright and a width-height-swapped framebuffer, draw renders
 * into the one matching the rotation, and readPixels copies it into a reusable direct buffer. The
 * storage field holds the type 0 texture name array or the type 1 readback buffer, and for type 1
 * createBuffers must have run before draw or readPixels.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlRenderPass extends BaseGlFilter {
    public final byte type;
    public Object storage;

    /**
     * Type 1 leaves storage null so readPixels can allocate its buffer on first use; every other
     * type gets a one-element array to receive a texture name.
     */
    public GlRenderPass(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                return;
            default:
                this.storage = new int[1];
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                // Type 0 frees its program and its own texture; the default branch frees the
                // program plus every texture, framebuffer and renderbuffer in the two-element
                // arrays that createBuffers fills.
                GLES20.glDeleteProgram(this.programId);
                int[] iArr = (int[]) this.storage;
                GLES20.glDeleteTextures(1, iArr, 0);
                return;
            default:
                GLES20.glDeleteProgram(this.programId);
                int[] iArr2 = (int[]) this.buffers.tertiary;
                GLES20.glDeleteTextures(iArr2.length, iArr2, 0);
                int[] iArr3 = (int[]) this.buffers.primary;
                GLES20.glDeleteFramebuffers(iArr3.length, iArr3, 0);
                int[] iArr4 = (int[]) this.buffers.secondary;
                GLES20.glDeleteRenderbuffers(iArr4.length, iArr4, 0);
                return;
        }
    }

    @Override
    public void draw() {
        switch (this.type) {
            case 1:
                int[] iArr = (int[]) this.buffers.primary;
                // Binds the framebuffer for the current orientation, index 1 when rotated by 90 or
                // 270, and sizes the viewport to match that target.
                GLES20.glBindFramebuffer(36160, isSwapped() ? iArr[1] : iArr[0]);
                if (isSwapped()) {
                    GLES20.glViewport(0, 0, this.height, this.width);
                } else {
                    GLES20.glViewport(0, 0, this.width, this.height);
                }
                prepareDraw();
                // Four vertices drawn as a triangle strip (mode 5) cover the target; binding
                // framebuffer 0 afterwards sends later drawing back to the default surface.
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glBindFramebuffer(36160, 0);
                return;
            default:
                super.draw();
                return;
        }
    }

    @Override
    public void createBuffers() {
        switch (this.type) {
            case 1:
                this.buffers.tertiary = new int[2];
                this.buffers.secondary = new int[2];
                this.buffers.primary = new int[2];
                GLES20.glGenFramebuffers(2, (int[]) this.buffers.primary, 0);
                GLES20.glGenRenderbuffers(2, (int[]) this.buffers.secondary, 0);
                GLES20.glGenTextures(2, (int[]) this.buffers.tertiary, 0);
                // Index 0 is the upright target, index 1 the one with width and height exchanged.
                for (int i = 0; i < 2; i++) {
                    // Each target gets a 16-bit depth renderbuffer as its depth attachment and an
                    // RGBA unsigned-byte texture, with no initial data, as color attachment 0,
                    // using linear filtering and clamp-to-edge wrapping on texture unit 3.
                    GLES20.glBindRenderbuffer(36161, ((int[]) this.buffers.secondary)[i]);
                    if (i == 0) {
                        GLES20.glRenderbufferStorage(36161, 33189, this.width, this.height);
                    } else {
                        GLES20.glRenderbufferStorage(36161, 33189, this.height, this.width);
                    }
                    GLES20.glBindFramebuffer(36160, ((int[]) this.buffers.primary)[i]);
                    GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, ((int[]) this.buffers.secondary)[i]);
                    GLES20.glActiveTexture(33987);
                    GLES20.glBindTexture(3553, ((int[]) this.buffers.tertiary)[i]);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    if (i == 0) {
                        GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, null);
                    } else {
                        GLES20.glTexImage2D(3553, 0, 6408, this.height, this.width, 0, 6408, 5121, null);
                    }
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, ((int[]) this.buffers.tertiary)[i], 0);
                    GLES20.glBindTexture(3553, 0);
                    // Any status other than framebuffer-complete stops creation with a runtime
                    // error that carries the status code; on a normal return the last framebuffer
                    // is still bound.
                    int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160);
                    if (glCheckFramebufferStatus != 36053) {
                        ErrorThrowers.throwRuntime(ObfuscationHelpers.concatIntString(glCheckFramebufferStatus, "FrameBuffer uncompleted code: "));
                        break;
                    }
                }
                return;
            default:
                super.createBuffers();
                return;
        }
    }

    @Override
    public void init(int i, int i2, Context context, int i3, int i4) {
        switch (this.type) {
            case 0:
                // The base init runs first; the texture is then allocated at i by i2 with one
                // luminance byte per pixel and replaces the inherited textureId.
                super.init(i, i2, context, i3, i4);
                int[] iArr = (int[]) this.storage;
                GLES20.glGenTextures(1, iArr, 0);
                GLES20.glBindTexture(3553, iArr[0]);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                GLES20.glTexImage2D(3553, 0, 6409, i, i2, 0, 6409, 5121, null);
                GLES20.glBindTexture(3553, 0);
                this.textureId = iArr[0];
                return;
            default:
                super.init(i, i2, context, i3, i4);
                return;
        }
    }

    @Override
    public final void setRotation(int i) {
        float[] fArr = this.positionMatrix;
        float[] fArr2 = this.textureMatrix;
        switch (this.type) {
            case 0:
                Matrix.setIdentityM(fArr, 0);
                Matrix.setIdentityM(fArr2, 0);
                // Type 0 turns a quarter turn into a half turn: 90 or 270 reaches the base as 180,
                // while any other angle only resets both matrices and never calls the base.
                if (i == 90 || i == 270) {
                    super.setRotation(180);
                    return;
                }
                return;
            default:
                Matrix.setIdentityM(fArr, 0);
                Matrix.setIdentityM(fArr2, 0);
                super.setRotation(i);
                return;
        }
    }

    // Width and height are exchanged when rotated by 90 or 270 degrees.
    public boolean isSwapped() {
        int i = this.rotation;
        return i == 90 || i == 270;
    }

    public ByteBuffer readPixels() {
        int i;
        int i2;
        // Read size follows the bound target: with width 1280, height 720 and rotation 90 this
        // reads 720 by 1280 from framebuffer index 1.
        if (isSwapped()) {
            i = this.height;
        } else {
            i = this.width;
        }
        if (isSwapped()) {
            i2 = this.width;
        } else {
            i2 = this.height;
        }
        int[] iArr = (int[]) this.buffers.primary;
        GLES20.glBindFramebuffer(36160, isSwapped() ? iArr[1] : iArr[0]);
        GLES20.glViewport(0, 0, i, i2);
        // RGBA, one byte per channel.
        int i3 = i * i2 * 4;
        ByteBuffer byteBuffer = (ByteBuffer) this.storage;
        // The buffer is kept while its capacity is large enough and replaced by a larger
        // native-order direct buffer otherwise; the example needs 720*1280*4 = 3,686,400 bytes.
        if (byteBuffer == null) {
            ByteBuffer order = ByteBuffer.allocateDirect(i3).order(ByteOrder.nativeOrder());
            this.storage = order;
            byteBuffer = order;
        } else if (byteBuffer.capacity() < i3) {
            ByteBuffer order2 = ByteBuffer.allocateDirect(i3).order(ByteOrder.nativeOrder());
            this.storage = order2;
            byteBuffer = order2;
        }
        GLES20.glReadPixels(0, 0, i, i2, 6408, 5121, byteBuffer);
        GLES20.glBindFramebuffer(36160, 0);
        byteBuffer.getClass();
        return byteBuffer;
    }
}
