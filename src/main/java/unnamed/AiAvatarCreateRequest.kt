/*
 * Serializable avatar-creation payload: a name plus a bucket and a path for the source video and
 * audio, all nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiAvatarCreateRequest(
    val avatarName: String?,
    val originalVideoBucket: String?,
    val originalVideoPath: String?,
    val originalAudioBucket: String?,
    val originalAudioPath: String?,
)
