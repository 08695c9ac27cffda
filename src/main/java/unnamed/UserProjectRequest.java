package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

import kotlin.jvm.internal.Reflection;

public final class UserProjectRequest implements AsyncLoader {

    public final byte flag;
    public final User user;
    public final PropertyMatcher<?> projectKind;

    public UserProjectRequest(User user, PropertyMatcher<?> select, byte flags) {
        this.flag = flags;
        this.user = user;
        this.projectKind = select;
    }

    //Queries the user's rows of the project kind chosen by flag.
    @Override
    public final Object load(SqliteDatabaseWrapper db) {
        // Flag 0 queries ItemValue rows, flag 1 ParsedLink rows, and any other value UserEntity3
        // rows. Every branch filters by user.userId and applies projectKind.
        switch (flag) {
            case 0:
                // A null user throws NullPointerException here, before any query runs.
                Logger5.log(
                        LogCategory.DB,
                        "Get photo blend project for user: %s",
                        user.userId);

                Table projectTable = ComposeUtilsKt2.mergeProviders().tableFor(Reflection.getOrCreateKotlinClass(ItemValue.class));
                SingleQuery<ItemValue> projectQuery = projectTable.where(FusionProjectAdapter.USER_UID.eq(user.userId));

                projectQuery.withMatcher(projectKind);
                return projectQuery.execute(db);

            case 1:
                Logger5.log(
                        LogCategory.DB,
                        "Get link extract project for user: %s",
                        user.userId);

                Table linkExtractTable = ComposeUtilsKt2.mergeProviders().tableFor(Reflection.getOrCreateKotlinClass(ParsedLink.class));
                SingleQuery<ParsedLink> linkExtractQuery = linkExtractTable.where(LinkExtractProjectAdapter.userUidProperty.eq(user.userId));
                linkExtractQuery.withMatcher(projectKind);
                return linkExtractQuery.execute(db);

            default:
                Logger5.log(
                        LogCategory.DB,
                        "Get talking photo image for user: %s",
                        user.userId);

                Table talkingPhotoTable = ComposeUtilsKt2.mergeProviders().tableFor(Reflection.getOrCreateKotlinClass(UserEntity3.class));
                SingleQuery<UserEntity3> talkingPhotoQuery = talkingPhotoTable.where(TalkingPhotoImageDbAdapter.userUidProperty.eq(user.userId));
                talkingPhotoQuery.withMatcher(projectKind);
                return talkingPhotoQuery.execute(db);
        }
    }
}
