/*
 * Applies a media notification style, filled with compactViewIndices and mediaToken, to the
 * Notification.Builder held in holder.first; both fields are read at apply time, so they must be
 * set first.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaNotificationStyle extends DialogPresenter {
    public int[] compactViewIndices;
    public MediaSessionCompat$Token mediaToken;

    @Override
    public final void apply(ComponentHolder holder) {
        MediaStyleHelper.setStyle((Notification.Builder) holder.first,
                MediaStyleHelper.fillInMediaStyle(MediaStyleHelper.createMediaStyle(), compactViewIndices, mediaToken));
    }
}
