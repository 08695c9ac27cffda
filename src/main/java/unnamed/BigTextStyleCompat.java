package unnamed;

import android.app.Notification;

// Applies a big-text style without a content title to the platform notification builder.
public final class BigTextStyleCompat extends DialogPresenter {
  public CharSequence bigText;

  @Override
  public void apply(ComponentHolder holder) {
    Notification.Builder builder = (Notification.Builder) holder.first;
    Notification.BigTextStyle style = new Notification.BigTextStyle(builder);
    style.setBigContentTitle(null).bigText(this.bigText);
  }

  @Override
  public String getClassName() {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
