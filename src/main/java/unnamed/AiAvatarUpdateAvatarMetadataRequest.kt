package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AiAvatarUpdateAvatarMetadataRequest(
    val avatarName: String
) {

    /**
     * The empty companion gives the serialization plugin a place to attach serializer().
     */
    public companion object
}
