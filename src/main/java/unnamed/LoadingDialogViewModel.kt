/*
 * One LiveData pair carries both flags, so an observer always sees them change together: first is
 * showing, second is cancelable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether a page's loading dialog shows while its work runs, and whether the user may dismiss it;
 * the page observes [loading] and shows or dismisses the dialog.
 */
class LoadingDialogViewModel : ViewModel() {
    val loading = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun setLoading(loading: Boolean, cancelable: Boolean) {
        this.loading.value = Pair(loading, cancelable)
    }
}
