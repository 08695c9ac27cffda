package unnamed;

import java.io.IOException;

/**
 * Maps TimestampedLabel onto the TestItem table. timeMillis is stored in `id` and label in `name`.
 */
public final class TestItemInsertionAdapter extends EntityAdapter {
    public static final ColumnProperty idColumn = new ColumnProperty(TimestampedLabel.class, "id");

    static {
        new ColumnProperty(TimestampedLabel.class, "name");
    }

    @Override
    public final void bindId(BindingStatement statement, Object obj) {
        // Binds only position 1, which is the single placeholder of the delete query.
        statement.bindLong(1, ((TimestampedLabel) obj).timeMillis);
    }

    @Override
    public final void bindInsertValues(BindingStatement statement, Object obj) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) obj;
        statement.bindLong(1, timestampedLabel.timeMillis);
        String str = timestampedLabel.label;
        // A null label is stored as an empty string, so this adapter never writes NULL into
        // `name`.
        if (str != null) {
            statement.bindString(2, str);
        } else {
            statement.bindString(2, "");
        }
    }

    @Override
    public final void bindUpdateValues(BindingStatement statement, Object obj) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) obj;
        statement.bindLong(1, timestampedLabel.timeMillis);
        String str = timestampedLabel.label;
        if (str != null) {
            statement.bindString(2, str);
        } else {
            statement.bindString(2, "");
        }
        // Position 3 feeds the WHERE clause with the same value as position 1, so an update never
        // changes a row's id.
        statement.bindLong(3, timestampedLabel.timeMillis);
    }

    @Override
    public final boolean existsInDatabase(DatabaseWrapper2 databaseWrapper, Database database) throws IOException {
        TimestampedLabel timestampedLabel = (TimestampedLabel) databaseWrapper;
        // Ids of zero or below are treated as unsaved. This matches the insert, which turns 0 into
        // NULL.
        if (timestampedLabel.timeMillis <= 0) {
            return false;
        }
        EntityDeleteQuery query = new EntityDeleteQuery(ComposeUtilsKt2.mergeProvidersWrapped(), TimestampedLabel.class);
        ContentValues2 conditions = new ContentValues2();
        ErrorUtils.putValue(timestampedLabel.timeMillis, idColumn, conditions);
        return query.where(conditions).exists(database);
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
        // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT picks the id.
        // setAutoIncrementId then writes the assigned value back.
        return "INSERT INTO `TestItem`(`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final ContentValues2 serialize(DatabaseWrapper2 databaseWrapper) {
        TimestampedLabel timestampedLabel = (TimestampedLabel) databaseWrapper;
        ContentValues2 contentValues2 = new ContentValues2();
        // Only the id column is put here; the label is not included.
        ErrorUtils.putValue(timestampedLabel.timeMillis, idColumn, contentValues2);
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
    public final Object loadFromCursor(Cursor2 cursor, Database database) {
        TimestampedLabel timestampedLabel = new TimestampedLabel();
        // The label starts as "" so it is never left null, even before the cursor read.
        timestampedLabel.label = "";
        timestampedLabel.timeMillis = cursor.readLong("id");
        timestampedLabel.label = cursor.readStringOrEmpty("name");
        return timestampedLabel;
    }

    @Override
    public final void setAutoIncrementId(Object obj, Number number) {
        ((TimestampedLabel) obj).timeMillis = number.longValue();
    }

    public TestItemInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
