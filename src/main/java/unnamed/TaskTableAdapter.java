/*
 * Maps ProjectRecord2 records to and from database rows. The two bind methods write fields into
 * statement parameters 1 to 18 in the column order listed in the static block, with _id and
 * user_uid first, and loadFromCursor reads them back by column name. The two nullable Boolean
 * fields pass through BooleanConverter2, whose instance comes from the database holder in the
 * constructor, and setAutoIncrementId writes a generated key back into the record.
 */
package unnamed;

import com.cybenia.config.GeneratedDatabaseHolder;
import com.rennovel.vlogger.android.orm.model.User;

public final class TaskTableAdapter extends AiAvatarBgReplacementProjectAdapter {
    /**
     * Only the _id and user_uid matchers are kept as constants; the static block builds the other
     * column matchers without storing them.
     */
    public static final PropertyMatcher ID = new PropertyMatcher(ProjectRecord2.class, "_id");
    public static final PropertyMatcher USER_UID = new PropertyMatcher(ProjectRecord2.class, "user_uid");
    public final BooleanConverter2 taskCanRetryConverter;

    static {
        new PropertyMatcher(ProjectRecord2.class, "title");
        new PropertyMatcher(ProjectRecord2.class, "task_id");
        new PropertyMatcher(ProjectRecord2.class, "source_task_id");
        new PropertyMatcher(ProjectRecord2.class, "locale_code");
        new PropertyMatcher(ProjectRecord2.class, "task_status");
        new PropertyMatcher(ProjectRecord2.class, "error_code");
        new PropertyMatcher(ProjectRecord2.class, "task_progress");
        // task_can_retry and new_flag are declared with ConvertedProperty and a converter source
        // instead of a plain PropertyMatcher.
        new ConvertedProperty(ProjectRecord2.class, "task_can_retry", new RetryFlagConverterSource((byte) 11));
        new PropertyMatcher(ProjectRecord2.class, "processed_video_preview_url");
        new PropertyMatcher(ProjectRecord2.class, "processed_video_download_url");
        new PropertyMatcher(ProjectRecord2.class, "estimated_queuing_time");
        new ConvertedProperty(ProjectRecord2.class, "new_flag", new NewFlagConverterSource((byte) 11));
        new PropertyMatcher(ProjectRecord2.class, "thumbnail_url");
        new PropertyMatcher(ProjectRecord2.class, "expiration_time");
        new PropertyMatcher(ProjectRecord2.class, "created_time");
        new PropertyMatcher(ProjectRecord2.class, "update_time");
    }

