/*
 * Maps RecordEntity objects to and from rows of the AiCoverImage SQLite table, with imageTaskId as
 * the primary key. The SQL strings fix the column order, and the bind methods fill placeholders in
 * that same order. bindInsertValues fills 26 placeholders for both insert forms, bindUpdateValues
 * fills those 26 plus a 27th for the WHERE key, and bindId fills the key alone. loadFromCursor
 * reads the same columns back by name. The Boolean can_retry column passes through the converter
 * fetched in the constructor. Adding or moving a column means changing the creation, insert and
 * update strings, both bind methods and loadFromCursor together.
 */
package unnamed;

import android.database.Cursor;

import com.cybenia.config.GeneratedDatabaseHolder;

import java.io.IOException;

public final class AiCoverImageAdapter extends AiAvatarBgReplacementProjectAdapter {
    /**
     * Converter for the Boolean can_retry column, set once in the constructor from the generated
     * holder and used on both the write and read paths.
     */
    public final BooleanConverter2 booleanConverter;
    /**
     * Property for the primary-key column; existsInDatabase and serialize build their imageTaskId
     * = value condition from it.
     */
    public static final PropertyMatcher imageTaskIdProperty = new PropertyMatcher(RecordEntity.class, "imageTaskId");
    public static final PropertyMatcher projectIdProperty = new PropertyMatcher(RecordEntity.class, "project_id");
    public static final PropertyMatcher createdAtProperty;

    static {
        // The remaining column properties are created but not kept.
        new PropertyMatcher(RecordEntity.class, "base_image_task_id");
        createdAtProperty = new PropertyMatcher(RecordEntity.class, "created_at");
        new PropertyMatcher(RecordEntity.class, "updated_at");
        new PropertyMatcher(RecordEntity.class, "generation_status");
        new PropertyMatcher(RecordEntity.class, "estimated_queue_seconds");
        new PropertyMatcher(RecordEntity.class, "progress");
        new PropertyMatcher(RecordEntity.class, "cover_url");
        new PropertyMatcher(RecordEntity.class, "expires_at");
        new PropertyMatcher(RecordEntity.class, "error_code");
        new PropertyMatcher(RecordEntity.class, "error_message");
        new ReflectiveDescriptorProvider(RecordEntity.class, "can_retry", new SystemUtils((byte) 13));
        new PropertyMatcher(RecordEntity.class, "local_original_image_path");
        new PropertyMatcher(RecordEntity.class, "source_type");
        new PropertyMatcher(RecordEntity.class, "cover_ratio");
        new PropertyMatcher(RecordEntity.class, "frame_oss_bucket");
        new PropertyMatcher(RecordEntity.class, "frame_oss_path");
        new PropertyMatcher(RecordEntity.class, "audio_oss_bucket");
        new PropertyMatcher(RecordEntity.class, "audio_oss_path");
        new PropertyMatcher(RecordEntity.class, "template_id");
        new PropertyMatcher(RecordEntity.class, "template_name");
        new PropertyMatcher(RecordEntity.class, "popular_image_oss_bucket");
        new PropertyMatcher(RecordEntity.class, "popular_image_oss_path");
        new PropertyMatcher(RecordEntity.class, "adjustment_text");
        new PropertyMatcher(RecordEntity.class, "saved_user_template_id");
    }

    /**
     * Binds only the primary key at index 1. A null imageTaskId is bound as an empty string, as
     * the insert and update binds also do, so the key written and the key bound here follow the
     * same rule.
     */
    @Override
    public final void bindId(StatementBinder statementBinder, Object obj) {
        String str = ((RecordEntity) obj).imageTaskId;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
    }

