/*
 * Maps PlainScript objects to rows of the `PlainScript` table. It supplies SQL for creating,
 * inserting, replacing, updating and deleting rows, writes object fields into statement slots in
 * the order those statements use, and reads a cursor row back into a new object. `_id` is the key:
 * idProperty drives the equality clause in e and k, and v writes a generated id back into the
 * object.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.PlainScript;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class PlainScriptTable extends wn8 {
    /**
     * Property for the `_id` column, used to build the id equality clauses in e and k.
     */
    public static final mqa idProperty = new mqa(PlainScript.class, "_id");

    static {
        new mqa(PlainScript.class, "sid");
        new mqa(PlainScript.class, "title");
        new mqa(PlainScript.class, "content");
        new mqa(PlainScript.class, "user_uid");
        new mqa(PlainScript.class, "create_time");
        new mqa(PlainScript.class, "edit_time");
        new mqa(PlainScript.class, "record_time");
        new mqa(PlainScript.class, "sync_state");
    }

    public PlainScriptTable(nh1 database) {
        super(database);
    }

    /**
     * Binds only the id at index 1, matching the single placeholder of the delete statement from
     * g.
     */
    @Override
    public final void a(c92 statementBinder, Object obj) {
        statementBinder.c(1, ((PlainScript) obj).id);
    }

    /**
     * Fills indexes 1 to 9 in the column order of the insert statements from h and l, sending null
     * strings as empty strings and scriptIndex into the sync_state slot.
     */
    @Override
    public final void b(c92 statementBinder, Object obj) {
        PlainScript plainScript = (PlainScript) obj;
        statementBinder.c(1, plainScript.id);
        String str = plainScript.sid;
        if (str != null) {
            statementBinder.k(2, str);
        } else {
            statementBinder.k(2, "");
        }
        String str2 = plainScript.title;
        if (str2 != null) {
            statementBinder.k(3, str2);
        } else {
            statementBinder.k(3, "");
        }
        String str3 = plainScript.content;
        if (str3 != null) {
            statementBinder.k(4, str3);
        } else {
            statementBinder.k(4, "");
        }
        User user2 = plainScript.user;
        if (user2 != null) {
            String str4 = user2.userId;
            if (str4 != null) {
                statementBinder.k(5, str4);
            } else {
                statementBinder.k(5, "");
            }
        } else {
            // With no user at all, index 5 goes through d instead of k, so a missing user is kept
            // apart from a user whose id is null, which is sent as an empty string.
            statementBinder.d(5);
        }
        statementBinder.c(6, plainScript.createTime);
        statementBinder.c(7, plainScript.editTime);
        statementBinder.c(8, plainScript.recordTime);
        statementBinder.c(9, plainScript.scriptIndex);
    }

    /**
     * Same bindings as b, plus the id again at index 10 for the WHERE `_id`=? placeholder of the
     * update statement from o.
     */
    @Override
    public final void c(c92 statementBinder, Object obj) {
        PlainScript plainScript = (PlainScript) obj;
        statementBinder.c(1, plainScript.id);
        String str = plainScript.sid;
        if (str != null) {
            statementBinder.k(2, str);
        } else {
            statementBinder.k(2, "");
        }
        String str2 = plainScript.title;
        if (str2 != null) {
            statementBinder.k(3, str2);
        } else {
            statementBinder.k(3, "");
        }
        String str3 = plainScript.content;
        if (str3 != null) {
            statementBinder.k(4, str3);
        } else {
            statementBinder.k(4, "");
        }
        User user2 = plainScript.user;
        if (user2 != null) {
            String str4 = user2.userId;
            if (str4 != null) {
                statementBinder.k(5, str4);
            } else {
                statementBinder.k(5, "");
            }
        } else {
            statementBinder.d(5);
        }
        statementBinder.c(6, plainScript.createTime);
        statementBinder.c(7, plainScript.editTime);
        statementBinder.c(8, plainScript.recordTime);
        statementBinder.c(9, plainScript.scriptIndex);
        statementBinder.c(10, plainScript.id);
    }

    @Override
    public final boolean e(k92 databaseModel, od4 databaseWrapper) throws IOException {
        PlainScript plainScript = (PlainScript) databaseModel;
        // An id of 0 or below skips the database and returns false; a positive id builds a query
        // on PlainScript filtered by `_id` and returns what its f call on databaseWrapper reports.
        if (plainScript.id > 0L) {
            xzb selectColumns = ComposeUtilsKt2.select();
            f86 entityDeleteQuery = new f86(selectColumns, PlainScript.class);
            sd9 clauseGroup = new sd9();
            mqa propertyMatcher = idProperty;
            ExceptionFactory.appendEquals(plainScript.id, propertyMatcher, clauseGroup);
            if (entityDeleteQuery.h(clauseGroup).f(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    /**
     * user_uid is declared as a foreign key to the User table's uid, with no action on update or
     * delete.
     */
    @Override
    public final String f() {
        // The User table name is resolved through com.cybenia.config.a.g on every call.
        return "CREATE TABLE IF NOT EXISTS `PlainScript`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `title` TEXT, `content` TEXT, `user_uid` TEXT, `create_time` INTEGER, `edit_time` INTEGER, `record_time` INTEGER, `sync_state` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " + com.cybenia.config.a.g(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String g() {
        return "DELETE FROM `PlainScript` WHERE `_id`=?";
    }

    /**
     * nullif(?, 0) turns an id of 0 into NULL, so the autoincrement key assigns a new id; an id of
     * 7 is stored as 7.
     */
    @Override
    public final String h() {
        return "INSERT INTO `PlainScript`(`_id`,`sid`,`title`,`content`,`user_uid`,`create_time`,`edit_time`,`record_time`,`sync_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final sd9 k(k92 databaseModel) {
        PlainScript plainScript = (PlainScript) databaseModel;
        sd9 clauseGroup = new sd9();
        mqa propertyMatcher = idProperty;
        ExceptionFactory.appendEquals(plainScript.id, propertyMatcher, clauseGroup);
        return clauseGroup;
    }

    /**
     * Same nine bindings as h, but a row with the same `_id` is replaced instead of failing on the
     * key.
     */
    @Override
    public final String l() {
        return "INSERT OR REPLACE INTO `PlainScript`(`_id`,`sid`,`title`,`content`,`user_uid`,`create_time`,`edit_time`,`record_time`,`sync_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class m() {
        return PlainScript.class;
    }

    @Override
    public final String n() {
        return "`PlainScript`";
    }

    /**
     * Ten placeholders: nine column values, then the id for the WHERE clause, as bound by c.
     */
    @Override
    public final String o() {
        return "UPDATE `PlainScript` SET `_id`=?,`sid`=?,`title`=?,`content`=?,`user_uid`=?,`create_time`=?,`edit_time`=?,`record_time`=?,`sync_state`=? WHERE `_id`=?";
    }

    @Override
    public final Object q(ty5 cursorReader, od4 databaseWrapper) {
        PlainScript plainScript = new PlainScript();
        plainScript.id = cursorReader.f("_id");
        plainScript.sid = cursorReader.o("sid");
        plainScript.title = cursorReader.o("title");
        plainScript.content = cursorReader.o("content");
        // A missing column (index -1) or a NULL value leaves user null; otherwise a new User is
        // built with only its id set from the row.
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            plainScript.user = null;
        } else {
            plainScript.user = new User(0);
            plainScript.user.setUserId(cursorReader.getString(columnIndex));
        }
        plainScript.createTime = cursorReader.f("create_time");
        plainScript.editTime = cursorReader.f("edit_time");
        plainScript.recordTime = cursorReader.f("record_time");
        // sync_state is read into scriptIndex, mirroring index 9 in b and c.
        plainScript.scriptIndex = cursorReader.c("sync_state");
        return plainScript;
    }

    /**
     * Stores a generated key in id as a long, so an Integer 5 becomes 5L.
     */
    @Override
    public final void v(Object obj, Number number) {
        ((PlainScript) obj).id = number.longValue();
    }
}
