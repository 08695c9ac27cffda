/*
 * Runs one axis of a weighted blur over an input texture with OpenGL ES 2.0. Mode 0 samples
 * neighbours along x, and any other mode samples along y. The constructor builds a full-screen
 * quad and identity matrices. init compiles the program and caches attribute and uniform
 * locations; draw then binds the quad, matrices, texel size, radius, weights and input texture;
 * release deletes the program. init must run with a current GL context before draw, since every
 * location stays -1 until then.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.pedro.encoder.R;

import java.nio.ByteBuffer;

public final class GaussianBlurFilter extends BaseRenderer{
    public final byte mode2;
    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int mvpMatrixLocation;
    public int stMatrixLocation;
    public int textureLocation;
    public int texelSizeLocation;
    public int radiusLocation;
    public int weightsLocation;
    /**
     * Holds one weight per sampled offset, indexed from -radius to radius. It needs 2 * radius + 1
     * entries and at most 25, the kernel array size in the shader. It starts empty.
     */
    public float[] weights;
    /**
     * Truncated to int when uploaded; the default 5.0 makes the shader sample 11 texels.
     */
    public double radius;
    public GaussianBlurFilter(byte mode){
        super((byte) 1);
        this.mode2 = mode;
        program = -1;
        positionLocation = -1;
        texCoordLocation = -1;
        mvpMatrixLocation = -1;
        stMatrixLocation = -1;
        textureLocation = -1;
        texelSizeLocation = -1;
        radiusLocation = -1;
        weightsLocation = -1;
        weights = new float[0];
        radius = 5.0;
        switch (mode2){
            case 0:
                // The 80 bytes hold 20 floats: four vertices, each x, y, z followed by u, v. The
                // vertices run bottom-left, bottom-right, top-left, top-right, covering clip space
                // from -1 to 1 with texture coordinates 0 to 1.
                vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80))
                        .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F});
                vertexBuffer.position(0);
                // Identity matrices pass positions and texture coordinates through unchanged.
                Matrix.setIdentityM(mvpMatrix, 0);
                Matrix.setIdentityM(stMatrix, 0);
                break;
            default:
                vertexBuffer = HashUtils.asFloatBuffer(ByteBuffer.allocateDirect(80))
                        .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F});
                vertexBuffer.position(0);
                Matrix.setIdentityM(mvpMatrix, 0);
                Matrix.setIdentityM(stMatrix, 0);
                break;
        }
    }

    @Override
    public final void release(){
        switch (mode2)
        {
            case 0:
                // Deletes the program created by init; this needs the same GL context that created
                // it.
                GLES20.glDeleteProgram(program);
                break;
            default:
                GLES20.glDeleteProgram(program);
                break;
        }
    }

    @Override
    public final void draw(){
        byte mode = this.mode2;
        float[] stMatrix = this.stMatrix;
        float[] mvpMatrix = this.mvpMatrix;
        switch (mode){
            case 0:
                GLES20.glUseProgram(this.program);
                this.vertexBuffer.position(0);
                // 5126 is GL_FLOAT. The stride of 20 bytes is five floats per vertex, and the
                // position attribute reads the first three.
                GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 20, this.vertexBuffer);
                GLES20.glEnableVertexAttribArray(this.positionLocation);
                // Moving the buffer to float index 3 makes the texture-coordinate pointer start at
                // u of the first vertex, with the same 20-byte stride.
                this.vertexBuffer.position(3);
                GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 20, this.vertexBuffer);
                GLES20.glEnableVertexAttribArray(this.texCoordLocation);
                GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, mvpMatrix, 0);
                GLES20.glUniformMatrix4fv(this.stMatrixLocation, 1, false, stMatrix, 0);
                // This is one texel in normalized coordinates. For a 1080-wide input the x step is
                // about 0.000926, so each loop step in the shader moves one pixel.
                GLES20.glUniform2f(this.texelSizeLocation, 1.0F / width ,1.0F / height );
                // The shader loop bound is the truncated radius: for example, 5.7 is sent as 5.
                GLES20.glUniform1i(this.radiusLocation, (int)this.radius);
                // Uploads as many weights as the array holds. The shader reads indices 0 to 2 *
                // radius, so the array must cover them.
                GLES20.glUniform1fv(this.weightsLocation, this.weights.length, this.weights, 0);
                // The sampler is set to unit 4, and 33988 is GL_TEXTURE0 + 4, so the texture is
                // bound on the unit the shader samples. 3553 is GL_TEXTURE_2D.
                GLES20.glUniform1i(this.textureLocation, 4);
                GLES20.glActiveTexture(33988);
                GLES20.glBindTexture(3553, inputTexture);
                break;
            default:
                GLES20.glUseProgram(this.program);
                this.vertexBuffer.position(0);
                GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 20, this.vertexBuffer);
                GLES20.glEnableVertexAttribArray(this.positionLocation);
                this.vertexBuffer.position(3);
                GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 20, this.vertexBuffer);
                GLES20.glEnableVertexAttribArray(this.texCoordLocation);
                GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, mvpMatrix, 0);
                GLES20.glUniformMatrix4fv(this.stMatrixLocation, 1, false, stMatrix, 0);
                GLES20.glUniform2f(this.texelSizeLocation, 1.0F / width ,1.0F / height );
                GLES20.glUniform1i(this.radiusLocation, (int)this.radius);
                GLES20.glUniform1fv(this.weightsLocation, this.weights.length, this.weights, 0);
                GLES20.glUniform1i(this.textureLocation, 4);
                GLES20.glActiveTexture(33988);
                GLES20.glBindTexture(3553, inputTexture);
                break;
        }
    }

    @Override
    public final void init(Context context){
        // getClass throws at once if context is null.
        context.getClass();
        switch (this.mode2){
            case 0:
                // horizontal pass
                String horizontalVertexSource = GlUtil2.readRawResource(context, R.raw.simple_vertex);
                String horizontalFragmentSource = "\n            precision mediump float;\n            varying highp vec2 vTextureCoord;\n            uniform sampler2D uTexture;\n            uniform vec2 uTexelSize;\n            uniform int uRadius;\n            const int MAX_KERNEL_SIZE = 25;\n            uniform float uWeights[MAX_KERNEL_SIZE];\n            void main() {\n                vec4 color = vec4(0.0);\n                float totalWeight = 0.0;\n                for (int i = -uRadius; i <= uRadius; ++i) {\n                    float weight = uWeights[i + uRadius];\n                    vec2 offset = vec2(float(i) * uTexelSize.x, 0.0);\n                    color += texture2D(uTexture, vTextureCoord + offset) * weight;\n                    totalWeight += weight;\n                }\n                gl_FragColor = color / totalWeight;\n            }\n        ";
                // The attribute and uniform names looked up below must match the shader sources; a
                // uniform or attribute that is not found yields -1.
                this.program = GlUtil2.createProgram(horizontalVertexSource, horizontalFragmentSource);
                this.positionLocation = GLES20.glGetAttribLocation(this.program, "aPosition");
                this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
                this.mvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
                this.stMatrixLocation = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
                this.textureLocation = GLES20.glGetUniformLocation(this.program, "uTexture");
                this.texelSizeLocation = GLES20.glGetUniformLocation(this.program, "uTexelSize");
                this.radiusLocation = GLES20.glGetUniformLocation(this.program, "uRadius");
                this.weightsLocation = GLES20.glGetUniformLocation(this.program, "uWeights");
                break;
            default:
                // vertical pass
                String verticalVertexSource = GlUtil2.readRawResource(context, R.raw.simple_vertex);
                String verticalFragmentSource = "\n            precision mediump float;\n            varying highp vec2 vTextureCoord;\n            uniform sampler2D uTexture;\n            uniform vec2 uTexelSize;\n            uniform int uRadius;\n            const int MAX_KERNEL_SIZE = 25;\n            uniform float uWeights[MAX_KERNEL_SIZE];\n            void main() {\n                vec4 color = vec4(0.0);\n                float totalWeight = 0.0;\n                for (int i = -uRadius; i <= uRadius; ++i) {\n                    float weight = uWeights[i + uRadius];\n                    vec2 offset = vec2(0.0, float(i) * uTexelSize.y);\n                    color += texture2D(uTexture, vTextureCoord + offset) * weight;\n                    totalWeight += weight;\n                }\n                gl_FragColor = color / totalWeight;\n            }\n        ";
                this.program = GlUtil2.createProgram(verticalVertexSource, verticalFragmentSource);
                this.positionLocation = GLES20.glGetAttribLocation(this.program, "aPosition");
                this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
                this.mvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
                this.stMatrixLocation = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
                this.textureLocation = GLES20.glGetUniformLocation(this.program, "uTexture");
                this.texelSizeLocation = GLES20.glGetUniformLocation(this.program, "uTexelSize");
                this.radiusLocation = GLES20.glGetUniformLocation(this.program, "uRadius");
                this.weightsLocation = GLES20.glGetUniformLocation(this.program, "uWeights");
                break;
        }
    }
}
