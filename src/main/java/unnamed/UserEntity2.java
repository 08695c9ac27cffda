/*
 * Database model for a user's profile and account fields. It exposes its long id as a string
 * through Identifiable.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class UserEntity2 extends DatabaseModel implements Identifiable {

    public long id;
    public User user;
    public String name;
    public String nickname;
    public String avatarUrl;
    public String email;
    public Integer gender;
    public Boolean verified;
    public String phone;
    public String region;
    public Long createdAt;
    public Long updatedAt;
    public Long lastLoginAt;
    public String token;
    public Long tokenExpiresAt;
    public Boolean vip;
    public String vipType;
    public String language;
    public String country;
    public String timezone;
    public String deviceId;
    public String channel;
    public Long vipExpiresAt;
    public long syncedAt;
    public long version;

    @Override
    public final String getId() {
        // An id of 42 is returned as "42".
        return String.valueOf(this.id);
    }

    @Override
    public final void setId(String str) {
        str.getClass();
        // "42" sets id to 42. A null argument throws NullPointerException and non-numeric text
        // throws NumberFormatException, and in both cases id is left unchanged.
        this.id = Long.parseLong(str);
    }

}
