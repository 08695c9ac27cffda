/*
 * Handles a click on a highlight style template item, holding the six values the screen's
 * onTemplateClick uses. EDIT goes straight to the user list bridge. SELECT_OR_DOWNLOAD reads the
 * template's download state from styleMapState and writes the new selection into
 * selectedStateHolder. It then either notifies the public list bridge or starts performDownload in
 * coroutineScope. Both state holders are shared with the screen, so the map and selection read and
 * written here are the ones it holds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local onTemplateClick of HighlightStyleTemplatesScreen
class HighlightTemplateClickHandler(
    private val editHandler: UserHighlightStyleTemplatesListBridge,
    private val listBridge: PublicHighlightStyleTemplatesListBridge,
    private val styleMapState: MutableState<Map<String, TemplateDownloadState>>,
    private val selectedStateHolder: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val dependencies: PublicHighlightTemplatesDependencies,
) : Function1<HighlightStyleTemplateItem, Unit>,
    FunctionReferenceImpl(
        1,
        Intrinsics.Kotlin::class.java,
        "onTemplateClick",
        "HighlightStyleTemplatesScreen\$onTemplateClick(Lcom/rennovel/vlogger/tedit/highlight/template/UserHighlightStyleTemplatesListBridge;Lcom/rennovel/vlogger/tedit/highlight/template/PublicHighlightStyleTemplatesListBridge;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/rennovel/vlogger/tedit/highlight/template/pub/PublicHighlightTemplatesDependencies;Lcom/rennovel/vlogger/tedit/highlight/template/HighlightStyleTemplateItem;)V",
        0,
    ) {

    override fun invoke(p1: HighlightStyleTemplateItem) {
        val action = p1.action
        val template = p1.template

        when (action) {
            ClickAction.EDIT -> {
                editHandler.onEdit(template)
            }
            ClickAction.SELECT_OR_DOWNLOAD -> {
                // A template with no entry in the map counts as ResolvedOn, so a first click on it
                // takes the download path.
                val currentDownloadState = styleMapState.value[template.templateId]
                    ?: ResolvedOn
                val previousSelection = selectedStateHolder.value

                val selectionResult = when (currentDownloadState) {
                    // Pending clears the selection and reports the template to listBridge.onChange
                    // instead of downloading.
                    ResolvedPending -> {
                        SelectionResult(null, needsDownload = false, notifySelected = true)
                    }
                    // On or Off: select the template and download it.
                    ResolvedOn,
                    ResolvedOff -> {
                        SelectionResult(
                            template.templateId,
                            needsDownload = true,
                            notifySelected = false
                        )
                    }
                    is ResolvedKeep -> {
                        // Already ResolvedKeep: select it without starting another download.
                        SelectionResult(
                            template.templateId,
                            needsDownload = false,
                            notifySelected = false
                        )
                    }
                }

                // The selection is stored before the notification and the download, so both run
                // with it already in place.
                selectedStateHolder.value = selectionResult.value

                if (selectionResult.notifySelected) {
                    listBridge.onChange(template)
                }

                if (selectionResult.needsDownload) {
                    val downloadStateAfterSel =
                        styleMapState.value[template.templateId]
                    // Only an entry that is not yet ResolvedKeep gets a download.
                    if (downloadStateAfterSel !is ResolvedKeep) {
                        // ResolvedKeep(0.0) is recorded for the template before the coroutine is
                        // launched. Once the map holds it, a second click lands in the
                        // ResolvedKeep branch and starts nothing.
                        TemplateScreens2.putTemplate(
                            styleMapState,
                            template.templateId,
                            ResolvedKeep(
                                0.0
                            )
                        )
                        coroutineScope.launch {
                            performDownload(
                                dependencies,
                                template,
                                listBridge,
                                styleMapState,
                                selectedStateHolder
                            )
                        }
                    }
                }
            }
        }
    }
}
