/*
 * Acts as a click handler with two modes, chosen by which constructor builds it: one retries
 * failed template-application steps, the other shares a video as a link. Each constructor fills
 * only its own mode's fields and nulls the rest, so invoke asserts the matching set with !!. In
 * share mode, an existing link is copied to the clipboard. Otherwise, a video already in cloud
 * space requests a link, and a local-only video passes network, expiry, task-limit and space
 * checks before it is uploaded or transcoded. Results come back through observers bound to
 * lifecycleOwner, which lead to the share dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupClick
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * kind 为 0 时重试模板应用失败的步骤，否则把视频分享为链接。
 */
class ShareToLinkAction : () -> Unit {
    /**
     * Selects the branch in invoke: 0 is retry mode, set by the second constructor, and 1 is share
     * mode, set by the first; any value other than 0 takes the share branch.
     */
    val kind: Int

    /**
     * The share fields from here through uploadTracker are non-null only when the first
     * constructor built the object; the retry fields that follow are non-null only with the
     * second.
     */
    val activity: Activity?
    val lifecycleOwner: LifecycleOwner?
    val cloudSpace: CloudSpaceViewModel?
    val videoPath: String?
    val fragmentManager: FragmentManager?
    val isLoading: MutableState<Boolean>?
    val shareLink: MutableState<String?>?
    val shareDialogState: MutableState<Boolean>?
    val videoInfo: MutableState<VideoMediaInfo?>?
    val uploadDialog: MutableState<UploadProgressDialog?>?
    val uploadTracker: UploadTracker?

    val coroutineScope: CoroutineScope?
    val isRetrying: MutableState<Boolean>?
    val templateSession: PackagingTemplateSession?
    val assetRepository: TemplateAssetRepository?
    val videoViewModel: VideoPlayerViewModel?
    val timelineState: PlayerTimelineState?
    val template: PackagingTemplate?
    val context: Context?
    val templateState: MutableState<*>?
    val assetState: MutableState<*>?
    val resultState: MutableState<*>?

    constructor(
        activity: Activity, lifecycleOwner: LifecycleOwner, cloudSpace: CloudSpaceViewModel, videoPath: String,
        fragmentManager: FragmentManager, isLoading: MutableState<Boolean>, shareLink: MutableState<String?>,
        shareDialogState: MutableState<Boolean>, videoInfo: MutableState<VideoMediaInfo?>,
        uploadDialog: MutableState<UploadProgressDialog?>, uploadTracker: UploadTracker,
    ) {
        // The share-mode constructor stores every share argument and nulls all retry fields, which
        // invoke never reads in this mode.
        kind = 1
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.cloudSpace = cloudSpace
        this.videoPath = videoPath
        this.fragmentManager = fragmentManager
        this.isLoading = isLoading
        this.shareLink = shareLink
        this.shareDialogState = shareDialogState
        this.videoInfo = videoInfo
        this.uploadDialog = uploadDialog
        this.uploadTracker = uploadTracker
        coroutineScope = null
        isRetrying = null
        templateSession = null
        assetRepository = null
        videoViewModel = null
        timelineState = null
        template = null
        context = null
        templateState = null
        assetState = null
        resultState = null
    }

