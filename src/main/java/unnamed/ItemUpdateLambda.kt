package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

// Sets the weight of the item with the given id and publishes the updated list
suspend fun applyItemUpdate(
    stateFlow: MutableStateFlow<List<ModelItem>>,
    targetCollectionId: String,
    newWeight: Float
)
{
    val currentList = stateFlow.first()

    // Every item with a matching id is updated. If none match, StateFlow sees an equal list and
    // emits nothing.
    val updatedList = currentList.toMutableList().map { modelItem ->
        if (modelItem.id == targetCollectionId) {
            modelItem.copy(weight = newWeight)
        } else {
            modelItem
        }
    }

    stateFlow.value = updatedList
}
