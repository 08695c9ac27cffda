/*
 * Runs one of several actions for a VideoPreviewActivity as a no-argument function, with the
 * branch fixed by the variant byte given at construction. The default branch requests storage
 * permissions and passes a PreviewActionLambda plus new instances of this class with variants 1
 * and 2 as callbacks, so those two branches also serve as permission outcomes. Only variant 3
 * returns something other than Unit: the TranscodeViewModel, or null.
 */
package unnamed

import com.rennovel.vlogger.android.activity.VideoPreviewActivity
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class ActivityActionLambda(
    private val activity: VideoPreviewActivity,
    private val variant: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (variant.toInt()) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                DialogHelper.showVipRewardDialog(supportFragmentManager, VipRewardDialogEvent.Source.CloudSpaceUploadVideo)
                return Unit
            }
            1 -> {
                // A missing extra yields 0L, which is handed to the background task unchanged.
                val longExtra = activity.intent.getLongExtra("VIDEO_MODEL_KEY", 0L)
                val viewModel: ClipViewModel = activity.viewModel
                val scope = ScopeProvider.scopeOf(viewModel)
                CoroutineLauncher.launch(scope, AppDispatchers.io, BackgroundTaskLambda(viewModel, longExtra, null, 5), 2)
                return Unit
            }
            2 -> {
                val supportFragmentManager = activity.supportFragmentManager
                PermissionHelper.showStorageRefusedDialog(activity, supportFragmentManager)
                return Unit
            }
            3 -> {
                val viewModelStore = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val extras = activity.defaultViewModelCreationExtras
                val provider = FlowWrapper(viewModelStore, factory, extras)
                val kotlinClass = TranscodeViewModel::class
                val qualifiedName = kotlinClass.qualifiedName
                var wm: TranscodeViewModel? = null
                if (qualifiedName != null) {
                    // The key joins the ViewModelProvider default-key prefix with the class's
                    // qualified name; local and anonymous classes have no qualified name, which is
                    // why that case is reported instead of looked up.
                    wm = provider.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass)
                } else {
                    ErrorReporter2.illegalArgument("Local and anonymous classes can not be ViewModels")
                }
                return wm
            }
            else -> {
                PermissionHelper.requestStoragePermissions(activity, PreviewActionLambda(activity, 3), ActivityActionLambda(activity, 1), ActivityActionLambda(activity, 2))
                return Unit
            }
        }
    }
}
