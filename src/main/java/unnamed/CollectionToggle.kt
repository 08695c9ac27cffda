/*
 * Toggles whether an item identified by id is in the signed-in user's collection, with one
 * overload per view model type that share identical steps. Each call takes a one-time snapshot of
 * the collected list and the remote list from the view model's flows. It matches the collected
 * entry by name and the remote entry by id, writes the change to the database, replaces the
 * collected flow's value with the updated list sorted newest first, then shows a toast. The
 * database write comes before the flow update, so a write that throws leaves the in-memory list
 * unchanged.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Removes the item from the user's collection if it is already collected, otherwise collects it from the remote list.
internal suspend fun CoroutineScope.toggleCollection(viewModel: SalesVideoAudioManager, appContext: Context, id: String) {
    try {
        // Without a signed-in user the call returns quietly, with no write and no toast.
        val currentUser = SessionHolder.currentUser ?: return
        // first() reads the current value once, so this call does not see later emissions.
        val collectedList = viewModel.selectedAudioFlow.first()
        val remoteList = viewModel.videoUrisFlow.first()
        // A collected record's name holds the id it was collected under, which is set when the
        // record is created below.
        val existing = collectedList.firstOrNull { it.name == id }
        if (existing != null) {
            BaseDao.delete(viewModel.lazySecond.value, existing)
            // Removing a record keeps the newest-first order; for example, collectedAt values
            // 3000, 2000, 1000 minus 2000 give 3000, 1000.
            viewModel.selectedAudioFlow.value = (collectedList - existing)
                .sortedWith(compareByDescending<CollectionRecord> { it.collectedAt })
            Toast.makeText(appContext, R.string.general_collection_cancellation_was_successful, Toast.LENGTH_SHORT).show()
        } else {
            // If the id is in neither list, nothing is written and no toast is shown.
            val remote = remoteList.firstOrNull { it.id == id }
            if (remote != null) {
                val entity = CollectionRecord()
                entity.user = currentUser
                entity.name = id
                entity.title = remote.title
                entity.coverUrl = remote.coverUrl
                entity.resourceUrl = remote.resourceUrl
                entity.description = remote.description
                // Using the current time makes the new record sort ahead of the older entries.
                entity.collectedAt = System.currentTimeMillis()
                BaseDao.insert(viewModel.lazySecond.value, entity)
                viewModel.selectedAudioFlow.value = (collectedList + entity)
                    .sortedWith(compareByDescending<CollectionRecord> { it.collectedAt })
                Toast.makeText(appContext, R.string.general_collection_successful, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Throwable) {
        // Anything thrown by the steps above is only printed, and the steps after it are skipped.
        e.printStackTrace()
    }
}

// Removes the item from the user's collection if it is already collected, otherwise collects it from the remote list.
internal suspend fun CoroutineScope.toggleCollection(viewModel: TalkingPhotoRepository, appContext: Context, id: String) {
    try {
        val currentUser = SessionHolder.currentUser ?: return
        // These are the same steps as the overload above, using this view model's own flows and
        // database.
        val collectedList = viewModel.itemsFlow.first()
        val remoteList = viewModel.remoteItemsFlow.first()
        val existing = collectedList.firstOrNull { it.name == id }
        if (existing != null) {
            BaseDao.delete(viewModel.databaseLazy.value, existing)
            viewModel.itemsFlow.value = (collectedList - existing)
                .sortedWith(compareByDescending<CollectionRecord> { it.collectedAt })
            Toast.makeText(appContext, R.string.general_collection_cancellation_was_successful, Toast.LENGTH_SHORT).show()
        } else {
            val remote = remoteList.firstOrNull { it.id == id }
            if (remote != null) {
                val entity = CollectionRecord()
                entity.user = currentUser
                entity.name = id
                entity.title = remote.title
                entity.coverUrl = remote.coverUrl
                entity.resourceUrl = remote.resourceUrl
                entity.description = remote.description
                entity.collectedAt = System.currentTimeMillis()
                BaseDao.insert(viewModel.databaseLazy.value, entity)
                viewModel.itemsFlow.value = (collectedList + entity)
                    .sortedWith(compareByDescending<CollectionRecord> { it.collectedAt })
                Toast.makeText(appContext, R.string.general_collection_successful, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
