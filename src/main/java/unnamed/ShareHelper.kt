/*
 * Builds a Compose share screen for one project and wires two view models to it. ShareContent
 * collects four state flows from those view models, and each new value restarts a LaunchedEffect
 * that passes the value to a handler along with remembered MutableState holders. The handlers and
 * the grid's click actions share those same holders, so a handler's writes can change what the
 * grid shows. A lifecycle observer forwards each resume to the upload view model, and the SDK
 * listener is removed when the screen leaves composition. Smaller helpers set a boolean state,
 * copy text to the clipboard with a toast, and ask for confirmation before launching another app.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper

object ShareHelper {
    val appSource = LogTag.App
    
    @JvmStatic
    @Composable
    fun ShareContent(
        id: Long,
        shareUrl: String,
        shareTitle: String,
        showDraftTip: Boolean,
        fragmentManager: FragmentManager,
        clipViewModel: ClipViewModel = viewModel(),
        videoUploadViewModel: VideoUploadViewModel = viewModel()
    ) {
        // The cast throws if the composition's context is not itself an Activity, for example a
        // wrapped context. The activity is needed for strings, the SDK client and every launch
        // below.
        val activity = LocalContext.current as Activity
        val owner = LocalLifecycleOwner.current
        val scope = rememberCoroutineScope()

        // Each new value emitted by these flows recomposes this function and restarts the
        // LaunchedEffect keyed on that value below.
        val projectDraft by clipViewModel.projectDraft.collectAsState()
        val previewData by videoUploadViewModel.previewData.collectAsState()
        val taskFinish by videoUploadViewModel.taskFinish.collectAsState()
        val status by videoUploadViewModel.status.collectAsState()

        // These holders survive recomposition but not leaving composition. They are passed by
        // reference, so handlers and click actions read and write one shared copy.
        val shareFetched = remember { mutableStateOf(false) }
        val shareUrlState = remember { mutableStateOf("") }
        val openKwai = remember { KwaiOpenAPI(activity) }
        val token = remember { mutableStateOf<String?>(null) }
        val text = remember { mutableStateOf<String?>(null) }
        val project = remember { mutableStateOf<ProjectInfo?>(null) }
        val copySucc = remember { mutableStateOf(false) }
        /** 是否展示新手指南弹窗 **/
        val showNoob = remember(showDraftTip) { mutableStateOf(showDraftTip) }
        
        LaunchedEffect(showDraftTip) {
            onShowDraftTipChanged(showDraftTip)
        }
        
        // The observer only reacts to ON_RESUME. If the lifecycle object changes, onDispose
        // removes the old observer before the new one is added, so two are never registered at
        // once.
        DisposableEffect(owner.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    videoUploadViewModel.onResume()
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        // Runs once for each id. A new id cancels any load still running and starts a load for the
        // new id.
        LaunchedEffect(id) {
            clipViewModel.load(id)
        }
        LaunchedEffect(projectDraft) {
            onProjectDraftChanged(projectDraft, project, copySucc)
        }
        LaunchedEffect(previewData) {
            onPreviewDataChanged(
                activity,
                owner,
                clipViewModel,
                videoUploadViewModel,
                fragmentManager,
                previewData,
                token,
                shareFetched,
                text
            )
        }
        // Keyed only on taskFinish, so a new shareUrl on its own does not rerun this handler. The
        // handler also receives the shared text and shareFetched holders.
        LaunchedEffect(taskFinish) {
            onTaskFinishChanged(videoUploadViewModel, activity, taskFinish, shareUrl, text, shareFetched)
        }
        // Keyed only on status. The handler may fill shareUrlState, and that write switches the
        // link item's label below.
        LaunchedEffect(status) {
            onStatusChanged(status, shareUrl, text, shareFetched, shareUrlState, activity)
        }
        // The Unit key means the listener is removed only when this composable leaves composition,
        // not on recomposition.
        DisposableEffect(Unit) {
            onDispose { openKwai.removeKwaiAPIEventListerer() }
        }
        // If the project has not loaded yet, update is null, update?.isPkg() is null rather than
        // true, and the default scene name is shown. The packaging text is shown only for a
        // packaged project whose type is not Matting.
        val update = project.value
        val copyWrite = if (update?.isPkg() == true && update.type != Type.Matting) {
            activity.getString(R.string.video_editor_project_set_packaging)
        } else {
            activity.getString(R.string.export_success_default_scene_name)
        }
        // The list is rebuilt on every recomposition, and its order is the order in which
        // PlatformGrid shows the eight targets.
        val platformList = buildList {
            add(
                NavItem(
                    R.drawable.ic_tiktok_32dp,
                    R.string.general_live_platform_tiktok
                ) { postTikTokShareOrLogin(activity, fragmentManager, shareUrl) }
            )
            add(
                NavItem(
                    R.drawable.ic_kwai_32dp,
                    R.string.general_live_platform_kwai
                ) { postKwaiShareOrLogin(activity, fragmentManager, openKwai, shareUrl) }
            )
            add(
                NavItem(
                    R.drawable.ic_wechat_channel_32dp,
                    R.string.general_live_platform_wechat_channel
                ) { postWeixinVideoOrLogin(activity, fragmentManager) }
            )
            add(
                NavItem(
                    R.drawable.ic_redbook,
                    R.string.general_live_platform_red_book
                ) { postXiaoHongShuOrLogin(activity, fragmentManager, scope, shareUrl) }
            )
            add(
                NavItem(
                    R.drawable.ic_wechat_32dp,
                    R.string.general_live_platform_wechat
                ) { copy2WxOrLogin(activity, fragmentManager, shareUrl) }
            )
            add(
                NavItem(
                    R.drawable.ic_wechat_moment_32dp,
                    R.string.general_live_platform_wechat_moment
                ) { postWechatMomentOrLogin(activity, fragmentManager) }
            )
            // While shareUrlState holds "", TextUtils.isEmpty is true and the plain share-link
            // label is used. Once a URL is stored, the label switches to copy link.
            add(
                NavItem(
                    R.drawable.ic_link_32dp,
                    if (!TextUtils.isEmpty(shareUrlState.value)) {
                        R.string.video_share_copy_link
                    } else {
                        R.string.video_share_link
                    }
                ) {
                    // Receives every shared holder and both view models, so it can read or update
                    // the fetched link state and the draft before copying.
                    copyShareUrl(
                        activity,
                        owner,
                        videoUploadViewModel,
                        shareUrl,
                        fragmentManager,
                        shareFetched,
                        shareUrlState,
                        text,
                        projectDraft,
                        token,
                        clipViewModel
                    )
                }
            )
            add(
                NavItem(
                    R.drawable.ic_more_32dp,
                    R.string.video_share_more
                ) { shareSystem(activity, shareUrl) }
            )
        }
        // The guide is drawn after the dialog inside a full-size Box, so it sits on top of the
        // dialog.
        Box(Modifier.fillMaxSize()) {
            ShareDialog(
                shareTitle,
                ShareMediaType.Image,
                copyWrite,
                shareUrl,
                { openEditor(activity) },
                { cloudSpace(activity) },
                { noob(activity, update) },
                { PlatformGrid(platformList) }
            )
            // Both guide actions clear showNoob. The first action also opens the editor after
            // clearing it.
            if (showNoob.value) {
                NoobGuide(
                    {
                        updateState(showNoob, false)
                        openEditor(activity)
                    },
                    { updateState(showNoob, false) }
                )
            }
        }
    }

    /**
     * Writing the value recomposes every reader of the state, for example showNoob, which hides
     * the guide.
     */
    @JvmStatic
    fun updateState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Replaces the current primary clip with plain text labelled "text", then shows a toast
     * confirming the link copy no matter which text was passed in.
     */
    @JvmStatic
    fun copyToClipboard(activity: Activity, text: String) {
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("text", text)
        )
        AppToast.show(activity, R.string.toast_cloud_space_video_share_link_copy_success)
    }

    /**
     * Builds the dialog title by inserting the platform's name string into the title resource.
     * Only the confirm action calls launchExternalApp, with onConfirm and openDirectly. Their
     * defaults are a no-op and false.
     */
    @JvmStatic
    fun showOpenExternalAppDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        platformNameRes: Int,
        shareUrl: String,
        onConfirm: () -> Unit = {},
        openDirectly: Boolean = false,
    ) {
        DialogHelper.showConfirmDialog(
            String.format(
                activity.getString(R.string.dialog_title_open_external_app),
                activity.getString(platformNameRes)
            ),
            fragmentManager
        ) { launchExternalApp(activity, shareUrl, onConfirm, openDirectly) }
    }
    
}
