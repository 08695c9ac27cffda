/*
 * Bundles four qualifiers into one lookup key. Equality compares request and scope by value, but
 * status and source by identity.
 */
package unnamed

class LookupKey(
    val request: LanguageQualifier,
    val scope: RegionQualifier,
    val status: ResourceDensityQualifier,
    val source: DensityBucket,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as LookupKey
        return request == other.request && scope == other.scope && status === other.status &&
            source === other.source
    }

    /**
     * Folds the fields together with multiplier 31. Request and scope add in the hash of their
     * value property.
     */
    override fun hashCode(): Int {
        var result = request.value.hashCode() * 31
        result = (result + scope.value.hashCode()) * 31
        result = (status.hashCode() + result) * 31
        return source.hashCode() + result
    }
}
