/*
 * Turns an HTTP status code into a localized message for display, and passes the code and the
 * optional debug text up to NetworkError.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.R

data class HttpError(
    @JvmField
    val errorCode: Int,
    var debugDescription: String?,
) : NetworkError(errorCode, debugDescription) {

    override fun getDisplayMessage(context: Context): String {
        // Branches are tested in order, so 400 gets its own text before the 401..499 range is
        // checked. For example, 404 gives the 40x text and 503 the 5xx text. Anything under 400,
        // such as 302, falls through to the general text with the code formatted in.
        return when {
            errorCode == 400 -> context.getString(R.string.network_error_http_400)
            errorCode in 401..499 -> context.getString(R.string.network_error_http_40x)
            errorCode >= 500 -> context.getString(R.string.network_error_http_5xx)
            else -> context.getString(R.string.network_error_http_general, errorCode)
        }
    }
}
