/*
 * Runs one database operation, chosen by a byte kind, against projectId when n is called with a
 * database wrapper. Kinds 0 and 8 fetch favorites whose user id column equals projectId. Kinds 1,
 * 6, 7 and 9 build an id condition on yog.b and finish with c. Kinds 3, 10 and the default fetch
 * one row with j. Kind 10 looks up a project and then looks up the project it points to.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarSpeaker;

import kotlin.jvm.internal.Reflection;

public final class ProjectQueryTask
        implements jy6 {
    /**
     * Kinds 2 and 5, and any value outside 0 to 10, fall to the default single ProjectModel
     * lookup.
     */
    public final byte kind;
    /**
     * Stays 0 with the one-argument constructor, so queries match id 0 unless this is set before n
     * runs.
     */
    public long projectId;

    public ProjectQueryTask(byte kind) {
        this.kind = kind;
    }

    public ProjectQueryTask(long projectId, byte kind) {
        this.kind = kind;
        this.projectId = projectId;
    }

    @Override
    public Object n(h61 databaseWrapper) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 8 share one shape: match the user id column to projectId, pass the
                // favorited-at column to i, then fetch with g.
                h7f query = yog.g().a(Reflection.getOrCreateKotlinClass(AiCoverFavoriteTemplate.class)).h(AiCoverFavoriteTemplateAdapter.userIdColumn.a(projectId));
                query.i(AiCoverFavoriteTemplateAdapter.favoritedAtColumn);
                return query.g(databaseWrapper);
            }
            case 1: {
                return yog.b(ClipRecord.class).h(AiRemovalProjectAdapter.idProperty.a(projectId)).c(databaseWrapper);
            }
            case 3: {
                return (AvatarSpeaker) yog.g().a(Reflection.getOrCreateKotlinClass(AvatarSpeaker.class)).h(AvatarSpeakerAdapter.idProperty.a(projectId)).j(databaseWrapper);
            }
            case 4: {
                Logger.logFormat(CdFactory.logTag, "Get exported videos for child project: %d", new Object[]{projectId});
                return yog.g().a(Reflection.getOrCreateKotlinClass(VideoFile.class)).h(ExportedVideoModelAdapter.projectIdProperty.a(projectId)).g(databaseWrapper);
            }
            case 6: {
                return yog.b(ItemValue.class).h(FusionProjectAdapter.ID.a(projectId)).c(databaseWrapper);
            }
            case 7: {
                LogTag logTag = LogTag.DB;
                // The field is read once, so the logged id and the queried id are the same value.
                long delete = this.projectId;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("delete link extract project id : ");
                stringBuilder.append(delete);
                Logger.log(logTag, stringBuilder.toString());
                return yog.b(MediaRecord.class).h(LinkExtractProjectAdapter.idProperty.a(delete)).c(databaseWrapper);
            }
            case 8: {
                h7f query = yog.g().a(Reflection.getOrCreateKotlinClass(FavoriteEntity.class)).h(PackagingTemplateFavoriteAdapter.userIdColumn.a(projectId));
                query.i(PackagingTemplateFavoriteAdapter.favoritedAtColumn);
                return query.g(databaseWrapper);
            }
            case 9: {
                return yog.b(TalkingPhotoImageDb.class).h(TalkingPhotoImageDbAdapter.idProperty.a(projectId)).c(databaseWrapper);
            }
            case 10: {
                ProjectModel project = (ProjectModel) yog.g().a(Reflection.getOrCreateKotlinClass(ProjectModel.class)).h(ProjectModelAdapter.ID.a(projectId)).j(databaseWrapper);
                // Second hop: the found row's projectId becomes the new lookup id. For example, id
                // 5 finds a row whose projectId is 9, and row 9 is returned. If no row is found,
                // the lookup uses id 0.
                long l = project != null ? project.projectId : 0L;
                return (ProjectModel) yog.g().a(Reflection.getOrCreateKotlinClass(ProjectModel.class)).h(ProjectModelAdapter.ID.a(l)).j(databaseWrapper);
            }
            default: {
                return (ProjectModel) yog.g().a(Reflection.getOrCreateKotlinClass(ProjectModel.class)).h(ProjectModelAdapter.ID.a(projectId)).j(databaseWrapper);
            }
        }
    }
}
