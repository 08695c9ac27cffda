/*
 * Serializable request body with four optional allowance counts, all null by default. Equality,
 * hashing and toString each cover all four fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SttAllowancesRequest(
    var netArticleToTextAllowance: Int? = null,
    var netAudioToTextAllowance: Int? = null,
    var articleFileToTextAllowance: Int? = null,
    var audioFileToTextAllowance: Int? = null
) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SttAllowancesRequest) return false
        if (netArticleToTextAllowance != other.netArticleToTextAllowance) return false
        if (netAudioToTextAllowance != other.netAudioToTextAllowance) return false
        if (articleFileToTextAllowance != other.articleFileToTextAllowance) return false
        if (audioFileToTextAllowance != other.audioFileToTextAllowance) return false
        return true
    }

    /**
     * Null fields count as 0, so an all-null request hashes to 0, the same as one with every
     * allowance set to 0, although the two are not equal.
     */
    override fun hashCode(): Int {
        var result = netArticleToTextAllowance ?: 0
        result = 31 * result + (netAudioToTextAllowance ?: 0)
        result = 31 * result + (articleFileToTextAllowance ?: 0)
        result = 31 * result + (audioFileToTextAllowance ?: 0)
        return result
    }

    override fun toString(): String {
        return "SttAllowancesRequest(netArticleToTextAllowance=" + netArticleToTextAllowance + ", netAudioToTextAllowance=" + netAudioToTextAllowance + ", articleFileToTextAllowance=" + articleFileToTextAllowance + ", audioFileToTextAllowance=" + audioFileToTextAllowance + ")"
    }
}
