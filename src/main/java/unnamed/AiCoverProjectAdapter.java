/*
 * Maps AiCoverProjectEntity objects to rows of the AiCoverProject SQLite table and back, for the
 * EntityAdapter base class. The query strings fix the column order, and each bind method writes
 * the entity's fields into the `?` slots in that same order, so a column added or moved must
 * change the SQL text, the bind indices and loadFromCursor together. The primary key projectId
 * links everything: it is bound for delete and for the WHERE of update, and it is the only
 * condition in serialize and existsInDatabase. Four text columns, projectId, source_type,
 * cover_ratio and cover_image_source, are written as an empty string when null, while the other
 * text columns keep null.
 */
package unnamed;

import java.io.IOException;

public final class AiCoverProjectAdapter extends EntityAdapter {
    /**
     * Matcher on the key property, used by serialize and existsInDatabase to build the `projectId
     * = value` condition.
     */
    public static final PropertyMatcher projectIdColumn = new PropertyMatcher(AiCoverProjectEntity.class, "projectId");
    /**
     * Assigned in the static block below, together with matchers for the other columns.
     */
    public static final PropertyMatcher createdAtColumn;

    @Override
    public final void bindId(StatementBinder deleteStatement, Object model) {
        String projectId = ((AiCoverProjectEntity) model).projectId;
        if (projectId != null) {
            deleteStatement.bindString(1, projectId);
            return;
        }
        deleteStatement.bindString(1, "");
    }

    @Override
    public final void bindInsertValues(StatementBinder insertStatement, Object model) {
        // Indices 1 to 19 follow the column list of getInsertQuery and getInsertOrReplaceQuery, so
        // both statements can use this method.
        AiCoverProjectEntity entity = (AiCoverProjectEntity) model;
        String value = entity.projectId;
        if (value != null) {
            insertStatement.bindString(1, value);
        } else {
            insertStatement.bindString(1, "");
        }

        // user_id is the only numeric column that may be null; created_at and updated_at are bound
        // as plain longs.
        insertStatement.bindNumberOrNull(2, entity.userId);
        insertStatement.bindLong(3, entity.createdAt);
        insertStatement.bindLong(4, entity.updatedAt);
        value = entity.sourceType;
        if (value != null) {
            insertStatement.bindString(5, value);
        } else {
            insertStatement.bindString(5, "");
        }

        value = entity.coverRatio;
        if (value != null) {
            insertStatement.bindString(6, value);
        } else {
            insertStatement.bindString(6, "");
        }

        // Columns 7 to 15 and 17 to 19 keep null as SQL NULL, unlike the four columns that fall
        // back to "".
        insertStatement.bindStringOrNull(7, entity.originalVideoId);
        insertStatement.bindStringOrNull(8, entity.originalVideoPath);
        insertStatement.bindStringOrNull(9, entity.selectedFrameLocalPath);
        insertStatement.bindStringOrNull(10, entity.audioLocalPath);
        insertStatement.bindStringOrNull(11, entity.templateId);
        insertStatement.bindStringOrNull(12, entity.templateName);
        insertStatement.bindStringOrNull(13, entity.popularImageLocalPath);
        insertStatement.bindStringOrNull(14, entity.popularImageOssBucket);
        insertStatement.bindStringOrNull(15, entity.popularImageOssPath);
        value = entity.coverImageSource;
        if (value != null) {
            insertStatement.bindString(16, value);
        } else {
            insertStatement.bindString(16, "");
        }

        insertStatement.bindStringOrNull(17, entity.albumImageLocalPath);
        insertStatement.bindStringOrNull(18, entity.albumImageOssBucket);
        insertStatement.bindStringOrNull(19, entity.albumImageOssPath);
    }

