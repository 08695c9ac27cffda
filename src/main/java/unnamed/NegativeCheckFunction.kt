/*
 * Predicate over an offset group that is true only when some field of the format structure reads
 * as negative on it, and any field that does not finds hours, minutes and seconds all zero or
 * null.
 */
package unnamed

class NegativeCheckFunction(private val formatStructure: SignedFormatStructure) :
    (Any) -> Boolean {
    override fun invoke(group: Any): Boolean {
        var hasNegative = false

        for (field in formatStructure.b) {
            if (field.isNegative.accessor.get(group) == true) {
                hasNegative = true
            } else {
                val components = group as OffsetComponents
                if ((components.hours ?: 0) != 0
                    || (components.minutes ?: 0) != 0
                    || (components.seconds ?: 0) != 0
                ) {
                    return false
                }
            }
        }
        return hasNegative
    }
}
