/*
 * Fetches item lists from a lazily created NetworkRepository service. It either posts them to
 * items from viewModelScope or returns them from a suspend call. A non-success result or a null
 * value becomes an empty list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemListViewModel : CloseableViewModel() {
    private val repository by lazy { NetworkRepository() }
    var currentFilter: String? = null

    private val _items = MainThreadLiveData<List<Item>?>()
    val items: MainThreadLiveData<List<Item>?> = _items

    private val _selectedId = MainThreadLiveData<Int?>()
    val selection: MainThreadLiveData<Int?> = _selectedId

    fun queryItemsAsync(search: String, seenFirst: Boolean = false, sort: String = "created_at", limit: Int? = null) {
        viewModelScope.launch {
            // Arguments reach queryItems in the order search, sort, limit, seenFirst.
            val result = repository.getService().queryItems(search, sort, limit, seenFirst)
            val list = if (result is SuccessResult) result.value as List<Item>? else null
            _items.postValue(list ?: emptyList())
        }
    }

    suspend fun loadItems(): List<Item> {
        val repo = repository.getService()
        val result = repo.requestItems()
        val list = if (result is SuccessResult) result.value as List<Item>? else null
        return list ?: emptyList()
    }
}
