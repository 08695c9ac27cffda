/*
 * Pairs a SuspendEventHandler owner with an optional SuspendLambda block; the suppressions allow
 * naming the internal SuspendLambda type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowHolder(
    val owner: SuspendEventHandler,
    val block: SuspendLambda?,
)
