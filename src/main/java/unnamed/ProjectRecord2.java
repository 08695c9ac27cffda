/*
 * Database model for a project record with a user, descriptive and file fields, remote sync data
 * and timestamps; its string id is the decimal form of numericId.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

public final class ProjectRecord2 extends DatabaseModel implements Identifiable {
    public long numericId;
    public User user;
    public String label;
    public String summary;
    public String coverUrl;
    public String filePath;
    public String mimeType;
    public String checksum;
    public Integer versionCode;
    public Boolean synced;
    public String remoteKey;
    public String remoteUrl;
    public Long createdAt;
    public Boolean deleted;
    public String note;
    public Long updatedAt;
    public long localSeq;
    public long serverSeq;

    @Override
    public String getId() {
        return String.valueOf(this.numericId);
    }

    @Override
    public void setId(String str) {
        // A null id throws NullPointerException, and non-numeric text such as "abc" makes
        // Long.parseLong throw NumberFormatException.
        str.getClass();
        this.numericId = Long.parseLong(str);
    }
}
