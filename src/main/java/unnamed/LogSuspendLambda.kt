package unnamed

/**
 * Response hook that logs the response header and, when the level allows it, the response body.
 */
class LogSuspendLambda(
    private val skipLogging: Boolean,
    private val level: LogLevel,
    private val customFields: ArrayList<Any?>
) : suspend (HookContext, CoroutineScopeHolder) -> Unit {

    override suspend fun invoke(context: HookContext, response: CoroutineScopeHolder) {
        if (skipLogging) {
            return
        }
        // Logging is skipped when the level is NONE or the call carries the disable-logging
        // attribute.
        if (level == LogLevel.NONE || response.call.attributes.contains(HttpLogging.disableLoggingKey)) {
            return
        }

        val tracker = response.call.attributes.get(HttpLogging.callLoggerKey)
        val stringBuilder = StringBuilder()
        var failed = false
        try {
            HttpLogFormat.logResponseHeader(stringBuilder, response.call.response, level, customFields)
            context.pipeline.proceed()
        } catch (cause: Throwable) {
            HttpLogging.logResponseException(level, stringBuilder, response.call.request, cause)
            failed = true
            throw cause
        } finally {
            // The header text is flushed and headerLogged is completed on every path, including
            // failure.
            tracker.responseLog.append(stringBuilder.toString().trim()).append('\n')
            tracker.headerLogged.complete()

            // the body is only logged after a successful call when the level includes it
            if (failed || !level.isLogged) {
                tracker.closeResponseLog()
            } else if (level.isLogged && BodyLogging.isSupported(response)) {
                HttpLogFormat.logResponseBody(tracker, response)
                tracker.closeResponseLog()
            }
        }
    }
}
