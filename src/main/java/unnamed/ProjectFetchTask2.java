/*
 * Loads a user's project rows from one of two tables, chosen by the variant byte given at
 * construction. load logs the user id, builds a query on the shared database object filtered by
 * that user's uid column, applies the matcher, and runs it against the database passed in.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

import kotlin.jvm.internal.Reflection;

public final class ProjectFetchTask2 implements AsyncLoader {
    public final byte variant;
    public final User user;
    public final PropertyMatcher matcher;

    public ProjectFetchTask2(User user, PropertyMatcher projectQueryRequest2, byte b) {
        this.variant = b;
        this.user = user;
        this.matcher = projectQueryRequest2;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper database) {
        // Variant 0 reads ProjectRecord2 rows; any other value reads UserEntity2 rows keyed by the
        // talking-photo uid column.
        switch (this.variant) {
            case 0: {
                AppLog.log(LogCategory.DB, "Get ai avatar bg replacement projects for user: %s", this.user.userId);
                QueryBuilder queryBuilder = ComposeUtilsKt2.getDatabase().query(Reflection.getOrCreateKotlinClass(ProjectRecord2.class)).where(TaskTableAdapter.USER_UID.equalTo(this.user.userId));
                queryBuilder.filter(this.matcher);
                return queryBuilder.execute(database);
            }
            default: {
                AppLog.log(LogCategory.DB, "Get talking photo project for user: %s", this.user.userId);
                QueryBuilder queryBuilder2 = ComposeUtilsKt2.getDatabase().query(Reflection.getOrCreateKotlinClass(UserEntity2.class)).where(TalkingPhotoProjectDbAdapter.userUidColumn.equalTo(this.user.userId));
                queryBuilder2.filter(this.matcher);
                return queryBuilder2.execute(database);
            }
        }
    }
}
