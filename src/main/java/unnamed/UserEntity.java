/*
 * Database model for an entry with a numeric id, a User, a timestamp and text fields. The id is
 * exposed as a decimal string.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class UserEntity extends DatabaseModel implements Identifiable {
    public long numericId;
    public User user;
    public long timestamp;
    public String name;
    public String title;
    public String cover;
    public String content;
    public String summary;

    @Override
    public final String getId() {
        return String.valueOf(this.numericId);
    }

    @Override
    public final void setId(String s) {
        // A null argument throws NullPointerException, and non-numeric text makes Long.parseLong
        // throw NumberFormatException.
        s.getClass();
        this.numericId = Long.parseLong(s);
    }
}
