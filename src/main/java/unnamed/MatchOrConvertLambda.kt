/*
 * Variant 0 returns whether the argument equals expected; any other variant casts it to
 * ItemPayload, unwraps each header's HeaderValue and returns TypeUtils.evaluate(expected, map).
 */
package unnamed

class MatchOrConvertLambda(
    val variant: Byte,
    val expected: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (variant.toInt() == 0) {
            return p1 == expected
        }
        val payload = p1 as ItemPayload
        val converted = payload.headers.toMap().mapValues {
            (it.value as HeaderValue).value
        }
        return TypeUtils.evaluate(expected, converted)
    }
}
