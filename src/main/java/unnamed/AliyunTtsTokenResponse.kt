package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AliyunTtsTokenResponse(
    val token: String,
    val expireTime: Long
) {
    /**
     * The serialization plugin adds the generated serializer() to this companion.
     */
    companion object
}
