/*
 * A plain mutable record with public fields; apart from the two long timestamps, which start at 0,
 * every field starts null.
 */
package unnamed;

/**
 * One row of the AiCoverProject table, an AI cover project as stored; AiCoverProjectAdapter maps
 * the fields to the columns. The enums of AiCoverProject are kept as their stored values here.
 */
public final class AiCoverProjectEntity extends DatabaseModel {
    public String projectId;
    /**
     * Boxed, so a project can be stored without a user id; null and 0 are different values here.
     */
    public Long userId;
    public long createdAt;
    public long updatedAt;
    public String sourceType;
    public String coverRatio;
    public String originalVideoId;
    public String originalVideoPath;
    public String selectedFrameLocalPath;
    public String audioLocalPath;
    public String templateId;
    public String templateName;
    /**
     * Each image is kept as a local path plus an OSS bucket and an OSS path.
     */
    public String popularImageLocalPath;
    public String popularImageOssBucket;
    public String popularImageOssPath;
    public String coverImageSource;
    public String albumImageLocalPath;
    public String albumImageOssBucket;
    public String albumImageOssPath;
}