    /**
     * Fills the 26 placeholders of both the insert and the insert-or-replace statement, in the
     * column order those strings list; moving one bind index without changing the strings would
     * store values in the wrong columns. imageTaskId, projectId, generationStatus, sourceType and
     * coverRatio turn null into an empty string, while the other text fields use
     * bindNullableString.
     */
    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object obj) {
        RecordEntity recordEntity = (RecordEntity) obj;
        String str = recordEntity.imageTaskId;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
        String str2 = recordEntity.projectId;
        if (str2 != null) {
            statementBinder.bindString(2, str2);
        } else {
            statementBinder.bindString(2, "");
        }
        statementBinder.bindNullableString(3, recordEntity.baseImageTaskId);
        // createdAt and updatedAt are bound as plain longs with no null branch.
        statementBinder.bindLong(4, recordEntity.createdAt);
        statementBinder.bindLong(5, recordEntity.updatedAt);
        String str3 = recordEntity.generationStatus;
        if (str3 != null) {
            statementBinder.bindString(6, str3);
        } else {
            statementBinder.bindString(6, "");
        }
        statementBinder.bindNullableNumber(7, recordEntity.estimatedQueueSeconds);
        Double d = recordEntity.progress;
        // progress is the only REAL column; a null Double is bound as SQL NULL, and loadFromCursor
        // turns NULL back into null.
        if (d != null) {
            statementBinder.bindDouble(8, d);
        } else {
            statementBinder.bindNull(8);
        }
        statementBinder.bindNullableString(9, recordEntity.coverUrl);
        statementBinder.bindNullableNumber(10, recordEntity.expiresAt);
        statementBinder.bindNullableString(11, recordEntity.errorCode);
        statementBinder.bindNullableString(12, recordEntity.errorMessage);
        Boolean bool = recordEntity.canRetry;
        // The result of getClass() is unused; the call throws NullPointerException if the
        // converter field is null, before the static toDbValue runs.
        this.booleanConverter.getClass();
        // can_retry is stored in an INTEGER column through toDbValue and read back with
        // fromDbValue in loadFromCursor.
        statementBinder.bindNullableNumber(13, BooleanConverter2.toDbValue(bool));
        statementBinder.bindNullableString(14, recordEntity.localOriginalImagePath);
        String str4 = recordEntity.sourceType;
        if (str4 != null) {
            statementBinder.bindString(15, str4);
        } else {
            statementBinder.bindString(15, "");
        }
        String str5 = recordEntity.coverRatio;
        if (str5 != null) {
            statementBinder.bindString(16, str5);
        } else {
            statementBinder.bindString(16, "");
        }
        statementBinder.bindNullableString(17, recordEntity.frameOssBucket);
        statementBinder.bindNullableString(18, recordEntity.frameOssPath);
        statementBinder.bindNullableString(19, recordEntity.audioOssBucket);
        statementBinder.bindNullableString(20, recordEntity.audioOssPath);
        statementBinder.bindNullableString(21, recordEntity.templateId);
        statementBinder.bindNullableString(22, recordEntity.templateName);
        statementBinder.bindNullableString(23, recordEntity.popularImageOssBucket);
        statementBinder.bindNullableString(24, recordEntity.popularImageOssPath);
        statementBinder.bindNullableString(25, recordEntity.adjustmentText);
        statementBinder.bindNullableString(26, recordEntity.savedUserTemplateId);
    }

    /**
     * Binds the SET list with the same 26 values, in the same order, as bindInsertValues, then
     * index 27 for the WHERE clause of getUpdateQuery. Keep both methods in step when columns
     * change.
     */
    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object obj) {
        RecordEntity recordEntity = (RecordEntity) obj;
        String str = recordEntity.imageTaskId;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
        String str2 = recordEntity.projectId;
        if (str2 != null) {
            statementBinder.bindString(2, str2);
        } else {
            statementBinder.bindString(2, "");
        }
        statementBinder.bindNullableString(3, recordEntity.baseImageTaskId);
        statementBinder.bindLong(4, recordEntity.createdAt);
        statementBinder.bindLong(5, recordEntity.updatedAt);
        String str3 = recordEntity.generationStatus;
        if (str3 != null) {
            statementBinder.bindString(6, str3);
        } else {
            statementBinder.bindString(6, "");
        }
        statementBinder.bindNullableNumber(7, recordEntity.estimatedQueueSeconds);
        Double d = recordEntity.progress;
        if (d != null) {
            statementBinder.bindDouble(8, d);
        } else {
            statementBinder.bindNull(8);
        }
        statementBinder.bindNullableString(9, recordEntity.coverUrl);
        statementBinder.bindNullableNumber(10, recordEntity.expiresAt);
        statementBinder.bindNullableString(11, recordEntity.errorCode);
        statementBinder.bindNullableString(12, recordEntity.errorMessage);
        Boolean bool = recordEntity.canRetry;
        this.booleanConverter.getClass();
        statementBinder.bindNullableNumber(13, BooleanConverter2.toDbValue(bool));
        statementBinder.bindNullableString(14, recordEntity.localOriginalImagePath);
        String str4 = recordEntity.sourceType;
        if (str4 != null) {
            statementBinder.bindString(15, str4);
        } else {
            statementBinder.bindString(15, "");
        }
        String str5 = recordEntity.coverRatio;
        if (str5 != null) {
            statementBinder.bindString(16, str5);
        } else {
            statementBinder.bindString(16, "");
        }
        statementBinder.bindNullableString(17, recordEntity.frameOssBucket);
        statementBinder.bindNullableString(18, recordEntity.frameOssPath);
        statementBinder.bindNullableString(19, recordEntity.audioOssBucket);
        statementBinder.bindNullableString(20, recordEntity.audioOssPath);
        statementBinder.bindNullableString(21, recordEntity.templateId);
        statementBinder.bindNullableString(22, recordEntity.templateName);
        statementBinder.bindNullableString(23, recordEntity.popularImageOssBucket);
        statementBinder.bindNullableString(24, recordEntity.popularImageOssPath);
        statementBinder.bindNullableString(25, recordEntity.adjustmentText);
        statementBinder.bindNullableString(26, recordEntity.savedUserTemplateId);
        // Index 27 is the WHERE key, taken from the entity's current imageTaskId with the same
        // null-to-empty rule, so the row updated is the one whose stored key equals that value.
        String str6 = recordEntity.imageTaskId;
        if (str6 != null) {
            statementBinder.bindString(27, str6);
        } else {
            statementBinder.bindString(27, "");
        }
    }

    /**
     * Builds a selectAll query on RecordEntity limited to imageTaskId equal to the record's key,
     * then asks through the given wrapper whether any row matches.
     */
    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        RecordEntity recordEntity = (RecordEntity) databaseModel;
        EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(ComposeUtilsKt2.selectAll(), RecordEntity.class);
        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(imageTaskIdProperty.equalTo(recordEntity.imageTaskId));
        return entityDeleteQuery.where(clauseGroup).exists(databaseWrapper);
    }

    /**
     * Declares all 26 columns in the same order as the insert and update lists, with imageTaskId
     * as the primary key. IF NOT EXISTS makes this a no-op on an existing table, so it also never
     * adds new columns to one.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AiCoverImage`(`imageTaskId` TEXT, `project_id` TEXT, `base_image_task_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `generation_status` TEXT, `estimated_queue_seconds` INTEGER, `progress` REAL, `cover_url` TEXT, `expires_at` INTEGER, `error_code` TEXT, `error_message` TEXT, `can_retry` INTEGER, `local_original_image_path` TEXT, `source_type` TEXT, `cover_ratio` TEXT, `frame_oss_bucket` TEXT, `frame_oss_path` TEXT, `audio_oss_bucket` TEXT, `audio_oss_path` TEXT, `template_id` TEXT, `template_name` TEXT, `popular_image_oss_bucket` TEXT, `popular_image_oss_path` TEXT, `adjustment_text` TEXT, `saved_user_template_id` TEXT, PRIMARY KEY(`imageTaskId`))";
    }

    /**
     * Rebuilds a RecordEntity from the current cursor row by column name, so column order in the
     * result set does not matter. Each read mirrors its bind: columns written with an empty-string
     * fallback use readStringOrEmpty, nullable text uses readString, and nullable numbers use the
     * OrNull readers.
     */
    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        RecordEntity recordEntity = new RecordEntity();
        recordEntity.imageTaskId = cursorReader.readStringOrEmpty("imageTaskId");
        recordEntity.projectId = cursorReader.readStringOrEmpty("project_id");
        recordEntity.baseImageTaskId = cursorReader.readString("base_image_task_id");
        recordEntity.createdAt = cursorReader.readLong("created_at");
        recordEntity.updatedAt = cursorReader.readLong("updated_at");
        recordEntity.generationStatus = cursorReader.readStringOrEmpty("generation_status");
        recordEntity.estimatedQueueSeconds = cursorReader.readIntOrNull("estimated_queue_seconds");
        // progress is read from the Android Cursor directly. getColumnIndex gives -1 when the
        // column is not in the result; that case and SQL NULL both give null, otherwise the double
        // is boxed. Example: a stored 0.5 gives Double 0.5, and NULL gives null.
        Cursor cursor = cursorReader.cursor;
        int columnIndex = cursor.getColumnIndex("progress");
        Double valueOf = (columnIndex == -1 || cursor.isNull(columnIndex)) ? null : Double.valueOf(cursor.getDouble(columnIndex));
        recordEntity.progress = valueOf;
        recordEntity.coverUrl = cursorReader.readString("cover_url");
        recordEntity.expiresAt = cursorReader.readLongOrNull("expires_at");
        recordEntity.errorCode = cursorReader.readString("error_code");
        recordEntity.errorMessage = cursorReader.readString("error_message");
        // An absent column or SQL NULL sets canRetry to null without any conversion; otherwise the
        // stored integer goes through fromDbValue, the inverse of the toDbValue used when binding.
        int columnIndex2 = cursorReader.getColumnIndex("can_retry");
        BooleanConverter2 booleanConverter2 = this.booleanConverter;
        if (columnIndex2 == -1 || cursorReader.isNull(columnIndex2)) {
            booleanConverter2.getClass();
            recordEntity.canRetry = null;
        } else {
            Integer integer = cursorReader.getInt(columnIndex2);
            booleanConverter2.getClass();
            recordEntity.canRetry = BooleanConverter2.fromDbValue(integer);
        }
        recordEntity.localOriginalImagePath = cursorReader.readString("local_original_image_path");
        recordEntity.sourceType = cursorReader.readStringOrEmpty("source_type");
        recordEntity.coverRatio = cursorReader.readStringOrEmpty("cover_ratio");
        recordEntity.frameOssBucket = cursorReader.readString("frame_oss_bucket");
        recordEntity.frameOssPath = cursorReader.readString("frame_oss_path");
        recordEntity.audioOssBucket = cursorReader.readString("audio_oss_bucket");
        recordEntity.audioOssPath = cursorReader.readString("audio_oss_path");
        recordEntity.templateId = cursorReader.readString("template_id");
        recordEntity.templateName = cursorReader.readString("template_name");
        recordEntity.popularImageOssBucket = cursorReader.readString("popular_image_oss_bucket");
        recordEntity.popularImageOssPath = cursorReader.readString("popular_image_oss_path");
        recordEntity.adjustmentText = cursorReader.readString("adjustment_text");
        recordEntity.savedUserTemplateId = cursorReader.readString("saved_user_template_id");
        return recordEntity;
    }

    /**
     * The single placeholder is the primary key, the same value bindId binds at index 1.
     */
    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `AiCoverImage` WHERE `imageTaskId`=?";
    }

    @Override
    public final Class getModelClass() {
        return RecordEntity.class;
    }

    /**
     * Returned already wrapped in backticks, the same quoting the SQL strings use.
     */
    @Override
    public final String getTableName() {
        return "`AiCoverImage`";
    }

    /**
     * Returns the condition imageTaskId = record key, the same clause existsInDatabase uses; it
     * matches at most one row because imageTaskId is the primary key.
     */
    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        RecordEntity recordEntity = (RecordEntity) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(imageTaskIdProperty.equalTo(recordEntity.imageTaskId));
        return clauseGroup;
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `AiCoverImage`(`imageTaskId`,`project_id`,`base_image_task_id`,`created_at`,`updated_at`,`generation_status`,`estimated_queue_seconds`,`progress`,`cover_url`,`expires_at`,`error_code`,`error_message`,`can_retry`,`local_original_image_path`,`source_type`,`cover_ratio`,`frame_oss_bucket`,`frame_oss_path`,`audio_oss_bucket`,`audio_oss_path`,`template_id`,`template_name`,`popular_image_oss_bucket`,`popular_image_oss_path`,`adjustment_text`,`saved_user_template_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same columns and placeholders as getInsertQuery, so bindInsertValues serves both. Because
     * imageTaskId is the primary key, SQLite removes any row with the same key and inserts the new
     * one instead of failing.
     */
    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `AiCoverImage`(`imageTaskId`,`project_id`,`base_image_task_id`,`created_at`,`updated_at`,`generation_status`,`estimated_queue_seconds`,`progress`,`cover_url`,`expires_at`,`error_code`,`error_message`,`can_retry`,`local_original_image_path`,`source_type`,`cover_ratio`,`frame_oss_bucket`,`frame_oss_path`,`audio_oss_bucket`,`audio_oss_path`,`template_id`,`template_name`,`popular_image_oss_bucket`,`popular_image_oss_path`,`adjustment_text`,`saved_user_template_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sets every column, including the key itself, then matches the row by imageTaskId; 26 SET
     * placeholders plus one WHERE placeholder make the 27 that bindUpdateValues fills.
     */
    @Override
    public final String getUpdateQuery() {
        return "UPDATE `AiCoverImage` SET `imageTaskId`=?,`project_id`=?,`base_image_task_id`=?,`created_at`=?,`updated_at`=?,`generation_status`=?,`estimated_queue_seconds`=?,`progress`=?,`cover_url`=?,`expires_at`=?,`error_code`=?,`error_message`=?,`can_retry`=?,`local_original_image_path`=?,`source_type`=?,`cover_ratio`=?,`frame_oss_bucket`=?,`frame_oss_path`=?,`audio_oss_bucket`=?,`audio_oss_path`=?,`template_id`=?,`template_name`=?,`popular_image_oss_bucket`=?,`popular_image_oss_path`=?,`adjustment_text`=?,`saved_user_template_id`=? WHERE `imageTaskId`=?";
    }

    /**
     * Passes the database holder to the superclass, then takes the converter registered for
     * Boolean from the generated holder. The cast throws ClassCastException if that converter is
     * not a BooleanConverter2.
     */
    public AiCoverImageAdapter(GeneratedDatabaseHolder generatedDatabaseHolder, DatabaseHolder2 databaseHolder2) {
        super(databaseHolder2);
        this.booleanConverter = (BooleanConverter2) generatedDatabaseHolder.getTypeConverterForClass(Boolean.class);
    }
}
