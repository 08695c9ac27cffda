/*
 * OpenGL ES 2.0 program that composites a video frame over a virtual background using an alpha
 * mask. init compiles the program from a raw vertex shader and an inline fragment shader and
 * caches the attribute and uniform locations. draw then relies on those locations, sets the vertex
 * attributes and matrices, and binds the four textures to units 4 through 7. release deletes the
 * program. All calls need a current GL context, and init must run before draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.rennovel.virtualbackground.R;

import java.nio.Buffer;

public final class VirtualBackgroundProgram extends BaseRenderer {
    public int program;
    public int positionLocation;
    public int textureCoordLocation;
    public int mvpMatrixLocation;
    public int stMatrixLocation;
    public int frameSamplerLocation;
    public int alphaSamplerLocation;
    public int backgroundSamplerLocation;
    public int assetSamplerLocation;
    public int frameTexture;
    public int alphaTexture;
    public int backgroundTexture;
    public int assetTexture;

    @Override
    public final void release() {
        GLES20.glDeleteProgram(program);
    }

    @Override
    public final void draw() {
        GLES20.glUseProgram(program);
        ((Buffer) vertexBuffer).position(0);
        // Vertices are interleaved at 20 bytes each, which is five floats: three position floats
        // followed by two texture coordinates.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        ((Buffer) vertexBuffer).position(3);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        // Each call reads one 4x4 matrix, 16 floats, starting at index 0 of the inherited array.
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixLocation, 1, false, stMatrix, 0);
        // Each sampler is set to a unit number, and its texture is bound after activating that
        // same unit: frame on 4, alpha on 5, background on 6, asset on 7. glBindTexture applies to
        // the active unit, so the activate-then-bind order and the matching numbers must stay in
        // step.
        GLES20.glUniform1i(frameSamplerLocation, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        GLES20.glUniform1i(alphaSamplerLocation, 5);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, alphaTexture);
        GLES20.glUniform1i(backgroundSamplerLocation, 6);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture);
        GLES20.glUniform1i(assetSamplerLocation, 7);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, assetTexture);
    }

    @Override
    public final void init(Context context) {
        // The program field is assigned inside the first argument, so it exists before any
        // location query. The fragment shader takes alpha from the mask's red channel. For alpha
        // between 0.01 and 0.98 it computes frame + (asset - background) * (1 - alpha): with alpha
        // 0.5, frame 0.6, background 0.4 and asset 0.2 this gives 0.5. Outside that range it
        // blends frame * alpha + asset * (1 - alpha). Output alpha is forced to 1.0.
        positionLocation = GLES20.glGetAttribLocation(program = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), "\nprecision mediump float;            \nvarying vec2 vTextureCoord;\n\nuniform sampler2D s_texture_frame;\nuniform sampler2D s_texture_alpha;\nuniform sampler2D s_texture_background;\nuniform sampler2D s_texture_asset;\n\nvoid main() {\n    vec4 frame = texture2D(s_texture_frame, vTextureCoord);\n    float alpha = texture2D(s_texture_alpha, vTextureCoord).r;\n    float reversed_alpha = 1.0 - alpha;\n    vec4 origin_background = texture2D(s_texture_background, vTextureCoord);\n    vec4 virtual_background = texture2D(s_texture_asset, vTextureCoord);\n    \n    // vec4 color = frame * alpha + virtual_background * reversed_alpha;\n    vec4 color = frame + (virtual_background - origin_background) * reversed_alpha;\n    if (alpha <= 0.01 || alpha >= 0.98) {\n        color = frame * alpha + virtual_background * reversed_alpha;\n    }\n    gl_FragColor = vec4(color.rgb, 1.0);\n}\n "), "aPosition");
        // The names must match the shader sources; GL returns -1 for a name that is not found or
        // not active.
        textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        frameSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_frame");
        alphaSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_alpha");
        backgroundSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_background");
        assetSamplerLocation = GLES20.glGetUniformLocation(program, "s_texture_asset");
    }

    /**
     * kind is passed unchanged to BaseRenderer.
     */
    public VirtualBackgroundProgram(byte kind) {
        super(kind);
    }
}
