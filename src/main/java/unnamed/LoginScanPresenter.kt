/*
 * Drives a QR-code desktop login and publishes each stage to uiState. login() asks scanClient for
 * a login id and QR image, then suspends on pollService.login until the scan resolves, mapping the
 * outcome to an expiry, error or retry state. restartScan cancels any poll job and relaunches
 * login on scope with the last QR content. A restart requested while a scan is still waiting is
 * deferred through restartPending and run from login's finally block. The scanning flag keeps two
 * login runs from overlapping.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class LoginScanPresenter(
    private val scanClient: UserCenterController,
    private val pollService: LoginScanRepository,
    private val scope: CoroutineScope,
    private val resultCallbacks: ResultCallbacks,
    private val onReset: () -> Unit,
    private val clock: () -> Long,
    private val ioScope: CoroutineScope
) {
    private var loggedIn = false
    private var scanning = false
    private var restartPending = false

    private val stateFlow = MutableStateFlow(DesktopLoginUiState())
    val uiState = stateFlow.asStateFlow()

    private var token: String = ""
    private var qrContent = ""
    private var pollJob: Job? = null
    private var closed = false

    /**
     * Replaces the whole state instead of copying it, so busy, scanning, retry and message fall
     * back to their defaults apart from busy.
     */
    private fun setStatus(state: LoginScanState, expiresIn: Int? = null, busy: Boolean = false) {
        if (closed) return
        stateFlow.update {
            DesktopLoginUiState(
                content = RequestResult(
                    state = state,
                    expiresIn = expiresIn
                ),
                busy = busy
            )
        }
    }

    fun restartScan() {
        if (closed) return
        val currentJob = pollJob
        if (currentJob != null) {
            currentJob.cancel()
            pollJob = null
            scanning = false
            if (!closed) {
                stateFlow.update { it.copy(busy = false, scanning = false) }
            }
        }
        // After a cancellation scanning has just been cleared, so this branch is taken and a fresh
        // login is launched.
        if (!scanning) {
            scanning = true
            if (!closed) {
                stateFlow.update { it.copy(busy = true) }
            }
            scope.launch {
                // Clears the flag set above so that login's own scanning guard lets this run
                // through.
                scanning = false
                login(qrContent)
            }
            return
        }
        // Reached only while a login is already in flight.
        val currentState = stateFlow.value.content
        if (currentState is ScanWaiting) {
            // A scan is still waiting for its code; restart once it finishes
            restartPending = true
            if (!closed) {
                stateFlow.update { it.copy(busy = true) }
            }
        }
    }

    /**
     * Treats only a LoginScanException with code 1308 as an expired session. It clears the token
     * and the pending restart, shows ENDED as busy and calls onReset. It returns false for any
     * other error, which leaves handling to the caller.
     */
    fun handleSessionExpired(e: Throwable): Boolean {
        val code = (e as? LoginScanException)?.code
        if (code != 1308) return false
        if (closed) return false
        loggedIn = false
        token = ""
        restartPending = false
        setStatus(LoginScanState.ENDED, busy = true)
        onReset()
        return true
    }

    suspend fun login(sn: String) {
        if (scanning) return
        if (closed) return
        scanning = true
        // Captured before the switch to ScanWaiting, so a network failure can restore the previous
        // screen with a retry prompt.
        val initialState = stateFlow.value
        qrContent = sn
        token = ""
        loggedIn = false
        if (!closed) {
            stateFlow.update { DesktopLoginUiState(content = ScanWaiting) }
        }
        try {
            val loginId = scanClient.createRequest()
                ?: throw LoginScanException(1309)
            val qrcode = loginId.qrCodeBase64Image
            val loginIdVal = loginId.loginId
            // A login id is usable only if the id and the image are non-empty and the image is not
            // the literal "0".
            val isValid = loginIdVal.isNotEmpty() && qrcode.isNotEmpty() && qrcode != "0"
            if (!isValid) {
                throw LoginScanException(1309)
            }
            token = loginIdVal
            val hn = pollService.login(loginIdVal, sn)
            // The poll suspends, so closed is checked again afterwards before any state is
            // touched.
            if (closed) {
                return
            }
            loggedIn = true
            reportEvent(scanClient, "LoginScanResult", "scan_result" to "login_code")
            if (!closed) {
                stateFlow.update {
                    val now = clock()
                    // expiresIn is multiplied by 1000, so it is read as seconds: 120 at clock
                    // 1_000_000 gives expireAt 1_120_000.
                    val expireAt = now + (hn.expiresIn * 1000L)
                    DesktopLoginUiState(content = ScanExpiry(hn, expireAt))
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a login error.
            throw e
        } catch (e: Throwable) {
            if (handleSessionExpired(e)) {
                return
            }
            val scanCode = when {
                e is LoginScanException && e.isNetworkFailure() -> "network_error"
                else -> when (LoginScanErrorMapper.mapErrorToState(e).ordinal) {
                    3, 4 -> "expired"
                    5 -> "invalid"
                    else -> null
                }
            }
            if (scanCode != null) {
                reportEvent(scanClient, "LoginScanResult", "scan_result" to scanCode)
            }
            if (e is LoginScanException && e.isNetworkFailure()) {
                if (!closed) {
                    stateFlow.update {
                        initialState.copy(
                            busy = false,
                            scanning = false,
                            retry = true,
                            message = "网络异常，请检查网络后重试"
                        )
                    }
                }
            } else {
                val state = LoginScanErrorMapper.mapErrorToState(e)
                setStatus(
                    state,
                    expiresIn = (e as? LoginScanException)?.code
                )
            }
        } finally {
            // Runs on success, failure and early return. scanning is cleared first, because
            // restartScan would otherwise take the deferred path again.
            scanning = false
            val shouldRestart = restartPending
            if (shouldRestart) {
                restartPending = false
                restartScan()
            }
        }
    }

    /**
     * Polls once more with the stored token and QR content, capped at 2000 ms, and discards the
     * result. loggedIn is cleared whether the poll completes, times out or fails, so later calls
     * do nothing until the next successful login.
     */
    suspend fun delayThenPoll() {
        if (!loggedIn || token.isEmpty()) return
        try {
            withTimeoutOrNull(2000) {
                pollService.login(token, qrContent)
            }
            loggedIn = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loggedIn = false
        }
    }
}
