/*
 * Renders a texture with a GLES 2.0 shader program built from two raw resources. init compiles the
 * program and looks up every attribute and uniform location, so it must run with a current GL
 * context before draw; release deletes the program. draw binds the interleaved vertex buffer, both
 * matrices, the width and height offsets last passed to onViewportChanged, and inputTexture on
 * texture unit 4.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.rennovel.vlogger.R;

import java.nio.Buffer;

public final class TextureRenderer extends BaseRenderer {
   public int program;
   public int positionHandle;
   public int textureCoordHandle;
   public int mvpMatrixHandle;
   public int stMatrixHandle;
   public int samplerHandle;
   public int widthOffsetHandle;
   public int heightOffsetHandle;
   public float widthOffset;
   public float heightOffset;

   public TextureRenderer(byte flag) {
      super(flag);
   }

   @Override
   public final void init(Context context) {
      String vertexSource = GlUtil2.readRawResource(context, R.raw.simple_vertex);
      String fragmentSource = GlUtil2.readRawResource(context, R.raw.simple_fragment);
      this.program = GlUtil2.createProgram(vertexSource, fragmentSource);
      this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
      this.textureCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
      this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
      this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
      this.samplerHandle = GLES20.glGetUniformLocation(this.program, "uSampler");
      this.widthOffsetHandle = GLES20.glGetUniformLocation(this.program, "uWidthOffset");
      this.heightOffsetHandle = GLES20.glGetUniformLocation(this.program, "uHeightOffset");
   }

   @Override
   public final void release() {
      GLES20.glDeleteProgram(this.program);
   }

   @Override
   public final void draw() {
      GLES20.glUseProgram(this.program);
      // Interleaved vertices: 3 position floats followed by 2 texture floats (20-byte stride).
      ((Buffer)this.vertexBuffer).position(0);
      // 5126 is GL_FLOAT. The stride of 20 bytes is five 4-byte floats per vertex.
      GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 20, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.positionHandle);
      ((Buffer)this.vertexBuffer).position(3);
      // The pointer reads from the buffer's current position, so the position(3) set just above
      // selects the texture part of each vertex.
      GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 20, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
      GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
      GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, this.stMatrix, 0);
      GLES20.glUniform1f(this.widthOffsetHandle, this.widthOffset);
      GLES20.glUniform1f(this.heightOffsetHandle, this.heightOffset);
      // The sampler value 4 must match the unit activated next. 33988 is GL_TEXTURE4 and 3553 is
      // GL_TEXTURE_2D.
      GLES20.glUniform1i(this.samplerHandle, 4);
      GLES20.glActiveTexture(33988);
      GLES20.glBindTexture(3553, this.inputTexture);
   }

   @Override
   public final void onViewportChanged(float widthOffset, float heightOffset) {
      // These values are only stored here and take effect on the next draw.
      this.widthOffset = widthOffset;
      this.heightOffset = heightOffset;
   }
}
