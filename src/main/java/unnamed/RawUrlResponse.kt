package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of a GET of an absolute URL. The app reads nothing from it.
 */
@Serializable
class RawUrlResponse
