/*
 * Wraps a request step so that any failure is written to the request's logger before being
 * rethrown. Nothing is logged when logging is disabled or turned off for this request.
 */
package unnamed

class ErrorLogSuspendLambda(
    private val disabled: Boolean,
    private val logLevel: LogLevel,
) : suspend (ErrorLogScope, RequestContext) -> Unit {
    override suspend fun invoke(scope: ErrorLogScope, request: RequestContext) {
        if (disabled) return
        if (logLevel == LogLevel.NONE || request.attributes.contains(ErrorLogHelpers.disabledKey)) return

        try {
            scope.source.proceed()
        } catch (x: Throwable) {
            val logger = request.attributes.get(ErrorLogHelpers.loggerKey) as RequestLogger
            logger.log(buildString { ErrorLogHelpers.appendRequestFailure(logLevel, this, request.summary(), x) })
            logger.flush()
            // Rethrows the same throwable, so the caller still sees the failure.
            throw x
        }
    }
}
