/*
 * Keeps two optional allowance counts, each only when its presence bit is set in the constructor's
 * mask. Equality, hashing and toString look only at the two kept values, so the mask itself is not
 * stored.
 */
package unnamed

import kotlinx.serialization.Serializable

/** AI cover allowances; [mask] tells which of the values were present. */
@Serializable(with = AiCoverAllowancesSerializer::class)
class AiCoverAllowances(mask: Int, maxAiCoverAllowance: Int?, remainingAiCoverAllowance: Int?) {
    companion object

    @JvmField
    val maxAiCoverAllowance: Int? = if ((mask and 1) == 0) null else maxAiCoverAllowance

    @JvmField
    val remainingAiCoverAllowance: Int? = if ((mask and 2) == 0) null else remainingAiCoverAllowance

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AiCoverAllowances) {
            return false
        }
        if (maxAiCoverAllowance != other.maxAiCoverAllowance) {
            return false
        }
        if (remainingAiCoverAllowance != other.remainingAiCoverAllowance) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val max = maxAiCoverAllowance
        // A null counts as 0; e.g. max 5 and remaining 2 hash to 5*31+2 = 157.
        val result = (max?.hashCode() ?: 0) * 31
        val remaining = remainingAiCoverAllowance
        return result + (remaining?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilderSupport.appendWithSuffix(
            StringBuilder("AiCoverAllowances(maxAiCoverAllowance=").append(maxAiCoverAllowance)
                .append(", remainingAiCoverAllowance="),
            remainingAiCoverAllowance,
            ')'
        )
    }
}
