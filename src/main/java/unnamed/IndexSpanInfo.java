/*
 * Describes an index range by start and size, with layout info attached, and checks the range at
 * construction.
 */
package unnamed;

public final class IndexSpanInfo {
    public final int startIndex;
    public final int size;
    public final TypedKeyProvider layoutInfo;

    public IndexSpanInfo(int startIndex, int size, TypedKeyProvider layoutInfo) {
        this.startIndex = startIndex;
        this.size = size;
        this.layoutInfo = layoutInfo;
        // startIndex must be at least 0 and size at least 1; violations go to
        // LayoutLog.invalidArgument after the fields are set.
        if (startIndex < 0) {
            LayoutLog.invalidArgument("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        LayoutLog.invalidArgument("size should be > 0");
    }
}
