/*
 * Mutable record with public fields and no behaviour; one class serves resources, tasks and
 * user-code sets, so each kind fills only its own fields. Unset fields stay null or 0, so an entry
 * whose state, status or type was never written reads as inactive, not closed and uncompressed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One entry of the local item caches: a delivered resource (id, versions, where it comes from and
 * where its files lie, with their checksums), a cached task or a set of registered user codes.
 * Plain fields, read and written by the stores and checks that hold it.
 */
public class CacheItem {
    /** Cache key. */
    public String key;
    /** 1 while the item is active. */
    public int state;

    /** Resource id and the version label of the delivered resource ("0" for task resources). */
    public String resId;
    public String resVersion;
    /** 1 when the delivered version has been closed. */
    public int status;
    /** Numeric file version; a negative one is not usable. */
    public long fileVersion;
    /** 1 for a compressed resource. */
    public int type;
    /**
     * Source, local path, checksum and size of the delivered resource's file, which stay null or 0
     * until a store writes them.
     */
    public String sourceUrl;
    public String localPath;
    public String fileMd5;
    public long fileSize;
    /** For archives: file name to checksum, and the fallback set. */
    public Map<String, String> archiveEntries;
    public Map<String, String> archiveChecksum;

    /** The fields a cache compares before it replaces an entry. */
    public String version;
    public String url;
    public String path;
    public String checksum;
    public long timestamp;

    /** Files that go with the entry and are deleted with it. */
    public String primaryPath;
    public String secondaryPath;

    public String taskId;

    /** User codes registered for face and fingerprint checks. */
    public List<String> faceUserCodes;
    public List<String> fingerprintUserCodes;
}
