/*
 * Function value that calls emit on the given collector with the given value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

val flowEmitReference: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
