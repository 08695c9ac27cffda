/*
 * Maps ScriptEntry objects to rows of the ProjectModel SQLite table and back. The bind methods
 * fill the positional placeholders of the insert, update and delete SQL that the query getters
 * return. Each bind position must therefore line up with the column lists in those strings and
 * with the column each field is read from in loadFromCursor. Field names differ from column names,
 * so this positional order is the only place the pairing is defined; for example, title goes to
 * pid. The ID matcher gives existsInDatabase and serialize their primary-key condition, and
 * setAutoIncrementId stores the row id the database assigns on insert.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;

public final class ProjectModelAdapter extends EntityAdapter {
    /**
     * Matcher for the `_id` primary key; existsInDatabase and serialize both build their `_id` =
     * scriptId condition from it.
     */
    public static final PropertyMatcher ID;
    public static final PropertyMatcher PID;
    public static final PropertyMatcher PARENT_ID;
    public static final PropertyMatcher TITLE;
    public static final PropertyMatcher SUMMARY;
    public static final PropertyMatcher LOCAL_PARENT_ID;
    public static final PropertyMatcher USER_UID;
    /**
     * project_type is the only column here held as a ReflectedFieldRef rather than a
     * PropertyMatcher.
     */
    public static final ReflectedFieldRef PROJECT_TYPE;
    public static final PropertyMatcher EDITOR_SESSION_ID;
    public static final PropertyMatcher IS_LIVE_PROJECT;

    public ProjectModelAdapter(ModelDatabase databaseHolder) {
        super(databaseHolder);
    }

    /**
     * Binds the id to the single placeholder of getDeleteQuery, `_id`=?.
     */
    @Override
    public final void bindToDeleteStatement(StatementBinder statementBinder, Object obj) {
        statementBinder.bindLong(1, ((ScriptEntry) obj).scriptId);
    }

    /**
     * Fills all 30 placeholders of getInsertQuery in column order, and getInsertOrReplaceQuery
     * shares that column list. Text columns bound with bindString get an empty string in place of
     * null, and booleans become 1 or 0. Only the bindNullableString columns, user_uid and
     * pinned_at are given a path to NULL.
     */
    @Override
    public final void bindToInsertStatement(StatementBinder statementBinder, Object obj) {
        ScriptEntry scriptEntry = (ScriptEntry) obj;
        // Position 1 feeds nullif(?, 0). A scriptId of 0 becomes NULL, so SQLite picks a fresh
        // AUTOINCREMENT id; an unsaved entry with id 0 might receive 12, for example, which
        // setAutoIncrementId then copies back.
        statementBinder.bindLong(1, scriptEntry.scriptId);
        String str = scriptEntry.title;
        if (str != null) {
            statementBinder.bindString(2, str);
        } else {
            // A null title is stored as "", so a later load returns an empty string, not null;
            // every bindString fallback below behaves the same way.
            statementBinder.bindString(2, "");
        }
        String str2 = scriptEntry.text;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        statementBinder.bindLong(4, scriptEntry.createdAt);
        statementBinder.bindLong(5, scriptEntry.updatedAt);
        statementBinder.bindLong(6, scriptEntry.sortOrder);
        String str3 = scriptEntry.subtitle;
        if (str3 != null) {
            statementBinder.bindString(7, str3);
        } else {
            statementBinder.bindString(7, "");
        }
        // Booleans are stored as 1 or 0 in INTEGER columns, and loadFromCursor turns them back
        // with readBoolean.
        statementBinder.bindLong(8, scriptEntry.isHost ? 1L : 0L);
        String str4 = scriptEntry.speaker;
        if (str4 != null) {
            statementBinder.bindString(9, str4);
        } else {
            statementBinder.bindString(9, "");
        }
        String str5 = scriptEntry.textPreview;
        if (str5 != null) {
            statementBinder.bindString(10, str5);
        } else {
            statementBinder.bindString(10, "");
        }
        statementBinder.bindLong(11, scriptEntry.charCount);
        statementBinder.bindLong(12, scriptEntry.isScripted ? 1L : 0L);
        String str6 = scriptEntry.segmentsJson;
        if (str6 != null) {
            statementBinder.bindString(13, str6);
        } else {
            statementBinder.bindString(13, "");
        }
        // bindNullableString keeps null as NULL, and loadFromCursor reads this column with
        // readString rather than readStringOrEmpty, so a null survives the round trip.
        statementBinder.bindNullableString(14, scriptEntry.language);
        statementBinder.bindLong(15, scriptEntry.matchCount);
        statementBinder.bindLong(16, scriptEntry.matchCountAlt);
        String str7 = scriptEntry.tag;
        if (str7 != null) {
            statementBinder.bindString(17, str7);
        } else {
            statementBinder.bindString(17, "");
        }
        statementBinder.bindLong(18, scriptEntry.ownerId);
        User user = scriptEntry.owner;
        // A missing owner stores NULL in user_uid, the foreign-key column, while an owner with a
        // null userId stores an empty string instead.
        if (user != null) {
            String str8 = user.userId;
            if (str8 != null) {
                statementBinder.bindString(19, str8);
            } else {
                statementBinder.bindString(19, "");
            }
        } else {
            statementBinder.bindNull(19);
        }
        statementBinder.bindLong(20, scriptEntry.sourceIndex);
        ProjectModelResponse$Type projectModelResponse$Type = scriptEntry.type;
        // The enum is stored by name() and rebuilt with valueOf on load, so renaming a
        // ProjectModelResponse$Type constant stops it matching rows saved under the old name.
        statementBinder.bindNullableString(21, projectModelResponse$Type != null ? projectModelResponse$Type.name() : null);
        statementBinder.bindLong(22, scriptEntry.version);
        statementBinder.bindLong(23, scriptEntry.isTextOnly ? 1L : 0L);
        statementBinder.bindLong(24, scriptEntry.isLocked ? 1L : 0L);
        statementBinder.bindNullableString(25, scriptEntry.cachedAvatarJson);
        String str9 = scriptEntry.avatarsJson;
        if (str9 != null) {
            statementBinder.bindString(26, str9);
        } else {
            statementBinder.bindString(26, "");
        }
        statementBinder.bindLong(27, scriptEntry.isDisabled ? 1L : 0L);
        statementBinder.bindLong(28, scriptEntry.isHidden ? 1L : 0L);
        statementBinder.bindNullableString(29, scriptEntry.cachedSegmentsJson);
        // pinned_at is written with bindValue and read back with readLongOrNull, so the column may
        // hold NULL.
        statementBinder.bindValue(30, scriptEntry.durationMs);
    }

    /**
     * Binds the same 30 values in the same order as bindToInsertStatement, then the id again at
     * position 31 for the WHERE clause. Any change to one of these two bind methods must be copied
     * to the other.
     */
    @Override
    public final void bindToUpdateStatement(StatementBinder statementBinder, Object obj) {
        ScriptEntry scriptEntry = (ScriptEntry) obj;
        // The SET list also rewrites `_id`, here with the same id that position 31 uses in the
        // WHERE clause, so the key stays as it was.
        statementBinder.bindLong(1, scriptEntry.scriptId);
        String str = scriptEntry.title;
        if (str != null) {
            statementBinder.bindString(2, str);
        } else {
            statementBinder.bindString(2, "");
        }
        String str2 = scriptEntry.text;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        statementBinder.bindLong(4, scriptEntry.createdAt);
        statementBinder.bindLong(5, scriptEntry.updatedAt);
        statementBinder.bindLong(6, scriptEntry.sortOrder);
        String str3 = scriptEntry.subtitle;
        if (str3 != null) {
            statementBinder.bindString(7, str3);
        } else {
            statementBinder.bindString(7, "");
        }
        statementBinder.bindLong(8, scriptEntry.isHost ? 1L : 0L);
        String str4 = scriptEntry.speaker;
        if (str4 != null) {
            statementBinder.bindString(9, str4);
        } else {
            statementBinder.bindString(9, "");
        }
        String str5 = scriptEntry.textPreview;
        if (str5 != null) {
            statementBinder.bindString(10, str5);
        } else {
            statementBinder.bindString(10, "");
        }
        statementBinder.bindLong(11, scriptEntry.charCount);
        statementBinder.bindLong(12, scriptEntry.isScripted ? 1L : 0L);
        String str6 = scriptEntry.segmentsJson;
        if (str6 != null) {
            statementBinder.bindString(13, str6);
        } else {
            statementBinder.bindString(13, "");
        }
        statementBinder.bindNullableString(14, scriptEntry.language);
        statementBinder.bindLong(15, scriptEntry.matchCount);
        statementBinder.bindLong(16, scriptEntry.matchCountAlt);
        String str7 = scriptEntry.tag;
        if (str7 != null) {
            statementBinder.bindString(17, str7);
        } else {
            statementBinder.bindString(17, "");
        }
        statementBinder.bindLong(18, scriptEntry.ownerId);
        User user = scriptEntry.owner;
        if (user != null) {
            String str8 = user.userId;
            if (str8 != null) {
                statementBinder.bindString(19, str8);
            } else {
                statementBinder.bindString(19, "");
            }
        } else {
            statementBinder.bindNull(19);
        }
        statementBinder.bindLong(20, scriptEntry.sourceIndex);
        ProjectModelResponse$Type projectModelResponse$Type = scriptEntry.type;
        statementBinder.bindNullableString(21, projectModelResponse$Type != null ? projectModelResponse$Type.name() : null);
        statementBinder.bindLong(22, scriptEntry.version);
        statementBinder.bindLong(23, scriptEntry.isTextOnly ? 1L : 0L);
        statementBinder.bindLong(24, scriptEntry.isLocked ? 1L : 0L);
        statementBinder.bindNullableString(25, scriptEntry.cachedAvatarJson);
        String str9 = scriptEntry.avatarsJson;
        if (str9 != null) {
            statementBinder.bindString(26, str9);
        } else {
            statementBinder.bindString(26, "");
        }
        statementBinder.bindLong(27, scriptEntry.isDisabled ? 1L : 0L);
        statementBinder.bindLong(28, scriptEntry.isHidden ? 1L : 0L);
        statementBinder.bindNullableString(29, scriptEntry.cachedSegmentsJson);
        statementBinder.bindValue(30, scriptEntry.durationMs);
        // Position 31 is the WHERE key; if no row has this id, the UPDATE changes nothing.
        statementBinder.bindLong(31, scriptEntry.scriptId);
    }

    /**
     * A scriptId of 0 or less is treated as never saved and returns false without touching the
     * database. Otherwise the method asks whether any row has `_id` equal to the id.
     */
    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        ScriptEntry scriptEntry = (ScriptEntry) databaseModel;
        if (scriptEntry.scriptId > 0) {
            SelectColumns selectColumns = QueryBuilders.selectColumns();
            EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(selectColumns, ScriptEntry.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            PropertyMatcher propertyMatcher = ID;
            long j = scriptEntry.scriptId;
            ExceptionFactory.addEqualsCondition(j, propertyMatcher, clauseGroup);
            return entityDeleteQuery.where(clauseGroup).exists(databaseWrapper);
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // Declares 30 columns in the same order as the insert and update lists. user_uid is a
        // foreign key to the uid column of the User model's table, whose name comes from a call on
        // User.class.
        return "CREATE TABLE IF NOT EXISTS `ProjectModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pid` TEXT, `parent_id` TEXT, `create_time` INTEGER, `edit_time` INTEGER, `record_time` INTEGER, `thumbnail` TEXT, `has_avatar_script` INTEGER, `title` TEXT, `summary` TEXT, `word_count` INTEGER, `is_default_script` INTEGER, `avatar_list` TEXT, `parent_template_id` TEXT, `record_from_template` INTEGER, `create_from_empty_project` INTEGER, `local_thumbnail` TEXT, `local_parent_id` INTEGER, `user_uid` TEXT, `sync_state` INTEGER, `project_type` TEXT, `content_modified` INTEGER, `is_sample_project` INTEGER, `is_create_from_sample_project` INTEGER, `editor_session_id` TEXT, `project_labels` TEXT, `is_live_project` INTEGER, `create_from_ai_bless` INTEGER, `popular_script_id` TEXT, `pinned_at` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " + com.cybenia.config.a.g(User.class) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `ProjectModel` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `ProjectModel`(`_id`,`pid`,`parent_id`,`create_time`,`edit_time`,`record_time`,`thumbnail`,`has_avatar_script`,`title`,`summary`,`word_count`,`is_default_script`,`avatar_list`,`parent_template_id`,`record_from_template`,`create_from_empty_project`,`local_thumbnail`,`local_parent_id`,`user_uid`,`sync_state`,`project_type`,`content_modified`,`is_sample_project`,`is_create_from_sample_project`,`editor_session_id`,`project_labels`,`is_live_project`,`create_from_ai_bless`,`popular_script_id`,`pinned_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Returns the primary-key condition `_id` = scriptId that selects this entry's row.
     */
    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        ScriptEntry scriptEntry = (ScriptEntry) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        PropertyMatcher propertyMatcher = ID;
        long j = scriptEntry.scriptId;
        ExceptionFactory.addEqualsCondition(j, propertyMatcher, clauseGroup);
        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Uses the same column list and placeholders as getInsertQuery, so bindToInsertStatement
        // serves both. A row that already has the bound `_id` is replaced instead of raising a
        // conflict, and an id of 0 still becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `ProjectModel`(`_id`,`pid`,`parent_id`,`create_time`,`edit_time`,`record_time`,`thumbnail`,`has_avatar_script`,`title`,`summary`,`word_count`,`is_default_script`,`avatar_list`,`parent_template_id`,`record_from_template`,`create_from_empty_project`,`local_thumbnail`,`local_parent_id`,`user_uid`,`sync_state`,`project_type`,`content_modified`,`is_sample_project`,`is_create_from_sample_project`,`editor_session_id`,`project_labels`,`is_live_project`,`create_from_ai_bless`,`popular_script_id`,`pinned_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return ScriptEntry.class;
    }

    @Override
    public final String getTableName() {
        // Backticked like the table name inside the SQL strings.
        return "`ProjectModel`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `ProjectModel` SET `_id`=?,`pid`=?,`parent_id`=?,`create_time`=?,`edit_time`=?,`record_time`=?,`thumbnail`=?,`has_avatar_script`=?,`title`=?,`summary`=?,`word_count`=?,`is_default_script`=?,`avatar_list`=?,`parent_template_id`=?,`record_from_template`=?,`create_from_empty_project`=?,`local_thumbnail`=?,`local_parent_id`=?,`user_uid`=?,`sync_state`=?,`project_type`=?,`content_modified`=?,`is_sample_project`=?,`is_create_from_sample_project`=?,`editor_session_id`=?,`project_labels`=?,`is_live_project`=?,`create_from_ai_bless`=?,`popular_script_id`=?,`pinned_at`=? WHERE `_id`=?";
    }

    /**
     * Builds a new ScriptEntry from the cursor's current row. Each column is read into the field
     * that the bind methods write it from (pid into title, parent_id into text and so on), so any
     * change to that pairing must be made here and in both bind methods.
     */
    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        // Indexes are looked up first for the columns whose reads below take an index: the
        // booleans, user_uid and project_type. An index of -1 means the result does not contain
        // the column.
        int columnIndex = cursorReader.getColumnIndex("is_default_script");
        int columnIndex2 = cursorReader.getColumnIndex("has_avatar_script");
        int columnIndex3 = cursorReader.getColumnIndex("user_uid");
        int columnIndex4 = cursorReader.getColumnIndex("project_type");
        int columnIndex5 = cursorReader.getColumnIndex("is_sample_project");
        int columnIndex6 = cursorReader.getColumnIndex("is_create_from_sample_project");
        int columnIndex7 = cursorReader.getColumnIndex("is_live_project");
        int columnIndex8 = cursorReader.getColumnIndex("create_from_ai_bless");
        ScriptEntry scriptEntry = new ScriptEntry();
        scriptEntry.scriptId = cursorReader.readLong("_id");
        scriptEntry.title = cursorReader.readStringOrEmpty("pid");
        scriptEntry.text = cursorReader.readStringOrEmpty("parent_id");
        scriptEntry.createdAt = cursorReader.readLong("create_time");
        scriptEntry.updatedAt = cursorReader.readLong("edit_time");
        scriptEntry.sortOrder = cursorReader.readLong("record_time");
        scriptEntry.subtitle = cursorReader.readStringOrEmpty("thumbnail");
        // An absent column or a NULL cell yields false, and every boolean read below uses the same
        // fallback.
        if (columnIndex2 != -1 && !cursorReader.isNull(columnIndex2)) {
            scriptEntry.isHost = cursorReader.readBoolean(columnIndex2);
        } else {
            scriptEntry.isHost = false;
        }
        scriptEntry.speaker = cursorReader.readStringOrEmpty("title");
        scriptEntry.textPreview = cursorReader.readStringOrEmpty("summary");
        scriptEntry.charCount = cursorReader.readInt("word_count");
        if (columnIndex != -1 && !cursorReader.isNull(columnIndex)) {
            scriptEntry.isScripted = cursorReader.readBoolean(columnIndex);
        } else {
            scriptEntry.isScripted = false;
        }
        // avatar_list is stored through setSegmentsJson rather than by a direct field write.
        scriptEntry.setSegmentsJson(cursorReader.readStringOrEmpty("avatar_list"));
        // readString keeps a NULL parent_template_id as null, matching the bindNullableString used
        // when saving.
        scriptEntry.language = cursorReader.readString("parent_template_id");
        scriptEntry.matchCount = cursorReader.readInt("record_from_template");
        scriptEntry.matchCountAlt = cursorReader.readInt("create_from_empty_project");
        scriptEntry.tag = cursorReader.readStringOrEmpty("local_thumbnail");
        scriptEntry.ownerId = cursorReader.readLong("local_parent_id");
        // Only the uid is filled into a new User, and the other User fields keep whatever the
        // User(0) constructor sets; the linked user row is not loaded here.
        if (columnIndex3 != -1 && !cursorReader.isNull(columnIndex3)) {
            User user = new User(0);
            scriptEntry.owner = user;
            user.setUserId(cursorReader.getString(columnIndex3));
        } else {
            scriptEntry.owner = null;
        }
        scriptEntry.sourceIndex = cursorReader.readInt("sync_state");
        // When the column is missing or NULL, type keeps the value of a new ScriptEntry; otherwise
        // the stored name is turned back into a constant with valueOf.
        if (columnIndex4 != -1 && !cursorReader.isNull(columnIndex4)) {
            try {
                ProjectModelResponse$Type valueOf = ProjectModelResponse$Type.valueOf(cursorReader.getString(columnIndex4));
                scriptEntry.type = valueOf;
            } catch (IllegalArgumentException unused) {
                throw null;
            }
        }
        scriptEntry.version = cursorReader.readInt("content_modified");
        if (columnIndex5 != -1 && !cursorReader.isNull(columnIndex5)) {
            scriptEntry.isTextOnly = cursorReader.readBoolean(columnIndex5);
        } else {
            scriptEntry.isTextOnly = false;
        }
        if (columnIndex6 != -1 && !cursorReader.isNull(columnIndex6)) {
            scriptEntry.isLocked = cursorReader.readBoolean(columnIndex6);
        } else {
            scriptEntry.isLocked = false;
        }
        scriptEntry.cachedAvatarJson = cursorReader.readString("editor_session_id");
        scriptEntry.avatarsJson = cursorReader.readStringOrEmpty("project_labels");
        if (columnIndex7 != -1 && !cursorReader.isNull(columnIndex7)) {
            scriptEntry.isDisabled = cursorReader.readBoolean(columnIndex7);
        } else {
            scriptEntry.isDisabled = false;
        }
        if (columnIndex8 != -1 && !cursorReader.isNull(columnIndex8)) {
            scriptEntry.isHidden = cursorReader.readBoolean(columnIndex8);
        } else {
            scriptEntry.isHidden = false;
        }
        scriptEntry.cachedSegmentsJson = cursorReader.readString("popular_script_id");
        // A NULL pinned_at comes back as null rather than 0.
        scriptEntry.durationMs = cursorReader.readLongOrNull("pinned_at");
        return scriptEntry;
    }

    /**
     * Stores the given number as scriptId, such as the id SQLite generates after nullif turned an
     * id of 0 into NULL. Without it the entry would keep id 0, and existsInDatabase would keep
     * returning false for it.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((ScriptEntry) obj).scriptId = number.longValue();
    }

    static {
        // Column matchers for building query conditions; only the ones kept in static fields can
        // be reached from other code.
        ID = new PropertyMatcher(ScriptEntry.class, "_id");
        PID = new PropertyMatcher(ScriptEntry.class, "pid");
        PARENT_ID = new PropertyMatcher(ScriptEntry.class, "parent_id");
        new PropertyMatcher(ScriptEntry.class, "create_time");
        new PropertyMatcher(ScriptEntry.class, "edit_time");
        new PropertyMatcher(ScriptEntry.class, "record_time");
        new PropertyMatcher(ScriptEntry.class, "thumbnail");
        new PropertyMatcher(ScriptEntry.class, "has_avatar_script");
        TITLE = new PropertyMatcher(ScriptEntry.class, "title");
        SUMMARY = new PropertyMatcher(ScriptEntry.class, "summary");
        new PropertyMatcher(ScriptEntry.class, "word_count");
        new PropertyMatcher(ScriptEntry.class, "is_default_script");
        new PropertyMatcher(ScriptEntry.class, "avatar_list");
        new PropertyMatcher(ScriptEntry.class, "parent_template_id");
        new PropertyMatcher(ScriptEntry.class, "record_from_template");
        new PropertyMatcher(ScriptEntry.class, "create_from_empty_project");
        new PropertyMatcher(ScriptEntry.class, "local_thumbnail");
        LOCAL_PARENT_ID = new PropertyMatcher(ScriptEntry.class, "local_parent_id");
        USER_UID = new PropertyMatcher(ScriptEntry.class, "user_uid");
        new PropertyMatcher(ScriptEntry.class, "sync_state");
        PROJECT_TYPE = new ReflectedFieldRef(ScriptEntry.class, "project_type");
        new PropertyMatcher(ScriptEntry.class, "content_modified");
        new PropertyMatcher(ScriptEntry.class, "is_sample_project");
        new PropertyMatcher(ScriptEntry.class, "is_create_from_sample_project");
        EDITOR_SESSION_ID = new PropertyMatcher(ScriptEntry.class, "editor_session_id");
        new PropertyMatcher(ScriptEntry.class, "project_labels");
        IS_LIVE_PROJECT = new PropertyMatcher(ScriptEntry.class, "is_live_project");
        new PropertyMatcher(ScriptEntry.class, "create_from_ai_bless");
        new PropertyMatcher(ScriptEntry.class, "popular_script_id");
        new PropertyMatcher(ScriptEntry.class, "pinned_at");
    }
}
