/*
 * Wraps a Cursor with readers that look columns up by name. A column that is missing
 * (getColumnIndex returns -1) or holds SQL NULL comes back as null, 0 or an empty string instead
 * of reaching the cursor's getters.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class CursorReader extends CursorWrapper {

    /**
     * Keeps the same cursor passed to the superclass, and getWrappedCursor returns it.
     */
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    /**
     * Same lookup as readString, with null turned into "" so callers never see null.
     */
    public final String readStringOrEmpty(String columnName) {
        String result = readString(columnName);
        return result != null ? result : "";
    }

    public final String readString(String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            return null;
        } else {
            return cursor.getString(columnIndex);
        }
    }

    /**
     * Takes a column index, not a name, and does no missing or NULL check. Only the value 1 counts
     * as true, so 2 gives false.
     */
    public final boolean readBoolean(int columnIndex) {
        return cursor.getInt(columnIndex) == 1;
    }

    /**
     * A missing column, a NULL and a stored 0 all return 0. Use readIntOrNull when these cases
     * must be told apart.
     */
    public final int readInt(String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            return 0;
        }
        return cursor.getInt(columnIndex);
    }

    public final Integer readIntOrNull(String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex == -1 || cursor.isNull(columnIndex)
                ? null
                : cursor.getInt(columnIndex);
    }

    /**
     * Like readInt, a missing column or NULL gives 0L. readLongOrNull keeps them distinct.
     */
    public final long readLong(String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            return 0;
        }
        return cursor.getLong(columnIndex);
    }

    @Override
    public final Cursor getWrappedCursor() {
        return cursor;
    }

    public final Long readLongOrNull(String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex == -1 || cursor.isNull(columnIndex)
                ? null
                : cursor.getLong(columnIndex);
    }

    public static final int NULL_VALUE = 0;
}
