package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v2/video_watermark_removal_tasks. No caller builds one.
 */
@Serializable
class CloudAudioDenoiseStatusRequest
