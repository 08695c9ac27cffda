/*
 * Forwards values from many observers of one HoverTeleprompterService to a single handler,
 * choosing the action by the constructor's kind byte. Each branch casts the value to the type it
 * expects and passes it to the service's dialog, aligner view model or teleprompter view model.
 * The branches share mutable service fields: kind 14 sets scanning and visible to true and starts
 * loading an aligner. When the loaded script arrives, kind 3 passes scanning to the dialog and
 * then clears both flags. A value of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import androidx.compose.ui.platform.ComposeView
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService

/**
 * The kind byte must match the value type its source emits. Kinds 0 to 15 have their own branches,
 * and any other kind treats the value as a Rect that is stored as the prompt bounds and saved.
 */
class HoverTeleprompterHandler(
    private val service: HoverTeleprompterService,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            // Only Logout dismisses the dialogs, and every other account event is ignored.
            0 -> { val event = value as AccountEvent; if (event == AccountEvent.Logout) service.dismissDialogs() }
            1 -> { val entry = value as BackgroundEntry; service.alignerViewModel.controller.applyBackground(entry) }
            // The range is always stored, but it reaches the recognizer's matcher only in AI mode.
            // For example, 3..7 becomes setMatchRange(3, 7).
            2 -> { val range = value as IntRange; val vm = service.alignerViewModel; vm.matchRange = range; if (vm.mode == MatchMode.AI_MODE) vm.recognizer.matcher.setMatchRange(vm.matchRange.first, vm.matchRange.last) }
            3 -> {
                // Settings are reloaded even when the item or its content is null, but the dialog
                // is shown only when content is present.
                val item = value as ScriptItem?
                service.alignerViewModel.loadSavedSettings()
                val content = item?.content
                if (content != null) {
                    // The old session is released before the speed and mode from the reloaded
                    // settings are applied.
                    service.alignerViewModel.stopAndRelease()
                    service.alignerViewModel.controller.setSpeed(service.alignerViewModel.getPromptSettings().settings.speed)
                    service.alignerViewModel.switchMode(if (service.alignerViewModel.getPromptSettings().settings.mode == TeleprompterMode.MODE_AI) MatchMode.AI_MODE else MatchMode.NON_AI_MODE)
                    service.dialog.setRecordIndicatorVisible(FeatureUsageViewModel.isDailyUsage())
                    service.teleprompterViewModel.resetUsageCount(AppFeatureType.HoverTelePrompter)
                    service.setDialogStatus(service.teleprompterViewModel.getRemainingDailyUsageTime())
                    // Recording restarts only for daily-usage users who have more than zero time
                    // left.
                    if (FeatureUsageViewModel.isDailyUsage() && service.teleprompterViewModel.getRemainingDailyUsageTime() > 0) service.dialog.restartRecording()
                    // scanning is read here before it is cleared, so the flag set by kind 14
                    // reaches the dialog once per project switch.
                    service.dialog.applyPromptSettings(content, service.alignerViewModel.getPromptSettings(), service.scanning)
                    service.scanning = false
                    service.dialog.show()
                    if (service.minimizeDialog.shown) { val recordState = service.dialog.recordState; service.minimizeDialog.dismiss() }
                    // A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the
                    // home screen is brought forward only when visible is false.
                    if (!service.visible) { val homeIntent = Intent(Intent.ACTION_MAIN); homeIntent.addCategory(Intent.CATEGORY_HOME); homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); service.startActivity(homeIntent) }
                    service.visible = false
                }
            }
            // Index updates go through only while matching, or during a started non-AI session.
            // Otherwise they are logged and dropped.
            4 -> { val index = value as Int; val vm = service.alignerViewModel; if (!(vm.isMatching() || (vm.sessionStarted && vm.mode == MatchMode.NON_AI_MODE))) Logger5.warn(LogCategory.Hover, "not in matching or preview, so skip it.(matchedIndex: $index)") else { Logger5.debug(LogCategory.Hover, "onMatched index changed : $index"); service.dialog.countdownValue.update(index) } }
            // Scroll positions use the same gate as the matched index.
            5 -> { val pos = value as Int; val vm = service.alignerViewModel; if (!(vm.isMatching() || (vm.sessionStarted && vm.mode == MatchMode.NON_AI_MODE))) Logger5.warn(LogCategory.Hover, "not in matching or preview, so skip it.(scrollPosition: $pos)") else service.dialog.resumeCount.update(pos) }
            // A null error is ignored, and the message is resolved with the service as its
            // context.
            6 -> { val err = value as NetworkError?; if (err != null) { val msg = err.resolveMessage(service); val toast = ToastBuilder(); toast.message = msg; toast.show(service) } }
            // Only exactly 0, 90, 180 and 270 change the orientation. A value of 45, or null, does
            // nothing.
            7 -> { when (value as Int?) { 0 -> service.onDeviceOrientationChanged(ScreenOrientation.Portrait); 90 -> service.onDeviceOrientationChanged(ScreenOrientation.LandscapeRight); 180 -> service.onDeviceOrientationChanged(ScreenOrientation.UpsideDown); 270 -> service.onDeviceOrientationChanged(ScreenOrientation.LandscapeLeft) } }
            8 -> service.dialog.attached = value as Boolean
            9 -> { val lang = value as ProjectLanguage?; if (lang != null) service.dialog.setLanguage(lang) }
            // FREE users get the record indicator and the remaining-time status. Any other type,
            // including null, hides the indicator and restarts recording.
            10 -> { val userType = value as UserType?; if (userType == UserType.FREE) { service.dialog.setRecordIndicatorVisible(true); service.setDialogStatus(service.teleprompterViewModel.getRemainingDailyUsageTime()) } else { service.dialog.setRecordIndicatorVisible(false); service.dialog.restartRecording() } }
            // The time value is not read, and only daily-usage users are checked. When the
            // remaining time is zero or below, the record state is stopped.
            11 -> { val time = value as Int?; if (FeatureUsageViewModel.isDailyUsage()) { val remaining = service.teleprompterViewModel.getRemainingDailyUsageTime(); service.setDialogStatus(remaining); if (remaining <= 0) { Logger5.logFormatted(LogCategory.Hover, "free trial expired, force stop. running=%ds", service.getRunningSeconds()); val state = service.dialog.recordState; state.stop() } } }
            // A mode change first ends any running session (matchState 2 or matching) and resets
            // the window, then switches the mode. Going from non-AI to AI with a loaded script
            // starts TimeSyncLambda for that project on the view model scope, using the IO
            // dispatcher. Other event types go to their own setters.
            12 -> { val event = value as ConfigChangeEvent; Logger5.info(LogCategory.Hover, "onConfigModified: $event"); service.alignerViewModel.applySetting(event); val isMode = event is ModeChangedEvent; if (isMode) { if (service.alignerViewModel.matchState.get() == 2 || service.alignerViewModel.isMatching()) { service.alignerViewModel.endSession("mode_switch", false); HoverTeleprompterWindow.resetState(service.dialog) }; val oldMode = service.alignerViewModel.mode; service.alignerViewModel.switchMode(if ((event as ModeChangedEvent).mode == TeleprompterMode.MODE_AI) MatchMode.AI_MODE else MatchMode.NON_AI_MODE); if (oldMode == MatchMode.NON_AI_MODE && service.alignerViewModel.mode == MatchMode.AI_MODE) { val alignerViewModel = service.alignerViewModel; val item = alignerViewModel.scriptItemState.getValue() as ScriptItem?; if (item != null) { val projectId = item.localProjectId; val scope = ViewModelSupport.getViewModelScope(alignerViewModel); val defaultShapes = ThemeDefaults2.defaultShapes; CoroutineStarter.startUndispatched(scope, IoDispatcher2.io, TimeSyncLambda(projectId, alignerViewModel, null, 1.toByte()), 2) } } } else if (event is SpeedModified) { service.alignerViewModel.controller.setSpeed(event.speed) } else if (event is AutoOrientationChanged) { service.alignerViewModel.visibleState.post(event.enabled) } else if (event is OrientationChangedEvent) { service.alignerViewModel.recordingState.post(event.fontSize) } else if (event is TeleprompterLoopModified) { service.dialog.showTip(EditorScreens.getLifecycleScope(service), if (event.teleprompterLoopEnabled) R.string.hover_teleprompter_loop_enabled else R.string.hover_teleprompter_loop_disabled) }
                // Every event reaches the dialog after the aligner has applied it, whatever its
                // type.
                service.dialog.handleEvent(event)
            }
            // This gives the Compose view its content, built from a load callback bound to this
            // service.
            13 -> { val view = value as ComposeView; view.setContent(ComposableLambda2(676672796, TeleprompterLoadCallback(service, 1.toByte()), true)) }
            // The window manager helper is taken from the service and cleared before it is passed
            // to loadAligner, so the service no longer holds it. The project id is also stored as
            // lastEventTime.
            14 -> { val id = value as Long; AnalyticsLogger.track(Event.HoverTeleprompterSwitchProjectClick); val sh = service.statusHolder; sh?.dismiss(); service.scanning = true; service.lastEventTime = id; val helper = service.windowManagerHelper; service.windowManagerHelper = null; service.alignerViewModel.loadAligner(id, helper); service.visible = true; Logger5.info(LogCategory.Hover, "switch project: projectId:$id") }
            // The cast only checks the type, and the value itself is not used.
            15 -> { value as Int; service.settingsHolder?.fitScrollViewToScreen() }
            else -> { val bounds = value as Rect; service.alignerViewModel.getPromptSettings().bounds = bounds; service.alignerViewModel.saveSettings() }
        }
    }
}
