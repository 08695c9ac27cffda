/*
 * Maps CacheEntry3 objects to rows of the AiAvatarProject SQLite table and back. The SQL strings
 * and the bind methods share one column order. bindInsertValues fills parameters 1 to 26 of both
 * the insert and the insert-or-replace statements, and bindUpdateValues fills the same 26 plus a
 * 27th for the WHERE clause. The user reference is stored as the user's id in user_uid, and the
 * three Boolean fields pass through static BooleanConverter2 methods. loadFromCursor rebuilds an
 * object by column name, and setAutoIncrementId writes a generated key back into it.
 */
package unnamed;

import android.database.Cursor;

import com.cybenia.config.FlowManager;
import com.cybenia.config.GeneratedDatabaseHolder;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class AiAvatarProjectAdapter extends EntityAdapter {
    /**
     * Matcher for the _id column, used to build the id equality clause in both existsInDatabase
     * and serialize.
     */
    public static final PropertyMatcher idProperty;
    /**
     * Matcher for the user_uid column, the foreign key to the user table, exposed publicly
     * alongside idProperty.
     */
    public static final PropertyMatcher userUidProperty;
    /**
     * Converter looked up for Boolean in the constructor. The conversions themselves call
     * BooleanConverter2's static methods, and the bind and load methods only dereference this
     * field, so a null lookup fails with a NullPointerException at the first bind or load.
     */
    public final BooleanConverter2 booleanConverter;

    static {
        // Builds one descriptor per table column, in the same order as the CREATE TABLE statement,
        // and only the _id and user_uid matchers are kept in fields. The three Boolean columns use
        // ReflectiveDescriptorProvider with their own helper objects instead of PropertyMatcher.
        idProperty = new PropertyMatcher(CacheEntry3.class, "_id");
        userUidProperty = new PropertyMatcher(CacheEntry3.class, "user_uid");
        new PropertyMatcher(CacheEntry3.class, "title");
        new PropertyMatcher(CacheEntry3.class, "task_id");
        new PropertyMatcher(CacheEntry3.class, "task_status");
        new PropertyMatcher(CacheEntry3.class, "error_code");
        new PropertyMatcher(CacheEntry3.class, "task_progress");
        new ReflectiveDescriptorProvider(CacheEntry3.class, "task_can_retry", new CollectionConstructor((byte) 11));
        new PropertyMatcher(CacheEntry3.class, "bg_replacement_status");
        new ReflectiveDescriptorProvider(CacheEntry3.class, "has_bg_replacement", new SystemUtils((byte) 12));
        new PropertyMatcher(CacheEntry3.class, "bg_replacement_task_id");
        new PropertyMatcher(CacheEntry3.class, "processed_video_preview_url");
        new PropertyMatcher(CacheEntry3.class, "processed_video_download_url");
        new PropertyMatcher(CacheEntry3.class, "estimated_queuing_time");
        new PropertyMatcher(CacheEntry3.class, "estimated_processing_time");
        new PropertyMatcher(CacheEntry3.class, "video_relative_path");
        new PropertyMatcher(CacheEntry3.class, "video_duration");
        new PropertyMatcher(CacheEntry3.class, "aspect_ratio");
        new ReflectiveDescriptorProvider(CacheEntry3.class, "new_flag", new ResHubPrefs((byte) 12));
        new PropertyMatcher(CacheEntry3.class, "avatar_thumbnail_url");
        new PropertyMatcher(CacheEntry3.class, "thumbnail_url");
        new PropertyMatcher(CacheEntry3.class, "tts_text");
        new PropertyMatcher(CacheEntry3.class, "locale_code");
        new PropertyMatcher(CacheEntry3.class, "expiration_time");
        new PropertyMatcher(CacheEntry3.class, "created_time");
        new PropertyMatcher(CacheEntry3.class, "update_time");
    }

    /**
     * Passes databaseHolder to the base adapter and asks generatedDatabaseHolder for the converter
     * registered for Boolean. The cast throws ClassCastException if that converter is not a
     * BooleanConverter2.
     */
    public AiAvatarProjectAdapter(GeneratedDatabaseHolder generatedDatabaseHolder, DatabaseHolder2 databaseHolder) {
        super(databaseHolder);
        BooleanConverter2 booleanConverter;
        booleanConverter = (BooleanConverter2) generatedDatabaseHolder.getTypeConverterForClass(Boolean.class);
        this.booleanConverter = booleanConverter;
    }

    /**
     * Binds the id as parameter 1, which matches the single placeholder in getDeleteQuery.
     */
    @Override
    public final void bindId(StatementBinder statementBinder, Object model) {
        statementBinder.bindLong(1, ((CacheEntry3)model).id);
    }

    /**
     * Fills the 26 placeholders of getInsertQuery and getInsertOrReplaceQuery in their column
     * order, and the OrNull binders turn a null field into SQL NULL. An id of 0 bound at parameter
     * 1 becomes NULL through nullif(?, 0), so AUTOINCREMENT picks the key.
     */
    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object model) {
        CacheEntry3 project = (CacheEntry3)model;
        statementBinder.bindLong(1, project.id);
        User user = project.user;
        // user_uid has three outcomes: a missing user binds NULL, a user with a null id binds an
        // empty string, and any other user binds its id.
        if(user != null) {
            String userId = user.userId;
            if(userId != null) {
                statementBinder.bindString(2, userId);
            }
            else {
                statementBinder.bindString(2, "");
            }
        }
        else {
            statementBinder.bindNull(2);
        }

        statementBinder.bindStringOrNull(3, project.title);
        statementBinder.bindStringOrNull(4, project.taskId);
        statementBinder.bindStringOrNull(5, project.taskStatus);
        statementBinder.bindStringOrNull(6, project.errorCode);
        statementBinder.bindNumberOrNull(7, project.taskProgress);
        Boolean taskCanRetry = project.taskCanRetry;
        this.booleanConverter.getClass();
        statementBinder.bindNumberOrNull(8, BooleanConverter2.getDBValue(taskCanRetry));
        statementBinder.bindStringOrNull(9, project.bgReplacementStatus);
        statementBinder.bindNumberOrNull(10, BooleanConverter2.getDBValue(project.hasBgReplacement));
        statementBinder.bindStringOrNull(11, project.bgReplacementTaskId);
        statementBinder.bindStringOrNull(12, project.processedVideoPreviewUrl);
        statementBinder.bindStringOrNull(13, project.processedVideoDownloadUrl);
        statementBinder.bindNumberOrNull(14, project.estimatedQueuingTime);
        statementBinder.bindNumberOrNull(15, project.estimatedProcessingTime);
        statementBinder.bindStringOrNull(16, project.videoRelativePath);
        statementBinder.bindNumberOrNull(17, project.videoDuration);
        // The Float is unboxed for bindFloat, so a null aspect ratio needs this explicit NULL
        // branch. The value lands in the REAL column aspect_ratio.
        Float aspectRatio = project.aspectRatio;
        if(aspectRatio != null) {
            statementBinder.bindFloat(18, ((float)aspectRatio));
        }
        else {
            statementBinder.bindNull(18);
        }

        statementBinder.bindNumberOrNull(19, BooleanConverter2.getDBValue(project.newFlag));
        statementBinder.bindStringOrNull(20, project.avatarThumbnailUrl);
        statementBinder.bindStringOrNull(21, project.thumbnailUrl);
        statementBinder.bindStringOrNull(22, project.ttsText);
        statementBinder.bindStringOrNull(23, project.localeCode);
        statementBinder.bindNumberOrNull(24, project.expirationTime);
        // createdTime and updateTime go through bindLong rather than an OrNull binder, so these
        // two columns are never written as NULL.
        statementBinder.bindLong(25, project.createdTime);
        statementBinder.bindLong(26, project.updateTime);
    }

    /**
     * Binds the same 26 SET values in the same order as bindInsertValues. A new column has to be
     * added to every statement string, both bind methods and loadFromCursor, or the parameter
     * indexes stop matching.
     */
    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object model) {
        CacheEntry3 project = (CacheEntry3)model;
        statementBinder.bindLong(1, project.id);
        User user = project.user;
        if(user != null) {
            String userId = user.userId;
            if(userId != null) {
                statementBinder.bindString(2, userId);
            }
            else {
                statementBinder.bindString(2, "");
            }
        }
        else {
            statementBinder.bindNull(2);
        }

        statementBinder.bindStringOrNull(3, project.title);
        statementBinder.bindStringOrNull(4, project.taskId);
        statementBinder.bindStringOrNull(5, project.taskStatus);
        statementBinder.bindStringOrNull(6, project.errorCode);
        statementBinder.bindNumberOrNull(7, project.taskProgress);
        Boolean taskCanRetry = project.taskCanRetry;
        this.booleanConverter.getClass();
        statementBinder.bindNumberOrNull(8, BooleanConverter2.getDBValue(taskCanRetry));
        statementBinder.bindStringOrNull(9, project.bgReplacementStatus);
        statementBinder.bindNumberOrNull(10, BooleanConverter2.getDBValue(project.hasBgReplacement));
        statementBinder.bindStringOrNull(11, project.bgReplacementTaskId);
        statementBinder.bindStringOrNull(12, project.processedVideoPreviewUrl);
        statementBinder.bindStringOrNull(13, project.processedVideoDownloadUrl);
        statementBinder.bindNumberOrNull(14, project.estimatedQueuingTime);
        statementBinder.bindNumberOrNull(15, project.estimatedProcessingTime);
        statementBinder.bindStringOrNull(16, project.videoRelativePath);
        statementBinder.bindNumberOrNull(17, project.videoDuration);
        Float aspectRatio = project.aspectRatio;
        if(aspectRatio != null) {
            statementBinder.bindFloat(18, ((float)aspectRatio));
        }
        else {
            statementBinder.bindNull(18);
        }

        statementBinder.bindNumberOrNull(19, BooleanConverter2.getDBValue(project.newFlag));
        statementBinder.bindStringOrNull(20, project.avatarThumbnailUrl);
        statementBinder.bindStringOrNull(21, project.thumbnailUrl);
        statementBinder.bindStringOrNull(22, project.ttsText);
        statementBinder.bindStringOrNull(23, project.localeCode);
        statementBinder.bindNumberOrNull(24, project.expirationTime);
        statementBinder.bindLong(25, project.createdTime);
        statementBinder.bindLong(26, project.updateTime);
        // Parameter 27 is the WHERE `_id`=? placeholder. Parameter 1 sets _id to the same id, so
        // an update never moves a row to another key; for example, id 42 binds 42 at both 1 and
        // 27.
        statementBinder.bindLong(27, project.id);
    }

    /**
     * Returns false without querying when the id is 0 or negative, since such a model has no
     * stored key yet. Otherwise it runs a selectCount() query filtered on `_id` equal to the id
     * and returns hasData. Example: id 0 gives false, while id 7 checks for a row with _id 7.
     */
    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        CacheEntry3 project = (CacheEntry3)databaseModel;
        if(project.id > 0L) {
            EntityDeleteQuery countQuery = new EntityDeleteQuery(ComposeUtilsKt2.selectCount(), CacheEntry3.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            ValueWriter.addEquals(project.id, AiAvatarProjectAdapter.idProperty, clauseGroup);
            return countQuery.where(clauseGroup).hasData(databaseWrapper);
        }

        return false;
    }

    /**
     * Creates the table if it is absent. _id is the autoincrement key, the Boolean columns are
     * INTEGER and aspect_ratio is REAL. user_uid references the uid column of the table
     * FlowManager names for User, with no action on update or delete.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AiAvatarProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `title` TEXT, `task_id` TEXT, `task_status` TEXT, `error_code` TEXT, `task_progress` INTEGER, `task_can_retry` INTEGER, `bg_replacement_status` TEXT, `has_bg_replacement` INTEGER, `bg_replacement_task_id` TEXT, `processed_video_preview_url` TEXT, `processed_video_download_url` TEXT, `estimated_queuing_time` INTEGER, `estimated_processing_time` INTEGER, `video_relative_path` TEXT, `video_duration` INTEGER, `aspect_ratio` REAL, `new_flag` INTEGER, `avatar_thumbnail_url` TEXT, `thumbnail_url` TEXT, `tts_text` TEXT, `locale_code` TEXT, `expiration_time` INTEGER, `created_time` INTEGER, `update_time` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " + FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `AiAvatarProject` WHERE `_id`=?";
    }

    /**
     * nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key, and any other id is
     * inserted as given.
     */
    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `AiAvatarProject`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`bg_replacement_status`,`has_bg_replacement`,`bg_replacement_task_id`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`video_relative_path`,`video_duration`,`aspect_ratio`,`new_flag`,`avatar_thumbnail_url`,`thumbnail_url`,`tts_text`,`locale_code`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Builds the clause `_id` = id that identifies this model's row, the same clause
     * existsInDatabase filters on.
     */
    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        ClauseGroup clauseGroup = new ClauseGroup();
        ValueWriter.addEquals(((CacheEntry3)databaseModel).id, AiAvatarProjectAdapter.idProperty, clauseGroup);
        return clauseGroup;
    }

    /**
     * Uses the same columns and nullif id rule as the plain insert. An existing row with the same
     * _id is replaced instead of causing a constraint failure.
     */
    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `AiAvatarProject`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`bg_replacement_status`,`has_bg_replacement`,`bg_replacement_task_id`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`video_relative_path`,`video_duration`,`aspect_ratio`,`new_flag`,`avatar_thumbnail_url`,`thumbnail_url`,`tts_text`,`locale_code`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return CacheEntry3.class;
    }

    @Override
    public final String getTableName() {
        return "`AiAvatarProject`";
    }

    /**
     * Sets all 26 columns, _id included, on the row matched by the 27th parameter.
     */
    @Override
    public final String getUpdateQuery() {
        return "UPDATE `AiAvatarProject` SET `_id`=?,`user_uid`=?,`title`=?,`task_id`=?,`task_status`=?,`error_code`=?,`task_progress`=?,`task_can_retry`=?,`bg_replacement_status`=?,`has_bg_replacement`=?,`bg_replacement_task_id`=?,`processed_video_preview_url`=?,`processed_video_download_url`=?,`estimated_queuing_time`=?,`estimated_processing_time`=?,`video_relative_path`=?,`video_duration`=?,`aspect_ratio`=?,`new_flag`=?,`avatar_thumbnail_url`=?,`thumbnail_url`=?,`tts_text`=?,`locale_code`=?,`expiration_time`=?,`created_time`=?,`update_time`=? WHERE `_id`=?";
    }

    /**
     * Builds a new CacheEntry3 by reading each column by name, so the column order in the cursor
     * does not matter. Nullable columns come back as null when they are missing or NULL, while
     * _id, created_time and update_time are read with readLong.
     */
    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        User user;
        CacheEntry3 project = new CacheEntry3();
        project.id = cursorReader.readLong("_id");
        int userUidIndex = cursorReader.getColumnIndex("user_uid");
        // The user is rebuilt as a new User holding only the uid from user_uid, and no other user
        // columns are loaded. A missing or NULL column leaves the user null.
        if(userUidIndex != -1 && !cursorReader.isNull(userUidIndex)) {
            user = new User(0);
            user.setUserId(cursorReader.getString(userUidIndex));
        }
        else {
            user = null;
        }

        project.user = user;
        project.title = cursorReader.readString("title");
        project.taskId = cursorReader.readString("task_id");
        project.taskStatus = cursorReader.readString("task_status");
        project.errorCode = cursorReader.readString("error_code");
        project.taskProgress = cursorReader.readIntOrNull("task_progress");
        int taskCanRetryIndex = cursorReader.getColumnIndex("task_can_retry");
        Boolean newFlag = null;
        BooleanConverter2 converter = this.booleanConverter;
        // Each Boolean column yields null when the column is absent (index -1) or NULL. Otherwise
        // the stored int goes through getModelValue.
        boolean hasTaskCanRetry = taskCanRetryIndex != -1 && !cursorReader.isNull(taskCanRetryIndex);
        converter.getClass();
        project.taskCanRetry = (hasTaskCanRetry ? BooleanConverter2.getModelValue(((int)cursorReader.getInt(taskCanRetryIndex))) : null);
        project.bgReplacementStatus = cursorReader.readString("bg_replacement_status");
        int hasBgReplacementIndex = cursorReader.getColumnIndex("has_bg_replacement");
        project.hasBgReplacement = (hasBgReplacementIndex == -1 || cursorReader.isNull(hasBgReplacementIndex) ? null : BooleanConverter2.getModelValue(((int)cursorReader.getInt(hasBgReplacementIndex))));
        project.bgReplacementTaskId = cursorReader.readString("bg_replacement_task_id");
        project.processedVideoPreviewUrl = cursorReader.readString("processed_video_preview_url");
        project.processedVideoDownloadUrl = cursorReader.readString("processed_video_download_url");
        project.estimatedQueuingTime = cursorReader.readLongOrNull("estimated_queuing_time");
        project.estimatedProcessingTime = cursorReader.readLongOrNull("estimated_processing_time");
        project.videoRelativePath = cursorReader.readString("video_relative_path");
        project.videoDuration = cursorReader.readLongOrNull("video_duration");
        // aspect_ratio is read straight from the underlying Android Cursor with getFloat, and the
        // same absent-or-NULL check gives null.
        Cursor cursor = cursorReader.cursor;
        int aspectRatioIndex = cursor.getColumnIndex("aspect_ratio");
        project.aspectRatio = (aspectRatioIndex == -1 || cursor.isNull(aspectRatioIndex) ? null : cursor.getFloat(aspectRatioIndex));
        int newFlagIndex = cursorReader.getColumnIndex("new_flag");
        if(newFlagIndex != -1 && !cursorReader.isNull(newFlagIndex)) {
            newFlag = BooleanConverter2.getModelValue(((int)cursorReader.getInt(newFlagIndex)));
        }

        this.booleanConverter.getClass();
        project.newFlag = newFlag;
        project.avatarThumbnailUrl = cursorReader.readString("avatar_thumbnail_url");
        project.thumbnailUrl = cursorReader.readString("thumbnail_url");
        project.ttsText = cursorReader.readString("tts_text");
        project.localeCode = cursorReader.readString("locale_code");
        project.expirationTime = cursorReader.readLongOrNull("expiration_time");
        project.createdTime = cursorReader.readLong("created_time");
        project.updateTime = cursorReader.readLong("update_time");
        return project;
    }

    /**
     * Stores the generated key into id as a long.
     */
    @Override
    public final void setAutoIncrementId(Object model, Number number) {
        ((CacheEntry3)model).id = number.longValue();
    }
}
