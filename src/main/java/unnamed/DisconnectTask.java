/*
 * Removes a client's BrowserConnection from the media browser service's map c, which is keyed by
 * the client messenger's binder, and stops death monitoring for that connection.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

public final class DisconnectTask implements Runnable {
    public final MediaInfo3 messengerHolder;
    public final MultiTypeHolder serviceHolder;
    public final byte mode;

    public DisconnectTask(MultiTypeHolder serviceHolder, MediaInfo3 messengerHolder, byte mode) {
        this.mode = mode;
        this.serviceHolder = serviceHolder;
        this.messengerHolder = messengerHolder;
    }

    @Override
    public final void run() {
        // Mode 0 unlinks through the binder of the connection's own callbacks messenger. Any other
        // mode unlinks from the binder that was used as the map key.
        if (this.mode == 0) {
            IBinder binder = ((Messenger) this.messengerHolder.value).getBinder();
            BrowserConnection connection = (BrowserConnection) ((MediaBrowserServiceCompat) this.serviceHolder.value).c.remove(binder);
            // A missing entry means the client was already removed, so there is nothing to unlink.
            if (connection != null) {
                ((Messenger) connection.callbacks.value).getBinder().unlinkToDeath(connection, 0);
            }
        } else {
            IBinder binder2 = ((Messenger) this.messengerHolder.value).getBinder();
            BrowserConnection connection2 = (BrowserConnection) ((MediaBrowserServiceCompat) this.serviceHolder.value).c.remove(binder2);
            if (connection2 != null) {
                binder2.unlinkToDeath(connection2, 0);
            }
        }
    }
}
