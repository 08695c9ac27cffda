/*
 * Turns one Function1 callback into five different handlers, picked by the byte kind set at
 * construction. invoke casts its argument and the stored target, value and extra to whatever the
 * chosen branch needs, so a constructor call with mismatched types only fails, with a
 * ClassCastException, when the callback runs. Kinds 0 to 3 use the CoroutineScope constructor and
 * launch or cancel work in that scope. The view-model constructor fixes kind at 4, which falls
 * through to the dialog branch.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 合并的回调，按 kind 分派到各自的处理逻辑
 */
class ActionLambda5 : Function1<Any?, Any?> {
    /**
     * Only 0 to 3 have their own branches; every other value, not just 4, takes the dialog branch.
     */
    val kind: Byte
    /**
     * Holds the CoroutineScope for kinds 0 to 3 and the VideoCreationViewModel for the second
     * constructor.
     */
    val target: Any?
    val value: Any?
    val extra: Any?

    constructor(scope: CoroutineScope, value: Any?, extra: Any?, kind: Byte) {
        // Nothing checks the kind passed in here; a kind of 4 or more with a scope target would
        // fail the VideoCreationViewModel cast in the fallback branch.
        this.kind = kind
        this.target = scope
        this.value = value
        this.extra = extra
    }

    /**
     * The context goes into extra and the callback into value, the reverse of the parameter order;
     * the fallback branch reads them back the same way.
     */
    constructor(viewModel: VideoCreationViewModel, context: Context, callback: Function6<*, *, *, *, *, *, *>) {
        this.kind = 4
        this.target = viewModel
        this.extra = context
        this.value = callback
    }

    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val cdnVideoUrl = obj as String
                val mediaCreationItem = value as MediaCreationItem
                // The item task is launched in the target scope before the result screen opens, so
                // it runs alongside the launch below rather than before it.
                CoroutineScopes.launch(target as CoroutineScope, null, MediaItemTask(mediaCreationItem, null, 4.toByte()), 3)
                val projectId = mediaCreationItem.projectId
                val isSummary = mediaCreationItem is VideoRemovalProjectSummary
                // originalVideoUri, pointsCost and entitlementCoveredSeconds come only from a
                // VideoRemovalProjectSummary; for any other item type they are null.
                val originalVideoUri = if (isSummary) (mediaCreationItem as VideoRemovalProjectSummary).originalVideoUri else null
                val isSegment = mediaCreationItem is MediaSegmentInfo
                // folderId is filled in only for a MediaSegmentInfo, and isSegment carries the
                // same test.
                val folderId = if (isSegment) mediaCreationItem.folderId.toString() else null
                val summary = if (isSummary) mediaCreationItem as VideoRemovalProjectSummary else null
                // The preview URL is passed on only when the opened URL equals the summary's
                // remoteVideoUrl; any other URL gives null, so the preview always belongs to the
                // video being shown.
                val previewVideoUrl = if (summary != null && cdnVideoUrl == summary.remoteVideoUrl) summary.previewVideoUrl else null
                val pointsCost = summary?.pointsCost
                val entitlementCoveredSeconds = summary?.entitlementCoveredSeconds
                AiRemovalResultLauncher.openFor(
                    extra as Context,
                    projectId,
                    cdnVideoUrl,
                    originalVideoUri,
                    folderId,
                    isSegment,
                    previewVideoUrl,
                    pointsCost,
                    entitlementCoveredSeconds
                )
            }
            1 -> {
                // Kind 1 expects the callback argument to be a VideoRemovalProjectSummary and
                // hands it to a task together with the stored manager and session holder.
                val summary = obj as VideoRemovalProjectSummary
                CoroutineScopes.launch(
                    target as CoroutineScope,
                    null,
                    ItemTask(value as ProjectTaskManager, summary, extra as SessionHolder, null, 17.toByte()),
                    3
                )
            }
            // The scope is cancelled first, then every download carrying the stored task's tag is
            // cancelled.
            2 -> {
                (target as CoroutineScope).cancel(null)
                val downloadProvider = value as DownloadProvider
                val downloadTask = extra as DownloadTask
                downloadProvider.cancelByTag(downloadTask.tag)
            }
            3 -> {
                // Kind 3 updates the holder, persists the selection by its key and only then
                // launches the follow-up task.
                val sortType = obj as SortType
                val key = sortType.key
                (value as SessionHolder).setValue(sortType)
                SortType.saveSelection(key)
                CoroutineScopes.launch(
                    target as CoroutineScope,
                    null,
                    ScreenOrientationTask(extra as AvatarEditorState, null, 9.toByte()),
                    3
                )
            }
            else -> {
                // The fallback branch expects a MediaSourceItem argument and forwards it to the
                // view model's dialog together with the stored context and callback.
                val mediaSourceItem = obj as MediaSourceItem
                (target as VideoCreationViewModel).showDialog(
                    extra as Context,
                    mediaSourceItem,
                    value as Function6<*, *, *, *, *, *, *>
                )
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
