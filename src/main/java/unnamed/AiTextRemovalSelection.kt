/*
 * Pairs a list of RemovedBound entries with a removeAll flag as an immutable value.
 */
package unnamed

data class AiTextRemovalSelection(
    val removedBoundList: List<RemovedBound>,
    val removeAll: Boolean,
)
