/*
 * Pairs an Industry with a label; OPTIONS holds one per entry, in entry order.
 */
package unnamed

data class IndustryOption(
    val industry: Industry,
    val label: kotlin.String
) {
    companion object {
        @JvmField
        val OPTIONS = Industry.entries.map { IndustryOption(it, it.label) }
    }
}
