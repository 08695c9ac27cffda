/*
 * A database model for one media item, holding timing, naming, size, frame and track data, whose
 * string id is the decimal form of numericId.
 */
package unnamed;

public final class MediaResource extends DatabaseModel implements Identifiable {
    public static final int BASE_VERSION = 0;
    public long startTime;
    public long endTime;
    public String name = "";
    public String path = "";
    public String sourceUrl;
    public String label = "";
    public long duration;
    public long sizeBytes;
    public CloudSpaceVideoTask mediaInfo;
    public int frameRate;
    public int width;
    public int height;
    /**
     * Defaults to -1, unlike the other numeric fields, which start at 0.
     */
    public int trackIndex = -1;

    public long numericId;

    @Override
    public final String getId() {
        return String.valueOf(this.numericId);
    }

    @Override
    public final void setId(String str) {
        str.getClass();
        // A null string throws NullPointerException from getClass, and a non-numeric string such
        // as "abc" throws NumberFormatException; "42" sets numericId to 42.
        this.numericId = Long.parseLong(str);
    }
}
