/*
 * A suspend function object that awaits one request and, on success, chains a second auth request
 * on the session; any failure short-circuits to a FailureResult.
 */
package unnamed

// Runs the auth request and, on success, continues the flow with the returned verification data.
class AuthFlowLambda2(
    private val block: suspend () -> ApiResult,
    private val session: AuthFlowSession2
) : suspend () -> WebApiResult<String> {

    override suspend fun invoke(): WebApiResult<String> {
        val result = this.block()
        if (result !is SuccessResult5) {
            return if (result is ApiError) FailureResult(result.a) else FailureResult(AuthError(AuthErrorType.CorruptedResponse, "unexpected WebApiResult for auth flow"))
        }
        val data = result.a as MobileVerificationResponse
        // A null or empty name leaves the session's stored account name unchanged.
        data.b?.takeIf { it.isNotEmpty() }?.let { session.accountName = it }
        val verification = MobileVerification(data.a)
        // Without a session token no second request is made.
        return session.sessionToken?.let { token -> session.requestAuth(SuspendActionLambda3(session, token, verification, null, 2), DispatchingFunction0(21, session)) } ?: AuthFlowSession2.tokenInvalidResult()
    }
}
