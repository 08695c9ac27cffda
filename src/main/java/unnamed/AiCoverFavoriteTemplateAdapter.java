/*
 * Maps the FavoriteTemplate model to the `AiCoverFavoriteTemplate` table by supplying its SQL
 * text, its key binding and its key lookups to the EntityAdapter base. A row is identified by the
 * pair userId and templateId, which is the table's composite primary key. bindId,
 * existsInDatabase, serialize, getDeleteQuery and the WHERE part of getUpdateQuery all address
 * rows by that same pair. Only the three stored matchers are reachable from other code.
 */
package unnamed;

import java.io.IOException;

public final class AiCoverFavoriteTemplateAdapter extends EntityAdapter {
   /**
    * Matcher for the favoritedAt column; it is exposed for callers that filter or sort on it,
    * since nothing in this adapter reads it.
    */
   public static final PropertyMatcher favoritedAtColumn;
   /**
    * Second half of the composite key, used together with userIdColumn in every row lookup below.
    */
   public static final PropertyMatcher templateIdColumn;
   public static final PropertyMatcher userIdColumn;

   static {
      userIdColumn = new PropertyMatcher(FavoriteTemplate.class, "userId");
      templateIdColumn = new PropertyMatcher(FavoriteTemplate.class, "templateId");
      new PropertyMatcher(FavoriteTemplate.class, "name");
      new PropertyMatcher(FavoriteTemplate.class, "coverUrl");
      new PropertyMatcher(FavoriteTemplate.class, "coverRatio");
      new PropertyMatcher(FavoriteTemplate.class, "isHot");
      new PropertyMatcher(FavoriteTemplate.class, "isNew");
      favoritedAtColumn = new PropertyMatcher(FavoriteTemplate.class, "favoritedAt");
   }

   public AiCoverFavoriteTemplateAdapter(DatabaseHolder2 holder) {
      super(holder);
   }

   /**
    * Binds the key pair into positions 1 and 2, the order of the delete query's placeholders; a
    * null templateId is bound as an empty string rather than SQL NULL.
    */
   @Override
   public void bindId(StatementBinder binder, Object model) {
      FavoriteTemplate template = (FavoriteTemplate)model;
      binder.bindLong(1, template.userId);
      if (template.templateId != null) {
         binder.bindString(2, template.templateId);
      } else {
         binder.bindString(2, "");
      }

   }

   /**
    * Answers by running a query whose WHERE clause matches both key columns, using the model's raw
    * templateId without the empty-string substitution done in bindId.
    */
   @Override
   public boolean existsInDatabase(DatabaseModel model, DatabaseWrapper wrapper) throws IOException {
      FavoriteTemplate template = (FavoriteTemplate)model;
      SelectColumns select = new SelectColumns();
      EntityDeleteQuery query = new EntityDeleteQuery(select, FavoriteTemplate.class);
      ClauseGroup group = new ClauseGroup();
      group.and(userIdColumn.equalTo(template.userId));
      group.and(templateIdColumn.equalTo(template.templateId));
      return query.where(group).hasData(wrapper);
   }

   @Override
   public String getCreationQuery() {
      // The composite primary key makes INSERT OR REPLACE overwrite an existing row with the same
      // userId and templateId instead of adding a second one.
      return "CREATE TABLE IF NOT EXISTS `AiCoverFavoriteTemplate`(`userId` INTEGER, `templateId` TEXT, `name` TEXT, `coverUrl` TEXT, `coverRatio` TEXT, `isHot` INTEGER, `isNew` INTEGER, `favoritedAt` INTEGER, PRIMARY KEY(`userId`, `templateId`))";
   }

   @Override
   public String getDeleteQuery() {
      return "DELETE FROM `AiCoverFavoriteTemplate` WHERE `userId`=? AND `templateId`=?";
   }

   @Override
   public String getInsertOrReplaceQuery() {
      return "INSERT OR REPLACE INTO `AiCoverFavoriteTemplate`(`userId`,`templateId`,`name`,`coverUrl`,`coverRatio`,`isHot`,`isNew`,`favoritedAt`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public String getInsertQuery() {
      return "INSERT INTO `AiCoverFavoriteTemplate`(`userId`,`templateId`,`name`,`coverUrl`,`coverRatio`,`isHot`,`isNew`,`favoritedAt`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public Class getModelClass() {
      return FavoriteTemplate.class;
   }

   @Override
   public String getTableName() {
      return "`AiCoverFavoriteTemplate`";
   }

   @Override
   public String getUpdateQuery() {
      // Ten placeholders: the first eight set every column, and the last two select the row by its
      // old key pair.
      return "UPDATE `AiCoverFavoriteTemplate` SET `userId`=?,`templateId`=?,`name`=?,`coverUrl`=?,`coverRatio`=?,`isHot`=?,`isNew`=?,`favoritedAt`=? WHERE `userId`=? AND `templateId`=?";
   }

   /**
    * Builds the same two-column equality clause as existsInDatabase, so both identify a row the
    * same way.
    */
   @Override
   public ClauseGroup serialize(DatabaseModel model) {
      FavoriteTemplate template = (FavoriteTemplate)model;
      ClauseGroup group = new ClauseGroup();
      group.and(userIdColumn.equalTo(template.userId));
      group.and(templateIdColumn.equalTo(template.templateId));
      return group;
   }
}
