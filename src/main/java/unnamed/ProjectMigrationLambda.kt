/*
 * Migrates a script's project using its remote and local copies. Old or avatar-less local projects
 * get avatars, and then a new script entry is inserted and the project is saved under the new id.
 * Results and errors go to _projectState rather than being returned.
 */
package unnamed

import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.tedit.model.Project

private suspend fun ProjectTimingAdjuster.migrateProject(scriptId: Long) {
    val remote = ProjectSync.fetchProject(scriptId)
    if (remote == null) {
        _projectState.postValue(ApiError(AuthError(AuthErrorType.MissingProject, null)))
        return
    }
    val localProject = ProjectSync.loadLocalProject(scriptId)
    if (localProject == null) {
        _projectState.postValue(ApiError(AuthError(AuthErrorType.MissingProject, null)))
        return
    }
    // width serves as the migration version, and null counts as 0.
    val originalVersion = localProject.width ?: 0
    if (originalVersion < 1 || localProject.getAvatars().isEmpty()) {
        val avatars = AvatarSync.getAvatars()
        val scriptItem = localProject.scriptItem
        Logger.d(TAG, "migrate project : ${localProject.projectId}")
        val firstAvatar = avatars.firstOrNull()
        // If AvatarSync has no avatars, this block is skipped, width is left as is and the remote
        // copy is not saved.
        if (firstAvatar != null) {
            Logger.d(TAG, "update project avatars for portal script")
            if (localProject.getAvatars().isEmpty()) {
                // Prefers the id of the first avatar dialog that already has one.
                val firstAvatarDialog = scriptItem.dialogs.firstOrNull { it.isAvatar && it.avatarId != null }
                val firstAvatarId = firstAvatarDialog?.avatarId
                if (firstAvatarId != null) {
                    val dialogAvatar = Avatar(firstAvatarId)
                    dialogAvatar.setDisplayItems(scriptItem.avatarConfig.displayList)
                    dialogAvatar.setMarkFlag(scriptItem.avatarConfig.scriptMarkFlag)
                    localProject.addAvatar(dialogAvatar)
                }
            }
            Logger.d(TAG, "update avatar config : ${localProject.projectId}")
            val avatarConfig = scriptItem.avatarConfig
            val projectAvatars = localProject.getAvatars()
            // Falls back to the first synced avatar only when the dialog step added nothing and
            // the script has display items.
            if (avatarConfig.displayList.isNotEmpty() && projectAvatars.isEmpty()) {
                val newAvatar = Avatar(firstAvatar.id)
                newAvatar.setDisplayItems(avatarConfig.displayList)
                newAvatar.setMarkFlag(avatarConfig.scriptMarkFlag)
                localProject.addAvatar(newAvatar)
            }
            Logger.d(TAG, "update script dialogs")
            ExceptionFactory.logWarning("update script dialogs avatar id : ", firstAvatar.id, TAG)
            // Avatar dialogs that still have no id are given the first synced avatar's id.
            scriptItem.dialogs.forEach { item ->
                if (item.isAvatar && item.avatarId == null) {
                    item.avatarId = firstAvatar.id
                }
            }
            // Marks the project as migrated, so later calls skip this block unless it has no
            // avatars.
            localProject.width = 1
            if (localProject.getAvatars().isEmpty()) {
                val avatar = Avatar(firstAvatar.id)
                // A DISPLAY_ALL avatar gets one range over all the content: content length 10
                // gives 0 to 9.
                if (avatar.markFlag == ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL && scriptItem.content.isNotEmpty()) {
                    val displayList = mutableListOf(
                        AvatarDisplayConfig.createAvatarConfig(0, scriptItem.content.length - 1),
                    )
                    avatar.setDisplayItems(displayList)
                }
                localProject.addAvatar(avatar)
                Logger.d(TAG, "add project avatar: ${localProject.projectId}")
            }
            remote.setAvatars(localProject.getAvatars())
            ProjectSync.saveProject(remote, true)
        }
    }
    syncDisplayState(localProject.scriptItem)
    applyStandardPipeline(localProject)
    ProjectSync.saveLocalProject(localProject)
    val e = ScriptEntry(remote)
    e.sortOrder = ViewUtils.currentTime()
    val newProjectId = lazyValue.value.insert(e)
    // Values above 1 are not handled, but by this point the entry is already inserted and the
    // local project saved.
    if ((localProject.width ?: 0) > 1) {
        _projectState.postValue(ApiError(AuthError(AuthErrorType.UnsupportedVersion, null)))
        return
    }
    val newProject = Project(newProjectId, localProject)
    newProject.flagBoxed = remote.isScripted
    ProjectSync.saveLocalProject(newProject)
    _projectState.postValue(SuccessResult(newProject))
}
