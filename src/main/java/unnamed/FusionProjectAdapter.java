/*
 * Maps ItemValue objects to rows of the FusionProject table for an ORM layer. It supplies the
 * create, insert, insert-or-replace, update and delete SQL, binds an object's fields to those
 * statements' positional parameters, and rebuilds objects from cursor rows. The column order is
 * shared by the SQL strings, bindInsertValues, bindUpdateValues and loadFromCursor, so adding or
 * reordering a column means editing all of them together. _id is the key: serialize and
 * existsInDatabase match on it, and setAutoIncrementId writes a generated id back into the object.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class FusionProjectAdapter extends EntityAdapter {
    /**
     * Property for the _id column, used to build the key condition in existsInDatabase and
     * serialize.
     */
    public static final PropertyMatcher ID = new PropertyMatcher(ItemValue.class, "_id");
    public static final PropertyMatcher USER_UID = new PropertyMatcher(ItemValue.class, "user_uid");

    /**
     * Binds only the key at position 1, which fits statements whose single parameter is _id, such
     * as getDeleteQuery's.
     */
    @Override
    public final void bindId(StatementBinder databaseStatement, Object obj) {
        databaseStatement.bindLong(1, ((ItemValue) obj).id);
    }

    @Override
    public final void bindInsertValues(StatementBinder databaseStatement, Object obj) {
        // Positions 1 to 13 follow getInsertQuery's column list. An id of 0 is bound as 0, and the
        // query's nullif turns it into NULL so the database assigns the key.
        ItemValue fusionProject = (ItemValue) obj;
        databaseStatement.bindLong(1, fusionProject.id);
        User user = fusionProject.user;
        // A missing user stores NULL in user_uid, but a user without a userId stores an empty
        // string. loadFromCursor rebuilds a User for the empty string but not for NULL.
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                databaseStatement.bindString(2, str);
            } else {
                databaseStatement.bindString(2, "");
            }
        } else {
            databaseStatement.bindNull(2);
        }
        databaseStatement.bindStringOrNull(3, fusionProject.displayMode);
        databaseStatement.bindStringOrNull(4, fusionProject.fusionImages);
        databaseStatement.bindLong(5, fusionProject.createdTime);
        databaseStatement.bindLong(6, fusionProject.updateTime);
        databaseStatement.bindLong(7, fusionProject.expirationTime);
        databaseStatement.bindStringOrNull(8, fusionProject.ossBucket);
        databaseStatement.bindStringOrNull(9, fusionProject.presetAnchorId);
        databaseStatement.bindStringOrNull(10, fusionProject.portraitOssPath);
        databaseStatement.bindStringOrNull(11, fusionProject.productOssPath);
        databaseStatement.bindStringOrNull(12, fusionProject.presetAnchorPreviewUrl);
        databaseStatement.bindStringOrNull(13, fusionProject.presetAnchorName);
    }

    @Override
    public final void bindUpdateValues(StatementBinder databaseStatement, Object obj) {
        ItemValue fusionProject = (ItemValue) obj;
        // Binds the same 13 values as the insert, then the id again at 14 for the WHERE clause.
        // The SET list also rewrites _id with its current value.
        databaseStatement.bindLong(1, fusionProject.id);
        User user = fusionProject.user;
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                databaseStatement.bindString(2, str);
            } else {
                databaseStatement.bindString(2, "");
            }
        } else {
            databaseStatement.bindNull(2);
        }
        databaseStatement.bindStringOrNull(3, fusionProject.displayMode);
        databaseStatement.bindStringOrNull(4, fusionProject.fusionImages);
        databaseStatement.bindLong(5, fusionProject.createdTime);
        databaseStatement.bindLong(6, fusionProject.updateTime);
        databaseStatement.bindLong(7, fusionProject.expirationTime);
        databaseStatement.bindStringOrNull(8, fusionProject.ossBucket);
        databaseStatement.bindStringOrNull(9, fusionProject.presetAnchorId);
        databaseStatement.bindStringOrNull(10, fusionProject.portraitOssPath);
        databaseStatement.bindStringOrNull(11, fusionProject.productOssPath);
        databaseStatement.bindStringOrNull(12, fusionProject.presetAnchorPreviewUrl);
        databaseStatement.bindStringOrNull(13, fusionProject.presetAnchorName);
        databaseStatement.bindLong(14, fusionProject.id);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        ItemValue fusionProject = (ItemValue) databaseModel;
        boolean z = false;
        // Ids of 0 or below are never looked up and count as not stored, consistent with nullif(?,
        // 0) treating 0 as no id yet.
        if (fusionProject.id > 0) {
            SelectColumns select = new SelectColumns();
            EntityDeleteQuery where = new EntityDeleteQuery(select, ItemValue.class);
            ClauseGroup where2 = new ClauseGroup();
            where2.and(ID.equalTo(fusionProject.id));
            // The result is whatever hasData reports for a query filtered on _id equal to the
            // object's id.
            if (where.where(where2).hasData(databaseWrapper)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final String getCreationQuery() {
        // user_uid is a foreign key to the uid column of the User table, whose name is fetched
        // from FlowManager each time this runs. NO ACTION means updates and deletes of users are
        // not cascaded into this table.
        return "CREATE TABLE IF NOT EXISTS `FusionProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `display_mode` TEXT, `fusion_images` TEXT, `created_time` INTEGER, `update_time` INTEGER, `expiration_time` INTEGER, `ossBucket` TEXT, `presetAnchorId` TEXT, `portraitOssPath` TEXT, `productOssPath` TEXT, `presetAnchorPreviewUrl` TEXT, `presetAnchorName` TEXT, FOREIGN KEY(`user_uid`) REFERENCES " + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `FusionProject` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL so the AUTOINCREMENT key is generated; any
        // other id is inserted as given.
        return "INSERT INTO `FusionProject`(`_id`,`user_uid`,`display_mode`,`fusion_images`,`created_time`,`update_time`,`expiration_time`,`ossBucket`,`presetAnchorId`,`portraitOssPath`,`productOssPath`,`presetAnchorPreviewUrl`,`presetAnchorName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return ItemValue.class;
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        // The returned condition identifies the row by _id alone, the same condition
        // existsInDatabase uses.
        ItemValue fusionProject = (ItemValue) databaseModel;
        ClauseGroup clauses = new ClauseGroup();
        clauses.and(ID.equalTo(fusionProject.id));
        return clauses;
    }

    /**
     * Copies the generated key, as a long, into id, the field every key-based method here reads.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((ItemValue) obj).id = number.longValue();
    }

    @Override
    public final String getTableName() {
        return "`FusionProject`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `FusionProject` SET `_id`=?,`user_uid`=?,`display_mode`=?,`fusion_images`=?,`created_time`=?,`update_time`=?,`expiration_time`=?,`ossBucket`=?,`presetAnchorId`=?,`portraitOssPath`=?,`productOssPath`=?,`presetAnchorPreviewUrl`=?,`presetAnchorName`=? WHERE `_id`=?";
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Has the same columns and placeholders as the plain insert, so the 13-position insert
        // binding fits it. A row with an existing _id is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `FusionProject`(`_id`,`user_uid`,`display_mode`,`fusion_images`,`created_time`,`update_time`,`expiration_time`,`ossBucket`,`presetAnchorId`,`portraitOssPath`,`productOssPath`,`presetAnchorPreviewUrl`,`presetAnchorName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        ItemValue fusionProject = new ItemValue();
        // Other columns are read by name, but user_uid is checked for presence and NULL by index
        // because a User object must be built around it.
        fusionProject.id = cursorReader.readLong("_id");
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        // A missing column or a NULL value gives no user. Otherwise the User carries only its
        // userId; none of its other fields are loaded from the User table.
        if (columnIndex != -1 && !cursorReader.isNull(columnIndex)) {
            User user = new User();
            fusionProject.user = user;
            user.setUserId(cursorReader.getString(columnIndex));
        } else {
            fusionProject.user = null;
        }
        fusionProject.displayMode = cursorReader.readString("display_mode");
        fusionProject.fusionImages = cursorReader.readString("fusion_images");
        fusionProject.createdTime = cursorReader.readLong("created_time");
        fusionProject.updateTime = cursorReader.readLong("update_time");
        fusionProject.expirationTime = cursorReader.readLong("expiration_time");
        fusionProject.ossBucket = cursorReader.readString("ossBucket");
        fusionProject.presetAnchorId = cursorReader.readString("presetAnchorId");
        fusionProject.portraitOssPath = cursorReader.readString("portraitOssPath");
        fusionProject.productOssPath = cursorReader.readString("productOssPath");
        fusionProject.presetAnchorPreviewUrl = cursorReader.readString("presetAnchorPreviewUrl");
        fusionProject.presetAnchorName = cursorReader.readString("presetAnchorName");
        return fusionProject;
    }

    static {
        new PropertyMatcher(ItemValue.class, "display_mode");
        new PropertyMatcher(ItemValue.class, "fusion_images");
        new PropertyMatcher(ItemValue.class, "created_time");
        new PropertyMatcher(ItemValue.class, "update_time");
        new PropertyMatcher(ItemValue.class, "expiration_time");
        new PropertyMatcher(ItemValue.class, "ossBucket");
        new PropertyMatcher(ItemValue.class, "presetAnchorId");
        new PropertyMatcher(ItemValue.class, "portraitOssPath");
        new PropertyMatcher(ItemValue.class, "productOssPath");
        new PropertyMatcher(ItemValue.class, "presetAnchorPreviewUrl");
        new PropertyMatcher(ItemValue.class, "presetAnchorName");
    }

    /**
     * The database holder is passed straight to EntityAdapter's constructor.
     */
    public FusionProjectAdapter(DatabaseHolder2 databaseHolder) {
        super(databaseHolder);
    }
}
