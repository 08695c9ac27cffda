package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TimbreListResponse(
    val voiceId: String,
    val groupName: String? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val audioPreviewUrl: String? = null,
) {
    override fun toString(): String =
        "TimbreListResponse(voiceId=$voiceId, groupName=$groupName, displayName=$displayName, avatarUrl=$avatarUrl, audioPreviewUrl=$audioPreviewUrl)"

    /**
     * Null fields add 0; with every optional field null the result is voiceId.hashCode() * 923521
     * (31^4).
     */
    override fun hashCode(): Int {
        var result = voiceId.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return 31 * result + (audioPreviewUrl?.hashCode() ?: 0)
    }

    /**
     * Only voiceId is always present; the four optional fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimbreListResponse) return false
        if (voiceId != other.voiceId) return false
        if (groupName != other.groupName) return false
        if (displayName != other.displayName) return false
        if (avatarUrl != other.avatarUrl) return false
        return audioPreviewUrl == other.audioPreviewUrl
    }
}
