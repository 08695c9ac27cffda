/*
 * Wraps a context to provide a lazily built default notification and notification manager. It
 * registers the foreground_services channel as soon as it is constructed.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForegroundNotificationContext extends ContextWrapper {
    public final Lazy<NotificationCompat.Builder> defaultNotification;
    public final Lazy notificationManagerLazy;

    public ForegroundNotificationContext(Context context) {
        super(context);
        this.defaultNotification = LazyKt.lazy(new ServiceLookup(this, (byte) 0));
        this.notificationManagerLazy = LazyKt.lazy(new ServiceLookup(this, (byte) 1));
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. Creating a channel that already
        // exists only updates it, so constructing this more than once adds no duplicate channel.
        NotificationChannel notificationChannel = new NotificationChannel("foreground_services", "Screen Recorder Notifications", 2);
        notificationChannel.setShowBadge(false);
        ((NotificationManager) this.notificationManagerLazy.getValue()).createNotificationChannel(notificationChannel);
    }
}
