/*
 * The abstract surface a model adapter binds values to before executing. Subclasses supply the raw
 * binds, the execute calls and close. The helpers here turn null into SQL NULL and widen numbers.
 * Several helpers are aliases, so call sites that use different names share one logic.
 */
package unnamed;

import java.io.Closeable;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): a compiled statement that a model adapter binds its columns to
 * (com.dbflow5.database.DatabaseStatement with BaseDatabaseStatement). Bind indices start at 1.
 */
public abstract class StatementBinder implements Closeable {

    public abstract void bindString(int index, String value);

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindDouble(int index, double value);

    /**
     * @return the number of rows changed.
     */
    public abstract long executeUpdateDelete();

    /**
     * @return the row id of the inserted row, or -1 when nothing was inserted.
     */
    public abstract long executeInsert();

    public abstract long simpleQueryForLong();

    /**
     * Redeclared without IOException, so try-with-resources needs no catch for it.
     */
    @Override
    public abstract void close();

    /**
     * Binds SQL NULL for a null string.
     */
    public void bindStringOrNull(int index, String value) {
        if (value != null) {
            bindString(index, value);
        } else {
            bindNull(index);
        }
    }

    /**
     * Binds the number as a long, or SQL NULL for null.
     */
    public void bindNumberOrNull(int index, Number value) {
        if (value != null) {
            // longValue() truncates: 2.9 binds as 2, and a Double above Long.MAX_VALUE saturates
            // to it.
            bindLong(index, value.longValue());
        } else {
            bindNull(index);
        }
    }

    /** Same as {@link #bindStringOrNull}; the adapters call it under these two names too. */
    public void bindNullableString(int index, String value) {
        bindStringOrNull(index, value);
    }

    public void bindOptionalString(int index, String value) {
        bindStringOrNull(index, value);
    }

    /** Same as {@link #bindNumberOrNull}; the adapters call it under these three names too. */
    public void bindNullableLong(int index, Number value) {
        bindNumberOrNull(index, value);
    }

    public void bindNullableNumber(int index, Number value) {
        bindNumberOrNull(index, value);
    }

    public void bindValue(int index, Number value) {
        bindNumberOrNull(index, value);
    }

    /** Binds the float as a double (SQLite REAL). */
    public void bindFloat(int index, float value) {
        // The widening is exact but exposes float error: 0.1f binds as 0.10000000149011612.
        bindDouble(index, value);
    }
}
