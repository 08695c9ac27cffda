/*
 * Sends a request by building it from a RequestSource, pairing it with the client in an HttpCall,
 * and executing it with the caller's block wrapped in a MultiStepSuspendLambda.
 */
package unnamed

import unnamed.HttpClient

internal data class KtorNetworkClient(
    private val httpClient: HttpClient
) {
    companion object {
        @JvmStatic
        suspend fun sendRequest(
            client: HttpClient,
            source: RequestSource,
            block: WrapperSuspendLambda
        ): Any? {
            val request = source.buildRequest()
            val call = HttpCall(request, client)
            return call.execute(MultiStepSuspendLambda(block, null, 12))
        }
    }
}
