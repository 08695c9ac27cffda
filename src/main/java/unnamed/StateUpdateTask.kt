/*
 * Runs one of two coroutine jobs, chosen by which public constructor built the task. The
 * constructor taking enabled makes a progress update that averages three integer states into the
 * fourth; the other waits out a 30-second authorization timeout, then resets the first state and
 * the pending WeChat state and may end the binding flow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class StateUpdateTask private constructor(
    private val mode: Byte,
    private val enabled: Boolean,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>
) {
    constructor(
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>
    ) : this(1, false, first, second, third, fourth)

    constructor(
        enabled: Boolean,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>
    ) : this(0, enabled, first, second, third, fourth)

    suspend fun invokeSuspend() {
        when (mode.toInt()) {
            0 -> {
                // A disabled task or any null among the three inputs skips the update.
                if (!enabled) return
                val x = first.value as Int? ?: return
                val y = second.value as Int? ?: return
                val z = third.value as Int? ?: return
                // A sum of 300 marks completion; otherwise integer division gives the average, so
                // 40 + 60 + 80 = 180 gives ProgressPercent(60) and 10 + 10 + 11 = 31 gives 10.
                val pct = (x + y + z)

                fourth.value = when (pct) {
                    300 -> ProgressStatus.COMPLETED
                    else -> if (fourth.value != ProgressStatus.STOPPED) ProgressPercent(pct / 3) else return
                }
            }
            else -> {
                // The timeout is 30000 ms; if the coroutine is cancelled during the delay, none of
                // the steps below run.
                delay(30000L)
                AppLog.info(LogModule.Auth, "[AuthFlow] 微信授权超时，放弃这次绑定")
                first.value = false
                WeChatAuth.pendingState = null
                // The binding flow is finished only if second is still null after the wait.
                if (second.value == null) {
                    finishBindingFlow(second, third, fourth)
                }
            }
        }
    }
}
