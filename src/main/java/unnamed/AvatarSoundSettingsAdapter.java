/*
 * Maps AvatarSoundSettings objects to rows of the `AvatarSoundSettings` SQLite table and back. The
 * columns are _id, volume, pitch, tempo and auto_volume. Each bind method fills placeholders by
 * position, in the column order its matching query string lists, and loadFromCursor reads the
 * columns back by name. A localId of 0 marks an unsaved row: inserts turn it into NULL so SQLite
 * assigns the key, and setAutoIncrementId writes that key back onto the object.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarSoundSettings;

import java.io.IOException;

public final class AvatarSoundSettingsAdapter extends EntityAdapter {
    /**
     * Matcher for the _id column, kept in a field because existsInDatabase and serialize both
     * build their id predicate from it; the other four matchers made in the static block are not
     * stored.
     */
    public static final PropertyMatcher idColumn;
    static {
        idColumn = new PropertyMatcher(AvatarSoundSettings.class, "_id");
        new PropertyMatcher(AvatarSoundSettings.class, "volume");
        new PropertyMatcher(AvatarSoundSettings.class, "pitch");
        new PropertyMatcher(AvatarSoundSettings.class, "tempo");
        new PropertyMatcher(AvatarSoundSettings.class, "auto_volume");
    }
    public AvatarSoundSettingsAdapter(DatabaseHolder2 holder) {
        super(holder);
    }

    @Override
    public final void bindId(StatementBinder binder, Object model) {
        // Fills the single placeholder of the delete query, the _id in its WHERE clause.
        binder.bindLong(1, ((AvatarSoundSettings) model).localId);
    }

    @Override
    public final void bindInsertValues(StatementBinder binder, Object model) {
        AvatarSoundSettings settings = (AvatarSoundSettings) model;
        // Positions 1 to 5 follow the column list of both insert queries; position 1 is wrapped in
        // nullif there, so a localId of 0 is stored as NULL.
        binder.bindLong(1, settings.localId);
        binder.bindLong(2, settings.volume);
        binder.bindLong(3, settings.pitch);
        binder.bindLong(4, settings.tempo);
        binder.bindLong(5, settings.autoVolume);
    }

    @Override
    public final void bindUpdateValues(StatementBinder binder, Object model) {
        AvatarSoundSettings settings = (AvatarSoundSettings) model;
        binder.bindLong(1, settings.localId);
        binder.bindLong(2, settings.volume);
        binder.bindLong(3, settings.pitch);
        binder.bindLong(4, settings.tempo);
        binder.bindLong(5, settings.autoVolume);
        // Position 6 fills WHERE `_id`=?, and position 1 sets _id to the same value, so the key
        // does not change. Example: localId 12 gives SET `_id`=12 … WHERE `_id`=12.
        binder.bindLong(6, settings.localId);
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel model, DatabaseWrapper database) throws IOException {
        AvatarSoundSettings settings = (AvatarSoundSettings) model;
        // An id of 0 or below means the row was never saved, so false is returned without querying
        // the database.
        if (settings.localId > 0L) {
            final SelectColumns columns = new SelectColumns();
            final EntityDeleteQuery query = new EntityDeleteQuery(columns, AvatarSoundSettings.class);
            final ClauseGroup clauses = new ClauseGroup();
            final PropertyMatcher column = AvatarSoundSettingsAdapter.idColumn;
            clauses.and(column.equalTo(settings.localId));
            // True only if the query finds a row whose _id equals localId.
            if (query.where(clauses).hasData(database)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AvatarSoundSettings`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `volume` INTEGER, `pitch` INTEGER, `tempo` INTEGER, `auto_volume` INTEGER)";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `AvatarSoundSettings` WHERE `_id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // Example: localId 0 becomes NULL and SQLite picks the next key; localId 5 is inserted as
        // _id 5.
        return "INSERT INTO `AvatarSoundSettings`(`_id`,`volume`,`pitch`,`tempo`,`auto_volume`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel model) {
        AvatarSoundSettings settings = (AvatarSoundSettings) model;
        final ClauseGroup clauses = new ClauseGroup();
        final PropertyMatcher column = AvatarSoundSettingsAdapter.idColumn;
        // The predicate is _id equal to localId, which picks out this model's row.
        clauses.and(column.equalTo(settings.localId));
        return clauses;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Same columns and nullif handling as the plain insert, but a row already holding that _id
        // is replaced.
        return "INSERT OR REPLACE INTO `AvatarSoundSettings`(`_id`,`volume`,`pitch`,`tempo`,`auto_volume`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return AvatarSoundSettings.class;
    }

    @Override
    public final String getTableName() {
        return "`AvatarSoundSettings`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `AvatarSoundSettings` SET `_id`=?,`volume`=?,`pitch`=?,`tempo`=?,`auto_volume`=? WHERE `_id`=?";
    }

    @Override
    public final Object loadFromCursor(CursorReader cursor, DatabaseWrapper database) {
        final AvatarSoundSettings settings = new AvatarSoundSettings();
        // Columns are read by name, so their order in the cursor does not matter; the four
        // settings are read as int although they are bound as long.
        settings.localId = cursor.readLong("_id");
        settings.volume = cursor.readInt("volume");
        settings.pitch = cursor.readInt("pitch");
        settings.tempo = cursor.readInt("tempo");
        settings.autoVolume = cursor.readInt("auto_volume");
        return settings;
    }

    /**
     * Stores a database-assigned key in localId, so later updates and deletes bind the real id
     * instead of 0.
     */
    @Override
    public final void setAutoIncrementId(Object model, Number id) {
        ((AvatarSoundSettings) model).localId = id.longValue();
    }
}
