/*
 * Turns one callback into one of twenty dashboard behaviors, chosen by a byte code fixed when the
 * instance is built, and every behavior acts on the host FragmentHost2. Callers hand an instance
 * to a list, dialog, picker or observer; when it fires, invoke routes the argument to the matching
 * handler, which casts it to the type that handler expects. Handlers use the fragment's view
 * models, navigation helpers, analytics loggers and MMKV-backed preferences. Several handlers
 * build new instances with other codes (9, 10, 12, 13) as follow-up callbacks, so one user action
 * can pass through two handlers in turn. On normal completion a handler returns Unit.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.tencent.mmkv.MMKV
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.android.activity.ArTemplateActivity
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity
import com.rennovel.vlogger.android.airemoval.PreRemovalActivity
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity
import com.rennovel.vlogger.android.bi.AccountBetaEntryClick
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.EditProjectClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.bi.EventWithStartSession
import com.rennovel.vlogger.android.bi.HomeBannerClick
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.MyVideoCardClick
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.fakedoor.FakeDoorActivity
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity
import com.rennovel.vlogger.android.shoppinghost.photoblend.FusionActivity
import com.rennovel.vlogger.android.talkingphoto.imageselect.views.TalkingPhotoImageSelectActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader

/**
 * Implements the Kotlin function type so an instance can go anywhere a single-argument callback is
 * expected. The action code picks the behavior once, at construction, and cannot change, so each
 * distinct behavior needs its own instance.
 */
