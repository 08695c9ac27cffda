/*
 * Style spec that names the NotificationCompat decorated custom view style by its fully qualified
 * class name.
 */
package unnamed;

public final class NotificationDecoratedCustomViewStyleSpec extends DialogPresenter {
    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
