/*
 * Single-method interface that takes an optional scope holder and suspend lambda; it can be
 * implemented as a lambda.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

fun interface SuspendLambdaInvoker {
    fun invoke(scope: ScopeHolder?, lambda: SuspendLambda?): Any?
}
