/*
 * Extension helpers that wrap a KSerializer<Any?> in other serializer classes.
 */
package unnamed

fun KSerializer<Any?>.wrapFlow(): ConstantSerializer = ConstantSerializer(this, 0)

fun KSerializer<Any?>.combineFlows(other: KSerializer<Any?>): ParameterizedSerializer =
    ParameterizedSerializer(this, other, 1)

/**
 * A nullable descriptor returns the receiver unchanged; only non-nullable ones get a
 * SharedSerializer wrapper.
 */
fun KSerializer<Any?>.asSharedIfNeeded(): KSerializer<Any?> =
    if (descriptor.isNullable) this else SharedSerializer(this)

fun String.Companion.initCompanion() {
    val temp1 = StringSerializer
}
