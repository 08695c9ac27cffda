package unnamed

/**
 * Unbound reference: the receiver comes first and the emitted value second.
 */
val flowEmitReference: suspend (ry5<Any?>, Any?) -> Unit = ry5<Any?>::emit
