/*
 * Gives the library its own unchecked database error, with Android's SQLite error kept as the
 * cause.
 */
package unnamed;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): the unchecked error a database call fails with (com.dbflow5.database.SQLiteException), and
 * the rethrow helper that R8 outlined from the wrappers.
 */
public final class SqliteException extends RuntimeException {

    public SqliteException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Wraps Android's exception; the wrappers throw the result.
     */
    public static SqliteException toDatabaseError(android.database.sqlite.SQLiteException e) {
        // The message is fixed, so the SQLite detail is only in getCause().
        return new SqliteException("A Database Error Occurred", e);
    }
}
