/*
 * Adapts the host fragment's result handling to ResultCallback5: accept casts the raw result
 * according to type and acts on the host. getFunctionDelegate exposes the matching host method
 * reference. equals and hashCode compare callbacks by that reference rather than by instance.
 */
package unnamed

import android.net.Uri
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Result callback for the local video picker (type 0) and the storage permission request (other types).
class VideoPickerCallback(private val fragment: FragmentHost2, private val type: Byte) : ResultCallback5, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        val target = fragment
        // Both references bind the same fragment, so two callbacks of the same type on one host
        // compare equal.
        return when (type) {
            0 -> FunctionReferenceImpl(1, target, FragmentHost2::class.java, "onLocalVideoSelected", "onLocalVideoSelected(Landroid/net/Uri;)V", 0)
            else -> FunctionReferenceImpl(1, target, FragmentHost2::class.java, "onStoragePermissionResult", "onStoragePermissionResult(Ljava/util/Map;)V", 0)
        }
    }

    override fun accept(result:Any?) {
        when (type) {
            0 -> {
                val uri = result as Uri?
                fragment.localPickerPending = false
                Logger5.e(LogCategory.App, "onLocalVideoSelected uri : %s", uri.toString())
                if (uri != null) fragment.onImported?.let { it(uri) }
            }
            else -> {
                val results = result as Map<String, Boolean>
                // On full grant the picker is launched directly; any denial shows the refusal
                // dialog and nothing is launched.
                if (PermissionHelper.allPermissionsGranted(results)) {
                    fragment.launchLocalVideoPicker()
                } else {
                    PermissionHelper.showStorageRefusedDialog(fragment.requireContext(), fragment.parentFragmentManager)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val acceptOwner = getFunctionDelegate()
        return when (type) {
            0 -> other is ResultCallback5 && other is FunctionAdapter && acceptOwner == other.getFunctionDelegate()
            else -> other is ResultCallback5 && other is FunctionAdapter && acceptOwner == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        val acceptOwner = getFunctionDelegate()
        return when (type) {
            0 -> acceptOwner.hashCode()
            else -> acceptOwner.hashCode()
        }
    }
}
