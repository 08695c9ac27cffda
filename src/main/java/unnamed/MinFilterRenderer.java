/*
 * Runs a GL program that replaces each pixel with the smallest red value in a square window around
 * it and writes that value to red, green and blue, with alpha 1. init must run first: it compiles
 * the program and caches its attribute and uniform handles. draw then binds the vertex data,
 * matrices, size uniform and input texture through those handles, and release deletes the program.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.pedro.encoder.R;

import java.nio.Buffer;

/**
 * Applies a min filter over the red channel of the texture.
 */
public final class MinFilterRenderer extends BaseRenderer {
    public int programId;
    public int positionHandle;
    public int texCoordHandle;
    public int mvpMatrixHandle;
    public int stMatrixHandle;
    public int textureHandle;
    public int sizeHandle;
    /**
     * Holds width, height and window radius for u_size; the shader does not read the fourth value.
     */
    public float[] sizeValues;

    /**
     * Deletes the GL program.
     */
    @Override
    public final void release() {
        GLES20.glDeleteProgram(programId);
    }

    @Override
    public final void draw() {
        GLES20.glUseProgram(programId);

        ((Buffer) vertexBuffer).position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);

        ((Buffer) vertexBuffer).position(3);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);
        GLES20.glUniform4fv(sizeHandle, 1, sizeValues, 0);
        // The sampler uniform and the active unit must both name unit 4, or the shader samples a
        // different texture.
        GLES20.glUniform1i(textureHandle, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
    }

    @Override
    public final void init(final Context context) {
        // Starting at 1.0, the largest normalized value, lets any sample lower the result. A
        // radius of r reads (2r + 1) squared texels, stepping one texel at a time by 1/width and
        // 1/height.
        final String program_fragment = "\n            precision mediump float;\n            varying highp vec2 vTextureCoord;\n            uniform sampler2D uTexture;\n            uniform vec4 u_size;\n            \n            void main() {\n                float du = 1.0 / u_size.x;\n                float dv = 1.0 / u_size.y;\n            \n                int radius = int(u_size.z);\n                float result = 1.0;\n                for (int y = -radius; y <= radius; ++y) {\n                    float v = vTextureCoord.y + float(y) * dv;\n                    for (int x = -radius; x <= radius; ++x) {\n                        float u = vTextureCoord.x + float(x) * du;\n                        float value = texture2D(uTexture, vec2(u, v)).r;\n                        result = min(value, result);\n                    }\n                }\n            \n                gl_FragColor = vec4(result, result, result, 1.0);\n            }\n\n        ";
        programId = GlUtil2.createProgram(
                GlUtil2.readRawResource(context, R.raw.simple_vertex), program_fragment);
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        stMatrixHandle = GLES20.glGetUniformLocation(programId, "uSTMatrix");
        textureHandle = GLES20.glGetUniformLocation(programId, "uTexture");
        sizeHandle = GLES20.glGetUniformLocation(programId, "u_size");
        // width and height are read only here, so they must be set before init; a radius of 1
        // gives a 3 by 3 window of 9 samples.
        sizeValues = new float[]{width, height, 1, 0};
    }

    public MinFilterRenderer(byte type) {
        super(type);
    }
}
