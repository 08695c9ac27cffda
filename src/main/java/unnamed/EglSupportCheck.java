/*
 * Callable that reports, as a boxed int, whether an EGL context of client version 3 can be created
 * sharing the calling thread's current context. It initializes the default display, chooses one
 * config, creates a pbuffer surface and then the context. It returns 1 only if that context is
 * created with no EGL error, and 0 for every failure along the way. The created context and
 * surface are destroyed again before returning.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.Callable;

public final class EglSupportCheck implements Callable {
    /**
     * Compared only against 1: below 1, call returns 0 without touching EGL. The value does not
     * select the GL version that is tried.
     */
    public final int requiredVersion;

    public EglSupportCheck(int requiredVersion) {
        this.requiredVersion = requiredVersion;
    }

    @Override
    public final Object call() {
        // Read before any EGL work, so the test context shares with whatever context is current on
        // this thread, or with none.
        EGLContext eglShared = EGL14.eglGetCurrentContext();
        int supported = 0;
        if (this.requiredVersion >= 1) {
            EGLDisplay display = EGL14.eglGetDisplay(0);
            if (display != EGL14.EGL_NO_DISPLAY) {
                // eglInitialize writes the EGL major and minor version into offsets 0 and 1 of
                // this array.
                int[] cfg = new int[2];
                if (!EGL14.eglInitialize(display, cfg, 0, cfg, 1)) {
                    AiEffectComposables.logError("fail to eglInitialize");
                } else {
                    int[] attribs = {};
                    int[] configAttribs = {};
                    EGLConfig[] chosenConfigs = new EGLConfig[1];
                    int[] numConfigs = new int[1];
                    EGLConfig config;

                    // Asks for at most one matching config; if the call fails, config stays null
                    // and the result is 0.
                    if (EGL14.eglChooseConfig(display, configAttribs, 0, chosenConfigs, 0, 1, numConfigs, 0)) {
                        config = chosenConfigs[0];
                    } else {
                        config = null;
                    }

                    if (config != null) {
                        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, attribs, 0);
                        if (surface != null) {
                            // Create context with GLES 3, sharing the current context
                            int[] ctxAttribs = {12440, 3, EGL14.EGL_NONE}; // 12440 = EGL_CONTEXT_CLIENT_VERSION

                            EGLContext context = EGL14.eglCreateContext(display, config, eglShared, ctxAttribs, 0);

                            // Both checks must pass: no pending EGL error, and a real context
                            // rather than EGL_NO_CONTEXT.
                            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS && context != EGL14.EGL_NO_CONTEXT) {
                                // Cleanup: Destroy context and pbuffer
                                EGL14.eglDestroyContext(display, context);
                                EGL14.eglDestroySurface(display, surface);
                                supported = 1;
                            } else {
                                EGL14.eglDestroySurface(display, surface);
                            }
                        }
                    }
                }
            }
        }

        // Autoboxed to Integer: 1 when the context could be created, otherwise 0.
        return supported;
    }
}
