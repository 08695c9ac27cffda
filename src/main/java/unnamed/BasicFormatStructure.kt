/*
 * Wraps one FormatDirective and exposes its primary and secondary structures through Observer2,
 * with equality and hashing delegated to that directive.
 */
package unnamed

internal class BasicFormatStructure(
    val a: FormatDirective
) : Observer2 {
    override fun a(): PrimaryStructure = a.primary()
    override fun b(): SecondaryStructure = a.secondary()

    override fun equals(other: Any?): Boolean {
        return if (other is BasicFormatStructure) {
            a == other.a
        } else {
            false
        }
    }

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "BasicFormatStructure($a)"
}
