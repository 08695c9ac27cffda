/*
 * Holds a MediaBrowserServiceCompat, kept in both service and serviceCompat as the same instance,
 * with mutable connection and messenger fields and a list of clients.
 */
package unnamed;

import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;

public final class MediaServiceHolder {
    public final MediaBrowserServiceCompat service;
    public MediaConnection connection;
    public Messenger messenger;
    public final ArrayList clients = new ArrayList<>();
    public final MediaBrowserServiceCompat serviceCompat;

    public MediaServiceHolder(MediaBrowserServiceCompat service) {
        this.service = service;
        this.serviceCompat = service;
    }
}
