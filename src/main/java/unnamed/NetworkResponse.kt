package unnamed

/**
 * A response with its status code, request and response times, headers,
 * optional body and the underlying response object.
 */
data class NetworkResponse(val code: Int, val requestMillis: Long, val responseMillis: Long, val headers: Headers, val body: KtorNetworkResponseBody?, val delegate: Any?)
