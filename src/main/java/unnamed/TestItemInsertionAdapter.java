/*
 * Maps TimestampedLabel objects to the TestItem table, storing timeMillis in the integer primary
 * key id and label in name. The bind methods fill the numbered placeholders of the insert and
 * update SQL returned by the query getters. loadFromCursor rebuilds an object from a row, and
 * setAutoIncrementId writes back the id assigned on insert.
 */
package unnamed;

import java.io.IOException;

public final class TestItemInsertionAdapter extends EntityAdapter {
    /**
     * Condition builder for the id column, used by existsInDatabase and serialize.
     */
    public static final PropertyMatcher idColumn = new PropertyMatcher(TimestampedLabel.class, "id");

    static {
        // Builds a matcher for the name column and discards it.
        new PropertyMatcher(TimestampedLabel.class, "name");
    }

    @Override
    public final void bindId(StatementBinder statement, Object obj) {
        statement.bindLong(1, ((TimestampedLabel) obj).timeMillis);
    }

    @Override
    public final void bindInsertValues(StatementBinder statement, Object obj) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) obj;
        statement.bindLong(1, timestampedLabel.timeMillis);
        String str = timestampedLabel.label;
        // A null label is stored as an empty string, so this adapter never writes NULL into name.
        if (str != null) {
            statement.bindString(2, str);
        } else {
            statement.bindString(2, "");
        }
    }

    @Override
    public final void bindUpdateValues(StatementBinder statement, Object obj) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) obj;
        statement.bindLong(1, timestampedLabel.timeMillis);
        String str = timestampedLabel.label;
        if (str != null) {
            statement.bindString(2, str);
        } else {
            statement.bindString(2, "");
        }
        // Placeholder 3 is the WHERE id, so an update matches the row by the same timeMillis it
        // writes to id.
        statement.bindLong(3, timestampedLabel.timeMillis);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseWrapper, DatabaseWrapper database) throws IOException {
        TimestampedLabel timestampedLabel = (TimestampedLabel) databaseWrapper;
        // Ids of zero or below are treated as never stored and return false without running a
        // query.
        if (timestampedLabel.timeMillis <= 0) {
            return false;
        }
        EntityDeleteQuery query = new EntityDeleteQuery(new SelectColumns(), TimestampedLabel.class);
        ClauseGroup conditions = new ClauseGroup();
        conditions.and(idColumn.equalTo(timestampedLabel.timeMillis));
        // Builds a query over TimestampedLabel filtered by id equal to timeMillis and reports
        // whether it finds data.
        return query.where(conditions).hasData(database);
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TestItem`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `TestItem` WHERE `id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the AUTOINCREMENT key;
        // any other value is inserted as given.
        return "INSERT INTO `TestItem`(`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseWrapper) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) databaseWrapper;
        ClauseGroup contentValues2 = new ClauseGroup();
        // The returned condition is the primary-key match id = timeMillis.
        contentValues2.and(idColumn.equalTo(timestampedLabel.timeMillis));
        return contentValues2;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `TestItem`(`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final Class getModelClass() {
        return TimestampedLabel.class;
    }

    @Override
    public final String getTableName() {
        return "`TestItem`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `TestItem` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursor, DatabaseWrapper database) {
        TimestampedLabel timestampedLabel = new TimestampedLabel();
        timestampedLabel.label = "";
        timestampedLabel.timeMillis = cursor.readLong("id");
        timestampedLabel.label = cursor.readStringOrEmpty("name");
        return timestampedLabel;
    }

    /**
     * Stores the key the database assigned back into timeMillis as a long.
     */
    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((TimestampedLabel) obj).timeMillis = number.longValue();
    }

    public TestItemInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
