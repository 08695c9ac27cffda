/*
 * Turns each texel of the input texture into a grayscale mask. The mask is 0 where the texel's
 * color is close to a key color and rises to 1 farther away. init compiles the program and caches
 * its locations. draw binds the program, vertex data, matrices, keys, arguments and the texture,
 * and release deletes the program. keysMatrix and argumentsVector must be filled before draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.pedro.encoder.R;

public final class ChromaKeyRenderer extends BaseRenderer {
    /**
     * Zero until init runs; release deletes it.
     */
    public int program;

    public int positionHandle;
    public int texCoordHandle;
    public int mvpMatrixHandle;
    public int stMatrixHandle;
    public int textureHandle;

    // chroma key handles
    public int keysHandle;
    public int argumentsHandle;
    /**
     * Uploaded as the column-major mat4 u_keys, so floats 4i to 4i+2 are key i as [cx, cy, v].
     * Keys 1 to 3 are skipped when their v is negative; key 0 is always compared.
     */
    public float[] keysMatrix;
    /**
     * x is similarity and y is smoothness. For example, a distance of 0.5 with x 0.3 and y 0.4
     * gives alpha (0.5 - 0.3) / 0.4 = 0.5.
     */
    public float[] argumentsVector;

    @Override
    public final void init(Context context) {
        String vertexShader = GlUtil2.readRawResource(context, R.raw.simple_vertex);
        // Outputs a grayscale mask from the HSV distance to the key colors
        String fragmentShader = "\nprecision mediump float;\nvarying vec2 vTextureCoord;\n\nuniform sampler2D s_texture;\nuniform mat4 u_keys;\nuniform vec4 u_arguments;\n\nconst float PI = 3.14159265359;\nconst float kMathPi  = PI;\nconst float kMathPi3 = PI / 3.0;\n\nvec4 ConvertRGBToHSV(vec4 rgb) {\n    float r = rgb.x;\n    float g = rgb.y;\n    float b = rgb.z;\n\n    float cmax = max(r, max(g, b));\n    float cmin = min(r, min(g, b));\n\n    float v = cmax;\n    if (cmax == 0.0 || cmin == cmax) {\n        return vec4(0.0, 0.0, v, 0.0);\n    }\n\n    float s = (1.0 - cmin / cmax) * v;\n    if (cmax == r) {\n        float h = kMathPi3 * ((g - b) / (cmax - cmin));\n        return vec4(h, s, v, 0.0);\n    }\n    if (cmax == g) {\n        float h = kMathPi3 * ((b - r) / (cmax - cmin) + 2.0);\n        return vec4(h, s, v, 0.0);\n    }\n    float h = kMathPi3 * ((r - g) / (cmax - cmin) + 4.0);\n    return vec4(h, s, v, 0.0);\n}\n\nfloat GetHSVDistance(vec3 hsv_0, vec3 hsv_1, vec3 weight) {\n    vec3 diff = hsv_0 - hsv_1;\n    vec3 sum_value = diff * diff * weight;\n    return sqrt(sum_value.x + sum_value.y + sum_value.z);\n}\n\nvoid main() {\n    vec4 hsv = ConvertRGBToHSV(texture2D(s_texture, vTextureCoord));\n    float h = hsv.x;\n    float s = hsv.y;\n    float v = hsv.z;\n    float cx = sin(h) * s;\n    float cy = cos(h) * s;\n    vec3 weight = vec3(1.0, 1.0, 0.2);\n    vec3 color = vec3(cx, cy, v);\n    // key in keys: [cx, cy, v] (cx, cy is the certesian coordinates of h & s)\n    float min_distance = GetHSVDistance(color, u_keys[0].xyz, weight);\n    for (int i = 1; i < 4; ++i) {\n        if (u_keys[i].z >= 0.0) {\n            float distance = GetHSVDistance(color, u_keys[i].xyz, weight);\n            min_distance = min(distance, min_distance);\n        }\n    }\n    float similarity = u_arguments.x;\n    float smoothness = u_arguments.y;\n    float base = min_distance - similarity;\n    float alpha = clamp(base / smoothness, 0.0 ,1.0);\n    gl_FragColor = vec4(alpha, alpha, alpha, 1.0);\n}\n ";
        // The shader turns hue and saturation into a point (sin h times s, cos h times s), so hues
        // on either side of red stay close. Value differences count at weight 0.2, so a value gap
        // of 0.5 alone gives a distance of sqrt(0.25 * 0.2), about 0.22.
        program = GlUtil2.createProgram(vertexShader, fragmentShader);
        // GL returns -1 for a name that is not an active attribute or uniform of the linked
        // program.
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "s_texture");
        keysHandle = GLES20.glGetUniformLocation(program, "u_keys");
        argumentsHandle = GLES20.glGetUniformLocation(program, "u_arguments");
    }

    @Override
    public final void draw() {
        GLES20.glUseProgram(program);
        // Each vertex is five floats (20 bytes): three position components, then two texture
        // coordinates read from offset 3.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        GLES20.glUniformMatrix4fv(keysHandle, 1, false, keysMatrix, 0);
        GLES20.glUniform4fv(argumentsHandle, 1, argumentsVector, 0);

        // Sampler unit 4 and GL_TEXTURE4 must change together.
        GLES20.glUniform1i(textureHandle, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
    }

    @Override
    public final void release() {
        GLES20.glDeleteProgram(program);
    }

    public ChromaKeyRenderer(byte type) {
        super(type);
    }
}
