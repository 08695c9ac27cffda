/*
 * Database loader that lists one user's rows from one of six tables chosen by queryType. Each case
 * filters by the user's id, orders by the supplied matcher and runs the query on the given
 * database. Every case except 2 logs the request first. The default case also keeps only rows
 * whose local parent id equals their own id.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

import kotlin.jvm.internal.Reflection;

public final class ProjectFetchTask implements AsyncLoader {
    public final byte queryType;
    public final User user;
    public final PropertyMatcher matcher;

    public ProjectFetchTask(User user, PropertyMatcher matcher, byte queryType) {
        this.queryType = queryType;
        this.user = user;
        this.matcher = matcher;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper db) {
        byte queryType = this.queryType;
        PropertyMatcher matcher = this.matcher;
        User user = this.user;
        // 0 is talking photo projects, 1 is AI removal, 2 is cloud space video, 3 is sales video
        // and 4 is talking photo timbre. Every other value lists general projects.
        switch (queryType) {
            case 0:
                Logger5.log(LogCategory.DB, "Get talking photo project for user: %s", user.userId);
                SingleQuery query = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(CacheEntry3.class)).where(AiAvatarProjectAdapter.userUidProperty.eq(user.userId));
                // The ordering is applied to the same query object, so it must come before
                // queryList.
                query.orderBy(matcher);
                return query.queryList(db);
            case 1:
                Logger5.log(LogCategory.DB, "Get ai removal project for user: %s", user.userId);
                SingleQuery query2 = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(ImageProcessingTask.class)).where(AiRemovalProjectAdapter.userUidProperty.eq(user.userId));
                query2.orderBy(matcher);
                return query2.queryList(db);
            case 2:
                SingleQuery query3 = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(CloudSpaceVideoTask.class)).where(CloudSpaceVideoModelAdapter.userUidProperty.eq(user.userId));
                query3.orderBy(matcher);
                return query3.queryList(db);
            case 3:
                Logger5.log(LogCategory.DB, "Get sales video project for user: %s", user.userId);
                SingleQuery query4 = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(ProjectRecord.class)).where(SalesVideoProjectAdapter.USER_UID.eq(user.userId));
                query4.orderBy(matcher);
                return query4.queryList(db);
            case 4:
                Logger5.log(LogCategory.DB, "Get talking photo timbre for user: %s", user.userId);
                SingleQuery query5 = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(UserEntity.class)).where(TalkingPhotoTimbreTableAdapter.userUidProperty.eq(user.userId));
                query5.orderBy(matcher);
                return query5.queryList(db);
            default:
                // This branch logs under LocalProjectStore.logCategory rather than LogCategory.DB.
                Logger5.log(LocalProjectStore.logCategory, "Get projects for user: %s", user.userId);
                SingleQuery query6 = ComposeUtilsKt2.mergeProviders().from(Reflection.getOrCreateKotlinClass(ScriptEntry.class)).where(ProjectModelAdapter.USER_UID.eq(user.userId));
                // Only top-level projects: the local parent id equals the project's own id
                Condition id = ProjectModelAdapter.LOCAL_PARENT_ID.asCondition();
                // Compares the column with the ID column of the same row, not with a literal
                // value.
                id.equalTo(ProjectModelAdapter.ID);
                // This condition is AND-ed onto the user-uid filter that where already set.
                query6.conditions.and(id);
                query6.orderBy(matcher);
                return query6.queryList(db);
        }
    }
}
