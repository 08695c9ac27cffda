/*
 * Answers connectivity questions through ConnectivityManager and a direct socket probe, and keeps
 * a time-stamped host string. isNetworkConnect and hasWifiTransport scan the capabilities of every
 * network. hasConnection requires isNetworkConnect first, then tries a TCP connect within the
 * given timeout. The static fields are shared process-wide, and only getCachedHost is
 * synchronized.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.regex.Pattern;

public abstract class NetworkUtils {
    static {
        Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])(:[0-9]{2,5})?$");
    }

    public static long lastFailureTime = 0;

    public static String cachedHost = "";
    public static long cachedHostTime = 0;

    public static synchronized String getCachedHost() {
        // Refreshes when the value is empty or older than 20 × 60 × 1000 = 1,200,000 ms; a value
        // stored 21 minutes ago, for example, is replaced and its time reset.
        if (cachedHost.isEmpty() || (System.currentTimeMillis() - cachedHostTime) > 20 * 60 * 1000) {
            cachedHost = "127.0.0.1";
            cachedHostTime = System.currentTimeMillis();
        }
        return cachedHost;
    }

    public static boolean hasConnection(Context context, int timeout) {
        // 没有网络返回false，不往下走
        if (!isNetworkConnect(context)) {
            return false;
        }

        LogHelper.log(LogCategory.Network, "hasConnection: start");

        boolean isReachable = false;
        // 巡检socket代码
        String errorMsg = null;
        try {
            Socket socket = new Socket();
            // The connect waits up to timeout milliseconds. Any exception, including a timeout,
            // leaves isReachable false and keeps the exception message for the report below.
            socket.connect(new InetSocketAddress("223.5.5.5", 53), timeout);
            socket.close();
            isReachable = true;
            LogHelper.logFormat(LogCategory.Network, "hasConnection default host reachable result: %b", isReachable);
            LogHelper.logFormat(LogCategory.Network, "hasConnection reachable result: %b", isReachable);
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            LogHelper.logFormat(LogCategory.Network, "hasConnection: exception : %s", e.toString());
        }

        // 距上次失败不足一分钟时，上报后仍返回 true
        if (!isReachable) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastFailureTime < 1 * 60 * 1000) {
                // errorMsg is null here when the exception carried no localized message.
                BiEventReporter.INSTANCE.reportError(LogLevel2.WARN, LogCategory.Network, "hasConnection false", errorMsg);
                return true;
            }
        }

        return isReachable;
    }


    public static boolean isNetworkConnect(Context context) {
        if (context == null)
            return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null array means no networks and gives false.
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null) {
            LogHelper.log(LogCategory.Network, "isNetworkConnect: networks is null");
            return false;
        }
        LogHelper.log(LogCategory.Network, "isNetworkConnect: networks length: " + networks.length);
        // True as soon as any network has NET_CAPABILITY_INTERNET; networks without capabilities
        // are skipped, and an empty array gives false.
        for (Network network : networks) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            LogHelper.log(LogCategory.Network, "isNetworkConnect: " + caps);
            if (caps == null) {
                continue;
            }
            boolean hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            if (hasInternet) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasWifiTransport(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null) {
            return false;
        }
        // Same scan, but true when any network, not only the default one, uses a Wi-Fi transport.
        for (Network network : networks) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            if (caps == null) {
                continue;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        }
        return false;
    }
}
