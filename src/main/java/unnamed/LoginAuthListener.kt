/*
 * Bridges the verify SDK callback to a single resume of a suspended login, guarded by a flag the
 * creator supplies.
 */
package unnamed

import cn.jiguang.verifysdk.api.VerifyListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Resumes [continuation] with the result of JVerificationInterface.loginAuth: code 6000 carries
 * the login token, 6002 means the user cancelled, and any other code is a failure with its
 * message. Only the first result resumes; [resumed] records that it happened.
 */
class LoginAuthListener(
    private val resumed: Ref.BooleanRef,
    private val continuation: Continuation<LoginResult2>,
) : VerifyListener {

    override fun onResult(code: Int, content: String?, operator: String?) {
        if (resumed.element) {
            return
        }
        // The flag is set before resume, so a callback arriving during or after resume returns
        // early; a Continuation may be resumed only once.
        resumed.element = true
        val result = when (code) {
            // A null token becomes an empty string.
            6000 -> LoginSucceeded(content ?: "")
            6002 -> LoginCancelled
            else -> LoginFailureResult(code, content)
        }
        continuation.resume(result)
    }
}
