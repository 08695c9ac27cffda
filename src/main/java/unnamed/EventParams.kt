package unnamed

import kotlinx.serialization.Serializable

/**
 * The extra parameters an install event carries; none are set by the app yet, so it is sent as an
 * empty object.
 */
@Serializable
class EventParams
