/*
 * Declares a ClickEvent subtype whose execute takes a context, options and a ContinuationImpl and
 * returns an untyped result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface RequestExecutor : ClickEvent {
    fun execute(
        context: RequestContext,
        options: RequestOptions,
        continuation: ContinuationImpl,
    ): Any?
}
