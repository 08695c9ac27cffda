package unnamed

import android.app.Activity
import android.content.Context
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.orm.model.User

/**
 * Shows a loading dialog while the matting project is created, then opens the camera.
 */
suspend fun showMattingLoading(context: Context, user: User) {
    val primaryColorRes = R.color.loading_dialog_content_icon_color
    val loadingDialogIndeterminateDrawable = LoadingDialog(context, R.style.Theme_VLogger_LoadingDialog).apply {
        backgroundColorRes = R.color.loading_dialog_content_background_color
        indicatorColorRes = primaryColorRes
        messageResId = null
        message = null
        messageColorRes = primaryColorRes
        show()
    }
    try {
        val project = ProjectSync.createProject(user, ProjectModelResponse.Type.Matting)
        // The context must be an Activity, or this cast throws ClassCastException.
        CameraLauncher.startCameraActivityWithDefaults(
            context as Activity,
            project.projectId,
            project.type,
            true
        )
    } finally {
        // The dialog stays shown until the project is created and the camera launch call returns,
        // or until either of them throws.
        loadingDialogIndeterminateDrawable.dismiss()
    }
}
