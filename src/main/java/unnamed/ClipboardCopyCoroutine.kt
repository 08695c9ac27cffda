/*
 * Runs one home-screen action chosen by actionType. Values 0 and 1 send fixed confirmation texts
 * through owner.events, and 2 refreshes VIP info. Any other value waits for WeChat authorisation
 * and shows the parsed desktop login result, but only when parsing yields non-null.
 */
package unnamed

import java.util.concurrent.CancellationException

class ClipboardCopyCoroutine(
    @JvmField val owner: HomeViewModel,
    @JvmField val actionType: Byte
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        when (actionType.toInt()) {
            0 -> {
                owner.events.send("用户ID已复制到粘贴板~")
            }
            1 -> {
                owner.events.send("推荐码已复制")
            }
            2 -> {
                owner.refreshVipInfo()
            }
            else -> {
                val platform = owner.platform
                try {
                    // 扫码失败（非取消）时按 SCAN_FAILED 处理
                    val scanResult: ScanResult = try {
                        (platform as UserCenterController).waitForWeChatAuth()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops; any other failure
                        // becomes a SCAN_FAILED result.
                        throw e
                    } catch (e: Throwable) {
                        ScanFailure(ScanError.SCAN_FAILED)
                    }
                    val loginResult = QrLoginUtils.parseScanResult(scanResult)
                    if (loginResult != null) {
                        (platform as UserCenterController).showDesktopLoginResult(loginResult)
                    }
                } finally {
                    // Runs on every exit, cancellation included, so pageVisited is always reset.
                    owner.pageVisited = false
                }
            }
        }
    }
}