class DashboardActionHandler(
    val fragment: FragmentHost2,
    val action: Byte,
) : (Any?) -> Any? {
    /**
     * The when maps codes 0 to 18 to their own handlers. Any other value falls to handleAction19,
     * including negative values, because Byte is signed. For example,
     * DashboardActionHandler(fragment, 13) invoked with a LivePlatform runs handleAction13, and a
     * code of 25 or of -1 runs handleAction19.
     */
    override fun invoke(p0: Any?): Any? {
        when (action.toInt()) {
            0 -> return handleAction0(p0)
            1 -> return handleAction1(p0)
            2 -> return handleAction2(p0)
            3 -> return handleAction3(p0)
            4 -> return handleAction4(p0)
            5 -> return handleAction5(p0)
            6 -> return handleAction6(p0)
            7 -> return handleAction7(p0)
            8 -> return handleAction8(p0)
            9 -> return handleAction9(p0)
            10 -> return handleAction10(p0)
            11 -> return handleAction11(p0)
            12 -> return handleAction12(p0)
            13 -> return handleAction13(p0)
            14 -> return handleAction14(p0)
            15 -> return handleAction15(p0)
            16 -> return handleAction16(p0)
            17 -> return handleAction17(p0)
            18 -> return handleAction18(p0)
            else -> return handleAction19(p0)
        }
    }

    // Reports a view missing from the debug settings layout.
    private fun missingView(view: View, id: Int): Any? {
        // getResourceName turns the numeric ID into its "package:type/name" form, so the message
        // names the missing view. The null return lets callers write "return missingView(...)" and
        // stop building the sheet.
        ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    // Shows the debug settings bottom sheet.
    private fun handleAction0(p0: Any?): Any? {
        val fragment: FragmentHost2 = this.fragment
        // Logs before inflating, so the entry is written even when a lookup below aborts the
        // method.
        Logger5.debug(LogCategory.App, "show debug panel")
        val layoutInflater: LayoutInflater = fragment.layoutInflater
        // Inflates with no parent and attachToRoot false. The tree is not attached here; it
        // becomes the dialog's content further down.
        val view: View = layoutInflater.inflate(R.layout.bottom_dialog_debug_settings_menu, null, false)
        // Each lookup casts to the widget class the layout must hold. A null result ends the whole
        // method through missingView, so the sheet is never shown with a partial layout. Lookups
        // whose result is not kept serve only as presence checks.
        ViewFinder.find(R.id.button_clear_finish_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_finish_command)
        ViewFinder.find(R.id.button_clear_next_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_next_command)
        ViewFinder.find(R.id.button_clear_pause_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_pause_command)
        ViewFinder.find(R.id.button_clear_previous_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_previous_command)
        ViewFinder.find(R.id.button_clear_recapture_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_recapture_command)
        ViewFinder.find(R.id.button_clear_start_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_clear_start_command)
        ViewFinder.find(R.id.button_finish_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_finish_command)
        // Both toggle groups are kept. The record mode group gets a listener, and the human
        // segment group also gets its starting checked button.
        val humanSegmentGroup = ViewFinder.find(R.id.button_group_human_segment_model, view) as MaterialButtonToggleGroup?
            ?: return missingView(view, R.id.button_group_human_segment_model)
        val recordModeGroup = ViewFinder.find(R.id.button_group_record_mode_setting, view) as MaterialButtonToggleGroup?
            ?: return missingView(view, R.id.button_group_record_mode_setting)
        ViewFinder.find(R.id.button_human_segment_model_high, view) as MaterialButton?
            ?: return missingView(view, R.id.button_human_segment_model_high)
        ViewFinder.find(R.id.button_human_segment_model_low, view) as MaterialButton?
            ?: return missingView(view, R.id.button_human_segment_model_low)
        ViewFinder.find(R.id.button_next_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_next_command)
        ViewFinder.find(R.id.button_pause_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_pause_command)
        ViewFinder.find(R.id.button_previous_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_previous_command)
        ViewFinder.find(R.id.button_recapture_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_recapture_command)
        ViewFinder.find(R.id.button_record_mode_free, view) as MaterialButton?
            ?: return missingView(view, R.id.button_record_mode_free)
        ViewFinder.find(R.id.button_record_mode_null, view) as MaterialButton?
            ?: return missingView(view, R.id.button_record_mode_null)
        ViewFinder.find(R.id.button_record_mode_trial_vip, view) as MaterialButton?
            ?: return missingView(view, R.id.button_record_mode_trial_vip)
        ViewFinder.find(R.id.button_record_mode_vip, view) as MaterialButton?
            ?: return missingView(view, R.id.button_record_mode_vip)
        ViewFinder.find(R.id.button_start_command, view) as MaterialButton?
            ?: return missingView(view, R.id.button_start_command)
        // The two checkboxes are kept because each gets a DialogCheckListener further down.
        val avatarCheckingBox = ViewFinder.find(R.id.checkbox_enable_avatar_checking, view) as MaterialCheckBox?
            ?: return missingView(view, R.id.checkbox_enable_avatar_checking)
        val matchTextBox = ViewFinder.find(R.id.checkbox_show_match_text, view) as MaterialCheckBox?
            ?: return missingView(view, R.id.checkbox_show_match_text)
        val clearFteButton = ViewFinder.find(R.id.clear_fte, view) as MaterialButton?
            ?: return missingView(view, R.id.clear_fte)
        ViewFinder.find(R.id.daily_allowance_delete_server, view) as MaterialButton?
            ?: return missingView(view, R.id.daily_allowance_delete_server)
        ViewFinder.find(R.id.daily_allowance_reset_time, view) as TextView?
            ?: return missingView(view, R.id.daily_allowance_reset_time)
        val dailyAllowanceRevert = ViewFinder.find(R.id.daily_allowance_revert, view) as MaterialButton?
            ?: return missingView(view, R.id.daily_allowance_revert)
        ViewFinder.find(R.id.daily_allowance_setting, view) as LinearLayout?
            ?: return missingView(view, R.id.daily_allowance_setting)
        // This text view later shows the formatted reset time of the stored daily allowance, when
        // one decodes.
        val dailyAllowanceText = ViewFinder.find(R.id.daily_allowance_text, view) as TextView?
            ?: return missingView(view, R.id.daily_allowance_text)
        val decreaseDailyAllowance = ViewFinder.find(R.id.decrease_daily_allowance_5min, view) as MaterialButton?
            ?: return missingView(view, R.id.decrease_daily_allowance_5min)
        val decreaseExportTimes = ViewFinder.find(R.id.decrease_export_times, view) as MaterialButton?
            ?: return missingView(view, R.id.decrease_export_times)
        val decreaseRecordTime = ViewFinder.find(R.id.decrease_record_time_10s, view) as MaterialButton?
            ?: return missingView(view, R.id.decrease_record_time_10s)
        val decreaseRecordTimes = ViewFinder.find(R.id.decrease_record_times, view) as MaterialButton?
            ?: return missingView(view, R.id.decrease_record_times)
        ViewFinder.find(R.id.editTextView_command_text, view) as TextInputEditText?
            ?: return missingView(view, R.id.editTextView_command_text)
        ViewFinder.find(R.id.editTextView_h5_debug_endpoint, view) as TextView?
            ?: return missingView(view, R.id.editTextView_h5_debug_endpoint)
        val exportTimes = ViewFinder.find(R.id.export_times, view) as TextView?
            ?: return missingView(view, R.id.export_times)
        ViewFinder.find(R.id.export_times_setting, view) as LinearLayout?
            ?: return missingView(view, R.id.export_times_setting)
        ViewFinder.find(R.id.export_times_text, view) as TextView?
            ?: return missingView(view, R.id.export_times_text)
        val increaseDailyAllowance = ViewFinder.find(R.id.increase_daily_allowance_5min, view) as MaterialButton?
            ?: return missingView(view, R.id.increase_daily_allowance_5min)
        val increaseExportTimes = ViewFinder.find(R.id.increase_export_times, view) as MaterialButton?
            ?: return missingView(view, R.id.increase_export_times)
        val increaseRecordTime = ViewFinder.find(R.id.increase_record_time_10s, view) as MaterialButton?
            ?: return missingView(view, R.id.increase_record_time_10s)
        val increaseRecordTimes = ViewFinder.find(R.id.increase_record_times, view) as MaterialButton?
            ?: return missingView(view, R.id.increase_record_times)
        // This button's click runs handleAction9 through a fresh handler with code 9.
        val loadLocalProject = ViewFinder.find(R.id.load_local_project, view) as MaterialButton?
            ?: return missingView(view, R.id.load_local_project)
        val matchFuzzynessValue = ViewFinder.find(R.id.match_fuzzyness_value, view) as TextView?
            ?: return missingView(view, R.id.match_fuzzyness_value)
        val packagingApiSwitch = ViewFinder.find(R.id.packaging_template_api_switch, view) as MaterialButton?
            ?: return missingView(view, R.id.packaging_template_api_switch)
        val recordRemainingTime = ViewFinder.find(R.id.record_remaining_time, view) as TextView?
            ?: return missingView(view, R.id.record_remaining_time)
        ViewFinder.find(R.id.record_time_setting, view) as LinearLayout?
            ?: return missingView(view, R.id.record_time_setting)
        ViewFinder.find(R.id.record_time_text, view) as TextView?
            ?: return missingView(view, R.id.record_time_text)
        val recordTimes = ViewFinder.find(R.id.record_times, view) as TextView?
            ?: return missingView(view, R.id.record_times)
        ViewFinder.find(R.id.record_times_setting, view) as LinearLayout?
            ?: return missingView(view, R.id.record_times_setting)
        ViewFinder.find(R.id.record_times_text, view) as TextView?
            ?: return missingView(view, R.id.record_times_text)
        ViewFinder.find(R.id.seekbar_match, view) as LinearLayout?
            ?: return missingView(view, R.id.seekbar_match)
        // The seek bar and its value label both go into the binding, so SeekBarLabelListener can
        // reach the label.
        val fuzzynessSeekBar = ViewFinder.find(R.id.seekbar_match_fuzzyness, view) as SeekBar?
            ?: return missingView(view, R.id.seekbar_match_fuzzyness)
        val exportTimesSlider = ViewFinder.find(R.id.slider_export_times, view) as Slider?
            ?: return missingView(view, R.id.slider_export_times)
        ViewFinder.find(R.id.slider_finish_command, view) as Slider?
            ?: return missingView(view, R.id.slider_finish_command)
        ViewFinder.find(R.id.slider_next_command, view) as Slider?
            ?: return missingView(view, R.id.slider_next_command)
        ViewFinder.find(R.id.slider_pause_command, view) as Slider?
            ?: return missingView(view, R.id.slider_pause_command)
        ViewFinder.find(R.id.slider_previous_command, view) as Slider?
            ?: return missingView(view, R.id.slider_previous_command)
        ViewFinder.find(R.id.slider_recapture_command, view) as Slider?
            ?: return missingView(view, R.id.slider_recapture_command)
        val recordTimesSlider = ViewFinder.find(R.id.slider_record_times, view) as Slider?
            ?: return missingView(view, R.id.slider_record_times)
        ViewFinder.find(R.id.slider_start_command, view) as Slider?
            ?: return missingView(view, R.id.slider_start_command)
        // The layout root must be a ScrollView. Any other root type makes this cast throw before
        // the dialog exists.
        val root = view as ScrollView
        // The binding holds only the widgets that listeners or setup code use later. Arguments are
        // positional, so their order must match the binding constructor.
        val binding = BottomDialogDebugSettingsMenuBinding(
            root,
            humanSegmentGroup,
            recordModeGroup,
            avatarCheckingBox,
            matchTextBox,
            clearFteButton,
            dailyAllowanceRevert,
            dailyAllowanceText,
            decreaseDailyAllowance,
            decreaseExportTimes,
            decreaseRecordTime,
            decreaseRecordTimes,
            exportTimes,
            increaseDailyAllowance,
            increaseExportTimes,
            increaseRecordTime,
            increaseRecordTimes,
            loadLocalProject,
            matchFuzzynessValue,
            packagingApiSwitch,
            recordRemainingTime,
            recordTimes,
            fuzzynessSeekBar,
            exportTimesSlider,
            recordTimesSlider
        )
        // The dialog uses the fragment's context. Its content is set before any listener is wired,
        // and it is shown only at the end.
        val avatarMarkDialog = AvatarMarkDialog(fragment.requireContext())
        avatarMarkDialog.setContentView(root)
        // The same ActionInvoker3 object is run once now, during setup, and is then wrapped in
        // ActionFunction2 and handed to the packaging switch's click wrapper.
        val ix = ActionInvoker3(28, binding)
        ix.invoke()
        val fob = ActionFunction2(5, ix)
        packagingApiSwitch.setOnClickListener(ClickListenerWrapper(fob))
        // Both checkboxes use DialogCheckListener with the same binding. The trailing 0 or 1
        // selects which of its two behaviors applies.
        matchTextBox.setOnCheckedChangeListener(DialogCheckListener(binding, 0))
        fuzzynessSeekBar.setOnSeekBarChangeListener(SeekBarLabelListener(binding))
        avatarCheckingBox.setOnCheckedChangeListener(DialogCheckListener(binding, 1))
        // The record-count key joins BiEventReporter.userKeyPrefix with a fixed suffix, so the
        // stored count is scoped by that prefix.
        val recordCountKey = Strings.concat(BiEventReporter.userKeyPrefix, "/recordingCountKey")
        // Increase and decrease share one key and one listener class and differ only in mode 0 or
        // 1. The export pair below uses modes 2 and 3 of the same class.
        increaseRecordTimes.setOnClickListener(RecordCountListener(recordCountKey, binding, 0))
        decreaseRecordTimes.setOnClickListener(RecordCountListener(recordCountKey, binding, 1))
        // The display starts from the stored count, defaulting to 0 when the key is absent, so a
        // fresh store shows "0". The Number cast accepts whatever numeric type the getter returns
        // before converting to Int.
        recordTimes.setText((MmkvPrefs.get(recordCountKey, 0) as Number).toInt().toString())
        // The export key follows the same prefix-plus-"/" layout as the record key, with
        // Constant.Key.VIDEO_EXPORT_TIMES as the suffix.
        val exportTimesKey = BiEventReporter.userKeyPrefix + "/" + Constant.Key.VIDEO_EXPORT_TIMES
        increaseExportTimes.setOnClickListener(RecordCountListener(exportTimesKey, binding, 2))
        decreaseExportTimes.setOnClickListener(RecordCountListener(exportTimesKey, binding, 3))
        exportTimes.setText((MmkvPrefs.get(exportTimesKey, 0) as Number).toInt().toString())
        // A new handler with code 9 is built instead of reusing this one, because this instance's
        // code is 0 and would reopen the sheet.
        loadLocalProject.setOnClickListener(ClickListenerWrapper(DashboardActionHandler(fragment, 9)))
        clearFteButton.setOnClickListener(ClickListenerWrapper(DebugAction(20)))
        // The daily allowance is stored as a JSON string. The "" default covers the missing-key
        // case, and in that case nothing is decoded.
        val key = Constant.Key.VIP_DAILY_ALLOWANCE
        val allowanceJson = MmkvPrefs.get(key, "") as String
        // Only a non-empty string is decoded. An absent or empty value yields null, and the
        // allowance text keeps its layout default.
        val decoded: Any? = if (allowanceJson.length > 0) {
            try {
                // Uses a nullable serializer, so a stored JSON literal null also decodes to null
                // rather than failing.
                DateSerializerModule.json.decodeFromString(
                    CoroutineUtils.nullable(DailyAllowanceResponse.serializer()),
                    allowanceJson
                )
            } catch (e: SerializationError) {
                // A serialization failure and an IllegalArgumentException are each logged with the
                // raw JSON and turned into null, so a malformed stored value does not stop the
                // sheet from opening.
                LogHelper.logSerializationError(
                    LogHelper.buildMessage("Failed to deserialize ", DailyAllowanceResponse::class.java,
                        " object from JSON >> ", allowanceJson, " <<: "),
                    e, LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                LogHelper.logArgumentError(
                    LogHelper.buildMessage("Failed to deserialize ", DailyAllowanceResponse::class.java,
                        " object from JSON >> ", allowanceJson, " <<: "),
                    e, LogCategory.Util
                )
                null
            }
        } else null
        // The reset time is written to the text view only when a response decoded. In every other
        // case the view is left untouched.
        val dailyAllowanceResponse = decoded as DailyAllowanceResponse?
        if (dailyAllowanceResponse != null) {
            binding.dailyAllowanceText.setText(DateFormatter.format(dailyAllowanceResponse.resetTime))
        }
        // The 5-minute allowance buttons share the allowance key and use CounterStepListener in
        // modes 0 and 1. Unlike the record-time buttons, these listeners go through
        // ClickListenerWrapper.
        binding.increaseDailyAllowance5min.setOnClickListener(ClickListenerWrapper(CounterStepListener(key, binding, 0)))
        binding.decreaseDailyAllowance5min.setOnClickListener(ClickListenerWrapper(CounterStepListener(key, binding, 1)))
        // Record-time increase, decrease and allowance revert all use StepperClickListener on the
        // binding, in modes 0, 1 and 2.
        binding.increaseRecordTime10s.setOnClickListener(StepperClickListener(binding, 0))
        binding.decreaseRecordTime10s.setOnClickListener(StepperClickListener(binding, 1))
        binding.dailyAllowanceRevert.setOnClickListener(StepperClickListener(binding, 2))
        binding.buttonGroupRecordModeSetting.a(ToggleListener(0))
        // The stored model type picks the starting button. A value of 0, also returned when the
        // key is absent, checks the high button. A value of 1 checks the low button. Any other
        // value checks neither button.
        val intValue: Int = (MmkvPrefs.get(Constant.Key.HUMAN_SEGMENT_MODEL_TYPE, 0) as Number).toInt()
        if (intValue != 0) {
            if (intValue == 1) {
                humanSegmentGroup.c(R.id.button_human_segment_model_low, true)
            }
        } else {
            humanSegmentGroup.c(R.id.button_human_segment_model_high, true)
        }
        // The toggle listener is added only after the starting button is set, so it was not
        // registered while that button was checked.
        humanSegmentGroup.a(ToggleListener(1))
        // The behavior is created on demand when absent. The following !! depends on
        // ensureBehavior having filled it.
        if (avatarMarkDialog.behavior == null) {
            avatarMarkDialog.ensureBehavior()
        }
        // Dragging is turned off so the sheet cannot be swiped closed. It is shown only after
        // every listener is in place.
        avatarMarkDialog.behavior!!.setDraggable(false)
        avatarMarkDialog.show()
        return Unit
    }

    /**
     * The input must be a list of permission names, which is passed to the launcher as an array.
     * The grant result comes back through the launcher's own callback, not through this return
     * value.
     */
    private fun handleAction1(p0: Any?): Any? {
        val list = p0 as List<String>
        fragment.requestStoragePermissionLauncher.launch(list.toTypedArray())
        return Unit
    }

    /**
     * Handles a home banner tap. It opens the banner with the DashboardBanner source and the
     * HOME_BANNER entrance, then reports a HomeBannerClick carrying the banner id and title.
     * handleAction5 differs only in its entrance constant and in sending no click report.
     */
    private fun handleAction2(p0: Any?): Any? {
        val banner = p0 as BannerConfig
        val fragment: FragmentHost2 = this.fragment
        val source = MembershipCenterPageVisit.Source.DashboardBanner
        val entrance = PromotionDialogFragment.HOME_BANNER
        val context = fragment.requireContext()
        val parentFragmentManager = fragment.parentFragmentManager
        DialogLinkUtils.openBanner(banner, context, parentFragmentManager, source, ContentLambda(entrance, fragment, 29))
        val bannerId = banner.id
        val bannerTitle = banner.title
        val click = HomeBannerClick()
        click.bannerId = bannerId
        click.bannerTitle = bannerTitle
        BiEventReporter.report(click, HomeBannerClick::class.java)
        return Unit
    }

    /**
     * Branches on the ToolKind ordinal, so the order of the enum's constants decides which tool
     * each entry opens. Reordering them remaps the tools silently, and an ordinal above 23 throws
     * NoWhenBranchMatchedException.
     */
    private fun handleAction3(p0: Any?): Any? {
        val toolKind = p0 as ToolKind
        val fragment: FragmentHost2 = this.fragment
        when (toolKind.ordinal) {
            0 -> {
                // These tool branches log through the dashboard view model. Most later branches
                // call AnalyticsLogger directly.
                fragment.dashboardViewModel.trackEvent(Event.CreateHostProjectClick)
                fragment.createHostProject(true)
            }
            1 -> {
                fragment.dashboardViewModel.trackEvent(Event.CreateHostWithARProjectClick)
                fragment.createProject(ProjectModelResponse.Type.HostWithAR)
            }
            2 -> {
                fragment.dashboardViewModel.trackEvent(Event.CreateARProjectClick)
                val context = fragment.requireContext()
                val intent = Intent(context, ArTemplateActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            3 -> {
                // The platform is read straight from the default MMKV instance. The decode runs
                // only when the key exists, so a missing key leaves platform null.
                val key = Constant.Key.LIVE_PLATFORM.toString()
                val mmkv = MMKV.defaultMMKV()
                var platform: String? = null
                if (mmkv.containsKey(key)) {
                    platform = mmkv.decodeString(key) as String
                }
                // A stored non-empty platform starts the stream at once. A null or empty platform
                // opens a picker dialog whose callback is handler code 13, and handleAction13
                // saves the choice and then starts the stream. The click event is tracked on both
                // paths.
                if (platform != null && platform.length != 0) {
                    fragment.startLiveStream()
                } else {
                    DialogHelper.createLivePlatformDialog(fragment.requireContext(), DashboardActionHandler(fragment, 13)).show()
                }
                AnalyticsLogger.trackEvent(Event.ScreenRecordLiveStreamClick)
            }
            4 -> {
                fragment.createHostProject(false)
                AnalyticsLogger.trackEvent(Event.BackgroundRecordEntryClick)
            }
            5 -> {
                // The compose dialog is shown on the parent fragment manager with no tag. The
                // start-session event is both tracked and reported to BI.
                val content = ComposeLambda(25, fragment)
                ComposeDialogs.create(ComposableContent(1663158135, content, true)).show(fragment.parentFragmentManager, null)
                val session: EventWithStartSession = SessionEvents.withStartSession(Event.TextExtractEntryClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithStartSession::class.java)
            }
            6 -> {
                // When offline, only a toast appears and no picker opens. When online, the pending
                // request and the code-10 callback are stored before the picker launches, so they
                // are in place when the chosen video comes back. The entry event is tracked in
                // both cases.
                if (!NetworkMonitor.connected) {
                    ToastHelper.showRes(fragment.context, R.string.general_network_disconnected)
                } else {
                    fragment.pendingPickRequest = FragmentHost2.DENOISE_REQUEST
                    fragment.onVideoPicked = DashboardActionHandler(fragment, 10)
                    fragment.launchVideoPicker()
                }
                AnalyticsLogger.trackEvent(Event.DenoiseExportEntryClick)
            }
            7 -> {
                // Passes null for the resource, unlike handleAction7, which hands over a selected
                // URI with a different source tag.
                fragment.openSubtitleExport(null, "add_subtitle")
                AnalyticsLogger.trackEvent(Event.SubtitleExportEntryClick)
            }
            8 -> {
                val session: EventWithStartSession = SessionEvents.withStartSession(Event.DashboardHoverTeleprompterClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithStartSession::class.java)
                // Branch 8 opens the teleprompter in HoverTeleprompter mode; branch 10 opens the
                // same navigator in Teleprompter mode.
                TeleprompterNavigator.open(fragment.requireContext(), TeleprompterMode.HoverTeleprompter)
            }
            9 -> {
                val session: EventWithStartSession = SessionEvents.withStartSession(Event.DashboardAIBlessClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithStartSession::class.java)
                val click = ButtonClick()
                click.buttonName = "ai_copy"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                val dashboardViewModel = fragment.dashboardViewModel
                // The AI copy intent is emitted through the view model's startActivityEvent
                // instead of being started here. Two events, a session event and a ButtonClick,
                // are recorded first.
                val intent = OsLauncher.aiCopyIntent(fragment.requireActivity(), null, "app_home")
                dashboardViewModel.startActivityEvent.emit(intent)
            }
            10 -> {
                fragment.dashboardViewModel.trackEvent(Event.DashboardTeleprompterClick)
                TeleprompterNavigator.open(fragment.requireContext(), TeleprompterMode.Teleprompter)
            }
            11 -> {
                AnalyticsLogger.trackEvent(Event.RemovalClick)
                val context = fragment.requireContext()
                context.startActivity(Intent(context, PreRemovalActivity::class.java))
            }
            12 -> {
                fragment.openAiTrim(true)
                AnalyticsLogger.trackEvent(Event.HomeAITrimClick)
            }
            13 -> {
                AnalyticsLogger.trackEvent(Event.HomeLinkVideoExtractClick)
                val launcher = fragment.linkExtractorLauncher
                val context = fragment.context
                // Started through the fragment's launcher, so the extractor's result returns to
                // the fragment. Uses nullable context, unlike most branches here that use
                // requireContext.
                launcher.launch(Intent(context, LinkExtractorActivity::class.java))
            }
            14 -> {
                AnalyticsLogger.trackEvent(Event.HomeTalkingPhotoClick)
                val context = fragment.requireContext()
                context.startActivity(Intent(context, TalkingPhotoImageSelectActivity::class.java))
            }
            15 -> {
                AnalyticsLogger.trackEvent(Event.HomeAIAvatarClick)
                val context = fragment.requireContext()
                // Two events are tracked, the click and then the purpose-page visit, before the
                // introduction opens with sourcePage "HomePage".
                AnalyticsLogger.trackEvent(Event.AIAvatarPurposePageVisit)
                val intent = Intent(context, AvatarIntroductionActivity::class.java)
                intent.putExtra("sourcePage", "HomePage")
                context.startActivity(intent)
            }
            16 -> {
                Logger5.debug(LogCategory.App, "\ud83d\udcca AiCoverShell: dashboard_ai_cover_click")
                val click = ButtonClick()
                click.buttonName = "home_ai_cover"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                AiCoverNavigator.open(fragment.requireContext(), AiCoverEntry.HOME_GRID)
            }
            17 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ProhibitedWordHomeActivity::class.java))
            }
            18 -> {
                val manager = FakeDoorStore.manager
                val state = manager.state.value
                val entry = state.entry
                // A click is reported only when the fake door state has an entry. Its status is
                // "booked" when a booking exists and "not_booked" otherwise. The activity opens
                // whether or not an entry exists.
                if (entry != null) {
                    val booked = state.booking != null
                    val click = AccountBetaEntryClick(entry.id, if (booked) "booked" else "not_booked")
                    AnalyticsLogger.track(click)
                    BiEventReporter.report(click, AccountBetaEntryClick::class.java)
                }
                val context = fragment.requireContext()
                context.startActivity(Intent(context, FakeDoorActivity::class.java))
            }
            19 -> {
                val click = ButtonClick()
                click.buttonName = "hot_script"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                // Branches 19 and 23 both call CreationNavigator with the same first and last
                // arguments and differ only in the middle argument, 2 versus 0.
                CreationNavigator.open(fragment.requireContext(), 1, 2, 8)
            }
            20 -> {
                val click = ButtonClick()
                click.buttonName = "sales_video"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                val context = fragment.requireContext()
                context.startActivity(Intent(context, FusionActivity::class.java))
            }
            21 -> {
                val click = ButtonClick()
                click.buttonName = "talking_video"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                // Branches 21 and 22 open the same avatar list with the same argument. They differ
                // only in the events recorded.
                AvatarListNavigator.open(fragment.requireContext(), 2)
            }
            22 -> {
                AnalyticsLogger.trackEvent(Event.HomeAIAvatarClick)
                AvatarListNavigator.open(fragment.requireContext(), 2)
            }
            23 -> {
                val click = ButtonClick()
                click.buttonName = "package_temp"
                AnalyticsLogger.track(click)
                BiEventReporter.report(click, ButtonClick::class.java)
                CreationNavigator.open(fragment.requireContext(), 1, 0, 8)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles a project card tap. The edit click is reported first. A regular project is stored as
     * the selection and opened directly. A sample is first turned into a new project and opened
     * once creation finishes.
     */
    private fun handleAction4(p0: Any?): Any? {
        val scriptEntry = p0 as ScriptEntry
        val click = EditProjectClick(scriptEntry.id.toString(), "HomePage")
        AnalyticsLogger.track(click)
        BiEventReporter.report(click, EditProjectClick::class.java)
        if (!scriptEntry.isSample) {
            fragment.projectListViewModel.selectedProject = scriptEntry
            fragment.openProject(scriptEntry)
        } else {
            // This code-12 handler is the follow-up callback, and handleAction12 opens the project
            // it receives.
            val onCreated = DashboardActionHandler(fragment, 12)
            Logger5.info(LogCategory.App, "Dashboard: create from sample project: %s", scriptEntry.name)
            fragment.showLoading()
            val projectListViewModel = fragment.projectListViewModel
            val result = ResultEvent()
            // Creation runs in the view model's scope on the IO dispatcher and receives the
            // ResultEvent that is observed below.
            CoroutineStarter.launch(
                ViewModelScopes.scopeOf(projectListViewModel),
                IoDispatcher.dispatcher,
                SampleProjectCreateBlock(projectListViewModel, scriptEntry, result, null),
                2
            )
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // The result is observed against the view lifecycle owner, so the follow-up stops with
            // the fragment's view. The loading indicator shown above is left to the observer path.
            LiveEvents.observe(result, viewLifecycleOwner, FragmentObserver(fragment, onCreated, 6))
        }
        return Unit
    }

    private fun handleAction5(p0: Any?): Any? {
        val banner = p0 as BannerConfig
        val source = MembershipCenterPageVisit.Source.DashboardBanner
        val entrance = PromotionDialogFragment.DASHBOARD_BANNER
        val context = fragment.requireContext()
        val parentFragmentManager = fragment.parentFragmentManager
        DialogLinkUtils.openBanner(banner, context, parentFragmentManager, source, ContentLambda(entrance, fragment, 29))
        return Unit
    }

    /**
     * Reports a MyVideoCardClick built from the item's type and status labels. A non-null kind
     * other than Completed opens the creation list. A Completed kind or a null kind opens a
     * preview chosen by the item's previewParams type.
     */
    private fun handleAction6(p0: Any?): Any? {
        val myVideoItem = p0 as MyVideoItem
        val videoType = EnumValue.typeLabel(myVideoItem.type)
        val videoStatus = EnumValue.statusLabel(myVideoItem)
        val click = MyVideoCardClick(videoType, videoStatus, "Home")
        AnalyticsLogger.track(click)
        BiEventReporter.report(click, MyVideoCardClick::class.java)
        val kind: MediaType2? = myVideoItem.kind
        if (kind != null && kind != MediaType2.Completed) {
            CreationNavigator.open(fragment.requireContext(), 2, 1, 8)
        } else {
            val context = fragment.requireContext()
            when (val params = myVideoItem.previewParams) {
                is LocalVideoPreview -> VideoPlayerActivity.playLocal(context, params.path)
                is RemoteVideoPreview -> VideoPlayerActivity.playRemote(context, params.url)
                is RemovalPreview -> {
                    // A null title is passed on as an empty string.
                    val title = params.title
                    OsLauncher.openRemovalResult(
                        context, params.taskId, title ?: "", params.sourceUrl, params.resultUrl,
                        params.coverUrl, params.width, params.height, params.duration
                    )
                }
                is TalkingPhotoPreview -> {
                    // Style and voice are resolved only from stored values that are present. A
                    // missing value stays null and is passed on as null.
                    val styleValue = params.styleValue
                    val style: TalkingPhotoStyle? = if (styleValue != null) TalkingPhotoStyle.fromValue(styleValue) else null
                    var voice: TalkingPhotoVoice? = null
                    val voiceValue = params.voiceValue
                    if (voiceValue != null) {
                        voice = TalkingPhotoVoice.fromValue(voiceValue)
                    }
                    TalkingPhotoPreviewNavigation.open(
                        context, style, voice, params.taskId, params.videoUrl, params.coverUrl, params.imageUrl
                    )
                }
                is SalesVideoPreview -> OsLauncher.openSalesVideo(
                    context, params.taskId, params.videoUrl, params.coverUrl, params.productImage, params.title, null
                )
                is AvatarPreview -> SeAppLauncher.openAvatarPreview(
                    context, params.taskId, params.videoUrl, null, params.coverUrl, params.title,
                    "AI_AVATAR", false, params.avatarId, params.voiceId, 128
                )
                is AvatarBgReplacementPreview -> SeAppLauncher.openAvatarPreview(
                    context, params.taskId, params.videoUrl, null, params.coverUrl, params.title,
                    "AI_AVATAR_BG_REPLACEMENT", false, null, null, 896
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }

    private fun handleAction7(p0: Any?): Any? {
        // The input must be a ResourceUri. It is opened for subtitle export under the
        // "dynamic_subtitle_home" tag.
        fragment.openSubtitleExport(p0 as ResourceUri, "dynamic_subtitle_home")
        return Unit
    }

    /**
     * A true flag hides the floating view with View.GONE (8), and a false flag shows it with
     * View.VISIBLE (0). This is the reverse of handleAction18. Nothing happens when the dashboard
     * host is null, and the host's activity must be a DashboardActivity or the cast throws.
     */
    private fun handleAction8(p0: Any?): Any? {
        val booleanValue = p0 as Boolean
        val host = fragment.dashboardHost
        if (host != null) {
            (host.activity as DashboardActivity).binding.floatingView.visibility = if (!booleanValue) 0 else 8
        }
        return Unit
    }

    // Imports every project JSON file found in the local test folder.
    private fun handleAction9(p0: Any?): Any? {
        // Each file is read whole as UTF-8 and decoded as a Project. A file that fails to decode
        // is logged with its text and skipped. Each decoded project is imported on its own
        // coroutine on the IO dispatcher, so the loop does not wait for any import to finish.
        val fragment: FragmentHost2 = this.fragment
        val folder = File(AppFolders.getExternalFolder(), "TestLocalProject")
        if (folder.exists() && folder.isDirectory) {
            // listFiles can return null on an I/O error, and then nothing is imported. A
            // subdirectory in the folder fails to open with FileNotFoundException, which is
            // caught, so the loop moves on to the next entry.
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    try {
                        val stream = FileInputStream(file)
                        val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                        // decoded starts as the raw text, but every path below overwrites it with
                        // a Project or with null.
                        var decoded: Any? = text
                        try {
                            decoded = DateSerializerModule.json.decodeFromString(Project.serializer(), text)
                        } catch (e: SerializationError) {
                            Logger5.warn(
                                LogCategory.Util,
                                "Failed to deserialize " + Project::class.java.toString() + " object from JSON >> " +
                                    text + " <<: " + e
                            )
                            decoded = null
                        } catch (e: IllegalArgumentException) {
                            Logger5.warn(
                                LogCategory.Util,
                                "Failed to deserialize " + Project::class.java.toString() + " object from JSON >> " +
                                    text + " <<: " + e
                            )
                            decoded = null
                        }
                        // Only a successful decode reaches the import. For example, a folder with
                        // three files of which one is malformed starts two imports.
                        val project = decoded as Project?
                        if (project != null) {
                            val projectListViewModel = fragment.projectListViewModel
                            CoroutineStarter.launch(
                                ViewModelScopes.scopeOf(projectListViewModel),
                                IoDispatcher.dispatcher,
                                ProjectSuspendBlock(projectListViewModel, project, null, 18),
                                2
                            )
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Runs after the denoise picker returns a video URI. The export block runs in the fragment's
     * lifecycle scope with no explicit dispatcher and receives the DenoiseExport source, the
     * "home_video_edit" tag and a FragmentAction as its completion callback.
     */
    private fun handleAction10(p0: Any?): Any? {
        val videoUri = p0 as Uri
        Logger5.debug(LogCategory.App, "on denoise video selected")
        val source = MembershipCenterPageVisit.Source.DenoiseExport
        val fragment: FragmentHost2 = this.fragment
        val onFinished = FragmentAction(fragment, 4)
        CoroutineStarter.launch(
            LifecycleScopes.scopeOf(fragment),
            null,
            DenoiseExportBlock(fragment, source, 1800000L, onFinished, "home_video_edit", videoUri, null),
            3
        )
        return Unit
    }

    /**
     * Handles a choice from the project-type dialog. A session event is reported before each
     * action. Host and HostWithAR create projects, AR opens the template activity, and any other
     * type does nothing.
     */
    private fun handleAction11(p0: Any?): Any? {
        val type = p0 as ProjectModelResponse.Type
        when (type) {
            ProjectModelResponse.Type.Host -> {
                val session: EventWithSession = SessionEvents.withSession(Event.CreateProjectDialogHostProjectClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithSession::class.java)
                fragment.createProject(ProjectModelResponse.Type.Host)
            }
            ProjectModelResponse.Type.HostWithAR -> {
                val session: EventWithSession = SessionEvents.withSession(Event.CreateProjectDialogHostWithARProjectClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithSession::class.java)
                fragment.createProject(ProjectModelResponse.Type.HostWithAR)
            }
            ProjectModelResponse.Type.AR -> {
                val session: EventWithSession = SessionEvents.withSession(Event.CreateProjectDialogARProjectClick)
                AnalyticsLogger.track(session)
                BiEventReporter.report(session, EventWithSession::class.java)
                val context = fragment.requireContext()
                val intent = Intent(context, ArTemplateActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            else -> {}
        }
        return Unit
    }

    /**
     * Follow-up for sample creation in handleAction4. The input must be the created ScriptEntry.
     */
    private fun handleAction12(p0: Any?): Any? {
        fragment.openProject(p0 as ScriptEntry)
        return Unit
    }

    /**
     * A null platform stores nothing and does not start the stream. A chosen platform's id is
     * saved first and the stream then starts.
     */
    private fun handleAction13(p0: Any?): Any? {
        val livePlatform = p0 as LivePlatform?
        if (livePlatform != null) {
            MmkvPrefs.put(Constant.Key.LIVE_PLATFORM, livePlatform.id)
            fragment.startLiveStream()
        }
        return Unit
    }

    /**
     * Only the Created, Initialized and Logout events refresh the fragment's account state. Any
     * other event, and null, are ignored.
     */
    private fun handleAction14(p0: Any?): Any? {
        val accountEvent = p0 as AccountEvent?
        if (accountEvent == AccountEvent.Created || accountEvent == AccountEvent.Initialized ||
            accountEvent == AccountEvent.Logout
        ) {
            fragment.onAccountStateChanged()
        }
        return Unit
    }

    /**
     * A page without an action is ignored. This handler opens links on the child fragment manager,
     * while the banner handlers use the parent fragment manager.
     */
    private fun handleAction15(p0: Any?): Any? {
        val promotionPage = p0 as PromotionPage
        val promotionAction = promotionPage.action
        if (promotionAction != null) {
            DialogLinkUtils.openAction(promotionAction, fragment.requireContext(), fragment.childFragmentManager, null)
        }
        return Unit
    }

    /**
     * Unlike the other coroutine launches here, this block runs in the dashboard view model's
     * scope on the main dispatcher.
     */
    private fun handleAction16(p0: Any?): Any? {
        val promotionPage = p0 as PromotionPage
        val dashboardViewModel = fragment.dashboardViewModel
        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(dashboardViewModel),
            MainDispatcherHolder.dispatcher,
            PairSuspendBlock(dashboardViewModel, promotionPage, null, null, 14),
            2
        )
        return Unit
    }

    /**
     * Only a true result shows the deletion toast. A false result shows nothing.
     */
    private fun handleAction17(p0: Any?): Any? {
        if (p0 as Boolean) {
            val toast = ToastMessage()
            toast.textRes = R.string.toast_delete_success
            toast.show(fragment.context)
        }
        return Unit
    }

    /**
     * A true flag uses View.VISIBLE (0) and a false flag View.GONE (8), so the hidden compose view
     * also gives up its layout space.
     */
    private fun handleAction18(p0: Any?): Any? {
        val visible = p0 as Boolean
        val composeView: View = fragment.binding.composeView
        composeView.visibility = if (visible) 0 else 8
        return Unit
    }

    /**
     * CacheEmpty shows the loading indicator. ErrorMessage hides it and toasts the message only
     * when the message is non-empty. Any other state, including null, leaves the indicator as it
     * is.
     */
    private fun handleAction19(p0: Any?): Any? {
        val state = p0 as UiState?
        if (state is CacheEmpty) {
            fragment.showLoading()
        } else if (state is ErrorMessage) {
            fragment.hideLoading()
            val message = state.message
            if (message != null && message.length != 0) {
                ToastHelper.showText(fragment.context, message)
            }
        }
        return Unit
    }
}
