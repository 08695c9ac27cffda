/*
 * Holds the metadata of one subtitle style resource, covering its identity, URLs, hash, size,
 * required VIP type and minimum extension version. Equality, hashing and text form all compare or
 * print every one of the nine properties.
 */
package unnamed

class DynamicSubtitleStyleOption (val resourceId: String, val type: String, val name: String, val previewUrl: String, val artifactUrl: String, val sha256: String, val artifactSizeBytes: Long, val requiredVipType: String, val minExtensionVersion: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicSubtitleStyleOption) return false
        if (resourceId != other.resourceId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (previewUrl != other.previewUrl) return false
        if (artifactUrl != other.artifactUrl) return false
        if (sha256 != other.sha256) return false
        // The artifact size is compared as a Long value, not by reference.
        if (artifactSizeBytes != other.artifactSizeBytes) return false
        if (requiredVipType != other.requiredVipType) return false
        if (minExtensionVersion != other.minExtensionVersion) return false
        return true
    }

    /**
     * The hash folds the nine properties in declaration order with a multiplier of 31, so objects
     * equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        return (((((((this.resourceId.hashCode() * 31 + this.type.hashCode()) * 31 + this.name.hashCode()) * 31 + this.previewUrl.hashCode()) * 31 + this.artifactUrl.hashCode()) * 31 + this.sha256.hashCode()) * 31 + this.artifactSizeBytes.hashCode()) * 31 + this.requiredVipType.hashCode()) * 31 + this.minExtensionVersion.hashCode()
    }

    override fun toString(): String {
        return "DynamicSubtitleStyleOption(resourceId=$resourceId, type=$type, name=$name, previewUrl=$previewUrl, artifactUrl=$artifactUrl, sha256=$sha256, artifactSizeBytes=$artifactSizeBytes, requiredVipType=$requiredVipType, minExtensionVersion=$minExtensionVersion)"
    }
}
