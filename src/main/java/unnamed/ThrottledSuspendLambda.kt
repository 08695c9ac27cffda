package unnamed

import kotlinx.coroutines.CoroutineScope

/** Either collects the debounced update events or passes the converted items to the data source. */
class ThrottledSuspendLambda(
    private val kind: Byte,
    private val owner: SubtitleRepository,
) {
    /**
     * kind 0 collects update events debounced with a 500 window; any other kind converts every
     * item and deletes them.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> AvatarTutorial.debounce(owner.updateEvents, 500)
                .collect(DelayedAction(9, owner))
            else -> owner.dataSource.deleteItems(
                owner.itemList.map { SubtitleConverter.toEditRecord(it) }
            )
        }
    }
}
