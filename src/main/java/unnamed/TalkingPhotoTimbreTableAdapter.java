/*
 * Maps UserEntity objects to rows of the eight-column TalkingPhotoTimbreDb table and back. Insert
 * and update binding share one order: _id, user_uid, five text columns and created_time. Update
 * adds the id again at position 9 for its WHERE clause. Entity fields map to columns by position
 * under different names: name to voice_id, title to avatar_url, content to group_name, cover to
 * name, summary to preview_audio_url and timestamp to created_time. loadFromCursor reverses that
 * mapping, and existsInDatabase and serialize build matches on _id.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class TalkingPhotoTimbreTableAdapter
        extends EntityAdapter {
    /**
     * Matches the primary key column; used by both existsInDatabase and serialize.
     */
    public static final PropertyMatcher idProperty = new PropertyMatcher(UserEntity.class, "_id");

    public static final PropertyMatcher userUidProperty = new PropertyMatcher(UserEntity.class, "user_uid");

    static {
        new PropertyMatcher(UserEntity.class, "voice_id");
        new PropertyMatcher(UserEntity.class, "avatar_url");
        new PropertyMatcher(UserEntity.class, "group_name");
        new PropertyMatcher(UserEntity.class, "name");
        new PropertyMatcher(UserEntity.class, "preview_audio_url");
        new PropertyMatcher(UserEntity.class, "created_time");
    }

    public TalkingPhotoTimbreTableAdapter(DatabaseHolder2 holder2) {
        super(holder2);
    }

    @Override
    public final void bindId(StatementBinder statementBinder, Object object) {
        // Position 1 fills the single placeholder in the delete query.
        statementBinder.bindLong(1, ((UserEntity) object).numericId);
    }

    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object object) {
        UserEntity userEntity = (UserEntity) object;
        // The insert queries wrap this value in nullif(?, 0), so an id of 0 lets the database
        // assign the key.
        statementBinder.bindLong(1, userEntity.numericId);
        User user = userEntity.user;
        // A null user binds SQL NULL, while a user whose userId is null binds an empty string, so
        // the two cases stay different in the column.
        if (user != null) {
            String userId = user.userId;
            if (userId != null) {
                statementBinder.bindString(2, userId);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        statementBinder.bindOptionalString(3, userEntity.name);
        statementBinder.bindOptionalString(4, userEntity.title);
        statementBinder.bindOptionalString(5, userEntity.content);
        statementBinder.bindOptionalString(6, userEntity.cover);
        statementBinder.bindOptionalString(7, userEntity.summary);
        statementBinder.bindLong(8, userEntity.timestamp);
    }

    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object object) {
        UserEntity userEntity = (UserEntity) object;
        // Position 1 sets _id to its own value, and position 9 repeats that id for the WHERE
        // match.
        statementBinder.bindLong(1, userEntity.numericId);
        User user = userEntity.user;
        if (user != null) {
            String userId = user.userId;
            if (userId != null) {
                statementBinder.bindString(2, userId);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        statementBinder.bindOptionalString(3, userEntity.name);
        statementBinder.bindOptionalString(4, userEntity.title);
        statementBinder.bindOptionalString(5, userEntity.content);
        statementBinder.bindOptionalString(6, userEntity.cover);
        statementBinder.bindOptionalString(7, userEntity.summary);
        statementBinder.bindLong(8, userEntity.timestamp);
        // WHERE `_id`=?
        statementBinder.bindLong(9, userEntity.numericId);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        UserEntity userEntity = (UserEntity) databaseModel;
        // An id of zero or below counts as not yet stored, so no query runs and false is returned.
        if (userEntity.numericId > 0L) {
            SelectColumns selectColumns = ComposeUtilsKt2.select();
            EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(selectColumns, UserEntity.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            PropertyMatcher propertyMatcher = idProperty;
            ExceptionFactory.putColumn(userEntity.numericId, propertyMatcher, clauseGroup);
            // Runs a select over UserEntity filtered by _id and returns true when execute reports
            // a match.
            if (entityDeleteQuery.where(clauseGroup).execute(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // The foreign-key target table name comes from FlowManager for User when the query is
        // built and refers to its uid column.
        return "CREATE TABLE IF NOT EXISTS `TalkingPhotoTimbreDb`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `voice_id` TEXT, `avatar_url` TEXT, `group_name` TEXT, `name` TEXT, `preview_audio_url` TEXT, `created_time` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES "
                + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `TalkingPhotoTimbreDb` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, so the AUTOINCREMENT primary key takes a
        // generated value; for example, numericId 0 yields a new row id.
        return "INSERT INTO `TalkingPhotoTimbreDb`(`_id`,`user_uid`,`voice_id`,`avatar_url`,`group_name`,`name`,`preview_audio_url`,`created_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        UserEntity userEntity = (UserEntity) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        PropertyMatcher propertyMatcher = idProperty;
        ExceptionFactory.putColumn(userEntity.numericId, propertyMatcher, clauseGroup);
        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // On a clash with an existing _id, INSERT OR REPLACE overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `TalkingPhotoTimbreDb`(`_id`,`user_uid`,`voice_id`,`avatar_url`,`group_name`,`name`,`preview_audio_url`,`created_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return UserEntity.class;
    }

    @Override
    public final String getTableName() {
        // The name keeps its backticks, matching the quoted form used in every query string.
        return "`TalkingPhotoTimbreDb`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `TalkingPhotoTimbreDb` SET `_id`=?,`user_uid`=?,`voice_id`=?,`avatar_url`=?,`group_name`=?,`name`=?,`preview_audio_url`=?,`created_time`=? WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        UserEntity userEntity = new UserEntity();
        userEntity.numericId = cursorReader.readLong("_id");
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        // A missing column (index -1) or a NULL value leaves user null; otherwise a new User is
        // created holding only the uid read from the row.
        if (columnIndex != -1 && !cursorReader.isNull(columnIndex)) {
            (userEntity.user = new User(0)).setUserId(cursorReader.getString(columnIndex));
        } else {
            userEntity.user = null;
        }
        userEntity.name = cursorReader.readString("voice_id");
        userEntity.title = cursorReader.readString("avatar_url");
        userEntity.content = cursorReader.readString("group_name");
        userEntity.cover = cursorReader.readString("name");
        userEntity.summary = cursorReader.readString("preview_audio_url");
        userEntity.timestamp = cursorReader.readLong("created_time");
        return userEntity;
    }

    @Override
    public final void setAutoIncrementId(Object object, Number number) {
        ((UserEntity) object).numericId = number.longValue();
    }
}
