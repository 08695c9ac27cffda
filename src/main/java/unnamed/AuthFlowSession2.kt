/*
 * Holds the state of one auth flow: the intent and provider fixed at construction, plus the
 * tokens, account name and latest response, which requestAuth updates from each successful server
 * reply. runExclusive can wrap any block, such as a requestAuth call, and flips the
 * Compose-observed inProgress flag around it. When inProgress is already true and a response
 * exists, runExclusive returns that response instead of running the block. stateFlow is the store
 * that both currentState and resolveProvider read, so resolveProvider returns null until a
 * response is recorded, except for Bind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.foundation.network.response.AuthFlowStatus

/**
 * 认证流程的会话状态。静态信息来自 Intent / Provider；
 * 其余字段由服务端响应更新。
 */
class AuthFlowSession2(
    val intent: AuthFlowIntent,
    val provider: AuthFlowProvider,
) {
    var sessionToken: String? = null
    var refreshToken: String? = null
    var accountName: String? = null
    var isLoggedIn: Boolean = false
    var isBound: Boolean = false

    val resultHolder: NetworkRepository = NetworkRepository()

    // ── UI 状态 ──
    /** 最近一次服务端响应 */
    val stateFlow: MutableState<AuthFlowResponse2?> = mutableStateOf(null)
    /** [runExclusive] 执行期间为 true */
    val inProgress: MutableState<Boolean> = mutableStateOf(false)
    val pendingRequest: MutableState<Any?> = mutableStateOf(null)

    /**
     * 统一请求入口：调 [client] 拿 [WebApiResult]，在此做会话状态更新
     * 和业务结果包装。
     */
    suspend fun requestAuth(
        client: suspend () -> WebApiResult<AuthFlowResponse2>,
        onAccessGranted: (() -> Unit)?,
    ): Any {
        // client is called exactly once; Success updates the session fields and stateFlow,
        // ApiError passes its error through, and any other result becomes a CorruptedResponse
        // error without touching state.
        when (val webResult = client()) {
            is WebApiResult.Success -> {
                val response = webResult.data
                // Runs before any field is updated, so the callback still sees the previous tokens
                // and name.
                if (response.status == AuthFlowStatus.Succeeded) onAccessGranted?.invoke()
                val profile = response.profile
                val identity = response.currentIdentity
                val account = response.account
                response.sessionToken
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { sessionToken = it }
                account?.token
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { refreshToken = it }
                // 手机号身份的展示名作为候选之一
                val mobileName = response.identities
                    ?.firstOrNull { it.type == AuthFlowAccountIdentity.Mobile }
                    ?.displayName
                // The first non-empty candidate wins, in the order identity, mobile identity,
                // account nickname, profile nickname; e.g. an identity name of "" and a mobile
                // name of "abc" gives "abc", and if all are null or empty accountName keeps its
                // old value.
                listOfNotNull(identity?.displayName, mobileName, account?.nickname, profile?.nickname)
                    .firstOrNull { it.isNotEmpty() }
                    ?.let { accountName = it }
                val avatarUrl = listOfNotNull(identity?.avatarUrl, profile?.avatarUrl)
                    .firstOrNull { it.isNotEmpty() }
                // Comes after the token assignment above, so on Succeeded sessionToken ends up
                // null even when the response carried one.
                if (response.status == AuthFlowStatus.Succeeded) {
                    sessionToken = null
                }
                // Only successful results reach stateFlow, so an error leaves the last good
                // response visible to currentState.
                stateFlow.value = response
                return AuthFlowSuccess(response)
            }
            is WebApiResult.ApiError -> return AuthFlowError(webResult.error)
            else -> return AuthFlowError(
                WebApiErrorInfo(
                    WebApiError.CorruptedResponse,
                    "unexpected WebApiResult for auth flow"
                )
            )
        }
    }

    /**
     * 返回最近一次服务端响应。
     */
    fun currentState(): AuthFlowResponse2? = stateFlow.value

    /**
     * 执行 [block]，期间将 inProgress 置为 true，返回前复位。
     * 若已在执行中且已有响应，直接返回该响应。
     */
    suspend fun runExclusive(
        block: suspend () -> Any?,
    ): Any? {
        // The shortcut applies only when a response exists; with inProgress true and no response
        // yet, block still runs.
        if (inProgress.value) {
            currentState()?.let { return AuthFlowSuccess(it) }
        }
        inProgress.value = true
        try {
            return block()
        } finally {
            inProgress.value = false
        }
    }

    companion object {
        @JvmStatic
        fun tokenInvalidResult(): AuthFlowError {
            return AuthFlowError(ResultCodeErrorInfo(ResultCode.AuthFlowTokenInvalid, null))
        }
    }

    /**
     * 解析下一次请求应使用的 provider：Bind 直接使用构造时的 provider；
     * 否则优先使用服务端响应中的 provider，缺失时按构造时的 provider 推导。
     */
    fun resolveProvider(): AuthFlowProvider? {
        if (intent == AuthFlowIntent.Bind) return provider
        val state = currentState() ?: return null
        // The fallback maps the constructor provider by ordinal: 0 yields Mobile, 1 yields WeChat,
        // 2 yields null, and any other ordinal throws NoWhenBranchMatchedException.
        return state.provider ?: when (provider.ordinal) {
            0 -> AuthFlowProvider.Mobile
            1 -> AuthFlowProvider.WeChat
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
