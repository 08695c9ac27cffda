/*
 * Supplies GLSurfaceView with OpenGL ES 2 contexts for the given display and config, and destroys
 * them when the surface asks.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    public final VideoProcessingGLSurfaceView view;

    public EglContextFactory(VideoProcessingGLSurfaceView view) {
        this.view = view;
    }

    /**
     * EGL_NO_CONTEXT as the share argument means the new context shares no objects with other
     * contexts. A failed creation comes back as EGL_NO_CONTEXT, which is returned unchanged.
     */
    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // EGL_CONTEXT_CLIENT_VERSION = 2, terminated by EGL_NONE
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
