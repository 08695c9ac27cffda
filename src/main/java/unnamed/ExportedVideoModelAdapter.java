/*
 * Maps MediaResource objects to rows of the ExportedVideoModel table. loadFromCursor reads a row
 * by column name and loads the linked CloudSpaceVideoTask with a second query. The bind methods
 * fill the positional placeholders of the insert, save, update and delete query strings. Each
 * binder index must therefore stay in step with the column order in those strings. exists and
 * getPrimaryConditionClause both match rows on _id through idProperty. updateAutoIncrement puts a
 * generated key back into numericId.
 */
package unnamed;

import com.cybenia.config.FlowManager;

import java.io.IOException;

public final class ExportedVideoModelAdapter extends AiAvatarBgReplacementProjectAdapter {

    /**
     * The static block builds a PropertyMatcher for every column, but only these three are kept in
     * fields.
     */
    public static final PropertyMatcher idProperty;
    public static final PropertyMatcher projectIdProperty;
    public static final PropertyMatcher projectGidProperty;

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        MediaResource mediaResource = new MediaResource();

        // Columns are looked up by name, so their order in the cursor does not matter. The first
        // three strings use readStringOrEmpty and project_group_server_id uses readString. This
        // mirrors the bind side, which writes "" for the first three when they are null and passes
        // the eighth through bindStringOrNull.
        mediaResource.numericId = cursorReader.readLong("_id");
        mediaResource.name = cursorReader.readStringOrEmpty("shareable_link");
        mediaResource.path = cursorReader.readStringOrEmpty("local_path");
        mediaResource.label = cursorReader.readStringOrEmpty("thumbnail");
        // Field names do not follow the column names. startTime holds project_id, endTime holds
        // duration and duration holds project_gid. width through sizeBytes hold transcoded,
        // video_width, video_height, video_orientation and record_time. When changing a mapping,
        // go by the column.
        mediaResource.startTime = cursorReader.readLong("project_id");
        mediaResource.endTime = cursorReader.readLong("duration");
        mediaResource.duration = cursorReader.readLong("project_gid");
        mediaResource.sourceUrl = cursorReader.readString("project_group_server_id");
        mediaResource.width = cursorReader.readInt("transcoded");
        mediaResource.height = cursorReader.readInt("video_width");
        mediaResource.frameRate = cursorReader.readInt("video_height");
        mediaResource.trackIndex = cursorReader.readInt("video_orientation");
        mediaResource.sizeBytes = cursorReader.readLong("record_time");

        // Resolve the linked cloud space video through its foreign key column
        int mediaInfoColumnIndex = cursorReader.getColumnIndex("cloudSpaceVideoModel__id");
        // An index of -1 means the cursor has no such column, and a NULL value means there is no
        // link; both leave mediaInfo null. Otherwise one extra single-row query per loaded row
        // finds the CloudSpaceVideoTask whose id equals the stored key. It runs on the same
        // databaseWrapper.
        if (mediaInfoColumnIndex != -1 && !cursorReader.isNull(mediaInfoColumnIndex)) {
            SingleQuery query = new EntityDeleteQuery(ComposeUtilsKt2.mergeProviders(), CloudSpaceVideoTask.class)
                    .singleQuery();

            query.conditions.and(CloudSpaceVideoModelAdapter.idProperty.equalTo(cursorReader.getLong(mediaInfoColumnIndex)));

            mediaResource.mediaInfo = (CloudSpaceVideoTask) query.querySingle(databaseWrapper);
        } else {
            mediaResource.mediaInfo = null;
        }

