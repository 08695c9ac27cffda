/*
 * Cleans up when a view leaves its window by removing the shared back-pressed callback and
 * unregistering an activity result launcher.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

class BackCallbackDetachListener(
    private val backCallback: Ref.ObjectRef<OnBackPressedCallback?>,
    private val onDetach: ActivityResultLauncher<*>,
) : View.OnAttachStateChangeListener {
    /**
     * Attaching needs no work; only detach matters.
     */
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The shared Ref must be filled before detach, or this throws the same exception Kotlin
        // uses for an unset lateinit.
        val callback = backCallback.element
            ?: throw UninitializedPropertyAccessException("lateinit property backCallback has not been initialized")
        callback.remove()
        onDetach.unregister()
    }
}
