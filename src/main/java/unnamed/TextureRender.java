/*
 * Holds GL texture, program and attribute handle state for a renderer. The only behaviour here is
 * the static GL error check.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

public final class TextureRender {
    public int textureId;
    public int programHandle;
    public Object vertexBuffer;
    public Object texCoordBuffer;
    public Object positionHandle;
    public Object texCoordHandle;
    public Object mvpHandle;
    public Object overlayRenderer;

    /**
     * Reads the pending GL error after a call. A nonzero code is logged and then thrown as a
     * RuntimeException, so message "draw" becomes "draw: glError" followed by the code.
     */
    public static void checkGlError(String message) {
        int error = GLES20.glGetError();
        if (error != 0) {
            Log.e("TextureRender", new StringBuilder(message).append(": glError ").append(error).toString());
            throw new RuntimeException(new StringBuilder(message).append(": glError ").append(error).toString());
        }
    }
}
