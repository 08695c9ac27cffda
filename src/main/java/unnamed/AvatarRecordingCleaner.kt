/*
 * Relaunches the camera on the user's AI avatar template. Variant 0 also deletes the recorded
 * video in the app's ai_avatar directory and finishes the activity. Every path stops silently when
 * there is no current user or the context is not an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.orm.model.User
import java.io.File

class AvatarRecordingCleaner(
    private val context: Context,
    private val variant: Byte
) {
    suspend fun execute() {
        val user: User = AuthManager.currentUser ?: return
        val activity: Activity? = context as? Activity
        // Variant 0 launches the camera first and only then removes the old recording and finishes
        // this activity. Any other variant just launches.
        if (variant == 0.toByte()) {
            if (activity == null) return
            openTemplate(activity, user)
            val dir: File = File(RecorderApp.instance.getApplicationContext().getFilesDir(), "ai_avatar")
            // mkdirs only ensures the directory exists, and delete on a missing file simply
            // returns false.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            File(dir, "recordVideo.mp4").delete()
            activity.finish()
            return
        }
        if (activity != null) {
            openTemplate(activity, user)
        }
    }

    private suspend fun openTemplate(activity: Activity, user: User) {
        val template: ProjectTemplate = ProjectSync.fetchAiAvatarTemplate(user, ProjectModelResponse.Type.AIAvatarTemplate)
        CameraLauncher.startCameraActivityWithDefaults(
            activity,
            template.scriptId,
            template.key,
            false,
            null,
            null,
            120
        )
    }
}
