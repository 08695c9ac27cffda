/*
 * An EGL window surface factory for VideoProcessingGLSurfaceView. It creates window surfaces with
 * no extra attributes and destroys them directly through EGL10 on the display it is given.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class VideoSurfaceFactory implements GLSurfaceView.EGLWindowSurfaceFactory {

    public final VideoProcessingGLSurfaceView view;

    public VideoSurfaceFactory(VideoProcessingGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object window) {
        // 12344 is EGL_NONE, an empty attribute list
        return egl.eglCreateWindowSurface(display, config, window, new int[]{12344});
    }

    @Override
    public final void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        // Surfaces made by createWindowSurface are released here on the display passed in.
        egl.eglDestroySurface(display, surface);
    }
}
