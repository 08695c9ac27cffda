/*
 * Suspend function object with two modes fixed by the constructor used. Kind 0 opens an AI avatar
 * project through ContextWrap.showAiAvatar; kind 1 passes an export project's data to a
 * six-argument callback. Each mode looks up the project in the list from e06.a(manager.taskState)
 * by comparing localId strings. It then clears isNew, saves the project and refreshes the manager
 * before handing off. owner, request and callback are kept as Any or raw types and cast back in
 * the branch for that kind.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlin.jvm.functions.Function6

class SendVideoLambda : suspend (c44) -> Unit {
    private val kind: Byte
    private val owner: Any
    private val request: Any
    private val context: Context
    private val callback: Function6<*, *, *, *, *, *, *>?

    constructor(manager: AiAvatarProjectManager, request: MediaSource5, context: Context) {
        this.kind = 0
        this.owner = manager
        this.request = request
        this.context = context
        this.callback = null
    }

    constructor(payload: MediaSourceItem, context: Context, manager: ExportManager, callback: Function6<*, *, *, *, *, *, *>) {
        this.kind = 1
        this.owner = manager
        this.request = payload
        this.context = context
        this.callback = callback
    }

    override suspend fun invoke(scope: c44) {
        when (kind.toInt()) {
            0 -> sendAiAvatarVideo()
            else -> sendExportVideo()
        }
    }

    private suspend fun sendAiAvatarVideo() {
        val manager = owner as AiAvatarProjectManager
        val context = this.context
        // Picks the first project whose localId, as a string, equals the request's localId; with
        // no match, the call returns without a toast.
        val state = e06.a(manager.taskState) as List<*>
        val project = state.firstOrNull {
            (it as AiAvatarProject).localId.toString() == (request as VideoDownloadSuccess).localId
        } as AiAvatarProject? ?: return

        val request = this.request as VideoDownloadSuccess
        // Expiry only stops the flow when there is also no local file; a non-null localVideoFile
        // lets it continue even if isRemoteVideoExpired is true.
        if (request.localVideoFile == null && request.isRemoteVideoExpired) {
            ToastHelper.showToastResource(context, R.string.general_this_video_has_expired)
            return
        }

        val projectName = project.name
        val coverUrl = project.coverUrl
        // A null videoUrl ends the call before isNew is cleared, so the project is left unsaved.
        val videoUrl = project.videoUrl ?: return

        // Clear the flag and persist the project
        project.isNew = false
        UserDaoAccessor.saveRecord(project)

        manager.fetchCurrentUser()

        // 640 is the bit mask of the parameters left at their default values
        ContextWrap.showAiAvatar(
            context,
            request.localId,
            request.taskId,
            projectName,
            coverUrl,
            videoUrl,
            "AI_AVATAR",
            false,
            project.useEditable,
            null,
            640
        )
    }

    private suspend fun sendExportVideo() {
        val manager = owner as ExportManager
        val payload = request as MediaSourceItemSuccess
        val context = this.context

        // Here the expiry check runs before the project lookup, the reverse of the avatar branch,
        // so the toast shows even when no project matches.
        if (payload.localVideoFile == null && payload.isRemoteVideoExpired) {
            ToastHelper.showToastResource(context, R.string.general_this_video_has_expired)
            return
        }

        val state = e06.a(manager.taskState) as List<*>
        val project = state.firstOrNull {
            (it as SaleAnchorProject).localId.toString() == payload.localId
        } as SaleAnchorProject? ?: return

        @Suppress("UNCHECKED_CAST")
        val callback = this.callback as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        val resultUrl = project.resultUrl
        // A null watermarkUrl ends the call before the project is touched; resultUrl may be null
        // and is passed on as is.
        val watermarkUrl = project.watermarkUrl ?: return

        // Clear the flag and persist the project
        project.isNew = false
        AnalysisReporter.saveRecord(project)

        manager.refresh()

        val videoArg: Any? = if (project.videoFileName != null) {
            var videoFile: File? = null
            val user: User? = project.user
            if (user != null) {
                val userId = user.userId
                if (userId != null) {
                    // The file is placed under UserStorage.projectDir for the user's id and the
                    // project's createTime, which is asserted non-null with !!.
                    val dir = UserStorage.projectDir(userId, project.createTime!!)
                    videoFile = File(dir, project.videoFileName!!)
                }
            }
            LocalSaleAnchorVideo(Uri.fromFile(videoFile).toString())
        } else {
            val sourceUrl = project.sourceUrl
            val sourceId: String?
            if (sourceUrl != null && project.sourceId.also { sourceId = it } != null && project.sourceToken != null) {
                RemoteSaleAnchorVideo(sourceUrl, sourceId!!, project.sourceToken!!)
            } else {
                val templateId = project.templateId
                val templateSourceId: String?
                if (templateId != null && project.sourceId.also { templateSourceId = it } != null) {
                    TemplateSaleAnchorVideo(templateId, templateSourceId!!, project.templateState ?: "Holding")
                } else {
                    val type = project.type
                    if (type != 2 && type != 3) {
                        TODO("parse saleAnchorVideoArg failed.")
                    }
                    null
                }
            }
        }

        callback.invoke(
            payload.localId,
            payload.taskId,
            resultUrl,
            watermarkUrl,
            videoArg,
            project.type
        )
    }
}
