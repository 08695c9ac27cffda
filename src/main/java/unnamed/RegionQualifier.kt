/*
 * Wraps a region string as a gta qualifier with value equality. Two instances are equal only when
 * they have exactly the same class and equal regions, and the hash comes from the region alone.
 */
package unnamed

public class RegionQualifier(public val region: String) : gta {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RegionQualifier

        if (region != other.region) return false

        return true
    }

    override fun hashCode(): Int {
        return region.hashCode()
    }

    override fun toString(): String {
        return "RegionQualifier(region='$region')"
    }
}
