/*
 * Maps CloudSpaceVideoTask objects to rows of the CloudSpaceVideoModel table and back, as a wn8
 * subclass built on the nh1 holder. Each SQL string (create, insert, insert-or-replace, update,
 * delete) has a matching binder that fills its placeholders in the same column order, and q reads
 * a cursor row back into the same fields. d, p, r and u first run the base operation and then
 * carry it to the task's child list through the VideoTaskEntry adapter, while t saves the
 * referenced VideoTaskItem. An id of 0 means unsaved: the insert turns it into NULL, and e skips
 * the query for it.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.IOException;
import java.util.Collection;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.reflect.KProperty;

public final class CloudSpaceVideoModelAdapter extends wn8 {

    /**
     * Column property for `_id`, used by e and k to build the primary-key condition.
     */
    public static final mqa idProperty = new mqa(CloudSpaceVideoTask.class, "_id");
    public static final mqa userUidProperty = new mqa(CloudSpaceVideoTask.class, "user_uid");

    public CloudSpaceVideoModelAdapter(nh1 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final void a(c92 statementBinder, Object obj) {
        statementBinder.c(1, ((CloudSpaceVideoTask) obj).numericId);
    }

    @Override
    public final void b(c92 statementBinder, Object obj) {
        CloudSpaceVideoTask cloudSpaceVideoTask = (CloudSpaceVideoTask) obj;
        // A numericId of 0 becomes NULL through nullif(?, 0) in the INSERT, which lets
        // AUTOINCREMENT pick the id.
        statementBinder.c(1, cloudSpaceVideoTask.numericId);
        User user = cloudSpaceVideoTask.user;
        // A missing user is written through d(2), while a user with no userId is written as an
        // empty string. q turns the first back into a null user and the second into a user whose
        // id is an empty string.
        if (user != null) {
            String userId = user.userId;
            if (userId != null) {
                statementBinder.k(2, userId);
            } else {
                statementBinder.k(2, "");
            }
        } else {
            statementBinder.d(2);
        }
        // videoId, videoTitle and md5 fall back to an empty string through k, matching their reads
        // through o in q; the other text fields go through n both ways.
        String str = cloudSpaceVideoTask.videoId;
        if (str != null) {
            statementBinder.k(3, str);
        } else {
            statementBinder.k(3, "");
        }
        statementBinder.n(4, cloudSpaceVideoTask.title);
        statementBinder.c(5, cloudSpaceVideoTask.updatedAt);
        String str2 = cloudSpaceVideoTask.videoTitle;
        if (str2 != null) {
            statementBinder.k(6, str2);
        } else {
            statementBinder.k(6, "");
        }
        statementBinder.n(7, cloudSpaceVideoTask.originalPath);
        statementBinder.n(8, cloudSpaceVideoTask.sourcePath);
        statementBinder.c(9, cloudSpaceVideoTask.createdAt);
        statementBinder.c(10, cloudSpaceVideoTask.sourceSize);
        statementBinder.c(11, cloudSpaceVideoTask.uploadedCount);
        statementBinder.c(12, cloudSpaceVideoTask.totalCount);
        String str3 = cloudSpaceVideoTask.md5;
        if (str3 != null) {
            statementBinder.k(13, str3);
        } else {
            statementBinder.k(13, "");
        }
        statementBinder.n(14, cloudSpaceVideoTask.localeTag);
        statementBinder.n(15, cloudSpaceVideoTask.voiceTag);
        statementBinder.n(16, cloudSpaceVideoTask.remoteUrl);
        statementBinder.n(17, cloudSpaceVideoTask.cloudSpaceId);
        statementBinder.n(18, cloudSpaceVideoTask.thumbnailUrl);
        // Only the referenced item's numericId is stored in `fileDownloadModel__id`; without an
        // item, index 19 goes through d.
        VideoTaskItem videoTaskItem = cloudSpaceVideoTask.uploadState;
        if (videoTaskItem != null) {
            statementBinder.c(19, videoTaskItem.numericId);
            return;
        }
        statementBinder.d(19);
    }

    @Override
    public final void c(c92 statementBinder, Object obj) {
        CloudSpaceVideoTask cloudSpaceVideoTask = (CloudSpaceVideoTask) obj;
        statementBinder.c(1, cloudSpaceVideoTask.numericId);
        User user = cloudSpaceVideoTask.user;
        if (user != null) {
            String userId = user.userId;
            if (userId != null) {
                statementBinder.k(2, userId);
            } else {
                statementBinder.k(2, "");
            }
        } else {
            statementBinder.d(2);
        }
        String str = cloudSpaceVideoTask.videoId;
        if (str != null) {
            statementBinder.k(3, str);
        } else {
            statementBinder.k(3, "");
        }
        statementBinder.n(4, cloudSpaceVideoTask.title);
        statementBinder.c(5, cloudSpaceVideoTask.updatedAt);
        String str2 = cloudSpaceVideoTask.videoTitle;
        if (str2 != null) {
            statementBinder.k(6, str2);
        } else {
            statementBinder.k(6, "");
        }
        statementBinder.n(7, cloudSpaceVideoTask.originalPath);
        statementBinder.n(8, cloudSpaceVideoTask.sourcePath);
        statementBinder.c(9, cloudSpaceVideoTask.createdAt);
        statementBinder.c(10, cloudSpaceVideoTask.sourceSize);
        statementBinder.c(11, cloudSpaceVideoTask.uploadedCount);
        statementBinder.c(12, cloudSpaceVideoTask.totalCount);
        String str3 = cloudSpaceVideoTask.md5;
        if (str3 != null) {
            statementBinder.k(13, str3);
        } else {
            statementBinder.k(13, "");
        }
        statementBinder.n(14, cloudSpaceVideoTask.localeTag);
        statementBinder.n(15, cloudSpaceVideoTask.voiceTag);
        statementBinder.n(16, cloudSpaceVideoTask.remoteUrl);
        statementBinder.n(17, cloudSpaceVideoTask.cloudSpaceId);
        statementBinder.n(18, cloudSpaceVideoTask.thumbnailUrl);
        VideoTaskItem videoTaskItem = cloudSpaceVideoTask.uploadState;
        if (videoTaskItem != null) {
            statementBinder.c(19, videoTaskItem.numericId);
        } else {
            statementBinder.d(19);
        }
        // Both the SET `_id` at index 1 and the WHERE key here take numericId, so the updated row
        // keeps its id.
        statementBinder.c(20, cloudSpaceVideoTask.numericId);
    }

    @Override
    public final boolean d(k92 model, od4 wrapper) {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        boolean deleted = super.d(task, wrapper);
        if (task.getFileUploadModels2() != null) {
            wn8 adapterForTable = FlowManager.d(VideoTaskEntry.class);
            Collection list = task.getFileUploadModels2();
            y08 listSaver = adapterForTable.i();
            // Holding the saver's monitor serializes these child writes with any other code that
            // locks the same saver object.
            synchronized (listSaver) {
                c92 statement = wrapper.b(listSaver.a.g());
                if (!list.isEmpty()) {
                    try {
                        for (Object item : list) {
                            listSaver.b.l(statement, item);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(statement, th);
                        }
                    }
                    CloseableKt.closeFinally(statement, null);
                }
            }
        }
        // After the delete, the cached list held in fileUploadModels is cleared by setting its
        // value to null.
        PathDataBuilder2 fileUploadModels = task.fileUploadModels;
        KProperty property = CloudSpaceVideoTask.PROPERTIES[0];
        fileUploadModels.value = null;
        return deleted;
    }

    @Override
    public final boolean e(k92 model, od4 wrapper) throws IOException {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        if (task.numericId > 0L) {
            xzb select = yog.h();
            f86 from = new f86(select, CloudSpaceVideoTask.class);
            sd9 clauseGroup = new sd9();
            mqa property = CloudSpaceVideoModelAdapter.idProperty;
            vw2.w(task.numericId, property, clauseGroup);
            if (from.h(clauseGroup).f(wrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String f() {
        return "CREATE TABLE IF NOT EXISTS `CloudSpaceVideoModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `video_id` TEXT, `project_id` TEXT, `create_time` INTEGER, `title` TEXT, `local_uri` TEXT, `local_path` TEXT, `duration` INTEGER, `file_size` INTEGER, `width` INTEGER, `height` INTEGER, `md5` TEXT, `preview_poster_url` TEXT, `preview_video_url` TEXT, `video_url` TEXT, `thumbnail_url` TEXT, `status` TEXT, `fileDownloadModel__id` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES "
                + FlowManager.g(User.class)
                + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`fileDownloadModel__id`) REFERENCES "
                + FlowManager.g(VideoTaskItem.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String g() {
        return "DELETE FROM `CloudSpaceVideoModel` WHERE `_id`=?";
    }

    @Override
    public final String h() {
        // A plain INSERT fails on an existing `_id` because of the primary key, unlike the INSERT
        // OR REPLACE in l(), which replaces that row.
        return "INSERT INTO `CloudSpaceVideoModel`(`_id`,`user_uid`,`video_id`,`project_id`,`create_time`,`title`,`local_uri`,`local_path`,`duration`,`file_size`,`width`,`height`,`md5`,`preview_poster_url`,`preview_video_url`,`video_url`,`thumbnail_url`,`status`,`fileDownloadModel__id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final sd9 k(k92 model) {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        sd9 clauseGroup = new sd9();
        mqa property = CloudSpaceVideoModelAdapter.idProperty;
        vw2.w(task.numericId, property, clauseGroup);
        return clauseGroup;
    }

    @Override
    public final String l() {
        return "INSERT OR REPLACE INTO `CloudSpaceVideoModel`(`_id`,`user_uid`,`video_id`,`project_id`,`create_time`,`title`,`local_uri`,`local_path`,`duration`,`file_size`,`width`,`height`,`md5`,`preview_poster_url`,`preview_video_url`,`video_url`,`thumbnail_url`,`status`,`fileDownloadModel__id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class m() {
        return CloudSpaceVideoTask.class;
    }

    @Override
    public final String n() {
        return "`CloudSpaceVideoModel`";
    }

    @Override
    public final String o() {
        // Twenty placeholders, the 19 SET columns plus the `_id` in WHERE, all filled by c.
        return "UPDATE `CloudSpaceVideoModel` SET `_id`=?,`user_uid`=?,`video_id`=?,`project_id`=?,`create_time`=?,`title`=?,`local_uri`=?,`local_path`=?,`duration`=?,`file_size`=?,`width`=?,`height`=?,`md5`=?,`preview_poster_url`=?,`preview_video_url`=?,`video_url`=?,`thumbnail_url`=?,`status`=?,`fileDownloadModel__id`=? WHERE `_id`=?";
    }

    @Override
    public final long p(k92 model, od4 wrapper) {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        long inserted = super.p(task, wrapper);
        if (task.getFileUploadModels2() != null) {
            wn8 adapterForTable = FlowManager.d(VideoTaskEntry.class);
            Collection list = task.getFileUploadModels2();
            y08 listSaver = adapterForTable.i();
            synchronized (listSaver) {
                c92 statement = wrapper.b(listSaver.a.h());
                if (!list.isEmpty()) {
                    try {
                        for (Object item : list) {
                            listSaver.b.v(item, statement, wrapper);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(statement, th);
                        }
                    }
                    CloseableKt.closeFinally(statement, null);
                }
            }
            return inserted;
        }
        return inserted;
    }

    @Override
    public final Object q(ty5 reader, od4 wrapper) {
        CloudSpaceVideoTask task = new CloudSpaceVideoTask();
        task.numericId = reader.f("_id");
        int columnIndex = reader.getColumnIndex("user_uid");
        // A missing or NULL `user_uid` leaves user null; otherwise a User made with new User(0)
        // gets only its id from the column, and none of its other fields are loaded here.
        if (columnIndex != -1 && !reader.isNull(columnIndex)) {
            (task.user = new User(0)).setUserId(reader.getString(columnIndex));
        } else {
            task.user = null;
        }
        task.videoId = reader.o("video_id");
        task.title = reader.n("project_id");
        task.updatedAt = reader.f("create_time");
        task.videoTitle = reader.o("title");
        task.originalPath = reader.n("local_uri");
        task.setSourcePath(reader.n("local_path"));
        task.createdAt = reader.f("duration");
        task.sourceSize = reader.f("file_size");
        task.uploadedCount = reader.c("width");
        task.totalCount = reader.c("height");
        task.md5 = reader.o("md5");
        task.localeTag = reader.n("preview_poster_url");
        task.voiceTag = reader.n("preview_video_url");
        task.remoteUrl = reader.n("video_url");
        task.cloudSpaceId = reader.n("thumbnail_url");
        task.thumbnailUrl = reader.n("status");
        int columnIndex2 = reader.getColumnIndex("fileDownloadModel__id");
        // The download item comes from a separate single-row query on VideoTaskItem, run through
        // the same wrapper and matched on FileDownloadEntityAdapter.idColumn. A missing or NULL
        // key leaves uploadState null, and each loaded row that has the key costs one extra query.
        if (columnIndex2 != -1 && !reader.isNull(columnIndex2)) {
            xzb select = yog.g();
            h7f singleQuery = new f86(select, VideoTaskItem.class).i();
            rd9 idCondition = FileDownloadEntityAdapter.idColumn.a(reader.getLong(columnIndex2));
            singleQuery.d.f(idCondition);
            task.uploadState = (VideoTaskItem) singleQuery.j(wrapper);
        } else {
            task.uploadState = null;
        }
        // Called for its effect only; the returned list is not kept here.
        task.getFileUploadModels2();
        return task;
    }

    @Override
    public final boolean r(Object model, od4 wrapper) {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        boolean saved = super.r(task, wrapper);
        if (task.getFileUploadModels2() != null) {
            FlowManager.d(VideoTaskEntry.class).s(task.getFileUploadModels2(), wrapper);
        }
        return saved;
    }

    @Override
    public final void t(Object obj, od4 databaseWrapper) {
        k92 videoTaskItem = ((CloudSpaceVideoTask) obj).uploadState;
        if (videoTaskItem != null) {
            videoTaskItem.save(databaseWrapper);
        }
    }

    @Override
    public final boolean u(k92 model, od4 wrapper) {
        CloudSpaceVideoTask task = (CloudSpaceVideoTask) model;
        boolean updated = super.u(task, wrapper);
        if (task.getFileUploadModels2() != null) {
            wn8 adapterForTable = FlowManager.d(VideoTaskEntry.class);
            Collection list = task.getFileUploadModels2();
            y08 listSaver = adapterForTable.i();
            synchronized (listSaver) {
                c92 statement = wrapper.b(listSaver.a.o());
                if (!list.isEmpty()) {
                    try {
                        for (Object item : list) {
                            listSaver.b.C(item, statement, wrapper);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(statement, th);
                        }
                    }
                    CloseableKt.closeFinally(statement, null);
                }
            }
            return updated;
        }
        return updated;
    }

    /**
     * Stores an id given as any Number into numericId through longValue, so an Integer 42 becomes
     * 42L.
     */
    @Override
    public final void v(Object obj, Number l) {
        ((CloudSpaceVideoTask) obj).numericId = l.longValue();
    }

    static {
        new mqa(CloudSpaceVideoTask.class, "video_id");
        new mqa(CloudSpaceVideoTask.class, "project_id");
        new mqa(CloudSpaceVideoTask.class, "create_time");
        new mqa(CloudSpaceVideoTask.class, "title");
        new mqa(CloudSpaceVideoTask.class, "local_uri");
        new mqa(CloudSpaceVideoTask.class, "local_path");
        new mqa(CloudSpaceVideoTask.class, "duration");
        new mqa(CloudSpaceVideoTask.class, "file_size");
        new mqa(CloudSpaceVideoTask.class, "width");
        new mqa(CloudSpaceVideoTask.class, "height");
        new mqa(CloudSpaceVideoTask.class, "md5");
        new mqa(CloudSpaceVideoTask.class, "preview_poster_url");
        new mqa(CloudSpaceVideoTask.class, "preview_video_url");
        new mqa(CloudSpaceVideoTask.class, "video_url");
        new mqa(CloudSpaceVideoTask.class, "thumbnail_url");
        new mqa(CloudSpaceVideoTask.class, "status");
        new mqa(CloudSpaceVideoTask.class, "fileDownloadModel__id");
    }
}
