package unnamed;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): the database a model adapter, a query or a transaction runs against
 * (com.dbflow5.database.DatabaseWrapper). SqliteDatabaseWrapper wraps an open SQLiteDatabase, and
 * FlowDatabase passes each call on to its writable database.
 */
public interface DatabaseWrapper {

    /**
     * Compiles one statement; the caller closes it.
     */
    StatementBinder compileStatement(String rawQuery);

    /**
     * Runs a query without arguments; the caller closes the cursor.
     */
    CursorReader rawQuery(String query);
}
