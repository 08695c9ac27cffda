/*
 * Wraps the JVerification one-tap login SDK in a singleton, and each public call first checks the
 * initialized flag. preLogin holds loginMutex until the SDK's prefetch callback fires. loginAuth
 * briefly takes the same mutex, so a login waits for any running prefetch to finish. loginAuth
 * then suspends until the SDK listener resumes it with a LoginResult2.
 */
package unnamed

import unnamed.Logger5 as AppLog

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * 极光一键登录助手
 */
object JVerifyHelper {

    @JvmField val loginType = LogCategory.Auth

    @Volatile var initialized = false
    @Volatile @JvmField var loginInProgress = false
    private val loginMutex = Mutex()

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    suspend fun loginAuth(
        context: Context,
        config: JVerifyUIConfig,
        onAgreeCallback: (() -> Unit)? = null
    ): LoginResult2 {
        if (!initialized) {
            return LoginFailureResult(null, "SDK 未初始化")
        }
        // 等待正在进行的预取号释放锁
        loginMutex.withLock { }
        JVerificationInterface.setCustomUIWithConfig(config)
        loginInProgress = false
        return suspendCoroutine { continuation ->
            val resumed = Ref.BooleanRef()
            val settings = LoginSettings()
            settings.setAutoFinish(true)
            // Ten-second timeout passed to the SDK for the auth step.
            settings.setTimeout(10000)
            settings.setAuthPageEventListener(AuthPageListener(onAgreeCallback, null))
            JVerificationInterface.loginAuth(context, settings, LoginAuthListener(resumed, continuation))
        }
    }

    fun dismissAuthPage() {
        if (!initialized) {
            return
        }
        JVerificationInterface.dismissLoginAuthActivity()
    }

    fun isVerifyEnable(context: Context): Boolean {
        if (!initialized) {
            return false
        }
        return try {
            JVerificationInterface.checkVerifyEnable(context.applicationContext)
        } catch (e: Throwable) {
            AppLog.logFormat(loginType, "[JV] checkVerifyEnable threw: %s", e.toString())
            false
        }
    }

    suspend fun preLogin(context: Context) {
        if (!initialized) {
            return
        }
        loginMutex.withLock {
            if (!JVerificationInterface.checkVerifyEnable(context.applicationContext)) {
                AppLog.log(loginType, "[JV] 环境不支持取号，跳过预取号")
                // Returning from inside the lambda still exits withLock, which releases the mutex.
                return
            }
            val done = CompletableDeferred<Unit>()
            JVerificationInterface.preLogin(context.applicationContext, 5000) { _, _ -> done.complete(Unit) }
            // Completes on any callback result, success or failure, so the lock is released once
            // the SDK reports back; 5000 is the timeout passed to the SDK.
            done.await()
        }
    }
}
