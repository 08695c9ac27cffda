/*
 * Refines a coarse alpha mask on the GPU by checking each pixel's frame colour against a 7 by 7
 * neighbourhood of a guide texture, and writes the result as grayscale. init loads the vertex
 * shader from a raw resource, links it with the inline fragment shader, and caches the attribute
 * and uniform locations plus the output size. draw then selects the program, wires the interleaved
 * vertex buffer and the two matrices, binds the frame, alpha and guide textures to units 4, 5 and
 * 6, and sets the size uniform. init must run with a current GL context before draw, and release
 * deletes the program.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.rennovel.virtualbackground.R;

public final class FastMattingRenderer extends BaseRenderer {

    /**
     * Set from outside this class. draw binds it to GL_TEXTURE4 as s_texture_frame, whose rgb is
     * the colour compared against the guide.
     */
    public int frameTextureId;

    /**
     * Bound to unit 5. Only its red channel is read, as the raw alpha in the range 0 to 1.
     */
    public int alphaTextureId;

    /**
     * Bound to unit 6. Its rgb gives the neighbour colours and its alpha gives the neighbour
     * alpha, sampled at 49 offsets around each pixel.
     */
    public int guideTextureId;

    /**
     * The GL program handle from init; it stays 0 until init runs.
     */
    public int programId;

    public int positionLocation;

    public int texCoordLocation;

    public int mvpMatrixLocation;

    public int stMatrixLocation;

    public int frameTextureLocation;

    public int alphaTextureLocation;

    public int guideTextureLocation;

    public int sizeDownscaleLocation;

    /**
     * Holds {width, height} as floats. The shader steps 1/width and 1/height between samples, so
     * width 320 gives a step of 1/320 in texture coordinates.
     */
    public float[] sizeDownscale;

    /**
     * The byte is passed straight to BaseRenderer.
     */
    public FastMattingRenderer(byte b) {
        super(b);
    }

    @Override
    public final void init(Context ctx) {
        // The vertex shader must declare aPosition, aTextureCoord, uMVPMatrix and uSTMatrix and
        // must output vTextureCoord, because the lookups below and the fragment shader use those
        // names.
        String source =
            GlUtil2.readRawResource(
                ctx,
                R.raw.simple_vertex);
        // 7x7 guided sampling window, unrolled per row
        String fragmentShader =
            "\n"
                + "precision mediump float;     \n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform sampler2D s_texture_frame;\n"
                + "uniform sampler2D s_texture_alpha;\n"
                + "uniform sampler2D s_texture_guide;\n"
                + "\n"
                + "uniform vec2 u_size_downscale;\n"
                + "\n"
                + "const int kRadius = 3;\n"
                + "const float kDiameter = 7.0;\n"
                + "const float kDistanceExpansion = 0.3;\n"
                + "const float kZeta = 1.5;\n"
                + "// const float kEpsilon = 0.001;\n"
                + "const float kEpsilon = 0.2;\n"
                + "const float kSlop = -2.0;\n"
                + "const float kBias = 1.0;\n"
                + "const float kRawAlphaThreshold = 0.03;\n"
                + "\n"
                + "float calcWeight(vec3 diff, float alpha) {\n"
                + "    float s2 = dot(diff, diff);\n"
                + "    // return 1.0 / (s + kEpsilon);\n"
                + "    float sigma = (kZeta - alpha) * kEpsilon;\n"
                + "    return exp(max(-s2 / (sigma * sigma), -21.0));\n"
                + "}\n"
                + "\n"
                + "float FastMatting(float raw_alpha, float label) {\n"
                + "    float m_total = 0.0;\n"
                + "    float w_total = 0.0;\n"
                + "    float d_total = 0.0;\n"
                + "    float a_total = 0.0;\n"
                + "\n"
                + "    float du = 1.0 / u_size_downscale.x;\n"
                + "    float dv = 1.0 / u_size_downscale.y;\n"
                + "\n"
                + "    vec4 color = texture2D(s_texture_frame, vTextureCoord);\n"
                + "\n"
                + "    vec2 v_texture_coord_guide = vec2(0.0, 0.0);\n"
                + "\n"
                + "    vec4 guide;\n"
                + "    vec3 diff;\n"
                + "    float w;\n"
                + "    float baseU = vTextureCoord.x;\n"
                + "    float baseV = vTextureCoord.y;\n"
                + "\n"
                + "    for (int y = -kRadius; y <= kRadius; ++y) {\n"
                + "        v_texture_coord_guide.y = baseV + float(y) * dv;\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 0) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 1) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 2) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 3) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 4) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 5) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "        {\n"
                + "            v_texture_coord_guide.x = baseU + float(-kRadius + 6) * du;\n"
                + "            guide = texture2D(s_texture_guide, v_texture_coord_guide);\n"
                + "            diff = color.rgb - guide.rgb;\n"
                + "            w = calcWeight(diff, guide.a);\n"
                + "            m_total += w * guide.a;\n"
                + "            d_total += w * guide.a * guide.a;\n"
                + "            w_total += w;\n"
                + "            a_total += guide.a;\n"
                + "        }\n"
                + "    }\n"
                + "\n"
                + "    float mean = m_total / w_total;\n"
                + "    float alpha = (1.0 + kDistanceExpansion) * mean - kDistanceExpansion * a_total / (kDiameter * "
                + "kDiameter);\n"
                + "    alpha = smoothstep(0.0, 1.0, alpha);\n"
                + "\n"
                + "    float std_dev = sqrt(abs(d_total / w_total - mean * mean));\n"
                + "    float z = clamp(kSlop * std_dev + kBias, 0.0, 1.0);\n"
                + "    z = smoothstep(0.0, 1.0, z);\n"
                + "\n"
                + "    alpha = alpha * z + raw_alpha * (1.0 - z);\n"
                + "\n"
                + "    raw_alpha = step(kRawAlphaThreshold, raw_alpha);\n"
                + "    if (label == 0.0) {\n"
                + "        alpha = raw_alpha;\n"
                + "    }\n"
                + "\n"
                + "    return alpha;\n"
                + "}\n"
                + "\n"
                + "void main() {\n"
                + "    float raw_alpha = texture2D(s_texture_alpha, vTextureCoord).r;\n"
                + "    float label = (raw_alpha <= 0.03 || raw_alpha >= 0.988) ? 0.0 : 1.0;\n"
                + "\n"
                + "    float alpha = FastMatting(raw_alpha, label);\n"
                + "\n"
                + "    gl_FragColor = vec4(alpha, alpha, alpha, 1.0);\n"
                + "}\n"
                + "\n        ";

        // Each output pixel weights 49 guide samples by exp(-|colour diff|² / sigma²), floored at
        // exp(-21), with sigma = (1.5 - guide alpha) * 0.2; an opaque sample with a diff of 0.1
        // weighs about 0.37. Alpha is the smoothstep of 1.3 * weighted mean - 0.3 * plain mean. It
        // is then blended with the raw alpha by z = smoothstep(clamp(1 - 2 * weighted std dev)),
        // so std dev 0 keeps the filtered value and 0.5 or more keeps the raw alpha. Pixels whose
        // raw alpha is at most 0.03 or at least 0.988 output step(0.03, raw) instead.
        programId =
            GlUtil2.createProgram(
                source,
                fragmentShader);
        // glGetAttribLocation returns -1 for a name the linked program lacks, and draw then passes
        // that -1 on to the attribute calls.
        positionLocation =
            GLES20.glGetAttribLocation(
                programId,
                "aPosition");
        texCoordLocation =
            GLES20.glGetAttribLocation(
                programId,
                "aTextureCoord");
        mvpMatrixLocation =
            GLES20.glGetUniformLocation(
                programId,
                "uMVPMatrix");
        stMatrixLocation =
            GLES20.glGetUniformLocation(
                programId,
                "uSTMatrix");
        // Only sampler locations are cached here; which texture unit each sampler reads is set in
        // draw with glUniform1i.
        frameTextureLocation =
            GLES20.glGetUniformLocation(
                programId,
                "s_texture_frame");
        alphaTextureLocation =
            GLES20.glGetUniformLocation(
                programId,
                "s_texture_alpha");
        guideTextureLocation =
            GLES20.glGetUniformLocation(
                programId,
                "s_texture_guide");
        sizeDownscaleLocation =
            GLES20.glGetUniformLocation(
                programId,
                "u_size_downscale");
        // Taken once from width and height as they are when init runs. If they change later, draw
        // keeps sending the old size until init runs again.
        sizeDownscale =
            new float[] {
                width * 1.0f,
                height * 1.0f
            };
    }

    @Override
    public final void draw() {
        // The program must be in use before the glUniform calls below, which apply to the current
        // program.
        GLES20.glUseProgram(programId);
        vertexBuffer.position(0);
        // Vertices are interleaved as 5 floats, 20 bytes each: three position floats starting at
        // element 0, then two texture floats starting at element 3.
        GLES20.glVertexAttribPointer(
            positionLocation,
            3,
            GLES20.GL_FLOAT,
            false,
            20,
            vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // The pointer call reads the buffer's current position, so this reposition must come
        // before the texture-coordinate pointer is set.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(
            texCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            20,
            vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // mvpMatrix and stMatrix are inherited fields, each passed as one untransposed 4 by 4
        // matrix.
        GLES20.glUniformMatrix4fv(
            mvpMatrixLocation,
            1,
            false,
            mvpMatrix,
            0);
        GLES20.glUniformMatrix4fv(
            stMatrixLocation,
            1,
            false,
            stMatrix,
            0);
        // Each sampler value must match the unit activated right after it: 4 with GL_TEXTURE4, 5
        // with GL_TEXTURE5 and 6 with GL_TEXTURE6.
        GLES20.glUniform1i(
            frameTextureLocation,
            4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(
            GLES20.GL_TEXTURE_2D,
            frameTextureId);
        GLES20.glUniform1i(
            alphaTextureLocation,
            5);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(
            GLES20.GL_TEXTURE_2D,
            alphaTextureId);
        GLES20.glUniform1i(
            guideTextureLocation,
            6);
        // GL_TEXTURE6 is left as the active unit when draw returns.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        GLES20.glBindTexture(
            GLES20.GL_TEXTURE_2D,
            guideTextureId);
        GLES20.glUniform2fv(
            sizeDownscaleLocation,
            1,
            sizeDownscale,
            0);
    }

    @Override
    public final void release() {
        // Only the program is deleted here; the three texture ids are not touched.
        GLES20.glDeleteProgram(programId);
    }
}
