/*
 * Static helpers for platform notification media styles: create a style, configure its
 * compact-view actions and session token, then attach it to a notification builder.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    /**
     * Each setting is applied only when its argument is non-null, so a null leaves that part of
     * the style as it was; the same style object is changed and returned.
     */
    public static Notification.MediaStyle configure(
        Notification.MediaStyle mediaStyle, int[] actions, MediaSessionCompat$Token token) {
        if (actions != null) {
            setCompactViewActions(mediaStyle, actions);
        }
        if (token != null) {
            setSessionToken(mediaStyle, (MediaSession.Token) token.b);
        }
        return mediaStyle;
    }

    public static void attachStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static void setCompactViewActions(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }

    public static void setSessionToken(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }
}
