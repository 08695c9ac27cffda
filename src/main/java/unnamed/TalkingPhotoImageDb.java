/*
 * A database row keyed by userId. Its Identifiable id is that number as decimal text, and setId
 * parses it back, throwing NumberFormatException for text that is not a long.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class TalkingPhotoImageDb extends DatabaseModel implements Identifiable {
    public long userId;
    public User user;
    public String nickname;
    public String avatarUrl;
    public long timestamp;

    @Override
    public final String getId() {
        return String.valueOf(userId);
    }

    @Override
    public final void setId(String id) {
        userId = java.lang.Long.parseLong(id);
    }
}
