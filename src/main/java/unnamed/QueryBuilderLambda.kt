/*
 * A single three-argument function whose branch is chosen by kind. Kind 0 measures a child and
 * lays it out; any other value adds one route argument to a RouteUrlBuilder. primary and secondary
 * hold the captured values of each branch and are cast to different types per branch.
 */
package unnamed

class QueryBuilderLambda(val primary: Any, val secondary: Any, val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (kind) {
        0.toByte() -> {
            val scope = p1 as MeasureContext
            val placeable = (p2 as MeasurableItem).measure((p3 as ConstraintsValue).value)
            val predicate = primary as (Any?) -> Any?
            val state = (secondary as ValueHolder).state as ObservableValue
            // Width in the high 32 bits, height in the low 32 bits
            val size = if (scope.isLookingAhead() && !(predicate.invoke(state.value) as Boolean)) {
                0L
            } else {
                (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
            }
            // Splits the packed value back into width and height.
            MeasureContext.layout(
                scope,
                (size shr 32).toInt(),
                (size and 0xffffffffL).toInt(),
                PlacementLambda(placeable, 2.toByte())
            )
        }

        else -> {
            val index = (p1 as Number).toInt()
            val key = p2 as String
            val argumentType = p3 as ArgumentType
            // A key that is missing from the map throws at the !! operator.
            val values = (primary as Map<*, *>)[key]!! as List<*>
            val builder = secondary as RouteUrlBuilder
            // A required element whose type is not QueryOnlyArgumentType goes into the path.
            // Optional elements and query-only ones become query parameters.
            val isPathArgument = argumentType !is QueryOnlyArgumentType &&
                !(builder.serializer as TypeSerializer).descriptor.isElementOptional(index)
            if (isPathArgument) {
                // A path argument needs exactly one value, so zero or several values throw.
                if (values.size != 1) {
                    throw IllegalArgumentException(
                        "Expected one value for argument $key, " +
                            "found ${values.size}values instead."
                    )
                }
                val value = values.first() as String
                builder.path = "${builder.path}/$value"
            } else {
                // Each value becomes its own query entry under the same key, so a list of three
                // gives three parameters.
                for (value in values) {
                    builder.addQuery(key, value as String)
                }
            }
            Unit
        }
    }
}
