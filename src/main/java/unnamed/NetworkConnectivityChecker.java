/*
 * Reports whether the currently active network, as seen by ConnectivityManager, has a given
 * capability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkConnectivityChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean hasInternetAccess() {
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
        // Null capabilities give false without testing the capability, so having no usable network
        // answer counts as no access.
        return capabilities != null && capabilities.hasCapability(12);
    }
}
