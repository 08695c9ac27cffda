/*
 * Builds a GLES 2 program that takes RGB from one texture and alpha from the red channel of a
 * second texture, then binds the state needed to render with it. init must run first, on a thread
 * with a current GL context, because draw reads the program id and locations that init stores.
 * release deletes that program. The vertex buffer and the MVP and ST matrices are inherited
 * fields, and both texture ids must be set before draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.rennovel.virtualbackground.R;

import java.nio.Buffer;

public final class AlphaBlendRenderer extends BaseRenderer {
    public int alphaSamplerLocation;
    public int alphaTextureId;
    public int frameSamplerLocation;
    public int frameTextureId;
    public int mvpMatrixLocation;
    public int positionLocation;
    public int programId;
    public int stMatrixLocation;
    public int texCoordLocation;

    @Override
    public final void init(Context context) {
        String vertexShader = GlUtil2.readRawResource(context, R.raw.simple_vertex);
        // The fragment shader reads the frame texture for colour and only the red channel of the
        // alpha texture, so any grey-level mask works as alpha.
        int program = GlUtil2.createProgram(vertexShader, "\nprecision mediump float;            \nvarying vec2 vTextureCoord;\nuniform sampler2D s_texture_frame;\nuniform sampler2D s_texture_alpha;\n\nvoid main() {\n    vec3 rgb = texture2D(s_texture_frame, vTextureCoord).rgb;\n    float alpha = texture2D(s_texture_alpha, vTextureCoord).r;\n    gl_FragColor = vec4(rgb, alpha);\n}\n        ");
        this.programId = program;
        this.positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        this.texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        this.mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        this.stMatrixLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        this.frameSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_frame");
        this.alphaSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_alpha");
    }

    @Override
    public final void draw() {
        GLES20.glUseProgram(this.programId);
        ((Buffer) this.vertexBuffer).position(0);
        // Vertices are interleaved as 5 floats (20 bytes): 3 for position, then 2 for texture
        // coordinate. Position 0 points this attribute at the first position value.
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        ((Buffer) this.vertexBuffer).position(3);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 20, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.stMatrixLocation, 1, false, this.stMatrix, 0);
        // Sampler values must match the active units: 4 with 33988 (GL_TEXTURE4) for the frame and
        // 5 with 33989 for the alpha. Changing one side without the other samples the wrong
        // texture.
        GLES20.glUniform1i(this.frameSamplerLocation, 4);
        GLES20.glActiveTexture(33988);
        GLES20.glBindTexture(3553, this.frameTextureId);
        GLES20.glUniform1i(this.alphaSamplerLocation, 5);
        GLES20.glActiveTexture(33989);
        GLES20.glBindTexture(3553, this.alphaTextureId);
    }

    @Override
    public final void release() {
        GLES20.glDeleteProgram(this.programId);
    }

    public AlphaBlendRenderer(byte b) {
        super(b);
    }
}
