/*
 * Maps AvatarAsset objects to and from rows of the AvatarAsset table. The bind methods fill the
 * numbered placeholders of the insert, insert-or-replace, update and delete statements in the same
 * column order the SQL strings list, turning null strings into empty strings. loadFromCursor
 * rebuilds an object from a row by column name and runs a second query to load the linked
 * AvatarSpeaker. The id column is the key for existence checks, deletes and updates, and the
 * speaker link is a foreign key that bindForeignKeys saves through the speaker itself.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Every column string and bind position below must agree; adding a column means changing the
 * creation, insert, insert-or-replace and update SQL, both bind methods and loadFromCursor
 * together.
 */
public final class AvatarAssetAdapter extends EntityAdapter {
    /**
     * Key column property; existsInDatabase and serialize both build their id = value condition
     * from it.
     */
    public static final ColumnProperty idProperty = new ColumnProperty(AvatarAsset.class, "id");
    /**
     * Only dereferenced before the static list conversion calls, so a null field would fail there
     * with a NullPointerException.
     */
    public final ValueConverter2 listConverter = new ValueConverter2((byte) 6);

    // Properties for the remaining columns
    static {
        new ColumnProperty(AvatarAsset.class, "index");
        new ColumnProperty(AvatarAsset.class, "name");
        new ColumnProperty(AvatarAsset.class, "host");
        new ColumnProperty(AvatarAsset.class, "asset_path");
        new ColumnProperty(AvatarAsset.class, "asset_name");
        new ReflectiveDescriptorProvider(AvatarAsset.class, "asset_list", new PlatformUtils((byte) 14));
        new ColumnProperty(AvatarAsset.class, "thumbnail");
        new ColumnProperty(AvatarAsset.class, "speaker_localId");
        new ColumnProperty(AvatarAsset.class, "active_speaker");
        new ColumnProperty(AvatarAsset.class, "enabled");
        new ColumnProperty(AvatarAsset.class, "md5");
        new ColumnProperty(AvatarAsset.class, "new_avatar");
        new ColumnProperty(AvatarAsset.class, "membership_tier");
    }

    public AvatarAssetAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bindId(StatementBinder statementBinder, Object obj) {
        String str = ((AvatarAsset) obj).id;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
    }

    @Override
    public final void bindInsertValues(StatementBinder statementBinder, Object obj) {
        // Each null string field is stored as "", so reading back through readStringOrEmpty gives
        // "" and not null.
        AvatarAsset avatarAsset = (AvatarAsset) obj;
        String str = avatarAsset.id;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
        statementBinder.bindLong(2, avatarAsset.index);
        String str2 = avatarAsset.name;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        String str3 = avatarAsset.host;
        if (str3 != null) {
            statementBinder.bindString(4, str3);
        } else {
            statementBinder.bindString(4, "");
        }
        String str4 = avatarAsset.assetPath;
        if (str4 != null) {
            statementBinder.bindString(5, str4);
        } else {
            statementBinder.bindString(5, "");
        }
        String str5 = avatarAsset.assetName;
        if (str5 != null) {
            statementBinder.bindString(6, str5);
        } else {
            statementBinder.bindString(6, "");
        }
        this.listConverter.getClass();
        // The joined list may be null, which bindStringOrNull stores as SQL NULL; loadFromCursor
        // then leaves assetList untouched.
        statementBinder.bindStringOrNull(7, ValueConverter2.joinList(avatarAsset.assetList));
        String str6 = avatarAsset.thumbnail;
        if (str6 != null) {
            statementBinder.bindString(8, str6);
        } else {
            statementBinder.bindString(8, "");
        }
        // Only the speaker's localId is stored; with no speaker the column gets SQL NULL, never 0.
        // Example: name null and speaker null bind "" at 3 and NULL at 9.
        AvatarSpeaker avatarSpeaker = avatarAsset.speaker;
        if (avatarSpeaker != null) {
            statementBinder.bindLong(9, avatarSpeaker.localId);
        } else {
            statementBinder.bindNull(9);
        }
        statementBinder.bindLong(10, avatarAsset.activeSpeakerId);
        statementBinder.bindLong(11, avatarAsset.enabled);
        String str7 = avatarAsset.md5;
        if (str7 != null) {
            statementBinder.bindString(12, str7);
        } else {
            statementBinder.bindString(12, "");
        }
        // The revision field is stored in the new_avatar column; loadFromCursor reads it back into
        // revision.
        statementBinder.bindLong(13, avatarAsset.revision);
        String str8 = avatarAsset.tier;
        if (str8 != null) {
            statementBinder.bindString(14, str8);
        } else {
            statementBinder.bindString(14, "");
        }
    }

