/*
 * Computes a lazy value for a ForegroundNotificationContext when it is first used. invoke returns
 * either a new notification builder or the system notification service, depending on kind. Only
 * kind 0 gets the builder, so every nonzero kind returns the service, not just 1.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;

/**
 * The two lazy values of a ForegroundNotificationContext, chosen by kind: 0 the builder of the
 * screen recorder's foreground notification on the "foreground_services" channel, any other the
 * NotificationManager.
 */
public final class ServiceLookup implements Function0 {
    public final ForegroundNotificationContext context;
    public final byte kind;

    public ServiceLookup(ForegroundNotificationContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            // A new builder on every call; only the channel and small icon are set here.
            return new NotificationCompat.Builder(this.context, "foreground_services")
                    .setSmallIcon(R.drawable.ic_notification_logo);
        }
        return this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
