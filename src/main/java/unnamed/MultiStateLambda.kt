/*
 * Suspending lambda whose mode byte picks one of five jobs on an untyped target. Mode 0 resets a
 * login scan presenter after polling, mode 1 clears a boolean value, mode 2 refreshes an avatar
 * list, mode 3 animates a preview to a given state, and any other mode copies selected editor text
 * to the clipboard. The two flags mean something different in each mode. The target must be the
 * type its mode casts to, or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope

class MultiStateLambda(
    private val mode: Byte,
    private val target: Any,
    private val flagA: Boolean = false,
    private val flagB: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val scanPresenter = target as LoginScanPresenter
                // wasLoggedIn is read before the poll, so the status reflects the state on entry.
                // The finally block clears scanning even when the poll throws or is cancelled.
                try {
                    val wasLoggedIn = scanPresenter.loggedIn
                    scanPresenter.delayThenPoll()
                    scanPresenter.token = ""
                    if (wasLoggedIn) {
                        scanPresenter.setStatus(ScanStatus.REJECTED)
                    }
                    scanPresenter.onReset()
                } finally {
                    scanPresenter.scanning = false
                }
            }
            1 -> {
                val wasAlreadyCollecting = flagA
                val isFirstScanner = !flagB
                // The value is cleared unless flagB is true and flagA is false; for example,
                // flagA=false with flagB=true leaves it unchanged.
                if (isFirstScanner || wasAlreadyCollecting) {
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableValue<Boolean>).value = false
                }
            }
            2 -> {
                val isFirstReveal = flagB
                // A refresh happens only when both flags are true.
                if (isFirstReveal && flagA) {
                    (target as AiAvatarListViewModel).refresh()
                }
            }
            3 -> {
                val viewModel = target as PreviewViewModel
                val wasRunning = flagA
                // animateTo is skipped when the preview already shows the requested state;
                // otherwise it uses the transition state read at this moment.
                if (viewModel.currentValue.value != wasRunning) {
                    viewModel.animateTo(wasRunning, viewModel.transitionState.read())
                }
            }
            else -> {
                val state = target as Navigator
                // A collapsed selection yields null, so nothing is copied or changed.
                val selectedAnnotatedString = if (state.currentValue().selection.collapsed.not()) {
                    state.currentValue().selectedText
                } else {
                    null
                }
                if (selectedAnnotatedString != null) {
                    // The selected text was captured before this step. Collapsing then puts the
                    // caret at the selection's max end (selection 3..8 becomes 8..8) and resets
                    // the editor mode.
                    if (flagA) {
                        val carriedValue = state.currentValue()
                        val selectionEnd = carriedValue.selection.max
                        val textNode = carriedValue.annotatedText
                        val textSpanning = TextRange(selectionEnd, selectionEnd)
                        val collapsedValue = Navigator.createValue(textSpanning, textNode)
                        state.onValueChange(collapsedValue)
                        state.setMode(EditorMode.None)
                    }
                    // When clipboard is null, the copy is skipped without error.
                    val clip = state.clipboard
                    clip?.setText(selectedAnnotatedString.toClipEntry())
                }
            }
        }
    }
}