    @Override
    public final void bindUpdateValues(StatementBinder statementBinder, Object obj) {
        AvatarAsset avatarAsset = (AvatarAsset) obj;
        String str = avatarAsset.id;
        if (str != null) {
            statementBinder.bindString(1, str);
        } else {
            statementBinder.bindString(1, "");
        }
        statementBinder.bindLong(2, avatarAsset.index);
        String str2 = avatarAsset.name;
        if (str2 != null) {
            statementBinder.bindString(3, str2);
        } else {
            statementBinder.bindString(3, "");
        }
        String str3 = avatarAsset.host;
        if (str3 != null) {
            statementBinder.bindString(4, str3);
        } else {
            statementBinder.bindString(4, "");
        }
        String str4 = avatarAsset.assetPath;
        if (str4 != null) {
            statementBinder.bindString(5, str4);
        } else {
            statementBinder.bindString(5, "");
        }
        String str5 = avatarAsset.assetName;
        if (str5 != null) {
            statementBinder.bindString(6, str5);
        } else {
            statementBinder.bindString(6, "");
        }
        this.listConverter.getClass();
        statementBinder.bindStringOrNull(7, ValueConverter2.joinList(avatarAsset.assetList));
        String str6 = avatarAsset.thumbnail;
        if (str6 != null) {
            statementBinder.bindString(8, str6);
        } else {
            statementBinder.bindString(8, "");
        }
        AvatarSpeaker avatarSpeaker = avatarAsset.speaker;
        if (avatarSpeaker != null) {
            statementBinder.bindLong(9, avatarSpeaker.localId);
        } else {
            statementBinder.bindNull(9);
        }
        statementBinder.bindLong(10, avatarAsset.activeSpeakerId);
        statementBinder.bindLong(11, avatarAsset.enabled);
        String str7 = avatarAsset.md5;
        if (str7 != null) {
            statementBinder.bindString(12, str7);
        } else {
            statementBinder.bindString(12, "");
        }
        statementBinder.bindLong(13, avatarAsset.revision);
        String str8 = avatarAsset.tier;
        if (str8 != null) {
            statementBinder.bindString(14, str8);
        } else {
            statementBinder.bindString(14, "");
        }
        String str9 = avatarAsset.id;
        if (str9 != null) {
            statementBinder.bindString(15, str9);
        } else {
            statementBinder.bindString(15, "");
        }
    }

