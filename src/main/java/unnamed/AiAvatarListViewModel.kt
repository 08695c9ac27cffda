/*
 * Holds the avatar screen's tab choice and forwards loading and polling to the list manager.
 * refresh and reload both call loadInitialList; going to the background and clearing the model
 * both stop training polling.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The AI avatar list screen's view model: the list itself is loaded, kept and polled by
 * [controller]; this keeps the screen's tab selection and ties the loading to the screen's
 * lifecycle.
 */
class AiAvatarListViewModel(@JvmField val controller: AiAvatarListManager) : ViewModel() {

    /** The list's loader, under the name the list composables use. */
    val useCase: AiAvatarListManager get() = controller

    /**
     * Written only by selectTab and exposed read-only through selectedTabId.
     */
    private val _selectedTabId = MutableStateFlow<String?>(null)

    /** Id of the tab the user picked last; null until one is picked. */
    val selectedTabId: StateFlow<String?> = _selectedTabId

    /** Loads the avatar list again, as when the screen comes back. */
    fun refresh() {
        controller.loadInitialList()
    }

    /** Loads the avatar list again after a failed load. */
    fun reload() {
        controller.loadInitialList()
    }

    /** The screen went to the background: no training avatars are polled meanwhile. */
    fun handleLifecycleEvent() {
        controller.stopTrainingPolling()
    }

    fun selectTab(id: String) {
        _selectedTabId.value = id
    }

    /**
     * Same as selectTab under another name; each call replaces the previous id, and an equal id
     * emits nothing new, as StateFlow skips equal values.
     */
    fun onTabSelected(id: String) = selectTab(id)

    fun selectAvatarTab(id: String) = selectTab(id)

    /**
     * Stops polling even when the screen never went to the background first.
     */
    override fun onCleared() {
        controller.stopTrainingPolling()
    }
}
