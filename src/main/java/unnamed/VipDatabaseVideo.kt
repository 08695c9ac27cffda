/*
 * Holds one VIP video record whose equality, hash and text form all use the same five fields.
 */
package unnamed

class VipDatabaseVideo(
    @JvmField val durationSeconds: Int,
    @JvmField val id: String,
    @JvmField val description: String,
    @JvmField val thumbnailUrl: String,
    @JvmField val videoUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipDatabaseVideo) return false
        // Compares id first, then the other strings and the duration, so two records with the same
        // id still differ if any other field differs.
        return id == other.id && description == other.description && thumbnailUrl == other.thumbnailUrl &&
            videoUrl == other.videoUrl && durationSeconds == other.durationSeconds
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each later field times 31, covering the same fields equals
        // compares so equal records get equal hashes.
        var result = id.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + thumbnailUrl.hashCode()
        result = result * 31 + videoUrl.hashCode()
        return result * 31 + durationSeconds.hashCode()
    }

    override fun toString(): String =
        "VipDatabaseVideo(id=$id, description=$description, thumbnailUrl=$thumbnailUrl, videoUrl=$videoUrl, durationSeconds=$durationSeconds)"
}