    @Override
    public final boolean existsInDatabase(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) throws IOException {
        AvatarAsset avatarAsset = (AvatarAsset) databaseModel;
        SelectColumns selectColumns = ComposeUtilsKt.selectCount();
        ConditionGroupKt query = new ConditionGroupKt(selectColumns, AvatarAsset.class);
        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(idProperty.equalTo(avatarAsset.id));
        return query.where(clauseGroup).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // The id is the primary key, and speaker_localId references the localId column of the
        // table named for AvatarSpeaker. Neither update nor delete cascades, so changes to a
        // speaker row do not alter this row.
        return "CREATE TABLE IF NOT EXISTS `AvatarAsset`(`id` TEXT, `index` INTEGER, `name` TEXT, `host` TEXT, `asset_path` TEXT, `asset_name` TEXT, `asset_list` TEXT, `thumbnail` TEXT, `speaker_localId` INTEGER, `active_speaker` INTEGER, `enabled` INTEGER, `md5` TEXT, `new_avatar` INTEGER, `membership_tier` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`speaker_localId`) REFERENCES " + FlowManager.g(AvatarSpeaker.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `AvatarAsset` WHERE `id`=?";
    }

    @Override
    public final String getInsertQuery() {
        // Fourteen placeholders, filled by bindInsertValues in this order.
        return "INSERT INTO `AvatarAsset`(`id`,`index`,`name`,`host`,`asset_path`,`asset_name`,`asset_list`,`thumbnail`,`speaker_localId`,`active_speaker`,`enabled`,`md5`,`new_avatar`,`membership_tier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final ClauseGroup serialize(DatabaseModel databaseModel) {
        AvatarAsset avatarAsset = (AvatarAsset) databaseModel;
        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(idProperty.equalTo(avatarAsset.id));
        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        // Same column order as the plain insert; a row whose id already exists is replaced as a
        // whole.
        return "INSERT OR REPLACE INTO `AvatarAsset`(`id`,`index`,`name`,`host`,`asset_path`,`asset_name`,`asset_list`,`thumbnail`,`speaker_localId`,`active_speaker`,`enabled`,`md5`,`new_avatar`,`membership_tier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return AvatarAsset.class;
    }

    @Override
    public final String getTableName() {
        return "`AvatarAsset`";
    }

    @Override
    public final String getUpdateQuery() {
        // Fifteen placeholders: the 14 column values and then the id in the WHERE clause, as
        // bindUpdateValues binds them.
        return "UPDATE `AvatarAsset` SET `id`=?,`index`=?,`name`=?,`host`=?,`asset_path`=?,`asset_name`=?,`asset_list`=?,`thumbnail`=?,`speaker_localId`=?,`active_speaker`=?,`enabled`=?,`md5`=?,`new_avatar`=?,`membership_tier`=? WHERE `id`=?";
    }

    @Override
    public final long insert(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) {
        // The cast throws ClassCastException for any model that is not an AvatarAsset; save and
        // update do the same.
        return super.insert((AvatarAsset) databaseModel, databaseWrapper);
    }

    @Override
    public final Object loadFromCursor(CursorReader cursorReader, DatabaseWrapper databaseWrapper) {
        AvatarSpeaker avatarSpeaker;
        AvatarAsset avatarAsset = new AvatarAsset();
        avatarAsset.id = cursorReader.readStringOrEmpty("id");
        avatarAsset.index = cursorReader.readInt("index");
        avatarAsset.name = cursorReader.readStringOrEmpty("name");
        avatarAsset.host = cursorReader.readStringOrEmpty("host");
        avatarAsset.assetPath = cursorReader.readStringOrEmpty("asset_path");
        avatarAsset.assetName = cursorReader.readStringOrEmpty("asset_name");
        // asset_list is stored as a comma-separated string
        int columnIndex = cursorReader.getColumnIndex("asset_list");
        // A missing or NULL column skips this block and leaves assetList as the constructor set
        // it.
        if (columnIndex != -1 && !cursorReader.isNull(columnIndex)) {
            String string = cursorReader.getString(columnIndex);
            this.listConverter.getClass();
            List list = null;
            if (string != null) {
                List parts = StringsKt.U(string, new String[]{","}, 0, 6);
                if (parts != null) {
                    // The split parts are copied into a mutable list; for example "a,b" gives a
                    // two-element list.
                    list = CollectionsKt.toMutableList((Collection) parts);
                }
            }
            // A null string from getString gives an empty list rather than null.
            if (list == null) {
                list = new ArrayList();
            }
            avatarAsset.assetList = list;
        }
        avatarAsset.thumbnail = cursorReader.readStringOrEmpty("thumbnail");
        int columnIndex2 = cursorReader.getColumnIndex("speaker_localId");
        // A missing or NULL speaker column gives a null speaker, the case bindInsertValues writes
        // as NULL.
        if (columnIndex2 == -1 || cursorReader.isNull(columnIndex2)) {
            avatarSpeaker = null;
        } else {
            // Each loaded row with a speaker issues its own select on AvatarSpeaker by localId, so
            // loading many assets runs one extra query per row.
            SelectColumns selectColumns = ComposeUtilsKt.select();
            WhereClause whereClause = new ConditionGroupKt(selectColumns, AvatarSpeaker.class).startWhere();
            ColumnExpression columnExpression = AvatarSpeakerAdapter.localIdProperty.equalTo(cursorReader.getLong(columnIndex2));
            whereClause.conditions.and(columnExpression);
            avatarSpeaker = (AvatarSpeaker) whereClause.querySingle(databaseWrapper);
        }
        avatarAsset.speaker = avatarSpeaker;
        avatarAsset.activeSpeakerId = cursorReader.readLong("active_speaker");
        avatarAsset.enabled = cursorReader.readInt("enabled");
        avatarAsset.md5 = cursorReader.readStringOrEmpty("md5");
        avatarAsset.revision = cursorReader.readInt("new_avatar");
        avatarAsset.tier = cursorReader.readStringOrEmpty("membership_tier");
        KProperty property = AvatarAsset.delegatedProperties[0];
        // Runs after every column has been read, so the holder is attached to a fully filled
        // object.
        avatarAsset.avatarAnimationsHolder.attach(avatarAsset);
        return avatarAsset;
    }

    @Override
    public final boolean save(Object obj, DatabaseWrapper databaseWrapper) {
        return super.save((AvatarAsset) obj, databaseWrapper);
    }

    @Override
    public final void bindForeignKeys(Object obj, DatabaseWrapper databaseWrapper) {
        DatabaseModel speaker = ((AvatarAsset) obj).speaker;
        if (speaker != null) {
            speaker.save(databaseWrapper);
        }
    }

    @Override
    public final boolean update(DatabaseModel databaseModel, DatabaseWrapper databaseWrapper) {
        return super.update((AvatarAsset) databaseModel, databaseWrapper);
    }
}
