/*
 * Gives app-side failures the fixed code -3 and turns each type into text for display. Each type
 * maps one to one to a string resource, apart from the two byte-count types.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.R

/**
 * An error the app finds itself rather than one the server or the connection reports: no stored
 * token, a body that is empty or cannot be read, a project that is gone or too new, a download
 * whose size does not match. It takes code -3, apart from GenericError's -1 and ConnectionError's
 * -2.
 */
class AuthError(@JvmField val errorType: AuthErrorType, message: String?) : NetworkError(-3, message) {

    /**
     * The byte-count mismatches have no text of their own and show the general one.
     */
    override fun getDisplayMessage(context: Context): String {
        // The when is exhaustive over AuthErrorType, so adding a constant will not compile until
        // it gets a branch here.
        return when (errorType) {
            AuthErrorType.AuthFailure -> context.getString(R.string.client_error_AuthFailure)
            AuthErrorType.CorruptedResponse -> context.getString(R.string.client_error_CorruptedResponse)
            AuthErrorType.EmptyResponse -> context.getString(R.string.client_error_EmptyResponse)
            AuthErrorType.MissingProject -> context.getString(R.string.client_error_MissingProject)
            AuthErrorType.MissingWxOpenId -> context.getString(R.string.client_error_MissingWxOpenId)
            AuthErrorType.UnsupportedVersion -> context.getString(R.string.client_error_UnsupportedVersion)
            // These two delegate to NetworkError's getDisplayMessage.
            AuthErrorType.TooManyBytes, AuthErrorType.NotEnoughBytes -> super.getDisplayMessage(context)
        }
    }

    /**
     * Shows the type and message but not the code, which is always -3.
     */
    override fun toString(): String = "AuthError(errorType=$errorType, message=$message)"
}
