/*
 * Keeps the latest project load result; loadProject turns a null load into ProjectLoadFailure
 * carrying the requested id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennovel.vlogger.android.tedit.model.Project

/**
 * The project the camera screen records for. The activity loads it once by id; the screen's
 * fragments observe [projectLiveData] for the result.
 */
class CameraProjectViewModel : ViewModel() {

    /**
     * Only loadProject writes this; everyone else sees the read-only projectLiveData.
     */
    private val project = MutableLiveData<ProjectLoadResult>()
    val projectLiveData: LiveData<ProjectLoadResult> = project

    /** Reads the project file of [projectId] and posts the result; safe to call off the main thread. */
    suspend fun loadProject(projectId: Long) {
        val loaded = ProjectSync.loadProject(projectId)
        // postValue delivers later on the main thread, so currentProject called straight after
        // loadProject may still return the earlier project or null.
        project.postValue(if (loaded != null) ProjectLoadSuccess(loaded) else ProjectLoadFailure(projectId))
    }

    /** The loaded project, or null while none is loaded or the load failed. */
    fun currentProject(): Project? = (project.value as? ProjectLoadSuccess)?.project
}
