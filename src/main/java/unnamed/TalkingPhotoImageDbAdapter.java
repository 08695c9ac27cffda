/*
 * Maps TalkingPhotoImageDb objects to and from a SQL table. It supplies the SQL for create,
 * insert, insert-or-replace, update and delete, binds object fields to statement parameters in
 * column order, and rebuilds objects from cursor rows. It also builds a primary-key where-clause
 * for existence checks and row matching. The user_uid column is a foreign key to the User table
 * and stores only the user's id, so loading a row yields a User with only its id set.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

/**
 * Maps TalkingPhotoImageDb to its table. userId is _id, nickname is style_mode, avatarUrl is
 * relative_path, and timestamp is created_time.
 */
public final class TalkingPhotoImageDbAdapter extends EntityAdapter {
    /**
     * Matches the _id column, and is used by existsInDatabase and serialize to build
     * where-clauses.
     */
    public static final PropertyMatcher idProperty;
    public static final PropertyMatcher userUidProperty;

    static {
        Class<TalkingPhotoImageDb> cls = TalkingPhotoImageDb.class;
        idProperty = new PropertyMatcher(cls, "_id");
        userUidProperty = new PropertyMatcher(cls, "user_uid");
        new PropertyMatcher(cls, "style_mode");
        new PropertyMatcher(cls, "relative_path");
        new PropertyMatcher(cls, "created_time");
    }

    public TalkingPhotoImageDbAdapter(DatabaseHolder2 database) {
        super(database);
    }

    @Override
    public final void bindId(StatementBinder statementBinder, Object obj) {
        // Binds only the primary key, at index 1, matching the single placeholder in the delete
        // query.
        statementBinder.bindLong(1, ((TalkingPhotoImageDb) obj).userId);
    }

    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object obj) {
        TalkingPhotoImageDb userEntity3 = (TalkingPhotoImageDb) obj;
        // Indexes 1 to 5 follow the column order of the insert queries. In those queries nullif(?,
        // 0) turns an id of 0 into NULL, so the database assigns a new autoincrement id.
        statementBinder.bindLong(1, userEntity3.userId);
        // A null user stores NULL in user_uid, while a user whose id is null stores an empty
        // string instead.
        if (userEntity3.user != null) {
            String userId = userEntity3.user.userId;
            if (userId != null) {
                statementBinder.bindString(2, userId);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        statementBinder.bindStringOrNull(3, userEntity3.nickname);
        statementBinder.bindStringOrNull(4, userEntity3.avatarUrl);
        statementBinder.bindLong(5, userEntity3.timestamp);
    }

    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object obj) {
        TalkingPhotoImageDb userEntity3 = (TalkingPhotoImageDb) obj;
        statementBinder.bindLong(1, userEntity3.userId);
        if (userEntity3.user != null) {
            String userId = userEntity3.user.userId;
            if (userId != null) {
                statementBinder.bindString(2, userId);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        statementBinder.bindStringOrNull(3, userEntity3.nickname);
        statementBinder.bindStringOrNull(4, userEntity3.avatarUrl);
        statementBinder.bindLong(5, userEntity3.timestamp);
        // Index 6 binds the same id for the WHERE clause, so the update writes back the id it
        // matched on.
        statementBinder.bindLong(6, userEntity3.userId);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        TalkingPhotoImageDb userEntity3 = (TalkingPhotoImageDb) databaseModel;
        // An id of 0 or less is treated as not stored, and no query runs.
        if (userEntity3.userId > 0) {
            // Builds a query over TalkingPhotoImageDb filtered on _id equal to the object's id.
            // hasData then reports whether any row matches.
            EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(new SelectColumns(), TalkingPhotoImageDb.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            clauseGroup.and(idProperty.equalTo(userEntity3.userId));
            if (entityDeleteQuery.where(clauseGroup).hasData(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // The User table name is resolved through FlowManager each time this is called. Deleting
        // or updating a user has no effect on these rows.
        return "CREATE TABLE IF NOT EXISTS `TalkingPhotoImageDb`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `style_mode` TEXT, `relative_path` TEXT, `created_time` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `TalkingPhotoImageDb` WHERE `_id`=?";
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // A row that already has the same _id is replaced instead of causing a conflict.
        return "INSERT OR REPLACE INTO `TalkingPhotoImageDb`(`_id`,`user_uid`,`style_mode`,`relative_path`,`created_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `TalkingPhotoImageDb`(`_id`,`user_uid`,`style_mode`,`relative_path`,`created_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return TalkingPhotoImageDb.class;
    }

    @Override
    public final String getTableName() {
        return "`TalkingPhotoImageDb`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `TalkingPhotoImageDb` SET `_id`=?,`user_uid`=?,`style_mode`=?,`relative_path`=?,`created_time`=? WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        TalkingPhotoImageDb userEntity3 = new TalkingPhotoImageDb();
        userEntity3.userId = cursorReader.readLong("_id");
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        // A missing column (index -1) or a NULL value both leave user null.
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            userEntity3.user = null;
        } else {
            userEntity3.user = new User();
            userEntity3.user.setUserId(cursorReader.getString(columnIndex));
        }
        userEntity3.nickname = cursorReader.readString("style_mode");
        userEntity3.avatarUrl = cursorReader.readString("relative_path");
        userEntity3.timestamp = cursorReader.readLong("created_time");
        return userEntity3;
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        ClauseGroup clauseGroup = new ClauseGroup();
        // The clause matches on the primary key alone.
        clauseGroup.and(idProperty.equalTo(((TalkingPhotoImageDb) databaseModel).userId));
        return clauseGroup;
    }

    /**
     * Stores the id the database generated for an insert back into the object's userId field.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((TalkingPhotoImageDb) obj).userId = number.longValue();
    }
}
