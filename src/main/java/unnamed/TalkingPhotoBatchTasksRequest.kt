package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v2/talking_photos/batch_tasks. No caller builds one.
 */
@Serializable
class TalkingPhotoBatchTasksRequest
