/*
 * Wraps a GLES 2.0 shader program that blends a sharp mask with a blurred mask, using a third
 * texture as a per-pixel weight, and writes the grey result. init compiles the program and caches
 * attribute and uniform locations, so it must run with a current GL context before draw. draw
 * binds the interleaved vertex data, both matrices and three sampler units, and release deletes
 * the program.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.rennovel.virtualbackground.R;

import java.nio.Buffer;

public final class MaskBlendProgram extends BaseRenderer {
    public int program;
    public int positionHandle;
    public int textureCoordHandle;
    public int mvpMatrixHandle;
    public int stMatrixHandle;
    public int originalMaskHandle;
    public int blurMaskHandle;
    public int weightHandle;

    @Override
    public final void draw() {
        GLES20.glUseProgram(this.program);
        ((Buffer)this.vertexBuffer).position(0);
        // Vertices are interleaved with a 20-byte stride: three float position components (5126 is
        // GL_FLOAT) then two texture coordinates, which is why the buffer is moved to element 3
        // before the texture pointer is set.
        GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        ((Buffer)this.vertexBuffer).position(3);
        GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
        GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, this.stMatrix, 0);
        // Samplers read texture units 4, 5 and 6; 33988 to 33990 are GL_TEXTURE4 to GL_TEXTURE6
        // and 3553 is GL_TEXTURE_2D.
        GLES20.glUniform1i(this.originalMaskHandle, 4);
        GLES20.glActiveTexture(33988);
        GLES20.glBindTexture(3553, -1);
        GLES20.glUniform1i(this.blurMaskHandle, 5);
        GLES20.glActiveTexture(33989);
        GLES20.glBindTexture(3553, -1);
        GLES20.glUniform1i(this.weightHandle, 6);
        GLES20.glActiveTexture(33990);
        GLES20.glBindTexture(3553, -1);
    }

    @Override
    public final void init(Context context) {
        String vertexSource = GlUtil2.readRawResource(context, R.raw.simple_vertex);
        // The shader first mixes 65% of the blur into the original mask, then mixes from the
        // original toward that result by the weight texture; for original 1.0, blur 0.0 and weight
        // 0.5 it gives 0.35 and then 0.675.
        String fragmentSource = "\nprecision mediump float;            \nvarying vec2 vTextureCoord;\n\nuniform sampler2D s_texture_original_mask;\nuniform sampler2D s_texture_blur_mask;\nuniform sampler2D s_texture_weight;\n\nvoid main() {\n    float original_mask = texture2D(s_texture_original_mask, vTextureCoord).r;\n    float blur_mask = texture2D(s_texture_blur_mask, vTextureCoord).r;\n    float w = 0.65;\n    // original_mask * (1.0 - w) + blur_mask * w;\n    blur_mask = mix(original_mask, blur_mask, 0.65);\n    float weight = texture2D(s_texture_weight, vTextureCoord).r;\n    float result = mix(original_mask, blur_mask, weight);\n    gl_FragColor = vec4(result, result, result, 1.0);\n}\n ";
        this.program = GlUtil2.createProgram(vertexSource, fragmentSource);
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
        this.textureCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
        this.originalMaskHandle = GLES20.glGetUniformLocation(this.program, "s_texture_original_mask");
        this.blurMaskHandle = GLES20.glGetUniformLocation(this.program, "s_texture_blur_mask");
        this.weightHandle = GLES20.glGetUniformLocation(this.program, "s_texture_weight");
    }

    @Override
    public final void release() {
        GLES20.glDeleteProgram(this.program);
    }

    public MaskBlendProgram(byte b) {
        super(b);
    }
}