        return mediaResource;
    }

    @Override
    public final void bindToDeleteStatement(StatementBinder statementBinder, Object obj) {
        // The delete query has a single placeholder, `_id`=?, so only the id is bound.
        statementBinder.bindLong(1, ((MediaResource) obj).numericId);
    }

    @Override
    public final void bindToInsertValues(StatementBinder statementBinder, Object obj) {
        MediaResource mediaResource = (MediaResource) obj;
        // Indices 1 to 14 follow the column list of the insert query. The save query uses the same
        // list, so one binder serves both. Index 1 is bound even when numericId is 0. nullif(?, 0)
        // turns that 0 into NULL, so the AUTOINCREMENT column picks the id. For example, numericId
        // 0 is written as NULL and the database assigns the next rowid.
        statementBinder.bindLong(1, mediaResource.numericId);
        String str = mediaResource.name;
        // A null string is bound as "", so these three TEXT columns are never NULL when written
        // from here.
        if (str != null) {
            statementBinder.bindString(2, str);
        } else {
            statementBinder.bindString(2, "");
        }
        String str2 = mediaResource.path;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        String str3 = mediaResource.label;
        if (str3 != null) {
            statementBinder.bindString(4, str3);
        } else {
            statementBinder.bindString(4, "");
        }
        statementBinder.bindLong(5, mediaResource.startTime);
        statementBinder.bindLong(6, mediaResource.endTime);
        statementBinder.bindLong(7, mediaResource.duration);
        statementBinder.bindStringOrNull(8, mediaResource.sourceUrl);
        statementBinder.bindLong(9, mediaResource.width);
        statementBinder.bindLong(10, mediaResource.height);
        statementBinder.bindLong(11, mediaResource.frameRate);
        statementBinder.bindLong(12, mediaResource.trackIndex);
        statementBinder.bindLong(13, mediaResource.sizeBytes);
        CloudSpaceVideoTask cloudSpaceVideoTask = mediaResource.mediaInfo;
        // With a linked task, column 14 gets that task's numericId. Without one it gets NULL, so
        // the foreign key column is empty rather than 0.
        if (cloudSpaceVideoTask != null) {
            statementBinder.bindLong(14, cloudSpaceVideoTask.numericId);
            return;
        }
        statementBinder.bindNull(14);
    }

    @Override
    public final void bindToUpdateStatement(StatementBinder statementBinder, Object obj) {
        MediaResource mediaResource = (MediaResource) obj;
        // Update binds the same 14 values in the same order as insert.
        statementBinder.bindLong(1, mediaResource.numericId);
        String str = mediaResource.name;
        if (str != null) {
            statementBinder.bindString(2, str);
        } else {
            statementBinder.bindString(2, "");
        }
        String str2 = mediaResource.path;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        String str3 = mediaResource.label;
        if (str3 != null) {
            statementBinder.bindString(4, str3);
        } else {
            statementBinder.bindString(4, "");
        }
        statementBinder.bindLong(5, mediaResource.startTime);
        statementBinder.bindLong(6, mediaResource.endTime);
        statementBinder.bindLong(7, mediaResource.duration);
        statementBinder.bindStringOrNull(8, mediaResource.sourceUrl);
        statementBinder.bindLong(9, mediaResource.width);
        statementBinder.bindLong(10, mediaResource.height);
        statementBinder.bindLong(11, mediaResource.frameRate);
        statementBinder.bindLong(12, mediaResource.trackIndex);
        statementBinder.bindLong(13, mediaResource.sizeBytes);
        CloudSpaceVideoTask cloudSpaceVideoTask = mediaResource.mediaInfo;
        if (cloudSpaceVideoTask != null) {
            statementBinder.bindLong(14, cloudSpaceVideoTask.numericId);
        } else {
            statementBinder.bindNull(14);
        }
        // The 15th placeholder is the WHERE `_id`=? key. Because it comes from the same numericId
        // as index 1, the row keeps its id.
        statementBinder.bindLong(15, mediaResource.numericId);
    }

    @Override
    public final boolean exists(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        MediaResource mediaResource = (MediaResource) databaseModel;
        // An id of 0 or below counts as not yet stored, and the database is never queried. For
        // example, numericId 0 returns false at once.
        if (mediaResource.numericId > 0) {
            EntityDeleteQuery entityDeleteQuery = new EntityDeleteQuery(ComposeUtilsKt2.mergeProvidersWrapped(), MediaResource.class);
            ClauseGroup clauseGroup = new ClauseGroup();
            // Adds the condition `_id` = numericId to the clause group, the same condition
            // getPrimaryConditionClause builds.
            ExceptionFactory.andEquals(mediaResource.numericId, idProperty, clauseGroup);

            // hasData is true when at least one row matches the id condition.
            if (entityDeleteQuery.where(clauseGroup).hasData(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table. The
        // referenced table name comes from FlowManager for CloudSpaceVideoTask. With NO ACTION on
        // update and delete, removing a referenced task does not clear or cascade this column.
        StringBuilder sb2 = new StringBuilder("CREATE TABLE IF NOT EXISTS `ExportedVideoModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shareable_link` TEXT, `local_path` TEXT, `thumbnail` TEXT, `project_id` INTEGER, `duration` INTEGER, `project_gid` INTEGER, `project_group_server_id` TEXT, `transcoded` INTEGER, `video_width` INTEGER, `video_height` INTEGER, `video_orientation` INTEGER, `record_time` INTEGER, `cloudSpaceVideoModel__id` INTEGER, FOREIGN KEY(`cloudSpaceVideoModel__id`) REFERENCES ");
        sb2.append(FlowManager.getTableName(CloudSpaceVideoTask.class));
        sb2.append("(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
        return sb2.toString();
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ExportedVideoModel` WHERE `_id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ExportedVideoModel`(`_id`,`shareable_link`,`local_path`,`thumbnail`,`project_id`,`duration`,`project_gid`,`project_group_server_id`,`transcoded`,`video_width`,`video_height`,`video_orientation`,`record_time`,`cloudSpaceVideoModel__id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final ClauseGroup getPrimaryConditionClause(DatabaseModel databaseModel) {
        MediaResource mediaResource = (MediaResource) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        ExceptionFactory.andEquals(mediaResource.numericId, idProperty, clauseGroup);
        return clauseGroup;
    }

    @Override
    public final String getSaveStatementQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same _id instead of failing. A 0
        // id still becomes NULL through nullif and gets a new id.
        return "INSERT OR REPLACE INTO `ExportedVideoModel`(`_id`,`shareable_link`,`local_path`,`thumbnail`,`project_id`,`duration`,`project_gid`,`project_group_server_id`,`transcoded`,`video_width`,`video_height`,`video_orientation`,`record_time`,`cloudSpaceVideoModel__id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getTable() {
        return MediaResource.class;
    }

    @Override
    public final String getTableName() {
        return "`ExportedVideoModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // _id is both set and matched. The binder supplies the same value to both, so the key
        // stays unchanged.
        return "UPDATE `ExportedVideoModel` SET `_id`=?,`shareable_link`=?,`local_path`=?,`thumbnail`=?,`project_id`=?,`duration`=?,`project_gid`=?,`project_group_server_id`=?,`transcoded`=?,`video_width`=?,`video_height`=?,`video_orientation`=?,`record_time`=?,`cloudSpaceVideoModel__id`=? WHERE `_id`=?";
    }

    /**
     * Writes the generated key into numericId as a long. That is the same field bound at index 1
     * and checked by exists.
     */
    @Override
    public final void updateAutoIncrement(Object obj, Number number) {
        ((MediaResource) obj).numericId = number.longValue();
    }

    public ExportedVideoModelAdapter(DatabaseHolder2 databaseHolder2) {
        super(databaseHolder2);
    }

    static {
        // A matcher is created for each of the 14 columns, but the 11 not assigned to a field are
        // discarded right away.
        idProperty = new PropertyMatcher(MediaResource.class, "_id");
        new PropertyMatcher(MediaResource.class, "shareable_link");
        new PropertyMatcher(MediaResource.class, "local_path");
        new PropertyMatcher(MediaResource.class, "thumbnail");
        projectIdProperty = new PropertyMatcher(MediaResource.class, "project_id");
        new PropertyMatcher(MediaResource.class, "duration");
        projectGidProperty = new PropertyMatcher(MediaResource.class, "project_gid");
        new PropertyMatcher(MediaResource.class, "project_group_server_id");
        new PropertyMatcher(MediaResource.class, "transcoded");
        new PropertyMatcher(MediaResource.class, "video_width");
        new PropertyMatcher(MediaResource.class, "video_height");
        new PropertyMatcher(MediaResource.class, "video_orientation");
        new PropertyMatcher(MediaResource.class, "record_time");
        new PropertyMatcher(MediaResource.class, "cloudSpaceVideoModel__id");
    }
}
