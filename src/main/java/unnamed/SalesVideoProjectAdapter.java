/*
 * Maps ProjectItem2 objects to rows of the SalesVideoProject SQLite table. On writes,
 * bindInsertValues or bindUpdateValues fills the placeholders of the matching query string by
 * position. loadFromCursor reads the same columns back by name into the same fields, so a field
 * and its column must change together in both directions and in all three query strings. Rows are
 * keyed by localId in `_id`. A key of 0 lets SQLite assign one on insert, and setAutoIncrementId
 * stores the given key on the object. Two Boolean fields pass through the Boolean converter taken
 * from the database holder.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.cybenia.config.GeneratedDatabaseHolder;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class SalesVideoProjectAdapter extends EntityAdapter {

    /**
     * Property for the `_id` key column; existsInDatabase and serialize build their row condition
     * from it together with localId.
     */
    public static final ColumnProperty ID;
    /**
     * Property for the `user_uid` column, which the creation query declares as a foreign key to
     * the user table's `uid`.
     */
    public static final ColumnProperty USER_UID;
    /**
     * Converter looked up from the holder for Boolean. It turns deleted and isPublic into integers
     * for `task_can_retry` and `new_flag`, and turns them back when loading.
     */
    public final BooleanTypeConverter booleanTypeConverter;

    static {
        ID = new ColumnProperty(ProjectItem2.class, "_id");
        USER_UID = new ColumnProperty(ProjectItem2.class, "user_uid");
        new ColumnProperty(ProjectItem2.class, "title");
        new ColumnProperty(ProjectItem2.class, "task_id");
        new ColumnProperty(ProjectItem2.class, "task_status");
        new ColumnProperty(ProjectItem2.class, "error_code");
        new ColumnProperty(ProjectItem2.class, "task_progress");
        new ReflectiveDescriptorProvider(ProjectItem2.class, "task_can_retry",
                new AlignerLanguageParser((byte) 28));
        new ColumnProperty(ProjectItem2.class, "processed_video_preview_url");
        new ColumnProperty(ProjectItem2.class, "processed_video_download_url");
        new ColumnProperty(ProjectItem2.class, "estimated_queuing_time");
        new ColumnProperty(ProjectItem2.class, "estimated_processing_time");
        new ColumnProperty(ProjectItem2.class, "video_relative_path");
        new ColumnProperty(ProjectItem2.class, "video_duration");
        new ReflectiveDescriptorProvider(ProjectItem2.class, "new_flag", new CacheKey((byte) 28));
        new ColumnProperty(ProjectItem2.class, "expiration_time");
        new ColumnProperty(ProjectItem2.class, "created_time");
        new ColumnProperty(ProjectItem2.class, "update_time");
        new ColumnProperty(ProjectItem2.class, "version");
        new ColumnProperty(ProjectItem2.class, "tts_text");
        new ColumnProperty(ProjectItem2.class, "audio_duration");
        new ColumnProperty(ProjectItem2.class, "generate_way");
        new ColumnProperty(ProjectItem2.class, "image_relative_path");
        new ColumnProperty(ProjectItem2.class, "image_url");
        new ColumnProperty(ProjectItem2.class, "preset_sale_anchor_id");
        new ColumnProperty(ProjectItem2.class, "preset_sale_anchor_name");
        new ColumnProperty(ProjectItem2.class, "fusion_sale_anchor_id");
        new ColumnProperty(ProjectItem2.class, "fusion_display_mode");
        new ColumnProperty(ProjectItem2.class, "language_code");
        new ColumnProperty(ProjectItem2.class, "model_image_type");
        new ColumnProperty(ProjectItem2.class, "model_image_bucket");
        new ColumnProperty(ProjectItem2.class, "model_image_path");
        new ColumnProperty(ProjectItem2.class, "logo_image_bucket");
        new ColumnProperty(ProjectItem2.class, "logo_image_path");
        new ColumnProperty(ProjectItem2.class, "expect_video_duration");
        new ColumnProperty(ProjectItem2.class, "video_model");
    }

    /**
     * Casts whatever the holder registered for Boolean. A converter of another type throws
     * ClassCastException here, while a missing one leaves the field null until a bind or a load
     * calls getClass on it.
     */
    public SalesVideoProjectAdapter(GeneratedDatabaseHolder holder, AppDatabase db) {
        super(db);
        Object converter = holder.getTypeConverterForClass(Boolean.class);
        booleanTypeConverter = (BooleanTypeConverter) converter;
    }

    /**
     * Binds only localId, at index 1, which is the single placeholder in the delete query's WHERE
     * clause.
     */
    @Override
    public final void bindId(BindingStatement stmt, Object model) {
        ProjectItem2 item = (ProjectItem2) model;
        stmt.bindLong(1, item.localId);
    }

    /**
     * Fills the 36 placeholders of the insert and insert-or-replace queries in column order, so
     * index n must hold the value for the nth listed column; for example, index 4 takes
     * description and lands in `task_id`, and index 36 takes hash for `video_model`. Wrapper
     * fields go through bindNumberOrNull or bindStringOrNull, and primitive fields go through
     * bindLong.
     */
    @Override
    public final void bindInsertValues(BindingStatement stmt, Object model) {
        ProjectItem2 item = (ProjectItem2) model;
        long pk = item.localId;
        // Index 1 feeds nullif(?, 0), so a localId of 0 is stored as NULL and SQLite picks the
        // next AUTOINCREMENT key; any other value is inserted as the key itself.
        stmt.bindLong(1, pk);

        // Only the user's id is stored: a user with an id binds that id, a user whose id is null
        // binds an empty string, and no user binds NULL.
        User user = item.user;
        if (user != null && user.userId != null) {
            stmt.bindString(2, user.userId);
        } else if (user != null) {
            stmt.bindString(2, "");
        } else {
            stmt.bindNull(2);
        }

        // Indexes 3 to 6 put title, description, coverUrl and projectFile into `title`, `task_id`,
        // `task_status` and `error_code`.
        stmt.bindStringOrNull(3, item.title);
        stmt.bindStringOrNull(4, item.description);
        stmt.bindStringOrNull(5, item.coverUrl);
        stmt.bindStringOrNull(6, item.projectFile);

        Integer ver = item.version;
        // The version field goes to `task_progress`.
        stmt.bindNumberOrNull(7, ver);

        Boolean deleted = item.deleted;
        // getClass throws NullPointerException if no converter was registered, even though
        // toDbValue itself is called statically.
        booleanTypeConverter.getClass();
        Integer deletedVal = BooleanTypeConverter.toDbValue(deleted);
        stmt.bindNumberOrNull(8, deletedVal);

        // token and remoteId fill the two processed video URL columns at indexes 9 and 10.
        stmt.bindStringOrNull(9, item.token);
        stmt.bindStringOrNull(10, item.remoteId);

        // createdAt, updatedAt, lang and syncedAt fill indexes 11 to 14: the two estimated time
        // columns, then `video_relative_path` and `video_duration`.
        Long createdAt = item.createdAt;
        stmt.bindNumberOrNull(11, createdAt);

        Long updatedAt = item.updatedAt;
        stmt.bindNumberOrNull(12, updatedAt);

        stmt.bindStringOrNull(13, item.lang);

        Long syncedAt = item.syncedAt;
        stmt.bindNumberOrNull(14, syncedAt);

        // isPublic is converted the same way and stored in `new_flag`.
        Boolean syncedFlag = item.isPublic;
        Integer syncedVal = BooleanTypeConverter.toDbValue(syncedFlag);
        stmt.bindNumberOrNull(15, syncedVal);

        // duration goes to `expiration_time`.
        Long syncStatus = item.duration;
        stmt.bindNumberOrNull(16, syncStatus);

        // size, offset and status are primitives, so `created_time`, `update_time` and `version`
        // are never bound as NULL; status is widened from int to long.
        long fileSize = item.size;
        stmt.bindLong(17, fileSize);

        long offset = item.offset;
        stmt.bindLong(18, offset);

        long lastSyncTime = (long) item.status;
        stmt.bindLong(19, lastSyncTime);

        // path and lastModified fill `tts_text` and `audio_duration`.
        stmt.bindStringOrNull(20, item.path);

        Long thumbUrl = item.lastModified;
        stmt.bindNumberOrNull(21, thumbUrl);

        // Indexes 22 to 34 follow the column list from `generate_way` through `logo_image_path`,
        // one string field per column.
        stmt.bindStringOrNull(22, item.thumbnail);
        stmt.bindStringOrNull(23, item.extra);
        stmt.bindStringOrNull(24, item.email);
        stmt.bindStringOrNull(25, item.remark);
        stmt.bindStringOrNull(26, item.note);
        stmt.bindStringOrNull(27, item.ownerName);
        stmt.bindStringOrNull(28, item.avatar);

        String dir = item.nickname;
        stmt.bindStringOrNull(29, dir);

        String description2 = item.source;
        stmt.bindStringOrNull(30, description2);

        String createdAt2 = item.target;
        stmt.bindStringOrNull(31, createdAt2);

        String updatedAt2 = item.category;
        stmt.bindStringOrNull(32, updatedAt2);

        stmt.bindStringOrNull(33, item.tag);
        stmt.bindStringOrNull(34, item.url);

        long syncedAt2 = item.timestamp;
        // timestamp is a primitive bound to `expect_video_duration`, and hash fills the last
        // column, `video_model`.
        stmt.bindLong(35, syncedAt2);

        String thumbnailUrl = item.hash;
        stmt.bindStringOrNull(36, thumbnailUrl);
    }

    /**
     * Binds the same 36 values as bindInsertValues, in the order of the SET list, then binds
     * localId again at 37 for the WHERE clause. `_id` is therefore set to the value it is matched
     * on, which leaves the key unchanged.
     */
    @Override
    public final void bindUpdateValues(BindingStatement stmt, Object model) {
        ProjectItem2 item = (ProjectItem2) model;
        long pk = item.localId;
        stmt.bindLong(1, pk);

        // The same three-way rule for the user id as on insert.
        User user = item.user;
        if (user != null && user.userId != null) {
            stmt.bindString(2, user.userId);
        } else if (user != null) {
            stmt.bindString(2, "");
        } else {
            stmt.bindNull(2);
        }

        stmt.bindStringOrNull(3, item.title);
        stmt.bindStringOrNull(4, item.description);
        stmt.bindStringOrNull(5, item.coverUrl);
        stmt.bindStringOrNull(6, item.projectFile);

        Integer ver = item.version;
        stmt.bindNumberOrNull(7, ver);

        Boolean deleted = item.deleted;
        // Fails with NullPointerException when the holder supplied no converter.
        booleanTypeConverter.getClass();
        Integer deletedVal = BooleanTypeConverter.toDbValue(deleted);
        stmt.bindNumberOrNull(8, deletedVal);

        stmt.bindStringOrNull(9, item.token);
        stmt.bindStringOrNull(10, item.remoteId);

        Long createdAt = item.createdAt;
        stmt.bindNumberOrNull(11, createdAt);

        Long updatedAt = item.updatedAt;
        stmt.bindNumberOrNull(12, updatedAt);

        stmt.bindStringOrNull(13, item.lang);

        Long syncedAt = item.syncedAt;
        stmt.bindNumberOrNull(14, syncedAt);

        Boolean syncedFlag = item.isPublic;
        Integer syncedVal = BooleanTypeConverter.toDbValue(syncedFlag);
        stmt.bindNumberOrNull(15, syncedVal);

        Long syncStatus = item.duration;
        stmt.bindNumberOrNull(16, syncStatus);

        long fileSize = item.size;
        stmt.bindLong(17, fileSize);

        long offset = item.offset;
        stmt.bindLong(18, offset);

        long lastSyncTime = (long) item.status;
        stmt.bindLong(19, lastSyncTime);

        stmt.bindStringOrNull(20, item.path);

        Long thumbUrl = item.lastModified;
        stmt.bindNumberOrNull(21, thumbUrl);

        stmt.bindStringOrNull(22, item.thumbnail);
        stmt.bindStringOrNull(23, item.extra);
        stmt.bindStringOrNull(24, item.email);
        stmt.bindStringOrNull(25, item.remark);
        stmt.bindStringOrNull(26, item.note);
        stmt.bindStringOrNull(27, item.ownerName);
        stmt.bindStringOrNull(28, item.avatar);

        String dir = item.nickname;
        stmt.bindStringOrNull(29, dir);

        String description2 = item.source;
        stmt.bindStringOrNull(30, description2);

        String createdAt2 = item.target;
        stmt.bindStringOrNull(31, createdAt2);

        String updatedAt2 = item.category;
        stmt.bindStringOrNull(32, updatedAt2);

        stmt.bindStringOrNull(33, item.tag);
        stmt.bindStringOrNull(34, item.url);

        long syncedAt2 = item.timestamp;
        stmt.bindLong(35, syncedAt2);

        String thumbnailUrl = item.hash;
        stmt.bindStringOrNull(36, thumbnailUrl);

        // Index 37 fills the WHERE `_id`=? match; with a localId of 12, only the row with key 12
        // is overwritten.
        long pkCopy = item.localId;
        stmt.bindLong(37, pkCopy);
    }

    /**
     * A key of zero or below is treated as not stored, and no query runs; otherwise the method
     * asks db whether a row with that `_id` exists.
     */
    @Override
    public final boolean existsInDatabase(DatabaseWrapper2 wrapper, Database db) throws IOException {
        ProjectItem2 item = (ProjectItem2) wrapper;
        boolean result = false;
        if (item.localId > 0) {
            SelectColumns cols = ComposeUtilsKt2.select();
            // The query starts from the selected column set and targets the ProjectItem2 table.
            EntityDeleteQuery query = new EntityDeleteQuery(cols, ProjectItem2.class);

            ClauseGroup conditions = new ClauseGroup();
            ColumnProperty col = ID;
            long pk = item.localId;
            // Adds the condition on ID for this key, the same condition that serialize builds.
            ErrorUtils.addIdCondition(pk, col, conditions);
            EntityDeleteQuery resultQuery = query.where(conditions);
            result = resultQuery.exists(db);
        }
        return result;
    }

    /**
     * The column order here is the order that both write paths bind and that loadFromCursor reads
     * by name. `_id` is an AUTOINCREMENT primary key, and `user_uid` references the user table's
     * `uid` with NO ACTION on update and delete, so key changes are not cascaded.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `SalesVideoProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `title` TEXT, `task_id` TEXT, `task_status` TEXT, `error_code` TEXT, `task_progress` INTEGER, `task_can_retry` INTEGER, `processed_video_preview_url` TEXT, `processed_video_download_url` TEXT, `estimated_queuing_time` INTEGER, `estimated_processing_time` INTEGER, `video_relative_path` TEXT, `video_duration` INTEGER, `new_flag` INTEGER, `expiration_time` INTEGER, `created_time` INTEGER, `update_time` INTEGER, `version` INTEGER, `tts_text` TEXT, `audio_duration` INTEGER, `generate_way` TEXT, `image_relative_path` TEXT, `image_url` TEXT, `preset_sale_anchor_id` TEXT, `preset_sale_anchor_name` TEXT, `fusion_sale_anchor_id` TEXT, `fusion_display_mode` TEXT, `language_code` TEXT, `model_image_type` TEXT, `model_image_bucket` TEXT, `model_image_path` TEXT, `logo_image_bucket` TEXT, `logo_image_path` TEXT, `expect_video_duration` INTEGER, `video_model` TEXT, FOREIGN KEY(`user_uid`) REFERENCES " +
                FlowManager.getTableName(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Its single placeholder is filled by bindId.
     */
    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `SalesVideoProject` WHERE `_id`=?";
    }

    /**
     * Has 36 placeholders, the first wrapped in nullif so that a zero key becomes NULL and SQLite
     * assigns the key.
     */
    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `SalesVideoProject`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`video_relative_path`,`video_duration`,`new_flag`,`expiration_time`,`created_time`,`update_time`,`version`,`tts_text`,`audio_duration`,`generate_way`,`image_relative_path`,`image_url`,`preset_sale_anchor_id`,`preset_sale_anchor_name`,`fusion_sale_anchor_id`,`fusion_display_mode`,`language_code`,`model_image_type`,`model_image_bucket`,`model_image_path`,`logo_image_bucket`,`logo_image_path`,`expect_video_duration`,`video_model`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Builds the condition group that picks this object's row by `_id`, the same condition that
     * existsInDatabase uses.
     */
    @Override
    public final ClauseGroup serialize(DatabaseWrapper2 entity) {
        ProjectItem2 item = (ProjectItem2) entity;
        ClauseGroup conditions = new ClauseGroup();
        ColumnProperty col = ID;
        long pk = item.localId;
        ErrorUtils.addIdCondition(pk, col, conditions);
        return conditions;
    }

    /**
     * Same columns and nullif key as the insert query; with a nonzero key, SQLite removes any row
     * already holding that `_id` before inserting, so the object replaces that row whole.
     */
    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `SalesVideoProject`(`_id`,`user_uid`,`title`,`task_id`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`estimated_processing_time`,`video_relative_path`,`video_duration`,`new_flag`,`expiration_time`,`created_time`,`update_time`,`version`,`tts_text`,`audio_duration`,`generate_way`,`image_relative_path`,`image_url`,`preset_sale_anchor_id`,`preset_sale_anchor_name`,`fusion_sale_anchor_id`,`fusion_display_mode`,`language_code`,`model_image_type`,`model_image_bucket`,`model_image_path`,`logo_image_bucket`,`logo_image_path`,`expect_video_duration`,`video_model`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return ProjectItem2.class;
    }

    @Override
    public final String getTableName() {
        return "`SalesVideoProject`";
    }

    /**
     * Has 36 SET placeholders followed by the `_id` match, all bound by bindUpdateValues.
     */
    @Override
    public final String getUpdateQuery() {
        return "UPDATE `SalesVideoProject` SET `_id`=?,`user_uid`=?,`title`=?,`task_id`=?,`task_status`=?,`error_code`=?,`task_progress`=?,`task_can_retry`=?,`processed_video_preview_url`=?,`processed_video_download_url`=?,`estimated_queuing_time`=?,`estimated_processing_time`=?,`video_relative_path`=?,`video_duration`=?,`new_flag`=?,`expiration_time`=?,`created_time`=?,`update_time`=?,`version`=?,`tts_text`=?,`audio_duration`=?,`generate_way`=?,`image_relative_path`=?,`image_url`=?,`preset_sale_anchor_id`=?,`preset_sale_anchor_name`=?,`fusion_sale_anchor_id`=?,`fusion_display_mode`=?,`language_code`=?,`model_image_type`=?,`model_image_bucket`=?,`model_image_path`=?,`logo_image_bucket`=?,`logo_image_path`=?,`expect_video_duration`=?,`video_model`=? WHERE `_id`=?";
    }

    /**
     * Builds a new ProjectItem2 by reading each column by name, the inverse of the bind order:
     * `task_id` goes back into description, `version` into status, and so on.
     */
    @Override
    public final Object loadFromCursor(Cursor2 cursor, Database db) {
        ProjectItem2 item = new ProjectItem2();
        item.localId = cursor.readLong("_id");

        int colIdx;
        User user;

        // A present, non-NULL `user_uid` yields a new User(0) carrying only that id, so a user
        // stored with an empty id comes back as a User with an empty id; a missing column or NULL
        // leaves user null.
        colIdx = cursor.getColumnIndex("user_uid");
        if (colIdx != -1 && !cursor.isNull(colIdx)) {
            user = new User(0);
            user.setUserId(cursor.getString(colIdx));
        } else {
            user = null;
        }
        item.user = user;

        item.title = cursor.readString("title");
        item.description = cursor.readString("task_id");
        item.coverUrl = cursor.readString("task_status");
        item.projectFile = cursor.readString("error_code");
        // task_progress returns to the Integer field version.
        item.version = cursor.readIntOrNull("task_progress");

        Boolean deleted;
        // A missing or NULL `task_can_retry` leaves deleted null; otherwise the stored integer is
        // converted back to a Boolean.
        colIdx = cursor.getColumnIndex("task_can_retry");
        BooleanTypeConverter converter = booleanTypeConverter;
        if (colIdx != -1 && !cursor.isNull(colIdx)) {
            int dbVal = cursor.getInt(colIdx);
            converter.getClass();
            deleted = BooleanTypeConverter.fromDbValue(Integer.valueOf(dbVal));
        } else {
            converter.getClass();
            deleted = null;
        }
        item.deleted = deleted;

        item.token = cursor.readString("processed_video_preview_url");
        item.remoteId = cursor.readString("processed_video_download_url");
        item.createdAt = cursor.readLongOrNull("estimated_queuing_time");
        item.updatedAt = cursor.readLongOrNull("estimated_processing_time");
        item.lang = cursor.readString("video_relative_path");
        item.syncedAt = cursor.readLongOrNull("video_duration");

        Boolean isPublic;
        // new_flag is decoded into isPublic the same way.
        colIdx = cursor.getColumnIndex("new_flag");
        if (colIdx != -1 && !cursor.isNull(colIdx)) {
            int dbVal = cursor.getInt(colIdx);
            converter.getClass();
            isPublic = BooleanTypeConverter.fromDbValue(Integer.valueOf(dbVal));
        } else {
            converter.getClass();
            isPublic = null;
        }
        item.isPublic = isPublic;

        item.duration = cursor.readLongOrNull("expiration_time");
        // created_time, update_time, version and expect_video_duration are read into primitive
        // fields with readLong and readInt, matching their bindLong writes.
        item.size = cursor.readLong("created_time");
        item.offset = cursor.readLong("update_time");
        item.status = cursor.readInt("version");
        item.path = cursor.readString("tts_text");
        item.lastModified = cursor.readLongOrNull("audio_duration");
        item.thumbnail = cursor.readString("generate_way");
        item.extra = cursor.readString("image_relative_path");
        item.email = cursor.readString("image_url");
        item.remark = cursor.readString("preset_sale_anchor_id");
        item.note = cursor.readString("preset_sale_anchor_name");
        item.ownerName = cursor.readString("fusion_sale_anchor_id");
        item.avatar = cursor.readString("fusion_display_mode");
        item.nickname = cursor.readString("language_code");
        item.source = cursor.readString("model_image_type");
        item.target = cursor.readString("model_image_bucket");
        item.category = cursor.readString("model_image_path");
        item.tag = cursor.readString("logo_image_bucket");
        item.url = cursor.readString("logo_image_path");
        item.timestamp = cursor.readLong("expect_video_duration");
        item.hash = cursor.readString("video_model");

        return item;
    }

    /**
     * Copies the given key into localId, so later calls to bindId, the update binding, serialize
     * and existsInDatabase all address the row with that key.
     */
    @Override
    public final void setAutoIncrementId(Object model, Number id) {
        ProjectItem2 item = (ProjectItem2) model;
        item.localId = id.longValue();
    }
}
