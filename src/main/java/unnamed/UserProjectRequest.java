/*
 * A loader that, on a call to load, reads one user's rows from one of three tables, chosen by the
 * flag byte. The caller supplies the user, the ordering clause stored in projectKind and the flag.
 * The database wrapper is passed per call, not stored. Each branch logs the user id under the DB
 * category, builds a select on that table filtered by the table's user-uid column, applies
 * projectKind through orderBy and returns the queryList result.
 */
package unnamed;

import com.cybenia.query.Where;
import com.rennovel.vlogger.android.orm.model.User;

import kotlin.jvm.internal.Reflection;

public final class UserProjectRequest implements AsyncLoader {

    public final byte flag;
    public final User user;
    public final PropertyMatcher projectKind;

    public UserProjectRequest(User user, PropertyMatcher select, byte flags) {
        this.flag = flags;
        this.user = user;
        this.projectKind = select;
    }

    //Queries the user's rows of the project kind chosen by flag.
    @Override
    public final Object load(SqliteDatabaseWrapper db) {
        // Flag 0 queries ItemValue rows, flag 1 ParsedLink rows, and any other value TalkingPhotoImageDb
        // rows. Every branch filters by user.userId and applies projectKind.
        switch (flag) {
            // The user id fills the %s placeholder of the log message.
            case 0:
                Logger5.log(
                        LogCategory.DB,
                        "Get photo blend project for user: %s",
                        user.userId);

                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that
                // from() takes.
                EntityDeleteQuery projectTable = new SelectColumns().from(Reflection.getOrCreateKotlinClass(ItemValue.class));
                Where projectQuery = projectTable.where(FusionProjectAdapter.USER_UID.equalTo(user.userId));

                projectQuery.orderBy(projectKind);
                return projectQuery.queryList(db);

            case 1:
                Logger5.log(
                        LogCategory.DB,
                        "Get link extract project for user: %s",
                        user.userId);

                EntityDeleteQuery linkExtractTable = new SelectColumns().from(Reflection.getOrCreateKotlinClass(ParsedLink.class));
                Where linkExtractQuery = linkExtractTable.where(LinkExtractProjectAdapter.userUidProperty.equalTo(user.userId));
                linkExtractQuery.orderBy(projectKind);
                return linkExtractQuery.queryList(db);

            // Any flag other than 0 or 1 lands here, including negative byte values.
            default:
                Logger5.log(
                        LogCategory.DB,
                        "Get talking photo image for user: %s",
                        user.userId);

                EntityDeleteQuery talkingPhotoTable = new SelectColumns().from(Reflection.getOrCreateKotlinClass(TalkingPhotoImageDb.class));
                Where talkingPhotoQuery = talkingPhotoTable.where(TalkingPhotoImageDbAdapter.userUidProperty.equalTo(user.userId));
                talkingPhotoQuery.orderBy(projectKind);
                return talkingPhotoQuery.queryList(db);
        }
    }
}
