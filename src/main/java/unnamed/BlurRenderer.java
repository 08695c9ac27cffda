/*
 * Blends a blurred copy of the input texture over the original, using a per-pixel mask to decide
 * where. init compiles the blend shader, uploads a mask bitmap into texIds[0], and chains two
 * GaussianBlurFilter passes at reduced size: horizontalBlur reads inputTexture and verticalBlur
 * reads horizontalBlur's output. draw binds the program, the quad and three textures, and the
 * shader mixes original and blurred colour by the mask's alpha. width, height and inputTexture
 * from BaseRenderer must be set before init, and release frees the program, the mask texture and
 * both filters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.rennovel.vlogger.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BlurRenderer extends BaseRenderer {
    /**
     * Mask bitmap the size of the output. init clears it to fully transparent, so as uploaded the
     * shader's mask.a test fails everywhere and each fragment keeps its original colour.
     */
    public Bitmap blurBitmap;
    public final GaussianBlurFilter horizontalBlur;
    public final GaussianBlurFilter verticalBlur;
    /**
     * Shader attribute and uniform locations, -1 until init looks them up.
     */
    public int aPositionLoc = -1;
    public int aTexCoordLoc = -1;
    public int mvpMatrixLoc = -1;
    public int stMatrixLoc = -1;
    public int textureLoc = -1;
    public int blurMaskLoc = -1;
    public int blurredLoc = -1;
    /**
     * Gaussian sigma. The kernel half-width is (int)(blurRadius * 2.5), which is 12 for the
     * default 5, giving 25 weights.
     */
    public float blurRadius = 5.0f;
    public final int[] texIds = new int[1];
    public int programId = -1;
    public float[] kernel = new float[0];

    public BlurRenderer() {
        this.horizontalBlur = new GaussianBlurFilter((byte) 1);
        this.verticalBlur = new GaussianBlurFilter((byte) 0);
        ((Buffer) (this.vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80))).put(new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f})).position(0);
        Matrix.setIdentityM(this.mvpMatrix, 0);
        Matrix.setIdentityM(this.stMatrix, 0);
        this.kernel = gaussianKernel(this.blurRadius, (int) (this.blurRadius * 2.5d));
    }

    @Override
    public final void init(Context context) {
        context.getClass();
        // The mask is sampled at (x, 1 - y), so its rows are flipped relative to the input. Where
        // mask alpha is 0.01 or less, the blurred texture is not read and the original colour is
        // kept.
        int createProgram = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), "\n        precision mediump float;\n        varying vec2 vTextureCoord;\n        uniform sampler2D uTexture;\n        uniform sampler2D uBlurMask;\n        uniform sampler2D uBlurred;\n        void main() {\n            vec4 originalColor = texture2D(uTexture, vTextureCoord);\n            vec2 flippedCoord = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n            vec4 mask = texture2D(uBlurMask, flippedCoord);\n            if (mask.a > 0.01) {\n                vec4 blurred = texture2D(uBlurred, vTextureCoord);\n                gl_FragColor = mix(originalColor, blurred, mask.a);\n            } else {\n                gl_FragColor = originalColor;\n            }\n        }\n        ");
        this.programId = createProgram;
        this.aPositionLoc = GLES20.glGetAttribLocation(createProgram, "aPosition");
        this.aTexCoordLoc = GLES20.glGetAttribLocation(this.programId, "aTextureCoord");
        this.mvpMatrixLoc = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        this.stMatrixLoc = GLES20.glGetUniformLocation(this.programId, "uSTMatrix");
        this.textureLoc = GLES20.glGetUniformLocation(this.programId, "uTexture");
        this.blurMaskLoc = GLES20.glGetUniformLocation(this.programId, "uBlurMask");
        this.blurredLoc = GLES20.glGetUniformLocation(this.programId, "uBlurred");
        this.blurBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        new Canvas(this.blurBitmap).drawColor(0, PorterDuff.Mode.CLEAR);
        int[] iArr = this.texIds;
        GLES20.glGenTextures(1, iArr, 0);
        // Unit GL_TEXTURE0 and target GL_TEXTURE_2D, with linear min and mag filtering and
        // clamp-to-edge on both axes, so samples at the edges do not wrap to the opposite side.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, iArr[0]);
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLES20.glBindTexture(3553, this.texIds[0]);
        Bitmap bitmap = this.blurBitmap;
        if (bitmap != null) {
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        }
        // The divisor is at least 2 and big enough that neither side exceeds 480. For 1920x1080 it
        // is max(2, 4, 2.25) = 4, giving 480x270; for 640x480 it is 2, giving 320x240.
        float max = Math.max(2.0f, Math.max(this.width / 480.0f, this.height / 480.0f));
        int i = (int) (this.width / max);
        int i2 = (int) (this.height / max);
        this.horizontalBlur.setup(i, i2, context, i, i2);
        GaussianBlurFilter gaussianBlurFilter = this.horizontalBlur;
        gaussianBlurFilter.inputTexture = this.inputTexture;
        gaussianBlurFilter.createFramebuffer();
        this.verticalBlur.setup(i, i2, context, i, i2);
        GaussianBlurFilter gaussianBlurFilter2 = this.verticalBlur;
        gaussianBlurFilter2.inputTexture = this.horizontalBlur.outputTexture();
        gaussianBlurFilter2.createFramebuffer();
        float f = this.blurRadius;
        // Truncates the radius to a whole number before rebuilding the kernel, e.g. 5.7 becomes
        // 5.0 with half-width (int)(12.5) = 12.
        this.blurRadius = (int) f;
        this.kernel = gaussianKernel(this.blurRadius, (int) (this.blurRadius * 2.5d));
        float f2 = this.blurRadius;
        float[] fArr = this.kernel;
        gaussianBlurFilter.getClass();
        fArr.getClass();
        // Both passes get the same radius (12.5 for the default) and share one weights array
        // instance.
        gaussianBlurFilter.radius = f2 * 2.5d;
        gaussianBlurFilter.weights = fArr;
        float f3 = this.blurRadius;
        float[] fArr2 = this.kernel;
        gaussianBlurFilter2.getClass();
        fArr2.getClass();
        gaussianBlurFilter2.radius = f3 * 2.5d;
        gaussianBlurFilter2.weights = fArr2;
    }

    @Override
    public final void draw() {
        GLES20.glUseProgram(this.programId);
        ((Buffer) this.vertexBuffer).position(0);
        // Each vertex is five floats (x, y, z, u, v), so the stride is 20 bytes. Position reads
        // three floats from the start of the 80-byte buffer, and moving the buffer to position 3
        // makes the texture coordinates start at the fourth float. The four vertices span -1 to 1,
        // with texture corners 0 to 1.
        GLES20.glVertexAttribPointer(this.aPositionLoc, 3, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.aPositionLoc);
        ((Buffer) this.vertexBuffer).position(3);
        GLES20.glVertexAttribPointer(this.aTexCoordLoc, 2, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.aTexCoordLoc);
        GLES20.glUniformMatrix4fv(this.mvpMatrixLoc, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.stMatrixLoc, 1, false, this.stMatrix, 0);
        // Each sampler is set to the unit made active right after it: 4 (GL_TEXTURE4) for the
        // input, 5 for the mask, 6 for the vertical blur output.
        GLES20.glUniform1i(this.textureLoc, 4);
        GLES20.glActiveTexture(33988);
        GLES20.glBindTexture(3553, this.inputTexture);
        GLES20.glUniform1i(this.blurMaskLoc, 5);
        GLES20.glActiveTexture(33989);
        GLES20.glBindTexture(3553, this.texIds[0]);
        GLES20.glUniform1i(this.blurredLoc, 6);
        GLES20.glActiveTexture(33990);
        GLES20.glBindTexture(3553, this.verticalBlur.outputTexture());
    }

    @Override
    public final void release() {
        GLES20.glDeleteProgram(this.programId);
        GLES20.glDeleteTextures(1, this.texIds, 0);
        this.horizontalBlur.release();
        this.verticalBlur.release();
    }

    /**
     * Weights are exp(-0.5 * k^2 / f^2) for k = -i..i, divided by their sum so they total 1. For f
     * = 5, i = 12 the raw centre weight is 1 and offset 5 gives exp(-0.5) ≈ 0.607 before
     * normalizing. A negative i yields an empty array.
     */
    public final float[] gaussianKernel(float f, int i) {
        ArrayList arrayList = new ArrayList();
        float f2 = 0.0f;
        if (-i <= i) {
            int i2 = -i;
            while (true) {
                double d = i2;
                float exp = (float) Math.exp(((-0.5f) * ((float) d) * ((float) d)) / ((float) Math.pow(f, 2.0d)));
                arrayList.add(Float.valueOf(exp));
                f2 += exp;
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        if (f2 > 0.0f) {
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                arrayList.set(i3, Float.valueOf(((Number) arrayList.get(i3)).floatValue() / f2));
            }
        }
        return CollectionsKt.toFloatArray(arrayList);
    }
}
