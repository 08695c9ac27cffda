/*
 * Declares the suspend calls that update, fetch, add, read and list projects. getProject leaves
 * both its project id and its id list null unless the caller passes them.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse

interface ProjectApi {
    suspend fun updateProject(
        body: UpdateProjectRequest
    ): ProjectModelResponse

    suspend fun getProject(
        pid: String? = null,
        projectIds: List<String>? = null
    ): ProjectDetailResponse

    suspend fun addProject(body: AddProjectRequest): AddProjectResponse

    suspend fun readProject(pid: String)

    suspend fun getProjectList(): ProjectListResponse
}
