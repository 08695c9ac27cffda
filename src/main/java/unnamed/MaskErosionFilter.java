/*
 * A GLES20 renderer pass that averages a mask texture over a small neighbourhood and writes the
 * result as grayscale. Pixels where a second erosion texture disagrees with the mask are damped.
 * init compiles the program and caches attribute and uniform locations, draw binds the vertex
 * data, matrices, textures and size, and release deletes the program. init has to run with a
 * current GL context before draw is called.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.pedro.encoder.R;

import java.nio.Buffer;

public final class MaskErosionFilter extends BaseRenderer {
    /**
     * Texture names are assigned from outside; draw binds erosionTexture to unit 5 and maskTexture
     * to unit 4.
     */
    public int erosionTexture;
    public int erosionTextureUniform;
    public int maskTexture;
    public int maskTextureUniform;
    public int mvpMatrixUniform;
    public int positionAttrib;
    public int program;
    public int sizeUniform;
    public int stMatrixUniform;
    public int texCoordAttrib;

    public MaskErosionFilter(byte b) {
        super(b);
    }

    @Override
    public void init(Context context) {
        // For each pixel, the shader samples a (2r+1) by (2r+1) window, where r comes from
        // u_size.z and the step size comes from u_size.x and u_size.y. Where the erosion sample
        // differs from the mask, alpha becomes (a - 0.01) * a, so a = 0.5 gives 0.245. The sum is
        // divided by the sample count, so r = 1 averages 9 samples.
        int programId = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), "\nprecision mediump float;            \nvarying vec2 vTextureCoord;\n\nuniform sampler2D s_texture_mask;\nuniform sampler2D s_texture_erosion;\nuniform vec4 u_size;\n\nvoid main() {\n    float du = 1.0 / u_size.x;\n    float dv = 1.0 / u_size.y;\n    int radius = int(u_size.z);\n\n    float alpha_total = 0.0;\n    for (int y = -radius; y <= radius; ++y) {\n        float v = vTextureCoord.y + float(y) * dv;\n        for (int x = -radius; x <= radius; ++x) {\n            float u = vTextureCoord.x + float(x) * du;\n            float alpha_raw = texture2D(s_texture_mask, vec2(u, v)).x;\n            float erosion = texture2D(s_texture_erosion, vec2(u, v)).x;\n            float alpha_tmp = alpha_raw;\n            if (erosion != alpha_raw) {\n                alpha_tmp = (alpha_raw - 0.01) * alpha_raw;\n            }\n            alpha_total += alpha_tmp;\n        }\n    }\n    float count = (2.0 * u_size.z + 1.0) * (2.0 * u_size.z + 1.0);\n    float alpha = alpha_total / count;\n    gl_FragColor = vec4(alpha, alpha, alpha, 1.0);\n}\n\n ");
        this.program = programId;
        this.positionAttrib = GLES20.glGetAttribLocation(programId, "aPosition");
        this.texCoordAttrib = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixUniform = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        this.stMatrixUniform = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
        this.maskTextureUniform = GLES20.glGetUniformLocation(this.program, "s_texture_mask");
        this.erosionTextureUniform = GLES20.glGetUniformLocation(this.program, "s_texture_erosion");
        this.sizeUniform = GLES20.glGetUniformLocation(this.program, "u_size");
    }

    @Override
    public void draw() {
        GLES20.glUseProgram(this.program);
        // Vertices are interleaved as 3 position floats then 2 texture floats (5126 is GL_FLOAT),
        // giving a 20-byte stride. Moving the buffer to position 3 therefore starts the texture
        // coordinates.
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(this.positionAttrib, 3, 5126, false, 20, (Buffer) this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionAttrib);
        this.vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, 20, (Buffer) this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
        GLES20.glUniformMatrix4fv(this.mvpMatrixUniform, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.stMatrixUniform, 1, false, this.stMatrix, 0);
        GLES20.glUniform1i(this.maskTextureUniform, 4);
        // z = 1.0 sets the shader radius to 1, so each pixel averages a 3 by 3 window.
        GLES20.glUniform4f(this.sizeUniform, this.width, this.height, 1.0f, 0.0f);
        // 33988 is GL_TEXTURE4, matching the sampler unit set just above; 3553 is GL_TEXTURE_2D.
        GLES20.glActiveTexture(33988);
        GLES20.glBindTexture(3553, this.maskTexture);
        GLES20.glUniform1i(this.erosionTextureUniform, 5);
        // 33989 is GL_TEXTURE5, matching the erosion sampler's unit 5.
        GLES20.glActiveTexture(33989);
        GLES20.glBindTexture(3553, this.erosionTexture);
    }

    @Override
    public void release() {
        // Deletes the program created in init; the texture names are left as they are.
        GLES20.glDeleteProgram(this.program);
    }
}
