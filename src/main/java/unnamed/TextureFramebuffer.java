/*
 * Manages OpenGL ES 2.0 textures for offscreen rendering. ensureTexture keeps one cached texture
 * attached to one framebuffer, reuses them while the requested size stays the same, and deletes
 * and regenerates both when it changes. The framebuffers, textures and size fields hold that
 * cached state between calls. createTexture makes standalone textures that this cache does not
 * track. Every call issues GL commands, so a GL context must be current on the calling thread.
 */
package unnamed;

import android.graphics.Point;
import android.opengl.GLES20;

public final class TextureFramebuffer {
    public int[] framebuffers;
    /**
     * Size of the cached texture; null until the first ensureTexture call.
     */
    public Point size;
    public int[] textures;

    // Returns a texture of the given size attached to a framebuffer, recreating both when the size changes.
    public final int ensureTexture(int width, int height) {
        Point currentSize = this.size;
        // True when nothing is cached yet or either dimension differs; for example, a cached
        // 1920x1080 texture asked for at 1280x720 is rebuilt.
        boolean sizeChanged = !(currentSize != null && currentSize.x == width && currentSize.y == height);
        if (this.framebuffers == null || this.textures == null || sizeChanged) {
            int[] oldTextures = this.textures;
            if (oldTextures != null) {
                // The old names are deleted before new ones are generated, so a resize does not
                // leave the previous GPU objects behind.
                GLES20.glDeleteTextures(1, oldTextures, 0);
                this.textures = null;
            }
            int[] oldFramebuffers = this.framebuffers;
            if (oldFramebuffers != null) {
                GLES20.glDeleteFramebuffers(1, oldFramebuffers, 0);
                this.framebuffers = null;
            }
            int[] newFramebuffers = this.framebuffers = new int[1];
            this.textures = new int[1];
            GLES20.glGenFramebuffers(1, newFramebuffers, 0);
            GLES20.glGenTextures(1, this.textures, 0);
            int texture = this.textures[0];
            int framebuffer = this.framebuffers[0];
            // The new texture and framebuffer are bound only while storage and the attachment are
            // set up; both bindings are reset to 0 at the end.
            GLES20.glBindTexture((int)3553, texture);
            // Storage is allocated with null pixel data, so its contents are undefined until
            // something renders into it.
            GLES20.glTexImage2D((int)3553, (int)0, (int)6408, width, height, (int)0, (int)6408, (int)5121, null);
            GLES20.glTexParameterf((int)3553, (int)10240, (float)9729.0f);
            GLES20.glTexParameterf((int)3553, (int)10241, (float)9729.0f);
            GLES20.glTexParameterf((int)3553, (int)10242, (float)33071.0f);
            GLES20.glTexParameterf((int)3553, (int)10243, (float)33071.0f);
            GLES20.glBindFramebuffer((int)36160, framebuffer);
            GLES20.glFramebufferTexture2D((int)36160, (int)36064, (int)3553, texture, (int)0);
            GLES20.glBindTexture((int)3553, (int)0);
            GLES20.glBindFramebuffer((int)36160, (int)0);
            this.size = new Point(width, height);
        }
        // Only the texture name is returned; the framebuffer name stays in the framebuffers field.
        return this.textures[0];
    }

    /**
     * Returns a new width x height RGBA texture on each call, with linear filtering and clamped
     * edges and no framebuffer of its own; its owner deletes it.
     */
    public final int createTexture(int width, int height) {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The binding is cleared before returning, so no 2D texture is left bound by this call.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return texture[0];
    }
}