    /**
     * The retry-mode constructor mirrors the first one, keeping the retry arguments and nulling
     * every share field.
     */
    constructor(
        coroutineScope: CoroutineScope, isRetrying: MutableState<Boolean>, templateSession: PackagingTemplateSession,
        assetRepository: TemplateAssetRepository, videoViewModel: VideoPlayerViewModel,
        timelineState: PlayerTimelineState, template: PackagingTemplate, context: Context,
        templateState: MutableState<*>, assetState: MutableState<*>, resultState: MutableState<*>,
    ) {
        kind = 0
        this.coroutineScope = coroutineScope
        this.isRetrying = isRetrying
        this.templateSession = templateSession
        this.assetRepository = assetRepository
        this.videoViewModel = videoViewModel
        this.timelineState = timelineState
        this.template = template
        this.context = context
        this.templateState = templateState
        this.assetState = assetState
        this.resultState = resultState
        activity = null
        lifecycleOwner = null
        cloudSpace = null
        videoPath = null
        fragmentManager = null
        isLoading = null
        shareLink = null
        shareDialogState = null
        videoInfo = null
        uploadDialog = null
        uploadTracker = null
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                Log.d("packaging_template_asset", "点击重试模板应用失败步骤")
                // Logs the retry click, then sends one PackagePartialFailPopupClick event with
                // action_type retry to both AnalyticsTracker and BiEventReporter.
                VLog.logFormat(LogCategory.App, "📊 PT: bi PackagePartialFailPopupClick action_type=%s", "retry")
                val retryEvent = PackagePartialFailPopupClick("retry")
                AnalyticsTracker.log(retryEvent)
                BiEventReporter.sendEvent(retryEvent, PackagePartialFailPopupClick::class.java)
                val retrying = isRetrying!!
                // Sets the retrying flag before launching, so the UI sees it at once; the same
                // state object is handed to RetryTemplateStepsTask along with the template, asset
                // and result states.
                retrying.value = true
                // The task runs as a child of the caller's scope, so it is cancelled together with
                // that scope.
                coroutineScope!!.launch(
                    block = RetryTemplateStepsTask(
                        templateSession!!, assetRepository!!, videoViewModel!!, timelineState!!, template!!,
                        context!!, templateState!!, assetState!!, resultState!!, retrying,
                    )
                )
            }
            else -> {
                // All share fields are asserted non-null, since the share constructor sets them
                // together.
                val activity = this.activity!!
                val lifecycleOwner = this.lifecycleOwner!!
                val cloudSpace = this.cloudSpace!!
                val path = videoPath!!
                val fragmentManager = this.fragmentManager!!
                val category = ShareHelper.logCategory
                // The ShareToLink event is logged on every tap, even when the loading check below
                // then ignores the tap.
                AnalyticsTracker.logEvent(Event.ShareToLink)
                val loading = isLoading!!
                // While an earlier tap's transcode holds loading true, this tap does nothing
                // further.
                if (!loading.value) {
                    val links = shareLink!!
                    val link = links.value
                    // An empty string counts as no link, the same as null, so the upload path
                    // runs; any non-empty link is simply copied.
                    if (link.isNullOrEmpty()) {
                        val dialogState = shareDialogState!!
                        val onUploaded = OpenShareLinkDialog(fragmentManager, dialogState)
                        // Looks up the video among the cloud videos by exact local path; if
                        // several match, the first one wins.
                        val item = cloudSpace.cloudVideos().firstOrNull { it.localPath == path }
                        if (item != null) {
                            // This path checks the view model's network flag, while the local-only
                            // path below checks NetworkMonitor instead.
                            if (!cloudSpace.isNetworkAvailable) {
                                ToastUtils.show(activity, R.string.toast_cloud_space_network_disconnected)
                            } else {
                                // A non-Wi-Fi connection only shows a warning toast; the link
                                // request still goes ahead.
                                if (!NetworkUtils.isWifi(activity)) {
                                    ToastUtils.show(activity, R.string.toast_video_upload_with_ethernet)
                                }
                                val shareResult = cloudSpace.requestShareLink(item)
                                // A null result leaves nothing to observe, and the tap ends
                                // without any message.
                                if (shareResult != null) {
                                    val handler = UploadResultHandler(activity, onUploaded)
                                    // The observer is tied to lifecycleOwner, so results stop
                                    // being delivered once that owner is destroyed.
                                    shareResult.observe(lifecycleOwner, Observer(handler))
                                }
                            }
                        } else {
                            val file = File(path)
                            // If space info has not been loaded yet, the local-only path does
                            // nothing.
                            val spaceInfo = cloudSpace.spaceInfo.value
                            if (spaceInfo != null) {
                                // The checks run in order, and the first one that fails shows its
                                // message and stops: no connection, expired space, task limit
                                // reached, then too little free space for the file's byte length.
                                if (!NetworkMonitor.isConnected) {
                                    ToastUtils.show(activity, R.string.general_network_disconnected)
                                } else if (spaceInfo.isExpired) {
                                    val message = activity.getString(R.string.dialog_membership_cloud_space_expired_message)
                                    // The membership dialog uses entry S and the CloudSpace
                                    // source, with OpenMembershipCenter as its action on the same
                                    // fragment manager.
                                    DialogHelper.createMembershipDialog(
                                        activity, message, null, MembershipEntry.S,
                                        OpenMembershipCenter(fragmentManager),
                                        MembershipCenterPageVisit.Source.CloudSpace,
                                    ).show(fragmentManager, null)
                                } else if (!cloudSpace.canAddUploadTask()) {
                                    ToastUtils.show(activity, R.string.toast_upload_task_max_number)
                                } else if (!cloudSpace.hasEnoughSpace(file.length())) {
                                    val dialog = CloudSpaceInsufficientDialog()
                                    // isVip is true only for UserType.VIP; any other type, or
                                    // missing member info, gives false.
                                    dialog.isVip = cloudSpace.memberInfo.value?.userType == UserType.VIP
                                    dialog.fileSize = file.length()
                                    dialog.spaceInfo = spaceInfo
                                    dialog.show(fragmentManager, null)
                                } else {
                                    // Video info must already be loaded; if it is null, the tap
                                    // ends with no message.
                                    val infoState = videoInfo!!
                                    if (infoState.value != null) {
                                        val info = infoState.value
                                        if (info != null) {
                                            val videoFile = File(path)
                                            val nameWithoutExtension = videoFile.nameWithoutExtension
                                            val length = videoFile.length()
                                            // Builds a new cloud item with no remote id, named
                                            // after the file without its extension, so /x/clip.mp4
                                            // becomes clip, and copies the size, duration, width,
                                            // height and format.
                                            val newItem = CloudVideoItem()
                                            newItem.remoteId = null
                                            newItem.localPath = path
                                            newItem.name = nameWithoutExtension
                                            newItem.fileSize = length
                                            newItem.duration = info.duration
                                            newItem.width = info.width
                                            newItem.height = info.height
                                            newItem.format = info.format
                                            // The check result's enum ordinal picks the action: 0
                                            // uploads the file as is, 1 to 5 show the check
                                            // message in a tip dialog, 6 to 9 transcode first, and
                                            // any higher ordinal does nothing.
                                            val check = CloudSpaceViewModel.checkTranscode(path)
                                            VLog.logFormat(category, "video transcode check result %s", check.message)
                                            when (check.ordinal) {
                                                0 -> {
                                                    // Starts the upload, stores a new progress dialog in
                                                    // uploadDialog, then shows that stored dialog.
                                                    cloudSpace.startUpload(newItem)
                                                    val dialogs = uploadDialog!!
                                                    dialogs.value = UploadProgressDialog()
                                                    dialogs.value?.show(fragmentManager, null)
                                                }
                                                1, 2, 3, 4, 5 -> {
                                                    val tip = TipDialog()
                                                    // The message is asserted non-null for ordinals 1 to
                                                    // 5.
                                                    tip.message = check.message!!
                                                    tip.show(activity)
                                                }
                                                6, 7, 8, 9 -> {
                                                    // Setting loading true makes later taps stop at the
                                                    // loading check; ResetLoading wraps the same state
                                                    // and is passed to the handler as its finish
                                                    // callback.
                                                    loading.value = true
                                                    val onFinished = ResetLoading(loading)
                                                    val onTranscoded = OpenShareLinkAfterTranscode(fragmentManager, activity, dialogState)
                                                    // When a task comes back, TranscodeResultHandler
                                                    // receives the item, the tracker and both callbacks;
                                                    // OpenShareLinkAfterTranscode holds the dialog state
                                                    // used to show the link.
                                                    val task = cloudSpace.transcode(newItem)
                                                    if (task != null) {
                                                        TaskObservers.observe(
                                                            task, lifecycleOwner,
                                                            TranscodeResultHandler(
                                                                cloudSpace, newItem, lifecycleOwner, uploadTracker!!,
                                                                activity, onFinished, onTranscoded,
                                                            ),
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With a link already present, no network work happens: the link is logged
                        // and copied to the clipboard.
                        VLog.log(category, "video share link : " + links.value)
                        ShareHelper.copyToClipboard(activity, links.value!!)
                    }
                }
            }
        }
    }
}
