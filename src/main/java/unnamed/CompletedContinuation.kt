/*
 * Immutable holder for a result and four optional fields, all null by default, compared together
 * by data-class equality.
 */
package unnamed

@PublishedApi
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField public val cancelHandler: ErrorCallback? = null,
    @JvmField public val onCancellation: Function3<Throwable, Any?, Any?, Unit>? = null,
    @JvmField public val idempotentResume: Any? = null,
    @JvmField public val cancelCause: Throwable? = null
)
