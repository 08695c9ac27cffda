package unnamed

import com.rennovel.vlogger.android.tedit.model.Project

/** The outcome of loading a project file for the camera screen. */
sealed class ProjectLoadResult

class ProjectLoadSuccess(@JvmField val project: Project) : ProjectLoadResult()

/** The project [projectId] has no project file, or its file could not be decoded. */
data class ProjectLoadFailure(val projectId: Long) : ProjectLoadResult()
