/*
 * Turns an activity result into the answer for a suspended caller. It unregisters the launcher
 * held in the shared reference, then resumes the continuation with true only when the result code
 * is -1 (Activity.RESULT_OK).
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class ActivityResultListener(
    private val launcherRef: Ref.ObjectRef<ActivityLauncher?>,
    private val continuation: CancellableContinuation<Boolean>
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        result as ActivityResult
        // The reference must be filled before any result arrives, otherwise this throws.
        val launcher = this.launcherRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")
        launcher.unregister()
        // Only resume while the caller is still waiting
        if (continuation.isActive) {
            continuation.resume(result.resultCode == -1)
        }
    }
}
