/*
 * Runs one of five suspend blocks chosen by kind: fetch the membership status, run a scoped task
 * on the IO dispatcher, fetch the client IP, build an OSS STS credential provider from a cached
 * token, or resolve the VIP level from the membership status.
 */
package unnamed

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import kotlin.coroutines.Continuation

// kind picks the block that invoke() runs; arity and completion follow the suspend-lambda constructor shape
class RemoteTaskLambda(arity: Int, completion: Continuation<*>?, val kind: Byte) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> UsageAllowanceManager.instance.fetchMembershipStatus()
            1 -> {
                CoroutineStarter.withContext(IoDispatcher.instance, ScopedTaskLambda(2, null, 13.toByte()))
                Unit
            }
            2 -> {
                NetworkRepository()
                ApiClientProvider.client().fetch("https://api.app.example/v1/client_ip")
            }
            // Any exception in this block makes invoke return null.
            3 -> runCatching {
                val token = OssUploadTokenHolder.token
                // The token is refreshed only when it is missing or expired, and the refresh is
                // allowed 20000 ms.
                if (token == null || token.isExpired()) {
                    Logger5.log(OssUploadTokenHolder.tag, "Token is null or expired. Refresh the OSS token")
                    OssUploadTokenHolder.token =
                        TimeoutRunner.runWithTimeout(20000L, ScopedRequestLambda(2, null, 14.toByte())) as OssStsToken?
                }
                // If the refresh produced no token, invoke returns null.
                val current = OssUploadTokenHolder.token ?: return null
                OSSStsTokenCredentialProvider(
                    current.accessKeyId,
                    current.secretKeyId,
                    current.securityToken
                )
            }.getOrNull()
            else -> UserVipResolver.resolve(UsageAllowanceManager.instance.fetchMembershipStatus())
        }
    }
}
