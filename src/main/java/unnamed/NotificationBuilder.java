/*
 * Mutable set of notification settings that build turns into a platform Notification. build wraps
 * this builder in a ComponentHolder, applies any style to that holder, and builds the platform
 * Notification.Builder it holds. When a style is set and supplies a template class name, build
 * records that name in the result's extras. setFlag edits the flags of a Notification owned by
 * this builder, and setStyle links a style back to this builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {

   public CharSequence contentTitle;
   public CharSequence contentText;
   public PendingIntent contentIntent;
   public IconCompat largeIcon;
   public boolean useChronometer;
   public DialogPresenter style;
   public CharSequence subText;
   public int progressMax;
   public int progress;
   public boolean progressIndeterminate;
   public String groupKey;
   public boolean groupSummary;
   public boolean colorized;
   public Bundle extras;
   public final ArrayList actions = new ArrayList<>();
   public final ArrayList persons = new ArrayList<>();
   public final ArrayList invisibleActions = new ArrayList<>();
   public boolean showWhen = true;
   public boolean localOnly = false;
   public int color = 0;
   public int visibility = 0;
   public int groupAlertBehavior = 0;
   public boolean silent = false;
   /**
    * The builder owns this object. The constructor sets its time to now and its audio stream type
    * to -1, and setFlag edits its flags.
    */
   public final Notification notification = new Notification();
   public final Context context;
   public String channelId;
   public int priority;
   public final ArrayList people;
   public final boolean allowGeneratedActions;

   public NotificationBuilder(Context context, String channelId) {
      this.context = context;
      this.channelId = channelId;
      this.notification.when = System.currentTimeMillis();
      this.notification.audioStreamType = -1;
      this.priority = 0;
      this.people = new ArrayList<>();
      this.allowGeneratedActions = true;
   }

   // Truncates text to at most 5120 characters
   public static CharSequence limitLength(CharSequence text) {
      // Null is returned unchanged. For example, 6000 characters become the first 5120, while
      // exactly 5120 are kept whole.
      if (text == null) {
         return text;
      }
      return text.length() > 5120 ? text.subSequence(0, 5120) : text;
   }

   public final Notification build() {
      // The style is applied before build, so anything it sets on the holder reaches the platform
      // builder.
      ComponentHolder holder = new ComponentHolder(this);
      NotificationBuilder builder = (NotificationBuilder) holder.second;
      DialogPresenter style = builder.style;
      if (style != null) {
         style.apply(holder);
      }

      Notification notification = ((Notification.Builder) holder.first).build();
      if (style != null) {
         builder.style.getClass();
      }

      // The template name is stored only when a style is set, the extras exist and the name is
      // non-null.
      if (style != null) {
         BaseBundle extras = notification.extras;
         if (extras != null) {
            String templateName = style.getTemplateClassName();
            if (templateName != null) {
               extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
            }
         }
      }

      return notification;
   }

   public final void setFlag(int flag, boolean enabled) {
      Notification notification = this.notification;
      if (enabled) {
         // For example, flags 0b0010 with flag 0b1000 enabled become 0b1010; disabling clears only
         // the bits given.
         notification.flags = flag | notification.flags;
         return;
      }
      notification.flags = ~flag & notification.flags;
   }

   public final void setStyle(DialogPresenter style) {
      // Setting the same style again does nothing. For a new style, its builder is pointed here;
      // the nested call then returns at once because this.style already equals style.
      if (this.style != style) {
         this.style = style;
         if (style != null && (NotificationBuilder) style.builder != this) {
            style.builder = this;
            setStyle(style);
         }
      }
   }
}
