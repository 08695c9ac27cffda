/*
 * Holds a row count and a column count as an immutable value, with equality, hashing and text
 * built from both.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a CollectionInfo compare unequal.
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        if (this.rowCount != ((CollectionInfo)other).rowCount) {
            return false;
        }
        return this.columnCount == ((CollectionInfo)other).columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so 2 rows and 3 columns hash to 31 * 2 + 3 =
        // 65.
        return 31 * Integer.hashCode(this.rowCount) + Integer.hashCode(this.columnCount);
    }

    @Override
    public final String toString() {
        return CameraHelpers.appendIntAndChar(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }

    public CollectionInfo(final int rowCount, final int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
