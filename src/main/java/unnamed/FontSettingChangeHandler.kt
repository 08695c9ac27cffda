/*
 * Applies font-setting events from the camera screen to the script view model. Each event type
 * writes one field of the current FontSettings, or replaces the whole object, and then the same
 * event is posted on speedValue so observers can react.
 */
package unnamed

import com.rennovel.vlogger.android.entity.ScriptPromptSettings

internal class FontSettingChangeHandler(private val host: CameraRecordFragment) :
    FontSettingListener {
    override fun onFontSettingChanged(event: FontSettingEvent) {
        val viewModel = host.scriptViewModel
        logDebug(LogCategory.Camera, "postFontSettingModified: " + event)
        val fontSettings: ScriptPromptSettings.FontSettings = viewModel.scriptPromptSettings.fontSettings
        // Each field is written before the post, so anything that reads scriptPromptSettings in
        // response already sees the new value.
        if (event is FontModeEvent) {
            fontSettings.mode = event.mode
            viewModel.speedValue.post(event)
        } else if (event is TextColorEvent) {
            fontSettings.textColor = event.textColor
            viewModel.speedValue.post(event)
        } else if (event is IndexHolder) {
            fontSettings.fontSize = event.index
            viewModel.speedValue.post(event)
        } else if (event is IndexedState) {
            fontSettings.speed = event.index
            viewModel.speedValue.post(event)
        } else if (event is CountedValue) {
            fontSettings.backgroundAlpha = event.value
            viewModel.speedValue.post(event)
        } else if (event is FontSettingsState2) {
            // Replaces the settings object itself, so the local fontSettings reference above still
            // points to the old object.
            viewModel.scriptPromptSettings.fontSettings = event.fontSettings
            viewModel.speedValue.post(event)
        } else if (event is FontSettingsState) {
            viewModel.speedValue.post(event)
        } else if (event is RetryableFailure) {
            fontSettings.lineSpace = event.errorCode
            viewModel.speedValue.post(event)
        } else {
            Logger3.noWhenBranchMatched()
        }
    }
}
