/*
 * Handles a submit action for the rewrite screen. It first clears focus. Blank or over-long source
 * text is rejected with a message passed to onResult. Otherwise it records a "sent" click and
 * publishes a RewriteRequest, then raises submittingState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

// Validates the source text and, when it is acceptable, queues a rewrite request.
class AiCopyRewriteSubmit(
    val focusManager: FocusManager,
    val onResult: (String) -> Unit,
    val sourceState: MutableState<String>,
    val bridge: AiCopyBridge,
    val analyticsState: MutableState<*>,
    val errorState: MutableState<*>,
    val projectState: MutableState<wrd>,
    val rewriteState: MutableState<RewriteRequest?>,
    val submittingState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.focusManager.clearFocus()
        if (this.sourceState.value.isBlank()) {
            trackGenerateClick(
                bridge = this.bridge,
                analyticsState = this.analyticsState,
                sourceState = this.sourceState,
                errorState = this.errorState,
                result = "blocked_empty_source",
            )
            onResult("请输入你想改的原文")
            return
        }
        // The over-length branch returns without an analytics event, unlike the blank branch. The
        // 8000 limit is compared against String.length, so it counts UTF-16 units.
        if (this.sourceState.value.length > 8000) {
            onResult("原文最多 8000 个字")
            return
        }
        trackGenerateClick(
            bridge = this.bridge,
            analyticsState = this.analyticsState,
            sourceState = this.sourceState,
            errorState = this.errorState,
            result = "sent",
        )
        // Only the source text is validated. userRequirement is the project's annotated text with
        // outer whitespace trimmed and may be empty.
        val st = RewriteRequest(
            originalText = this.sourceState.value,
            userRequirement = (
                this.projectState.value
                    .annotatedText
                    .text
                    .trim()
                ).toString(),
        )
        // The request is stored before the submitting flag is raised.
        this.rewriteState.value = st
        this.submittingState.value = true
    }
}
