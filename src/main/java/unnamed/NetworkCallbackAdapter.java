package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * 把系统的网络可用/断开回调转发给 {@link DelegatingHelper}。
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * Only availability and loss are forwarded. Other callback events keep the base class's empty
     * behaviour.
     */
    public final DelegatingHelper tracker;

    /**
     * @param tracker 接收回调的目标
     */
    public NetworkCallbackAdapter(DelegatingHelper tracker) {
        this.tracker = tracker;
    }

    /**
     * 网络可用时传递 true。
     *
     * @param network 可用的网络对象
     */
    @Override
    public final void onAvailable(final Network network) {
        tracker.onNetworkAvailabilityChanged(network, true);
    }

    /**
     * 网络断开时传递 false。
     *
     * @param network 断开的网络对象
     */
    @Override
    public final void onLost(final Network network) {
        tracker.onNetworkAvailabilityChanged(network, false);
    }

}
