/*
 * A mutable row holder with public fields set directly and no checks here, so a null user, title
 * or URL is stored exactly as given.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

/**
 * A project made from a parsed share link, one row of the LinkExtractProject table (see
 * LinkExtractProjectAdapter for the columns): the link's video at videoRemoteUrl with its
 * thumbnail, length and size. An id of 0 means not saved yet, the database then assigns one.
 */
public final class ParsedLink extends DatabaseModel {
    public long id;
    public User user;
    public LinkType type;
    public String thumbnail;
    public long createdTime;
    public long updateTime;
    public String videoRemoteUrl;
    public long duration;
    public long fileSize;
    public String title;
}
