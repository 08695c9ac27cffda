/*
 * Routes callbacks from the hover teleprompter to its service. The callbackId fixed at
 * construction picks one branch of invoke, and that branch casts the untyped argument to the type
 * it expects. A mismatched argument makes the cast throw ClassCastException. Each branch then
 * updates the service's dialog, view model, engine or lifecycle. Some branches share service
 * flags: active is set in the project-switch branch and read and cleared in the script-load
 * branch, and startedByUser is used once per load and then cleared.
 */
package unnamed

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock

import androidx.compose.ui.platform.ComposeView

import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.HoverTeleprompterSession
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService

/**
 * Each instance handles exactly one callback kind, chosen by callbackId; ids outside 0 to 15 fall
 * into the final branch.
 */
class NonAITeleprompterCallback(
    private val service: NonAITeleprompterService,
    private val callbackId: Byte
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(callbackId.toInt()) {
            0 -> {
                // The record time is only logged; the stop decision rests on the engine's
                // remaining daily time instead.
                val actualRecordTime = p1 as Int?
                if (FeatureUsageViewModel.isDailyUsage()) {
                    AppLogger.info(LogCategory.Hover, "receive actualRecordTime: $actualRecordTime")

                    val actualRemainingTime = service.engine.getRemainingDailyUsageTime()
                    AppLogger.info(LogCategory.Hover, "receive actualRemainingTime: $actualRemainingTime")

                    service.updateStatusTint(actualRemainingTime)
                    // Zero and negative remaining time both stop recording, so running over the
                    // limit is also caught.
                    if (actualRemainingTime <= 0) {
                        service.dialog.recordState.stop()
                    }
                }
            }

            1 -> {
                val userType = p1 as UserType
                // Free users see the usage indicator and a tint for their remaining time; every
                // other user type hides the indicator and restarts recording.
                if (userType === UserType.FREE) {
                    service.dialog.setRecordIndicatorVisible(true)
                    service.updateStatusTint(service.engine.getRemainingDailyUsageTime())
                } else {
                    service.dialog.setRecordIndicatorVisible(false)
                    service.dialog.restartRecording()
                }
            }

            2 -> {
                // Only true forces portrait; false leaves the current orientation as it is.
                if (p1 as Boolean) {
                    service.orientation = ScreenOrientation.Portrait
                }
            }

            3 -> {
                // Rotation in degrees maps to an orientation, for example 90 to LandscapeRight;
                // null or any other angle is ignored.
                when (p1 as Int?) {
                    0 -> service.applyOrientation(ScreenOrientation.Portrait)
                    90 -> service.applyOrientation(ScreenOrientation.LandscapeRight)
                    180 -> service.applyOrientation(ScreenOrientation.UpsideDown)
                    270 -> service.applyOrientation(ScreenOrientation.LandscapeLeft)
                }
            }

            4 -> service.dialog.isWindowAttached = p1 as Boolean
            5 -> {
                val language = p1 as ProjectLanguage?
                if (language != null) {
                    service.dialog.setLanguage(language)
                }
            }

            6 -> {
                val range = p1 as Rect
                // The new window rectangle is stored before saving, so the persisted settings
                // include it.
                service.viewModel.promptSettings.windowPosition = range
                service.viewModel.saveSettings()
            }

            7 -> {
                service.viewModel.controller.setBackground(p1 as BackgroundEntry)
            }

            8 -> {
                val event = p1 as ConfigChangeEvent
                AppLogger.info(LogCategory.Hover, "onConfigModified: $event")
                // Every config event is applied to the view model and the dialog first; the checks
                // below add per-type handling on top.
                service.viewModel.applySetting(event)
                service.dialog.handleEvent(event)
                if (event is SpeedModified) {
                    service.viewModel.controller.setSpeed(event.speed)
                } else if (event is OrientationChangedEvent) {
                    service.viewModel.recordingState.set(event.fontSize)
                } else if (event is AutoOrientationChanged) {
                    service.viewModel.visibleState.set(event.enabled)
                } else if (event is ModeChangedEvent) {
                    val vm = service.viewModel
                    // An active session is ended before the switch, and the dialog is reset with
                    // it.
                    if (vm.matchState.get() == 2 || vm.isMatching) {
                        vm.endSession("mode_switch", false)
                        service.dialog.resetState()
                    }
                    // MODE_AI selects the AI match mode; every other teleprompter mode selects the
                    // non-AI one.
                    vm.switchMode(
                        if (event.mode == TeleprompterMode.MODE_AI) MatchMode.AI_MODE
                        else MatchMode.NON_AI_MODE
                    )
                } else if (event is TeleprompterLoopModified) {
                    val hint = if (event.teleprompterLoopEnabled) {
                        R.string.hover_teleprompter_loop_enabled
                    } else {
                        R.string.hover_teleprompter_loop_disabled
                    }
                    service.dialog.showTip(v2g.d(service), hint)
                }
            }

            9 -> {
                (p1 as ComposeView).setContent(rs3(1568539726, TeleprompterComposable(service, 1), true))
            }

            10 -> {
                AnalyticsLogger.logEvent(Event.HoverTeleprompterSwitchProjectClick)
                val scriptState = service.scriptState
                if (scriptState != null) {
                    scriptState.dismiss()
                }
                // Setting active here means that if the script-load branch runs while it is still
                // true, the home-screen launch there is skipped.
                service.active = true
                service.startTeleprompter((p1 as Long), service.isAudioReady())
            }

            11 -> {
                // The cast is to a non-null Int, so a null temperature throws.
                val temperature = p1 as Int
                val vm = service.viewModel
                val mi = ActivityManager.MemoryInfo()
                (service.getSystemService("activity") as ActivityManager).getMemoryInfo(mi)
                // With no current session, nothing is recorded or uploaded.
                vm.session?.let {
                    it.batteryTemperature.add(temperature)
                    // Shifting right by 6 divides by 64, for example 6400 becomes 100.
                    it.availableMemory.add(mi.availMem shr 6)
                    it.lowMemory = mi.lowMemory
                    // Whole seconds since the session began, truncated: 5500 ms of uptime gives 5.
                    it.sessionDuration = ((SystemClock.uptimeMillis() - it.startUptime) / 1000L).toInt()
                    AppLogger.debug(LogCategory.Debug, "onSystemInfoChanged batteryTemperature: $temperature availableMemory: ${mi.availMem}")
                    BiEventReporter.uploadEventToServer(it, HoverTeleprompterSession::class.java)
                }
            }

            12 -> {
                service.scriptSession?.refresh()
            }

            13 -> {
                if ((p1 as AccountEvent) === AccountEvent.Logout) {
                    // The notification is removed along with foreground state before the service
                    // stops itself.
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                }
            }

            14 -> {
                val scriptItem = p1 as ScriptItem?
                service.viewModel.loadSavedSettings()
                val msg = scriptItem?.content
                if (msg != null) {
                    // The old playback is released before speed and mode are taken from the
                    // freshly loaded settings.
                    service.viewModel.stopAndRelease()
                    val vm = service.viewModel
                    vm.controller.setSpeed(vm.promptSettings.config.speed)
                    service.viewModel.switchMode(
                        if (service.viewModel.promptSettings.config.mode == TeleprompterMode.MODE_AI) MatchMode.AI_MODE
                        else MatchMode.NON_AI_MODE
                    )
                    service.dialog.applyPromptSettings(msg, service.viewModel.promptSettings, service.startedByUser)
                    // The user-start flag is consumed once by applyPromptSettings and then
                    // cleared.
                    service.startedByUser = false
                    service.dialog.setRecordIndicatorVisible(FeatureUsageViewModel.isDailyUsage())
                    service.engine.resetUsageCount(AppFeatureType.HoverTelePrompter)
                    service.updateStatusTint(service.engine.getRemainingDailyUsageTime())
                    service.dialog.show()
                    if (service.minimizeDialog.shown) {
                        service.minimizeDialog.dismiss()
                    }
                    service.wasInitialized = false
                    // If no project switch set active, the home screen is brought forward so the
                    // floating dialog shows over it; active is then cleared either way.
                    if (!service.active) {
                        val home = Intent(Intent.ACTION_MAIN)
                        home.addCategory(Intent.CATEGORY_HOME)
                        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        service.startActivity(home)
                    }
                    service.active = false
                }
            }

            15 -> {
                val matchIndex = p1 as Int?
                AppLogger.info(LogCategory.Hover, "received matchedIndex: $matchIndex")
                // An index is accepted while matching, or in a started non-AI session. For
                // example, not matching with a started AI session is skipped.
                if (!service.viewModel.isMatching && (!service.viewModel.sessionStarted || service.viewModel.mode != MatchMode.NON_AI_MODE)) {
                    AppLogger.warn(LogCategory.Hover, "not in matching or preview, so skip it.(matchedIndex: $matchIndex)")
                } else {
                    // A null index in an accepted state throws here.
                    service.dialog.countdownValue.update(matchIndex!!)
                }
            }

            else -> {
                // Same gate as the matched-index branch, but the value goes to resumeCount.
                val scrollPosition = p1 as Int?
                AppLogger.info(LogCategory.Hover, "received scrollPosition: $scrollPosition")
                if (!service.viewModel.isMatching && (!service.viewModel.sessionStarted || service.viewModel.mode != MatchMode.NON_AI_MODE)) {
                    AppLogger.warn(LogCategory.Hover, "not in matching or preview, so skip it.(scrollPosition: $scrollPosition)")
                } else {
                    // A null scroll position in an accepted state throws here.
                    service.dialog.resumeCount.update(scrollPosition!!)
                }
            }
        }
    }
}
