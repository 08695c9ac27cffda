/*
 * Adds missing columns to the table of an entity class as a migration step. Subclasses register
 * columns with addColumn, which fills two index-paired lists: full column definitions and bare
 * names. a(db) reads the table's current columns through a cursor from a select on the entity and
 * runs ALTER TABLE ... ADD COLUMN for each registered column the cursor lacks. b() empties both
 * lists.
 */
package unnamed;

import android.database.CursorWrapper;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;

public abstract class AddColumnsMigration extends j92 {
    public final Class entityClass;
    /**
     * Both lists are created lazily through gp0 and filled only by addColumn. Entry i of
     * columnDefinitions and entry i of columnNames describe the same column, and a() depends on
     * that pairing.
     */
    public final Lazy columnDefinitions;
    public final Lazy columnNames;

    public AddColumnsMigration(Class entityClass) {
        this.entityClass = entityClass;
        columnDefinitions = LazyKt.lazy(new gp0((byte) 16));
        columnNames = LazyKt.lazy(new gp0((byte) 17));
    }

    /**
     * Appends to both lists in a single call so their indices stay paired. The definition is
     * woc.d(columnName), a space and the enum constant name of columnType; for example, a constant
     * named INTEGER gives woc.d(name) + " INTEGER".
     */
    public final void addColumn(jeb columnType, String columnName) {
        ((List) columnDefinitions.getValue()).add(woc.d(columnName) + " " + columnType.name());
        ((List) columnNames.getValue()).add(columnName);
    }

    @Override
    public final void a(h61 db) {
        Class entityClass = this.entityClass;
        // The table name comes from com.cybenia.config.a.g for the entity class and is
        // concatenated directly into the ALTER statement.
        String tableName = com.cybenia.config.a.g(entityClass);
        Lazy columnDefinitions = this.columnDefinitions;
        // With no registered columns, the method returns without running any query.
        if (!((Collection) (List) columnDefinitions.getValue()).isEmpty()) {
            int index = 0;
            xzb select = yog.g();
            h7f query = new f86(select, entityClass).i();
            query.h = 0L;
            f86 from = query.i;
            CursorWrapper cursor;
            // A cursor to inspect is produced only when from.f is an xzb. The other two branches
            // run the query, as a statement when from.d() is 1 or as logged raw SQL otherwise.
            // Both leave cursor null, so no columns are added.
            if (from.f instanceof xzb) {
                cursor = db.a(query.b());
            } else {
                if (from.d() == 1) {
                    nd4 statement = query.a(db);
                    try {
                        // The inner try rethrows any failure after closeFinally has closed the
                        // statement with that error. On success, the statement is closed right
                        // after.
                        statement.o();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(statement, e);
                        }
                    }
                    CloseableKt.closeFinally(statement, null);
                } else {
                    String sql = query.b();
                    uog.e("Executing query: ".concat(sql), 1, 12, null, null);
                    db.e(sql);
                }
                cursor = null;
            }
            if (cursor != null) {
                try {
                    String alterPrefix = "ALTER TABLE ".concat(tableName);
                    // The size is read once; nothing inside the loop changes either list.
                    int size = ((Collection) (List) columnDefinitions.getValue()).size();
                    for (; index < size; index++) {
                        String definition = (String) ((List) columnDefinitions.getValue()).get(index);
                        // Only add columns the table does not have yet
                        if (cursor.getColumnIndex(woc.e((String) ((List) columnNames.getValue()).get(index))) == -1) {
                            // For table name T and definition D, this runs "ALTER TABLE T ADD
                            // COLUMN D". The presence check above uses woc.e of the bare name,
                            // while the definition was built with woc.d.
                            db.e(alterPrefix + " ADD COLUMN " + definition);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
                return;
            }
        }
    }

    @Override
    public final void b() {
        ((List) columnDefinitions.getValue()).clear();
        ((List) columnNames.getValue()).clear();
    }
}
