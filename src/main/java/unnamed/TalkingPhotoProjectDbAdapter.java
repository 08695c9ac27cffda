/*
 * Maps UserEntity2 objects to the TalkingPhotoProjectDb table. It supplies the table's SQL, binds
 * entity fields into statements by position, and rebuilds entities from cursor rows. The insert
 * and insert-or-replace statements take the 25 columns in one fixed order, and both bind methods
 * follow that order, so adding a column means changing the SQL strings, both binders and
 * loadFromCursor together. The two Boolean fields pass through BooleanConverter2. The related User
 * is stored only as the user_uid foreign key.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.cybenia.config.GeneratedDatabaseHolder;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class TalkingPhotoProjectDbAdapter extends AiAvatarBgReplacementProjectAdapter {
    /**
     * Column descriptors are built against UserEntity2. idColumn forms the _id equality condition
     * used by existsInDatabase and getPrimaryConditionClause.
     */
    public static final PropertyMatcher idColumn;
    public static final PropertyMatcher userUidColumn;
    public final BooleanConverter2 boolConverter;

    static {
        // Of the descriptors, task_can_retry and new_flag, the two Boolean columns, use
        // ReflectiveDescriptorProvider with helper objects, while the other columns use
        // PropertyMatcher.
        Class modelClass = UserEntity2.class;
        idColumn = new PropertyMatcher(modelClass, "_id");
        userUidColumn = new PropertyMatcher(modelClass, "user_uid");
        new PropertyMatcher(modelClass, "title");
        new PropertyMatcher(modelClass, "task_id");
        new PropertyMatcher(modelClass, "task_status");
        new PropertyMatcher(modelClass, "error_code");
        new PropertyMatcher(modelClass, "task_progress");
        new ReflectiveDescriptorProvider(modelClass, "task_can_retry", new ViewModelAndShareBindings());
        new PropertyMatcher(modelClass, "processed_video_preview_url");
        new PropertyMatcher(modelClass, "processed_video_download_url");
        new PropertyMatcher(modelClass, "estimated_queuing_time");
        new PropertyMatcher(modelClass, "estimated_processing_time");
        new PropertyMatcher(modelClass, "audio_duration");
        new PropertyMatcher(modelClass, "video_relative_path");
        new PropertyMatcher(modelClass, "video_duration");
        new ReflectiveDescriptorProvider(modelClass, "new_flag", new XhsShareBridge());
        new PropertyMatcher(modelClass, "image_relative_path");
        new PropertyMatcher(modelClass, "image_url");
        new PropertyMatcher(modelClass, "tts_text");
        new PropertyMatcher(modelClass, "style_mode");
        new PropertyMatcher(modelClass, "generate_mode");
        new PropertyMatcher(modelClass, "generate_way");
        new PropertyMatcher(modelClass, "expiration_time");
        new PropertyMatcher(modelClass, "created_time");
        new PropertyMatcher(modelClass, "update_time");
    }

    public TalkingPhotoProjectDbAdapter(GeneratedDatabaseHolder generatedDatabaseHolder, DatabaseHolder2 databaseHolder2) {
        super(databaseHolder2);
        // The Boolean converter comes from the generated holder's registry and is cast to
        // BooleanConverter2. The read paths below call getClass on it before each conversion.
        this.boolConverter = (BooleanConverter2) generatedDatabaseHolder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final void bindId(StatementBinder statementBinder, Object obj) {
        // Only the id is bound, at position 1, which fills the single placeholder of the delete
        // statement.
        statementBinder.bindLong(1, ((UserEntity2) obj).id);
    }

    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object obj) {
        UserEntity2 userEntity2 = (UserEntity2) obj;
        // Position 1 goes through nullif(?, 0) in the insert SQL, so an id of 0 is stored as NULL
        // and SQLite's AUTOINCREMENT assigns a new one.
        statementBinder.bindLong(1, userEntity2.id);
        User user = userEntity2.user;
        // A missing user binds NULL for user_uid. A user whose userId is null binds an empty
        // string instead, so these two cases are stored differently.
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
        statementBinder.bindNullableString(3, userEntity2.title);
        statementBinder.bindNullableString(4, userEntity2.taskId);
        statementBinder.bindNullableString(5, userEntity2.taskStatus);
        statementBinder.bindNullableString(6, userEntity2.errorCode);
        statementBinder.bindNullableLong(7, userEntity2.taskProgress);
        Boolean bool = userEntity2.taskCanRetry;
        BooleanConverter2 booleanConverter2 = this.boolConverter;
        booleanConverter2.getClass();
        // taskCanRetry is turned into a nullable number by BooleanConverter2 before binding, and
        // new_flag at position 16 is handled the same way.
        statementBinder.bindNullableLong(8, BooleanConverter2.toDatabaseValue(bool));
        statementBinder.bindNullableString(9, userEntity2.processedVideoPreviewUrl);
        statementBinder.bindNullableString(10, userEntity2.processedVideoDownloadUrl);
        statementBinder.bindNullableLong(11, userEntity2.estimatedQueuingTime);
        statementBinder.bindNullableLong(12, userEntity2.estimatedProcessingTime);
        statementBinder.bindNullableLong(13, userEntity2.audioDuration);
        statementBinder.bindNullableString(14, userEntity2.videoRelativePath);
        statementBinder.bindNullableLong(15, userEntity2.videoDuration);
        statementBinder.bindNullableLong(16, BooleanConverter2.toDatabaseValue(userEntity2.newFlag));
        statementBinder.bindNullableString(17, userEntity2.imageRelativePath);
        statementBinder.bindNullableString(18, userEntity2.imageUrl);
        statementBinder.bindNullableString(19, userEntity2.ttsText);
        statementBinder.bindNullableString(20, userEntity2.styleMode);
        statementBinder.bindNullableString(21, userEntity2.generateMode);
        statementBinder.bindNullableString(22, userEntity2.generateWay);
        statementBinder.bindNullableLong(23, userEntity2.expirationTime);
        // createdTime and updateTime are bound as plain longs, so they are never stored as NULL.
        // This differs from the other numeric columns.
        statementBinder.bindLong(24, userEntity2.createdTime);
        statementBinder.bindLong(25, userEntity2.updateTime);
    }

    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object obj) {
        UserEntity2 userEntity2 = (UserEntity2) obj;
        // The first 25 positions match the SET list of getUpdateQuery in the same order as the
        // insert binder.
        statementBinder.bindLong(1, userEntity2.id);
        User user = userEntity2.user;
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
        statementBinder.bindNullableString(3, userEntity2.title);
        statementBinder.bindNullableString(4, userEntity2.taskId);
        statementBinder.bindNullableString(5, userEntity2.taskStatus);
        statementBinder.bindNullableString(6, userEntity2.errorCode);
        statementBinder.bindNullableLong(7, userEntity2.taskProgress);
        Boolean bool = userEntity2.taskCanRetry;
        BooleanConverter2 booleanConverter2 = this.boolConverter;
        booleanConverter2.getClass();
        statementBinder.bindNullableLong(8, BooleanConverter2.toDatabaseValue(bool));
        statementBinder.bindNullableString(9, userEntity2.processedVideoPreviewUrl);
        statementBinder.bindNullableString(10, userEntity2.processedVideoDownloadUrl);
        statementBinder.bindNullableLong(11, userEntity2.estimatedQueuingTime);
        statementBinder.bindNullableLong(12, userEntity2.estimatedProcessingTime);
        statementBinder.bindNullableLong(13, userEntity2.audioDuration);
        statementBinder.bindNullableString(14, userEntity2.videoRelativePath);
        statementBinder.bindNullableLong(15, userEntity2.videoDuration);
        statementBinder.bindNullableLong(16, BooleanConverter2.toDatabaseValue(userEntity2.newFlag));
        statementBinder.bindNullableString(17, userEntity2.imageRelativePath);
        statementBinder.bindNullableString(18, userEntity2.imageUrl);
        statementBinder.bindNullableString(19, userEntity2.ttsText);
        statementBinder.bindNullableString(20, userEntity2.styleMode);
        statementBinder.bindNullableString(21, userEntity2.generateMode);
        statementBinder.bindNullableString(22, userEntity2.generateWay);
        statementBinder.bindNullableLong(23, userEntity2.expirationTime);
        statementBinder.bindLong(24, userEntity2.createdTime);
        statementBinder.bindLong(25, userEntity2.updateTime);
        // Position 26 fills the WHERE `_id`=? placeholder, so the row is located by the entity's
        // current id.
        statementBinder.bindLong(26, userEntity2.id);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        UserEntity2 userEntity2 = (UserEntity2) databaseModel;
        // An id of zero or less means the entity was never inserted, so the method answers false
        // without querying the database.
        if (userEntity2.id <= 0L) {
            return false;
        }
        // This builds a query over UserEntity2 with the condition _id equal to the entity's id,
        // and reports whether it returns any row.
        SelectQuery selectQuery = QueryBuilders.selectColumns();
        EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(selectQuery, UserEntity2.class);
        ClauseGroup clauseGroup = new ClauseGroup();
        ExceptionFactory.addEquals(userEntity2.id, idColumn, clauseGroup);
        return entityDeleteQuery.where(clauseGroup).hasRows(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // The table name for the foreign key's target is resolved through FlowManager when the SQL
        // is built. With NO ACTION on update and delete, changes to a User row do not cascade to
        // these rows.
        return "CREATE TABLE IF NOT EXISTS `TalkingPhotoProjectDb`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `title` TEXT, `task_id` TEXT, `task_status` TEXT, `error_code` TEXT, `task_progress` INTEGER, `task_can_retry` INTEGER, `processed_video_preview_url` TEXT, `processed_video_download_url` TEXT, `estimated_queuing_time` INTEGER, `estimated_processing_time` INTEGER, `audio_duration` INTEGER, `video_relative_path` TEXT, `video_duration` INTEGER, `new_flag` INTEGER, `image_relative_path` TEXT, `image_url` TEXT, `tts_text` TEXT, `style_mode` TEXT, `generate_mode` TEXT, `generate_way` TEXT, `expiration_time` INTEGER, `created_time` INTEGER, `update_time` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES "
                + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        // The single placeholder is bound by bindId.
        return "DELETE FROM `TalkingPhotoProjectDb` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // There are 25 placeholders, bound by bindInsertValues in this column order. Only the
        // first is wrapped in nullif.
        return "INSERT INTO `TalkingPhotoProjectDb`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`audio_duration`,`video_relative_path`,`video_duration`,`new_flag`,`image_relative_path`,`image_url`,`tts_text`,`style_mode`,`generate_mode`,`generate_way`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final ClauseGroup getPrimaryConditionClause(DatabaseModel databaseModel) {
        UserEntity2 userEntity2 = (UserEntity2) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        ExceptionFactory.addEquals(userEntity2.id, idColumn, clauseGroup);
        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // This uses the same column list and placeholders as the plain insert, so the same binder
        // serves both. An existing row with the same _id is replaced rather than causing a
        // conflict.
        return "INSERT OR REPLACE INTO `TalkingPhotoProjectDb`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`audio_duration`,`video_relative_path`,`video_duration`,`new_flag`,`image_relative_path`,`image_url`,`tts_text`,`style_mode`,`generate_mode`,`generate_way`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return UserEntity2.class;
    }

    @Override
    public final String getTableName() {
        return "`TalkingPhotoProjectDb`";
    }

    @Override
    public final String getUpdateQuery() {
        // There are 26 placeholders in total: 25 in SET plus the _id in WHERE, all bound by
        // bindUpdateValues.
        return "UPDATE `TalkingPhotoProjectDb` SET `_id`=?,`user_uid`=?,`title`=?,`task_id`=?,`task_status`=?,`error_code`=?,`task_progress`=?,`task_can_retry`=?,`processed_video_preview_url`=?,`processed_video_download_url`=?,`estimated_queuing_time`=?,`estimated_processing_time`=?,`audio_duration`=?,`video_relative_path`=?,`video_duration`=?,`new_flag`=?,`image_relative_path`=?,`image_url`=?,`tts_text`=?,`style_mode`=?,`generate_mode`=?,`generate_way`=?,`expiration_time`=?,`created_time`=?,`update_time`=? WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        UserEntity2 userEntity2 = new UserEntity2();
        // _id and the two time columns are read as non-null longs. Every other column uses a read
        // that can yield null.
        userEntity2.id = cursorReader.readLong("_id");
        // If the user_uid column is absent (index -1) or NULL, user is set to null. Otherwise a
        // new User is created with only its userId set from this row, and nothing is loaded from
        // the User table here.
        int columnIndex = cursorReader.getColumnIndex("user_uid");
        if (columnIndex != -1 && !cursorReader.isNull(columnIndex)) {
            User user = new User(0);
            userEntity2.user = user;
            user.setUserId(cursorReader.getString(columnIndex));
        } else {
            userEntity2.user = null;
        }
        userEntity2.title = cursorReader.readString("title");
        userEntity2.taskId = cursorReader.readString("task_id");
        userEntity2.taskStatus = cursorReader.readString("task_status");
        userEntity2.errorCode = cursorReader.readString("error_code");
        // Nullable integer columns are read with readIntOrNull or readLongOrNull, so a NULL cell
        // stays null rather than becoming 0.
        userEntity2.taskProgress = cursorReader.readIntOrNull("task_progress");
        int columnIndex2 = cursorReader.getColumnIndex("task_can_retry");
        BooleanConverter2 booleanConverter2 = this.boolConverter;
        // If the column is absent or NULL, taskCanRetry becomes null. Otherwise the stored int is
        // converted back by BooleanConverter2.
        if (columnIndex2 != -1 && !cursorReader.isNull(columnIndex2)) {
            Integer i = cursorReader.getInt(columnIndex2);
            booleanConverter2.getClass();
            userEntity2.taskCanRetry = BooleanConverter2.fromDatabaseValue(i);
        } else {
            booleanConverter2.getClass();
            userEntity2.taskCanRetry = null;
        }
        userEntity2.processedVideoPreviewUrl = cursorReader.readString("processed_video_preview_url");
        userEntity2.processedVideoDownloadUrl = cursorReader.readString("processed_video_download_url");
        userEntity2.estimatedQueuingTime = cursorReader.readLongOrNull("estimated_queuing_time");
        userEntity2.estimatedProcessingTime = cursorReader.readLongOrNull("estimated_processing_time");
        userEntity2.audioDuration = cursorReader.readLongOrNull("audio_duration");
        userEntity2.videoRelativePath = cursorReader.readString("video_relative_path");
        userEntity2.videoDuration = cursorReader.readLongOrNull("video_duration");
        int columnIndex3 = cursorReader.getColumnIndex("new_flag");
        // This is the same null handling as task_can_retry, with the branches in the opposite
        // order.
        if (columnIndex3 == -1 || cursorReader.isNull(columnIndex3)) {
            booleanConverter2.getClass();
            userEntity2.newFlag = null;
        } else {
            Integer i2 = cursorReader.getInt(columnIndex3);
            booleanConverter2.getClass();
            userEntity2.newFlag = BooleanConverter2.fromDatabaseValue(i2);
        }
        userEntity2.imageRelativePath = cursorReader.readString("image_relative_path");
        userEntity2.imageUrl = cursorReader.readString("image_url");
        userEntity2.ttsText = cursorReader.readString("tts_text");
        userEntity2.styleMode = cursorReader.readString("style_mode");
        userEntity2.generateMode = cursorReader.readString("generate_mode");
        userEntity2.generateWay = cursorReader.readString("generate_way");
        userEntity2.expirationTime = cursorReader.readLongOrNull("expiration_time");
        // Like _id, these columns are read as primitives. This matches the insert path, which
        // never binds NULL for them.
        userEntity2.createdTime = cursorReader.readLong("created_time");
        userEntity2.updateTime = cursorReader.readLong("update_time");
        return userEntity2;
    }

    /**
     * After an insert, the database-generated row id is written back into the entity as a long, so
     * later updates and deletes target that row.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((UserEntity2) obj).id = number.longValue();
    }
}
