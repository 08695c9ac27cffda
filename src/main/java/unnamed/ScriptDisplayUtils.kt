/*
 * Fills a Project's shared display ranges and its per-avatar display ranges from a single mark
 * flag, and repairs a script's dialog list so that it reaches the end of the content.
 * applyDisplayMode chooses the flag, creates an empty list and, for each known flag, hands that
 * list and the avatars to one helper. The helper sets new display items on each avatar and appends
 * inclusive start and end index ranges. The filled list then replaces the script config's display
 * list.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.tedit.model.Project

/**
 * Synchronizes the display configuration of script or avatars based on the current markFlag.
 */
fun Project.applyDisplayMode() {
    val avatarConfig = scriptItem.avatarConfig
    // The first avatar's markFlag takes precedence. The config's scriptMarkFlag is used only when
    // there are no avatars or that markFlag is null.
    val scriptFlag = avatars.firstOrNull()?.markFlag ?: avatarConfig.scriptMarkFlag
    val displayList = ArrayList<AvatarDisplayConfig>()
    val scriptDialogs = scriptItem.dialogs
    with(scriptItem) {
        // Any other flag leaves the avatars untouched, and an empty list is still stored below.
        when (scriptFlag) {
            ScriptMarkFlag.DISPLAY_NONE -> {
                hideAllAvatars(avatars)
            }
            ScriptMarkFlag.DISPLAY_ALL -> {
                addFullRangeDisplay(this, displayList, avatars)
            }
            ScriptMarkFlag.DISPLAY_ONLY_AVATAR -> {
                displayOnlyAvatarDialogs(scriptDialogs, displayList, avatars)
            }
            ScriptMarkFlag.DISPLAY_START_TO_END -> {
                displayStartToEnd(scriptDialogs, displayList, avatars)
            }
            else -> {}
        }
    }
    // This assignment runs after the helper, so DISPLAY_NONE stores an empty list, and each mode
    // replaces the previous list instead of appending to it.
    avatarConfig.displayList = displayList
}

/**
 * Keeps the last dialog's inclusive endIndex at content.length - 1. For content of length 10 it is
 * forced to 9. With no dialogs, a host dialog built from the content is added instead. Either
 * repair is logged.
 */
fun ScriptItem.syncLastDialog() {
    if (dialogs.isNotEmpty()) {
        val lastDialog = dialogs.last()
        if (lastDialog.endIndex != content.length - 1) {
            lastDialog.endIndex = content.length - 1
            logMessage(LogTag.App, "script dialog index error")
        }
    } else {
        dialogs.add(ScriptDialog.createHost(content))
        logMessage(LogTag.App, "script dialog is empty")
    }
}

fun addFullRangeDisplay(
    scriptItem: ScriptItem,
    displayList: ArrayList<AvatarDisplayConfig>,
    avatars: List<Avatar>
) {
    // End indices are inclusive, so content of length 12 gives the range 0..11.
    displayList.add(AvatarDisplayConfig.createAvatarConfig(0, scriptItem.content.length - 1))
    for (avatar in avatars) {
        // Each avatar gets its own config from a separate createAvatarConfig call instead of
        // sharing the entry in displayList.
        avatar.setDisplayItems(mutableListOf(AvatarDisplayConfig.createAvatarConfig(0, scriptItem.content.length - 1)))
    }
}

fun hideAllAvatars(avatars: List<Avatar>) {
    for (avatar in avatars) {
        avatar.setDisplayItems(mutableListOf())
    }
}

fun displayOnlyAvatarDialogs(
    scriptDialogs: List<ScriptDialog>,
    displayList: ArrayList<AvatarDisplayConfig>,
    avatars: List<Avatar>
) {
    for (avatar in avatars) {
        // Items are cleared first so that repeated calls do not pile up ranges.
        avatar.setDisplayItems(mutableListOf())
    }
    for (dialog in scriptDialogs) {
        if (dialog.isAvatar()) {
            displayList.add(AvatarDisplayConfig.createAvatarConfig(dialog.startIndex, dialog.endIndex))
            // Dialogs with no avatarId, or with an id that matches no avatar, still appear in the
            // shared list.
            if (dialog.avatarId != null) {
                avatars.find { it.id == dialog.avatarId }?.let { avatar ->
                    avatar.displayList.add(
                        AvatarDisplayConfig.createAvatarConfig(dialog.startIndex, dialog.endIndex)
                    )
                }
            }
        }
    }
}

fun displayStartToEnd(
    scriptDialogs: List<ScriptDialog>,
    displayList: ArrayList<AvatarDisplayConfig>,
    avatars: List<Avatar>
) {
    for (avatar in avatars) {
        avatar.setDisplayItems(mutableListOf())
    }
    // This holds the single shared entry. The first avatar dialog creates it, and each later
    // avatar dialog only moves its end.
    var lastAvatarDisplay: AvatarDisplayConfig? = null
    for (dialog in scriptDialogs) {
        if (dialog.isAvatar()) {
            // Example: avatar dialogs at 5..9 and 20..30 give one entry 5..30, which includes any
            // non-avatar text between them.
            if (lastAvatarDisplay != null) {
                lastAvatarDisplay.endIndex = dialog.endIndex
            } else {
                lastAvatarDisplay = AvatarDisplayConfig.createAvatarConfig(dialog.startIndex, dialog.endIndex)
                displayList.add(lastAvatarDisplay)
            }
            if (dialog.avatarId != null) {
                avatars.find { it.id == dialog.avatarId }?.let { avatar ->
                    if (avatar.displayList.isEmpty()) {
                        avatar.displayList.add(AvatarDisplayConfig.createAvatarConfig(dialog.startIndex, dialog.endIndex))
                    } else {
                        // Only index 0 is extended, so each avatar ends up with one range from its
                        // first dialog's start to its last dialog's end.
                        val lastDisplay = avatar.displayList[0]
                        lastDisplay.endIndex = dialog.endIndex
                    }
                }
            }
        }
    }
}
