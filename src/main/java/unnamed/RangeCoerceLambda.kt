/*
 * Clamps a number to the owner's min and max: kind 0 clamps before valueMapper, any other kind
 * clamps scaleMapper's output.
 */
package unnamed

class RangeCoerceLambda(
    private val owner: SliderSettings,
    private val kind: Byte,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0.toByte() -> owner.valueMapper.map((value as Number).toDouble().coerceIn(owner.min, owner.max))
            else -> owner.scaleMapper.map((value as Number).toDouble()).coerceIn(owner.min, owner.max)
        }
    }
}
