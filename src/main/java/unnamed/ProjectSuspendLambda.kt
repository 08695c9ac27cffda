package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Several suspend lambdas merged into one class and told apart by [kind].
 *
 * Kind 1 loads the project with [projectId] from [ProjectSync] and creates a [ProjectInfo] result.
 * Kinds 0 and 2 to 6 pass their Long argument to [Timing.delay].
 * Every other kind passes its Long argument to [ProjectSync.loadProjectAsync].
 */
internal class ProjectSuspendLambda private constructor(
    private val kind: Byte,
    private val projectId: Long,
) : suspend (Any?) -> Any? {

    constructor(kind: Byte) : this(kind, 0L)

    /**
     * Projects are always loaded through kind 1, so this constructor fixes the kind.
     */
    constructor(projectId: Long) : this(1, projectId)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            1 -> {
                // The argument of this kind is the coroutine scope and is not used
                val project = ProjectSync.loadProject(projectId)
                    ?: return null

                val language = project.language() ?: ProjectLanguage.Default
                val scriptText = project.scriptItem.scriptText

                // Only AR and AIAvatarTemplate projects count as avatar projects.
                val isAvatarProject = when (project.type) {
                    ProjectModelResponse.Type.AR -> true
                    ProjectModelResponse.Type.AIAvatarTemplate -> true
                    else -> false
                }

                ProjectInfo(
                    projectId = projectId,
                    language = language,
                    scriptText = scriptText,
                    isAvatarProject = isAvatarProject,
                )
            }
            0, 2, 3, 4, 5, 6 -> {
                // The input must be a Number, or the cast throws ClassCastException.
                Timing.delay((input as Number).toLong())
                Unit
            }
            else -> {
                ProjectSync.loadProjectAsync((input as Number).toLong())
                Unit
            }
        }
    }
}
