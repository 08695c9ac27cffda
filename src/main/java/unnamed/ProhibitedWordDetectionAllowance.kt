/*
 * Serializable pair of optional allowance counts whose equality and hash compare both values, with
 * null treated as a value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProhibitedWordDetectionAllowance(
                                       val maxAllowance: Int? = null, val usedAllowance: Int? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProhibitedWordDetectionAllowance) return false
        if (maxAllowance != other.maxAllowance) return false
        if (usedAllowance != other.usedAllowance) return false
        return true
    }

    override fun hashCode(): Int {
        // A null count hashes as 0; for example, max 5 and used null give 31 * 5 + 0 = 155.
        var result = maxAllowance?.hashCode() ?: 0
        result = 31 * result + (usedAllowance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names, so the text form does not mirror the
        // constructor.
        return "ProhibitedWordDetectionAllowances(" + "maxProhibitedWordDetectionAllowance=$maxAllowance, " + "usedProhibitedWordDetectionAllowance=$usedAllowance" + ")"
    }
}
