/*
 * Maps FavoriteEntity objects to the PackagingTemplateFavorite table, whose primary key is the
 * pair userId and packagingTemplateId. The bind methods fill statement placeholders by position,
 * in the column order that the insert, update and delete SQL strings list, while loadFromCursor
 * reads columns back by name. existsInDatabase and serialize build the same two-column key
 * condition from the static matchers. A column change has to be made in the SQL strings, the bind
 * methods, the matchers and loadFromCursor together.
 */
package unnamed;

import com.cybenia.query.Where;

import java.io.IOException;

public final class PackagingTemplateFavoriteAdapter extends EntityAdapter {

    /**
     * The matchers name FavoriteEntity properties; these two form the key condition used by
     * existsInDatabase and serialize.
     */
    public static final PropertyMatcher userIdColumn = new PropertyMatcher(FavoriteEntity.class, "userId");
    public static final PropertyMatcher packagingTemplateIdColumn = new PropertyMatcher(FavoriteEntity.class, "packagingTemplateId");
    public static final PropertyMatcher favoritedAtColumn;

    static {
        new PropertyMatcher(FavoriteEntity.class, "name");
        new PropertyMatcher(FavoriteEntity.class, "coverUrl");
        new PropertyMatcher(FavoriteEntity.class, "requiredVipType");
        favoritedAtColumn = new PropertyMatcher(FavoriteEntity.class, "favoritedAt");
        new PropertyMatcher(FavoriteEntity.class, "detailJson");
    }

    public PackagingTemplateFavoriteAdapter(DatabaseHolder2 databaseHolder) {
        super(databaseHolder);
    }

    /**
     * Binds the two key columns at positions 1 and 2, the placeholders of getDeleteQuery. A null
     * template id is bound as an empty string, so key lookups through this path use "" for it.
     */
    @Override
    public final void bindId(StatementBinder record, Object model) {
        FavoriteEntity fav = (FavoriteEntity) model;
        record.bindLong(1, fav.userId);
        String templateId = fav.packagingTemplateId;
        if (templateId == null) {
            String empty = "";
            record.bindString(2, empty);
        } else {
            record.bindString(2, templateId);
        }
    }

    /**
     * Positions 1 to 7 follow the column list shared by getInsertQuery and
     * getInsertOrReplaceQuery. Each string column turns null into "", so a favorite with no
     * coverUrl is stored with coverUrl "" at position 4 rather than SQL NULL.
     */
    @Override
    public final void bindInsertValues(StatementBinder record, Object model) {
        FavoriteEntity fav = (FavoriteEntity) model;

        record.bindLong(1, fav.userId);

        String templateId = fav.packagingTemplateId;
        if (templateId == null) {
            String empty = "";
            record.bindString(2, empty);
        } else {
            record.bindString(2, templateId);
        }

        String name = fav.name;
        if (name == null) {
            String empty = "";
            record.bindString(3, empty);
        } else {
            record.bindString(3, name);
        }

        String coverUrl = fav.coverUrl;
        if (coverUrl == null) {
            String empty = "";
            record.bindString(4, empty);
        } else {
            record.bindString(4, coverUrl);
        }

        String vipType = fav.requiredVipType;
        if (vipType == null) {
            String empty = "";
            record.bindString(5, empty);
        } else {
            record.bindString(5, vipType);
        }

        record.bindLong(6, fav.favoritedAt);

        String detailJson = fav.detailJson;
        if (detailJson == null) {
            String empty = "";
            record.bindString(7, empty);
        } else {
            record.bindString(7, detailJson);
        }
    }

    /**
     * Positions 1 to 7 fill the SET list of getUpdateQuery, and 8 and 9 fill its key condition.
     * Both come from the same object, so the key written equals the key matched, and an update
     * through this method never moves a row to a different userId or template id.
     */
    @Override
    public final void bindUpdateValues(StatementBinder record, Object model) {
        FavoriteEntity fav = (FavoriteEntity) model;

        record.bindLong(1, fav.userId);

        String templateId = fav.packagingTemplateId;
        if (templateId == null) {
            String empty = "";
            record.bindString(2, empty);
        } else {
            record.bindString(2, templateId);
        }

        String name = fav.name;
        if (name == null) {
            String empty = "";
            record.bindString(3, empty);
        } else {
            record.bindString(3, name);
        }

        String coverUrl = fav.coverUrl;
        if (coverUrl == null) {
            String empty = "";
            record.bindString(4, empty);
        } else {
            record.bindString(4, coverUrl);
        }

        String vipType = fav.requiredVipType;
        if (vipType == null) {
            String empty = "";
            record.bindString(5, empty);
        } else {
            record.bindString(5, vipType);
        }

        record.bindLong(6, fav.favoritedAt);

        String detailJson = fav.detailJson;
        if (detailJson == null) {
            String empty = "";
            record.bindString(7, empty);
        } else {
            record.bindString(7, detailJson);
        }

        // WHERE clause
        record.bindLong(8, fav.userId);

        // Null maps to "" here too, matching position 2, so a row saved with a null template id is
        // matched again by this update.
        String templateId2 = fav.packagingTemplateId;
        if (templateId2 == null) {
            String empty = "";
            record.bindString(9, empty);
        } else {
            record.bindString(9, templateId2);
        }
    }

