/*
 * Loads a project for a script entry and posts it to the given store.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.Project

private suspend fun ProjectViewModel.ProjectLoadLambda(
    entryProject: ScriptEntry,
    fetchStateLiveData: MutableStateStore
) {
    val project: Project? = projectRepository.fetchRemoteText(entryProject.title)
    // When the remote fetch returns null, creation is skipped and null is posted.
    val loadedProject = project?.let { fetched ->
        projectRepository.createProject(entryProject.modelType, fetched, upload = false)
    }
    fetchStateLiveData.postValue(loadedProject)
}
