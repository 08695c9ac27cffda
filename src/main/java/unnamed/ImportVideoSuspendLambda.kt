/*
 * Imports a picked video in stages, and any stage can stop it: metadata is read on an IO
 * dispatcher, a free or unknown account gets a VIP dialog for long videos, a path is resolved, the
 * limit checks produce a message, and only an empty message reaches onImport with the path and the
 * length in seconds.
 */
package unnamed

import android.net.Uri
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun FragmentHost2.importVideo(
    scope: CoroutineScope,
    source: MembershipCenterPageVisit.Source,
    durationLimit: Long,
    onImport: (String, Int) -> Unit,
    sceneTag: String,
    uri: Uri,
) {
    // The block with mode 1 runs on the IO dispatcher and its result is cast to VideoMetadata; a
    // null goes to the early-return branch below.
    val metadata = withContext(IoDispatcher2.INSTANCE, VideoSourceBlock(this, uri, null, 1)) as VideoMetadata?
        ?: run {
            // Unreadable source is reported as an unsupported type.
            ToastBuilder().apply {
                messageRes = R.string.toast_cloud_space_video_mimetype_unsupported
            }.show(context)
            return
        }

    // An unknown duration counts as unlimited.
    val durationMs = metadata.timestamp ?: Long.MAX_VALUE
    // Free accounts, or accounts whose type is not known yet, are limited to 180000 ms.
    val userType = dashboardViewModel.greyscaleSource.value?.userType
    if ((userType == null || userType == UserType.FREE) && durationMs > 180000L) {
        // A longer video on such an account opens the VIP feature dialog, whose title embeds the
        // 180000 ms limit as formatted by DurationFormatter, and the import stops here.
        DialogHelper.createVipFeatureDialog(requireContext(),
            String.format(getString(R.string.dialog_title_vip_feature_video_fast_edit),
            DurationFormatter.format(180000L).toString()),
            null,
            UsageAllowanceManager.hasUsageRecords,
            SourceActionLambda(this, source, 23),
            source).show(parentFragmentManager, null)
        return
    }

    // A second IO call with mode 0 yields the path that is later handed to onImport; a null path
    // is rejected with the unsupported-type message.
    val resolvedPath = withContext(IoDispatcher2.INSTANCE, VideoSourceBlock(this, uri, null, 0)) as String?

    val durationOutOfRange: String = if (resolvedPath == null) {
        getString(R.string.toast_cloud_space_video_mimetype_unsupported)
    } else {
        // The limit check runs first; the IO block is consulted only when the check returns null,
        // and its String result then becomes the message.
        MediaFileUtils2.getVideoLimitErrorWithDefaults(metadata, requireContext(),
            FragmentHost2.VIDEO_MIME_TYPES, durationLimit, 0, 56)
            ?: withContext(IoDispatcher2.INSTANCE, ProjectFolderDeleter(resolvedPath, sceneTag, null, 1)) as String
    }

    // An empty message means the import is accepted; the length passed on is whole seconds,
    // truncated, so 95500 ms gives 95.
    if (durationOutOfRange.isEmpty()) {
        onImport(resolvedPath!!, (durationMs / 1000).toInt())
    } else {
        // Rejections are logged under the Codec category with the scene tag before the same
        // message is shown as a toast.
        Logger5.warn(LogCategory.Codec,
            "video import rejected scene=%s reason=%s", sceneTag, durationOutOfRange)
        LayoutUtils2.showToast(context, durationOutOfRange)
    }
}
