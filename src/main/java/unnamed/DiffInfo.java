/*
 * Holds one downloadable diff: its version, url and byte size, plus md5 and crc32 checksums for
 * both the new content and the old content. Every field is final except localPath, which starts
 * empty and can be set later.
 */
package unnamed;

public final class DiffInfo {

    public final long version;

    public final String downloadUrl;

    public final String md5;

    public final String crc32;

    public final long size;

    public final String oldMd5;

    public final String oldCrc32;

    public String localPath;

    /**
     * Arguments run md5, oldMd5, crc32, size, oldCrc32. This differs from the field order, so
     * callers must pass them in this order.
     */
    public DiffInfo(long version, String downloadUrl, String md5, String oldMd5, String crc32, long size, String oldCrc32) {
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.md5 = md5;
        this.size = size;
        this.oldMd5 = oldMd5;
        this.crc32 = crc32;
        this.oldCrc32 = oldCrc32;
        this.localPath = "";
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndFinish(new StringBuilder("DiffInfo(version=")
                .append(this.version)
                .append(", downloadUrl='")
                .append(this.downloadUrl)
                .append("', md5='")
                .append(this.md5)
                .append("', crc32='")
                .append(this.crc32)
                .append("', size=")
                .append(this.size)
                .append(", old_md5='")
                .append(this.oldMd5)
                .append("', old_crc32='")
                .append(this.oldCrc32)
                .append("' localPath='"), this.localPath, "')");
    }
}
