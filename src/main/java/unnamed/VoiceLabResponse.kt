package unnamed

import kotlinx.serialization.Serializable

/**
 * One voice lab of v1/voice_labs. The app reads nothing from it.
 */
@Serializable
class VoiceLabResponse
