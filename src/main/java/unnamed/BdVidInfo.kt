/*
 * Holds one nullable bsVid string and is serialized through BdVidInfoSerializer. Equality and
 * hashing depend on bsVid alone, and a null bsVid hashes to 0.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = BdVidInfoSerializer::class)
class BdVidInfo {
    @JvmField
    var bsVid: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BdVidInfo) return false

        if (bsVid != other.bsVid) return false

        return true
    }

    override fun hashCode(): Int {
        return bsVid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BDVidInfo(bsVid=$bsVid)"
    }
}
