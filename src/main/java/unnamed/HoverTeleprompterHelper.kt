/*
 * Decides how and whether the hover teleprompter starts. The checks cover whether the
 * HoverTeleprompterService accessibility service is enabled and running, whether RECORD_AUDIO is
 * granted, whether overlay drawing is allowed and, in checkRecordMode, whether usage quotas permit
 * recording. startHoverTeleprompter chooses the AI path, which goes through launchTeleprompter and
 * a load action dispatched on SharedComponentHub, or the NonAITeleprompterService foreground
 * service, or the caller's callback when overlays are not allowed. Both start paths first store
 * the chosen mode in the ScriptPromptSettings JSON kept in MMKV under
 * scriptPromptSettingsSharePreferenceKey. showFteDialog reads that stored mode back when the
 * first-run dialog has been set to be ignored.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity
import com.rennovel.vlogger.android.bi.ScriptViewType
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

object HoverTeleprompterHelper {
    /**
     * Returns false when the accessibility service is not enabled, true when it is enabled
     * and running, and null when it is enabled but not running.
     */
    fun isAccessibilityServiceRunning(context: Context): Boolean? {
        // 构造一个指向你的无障碍服务类的 ComponentName
        val expectedComponentName = ComponentName(
            context, HoverTeleprompterService::class.java
        )
        // A missing setting returns false at once.
        val enabledServicesSetting: String = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
            ?: return false
        // The setting holds a colon-separated list of flattened component names, and each one is
        // parsed and compared with this app's service.
        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        colonSplitter.setString(enabledServicesSetting)
        while (colonSplitter.hasNext()) {
            val componentNameString = colonSplitter.next()
            val enabledService = ComponentName.unflattenFromString(componentNameString)
            if (enabledService != null && enabledService == expectedComponentName) {
                // getRunningServices is deprecated. On newer Android it reports only the caller's
                // own services, which is enough because only this app's service is looked for.
                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                @Suppress("DEPRECATION")
                for (service in am.getRunningServices(Int.MAX_VALUE)) {
                    if (HoverTeleprompterService::class.java.name == service.service.className) {
                        return true
                    }
                }
                // The service is enabled in settings but is not among the running services.
                return null
            }
        }

        return false
    }

    fun canStartOverlayTeleprompter(context: Context): Boolean {
        // The comparison == true makes the null "enabled but not running" result count as not
        // ready, the same as false.
        return isAccessibilityServiceRunning(context) == true &&
            PermissionUtil.isPermissionGranted(context, "android.permission.RECORD_AUDIO") &&
            Settings.canDrawOverlays(context)
    }

    /**
     * Calls gotoRecord directly or only through a dialog, depending on which usage group
     * FeatureUsageViewModel reports.
     */
    fun checkRecordMode(
        activity: AppCompatActivity,
        facade: FeatureUsageViewModel,
        gotoRecord: () -> Unit
    ) {
        Logger.d(LogTag.Project, "script home check record mode")

        if (FeatureUsageViewModel.isDailyUsage()) {
            val remainingTimeSeconds = FeatureUsageViewModel.getTotalUsageTime()
            // The dialog is skipped only when time remains and the VIP daily reminder was set to
            // be ignored. With 0 seconds left, the dialog is always shown.
            val ignoreMatchDialog = remainingTimeSeconds > 0 && DialogHelper.isDialogIgnored(
                Constant.Key.VIP_DAILY_REMINDER
            )
            if (ignoreMatchDialog) {
                gotoRecord()
            } else {
                DialogHelper.createTeleprompterMatchDialog(
                    activity,
                    R.string.dialog_title_teleprompter_match_remaining_time,
                    if (remainingTimeSeconds > 0)
                        R.string.hover_teleprompter_dialog_positive_button_remaining_time
                    else
                        R.string.dialog_negative_button_record_remaining_time,
                    remainingTimeSeconds,
                    DialogSource.HoverTeleprompter,
                    {
                        // The four callbacks follow in this order: purchase page, gotoRecord,
                        // usage tips and benefits page.
                        VipPageNavigator.openPurchase(activity)
                    },
                    gotoRecord,
                    {
                        UsageTips.show(activity, facade)
                    },
                    {
                        VipPageNavigator.openBenefits(activity)
                    },
                    1040
                ).show(activity.supportFragmentManager, "recordRemainingTimeDialog")
            }
        } else if (FeatureUsageViewModel.isOverallUsageCountGroup()) {
            if (FeatureUsageViewModel.isTeleprompterFeatureAllowed(facade, AppFeatureType.HoverTelePrompter)) {
                gotoRecord()
            } else {
                // When the feature is not allowed for this group, a conversion popup is shown and
                // gotoRecord is not called.
                DialogHelper.createConversionPopupDialog(activity)
                    .show(activity.supportFragmentManager, null)
            }
        } else {
            // Users in neither group go straight to recording.
            gotoRecord()
        }
    }

    /**
     * For example, AI type with accessibility running, mic granted and overlay allowed calls
     * startAiTeleprompter with 28, which has bit 4 set, so AI mode is on. Non-AI type in the same
     * state passes 24, which has bit 4 clear. With overlays allowed but other checks failing, the
     * service starts. Without overlays, only callback runs.
     */
    fun startHoverTeleprompter(
        context: Context,
        isHoverAIModeType: Boolean,
        projectID: Long,
        callback: () -> Unit
    ) {
        if (isHoverAIModeType) {
            if (canStartOverlayTeleprompter(context)) {
                startAiTeleprompter(context, projectID, 28)
            } else if (Settings.canDrawOverlays(context)) {
                startHoverTeleprompterService(context, true, projectID)
            } else {
                callback()
            }
        } else {
            if (Settings.canDrawOverlays(context)) {
                if (canStartOverlayTeleprompter(context)) {
                    startAiTeleprompter(context, projectID, 24)
                } else {
                    startHoverTeleprompterService(context, false, projectID)
                }
            } else {
                callback()
            }
        }
    }

    fun launchTeleprompter(
        context: Context,
        projectId: Long,
        isAIMode: Boolean,
        isForceLaunchAIMode: Boolean,
        alignerLanguage: AlignerLanguage?
    ) {
        // A null language is first resolved, possibly later, and the method runs again with the
        // result. The early return means this call does nothing more.
        if (alignerLanguage == null) {
            AlignerLanguageResolver.resolve(context, projectId, isAIMode) { language ->
                launchTeleprompter(context, projectId, isAIMode, isForceLaunchAIMode, language)
            }
            return
        }
        val assetReady = AsrAssetManager.isAssetDeliveryComplete(ClickDelegate.Hover, alignerLanguage)
        // Unless forced, missing ASR assets send the user to AiModelInitializationActivity with
        // the entry, project, mode and language extras, and nothing is launched.
        if (!isForceLaunchAIMode && !assetReady) {
            val intent = Intent(context, AiModelInitializationActivity::class.java)
            intent.putExtra("extra_entry", "Hover")
                .putExtra("extra_project_id", projectId)
                .putExtra("extra_hover_ai_mode", isAIMode)
            intent.putExtra("extra_aligner_language", alignerLanguage.name)

            context.startActivity(intent)
            return
        }

        // This mirrors startHoverTeleprompterService, which dispatches a close action before it
        // starts this service.
        context.stopService(Intent(context, NonAITeleprompterService::class.java))

        // The mode is saved before the load action is dispatched.
        saveTeleprompterMode(context, isAIMode)
        val hub = SharedComponentHub.getInstance(context)
        val intent = Intent().apply {
            action = "action.hover.teleprompter.load"
            putExtra("project_id", projectId)
            putExtra("aligner_language", alignerLanguage.name)
        }
        hub.dispatchIntent(intent)
        Analytics.trackEvent(ScriptViewType("hover_ai"), ScriptViewType::class.java)
    }

    /**
     * Always passes isForceLaunchAIMode false and a null language, so launchTeleprompter resolves
     * the language and checks assets.
     */
    fun startAiTeleprompter(context: Context, projectId: Long, flags: Int) {
        // Bit 2 of flags selects AI mode.
        launchTeleprompter(context, projectId, (flags and 4) != 0, false, null)
    }

    /**
     * Either starts directly with the stored mode or shows the first-run dialog, whose buttons
     * start with a fixed mode. A missing permission calls requestOverlayPermission.
     */
    fun showFteDialog(activity: AppCompatActivity, launcher: ActivityLauncher, projectId: Long) {
        val onPermissionMissing: () -> Unit = {
            launcher.requestOverlayPermission(activity)
        }
        val startWithMode: (Boolean) -> Unit = { aiMode ->
            startHoverTeleprompter(activity, aiMode, projectId, onPermissionMissing)
        }

        val key = Constant.Key.FTE_DIALOG_AI_HOVER_TELEPROMPTER
        val ignoreFteDialog = DialogHelper.isDialogIgnored(key)
        if (ignoreFteDialog) {
            // An empty stored string gives null. Parse errors are logged and also give null, just
            // as in saveTeleprompterMode.
            val storedJson = MmkvPrefs.getMmkvValue("scriptPromptSettingsSharePreferenceKey", "") as String
            val settings = if (storedJson.length > 0) {
                try {
                    JsonUtil.json.decodeFromString(ScriptPromptSettings.serializer().nullable, storedJson)
                } catch (e: SerializationException) {
                    JsonLog.serializationError(
                        JsonLog.message(
                            "Failed to deserialize ", ScriptPromptSettings::class.java,
                            " object from JSON >> ", storedJson, " <<: "
                        ),
                        e, LogTag.Util
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    JsonLog.argumentError(
                        JsonLog.message(
                            "Failed to deserialize ", ScriptPromptSettings::class.java,
                            " object from JSON >> ", storedJson, " <<: "
                        ),
                        e, LogTag.Util
                    )
                    null
                }
            } else {
                null
            }

            // AI mode is chosen only when the stored fontSettings mode is MODE_AI. Missing or
            // unparsable settings start non-AI.
            startHoverTeleprompter(
                activity,
                (settings?.fontSettings?.mode == TeleprompterMode.MODE_AI),
                projectId,
                onPermissionMissing
            )
            return
        }

        val onAiMode: () -> Unit = { startWithMode(true) }
        val onNonAiMode: () -> Unit = { startWithMode(false) }
        val openTutorial: () -> Unit = { TutorialLauncher.openHoverTeleprompterTutorial(activity) }
        val dialog = FteDialog(activity)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_fte_hover_teleprompter, null, false)
        // missingId always holds the view looked up most recently, so ThrowHelper.fail names the
        // first required view that is absent.
        var missingId = R.id.button_ai_mode
        val buttonAiMode = ViewBindingUtils.findChildViewById(R.id.button_ai_mode, dialogView) as MaterialButton?
        if (buttonAiMode != null) {
            missingId = R.id.button_non_ai_mode
            val buttonNonAiMode = ViewBindingUtils.findChildViewById(R.id.button_non_ai_mode, dialogView) as MaterialButton?
            if (buttonNonAiMode != null) {
                missingId = R.id.checkbox_remember
                val checkboxRemember = ViewBindingUtils.findChildViewById(R.id.checkbox_remember, dialogView) as CheckBox?
                if (checkboxRemember != null) {
                    missingId = R.id.textview_ai_desc
                    if (ViewBindingUtils.findChildViewById(R.id.textview_ai_desc, dialogView) as TextView? != null) {
                        missingId = R.id.textview_non_ai_desc
                        if (ViewBindingUtils.findChildViewById(R.id.textview_non_ai_desc, dialogView) as TextView? != null) {
                            missingId = R.id.textview_title
                            if (ViewBindingUtils.findChildViewById(R.id.textview_title, dialogView) as TextView? != null) {
                                missingId = R.id.textview_watch_video_tutorial
                                val textWatchVideoTutorial =
                                    ViewBindingUtils.findChildViewById(R.id.textview_watch_video_tutorial, dialogView) as TextView?
                                if (textWatchVideoTutorial != null) {
                                    val layout = dialogView as ConstraintLayout

                                    // Each mode button dismisses the dialog before starting that
                                    // mode.
                                    buttonAiMode.setOnClickListener(DebouncedClickListener {
                                        dialog.dismiss()
                                        onAiMode()
                                    })

                                    buttonNonAiMode.setOnClickListener(DebouncedClickListener {
                                        dialog.dismiss()
                                        onNonAiMode()
                                    })

                                    // The checkbox updates the ignored flag as soon as it is
                                    // toggled, so the next call takes the early stored-mode path.
                                    checkboxRemember.setOnCheckedChangeListener { _, isChecked ->
                                        DialogHelper.setDialogIgnored(key, isChecked)
                                    }

                                    textWatchVideoTutorial.setOnClickListener(DebouncedClickListener {
                                        openTutorial()
                                    })

                                    dialog.setContentView(layout)
                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven required views is missing from the inflated
        // layout.
        ThrowHelper.fail("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
    }

    /**
     * Dispatches the close action first, saves the mode, then starts NonAITeleprompterService with
     * the project id and the "start_service" action.
     */
    fun startHoverTeleprompterService(context: Context, aiMode: Boolean, projectID: Long) {
        val hub = SharedComponentHub.getInstance(context)
        val closeIntent = Intent().apply {
            action = "action.hover.teleprompter.close"
        }
        hub.dispatchIntent(closeIntent)

        saveTeleprompterMode(context, aiMode)

        val intent = Intent(
            context,
            NonAITeleprompterService::class.java
        ).apply {
            putExtra("project_id", projectID)
            action = "start_service"
        }

        // startForegroundService obliges the started service to call startForeground within the
        // platform's time limit.
        context.startForegroundService(intent)
        Analytics.trackEvent(ScriptViewType("hover_auto_scroll"), ScriptViewType::class.java)
    }

    /**
     * Reads, changes and writes the stored ScriptPromptSettings. Missing or unparsable JSON starts
     * from a new ScriptPromptSettings().
     */
    fun saveTeleprompterMode(context: Context, aiMode: Boolean) {
        val storedJson = MmkvPrefs.getMmkvValue("scriptPromptSettingsSharePreferenceKey", "") as String
        val storedSettings = if (storedJson.length > 0) {
            try {
                JsonUtil.json.decodeFromString(ScriptPromptSettings.serializer().nullable, storedJson)
            } catch (e: SerializationException) {
                JsonLog.serializationError(
                    JsonLog.message(
                        "Failed to deserialize ", ScriptPromptSettings::class.java,
                        " object from JSON >> ", storedJson, " <<: "
                    ),
                    e, LogTag.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                JsonLog.argumentError(
                    JsonLog.message(
                        "Failed to deserialize ", ScriptPromptSettings::class.java,
                        " object from JSON >> ", storedJson, " <<: "
                    ),
                    e, LogTag.Util
                )
                null
            }
        } else {
            null
        }
        val scriptPromptSettings = storedSettings ?: ScriptPromptSettings()

        if (scriptPromptSettings.bound == null) {
            val screenSize = ScreenUtils.getScreenSize(context)
            // The default bound spans the full screen width from the top edge and is 300dp tall,
            // converted to pixels.
            scriptPromptSettings.bound = Rect(0, 0, screenSize.x, ScreenUtils.dpToPx(context, 300f))
        }

        scriptPromptSettings.fontSettings.mode = if (aiMode) TeleprompterMode.MODE_AI else TeleprompterMode.MODE_NON_AI

        // If encoding fails the result is null and nothing is written, so the previously stored
        // JSON stays.
        val settingString = try {
            JsonUtil.json.encodeToString(ScriptPromptSettings.serializer(), scriptPromptSettings)
        } catch (e: SerializationException) {
            SerializeLog.serializationError(
                "Failed to serialize ", ScriptPromptSettings::class.java, " object to JSON: ", e, LogTag.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            SerializeLog.argumentError(
                "Failed to serialize ", ScriptPromptSettings::class.java, " object to JSON: ", e, LogTag.Util
            )
            null
        }

        if (settingString != null) {
            MmkvPrefs.putMmkvValue("scriptPromptSettingsSharePreferenceKey", settingString)
        }
    }
}
