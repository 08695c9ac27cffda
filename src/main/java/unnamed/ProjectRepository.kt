/*
 * Maps ProjectDataSource calls onto ApiService, building ScriptEntry values from
 * ProjectModelResponse objects and sending ScriptEntry values as update requests keyed by their
 * title, which holds the server sid.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

/**
 * Wraps ApiService calls for projects. Create, save and delete failures are swallowed: a failed
 * create leaves the title (the sid) empty, a failed delete returns false. A failed batch save
 * reaches the caller.
 */
class ProjectRepository : ProjectDataSource {
    /**
     * The ApiService is built on the first getService call and reused afterwards.
     */
    val serviceLazy: Lazy<Any?> = lazy(LazyInitializer(17.toByte()))

    override suspend fun createProject(project: ScriptEntry): ScriptEntry {
        Logger5.e(TAG, "createProject: %d", project.scriptId)
        try {
            val response = getService()
                .createProject(project.toUpdateRequest()) as CreateProjectResponse
            // The sid is written to both title and text; on failure neither is touched and the
            // same object is returned.
            project.title = response.sid
            project.text = response.sid
        } catch (e: Exception) {
            return project
        }
        return project
    }

    override suspend fun deleteProject(project: ScriptEntry): Boolean {
        Logger5.e(TAG, "deleteProject :%s", project.title)
        return try {
            getService().deleteProject(project.title)
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun deleteProjects(projects: List<ScriptEntry>): Boolean {
        Logger5.e(TAG, "deleteProjects count :%s", projects.size)
        return try {
            // Each entry's title is sent as its project id.
            val ids = projects.map { it.title }
            val request = DeleteProjectsRequest(ids)
            getService().deleteProjects(request)
            true
        } catch (e: Exception) {
            Logger5.d(TAG, "deleteProjects exception $e")
            false
        }
    }

    override suspend fun getProject(id: String): ScriptEntry? {
        // An empty id is reported and answered with null, with no network call.
        if (id.isEmpty()) {
            ErrorReporter2.illegalArgument("Project ID is required")
            return null
        }
        
        Logger5.e(TAG, "getProject for :%s", id)
        // Unlike create and delete, errors from this call and the list calls reach the caller.
        val response = getService().getProject(id) as ProjectModelResponse
        return ScriptEntry(response)
    }
    
    override suspend fun getProjects(user: User, sortBy: String): List<ScriptEntry> {
        Logger5.e(TAG, "getProjects for user:%s sortBy:%s", user.userId, sortBy)
        // The sort key gets a descending suffix, so "updated" becomes "updated:desc"; user appears
        // only in the log line.
        val listResponse = getService().getProjects("$sortBy:desc") as List<ProjectModelResponse>
        return listResponse.map { ScriptEntry(it) }.toMutableList()
    }

    override suspend fun listProjects(): List<ScriptEntry> {
        // Both template filters are passed as null.
        val listResponse = getService().getProjectTemplates(null, null) as List<ProjectModelResponse>
        return listResponse.map { ScriptEntry(it) }.toMutableList()
    }

    override suspend fun saveProject(project: ScriptEntry) {
        // An entry without a sid is reported and skipped rather than sent.
        if (project.title.isEmpty()) {
            ErrorReporter2.illegalArgument("Project without valid sid can't be saved. Please use createProject instead.")
            return
        }
        Logger5.e(TAG, "saveProject :%s", project.title)
        try {
            getService().updateProject(project.title, project.toUpdateRequest())
        } catch (e: Exception) {
            // save failures are ignored
        }
    }

    override suspend fun saveProjects(projects: List<ScriptEntry>) {
        Logger5.e(TAG, "save %d projects", projects.size)
        // the first failure, including a missing sid, ends the batch and is passed on to the caller
        projects.forEach { project ->
            if (project.title.isEmpty()) {
                val message = "Project without valid sid can't be saved. Please use createProject instead."
                // Entries before this one have already been sent, so a batch can end partly saved.
                throw IllegalArgumentException(message)
            }
            getService().updateProject(project.title, project.toUpdateRequest())
        }
    }

    /**
     * Every service call in this class goes through this getter.
     */
    fun getService(): ApiService {
        return serviceLazy.value as ApiService
    }

    companion object {
        val TAG = LogTag.Network
    }
}
