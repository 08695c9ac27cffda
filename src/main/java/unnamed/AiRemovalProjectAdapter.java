/*
 * Maps ImageProcessingTask objects to rows of the AiRemovalProject table for the ORM. It supplies
 * the table's SQL, binds a task's fields to statement placeholders, builds the primary-key
 * condition, and rebuilds a task from a cursor row. The bind methods and the query strings share
 * one fixed column order, so position k in bindInsertValues fills the k-th column named in
 * getInsertQuery. Update binding reuses that order and adds the id once more for the WHERE clause.
 * Enums are stored by name, and the new_flag Boolean goes through the Boolean type converter taken
 * from the database holder.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.cybenia.config.GeneratedDatabaseHolder;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class AiRemovalProjectAdapter extends EntityAdapter {
    /**
     * Column property for the primary key; serialize and existsInDatabase build their id
     * conditions from it.
     */
    public static final PropertyMatcher idProperty = new PropertyMatcher(ImageProcessingTask.class, "_id");
    public static final PropertyMatcher userUidProperty = new PropertyMatcher(ImageProcessingTask.class, "user_uid");

    /**
     * Converter taken from the generated holder's Boolean entry, used both to write and to read
     * new_flag.
     */
    public final BooleanConverter2 booleanConverter;

    static {
        new PropertyMatcher(ImageProcessingTask.class, "task_id");
        new PropertyMatcher(ImageProcessingTask.class, "created_time");
        new PropertyMatcher(ImageProcessingTask.class, "update_time");
        new PropertyMatcher(ImageProcessingTask.class, "original_video_local_uri");
        new PropertyMatcher(ImageProcessingTask.class, "video_remote_url");
        new PropertyMatcher(ImageProcessingTask.class, "preview_url");
        new PropertyMatcher(ImageProcessingTask.class, "duration");
        new PropertyMatcher(ImageProcessingTask.class, "file_size");
        new ReflectedFieldRef(ImageProcessingTask.class, "state");
        new ReflectedFieldRef(ImageProcessingTask.class, "removal_mode");
        new PropertyMatcher(ImageProcessingTask.class, "title");
        new PropertyMatcher(ImageProcessingTask.class, "expiration_time");
        new PropertyMatcher(ImageProcessingTask.class, "points_cost");
        new PropertyMatcher(ImageProcessingTask.class, "entitlement_covered_seconds");
        new PropertyMatcher(ImageProcessingTask.class, "error_code");
        // The new_flag descriptor captures no instance: its lambda looks up the adapter registered
        // for the class through FlowManager and takes that adapter's booleanConverter.
        new ReflectiveDescriptorProvider(ImageProcessingTask.class, "new_flag", cls -> ((AiRemovalProjectAdapter) FlowManager.getModelAdapter(cls)).booleanConverter);
    }

    public AiRemovalProjectAdapter(GeneratedDatabaseHolder generatedDatabaseHolder, DatabaseHolder2 databaseHolder) {
        super(databaseHolder);
        // The converter registered for Boolean.class is cast to BooleanConverter2, so a converter
        // of another type would fail here at construction.
        this.booleanConverter = (BooleanConverter2) generatedDatabaseHolder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class getModelClass() {
        return ImageProcessingTask.class;
    }

    @Override
    public final String getTableName() {
        return "`AiRemovalProject`";
    }

    @Override
    public final void bindId(StatementBinder stmt, Object model) {
        ImageProcessingTask o = (ImageProcessingTask) model;
        // Binds only the primary key at position 1, matching a statement with a single id
        // placeholder such as getDeleteQuery's.
        stmt.bindLong(1, o.numericId);
    }

    @Override
    public final void bindInsertValues(StatementBinder stmt, Object model) {
        ImageProcessingTask o = (ImageProcessingTask) model;
        // Both insert queries wrap position 1 in nullif(?, 0), so a task with numericId 0 inserts
        // NULL and the database assigns the next autoincrement id.
        stmt.bindLong(1, o.numericId);
        User p = o.user;
        // user_uid has three outcomes: no user binds NULL, a user whose userId is null binds an
        // empty string, and otherwise the userId itself is bound. loadFromCursor turns any
        // non-NULL value, the empty string included, back into a User rather than null.
        if (p != null) {
            String u = p.userId;
            if (u != null) {
                stmt.bindString(2, u);
            } else {
                stmt.bindString(2, "");
            }
        } else {
            stmt.bindNull(2);
        }

        stmt.bindStringOrNull(3, o.name);
        stmt.bindLong(4, o.createdAt);
        stmt.bindLong(5, o.updatedAt);
        stmt.bindStringOrNull(6, o.sourcePath);
        stmt.bindStringOrNull(7, o.resultPath);
        stmt.bindStringOrNull(8, o.thumbnailPath);
        stmt.bindLong(9, o.startTime);
        stmt.bindLong(10, o.endTime);
        ProcessingState u2 = o.stage;
        // Enum columns store name(), and a null stage binds NULL. loadFromCursor maps the text
        // back with valueOf, so rows written under an earlier constant name would no longer match
        // any constant.
        stmt.bindStringOrNull(11, u2 != null ? u2.name() : null);
        RemovalType ab = o.effect;
        stmt.bindStringOrNull(12, ab != null ? ab.name() : null);
        stmt.bindStringOrNull(13, o.remark);
        stmt.bindNumberOrNull(14, o.externalId);
        stmt.bindNumberOrNull(15, o.progress);
        stmt.bindNumberOrNull(16, o.priority);
        stmt.bindStringOrNull(17, o.errorMessage);
        BooleanConverter2 cVar = this.booleanConverter;
        Boolean collectionValue = o.finished;
        cVar.getClass();
        // The Boolean is converted to its numeric form before binding; a null finished is handed
        // to toDbValue as it is.
        stmt.bindNumberOrNull(18, BooleanConverter2.toDbValue(collectionValue));
    }

    @Override
    public final void bindUpdateValues(StatementBinder stmt, Object model) {
        ImageProcessingTask o = (ImageProcessingTask) model;
        // Positions 1 to 18 mirror bindInsertValues exactly, because getUpdateQuery sets the same
        // columns in the same order.
        stmt.bindLong(1, o.numericId);
        User p = o.user;
        if (p != null) {
            String u = p.userId;
            if (u != null) {
                stmt.bindString(2, u);
            } else {
                stmt.bindString(2, "");
            }
        } else {
            stmt.bindNull(2);
        }

        stmt.bindStringOrNull(3, o.name);
        stmt.bindLong(4, o.createdAt);
        stmt.bindLong(5, o.updatedAt);
        stmt.bindStringOrNull(6, o.sourcePath);
        stmt.bindStringOrNull(7, o.resultPath);
        stmt.bindStringOrNull(8, o.thumbnailPath);
        stmt.bindLong(9, o.startTime);
        stmt.bindLong(10, o.endTime);
        ProcessingState u2 = o.stage;
        stmt.bindStringOrNull(11, u2 != null ? u2.name() : null);
        RemovalType ab = o.effect;
        stmt.bindStringOrNull(12, ab != null ? ab.name() : null);
        stmt.bindStringOrNull(13, o.remark);
        stmt.bindNumberOrNull(14, o.externalId);
        stmt.bindNumberOrNull(15, o.progress);
        stmt.bindNumberOrNull(16, o.priority);
        stmt.bindStringOrNull(17, o.errorMessage);
        BooleanConverter2 cVar = this.booleanConverter;
        Boolean collectionValue = o.finished;
        cVar.getClass();
        stmt.bindNumberOrNull(18, BooleanConverter2.toDbValue(collectionValue));
        // Position 19 fills the WHERE `_id`=? placeholder with the same id, so the row is matched
        // by its current key.
        stmt.bindLong(19, o.numericId);
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel model) {
        ImageProcessingTask o = (ImageProcessingTask) model;
        ClauseGroup chVar = new ClauseGroup();
        // Primary-key condition for this task; with numericId 7 it yields `_id` = 7.
        chVar.and(idProperty.equalTo(o.numericId));
        return chVar;
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel model, DatabaseWrapper db) throws IOException {
        ImageProcessingTask o = (ImageProcessingTask) model;
        // An id of 0 or below counts as not yet saved and returns false without a query; otherwise
        // the row is present when the id-filtered query has data.
        if (o.numericId > 0) {
            SelectColumns kVar = new SelectColumns();
            EntityDeleteQuery sohVar = new EntityDeleteQuery(kVar, ImageProcessingTask.class);
            ClauseGroup chVar = new ClauseGroup();
            chVar.and(idProperty.equalTo(o.numericId));
            if (sohVar.where(chVar).hasData(db)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // user_uid references the uid column of the User table, whose name is resolved at call
        // time through FlowManager, with NO ACTION on update and on delete.
        return "CREATE TABLE IF NOT EXISTS `AiRemovalProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `task_id` TEXT, `created_time` INTEGER, `update_time` INTEGER, `original_video_local_uri` TEXT, `video_remote_url` TEXT, `preview_url` TEXT, `duration` INTEGER, `file_size` INTEGER, `state` TEXT, `removal_mode` TEXT, `title` TEXT, `expiration_time` INTEGER, `points_cost` INTEGER, `entitlement_covered_seconds` INTEGER, `error_code` TEXT, `new_flag` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Same column list and nullif handling as getInsertQuery, but an existing row with the
        // same key is replaced instead of causing a conflict.
        return "INSERT OR REPLACE INTO `AiRemovalProject`(`_id`,`user_uid`,`task_id`,`created_time`,`update_time`,`original_video_local_uri`,`video_remote_url`,`preview_url`,`duration`,`file_size`,`state`,`removal_mode`,`title`,`expiration_time`,`points_cost`,`entitlement_covered_seconds`,`error_code`,`new_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `AiRemovalProject`(`_id`,`user_uid`,`task_id`,`created_time`,`update_time`,`original_video_local_uri`,`video_remote_url`,`preview_url`,`duration`,`file_size`,`state`,`removal_mode`,`title`,`expiration_time`,`points_cost`,`entitlement_covered_seconds`,`error_code`,`new_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateQuery() {
        // Nineteen placeholders, eighteen SET values and then the id for WHERE, matching
        // bindUpdateValues.
        return "UPDATE `AiRemovalProject` SET `_id`=?,`user_uid`=?,`task_id`=?,`created_time`=?,`update_time`=?,`original_video_local_uri`=?,`video_remote_url`=?,`preview_url`=?,`duration`=?,`file_size`=?,`state`=?,`removal_mode`=?,`title`=?,`expiration_time`=?,`points_cost`=?,`entitlement_covered_seconds`=?,`error_code`=?,`new_flag`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `AiRemovalProject` WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cVar, DatabaseWrapper vpfVar) {
        ImageProcessingTask eba = new ImageProcessingTask();
        // Columns are looked up by name, not by position in the cursor.
        eba.numericId = cVar.readLong("_id");
        int columnIndex = cVar.getColumnIndex("user_uid");
        // A missing or NULL user_uid gives a null user; otherwise a new User holding only the id
        // is attached, not a full user row.
        if (columnIndex != -1 && !cVar.isNull(columnIndex)) {
            eba.user = new User();
            eba.user.setUserId(cVar.getString(columnIndex));
        } else {
            eba.user = null;
        }

        eba.name = cVar.readString("task_id");
        eba.createdAt = cVar.readLong("created_time");
        eba.updatedAt = cVar.readLong("update_time");
        eba.sourcePath = cVar.readString("original_video_local_uri");
        eba.resultPath = cVar.readString("video_remote_url");
        eba.thumbnailPath = cVar.readString("preview_url");
        eba.startTime = cVar.readLong("duration");
        eba.endTime = cVar.readLong("file_size");
        int columnIndex2 = cVar.getColumnIndex("state");
        // stage is set only when the column exists and is non-NULL; otherwise it keeps whatever a
        // new ImageProcessingTask starts with.
        if (columnIndex2 != -1 && !cVar.isNull(columnIndex2)) {
            try {
                eba.stage = ProcessingState.valueOf(cVar.getString(columnIndex2));
            } catch (IllegalArgumentException e) {
                throw null;
            }
        }

        int columnIndex3 = cVar.getColumnIndex("removal_mode");
        // Same rule for removal_mode: the stored name is mapped back with valueOf only when
        // present and non-NULL.
        if (columnIndex3 != -1 && !cVar.isNull(columnIndex3)) {
            try {
                eba.effect = RemovalType.valueOf(cVar.getString(columnIndex3));
            } catch (IllegalArgumentException e3) {
                throw null;
            }
        }

        eba.remark = cVar.readString("title");
        // These three columns are read as nullable Long and Integer values, matching
        // bindNumberOrNull on the write side.
        eba.externalId = cVar.readLongOrNull("expiration_time");
        eba.progress = cVar.readIntOrNull("points_cost");
        eba.priority = cVar.readIntOrNull("entitlement_covered_seconds");
        eba.errorMessage = cVar.readString("error_code");
        int columnIndex4 = cVar.getColumnIndex("new_flag");
        BooleanConverter2 cVar2 = this.booleanConverter;
        // A missing or NULL new_flag leaves finished null without a conversion; any stored integer
        // goes through fromDbValue.
        if (columnIndex4 == -1 || cVar.isNull(columnIndex4)) {
            cVar2.getClass();
            eba.finished = null;
        } else {
            Integer dbValue = cVar.getInt(columnIndex4);
            cVar2.getClass();
            eba.finished = BooleanConverter2.fromDbValue(dbValue);
        }
        return eba;
    }

    /**
     * Stores the given id number into numericId as a long.
     */
    @Override
    public final void setAutoIncrementId(Object model, Number collectionValue) {
        ((ImageProcessingTask) model).numericId = collectionValue.longValue();
    }
}
