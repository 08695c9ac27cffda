/*
 * Serializable holder for an optional list of optional SalesPriceOption entries; its equality,
 * hash and text form depend only on that list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SalesVideoDurationLimit(
    val options: List<SalesPriceOption?>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesVideoDurationLimit) return false

        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so two instances with null options are equal and hash alike.
        return options?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SalesVideoDurationLimit(options=$options)"
    }

    companion object

}
