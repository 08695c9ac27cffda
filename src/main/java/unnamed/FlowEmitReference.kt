package unnamed

import kotlinx.coroutines.flow.FlowCollector as ry5

/**
 * Unbound reference: the receiver comes first and the emitted value second.
 */
val flowEmitReference: suspend (ry5<Any?>, Any?) -> Unit = ry5<Any?>::emit
