/*
 * Thin wrappers over two platform calls that turn off navigation bar contrast enforcement and turn
 * on TLS session tickets.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class SystemCompat {

    public static void disableNavBarContrastEnforcement(final Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void enableSslSessionTickets(final SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
