/*
 * Opens the camera or the teleprompter screen for a script entry. Both functions share the same
 * first step: a text-only entry is swapped for the entry returned by the suspending callback
 * before any screen starts.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.android.activity.CameraActivity

// Text-only entries are first resolved through onProjectLoaded; a null result
// cancels the launch.

internal suspend fun launchCameraActivity(
    scriptEntry: ScriptEntry,
    activity: AppCompatActivity,
    onProjectLoaded: suspend (ScriptEntry) -> ScriptEntry?
) {
    val entry = if (scriptEntry.isTextOnly) {
        onProjectLoaded(scriptEntry) ?: return
    } else {
        scriptEntry
    }
    // Passes the type of the resolved entry, which may differ from the type the caller supplied.
    // The activity is also wrapped as the only element of the list.
    CameraActivity.start(
        activity,
        entry.scriptId,
        entry.type,
        false,
        listOf(activity),
        null
    )
}

internal suspend fun openTeleprompterForScript(
    scriptEntry: ScriptEntry,
    activity: AppCompatActivity,
    onProjectLoaded: suspend (ScriptEntry) -> ScriptEntry?
) {
    val entry = if (scriptEntry.isTextOnly) {
        onProjectLoaded(scriptEntry) ?: return
    } else {
        scriptEntry
    }
    // Only the resolved scriptId reaches the teleprompter; the entry type is not passed on here.
    VideoEntryLauncher.openTeleprompterForProject(
        activity = activity,
        scriptId = entry.scriptId
    )
}
