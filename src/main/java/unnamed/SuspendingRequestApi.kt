/*
 * Declares one suspending request call, plus a companion helper that forwards to it with a
 * BackInvokedCallback constructed from the byte 29.
 */
package unnamed

interface SuspendingRequestApi {
    suspend fun execute(operationId: String, target: OssUploadTarget, httpMethod: String, callback: BackInvokedCallback): Any?

    companion object {
        suspend fun executeDefault(
            requestApi: SuspendingRequestApi,
            operationId: String,
            target: OssUploadTarget,
            httpMethod: String
        ): Any? {
            return requestApi.execute(operationId, target, httpMethod, BackInvokedCallback(29.toByte()))
        }
    }
}