    @Override
    public final void bindUpdateValues(StatementBinder updateStatement, Object model) {
        // Slots 1 to 19 are the SET list of getUpdateQuery, in the same order as for insert.
        AiCoverProjectEntity entity = (AiCoverProjectEntity) model;
        String value = entity.projectId;
        if (value != null) {
            updateStatement.bindString(1, value);
        } else {
            updateStatement.bindString(1, "");
        }

        updateStatement.bindNumberOrNull(2, entity.userId);
        updateStatement.bindLong(3, entity.createdAt);
        updateStatement.bindLong(4, entity.updatedAt);
        value = entity.sourceType;
        if (value != null) {
            updateStatement.bindString(5, value);
        } else {
            updateStatement.bindString(5, "");
        }

        value = entity.coverRatio;
        if (value != null) {
            updateStatement.bindString(6, value);
        } else {
            updateStatement.bindString(6, "");
        }

        updateStatement.bindStringOrNull(7, entity.originalVideoId);
        updateStatement.bindStringOrNull(8, entity.originalVideoPath);
        updateStatement.bindStringOrNull(9, entity.selectedFrameLocalPath);
        updateStatement.bindStringOrNull(10, entity.audioLocalPath);
        updateStatement.bindStringOrNull(11, entity.templateId);
        updateStatement.bindStringOrNull(12, entity.templateName);
        updateStatement.bindStringOrNull(13, entity.popularImageLocalPath);
        updateStatement.bindStringOrNull(14, entity.popularImageOssBucket);
        updateStatement.bindStringOrNull(15, entity.popularImageOssPath);
        value = entity.coverImageSource;
        if (value != null) {
            updateStatement.bindString(16, value);
        } else {
            updateStatement.bindString(16, "");
        }

        updateStatement.bindStringOrNull(17, entity.albumImageLocalPath);
        updateStatement.bindStringOrNull(18, entity.albumImageOssBucket);
        updateStatement.bindStringOrNull(19, entity.albumImageOssPath);
        // the primary key is bound again for the WHERE clause
        value = entity.projectId;
        if (value != null) {
            updateStatement.bindString(20, value);
            return;
        }
        updateStatement.bindString(20, "");
    }

    @Override
    public final String getCreationQuery() {
        // projectId is the sole primary key and every other column is nullable; IF NOT EXISTS lets
        // this run against a database that already has the table.
        return "CREATE TABLE IF NOT EXISTS `AiCoverProject`(`projectId` TEXT, `user_id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `source_type` TEXT, `cover_ratio` TEXT, `original_video_id` TEXT, `original_video_path` TEXT, `selected_frame_local_path` TEXT, `audio_local_path` TEXT, `template_id` TEXT, `template_name` TEXT, `popular_image_local_path` TEXT, `popular_image_oss_bucket` TEXT, `popular_image_oss_path` TEXT, `cover_image_source` TEXT, `album_image_local_path` TEXT, `album_image_oss_bucket` TEXT, `album_image_oss_path` TEXT, PRIMARY KEY(`projectId`))";
    }

    @Override
    public final String getTableName() {
        return "`AiCoverProject`";
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel model) {
        // Only the key takes part in the condition, so two entities with the same projectId match
        // the same row whatever their other fields hold.
        AiCoverProjectEntity entity = (AiCoverProjectEntity) model;
        ClauseGroup conditions = new ClauseGroup();
        conditions.and(projectIdColumn.equalTo(entity.projectId));
        return conditions;
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel model, DatabaseWrapper wrapper) throws IOException {
        AiCoverProjectEntity entity = (AiCoverProjectEntity) model;
        SelectColumns columns = new SelectColumns();
        // Builds a query on AiCoverProjectEntity with the same projectId condition as serialize;
        // the result is whether that query returns any data through the given wrapper.
        EntityDeleteQuery query = new EntityDeleteQuery(columns, AiCoverProjectEntity.class);
        ClauseGroup conditions = new ClauseGroup();
        conditions.and(AiCoverProjectAdapter.projectIdColumn.equalTo(entity.projectId));
        return query.where(conditions).hasData(wrapper);
    }

    @Override
    public final String getDeleteQuery() {
        // Takes one parameter, filled by bindId.
        return "DELETE FROM `AiCoverProject` WHERE `projectId`=?";
    }

