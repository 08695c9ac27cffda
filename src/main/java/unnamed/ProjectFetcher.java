/*
 * Loads one database record by id, with the variant byte given at construction choosing the entity
 * and key column. Each branch builds a select query on the entity's Kotlin class, filters one
 * column for equality with the id, and runs it on the wrapper passed to load. The result comes
 * back as Object. Variants 0, 1 and the default compare the id as a string. Variants 2 to 5 log
 * the lookup first and compare the id as a long.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ProjectFetcher implements AsyncLoader {
    public final byte variant;
    public final String id;

    public ProjectFetcher(String str, byte b) {
        this.variant = b;
        this.id = str;
    }

    @Override // unnamed.AsyncLoader
    public final Object load(SqliteDatabaseWrapper sqliteDatabaseWrapper) {
        Object obj;
        String str = this.id;
        switch (this.variant) {
            case 0:
                // If execute returns null, the cast lets it through and load returns null.
                obj = (RecordEntity) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(RecordEntity.class)).where(AiCoverImageAdapter.imageTaskIdProperty.eq(str)).execute(sqliteDatabaseWrapper);
                break;
            case 1:
                obj = (AiCoverProjectEntity) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(AiCoverProjectEntity.class)).where(AiCoverProjectAdapter.projectIdColumn.eq(str)).execute(sqliteDatabaseWrapper);
                break;
            case 2:
                LogCategory logCategory = LogCategory.DB;
                Logger5.debug(logCategory, "Get photo blend project for id: %s", str);
                // Long.parseLong throws NumberFormatException when the id is not a decimal long,
                // for example "12a". Variants 3 to 5 have the same rule.
                obj = (ItemValue) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(ItemValue.class)).where(FusionProjectAdapter.ID.eq(Long.parseLong(str))).execute(sqliteDatabaseWrapper);
                break;
            case 3:
                LogCategory logCategory2 = LogCategory.DB;
                Logger5.debug(logCategory2, "Get link extract project for id: %s", str);
                obj = (ParsedLink) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(ParsedLink.class)).where(LinkExtractProjectAdapter.idProperty.eq(Long.parseLong(str))).execute(sqliteDatabaseWrapper);
                break;
            case 4:
                LogCategory logCategory3 = LogCategory.DB;
                Logger5.debug(logCategory3, "Get SalesVideo project for id: %s", str);
                obj = (ProjectRecord) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(ProjectRecord.class)).where(SalesVideoProjectAdapter.ID.eq(Long.parseLong(str))).execute(sqliteDatabaseWrapper);
                break;
            case 5:
                LogCategory logCategory4 = LogCategory.DB;
                Logger5.debug(logCategory4, "Get talking photo project for id: %s", str);
                obj = (UserEntity2) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(UserEntity2.class)).where(TalkingPhotoProjectDbAdapter.idColumn.eq(Long.parseLong(str))).execute(sqliteDatabaseWrapper);
                break;
            // Every variant outside 0 to 5 lands here, including 6 and negative bytes such as -1.
            default:
                obj = (ScriptEntry) QueryBuilder.select().from(Reflection.getOrCreateKotlinClass(ScriptEntry.class)).where(ProjectModelAdapter.PID.eq(str)).execute(sqliteDatabaseWrapper);
                break;
        }
        return obj;
    }
}
