/*
 * Handles a permission result map: when PermissionHelper reports every permission granted, it runs
 * the callback held in the shared ref, otherwise it shows the storage-refusal dialog.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

internal class ResultGateCallback(
    private val callbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val context: Context,
    private val fragment: androidx.fragment.app.u,
    private val mode: Byte,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>) {
        when (mode.toInt()) {
            0 -> {
                if (PermissionHelper.allPermissionsGranted(permissions)) {
                    // In mode 0 the ref must hold a callback; a null element throws a
                    // NullPointerException.
                    callbackRef.element!!.invoke()
                } else {
                    PermissionHelper.showStorageRefusedDialog(context, fragment)
                }
            }
            else -> {
                if (PermissionHelper.allPermissionsGranted(permissions)) {
                    // Any other mode does nothing when the ref is null.
                    callbackRef.element?.invoke()
                } else {
                    PermissionHelper.showStorageRefusedDialog(context, fragment)
                }
            }
        }
    }
}