    @Override
    public final String getUpdateQuery() {
        // Has 20 placeholders, the 19 SET columns and then the key for WHERE, matching
        // bindUpdateValues.
        return "UPDATE `AiCoverProject` SET `projectId`=?,`user_id`=?,`created_at`=?,`updated_at`=?,`source_type`=?,`cover_ratio`=?,`original_video_id`=?,`original_video_path`=?,`selected_frame_local_path`=?,`audio_local_path`=?,`template_id`=?,`template_name`=?,`popular_image_local_path`=?,`popular_image_oss_bucket`=?,`popular_image_oss_path`=?,`cover_image_source`=?,`album_image_local_path`=?,`album_image_oss_bucket`=?,`album_image_oss_path`=? WHERE `projectId`=?";
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `AiCoverProject`(`projectId`,`user_id`,`created_at`,`updated_at`,`source_type`,`cover_ratio`,`original_video_id`,`original_video_path`,`selected_frame_local_path`,`audio_local_path`,`template_id`,`template_name`,`popular_image_local_path`,`popular_image_oss_bucket`,`popular_image_oss_path`,`cover_image_source`,`album_image_local_path`,`album_image_oss_bucket`,`album_image_oss_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // With SQLite, an existing row with the same projectId is replaced instead of making the
        // insert fail on the primary key.
        return "INSERT OR REPLACE INTO `AiCoverProject`(`projectId`,`user_id`,`created_at`,`updated_at`,`source_type`,`cover_ratio`,`original_video_id`,`original_video_path`,`selected_frame_local_path`,`audio_local_path`,`template_id`,`template_name`,`popular_image_local_path`,`popular_image_oss_bucket`,`popular_image_oss_path`,`cover_image_source`,`album_image_local_path`,`album_image_oss_bucket`,`album_image_oss_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return AiCoverProjectEntity.class;
    }

    @Override
    public final Object loadFromCursor(CursorReader cursor, DatabaseWrapper wrapper) {
        AiCoverProjectEntity entity = new AiCoverProjectEntity();
        // The four columns written as "" when null are read back with readStringOrEmpty, keeping
        // those fields on the same non-null convention.
        entity.projectId = cursor.readStringOrEmpty("projectId");
        // Read as a nullable long to pair with bindNumberOrNull on write.
        entity.userId = cursor.readLongOrNull("user_id");
        // The timestamps are read as plain longs, matching bindLong.
        entity.createdAt = cursor.readLong("created_at");
        entity.updatedAt = cursor.readLong("updated_at");
        entity.sourceType = cursor.readStringOrEmpty("source_type");
        entity.coverRatio = cursor.readStringOrEmpty("cover_ratio");
        // The remaining text columns are read as nullable strings, the counterpart of
        // bindStringOrNull.
        entity.originalVideoId = cursor.readString("original_video_id");
        entity.originalVideoPath = cursor.readString("original_video_path");
        entity.selectedFrameLocalPath = cursor.readString("selected_frame_local_path");
        entity.audioLocalPath = cursor.readString("audio_local_path");
        entity.templateId = cursor.readString("template_id");
        entity.templateName = cursor.readString("template_name");
        entity.popularImageLocalPath = cursor.readString("popular_image_local_path");
        entity.popularImageOssBucket = cursor.readString("popular_image_oss_bucket");
        entity.popularImageOssPath = cursor.readString("popular_image_oss_path");
        entity.coverImageSource = cursor.readStringOrEmpty("cover_image_source");
        entity.albumImageLocalPath = cursor.readString("album_image_local_path");
        entity.albumImageOssBucket = cursor.readString("album_image_oss_bucket");
        entity.albumImageOssPath = cursor.readString("album_image_oss_path");
        return entity;
    }

    public AiCoverProjectAdapter(DatabaseHolder2 dbHolder) {
        super(dbHolder);
    }

    static {
        // Matchers for the other columns use the table's snake_case column names, while
        // projectIdColumn uses the property name, which here equals its column name.
        new PropertyMatcher(AiCoverProjectEntity.class, "user_id");
        createdAtColumn = new PropertyMatcher(AiCoverProjectEntity.class, "created_at");
        new PropertyMatcher(AiCoverProjectEntity.class, "updated_at");
        new PropertyMatcher(AiCoverProjectEntity.class, "source_type");
        new PropertyMatcher(AiCoverProjectEntity.class, "cover_ratio");
        new PropertyMatcher(AiCoverProjectEntity.class, "original_video_id");
        new PropertyMatcher(AiCoverProjectEntity.class, "original_video_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "selected_frame_local_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "audio_local_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "template_id");
        new PropertyMatcher(AiCoverProjectEntity.class, "template_name");
        new PropertyMatcher(AiCoverProjectEntity.class, "popular_image_local_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "popular_image_oss_bucket");
        new PropertyMatcher(AiCoverProjectEntity.class, "popular_image_oss_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "cover_image_source");
        new PropertyMatcher(AiCoverProjectEntity.class, "album_image_local_path");
        new PropertyMatcher(AiCoverProjectEntity.class, "album_image_oss_bucket");
        new PropertyMatcher(AiCoverProjectEntity.class, "album_image_oss_path");
    }
}
