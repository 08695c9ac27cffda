/*
 * Builds a Project around a new ScriptItem and registers it through ProjectSync, returning the
 * GenericEntity that ProjectSync gives back. Only AR projects run ensureAvatar before that call,
 * so they go out with a first avatar taken from AvatarSync.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.tedit.model.Project

object ProjectFactory {

    suspend fun ensureAvatar(project: Project) {
        // Leaves any existing avatar in place, and returns early when AvatarSync offers no asset.
        if (project.getAvatars().isNotEmpty()) return
        val asset = AvatarSync.getAvatars().firstOrNull() ?: return
        project.addAvatar(
            Avatar(asset.id).also {
                it.setDisplayItems(project.scriptItem.avatarConfig.getDisplayList())
                it.setMarkFlag(project.scriptItem.avatarConfig.getScriptMarkFlag())
            },
        )
        // Only avatar dialogs whose id is still null are bound to the new asset, so ids that are
        // already set stay as they are.
        project.scriptItem.dialogs.forEach {
            if (it.isAvatar() && it.getAvatarId() == null) {
                it.setAvatarId(asset.id)
            }
        }
    }

    suspend fun createProject(
        title: String? = null,
        script: String,
        type: ProjectModelResponse.Type = ProjectModelResponse.Type.Host,
        bgm: Boolean = false,
        bgmId: String? = null,
    ): GenericEntity {
        // With no title given, the title keeps the first 8 script characters that pass
        // isTitleCharacter; a script with 20 such characters yields only its first 8.
        val itemTitle = title ?: script.fold("") { acc, c -> if (acc.length < 8 && isTitleCharacter(c)) acc + c else acc }
        val si = when (type) {
            ProjectModelResponse.Type.Host, ProjectModelResponse.Type.HostWithAR -> ScriptItem(itemTitle, script)
            ProjectModelResponse.Type.AR -> ScriptItem(itemTitle, script, true)
            else -> ScriptItem(itemTitle, script)
        }
        val project = Project(si).also {
            it.type = type
            it.width = 1
        }
        if (type == ProjectModelResponse.Type.AR) {
            ensureAvatar(project)
        }
        return ProjectSync.createProject(type, project, false, bgm = bgm, bgmId = bgmId)
            .also { Logger.log(LogCategory.Debug, "createProject project-user:%s", it.user?.userId) }
    }
}
