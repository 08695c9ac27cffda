/*
 * Maps User objects to and from rows of the `User` table, whose primary key is uid. The SQL
 * strings and the bind methods share one column order: uid, mobile_number, open_id, union_id,
 * profile_image_url, nickname, display_id, created_time. Placeholder N in the insert queries
 * therefore receives the Nth column. loadFromCursor reads the same columns back by name. uidKey
 * supplies the uid condition used by existsInDatabase and serialize.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class UserEntityAdapter extends EntityAdapter {
    /**
     * Condition builder for the uid column, used for every primary-key match in this adapter.
     */
    public static final PropertyMatcher uidKey;

    public UserEntityAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final Class getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        return "`User`";
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseWrapper, DatabaseWrapper database) throws IOException {
        final User user = (User) databaseWrapper;
        // Builds a query over User rows restricted to the given user's uid and reports whether it
        // returns any data.
        final EntityDeleteQuery query = new EntityDeleteQuery(new SelectColumns(), User.class);
        final ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(uidKey.equalTo(user.userId));
        return query.where(clauseGroup).hasData(database);
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseWrapper) {
        final User user = (User) databaseWrapper;
        final ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(uidKey.equalTo(user.userId));
        return clauseGroup;
    }

    /**
     * Field and column names differ. loginMethod reads mobile_number, name reads open_id,
     * hashedUid reads union_id, email reads profile_image_url, phone reads nickname, token reads
     * display_id and lastLoginTime reads created_time. A missing uid reads as the empty string,
     * while a missing created_time stays null.
     */
    @Override
    public final Object loadFromCursor(CursorReader cursor, DatabaseWrapper database) {
        final User user = new User();
        user.userId = cursor.readStringOrEmpty("uid");
        user.loginMethod = cursor.readString("mobile_number");
        user.name = cursor.readString("open_id");
        user.hashedUid = cursor.readString("union_id");
        user.email = cursor.readString("profile_image_url");
        user.phone = cursor.readString("nickname");
        user.token = cursor.readString("display_id");
        user.lastLoginTime = cursor.readLongOrNull("created_time");
        return user;
    }

    @Override
    public final void bindId(StatementBinder bindingStatement, Object object) {
        // A null uid is bound as the empty string, the same value loadFromCursor produces for a
        // null uid.
        final String userId = ((User) object).userId;
        if (userId != null) {
            bindingStatement.bindString(1, userId);
        } else {
            bindingStatement.bindString(1, "");
        }
    }

    @Override
    public final void bindUpdateValues(StatementBinder bindingStatement, Object object) {
        // Binds the eight SET values at indexes 1 to 8, then the uid again at 9 for the WHERE
        // clause. Because uid is also among the SET values, the row is matched by the entity's
        // current uid.
        final User entity = (User) object;
        final String userId = entity.userId;
        if (userId != null) {
            bindingStatement.bindString(1, userId);
        } else {
            bindingStatement.bindString(1, "");
        }
        // These columns are bound as SQL null when the field is null, unlike uid.
        bindingStatement.bindStringOrNull(2, entity.loginMethod);
        bindingStatement.bindStringOrNull(3, entity.name);
        bindingStatement.bindStringOrNull(4, entity.hashedUid);
        bindingStatement.bindStringOrNull(5, entity.email);
        bindingStatement.bindStringOrNull(6, entity.phone);
        bindingStatement.bindStringOrNull(7, entity.token);
        bindingStatement.bindNumberOrNull(8, entity.lastLoginTime);
        final String cond = entity.userId;
        if (cond != null) {
            bindingStatement.bindString(9, cond);
        } else {
            bindingStatement.bindString(9, "");
        }
    }

    @Override
    public final void bindInsertValues(StatementBinder bindingStatement, Object object) {
        final User entity = (User) object;
        final String userId = entity.userId;
        if (userId != null) {
            bindingStatement.bindString(1, userId);
        } else {
            bindingStatement.bindString(1, "");
        }
        bindingStatement.bindStringOrNull(2, entity.loginMethod);
        bindingStatement.bindStringOrNull(3, entity.name);
        bindingStatement.bindStringOrNull(4, entity.hashedUid);
        bindingStatement.bindStringOrNull(5, entity.email);
        bindingStatement.bindStringOrNull(6, entity.phone);
        bindingStatement.bindStringOrNull(7, entity.token);
        bindingStatement.bindNumberOrNull(8, entity.lastLoginTime);
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `User`(`uid`,`mobile_number`,`open_id`,`union_id`,`profile_image_url`,`nickname`,`display_id`,`created_time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `User`(`uid`,`mobile_number`,`open_id`,`union_id`,`profile_image_url`,`nickname`,`display_id`,`created_time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateQuery() {
        // Nine placeholders, eight SET values then the WHERE uid, matching the indexes used by
        // bindUpdateValues.
        return "UPDATE `User` SET `uid`=?,`mobile_number`=?,`open_id`=?,`union_id`=?,`profile_image_url`=?,`nickname`=?,`display_id`=?,`created_time`=? WHERE `uid`=?";
    }

    @Override
    public final String getDeleteQuery() {
        // Expects the uid at index 1, as bound by bindId.
        return "DELETE FROM `User` WHERE `uid`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table without error.
        return "CREATE TABLE IF NOT EXISTS `User`(`uid` TEXT, `mobile_number` TEXT, `open_id` TEXT, `union_id` TEXT, `profile_image_url` TEXT, `nickname` TEXT, `display_id` TEXT, `created_time` INTEGER, PRIMARY KEY(`uid`))";
    }

    static {
        uidKey = new PropertyMatcher(User.class, "uid");
        new PropertyMatcher(User.class, "mobile_number");
        new PropertyMatcher(User.class, "open_id");
        new PropertyMatcher(User.class, "union_id");
        new PropertyMatcher(User.class, "profile_image_url");
        new PropertyMatcher(User.class, "nickname");
        new PropertyMatcher(User.class, "display_id");
        new PropertyMatcher(User.class, "created_time");
    }
}
