package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback as CancellableJobHolder
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher2
import kotlin.jvm.internal.Ref

class BackCallbackDetachListener(
    private val backCallback: Ref.ObjectRef<CancellableJobHolder?>,
    private val onDetach: ActivityLauncher2<*>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // An unset holder fails like an uninitialised lateinit. Pending jobs are cancelled before
        // onDetach runs.
        val callback = backCallback.element
            ?: throw UninitializedPropertyAccessException("lateinit property backCallback has not been initialized")
        callback.remove()
        onDetach.unregister()
    }
}
