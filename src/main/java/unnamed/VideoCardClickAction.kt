/*
 * Packs five dashboard actions into one no-argument callback: kind selects the branch, and each
 * branch casts the five captured values to the types it needs, so a capture of the wrong type
 * throws ClassCastException on invoke. Kind 0 routes a menu button to one of four callbacks, and
 * kinds 1 and 2 launch MultiVideoActionTask. Kind 3 handles a tap on a video card, and every other
 * kind shows a delete confirmation dialog. Kind 3 either toggles selection, or logs analytics and
 * then opens, previews, retries or toasts depending on the item's status and tab.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPreviewActivity
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MyVideoCardClick
import com.rennovel.vlogger.android.bi.MyVideoRetryClick

/**
 * Deferred dashboard action; [kind] picks the branch and the five values are its captured arguments.
 */
class VideoCardClickAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Byte
) : Function0<Unit> {

    /**
     * Reads all fields into locals once, then runs only the branch matching kind.
     */
    override fun invoke() {
        val kind = this.kind
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        // Only 0 to 3 are matched explicitly; any other byte, including negatives, falls to the
        // delete dialog branch.
        when (kind.toInt()) {
            0 -> {
                val buttonAction = first as ButtonAction
                // EditObjectMenuItem runs second, SECONDARY or PRIMARY run third, DeleteMenuItem
                // runs fourth, ShareEvent runs fifth, and any other action does nothing.
                if (buttonAction == EditObjectMenuItem) {
                    (second as Function0<*>).invoke()
                } else if (buttonAction != EditorObjectMenuItem.SECONDARY && buttonAction != EditorObjectMenuItem.PRIMARY) {
                    if (buttonAction == DeleteMenuItem) {
                        (fourth as Function0<*>).invoke()
                    } else if (buttonAction == ShareEvent) {
                        (fifth as Function0<*>).invoke()
                    }
                } else {
                    (third as Function0<*>).invoke()
                }
            }
            1 -> {
                // Kinds 1 and 2 launch the same task type on first's scope; kind 1 passes no
                // dispatcher and ActionSheetOptions, while kind 2 passes IoDispatcher and an
                // ActionSheetRequest.
                val scope = first as LaunchScope
                val host = second as DashboardHost
                val callback = third as Function2<*, *, *>
                val activity = fourth as AppCompatActivity
                val options = fifth as ActionSheetOptions
                CoroutineBuilders.launch(scope, null, MultiVideoActionTask(host, callback, activity, options, null, 24), 3)
            }
            2 -> {
                val scope = first as LaunchScope
                val dispatcher = IoDispatcher
                val host = second as DashboardHost
                val callback = third as Function2<*, *, *>
                val activity = fourth as AppCompatActivity
                val request = fifth as ActionSheetRequest
                CoroutineBuilders.launch(scope, dispatcher, MultiVideoActionTask(host, callback, activity, request, null, 25), 2)
            }
            3 -> {
                // Branch 3 expects first to be the card item, second a Context, and fourth and
                // fifth mutable holders for selection mode and the selected ids.
                val selectedIds = fifth as MutableValueHolder
                val context = second as Context
                val item = first as MyVideoItem
                val selectionMode: ValueHolder = fourth as MutableValueHolder
                // Selection mode is read from fourth's holder on each invoke; a non-Boolean value
                // there throws.
                if (selectionMode.value as Boolean) {
                    val deletable = ProjectVideoItemContent.canDelete(item)
                    val id = item.id
                    // Items that cannot be deleted show a fixed toast and are never added to the
                    // selection.
                    if (!deletable) {
                        Toast.makeText(context, "\u751f\u6210\u4e2d\uff0c\u65e0\u6cd5\u5220\u9664", Toast.LENGTH_SHORT).show()
                    } else {
                        // Toggles the item id by replacing the set: with {a, b}, id b yields {a}
                        // and id c yields {a, b, c}.
                        @Suppress("UNCHECKED_CAST")
                        selectedIds.value = if ((selectedIds.value as Set<String>).contains(id)) {
                            (selectedIds.value as Set<String>) - id
                        } else {
                            (selectedIds.value as Set<String>) + id
                        }
                    }
                } else {
                    // Outside selection mode, third supplies the scope for every launched job and
                    // is also passed into those jobs.
                    val viewModel = third as ProjectRepository3
                    val tab = item.tab
                    val payload = item.payload
                    val tabLabel = VideoItemLabels.tabLabel(tab)
                    val itemLabel = VideoItemLabels.itemLabel(item)
                    // The card click is tracked and reported before the status switch, so every
                    // tap outside selection mode is logged even when nothing else happens.
                    val click = MyVideoCardClick(tabLabel, itemLabel, "MyProject")
                    AnalyticsTracker.track(click)
                    BiEventReporter.report(click, MyVideoCardClick::class.java)
                    // A null status is handled the same as COMPLETED.
                    when (item.status) {
                        null, ProjectVideoStatus.COMPLETED -> {
                            // Each tab casts payload to its own type, so a payload that does not
                            // match the tab throws before any job is launched.
                            if (tab == DashboardTab.SALES_VIDEO) {
                                val salesVideo = payload as SalesVideo
                                // Jobs for completed cards run on IoDispatcher in the repository's
                                // viewModelScope.
                                val scope = ViewModelSupport.getViewModelScope(viewModel)
                                CoroutineBuilders.launch(scope, IoDispatcher, KeepGoingCoroutine(salesVideo, viewModel, context, item, null, 5), 2)
                            } else if (tab == DashboardTab.TALKING_PHOTO) {
                                val talkingPhoto = payload as TalkingPhoto
                                val scope = ViewModelSupport.getViewModelScope(viewModel)
                                CoroutineBuilders.launch(scope, IoDispatcher, PersistenceCoroutine(talkingPhoto, context, viewModel, item, null, 3), 2)
                            } else if (tab == DashboardTab.AI_AVATAR) {
                                val aiAvatar = payload as AiAvatar
                                val scope = ViewModelSupport.getViewModelScope(viewModel)
                                CoroutineBuilders.launch(scope, IoDispatcher, PersistenceCoroutine(aiAvatar, context, viewModel, item, null, 2), 2)
                            } else if (tab == DashboardTab.AI_AVATAR_BG_REPLACEMENT) {
                                val bgReplacement = payload as AiAvatarBgReplacement
                                val scope = ViewModelSupport.getViewModelScope(viewModel)
                                CoroutineBuilders.launch(scope, IoDispatcher, Action(bgReplacement, context, viewModel, item, null), 2)
                            } else if (tab == DashboardTab.AI_REMOVAL) {
                                val aiRemoval = payload as AiRemovalPayload
                                val scope = ViewModelSupport.getViewModelScope(viewModel)
                                CoroutineBuilders.launch(scope, IoDispatcher, KeepGoingCoroutine(aiRemoval, context, viewModel, item, null, 4), 2)
                            } else if (tab == DashboardTab.NO_SCRIPT) {
                                // NO_SCRIPT and SCRIPT behave alike: log the edit click, open the
                                // project when editable, otherwise preview the exported video only
                                // if its id and path are set and the file exists, and else do
                                // nothing.
                                ClickEventLogger.log(Event.MyVideosEditButtonClick, true)
                                val noScript = payload as NoScript
                                val canEdit = noScript.canEdit
                                val exportedVideoPath = noScript.exportedVideoPath
                                val exportedVideoId = noScript.exportedVideoId
                                if (canEdit) {
                                    ProjectRepository3.openProject(context, item)
                                } else if (exportedVideoId != null && exportedVideoPath != null && HashUtils.fileExists(exportedVideoPath)) {
                                    // The preview gets the exported id under VIDEO_MODEL_KEY and 1
                                    // for both the from and to activity keys.
                                    val intent = Intent(context, VideoPreviewActivity::class.java)
                                    intent.putExtra("VIDEO_MODEL_KEY", exportedVideoId)
                                    intent.putExtra("FROM_ACTIVITY_KEY", 1)
                                    intent.putExtra("TO_ACTIVITY_KEY", 1)
                                    context.startActivity(intent)
                                }
                            } else if (tab == DashboardTab.SCRIPT) {
                                ClickEventLogger.log(Event.MyVideosEditButtonClick, true)
                                val script = payload as Script
                                val canEdit = script.canEdit
                                val exportedVideoPath = script.exportedVideoPath
                                val exportedVideoId = script.exportedVideoId
                                if (canEdit) {
                                    ProjectRepository3.openProject(context, item)
                                } else if (exportedVideoId != null && exportedVideoPath != null && HashUtils.fileExists(exportedVideoPath)) {
                                    val intent = Intent(context, VideoPreviewActivity::class.java)
                                    intent.putExtra("VIDEO_MODEL_KEY", exportedVideoId)
                                    intent.putExtra("FROM_ACTIVITY_KEY", 1)
                                    intent.putExtra("TO_ACTIVITY_KEY", 1)
                                    context.startActivity(intent)
                                }
                            } else {
                                // Tabs not listed above open the project directly, without logging
                                // the edit click.
                                ProjectRepository3.openProject(context, item)
                            }
                        }
                        ProjectVideoStatus.FAILED -> {
                            // Only retryable items log a retry event, show a fixed toast and start
                            // a retry.
                            if (item.canRetry) {
                                val retryTabLabel = VideoItemLabels.tabLabel(tab)
                                val reason = item.failureReason
                                // Null, empty or whitespace-only reasons are reported as null;
                                // e.g. "  " becomes null, while "timeout" stays.
                                val reportedReason = if (reason == null || reason.isBlank()) null else reason
                                val retryClick = MyVideoRetryClick(retryTabLabel, reportedReason)
                                AnalyticsTracker.track(retryClick)
                                BiEventReporter.report(retryClick, MyVideoRetryClick::class.java)
                                ToastHelper.show(context, "\u6b63\u5728\u91cd\u8bd5...")
                                // AI_REMOVAL and AI_AVATAR_BG_REPLACEMENT retry on IoDispatcher,
                                // TALKING_PHOTO, SALES_VIDEO and AI_AVATAR launch without a
                                // dispatcher, and other tabs fall back to retryGeneration on the
                                // repository.
                                when (tab) {
                                    DashboardTab.AI_REMOVAL -> {
                                        val aiRemoval = payload as AiRemovalPayload
                                        val scope = ViewModelSupport.getViewModelScope(viewModel)
                                        CoroutineBuilders.launch(scope, IoDispatcher, ErrorRetryCoroutine(viewModel, aiRemoval, null, 5), 2)
                                    }
                                    DashboardTab.TALKING_PHOTO -> {
                                        val talkingPhoto = payload as TalkingPhoto
                                        CoroutineBuilders.launch(ViewModelSupport.getViewModelScope(viewModel), null, AnimationJob(viewModel, context, talkingPhoto, null, 26), 3)
                                    }
                                    DashboardTab.SALES_VIDEO -> {
                                        val salesVideo = payload as SalesVideo
                                        CoroutineBuilders.launch(ViewModelSupport.getViewModelScope(viewModel), null, AnimationJob(viewModel, context, salesVideo, null, 25), 3)
                                    }
                                    DashboardTab.AI_AVATAR -> {
                                        val aiAvatar = payload as AiAvatar
                                        CoroutineBuilders.launch(ViewModelSupport.getViewModelScope(viewModel), null, AnimationJob(viewModel, context, aiAvatar, null, 27), 3)
                                    }
                                    DashboardTab.AI_AVATAR_BG_REPLACEMENT -> {
                                        val bgReplacement = payload as AiAvatarBgReplacement
                                        val scope = ViewModelSupport.getViewModelScope(viewModel)
                                        CoroutineBuilders.launch(scope, IoDispatcher, ErrorRetryCoroutine(viewModel, bgReplacement, null, 4), 2)
                                    }
                                    else -> viewModel.retryGeneration(tab)
                                }
                            } else if (tab == DashboardTab.AI_AVATAR || tab == DashboardTab.AI_AVATAR_BG_REPLACEMENT) {
                                // A failed item that cannot be retried shows this toast only on
                                // the two AI avatar tabs; other tabs do nothing.
                                ToastHelper.show(context, "\u6570\u5b57\u4eba\u5df2\u5220\u9664")
                            }
                        }
                        ProjectVideoStatus.QUEUING -> {
                            // Queuing and generating cards react only on the two AI avatar tabs,
                            // each with its own fixed toast; all other tabs ignore the tap.
                            if (tab == DashboardTab.AI_AVATAR || tab == DashboardTab.AI_AVATAR_BG_REPLACEMENT) {
                                ToastHelper.show(context, "\u89c6\u9891\u6392\u961f\u4e2d")
                            }
                        }
                        ProjectVideoStatus.GENERATING -> {
                            if (tab == DashboardTab.AI_AVATAR || tab == DashboardTab.AI_AVATAR_BG_REPLACEMENT) {
                                ToastHelper.show(context, "\u89c6\u9891\u751f\u6210\u4e2d")
                            }
                        }
                    }
                }
            }
            else -> {
                // first is the manager the dialog is shown on; second may be null.
                val manager = first as androidx.fragment.app.u
                val videoId = second as Long?
                val context = third as Context
                val segmentLoader = fourth as SegmentLoader
                val host = fifth as DashboardHost
                // The delete action is built here but runs only when the dialog's confirm listener
                // fires.
                val deleteAction = ActionRunner5(videoId, context, segmentLoader, host, 2)
                val builder = ConfirmDialogBuilder()
                builder.titleRes = R.string.dialog_title_delete_project_video
                builder.messageRes = R.string.dialog_message_delete_project_video
                builder.onConfirm = ActionClickListener(6, deleteAction)
                builder.confirmTextRes = R.string.general_confirm
                builder.cancelTextRes = R.string.general_cancel
                builder.themeRes = R.style.ThemeOverlay_VLogger_AlertDialog
                builder.cancelable = true
                // The dialog is shown with no tag on the manager taken from first.
                builder.build().show(manager, null)
                // The delete click is logged after the dialog is shown, with true passed when
                // videoId is null.
                ClickEventLogger.log(Event.MyVideosDeleteButtonClick, videoId == null)
            }
        }
    }
}
