/*
 * Creates a new platform DecoratedCustomViewStyle for notifications that use custom views.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.Style createCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
