/*
 * Checks a request's text, applies the returned replacements and reports the time taken to
 * analytics. checkText first marks the state as replacing and then submits the text. It waits for
 * the task result only when the submission is accepted. Every path ends with finishWithError or
 * applyText, followed by reportSearchTime.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

object SearchTimingLambda {
    /** 上报搜索耗时 */
    fun reportSearchTime(viewModel: ProhibitedCheckViewModel, searchTime: Long, isSuccess: Boolean) {
        val analytics = viewModel.dependencies.analytics
        val status = if (isSuccess) "success" else "fail"
        val method = when (SearchConfig.mode) {
            SearchMode.SMART -> "smart"
            SearchMode.PINYIN -> "pinyin"
            SearchMode.STAR -> "star"
            SearchMode.INITIAL -> "initial"
        }
        // Elapsed time is the current time minus the start time; a start of 1000 and a current
        // time of 1250 log 250.
        analytics.logSearchTime(viewModel.nowProvider() - searchTime, status, method)
    }

    /**
     * Submits the text of [request] for checking and applies the returned replacements
     * to the current text.
     */
    suspend fun CoroutineScope.checkText(viewModel: ProhibitedCheckViewModel, request: CheckRequest) {
        val searchTime = viewModel.nowProvider()
        viewModel.uiState.update { it.copy(replaceStatus = ReplaceStatus.REPLACING) }
        val result = when (val submitResult = viewModel.submit(request.text)) {
            SubmitResult.Rejected -> {
                // The flag is true here and for a content-risk result, and false for other
                // failures.
                viewModel.finishWithError(true)
                reportSearchTime(viewModel, searchTime, false)
                return
            }
            SubmitResult.Failed, SubmitResult.Error -> {
                viewModel.finishWithError(false)
                reportSearchTime(viewModel, searchTime, false)
                return
            }
            is SubmitResult.Accepted -> viewModel.awaitTaskResult(submitResult.taskId)
        }

        if (result != null && result.status == TaskStatus.SUCCEEDED) {
            // Throws if the scope has been cancelled, so a cancelled check never overwrites the
            // text.
            ensureActive()
            var text = viewModel.currentState().text
            val replacements = result.replacements ?: emptyList()
            if (replacements.isNotEmpty()) {
                // Replacements are applied from the highest start downward so earlier offsets stay
                // valid. For "abcdef" with (4,5,"Y") and (1,2,"X"), the text becomes "abcdYf" and
                // then "aXcdYf".
                for (replacement in replacements.sortedWith(compareByDescending { it.start })) {
                    val start = replacement.start.coerceIn(0, text.length)
                    // After clamping, 0 ≤ start ≤ end ≤ length, so substring cannot fail, and an
                    // out-of-range span becomes an insertion at the end.
                    val end = replacement.end.coerceIn(start, text.length)
                    text = text.substring(0, start) + replacement.text + text.substring(end)
                }
            }
            viewModel.applyText(text)
            reportSearchTime(viewModel, searchTime, true)
        } else {
            viewModel.finishWithError(result?.riskType == RiskType.CONTENT_RISK)
            reportSearchTime(viewModel, searchTime, false)
        }
    }
}
