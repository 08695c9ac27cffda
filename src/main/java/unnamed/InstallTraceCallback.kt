/*
 * Adapts ShareTrace's install listener to a coroutine continuation, turning either callback into
 * one resume.
 */
package unnamed

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting step with the install trace ShareTrace found, or with null when the lookup
 * fails.
 */
class InstallTraceCallback(private val continuation: Continuation<Any?>) : ShareTraceInstallListener {
    override fun onInstall(appData: AppData?) {
        continuation.resume(appData)
    }

    /**
     * code and msg are dropped, so the waiter cannot tell a failed lookup from onInstall
     * delivering a null AppData.
     */
    override fun onError(code: Int, msg: String?) {
        continuation.resume(null)
    }
}
