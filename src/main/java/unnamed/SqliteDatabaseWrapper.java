/*
 * Adapts an Android SQLiteDatabase to the DatabaseWrapper interface. Transaction calls are
 * forwarded unchanged. A SQLiteException from execSql, compileStatement or rawQuery is converted
 * by SqliteException.toDatabaseError. Compiled statements and cursors come back wrapped in this
 * code's own types.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class SqliteDatabaseWrapper implements DatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Platform pattern: call beginTransaction, then setTransactionSuccessful before endTransaction
     * to commit; ending without it rolls the work back.
     */
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(String sql) {
        try {
            this.database.execSQL(sql);
            Unit unit = Unit.INSTANCE;
        } catch (SQLiteException e) {
            // Rethrows the converted error, so callers see the database error type instead of
            // SQLiteException.
            throw SqliteException.toDatabaseError(e);
        }
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final StatementBinder compileStatement(String sql) {
        try {
            SQLiteStatement sQLiteStatementCompileStatement =
                    this.database.compileStatement(sql);
            // getClass serves only as a null check before the statement is wrapped.
            sQLiteStatementCompileStatement.getClass();
            return new SqliteStatementWrapper(sQLiteStatementCompileStatement);
        } catch (SQLiteException e) {
            throw SqliteException.toDatabaseError(e);
        }
    }

    @Override
    public final CursorReader rawQuery(String sql) {
        try {
            int i = CursorReader.NULL_VALUE;
            // Selection args are null, so the SQL must not contain ? placeholders, because none
            // can be bound.
            Cursor cursorRawQuery = this.database.rawQuery(sql, null);
            cursorRawQuery.getClass();
            // A cursor that is already a CursorReader is returned as it is, so it is never wrapped
            // twice.
            return cursorRawQuery instanceof CursorReader
                    ? (CursorReader) cursorRawQuery
                    : new CursorReader(cursorRawQuery);
        } catch (SQLiteException e) {
            throw SqliteException.toDatabaseError(e);
        }
    }
}
