/*
 * Screen for editing a project's script title and body, with entry points to the teleprompter,
 * hover teleprompter, capture and edit features. Text typed into the two inputs goes to an
 * activity-scoped script view model, and its title and text live data are written back into the
 * same inputs. The project and capture view models are also shared with the activity, while the
 * feature usage view model belongs to this fragment alone. Observers, the result launcher and the
 * three Compose contents are all wired in onViewCreated. Every teleprompter or capture start first
 * passes launchInScope's permission check.
 */
package unnamed

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.bi.ScriptViewType
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.launch

class HostProjectEditFragment : BaseCopyFragment() {
    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }

    /**
     * The screen name reported to the base class is the fixed viewTag string.
     */
    override fun getScreenName() = viewTag
    /**
     * A non-empty paste result is applied to the script and clears the project's temporary flag;
     * an empty one changes nothing.
     */
    override fun onSuccess(content: String) {
        logD(TAG, "on paste result : $content")
        if (content.isNotEmpty()) {
            scriptViewModel.applyText(content, false)
            projectViewModel.setTemporaryFlag(false)
        }
    }

    /**
     * Handled exactly like onSuccess: non-empty content is applied and the temporary flag cleared,
     * empty content is ignored.
     */
    override fun onFailure(content: String) {
        logD(TAG, "on stt result : $content")
        if (content.isNotEmpty()) {
            scriptViewModel.applyText(content, false)
            projectViewModel.setTemporaryFlag(false)
        }
    }

    /**
     * Null, empty or whitespace-only text shows a toast and returns false, which stops both
     * teleprompter starts before they merge dialogs or ask for permissions.
     */
    private fun validateScript(): Boolean {
        val text = scriptViewModel.textState.value
        if (text.isNullOrBlank()) {
            val toast = ToastBuilder()
            toast.message = getString(R.string.hover_teleprompter_script_empty)
            toast.build(context)
            return false
        }
        return true
    }

    private val viewTag = "HostProjectEditView"

    /**
     * Scoped to the activity, so this instance is shared with anything else using the activity's
     * ViewModelProvider; built lazily on first access, which needs the fragment attached.
     */
    private val scriptViewModel by lazy { ViewModelProvider(requireActivity())[ScriptEditor::class] }

    private val projectViewModel by lazy { ViewModelProvider(requireActivity())[ProjectViewModel2::class] }

    private var scriptReady = false

    private val captureViewModel by lazy { ViewModelProvider(requireActivity())[ProjectSettingsViewModel::class] }

    private lateinit var binding: FragmentEditHostProjectBinding

    var teleprompterActive = false

    private lateinit var launcher: ActivityResultLauncher<Feature>

    private var dialog: LoadingDialog? = null

    /**
     * Scoped to this fragment, unlike the other view models, and only assigned in onViewCreated,
     * so it must not be read before then.
     */
    private lateinit var viewModel: FeatureUsageViewModel

    /**
     * Inflates without attaching to the container; the binding must exist before onViewCreated
     * touches any view.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditHostProjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[FeatureUsageViewModel::class]
        // A non-null picker result replaces the script through applyText; a null result is
        // ignored.
        launcher = registerForActivityResult(PickerContract()) {
            if (it != null) {
                scriptViewModel.applyText(it, false)
            }
        }
        // Input filters run before the text lands, so each watcher call pushes the
        // already-filtered full string.
        binding.textInputEditTextScriptContent.addTextChangedListener(afterTextChanged = {
            scriptViewModel.updateContent(it.toString())
        })
        // Replaces any existing filters with this single one; text set by the observers below also
        // passes through it, because TextView applies filters on setText.
        binding.textInputEditTextScriptContent.filters = arrayOf<InputFilter>(RegexStripFilter.defaultHelper)
        binding.textInputEditTextScriptTitle.addTextChangedListener(afterTextChanged = {
            scriptViewModel.updateTitle(it.toString())
        })
        binding.textInputEditTextScriptTitle.filters = arrayOf<InputFilter>(RegexStripFilter.defaultHelper)
        // On focus, both selection bounds are mapped through getCursorOffset and reapplied; losing
        // focus only clears the editing flag.
        binding.textInputEditTextScriptContent.setOnFocusChangeListener { _,
                                                                          hasFocus ->
            if (hasFocus) {
                scriptViewModel.setIsEditingScriptText(true)
                binding.textInputEditTextScriptContent.setSelection(
                        scriptViewModel.getCursorOffset(
                                binding.textInputEditTextScriptContent.selectionStart,
                        ),
                        scriptViewModel.getCursorOffset(
                                binding.textInputEditTextScriptContent.selectionEnd,
                        ),
                )
            } else {
                scriptViewModel.setIsEditingScriptText(false)
            }
        }
        // Same focus handling as the content field, driving the title editing flag instead.
        binding.textInputEditTextScriptTitle.setOnFocusChangeListener { _,
                                                                        hasFocus ->
            if (hasFocus) {
                scriptViewModel.setIsEditingScriptTitle(true)
                binding.textInputEditTextScriptTitle.setSelection(
                        scriptViewModel.getCursorOffset(
                                binding.textInputEditTextScriptTitle.selectionStart,
                        ),
                        scriptViewModel.getCursorOffset(
                                binding.textInputEditTextScriptTitle.selectionEnd,
                        ),
                )
            } else {
                scriptViewModel.setIsEditingScriptTitle(false)
            }
        }
        binding.buttonSingleTag.setOnClickListener(DebouncedClickListener {
            scriptViewModel.manageUserTagModule()
        })
        // Writing text here fires the text watchers above again, sending the same string back to
        // the view model.
        scriptViewModel.titleState.observe(viewLifecycleOwner) {
            binding.textInputEditTextScriptTitle.setTextKeepState(it)
        }
        scriptViewModel.textState.observe(viewLifecycleOwner) {
            binding.textInputEditTextScriptContent.setTextKeepState(it)
        }
        // Only a true value shows the save toast; false or null shows nothing.
        scriptViewModel.savedFlag.observe(viewLifecycleOwner) {
            if (it == true) {
                val toast = ToastBuilder()
                toast.message = getString(R.string.toast_save_action)
                toast.build(context)
            }
        }

        // The bottom layout is hidden while the enter action is either preview state, and shown
        // for any other state, null included.
        projectViewModel.enterActionState.observe(viewLifecycleOwner) { state ->
            val isActionType = state == EnterAction.PreviewTeleprompter ||
                    state == EnterAction.PreviewCapture
            binding.layoutBottom.isGone = isActionType
        }
        // Title and feature events come wrapped; only content returned by getContentIfNotHandled
        // is used, and a null return does nothing.
        projectViewModel.titleDataAlias.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also { title ->
                binding.textInputEditTextScriptTitle.setText(title)
            }
        }
        // Each requested feature goes through the same launcher, whose result reaches applyText in
        // the callback above.
        projectViewModel.featureLaunchEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also { feature ->
                launcher.launch(feature)
            }
        }
        // Each composition is disposed when the view tree lifecycle is destroyed and rebuilt with
        // the next view; all three compose views use this strategy.
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        // Being clickable, this view consumes taps on its empty area, so they do not reach the
        // root listener that clears focus.
        binding.composeViewProjectEditFeatures.isClickable = true
        binding.composeViewProjectEditFeatures.setViewCompositionStrategy(strategy)
        binding.composeViewProjectEditFeatures.setContent {
            C24Theme {
                Row(
                        modifier = Modifier.background(
                                color = C24Color.C252525.color.copy(alpha = 0.05f),
                                shape = RoundedCornerShape(12.dp),
                        ).fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Calls prePreviewCapture directly, skipping startCapture's dialog merge,
                    // permission check and analytics.
                    TextButton2(
                            onClick = {
                                captureViewModel.prePreviewCapture()
                            },
                            title = getString(R.string.feature_capture),
                            leadingIcon = Shoot,
                    )
                    // Opens the picker contract for Feature.TEditEdit; the result lands in the
                    // launcher callback above.
                    TextButton2(
                            onClick = {
                                launcher.launch(Feature.TEditEdit)
                            },
                            title = getString(R.string.feature_edit),
                            leadingIcon = Edit,
                    )
                    if (scriptReady) {
                        TextButton2(
                                onClick = {
                                },
                                enabled = false,
                                title = getString(R.string.feature_speak),
                                leadingIcon = Speak,
                        )
                    }
                }
            }
        }
        binding.composeViewExperienceProjectList.setViewCompositionStrategy(strategy)
        binding.composeViewExperienceProjectList.setContent {
            C24Theme {
                Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                ) {
                    HorizontalDivider(
                            thickness = 0.5.dp,
                            color = C24Color.C252525.color,
                    )
                    // Taps on a sample project do nothing; otherwise a coroutine builds a
                    // recommend item for the current project id, records it as viewed, then picks
                    // it.
                    TextButton2(
                            onClick = {
                                if (!projectViewModel.isSample()) {
                                    lifecycleScope.launch {
                                        val item =
                                            FeedbackProcessor.createAiRecommendItem(projectViewModel.projectId)
                                        viewModel.addViewedUsageType(item)
                                        TopicPage.pick(pickerItem = item)
                                    }
                                }
                            },
                            enabled = true,
                            title = getString(R.string.edit_project_feeds_action_title),
                            endIcon = com.rennovel.vlogger.teditcam.utility.Next,
                    )
                    HorizontalDivider(
                            thickness = 0.5.dp,
                            color = C24Color.C252525.color,
                    )
                }
            }
        }
        // Tapping outside the inputs drops their focus
        binding.root.setOnClickListener {
            binding.textInputEditTextScriptContent.clearFocus()
            binding.textInputEditTextScriptTitle.clearFocus()
        }
        // Fires each time the state turns true, but showSampleProjectDialog returns early once it
        // has shown.
        projectViewModel.sampleProjectState.observe(viewLifecycleOwner) {
            if (it) {
                showSampleProjectDialog()
            }
        }
        // The emitted value is ignored; every emission starts the video call.
        projectViewModel.meetPrepEvent.observe(viewLifecycleOwner) {
            projectViewModel.launchVideoCall(requireContext())
        }
        // Each true value builds and shows a new acknowledge-only alert in the child fragment
        // manager; false shows nothing.
        projectViewModel.aiPreparingState.observe(viewLifecycleOwner) {
            if (it) {
                val builder = AlertDialogBuilder()
                builder.titleRes = R.string.meeting_prep_ai_preparing_title
                builder.message = getString(R.string.meeting_prep_ai_preparing_message)
                builder.positiveButtonRes = R.string.general_acknowledge
                builder.build().show(childFragmentManager, null)
            }
        }
        // Any tip update first dismisses and forgets the held dialog; only a non-blank tip then
        // opens an alert, so null or blank just clears.
        projectViewModel.tipMessage.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = null
            if (!it.isNullOrBlank()) {
                showTipDialog(it)
            }
        }
        val keyToHandle = "LAUNCH_MODE_KEY"
        val value = requireActivity().intent.getStringExtra(keyToHandle) ?: ""
        // The mode falls back to Unknown unless the launching intent carries a FlowMode
        // constant name under this key.
        val launchMode = FlowMode.entries.firstOrNull { it.name == value } ?: FlowMode.Unknown
        // The settings panel gets the resolved launch mode and routes its three actions to the
        // start methods below.
        binding.llActions.setViewCompositionStrategy(strategy)
        binding.llActions.setContent {
            TeleprompterSettingsContent(
                    currentScreen = launchMode,
                    onStartTeleprompter = { startTeleprompter() },
                    onHoverTeleprompter = { startHoverTeleprompter() },
                    onStartCapture = { startCapture() },
            )
        }
        // Every root layout pass retries the sample dialog, so it can appear once a current
        // local-draft project is available.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            showSampleProjectDialog()
        }
    }

    /**
     * Shows the sample-project tip at most once per fragment instance, and only when the current
     * project is a local draft and the FTE_EXPERIENCE_PROJECT key has not been ignored. The flag
     * is set only after showing, so each early return lets later calls retry.
     */
    fun showSampleProjectDialog() {
        if (!sampleDialogShown) {
            val project = projectViewModel.getCurrentProject() ?: return
            if (!project.isLocalDraft) {
                return
            }
            if (DialogHelper.isDialogIgnored(Constant.Key.FTE_EXPERIENCE_PROJECT)) {
                return
            }
            val view = TipsDialogBinding.inflate(layoutInflater)
            // The primary button only closes; the secondary one also records the ignore key, so
            // later calls stop at the isDialogIgnored check.
            OverlayDialogFragment().also { builder ->
                builder.contentView = view.root
                builder.cancelable = true
                builder.dimAmount = null
                builder.width = null
                builder.persistent = false
                view.btnPrimary.setOnClickListener(DebouncedClickListener {
                    builder.dismiss()
                })
                view.btnSecondary.setOnClickListener(DebouncedClickListener {
                    DialogHelper.ignoreDialog(Constant.Key.FTE_EXPERIENCE_PROJECT)
                    builder.dismiss()
                })
                view.tvTitle.setText(R.string.dialog_title_sample_project)
                view.text.setText(R.string.dialog_message_sample_project)
                builder.dismissListener = Runnable {
                }
                builder.show(parentFragmentManager, null)
            }
            sampleDialogShown = true
        }
    }

    // Runs the action once the teleprompter permissions are granted
    private fun launchInScope(block: () -> Unit) {
        // Runs in the fragment's lifecycleScope, so the check is cancelled if the fragment is
        // destroyed; block runs only when result.isPass, and a failed check does nothing here.
        lifecycleScope.launch {
            val request =
                FeedbackProcessor.getPermissions()
            val reason = VlogPermissions.denyTeleprompter
            val result =
                FeedbackProcessor.checkPermissionIfNeed(
                        request,
                        reason,
                        false,
                        listOf(),
                )
            if (result.isPass) {
                block()
            }
        }
    }

    private fun showTipDialog(tip: String) {
        val builder = AlertDialogBuilder()
        builder.titleRes = R.string.general_tip
        builder.message = tip
        builder.positiveButtonRes = R.string.general_acknowledge
        builder.build().show(childFragmentManager, null)
    }

    /**
     * Order is log the click, validate, merge blank dialogs, then check permissions; an empty
     * script stops right after the log and toast.
     */
    fun startHoverTeleprompter() {
        projectViewModel.logEvent(Event.EditProjectHoverTeleprompterClick)
        if (!validateScript()) {
            return
        }
        scriptViewModel.mergeBlankDialogsOfItem()
        launchInScope {
            captureViewModel.prePreviewHoverTeleprompter()
        }
    }

    /**
     * Unlike the teleprompter starts, this does not call validateScript. The analytics below are
     * sent as soon as the permission coroutine is launched, whatever its result.
     */
    fun startCapture() {
        scriptViewModel.mergeBlankDialogsOfItem()
        launchInScope {
            captureViewModel.prePreviewCapture()
        }
        // The same EventWithSession is passed to AnalyticsLogger.logIfSample and to
        // BiEventReporter.
        BiEventReporter.sendEvent(ScriptViewType("in_app"), ScriptViewType::class.java)
        val eventWithSession = createEventWithSession(Event.EditProjectStartCaptureClick)
        AnalyticsLogger.logIfSample(eventWithSession)
        BiEventReporter.sendEvent(eventWithSession, EventWithSession::class.java)
    }

    /**
     * Same sequence as startHoverTeleprompter, ending in the regular teleprompter preview instead.
     */
    fun startTeleprompter() {
        projectViewModel.logEvent(Event.EditProjectTeleprompterClick)
        if (!validateScript()) {
            return
        }
        scriptViewModel.mergeBlankDialogsOfItem()
        launchInScope {
            captureViewModel.prePreviewTeleprompter()
        }
    }

    /**
     * Guards showSampleProjectDialog per instance; a new fragment starts false again, so the tip
     * can show once more unless it was ignored.
     */
    private var sampleDialogShown = false
}
