/*
 * Starts recording the current project. A script longer than 4000 is refused, and the formatted
 * error is placed in both refs. Otherwise the project summary is marked modified, timestamped and
 * saved with upload and activation, and callback gets ApplyAvatarSound only if that save succeeds.
 * Nothing happens when there is no current project, and a failed save leaves both refs unchanged.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import kotlin.jvm.internal.Ref

suspend fun startRecording(
    saveManager: SaveManager,
    context: Context,
    errorStateRef: Ref.ObjectRef<String?>,
    callback: Ref.ObjectRef<Any?>,
) {
    val project = saveManager.getCurrentProject() ?: return
    val segmentCount = project.scriptItem.length()
    // Example: length 4001 formats the message with 4001 and 4000, while exactly 4000 is still
    // allowed.
    if (segmentCount > 4000) {
        val errorMessage = String.format(
            ResourceStrings.getString(context, R.string.main_activity_script_error_avatar_too_long),
            segmentCount,
            4000
        )
        errorStateRef.element = errorMessage
        callback.element = ErrorState(
            errorMessage
        )

        return
    }

    with(saveManager) {
        if (projectSummary.status == 1) {
            projectSummary.modified = true
        }
        sanitizeProjectTitle()
        uploadTemporaryProject()
        projectSummary.modified = true
        projectSummary.createdAt = AppClock.now()
        projectSummary.updatedAt = AppClock.now()

        AppLog.e(
            SaveManager.logTag,
            "startRecording: %s @%d",
            project.projectId,
            projectSummary.createdAt
        )

        val response = saveProjectSummary(upload = true, activateProject = true)
        if (response) {
            callback.element = ApplyAvatarSound
        }
    }
}
