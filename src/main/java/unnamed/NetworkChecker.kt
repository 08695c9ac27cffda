/*
 * Checks connectivity once per call and posts a Boolean result without blocking the caller.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Finds out whether the device can reach the internet. */
object NetworkChecker {
    /** Posts to the camera screen's [viewModel] whether the active network has internet access. */
    fun check(viewModel: RecordViewModel, context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // A missing ConnectivityManager posts false, and NetworkConnectivityChecker is built only
        // when the service exists.
        viewModel.uiEvent.postValue(manager != null && NetworkConnectivityChecker(manager).hasInternetAccess())
    }
}