    /**
     * Combines equality on userId and packagingTemplateId with and, attaches that condition to a
     * query over FavoriteEntity, and returns whether the wrapper finds a matching row.
     */
    @Override
    public final boolean existsInDatabase(DatabaseModel model, DatabaseWrapper wrapper) throws IOException {
        FavoriteEntity fav = (FavoriteEntity) model;

        SelectColumns selectColumns = new SelectColumns();
        EntityDeleteQuery deleteQuery = new EntityDeleteQuery(selectColumns, FavoriteEntity.class);
        ClauseGroup clauseGroup = new ClauseGroup();

        clauseGroup.and(userIdColumn.equalTo(fav.userId));
        clauseGroup.and(packagingTemplateIdColumn.equalTo(fav.packagingTemplateId));
        Where where = deleteQuery.where(clauseGroup);

        return where.hasData(wrapper);
    }

    /**
     * The primary key over both columns lets a user hold one row per template;
     * getInsertOrReplaceQuery relies on it to overwrite the earlier row for the same pair instead
     * of adding a second one.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PackagingTemplateFavorite`(`userId` INTEGER, `packagingTemplateId` TEXT, `name` TEXT, `coverUrl` TEXT, `requiredVipType` TEXT, `favoritedAt` INTEGER, `detailJson` TEXT, PRIMARY KEY(`userId`, `packagingTemplateId`))";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `PackagingTemplateFavorite` WHERE `userId`=? AND `packagingTemplateId`=?";
    }

    @Override
    public final String getInsertQuery() {
        return "INSERT INTO `PackagingTemplateFavorite`(`userId`,`packagingTemplateId`,`name`,`coverUrl`,`requiredVipType`,`favoritedAt`,`detailJson`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Builds, but does not run, the same two-column key condition as existsInDatabase.
     */
    @Override
    public final ClauseGroup serialize(DatabaseModel model) {
        FavoriteEntity fav = (FavoriteEntity) model;

        ClauseGroup clauseGroup = new ClauseGroup();
        clauseGroup.and(userIdColumn.equalTo(fav.userId));
        clauseGroup.and(packagingTemplateIdColumn.equalTo(fav.packagingTemplateId));

        return clauseGroup;
    }

    @Override
    public final String getInsertOrReplaceQuery() {
        return "INSERT OR REPLACE INTO `PackagingTemplateFavorite`(`userId`,`packagingTemplateId`,`name`,`coverUrl`,`requiredVipType`,`favoritedAt`,`detailJson`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final Class getModelClass() {
        return FavoriteEntity.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned in backquotes, the same quoting the SQL strings use.
        return "`PackagingTemplateFavorite`";
    }

    @Override
    public final String getUpdateQuery() {
        return "UPDATE `PackagingTemplateFavorite` SET `userId`=?,`packagingTemplateId`=?,`name`=?,`coverUrl`=?,`requiredVipType`=?,`favoritedAt`=?,`detailJson`=? WHERE `userId`=? AND `packagingTemplateId`=?";
    }

    /**
     * Each field is read by column name, so the column order in the cursor does not matter.
     */
    @Override
    public final Object loadFromCursor(CursorReader cursor, DatabaseWrapper wrapper) {
        FavoriteEntity fav = new FavoriteEntity();
        fav.userId = cursor.readLong("userId");
        fav.packagingTemplateId = cursor.readString("packagingTemplateId");
        fav.name = cursor.readString("name");
        fav.coverUrl = cursor.readString("coverUrl");
        fav.requiredVipType = cursor.readString("requiredVipType");
        fav.favoritedAt = cursor.readLong("favoritedAt");
        fav.detailJson = cursor.readString("detailJson");
        return fav;
    }
}
