package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the batch video removal response maps. The app reads nothing from it.
 */
@Serializable
class BatchRemovalOutcome
