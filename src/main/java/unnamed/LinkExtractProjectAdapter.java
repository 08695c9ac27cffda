/*
 * Maps ParsedLink objects to rows of the LinkExtractProject table and back. The SQL strings list
 * ten columns in a fixed order, and the bind methods fill placeholders 1 to 10 in that same order.
 * The update statement adds an eleventh placeholder for its WHERE on _id. loadFromCursor reads
 * rows back by column name, and the user link is stored only as its user id, a foreign key into
 * the User table. After an insert, the key the database assigned comes back through
 * setAutoIncrementId.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class LinkExtractProjectAdapter extends EntityAdapter {
    /**
     * Column property for _id, used to build the id filter in existsInDatabase and serialize.
     */
    public static final PropertyMatcher idProperty = new PropertyMatcher(ParsedLink.class, "_id");
    public static final PropertyMatcher userUidProperty = new PropertyMatcher(ParsedLink.class, "user_uid");

    // The remaining column properties are created but not kept.
    static {
        new ReflectedFieldRef(ParsedLink.class, "type");
        new PropertyMatcher(ParsedLink.class, "thumbnail");
        new PropertyMatcher(ParsedLink.class, "created_time");
        new PropertyMatcher(ParsedLink.class, "update_time");
        new PropertyMatcher(ParsedLink.class, "video_remote_url");
        new PropertyMatcher(ParsedLink.class, "duration");
        new PropertyMatcher(ParsedLink.class, "file_size");
        new PropertyMatcher(ParsedLink.class, "title");
    }

    public LinkExtractProjectAdapter(DatabaseHolder2 databaseHolder2Var) {
        super(databaseHolder2Var);
    }

    @Override
    public final void bindId(StatementBinder statementBinder, Object obj) {
        // Binds only the key, as placeholder 1, matching the single ? in getDeleteQuery.
        statementBinder.bindLong(1, ((ParsedLink) obj).id);
    }

    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object obj) {
        ParsedLink parsedLink = (ParsedLink) obj;
        // An id of 0 is bound unchanged; nullif(?, 0) in the insert statements turns it into NULL
        // so the table assigns a new key.
        statementBinder.bindLong(1, parsedLink.id);
        User user = parsedLink.user;
        // Column 2 has three cases: no user binds NULL, a user whose id is null binds an empty
        // string, and otherwise the id itself is bound.
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                statementBinder.bindString(2, str);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        LinkType linkType = parsedLink.type;
        // The enum is stored by its constant name, which loadFromCursor turns back into the enum
        // with valueOf.
        statementBinder.bindStringOrNull(3, linkType != null ? linkType.name() : null);
        statementBinder.bindStringOrNull(4, parsedLink.thumbnail);
        statementBinder.bindLong(5, parsedLink.createdTime);
        statementBinder.bindLong(6, parsedLink.updateTime);
        statementBinder.bindStringOrNull(7, parsedLink.videoRemoteUrl);
        statementBinder.bindLong(8, parsedLink.duration);
        statementBinder.bindLong(9, parsedLink.fileSize);
        statementBinder.bindStringOrNull(10, parsedLink.title);
    }

    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object obj) {
        ParsedLink parsedLink = (ParsedLink) obj;
        // Placeholders 1 to 10 follow the SET list of getUpdateQuery, in the same order as the
        // insert.
        statementBinder.bindLong(1, parsedLink.id);
        User user = parsedLink.user;
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                statementBinder.bindString(2, str);
            } else {
                statementBinder.bindString(2, "");
            }
        } else {
            statementBinder.bindNull(2);
        }
        LinkType linkType = parsedLink.type;
        statementBinder.bindStringOrNull(3, linkType != null ? linkType.name() : null);
        statementBinder.bindStringOrNull(4, parsedLink.thumbnail);
        statementBinder.bindLong(5, parsedLink.createdTime);
        statementBinder.bindLong(6, parsedLink.updateTime);
        statementBinder.bindStringOrNull(7, parsedLink.videoRemoteUrl);
        statementBinder.bindLong(8, parsedLink.duration);
        statementBinder.bindLong(9, parsedLink.fileSize);
        statementBinder.bindStringOrNull(10, parsedLink.title);
        // Placeholder 11 is the WHERE `_id`=? of the update, so the row is matched by the object's
        // id.
        statementBinder.bindLong(11, parsedLink.id);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        ParsedLink parsedLink = (ParsedLink) databaseModel;
        // An id of 0 or below skips the query and counts as absent; a positive id is looked up
        // with an _id filter, and hasData reports whether any row matched.
        if (parsedLink.id > 0) {
            SelectColumns mergeProvidersWrapped = new SelectColumns();
            EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(mergeProvidersWrapped, ParsedLink.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            clauseGroup.and(idProperty.equalTo(parsedLink.id));
            if (entityDeleteQuery.where(clauseGroup).hasData(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // user_uid refers to uid in the User table, whose name FlowManager.getTableName resolves
        // each time the statement is built.
        return "CREATE TABLE IF NOT EXISTS `LinkExtractProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `type` TEXT, `thumbnail` TEXT, `created_time` INTEGER, `update_time` INTEGER, `video_remote_url` TEXT, `duration` INTEGER, `file_size` INTEGER, `title` TEXT, FOREIGN KEY(`user_uid`) REFERENCES "
                + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `LinkExtractProject` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // nullif(?, 0) stores NULL for an id of 0, letting AUTOINCREMENT pick the key.
        return "INSERT INTO `LinkExtractProject`(`_id`,`user_uid`,`type`,`thumbnail`,`created_time`,`update_time`,`video_remote_url`,`duration`,`file_size`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Builds the condition that identifies this row: _id equal to the object's id.
     */
    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        ParsedLink parsedLink = (ParsedLink) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(idProperty.equalTo(parsedLink.id));
        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Same columns and placeholder order as the insert; a row with an existing _id is replaced
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `LinkExtractProject`(`_id`,`user_uid`,`type`,`thumbnail`,`created_time`,`update_time`,`video_remote_url`,`duration`,`file_size`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return ParsedLink.class;
    }

    @Override
    public final String getTableName() {
        return "`LinkExtractProject`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `LinkExtractProject` SET `_id`=?,`user_uid`=?,`type`=?,`thumbnail`=?,`created_time`=?,`update_time`=?,`video_remote_url`=?,`duration`=?,`file_size`=?,`title`=? WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        // Every column is read by name, so the column order of the result set does not matter
        // here.
        ParsedLink parsedLink = new ParsedLink();
        parsedLink.id = cursorReader.readLong("_id");
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        // A missing or NULL user_uid leaves no user; otherwise a User is built with only its id
        // set.
        if (columnIndex == -1 || cursorReader.isNull(columnIndex)) {
            parsedLink.user = null;
        } else {
            parsedLink.user = new User();
            parsedLink.user.setUserId(cursorReader.getString(columnIndex));
        }
        int columnIndex2 = cursorReader.getColumnIndex("type");
        // A missing or NULL type leaves the field unset; a name that is not a LinkType constant
        // makes valueOf fail, and that failure is raised as NullPointerException.
        if (columnIndex2 != -1 && !cursorReader.isNull(columnIndex2)) {
            try {
                parsedLink.type = LinkType.valueOf(cursorReader.getString(columnIndex2));
            } catch (IllegalArgumentException e) {
                throw new NullPointerException();
            }
        }
        parsedLink.thumbnail = cursorReader.readString("thumbnail");
        parsedLink.createdTime = cursorReader.readLong("created_time");
        parsedLink.updateTime = cursorReader.readLong("update_time");
        parsedLink.videoRemoteUrl = cursorReader.readString("video_remote_url");
        parsedLink.duration = cursorReader.readLong("duration");
        parsedLink.fileSize = cursorReader.readLong("file_size");
        parsedLink.title = cursorReader.readString("title");
        return parsedLink;
    }

    /**
     * Stores the key the database assigned after an insert, narrowing the Number to long.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((ParsedLink) obj).id = number.longValue();
    }
}
