/*
 * Runs a suspend block. In mode 0 it first requires a 2xx or 304 response code, so 204 passes and
 * 404 throws, and other modes return Unit.
 */
package unnamed

class WrapperSuspendLambda(private val block: suspend (Any?) -> Any?, private val mode: Byte) {
    suspend fun run(scope: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                val response = scope as NetworkResponse
                if ((200 <= response.code && response.code < 300) || response.code == 304) {
                    this.block(scope)
                } else {
                    throw HttpStatusException("HTTP ${response.code}", 0)
                }
            }
            else -> {
                block(scope)
                Unit
            }
        }
    }
}
