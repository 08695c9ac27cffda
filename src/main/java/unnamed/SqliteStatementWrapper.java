/*
 * Implements StatementBinder by forwarding each bind, execute, query and close call to one Android
 * SQLiteStatement. simpleQueryForLong and executeInsert convert a SQLiteException into the error
 * built by SqliteException.toDatabaseError. executeUpdateDelete and the bind methods let
 * exceptions pass through unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBinder {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      this.statement = statement;
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.statement.bindDouble(index, value);
   }

   @Override
   public final void bindLong(int index, long value) {
      this.statement.bindLong(index, value);
   }

   @Override
   public final void close() {
      this.statement.close();
   }

   @Override
   public final void bindNull(int index) {
      this.statement.bindNull(index);
   }

   @Override
   public final void bindString(int index, String value) {
      this.statement.bindString(index, value);
   }

   @Override
   public final long simpleQueryForLong() {
      try {
         // When the query returns no rows, SQLiteStatement throws SQLiteDoneException, a
         // SQLiteException subclass, so that case is converted too.
         return this.statement.simpleQueryForLong();
      } catch (SQLiteException e) {
         throw SqliteException.toDatabaseError(e);
      }
   }

   @Override
   public final long executeInsert() {
      try {
         // SQLiteStatement.executeInsert returns the new row ID, or -1 if the insert failed.
         return this.statement.executeInsert();
      } catch (SQLiteException e) {
         throw SqliteException.toDatabaseError(e);
      }
   }

   @Override
   public final long executeUpdateDelete() {
      return this.statement.executeUpdateDelete();
   }
}
