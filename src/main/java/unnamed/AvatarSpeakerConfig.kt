package unnamed

import kotlinx.serialization.Serializable

/**
 * One speaker config of v1/avatar_speaker_configs; also the type of the speaker settings destination. The app reads nothing from it.
 */
@Serializable
class AvatarSpeakerConfig
