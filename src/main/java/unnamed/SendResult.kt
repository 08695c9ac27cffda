package unnamed

import java.net.URL

/**
 * What one upload of a log batch got back (SharedHelper.send): the HTTP status code, the address
 * to retry at when the server redirected (else null), and how long the server asked to wait before
 * the next request, in milliseconds (0 when it did not say).
 */
class SendResult(
    @JvmField val code: Int,
    @JvmField val redirectUrl: URL?,
    @JvmField val nextRequestMillis: Long,
)