    public TaskTableAdapter(GeneratedDatabaseHolder databaseHolder, AdapterDatabase database) {
        super(database);
        // The holder's converter for Boolean is cast to BooleanConverter2, so a converter of any
        // other type fails here with ClassCastException.
        taskCanRetryConverter = (BooleanConverter2) databaseHolder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final void bindInsertValues(StatementBinder statement, Object model) {
        ProjectRecord2 project = (ProjectRecord2) model;
        // Parameter positions must match the statement's column list: 1 is _id, 2 is user_uid, and
        // 3 to 18 follow title through update_time in static block order.
        statement.bindLong(1, project.id);
        User user = project.user;
        // user_uid has three outcomes: the user's id, an empty string when a user exists without
        // an id, or NULL when there is no user; loadFromCursor rebuilds a user for the empty
        // string too.
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                statement.bindString(2, str);
            } else {
                statement.bindString(2, "");
            }
        } else {
            statement.bindNull(2);
        }
        statement.bindStringOrNull(3, project.taskTitle);
        statement.bindStringOrNull(4, project.taskId);
        statement.bindStringOrNull(5, project.sourceTaskId);
        statement.bindStringOrNull(6, project.locale);
        statement.bindStringOrNull(7, project.taskStatus);
        statement.bindStringOrNull(8, project.errorCode);
        statement.bindNumberOrNull(9, project.taskProgress);
        Boolean taskCanRetry = project.taskCanRetry;
        this.taskCanRetryConverter.getClass();
        // Both Boolean columns, here and at parameter 14, are converted by
        // BooleanConverter2.toDbValue before binding.
        statement.bindNumberOrNull(10, BooleanConverter2.toDbValue(taskCanRetry));
        statement.bindStringOrNull(11, project.processedVideoPreviewUrl);
        statement.bindStringOrNull(12, project.processedVideoDownloadUrl);
        statement.bindNumberOrNull(13, project.estimatedQueuingTime);
        statement.bindNumberOrNull(14, BooleanConverter2.toDbValue(project.newFlag));
        statement.bindStringOrNull(15, project.thumbnailUrl);
        statement.bindNumberOrNull(16, project.expirationTime);
        // created_time and update_time are bound with bindLong, unlike the nullable numbers above.
        statement.bindLong(17, project.created_time);
        statement.bindLong(18, project.update_time);
    }

    @Override
    public final void bindUpdateValues(StatementBinder statement, Object model) {
        // Binds the same 18 values at the same positions as bindInsertValues, so any column change
        // must be made in both methods.
        ProjectRecord2 project = (ProjectRecord2) model;
        statement.bindLong(1, project.id);
        User user = project.user;
        if (user != null) {
            String str = user.userId;
            if (str != null) {
                statement.bindString(2, str);
            } else {
                statement.bindString(2, "");
            }
        } else {
            statement.bindNull(2);
        }
        statement.bindStringOrNull(3, project.taskTitle);
        statement.bindStringOrNull(4, project.taskId);
        statement.bindStringOrNull(5, project.sourceTaskId);
        statement.bindStringOrNull(6, project.locale);
        statement.bindStringOrNull(7, project.taskStatus);
        statement.bindStringOrNull(8, project.errorCode);
        statement.bindNumberOrNull(9, project.taskProgress);
        Boolean taskCanRetry = project.taskCanRetry;
        this.taskCanRetryConverter.getClass();
        statement.bindNumberOrNull(10, BooleanConverter2.toDbValue(taskCanRetry));
        statement.bindStringOrNull(11, project.processedVideoPreviewUrl);
        statement.bindStringOrNull(12, project.processedVideoDownloadUrl);
        statement.bindNumberOrNull(13, project.estimatedQueuingTime);
        statement.bindNumberOrNull(14, BooleanConverter2.toDbValue(project.newFlag));
        statement.bindStringOrNull(15, project.thumbnailUrl);
        statement.bindNumberOrNull(16, project.expirationTime);
        statement.bindLong(17, project.created_time);
        statement.bindLong(18, project.update_time);
        // Position 19 repeats the id after all column values, for the statement's 19th parameter.
        statement.bindLong(19, project.id);
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        // Every column is looked up by name, so the cursor's column order does not matter.
        ProjectRecord2 project = new ProjectRecord2();
        project.id = cursorReader.readLong("_id");
        int index = cursorReader.getColumnIndex("user_uid");
        // A user is created only when user_uid is present (index not -1) and not NULL; the new
        // User(0) gets only setUserId.
        if (index != -1 && !cursorReader.isNull(index)) {
            (project.user = new User(0)).setUserId(cursorReader.getString(index));
        } else {
            project.user = null;
        }
        project.taskTitle = cursorReader.readString("title");
        project.taskId = cursorReader.readString("task_id");
        project.sourceTaskId = cursorReader.readString("source_task_id");
        project.locale = cursorReader.readString("locale_code");
        project.taskStatus = cursorReader.readString("task_status");
        project.errorCode = cursorReader.readString("error_code");
        project.taskProgress = cursorReader.readNullableDecimal("task_progress");
        int index2 = cursorReader.getColumnIndex("task_can_retry");
        BooleanConverter2 converter = this.taskCanRetryConverter;
        // A missing or NULL task_can_retry column leaves the field null without converting;
        // otherwise the int is turned back by fromDbValue.
        if (index2 != -1 && !cursorReader.isNull(index2)) {
            Integer value = cursorReader.getInt(index2);
            converter.getClass();
            project.taskCanRetry = BooleanConverter2.fromDbValue(value);
        } else {
            converter.getClass();
            project.taskCanRetry = null;
        }
        project.processedVideoPreviewUrl = cursorReader.readString("processed_video_preview_url");
        project.processedVideoDownloadUrl = cursorReader.readString("processed_video_download_url");
        project.estimatedQueuingTime = cursorReader.readNullableLong("estimated_queuing_time");
        int index3 = cursorReader.getColumnIndex("new_flag");
        // new_flag is read the same way, reusing the converter local taken for task_can_retry.
        if (index3 != -1 && !cursorReader.isNull(index3)) {
            Integer value = cursorReader.getInt(index3);
            converter.getClass();
            project.newFlag = BooleanConverter2.fromDbValue(value);
        } else {
            converter.getClass();
            project.newFlag = null;
        }
        project.thumbnailUrl = cursorReader.readString("thumbnail_url");
        project.expirationTime = cursorReader.readNullableLong("expiration_time");
        project.created_time = cursorReader.readLong("created_time");
        project.update_time = cursorReader.readLong("update_time");
        return project;
    }

    /**
     * Copies the generated key into the record id through longValue.
     */
    @Override
    public final void setAutoIncrementId(Object model, Number number) {
        ((ProjectRecord2) model).id = number.longValue();
    }
}
