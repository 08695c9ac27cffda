/*
 * Database model for a project row, made of plain public fields; the Identifiable string id is
 * backed by localId.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class ProjectRecord extends DatabaseModel implements Identifiable {
    public String remoteId;
    public String hash;
    public String title;
    public String description;
    public String category;
    public String source;
    public String target;
    public String tag;
    public long offset;
    public String lang;
    public long localId;
    public User user;
    public String projectFile;
    public String avatar;
    public String coverUrl;
    public String extra;
    public Integer version;
    public Boolean isPublic;
    public String path;
    public String nickname;
    public Long lastModified;
    public Long createdAt;
    public String email;
    public Long updatedAt;
    public Boolean deleted;
    public Long syncedAt;
    public long size;
    public long timestamp;
    public String ownerName;
    public Long duration;
    public String note;
    public String remark;
    public String token;
    public String url;
    public String thumbnail;
    /**
     * New records start with a status of 1.
     */
    public int status = 1;

    @Override
    public final String getId() {
        // The id is localId written as a decimal, so 42 becomes "42".
        return String.valueOf(this.localId);
    }

    @Override
    public final void setId(String value) {
        // A null id throws a NullPointerException, and a non-numeric one throws
        // NumberFormatException from parseLong, leaving localId unchanged.
        value.getClass();
        this.localId = Long.parseLong(value);
    }
}
