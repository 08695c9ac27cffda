/*
 * Creates a project from file through ProjectCreator, using SalesVideo for variant 0 and
 * TalkingPhoto for any other variant, and shows a failure toast when creation returns false.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import java.io.File

/** Crée un projet à partir du fichier et affiche un toast en cas d'échec. */
class CreateProjectLambda(
    private val variant: Byte,
    private val context: Context,
    private val file: File,
    private val callback: ResultShortcutEntry
) {

    suspend fun invoke(): Result<Unit> {
        // Exceptions become a failed Result and get no toast; only a false return triggers the
        // toast.
        return runCatching {
            val filePathString = file.path
            val projectType = when (variant) {
                0.toByte() -> ProjectModelResponse.Type.SalesVideo
                else -> ProjectModelResponse.Type.TalkingPhoto
            }
            val createSucceeded =
                ProjectCreator.create(context, filePathString, projectType, callback)
            if (!createSucceeded) {
                LayoutUtils2.showToastResource(context, R.string.toast_create_project_fail)
            }
        }
    }
}
