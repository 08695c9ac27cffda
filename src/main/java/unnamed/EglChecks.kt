/*
 * Checks the result of this thread's last EGL call and throws, naming the operation and the hex
 * error code, unless it succeeded.
 */
package unnamed

import android.opengl.EGL14

/**
 * EGL error check after an EGL call: throws when the call left an error behind.
 */
object EglChecks {
    @JvmStatic
    fun check(operation: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw RuntimeException(operation + ": EGL error: 0x" + Integer.toHexString(error))
        }
    }
}
