/*
 * Runs one fragment action picked by the mode byte given at construction, and returns the result
 * or Unit. Modes 0 to 7 cover getting the view model, opening the image picker, two permission
 * flows, showing the storage-refused dialog, copying the share link, and sharing to scene 0. Any
 * other mode shares to scene 1. The permission modes build new runners with modes 4 and 5 and pass
 * them as callbacks, so runners chain into one another. Most modes call requireContext, so they
 * must run while the fragment is attached.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.ShareSettings

internal class FragmentActionRunner(
    private val fragment: WebContainerFragment,
    private val mode: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val f = fragment
                // The provider is built from the fragment's view model store, default factory and
                // default creation extras.
                val provider = zxc(f.viewModelStore, f.defaultViewModelProviderFactory, f.defaultViewModelCreationExtras)
                val modelClass = WebContainerViewModel::class
                val qualifiedName = modelClass.qualifiedName
                // Local and anonymous classes have no qualified name, so no key can be built. The
                // mode logs and returns null.
                if (qualifiedName == null) {
                    Logger.illegalArgument("Local and anonymous classes can not be ViewModels")
                    return null
                }
                // The key follows the AndroidX default-key format, followed by the class's
                // qualified name.
                return provider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as WebContainerViewModel
            }
            1 -> {
                fragment.getImageContent.a("image/*")
                return Unit
            }
            2 -> {
                val ctx = fragment.requireContext()
                val dispatcher = ActionDispatcher9(fragment, 2)
                val runner = FragmentActionRunner(fragment, 4)
                // Passes a mode 4 runner and a mode 2 dispatcher as callbacks for request code 10.
                // The default callback runs at once only when the check returns true.
                if (PermissionHelper.checkPermissionsWithRationale(ctx, 10, GuideVideoClickAction(runner, 27), ModeCallback(dispatcher, 25))) {
                    fragment.defaultCallback.invoke()
                }
                return Unit
            }
            3 -> {
                val ctx = fragment.requireContext()
                val dispatcher = ActionDispatcher9(fragment, 3)
                val runner = FragmentActionRunner(fragment, 5)
                val extras = PermissionHelper.getPermissionsFor(16)
                // If request code 16 lists no permissions, nothing needs granting, so the default
                // callback runs at once.
                if (!extras.isNullOrEmpty()) {
                    if (PermissionHelper.checkPermissionsWithRationale(ctx, 16, DenyAction(runner, 1), ModeCallback(dispatcher, 27))) {
                        fragment.defaultCallback.invoke()
                    }
                } else {
                    fragment.defaultCallback.invoke()
                }
                return Unit
            }
            4 -> {
                PermissionHelper.showStorageRefusedDialog(fragment.requireContext(), fragment.parentFragmentManager)
                return Unit
            }
            5 -> {
                PermissionHelper.showStorageRefusedDialog(fragment.requireContext(), fragment.parentFragmentManager)
                return Unit
            }
            6 -> {
                // With no share link there is nothing to copy, so the mode ends without doing
                // anything.
                val link = fragment.shareInfo?.link ?: return Unit
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", link))
                // Reports the copy together with the link, then shows a success toast.
                BiEventReporter.sendEvent(ShareSettings("copy", link), ShareSettings::class.java)
                ToastBuilder().also { it.textResId = R.string.toast_copy_share_link_success; it.show(fragment.context) }
                return Unit
            }
            7 -> {
                fragment.shareToScene(0)
                return Unit
            }
            else -> {
                // Every mode not matched above, 8 included, shares to scene 1.
                fragment.shareToScene(1)
                return Unit
            }
        }
    }
}
