/*
 * Turns a template into a local project: it fetches the remote project, marks it with the template
 * as its parent, asks the repository to create the local copy, logs the owner id and posts the
 * result.
 */
package unnamed

class CreateProjectFromTemplateCoroutine(
    private val templateId: String,
    private val presenter: TemplateSettings,
    private val callback: MainThreadLiveData,
    private val fromTemplate: Boolean
) {
    suspend operator fun invoke() {
        val remoteProject = ProjectRepository.fetchRemoteProject(
            templateId
        )
        remoteProject?.parentTemplateId = templateId
        val localProject: ScriptEntry? = if (remoteProject != null) {
            ProjectRepository.createProject(
                remoteProject.type,
                remoteProject,
                fromTemplate
            )
        } else {
            null
        }
        Logger5.e(
            presenter.templateKind,
            "createProject from template project-user:%s",
            localProject?.owner?.userId
        )
        // Null is posted as well when no remote project is returned, so observers always get a
        // value.
        callback.postValue(
            localProject
        )
    }
}
