/*
 * Deletes items through the repository, then posts the current list without the returned ids and
 * flags success in ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun ProjectViewModel3.removeMatchingItems(
    ids: List<Long>?,
    ref: Ref.BooleanRef
): Unit? {
    // A null from the repository returns null at once, leaving the list and ref unchanged.
    val idsToRemove = projectRepository.removeItems(ids) ?: return null
    // A null list value is treated as empty.
    val current = projectListState.value as List<*>?
    val mutable = (current?.toMutableList()) ?: mutableListOf()
    mutable.removeIf { it in idsToRemove }
    projectListState.postValue(mutable)
    ref.element = true
    return Unit
}
