/*
 * Runs one step of the QR scan login flow on the presenter, chosen by the mode byte. Mode 0 resets
 * the busy, scanning and message state after a pause, 1 confirms the scanned login, 2 rejects it,
 * and any other value starts login with the stored QR content. Confirm and reject both send
 * qrContent and token through the presenter's pollService.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate

class LoginScanConfirmLambda(
    private val mode: Byte,
    private val viewModel: LoginScanPresenter,
) {
    suspend fun run() {
        when (this.mode) {
            0 -> {
                // Waits 2.2 seconds, then skips the reset if the presenter was closed in the
                // meantime.
                delay(2_200L)
                if (!viewModel.closed) {
                    viewModel.stateFlow.getAndUpdate { prev ->
                        prev.copy(busy = false, scanning = false, message = null)
                    }
                }
            }

            1 -> {
                try {
                    viewModel.pollService.submitScanDecision(
                        qrContent = viewModel.qrContent,
                        action = "confirm",
                        token = viewModel.token,
                    )
                    // A successful confirm uses up the token, so the token and loggedIn are both
                    // cleared.
                    viewModel.loggedIn = false
                    viewModel.token = ""
                    EventTracker.track(
                        viewModel.scanClient,
                        "LoginScanConfirmResult",
                        Pair("confirm_result", "success")
                    )
                    viewModel.setStatus(ScanStatus.CONFIRMED)
                } catch (cancellation: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of being reported as
                    // a failed confirm. The finally block still clears scanning, as it does on
                    // every exit.
                    throw cancellation
                } catch (error: Throwable) {
                    // A closed presenter, or an error handled as an expired session, ends the step
                    // with no tracking and no status change.
                    if (viewModel.closed) {
                        return
                    } else if (viewModel.handleSessionExpired(error)) {
                        return
                    } else {
                        val exception = error as? ScanException2
                        val isNetwork = exception?.isNetworkFailure
                            ?: false
                        // Checks in order: network failure, then code 1094, then EXPIRED or
                        // CAPTURED. For example, a non-network ScanException2 with code 1094 is
                        // tracked as account_blocked, and unmatched errors track nothing.
                        val code = when {
                            isNetwork -> "network_error"
                            exception?.code == 1094 -> "account_blocked"
                            else -> when (QrLoginUtils.mapErrorToState(error)) {
                                ScanStatus.EXPIRED, ScanStatus.CAPTURED -> "expired"
                                else -> null
                            }
                        }

                        if (code != null) {
                            EventTracker.track(
                                viewModel.scanClient,
                                "LoginScanConfirmResult",
                                Pair("confirm_result", code)
                            )
                        }

                        // A network failure only shows a message, because the confirm may already
                        // have been submitted. Status and loggedIn are left unchanged.
                        if (isNetwork) {
                            if (!viewModel.closed) {
                                viewModel.stateFlow.getAndUpdate { prev ->
                                    prev.copy(message = "网络异常，确认结果可能已提交，请检查网络后重试")
                                }
                            }
                            return
                        } else {
                            // Passes the exception code along with the status; the code is null
                            // when the error is not a ScanException2.
                            val status = QrLoginUtils.mapErrorToState(error)
                            viewModel.setStatus(
                                status,
                                errorCode = exception?.code
                            )
                            // Code 1310 keeps the current login state
                            if (exception?.code != 1310) {
                                viewModel.loggedIn = false
                            }

                            return
                        }
                    }
                } finally {
                    viewModel.scanning = false
                }
            }

            // Reject has no error handling here, so failures propagate.
            2 -> viewModel.pollService.submitScanDecision(
                qrContent = viewModel.qrContent,
                action = "reject",
                token = viewModel.token,
            )

            else -> viewModel.login(viewModel.qrContent)
        }
    }
}
