package unnamed

import unnamed.RemovedBound as TeditBound

/**
 * Nothing here keeps removeAll and removedBoundList consistent with each other.
 */
data class AiTextRemovalSelection(
    val removedBoundList: List<TeditBound>,
    val removeAll: Boolean,
)
