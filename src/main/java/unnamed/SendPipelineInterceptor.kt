/*
 * Sends a request through the client's send stage at most 20 times per instance. It cancels the
 * previous call's scope before each send and keeps the new call as lastCall.
 */
package unnamed

class SendPipelineInterceptor(
    val client: vt6
) : OrderStatusResolver {
    var sendCount = 0
    var lastCall: BodyConverter? = null
    override suspend fun resolve(request: EditorState2): BodyConverter {
        val previousCall = lastCall
        if (previousCall != null) CoroutineScopesKt.cancelScope(previousCall, null)
        // sendCount is checked before the increment, so sends 1 through 20 pass and the 21st
        // throws.
        if (sendCount >= 20) throw SendLimitException(
            "Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.",
            8.toByte()
        )
        sendCount++
        val pipeline = client.sendStage
        val content = request.lastResult
        val result = pipeline.execute(request, content)
        val call = result as? BodyConverter
        if (call != null) {
            lastCall = call
            return call
        }
        UnknownFieldHandler.throwUnexpected(result, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")
    }
}
