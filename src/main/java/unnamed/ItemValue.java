/*
 * Plain mutable record with public fields and no methods of its own beyond what DatabaseModel
 * gives. user links a project to its owner, and the string fields hold the display mode, storage
 * bucket and paths, and the preset anchor's id, name and preview URL.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

/**
 * A photo-blend (fusion) project of a user, one row of the FusionProject table (see
 * FusionProjectAdapter for the columns). fusionImages holds the project's images as JSON; an id of
 * 0 means not saved yet, the database then assigns one.
 */
public final class ItemValue extends DatabaseModel {
    public long id;
    public User user;
    public String displayMode;
    public String fusionImages;
    public long createdTime;
    public long updateTime;
    public long expirationTime;
    public String ossBucket;
    public String presetAnchorId;
    public String portraitOssPath;
    public String productOssPath;
    public String presetAnchorPreviewUrl;
    public String presetAnchorName;
}
