/*
 * Maps FileDownloadModel objects to rows of a three-column table (_id, state, download_url) for
 * the EntityAdapter base class, which takes the SQL strings and binders from here. The bind
 * methods fill insert, update and delete statements in placeholder order, and after an insert
 * setAutoIncrementId writes the generated key back. loadFromCursor rebuilds a new model from the
 * same columns.
 */
package unnamed;

import java.io.IOException;

public final class FileDownloadModelAdapter extends EntityAdapter {
    /**
     * Shared matcher on _id, used by existsInDatabase and serialize to build the primary-key
     * condition.
     */
    public final static PropertyMatcher idColumn = new PropertyMatcher(FileDownloadModel.class, "_id");

    static {
        new PropertyMatcher(FileDownloadModel.class, "state");
        new PropertyMatcher(FileDownloadModel.class, "download_url");
    }

    public FileDownloadModelAdapter(DatabaseHolder2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class getModelClass() {
        return FileDownloadModel.class;
    }


    @Override
    public final String getInsertQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new model with numericId 0 gets its key
        // from AUTOINCREMENT instead of being stored as row 0.
        return "INSERT INTO `FileDownloadModel`(`_id`,`state`,`download_url`) VALUES (nullif(?, 0),?,?)";
    }


    @Override
    public final void bindInsertValues(StatementBinder iStatement, Object object) {
        FileDownloadModel videoTaskItem = (FileDownloadModel) object;
        // Bind positions 1 to 3 must follow the column order of both insert queries, which share
        // this binder.
        iStatement.bindLong(1, videoTaskItem.numericId);
        String str = videoTaskItem.stateName;
        if (str != null) {
            iStatement.bindString(2, str);
        } else {
            // A null state is stored as an empty string, never as SQL NULL, which matches
            // readStringOrEmpty on load.
            iStatement.bindString(2, "");
        }
        iStatement.bindStringOrNull(3, videoTaskItem.filePath);
    }


    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `FileDownloadModel`(`_id`,`state`,`download_url`) VALUES (nullif(?, 0),?,?)";
    }


    @Override
    public final String getUpdateQuery() {
        // _id appears twice: placeholder 1 sets the column and placeholder 4 selects the row, and
        // bindUpdateValues binds numericId to both.
        return "UPDATE `FileDownloadModel` SET `_id`=?,`state`=?,`download_url`=? WHERE `_id`=?";
    }


    @Override
    public final String getTableName() {
        return "`FileDownloadModel`";
    }


    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `FileDownloadModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `state` TEXT, `download_url` TEXT)";
    }


    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `FileDownloadModel` WHERE `_id`=?";
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel iTableModel, DatabaseWrapper database) throws IOException {
        FileDownloadModel videoTaskItem = (FileDownloadModel) iTableModel;
        // Ids of zero or below count as unsaved and return false without querying the database.
        if (videoTaskItem.numericId > 0L) {
            EntityDeleteQuery deleteQuery = new EntityDeleteQuery(new SelectColumns(), FileDownloadModel.class);

            ClauseGroup clauseGroup = new ClauseGroup();
            clauseGroup.and(FileDownloadModelAdapter.idColumn.equalTo(videoTaskItem.numericId));
            // Returns true only when the query on FileDownloadModel, filtered by _id equal to
            // numericId, reports that it has data.
            if (deleteQuery.where(clauseGroup).hasData(database)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void bindId(StatementBinder wrapper, Object object) {
        FileDownloadModel videoTaskItem = (FileDownloadModel) object;
        wrapper.bindLong(1, videoTaskItem.numericId);
    }


    @Override
    public final void bindUpdateValues(StatementBinder ciStatement, Object object) {
        FileDownloadModel videoTaskItem = (FileDownloadModel) object;
        ciStatement.bindLong(1, videoTaskItem.numericId);
        String str = videoTaskItem.stateName;
        if (str != null) {
            ciStatement.bindString(2, str);
        } else {
            ciStatement.bindString(2, "");
        }
        ciStatement.bindStringOrNull(3, videoTaskItem.filePath);
        ciStatement.bindLong(4, videoTaskItem.numericId);
    }

    @Override
    public final void setAutoIncrementId(Object object, Number number) {
        FileDownloadModel videoTaskItem = (FileDownloadModel) object;
        // Runs after an insert so the model carries the generated id; the update, delete and
        // existence checks all rely on it.
        videoTaskItem.numericId = number.longValue();

    }

    @Override
    public final ClauseGroup serialize(DatabaseModel iTableModel) {
        FileDownloadModel videoTaskItem = (FileDownloadModel) iTableModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        // The condition is the primary-key match _id = numericId, the same one existsInDatabase
        // builds.
        clauseGroup.and(FileDownloadModelAdapter.idColumn.equalTo(videoTaskItem.numericId));
        return clauseGroup;
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        FileDownloadModel videoTaskItem = new FileDownloadModel();
        videoTaskItem.numericId = cursorReader.readLong("_id");
        videoTaskItem.stateName = cursorReader.readStringOrEmpty("state");
        // download_url may come back null, unlike state, which falls back to an empty string.
        videoTaskItem.filePath = cursorReader.readString("download_url");
        return videoTaskItem;
    }
}
