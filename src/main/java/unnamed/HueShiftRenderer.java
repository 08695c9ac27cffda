/*
 * Recolours an RGB texture for chroma keying on the GPU. Wherever the mask texture is above zero,
 * pixels whose hue lies inside a sector around the key hue get a new hue on that sector's nearer
 * border and a brightness blended with the asset texture. init compiles the program, caches
 * attribute and uniform locations and calls updateRotation for green, so it must run before draw
 * on the GL thread that later draws. updateRotation fills the three float arrays that draw uploads
 * as vec4 uniforms, so each array needs at least four elements.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.pedro.encoder.R;
import com.rennovel.vlogger.android.entity.ChromaKeyColor;

public final class HueShiftRenderer extends BaseRenderer {
    public HueShiftRenderer(byte mode) {
        super(mode);
    }

    /**
     * Program id set by init; draw binds it and release deletes it.
     */
    public int program;
    public int positionHandle, texCoordHandle, mvpMatrixHandle, stMatrixHandle;

    public int maskTextureHandle, rgbTextureHandle, assetTextureHandle;
    public int maskTextureId, rgbTextureId, assetTextureId;

    public int hueRangesHandle, projectBordersHandle, projectStartHandle;
    /**
     * Uploaded as u_project_start: [0] and [1] hold sin and cos of the key hue, which is the key
     * colour's point at full saturation in the shader's (sin h · s, cos h · s) plane.
     */
    public float[] rotation;
    /**
     * Uploaded as u_project_borders: cos and negated sin of the negative border hue go in [0] and
     * [1], and those of the positive border hue go in [2] and [3].
     */
    public float[] deltaRotation;
    /**
     * Uploaded as u_hue_ranges, all in radians: [0] is the sector width below the key hue, [1] is
     * the key hue and [2] is the width above it. updateRotation writes only [1], so [0] and [2]
     * must already be set when it runs.
     */
    public float[] angles;

    @Override
    public final void draw() {
        GLES20.glUseProgram(program);
        // Each vertex is five floats, three for position and then two for texture coordinates, so
        // both attributes use a 20-byte stride and the second one starts three floats in.
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 5 * Float.BYTES, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);

        this.vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * Float.BYTES, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);

        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        // The sampler value 4 must match the GL_TEXTURE4 unit bound next; the rgb and asset
        // samplers likewise use units 5 and 6.
        GLES20.glUniform1i(maskTextureHandle, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureId);

        GLES20.glUniform1i(rgbTextureHandle, 5);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rgbTextureId);

        GLES20.glUniform1i(assetTextureHandle, 6);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, assetTextureId);

        // The arrays are read on every draw, so a later updateRotation call takes effect on the
        // next frame without running init again.
        GLES20.glUniform4fv(hueRangesHandle, 1, angles, 0);
        GLES20.glUniform4fv(projectBordersHandle, 1, deltaRotation, 0);
        GLES20.glUniform4fv(projectStartHandle, 1, rotation, 0);
    }

    @Override
    public final void init(Context context) {
        // The fragment shader converts the rgb sample to HSV, with hue in radians from -π/3 to
        // 5π/3, and maps it to the point (sin h · s, cos h · s). A pixel keeps its colour if its
        // mask is zero or its hue lies outside (key − [0], key + [2]), and a hue exactly at the
        // key becomes grey. Otherwise the line from the key point through the pixel point is
        // intersected with the nearer border line. The new saturation is two thirds of that
        // intersection's distance from the origin, and value is mask · v + (1 − mask) · the
        // brightest asset channel.
        program = GlUtil2.createProgram(GlUtil2.readRawResource(context, R.raw.simple_vertex), "\nprecision mediump float;            \nvarying vec2 vTextureCoord;\n\nuniform sampler2D s_texture_rgb;\nuniform sampler2D s_texture_mask;\nuniform sampler2D s_texture_asset;\n\nuniform vec4 u_hue_ranges;\nuniform vec4 u_project_borders;\nuniform vec4 u_project_start;\n\nconst float kMathPi  = 3.14159265359;\nconst float kMathPi3 = 1.04719755;\n\nvec4 ConvertRGBToHSV(vec4 rgb) {\n    float r = rgb.x;\n    float g = rgb.y;\n    float b = rgb.z;\n\n    float cmax = max(r, max(g, b));\n    float cmin = min(r, min(g, b));\n\n    float v = cmax;\n    if (cmax == 0.0 || cmin == cmax) {\n        return vec4(0.0, 0.0, v, 0.0);\n    }\n\n    float s = (1.0 - cmin / cmax) * v;\n    if (cmax == r) {\n        float h = kMathPi3 * ((g - b) / (cmax - cmin));\n        return vec4(h, s, v, 0.0);\n    }\n    if (cmax == g) {\n        float h = kMathPi3 * ((b - r) / (cmax - cmin) + 2.0);\n        return vec4(h, s, v, 0.0);\n    }\n    float h = kMathPi3 * ((r - g) / (cmax - cmin) + 4.0);\n    return vec4(h, s, v, 0.0);\n}\n\nfloat CalcRGB(float n, float h, float s, float v) {\n    float k = mod(n + h / kMathPi3, 6.0);\n    float t = clamp(min(k, 4.0 - k), 0.0, 1.0);\n    return clamp(v - v * s * t, 0.0, 1.0);\n}\n\nvec4 ConvertHSV2RGB(float h, float s, float v) {\n    float w = 1.0 - step(h, 0.0);\n    float h_adjust = w * (2.0 * kMathPi + h) + (1.0 - w) * h;\n\n    float s_adjust = min(s, v) / v;\n\n    float r = CalcRGB(5.0, h_adjust, s_adjust, v);\n    float g = CalcRGB(3.0, h_adjust, s_adjust, v);\n    float b = CalcRGB(1.0, h_adjust, s_adjust, v);\n\n    return vec4(r, g, b, 1.0);\n}\n\nvec4 ProjectColorToAreaBorder(vec4 rgb, vec4 hsv, float cx, float cy, float v_asset, float alpha) {\n    float v_project = hsv.z * alpha + v_asset * (1.0 - alpha);\n    float hue_base = u_hue_ranges.y;\n    float hue_positive_border = hue_base + u_hue_ranges.z;\n    float hue_negative_border = hue_base - u_hue_ranges.x;\n    if (hsv.x == hue_base) {\n        return ConvertHSV2RGB(0.0, 0.0, v_project);\n    }\n    if (hsv.x > hue_negative_border && hsv.x < hue_positive_border) {\n        float h_project = hue_base - u_hue_ranges.x;\n        // u_project_borders: negative border a & b, positive border a & b\n        float a_border = u_project_borders.r;\n        float b_border = u_project_borders.g;\n        if (hsv.x > hue_base) {\n            h_project = hue_base + u_hue_ranges.z;\n            a_border = u_project_borders.b;\n            b_border = u_project_borders.a;\n        }\n\n        float key_cx = u_project_start.x;\n        float key_cy = u_project_start.y;\n\n        float a = cy - key_cy;\n        float b = key_cx - cx;\n        float c = cx * key_cy - key_cx * cy;\n\n        float coefficient = (a * b_border - b * a_border);\n        float cy_project = c * a_border / coefficient;\n        float cx_project = -c * b_border / coefficient;\n\n        float s_project = sqrt(cx_project * cx_project + cy_project * cy_project) / 3.0 * 2.0;\n\n        return ConvertHSV2RGB(h_project, s_project, v_project);\n    }\n    return rgb;\n}\n\nvoid main() {\n    float alpha = texture2D(s_texture_mask, vTextureCoord).x;\n    vec4 asset = texture2D(s_texture_asset, vTextureCoord);\n    vec4 rgb = texture2D(s_texture_rgb, vTextureCoord);\n    vec4 hsv = ConvertRGBToHSV(rgb);\n    float h = hsv.x;\n    float s = hsv.y;\n    float cx = sin(h) * s;\n    float cy = cos(h) * s;\n\n    vec4 color = rgb;\n    if (alpha > 0.0) {\n        float vAsset = max(asset.x, max(asset.y, asset.z));\n        color = ProjectColorToAreaBorder(rgb, hsv, cx, cy, vAsset, alpha);\n    }\n\n    gl_FragColor = color;\n}\n\n ");

        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

        maskTextureHandle = GLES20.glGetUniformLocation(program, "s_texture_mask");
        rgbTextureHandle = GLES20.glGetUniformLocation(program, "s_texture_rgb");
        assetTextureHandle = GLES20.glGetUniformLocation(program, "s_texture_asset");

        hueRangesHandle = GLES20.glGetUniformLocation(program, "u_hue_ranges");
        projectBordersHandle = GLES20.glGetUniformLocation(program, "u_project_borders");
        projectStartHandle = GLES20.glGetUniformLocation(program, "u_project_start");
        updateRotation(ChromaKeyColor.GREEN);
    }

    @Override
    public final void release() {
        // Texture ids used in draw are not deleted here, and the cached handles stay set, so init
        // must run again before another draw.
        GLES20.glDeleteProgram(program);
    }

    /**
     * Sets the key hue for the given colour, then derives the projection start and both border
     * lines from it and from the sector widths already in angles. An unexpected colour is logged
     * and the method returns with every array unchanged.
     */
    public final void updateRotation(ChromaKeyColor color) {
        float[] rotation = this.rotation;
        float[] border = this.deltaRotation;
        float[] sector = this.angles;

        // Base hue of the key colour, in radians
        switch (color.ordinal()) {
            // 2.0943952 is 2π/3 and 4.1887903 is 4π/3. Both lie inside the shader's hue range of
            // -π/3 to 5π/3, which the raw sector[1] value is compared against.
            case 0:
                sector[1] = 2.0943952f;
                break;

            case 1:
                sector[1] = 4.1887903f;
                break;

            default:
                Logger3.unexpectedBranch();
                return;
        }

        // Example for ordinal 0: a key hue of 2.0944 gives sin 0.866 and cos −0.5, so the key
        // point is (0.866, −0.5).
        rotation[0] = (float) Math.sin((double) sector[1]);
        rotation[1] = (float) Math.cos((double) sector[1]);

        // The negative border hue is the key minus the lower width. Storing (cos, −sin) makes the
        // shader's border line x·cos − y·sin = 0, the ray through the origin at that hue. With a
        // width of 0.5 and the key at 2.0944, the hue is 1.5944 and the pair is about (−0.024,
        // −0.9997).
        double a1 = sector[1] - sector[0];
        border[0] = (float) Math.cos(a1);
        border[1] = -((float) Math.sin(a1));

        // The positive border hue is the key plus the upper width, encoded the same way in [2] and
        // [3].
        double a2 = sector[2] + sector[1];
        border[2] = (float) Math.cos(a2);
        border[3] = -((float) Math.sin(a2));
    }
}
