/*
 * Packs one of three click handlers into a single no-argument function, chosen by the kind byte.
 * Kind 0 handles a copy-history item click: it logs an analytics event and launches a history
 * block. Kind 1 handles a cover-template click: it either runs a supplied action or opens the
 * template detail screen. Any other kind handles a project-video delete confirmation: it tracks
 * the click, shows a toast and starts a background task. The four untyped slots are cast inside
 * each branch, so each kind expects its own argument types and fails with a cast error if given
 * others.
 */
package unnamed

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import android.content.Context

class ActionRunner5(
    val payload: Any?,
    val scope: Any?,
    val secondPayload: Any?,
    val callback: Any?,
    val kind: Byte,
) : () -> Unit {

    /**
     * Fixes kind to 0 and fills the slots with the history entry, scope, quota manager and
     * callback, in that order.
     */
    constructor(
        host: CopyHistoryPanel,
        payload: HistoryEntry,
        scope: TaskScope,
        secondPayload: CopyQuotaManager,
        callback: Function1<*, *>,
    ) : this(payload, scope, secondPayload, callback, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val onHistoryClick = payload as HistoryEntry
                val docType = onHistoryClick.taskType
                val documentId = onHistoryClick.scriptId
                // Any task type other than REWRITE is reported as write, and filterValues drops
                // document_id when scriptId is null.
                val docTypeStr = if (docType == AccessMode.REWRITE) "rewrite" else "write"
                AnalyticsLogger.logEvent(
                    "AICopyHistoryItemClick",
                    mapOf("doc_type" to docTypeStr, "document_id" to documentId).filterValues { it != null }
                )
                CoroutineLauncher.launch(
                    scope as TaskScope,
                    null,
                    CopyHistoryBlock(
                        secondPayload as CopyQuotaManager,
                        onHistoryClick,
                        callback as Function1<*, *>,
                        null,
                        0,
                    ),
                    3
                )
            }

            1 -> {
                val source = payload as Function0<*>?
                val template = callback as CoverTemplateCardUiModel
                // A supplied action replaces navigation, so the list lookup and the launcher run
                // only when it is null.
                if (source != null) {
                    source.invoke()
                } else {
                    val templates = scope as List<CoverTemplateCardUiModel>
                    // Gives the 1-based position for showNum: a match at index 2 yields 3, and no
                    // match (-1) becomes null.
                    val index = templates.indexOfFirst { it.templateId == template.templateId }.takeIf { it >= 0 }
                    AiCoverTemplateDetailLauncher.start(
                        secondPayload as Context,
                        AiCoverTemplateDetailRoutePayload(
                            sourceType = CoverSourceType.PUBLIC_TEMPLATE,
                            templateId = template.templateId,
                            templateName = template.name,
                            sourcePage = "Home",
                            coverImage = template.coverUrl,
                            coverRatio = template.coverRatio,
                            categoryName = template.categoryName,
                            showNum = index?.plus(1),
                        )
                    )
                }
            }

            else -> {
                // The flag passed is true when payload holds no Long.
                ProjectVideoItemContent.trackProjectVideosEvent(
                    Event.VideoDeletePopupConfirmButtonClick,
                    (payload as Long?) == null
                )
                ToastHelper.showToastResource(scope as Context, R.string.toast_delete_success)
                val vm = secondPayload as SegmentLoader
                val projectItem = callback as ProjectModel
                CoroutineLauncher.launch(
                    ViewModelScopes.getViewModelScope(vm),
                    IoDispatcher.dispatcher,
                    BackgroundTaskBlock(vm, projectItem.scriptId, null, 6),
                    2
                )
            }
        }
    }
}
