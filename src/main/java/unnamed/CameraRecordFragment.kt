/*
 * Drives the record flow through the shared RecordViewModel's record state. onRecordButtonClick
 * moves Preview or Stop to StartCountdown, Pause to ResumeCountdown, and Recording to Pause.
 * startCountdown ends in onCountdownFinished, which moves to Recording and starts the one-second
 * ticker. pauseRecording, stopRecord and onPause stop the ticker and move the state back, and
 * whenever a script is shown the teleprompter is paused or resumed along with them. onViewCreated
 * must run after onCreateView has built binding, because the listeners, the observers and
 * refreshRecordViews all read it. Subclasses change the flow only through the open hooks, which by
 * default do nothing or refresh the bar.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.pedro.rtplibrary.view.OpenGlView
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.view.control.ScriptSettingsView
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * The camera screen: the preview, the record bottom bar, the teleprompter settings and the record
 * flow (countdown, recording, pause, resume, stop, retake) that the AR and non-AR screens share.
 * CameraActivity picks the subclass by project type and hosts it beside the script pane; the
 * subclasses hook into the flow through the open members.
 *
 * The frames are captured and encoded by the record engine, which draws the camera through the
 * native render engine (beauty, matting, AR). Where that engine cannot be created, recordEngine
 * stays null: the screen still shows the preview area and its controls, and a recording that is
 * started ends at once with the prepare-failure toast.
 */
open class CameraRecordFragment : TrackedFragment(false) {

    companion object {
        @JvmField
        val logCategory: LogCategory = LogCategory.Camera

        /**
         * TAG is the same LogCategory object as logCategory, kept under a second name.
         */
        @JvmField
        val TAG: LogCategory = logCategory

        /** Set once the virtual background tip has been offered in this process. */
        @JvmField
        var sCameraFlag = false

        /**
         * Default length of a countdown; onCountdownOptionChanged replaces it for each fragment
         * instance.
         */
        private const val DEFAULT_COUNTDOWN_SECONDS = 3
    }

    /**
     * Assigned only in onCreateView once every view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraFragmentBinding

    /** The record state, the project and its script, shared with the activity and the script pane. */
    val viewModel: RecordViewModel by activityViewModels()

    /** The teleprompter: its settings and how it follows the reader. */
    val scriptViewModel: TeleprompterViewModel by activityViewModels()

    /**
     * Activity-scoped, so this fragment sees the project the activity loaded, and a recreated view
     * receives the last result again through its new observer.
     */
    val projectViewModel: CameraProjectViewModel by activityViewModels()

    /** The user's allowance; recording starts only while it allows the Record feature. */
    val usageViewModel: FeatureUsageViewModel by activityViewModels()

    /** Null while no record engine could be created (see the class comment). */
    var recordEngine: VlogRecorder? = null

    /** While false, the activity does not route the volume and D-pad keys to this screen. */
    var recordEnabled = true

    /** The script index the recording has reached, or null before any was reached. */
    var recordingPosition: Int? = null

    /** Seconds of the countdown before recording starts or resumes; 0 starts at once. */
    var countdownSeconds = DEFAULT_COUNTDOWN_SECONDS

    /**
     * The frame rate handed to the countdown; it starts at FrameRate.Normal and is replaced by
     * each startCountdown argument, which a resume countdown then reuses.
     */
    var recordFps = FrameRate.Normal.fps

    /** Whole seconds recorded in this take. */
    var pauseTickCount = 0

    var project: Project? = null

    /**
     * Non-null only while a countdown is pending; stopCountdown and onFinish set it back to null.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * A main-looper handler, so recordTicker runs on the UI thread and may touch binding.
     */
    private val tickHandler = Handler(Looper.getMainLooper())

    private val recordTicker = object : Runnable {
        override fun run() {
            // Runs once a second from onCountdownFinished until pauseRecording, stopRecord or
            // onDestroy removes it; after 65 runs pauseTickCount is 65, and that value is
            // formatted into the title.
            pauseTickCount++
            binding.recordBottomBar.setTitleText(DateUtils.formatDuration(pauseTickCount))
            tickHandler.postDelayed(this, 1000L)
        }
    }

    /** The page name the screen reports. */
    open fun getPageName(): String = "CameraView"

    /**
     * Defaults to the page name, so a subclass that overrides getPageName changes both the logged
     * screen name and the reported page.
     */
    open val monitorScreen: String
        get() = getPageName()

    override fun pageName(): String? = monitorScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger5.debug(logCategory, "%s onCreate", monitorScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_camera, container, false)
        // missingId names the first view the layout lacks.
        var missingId = R.id.openGlView_camera_preview
        // Each lookup either yields its view or leaves the block through return@bind, with
        // missingId already naming that view; only a full set reaches the return of the root.
        run bind@{
            val cameraPreview = ViewBindings.findChildViewById<OpenGlView>(view, R.id.openGlView_camera_preview) ?: return@bind
            missingId = R.id.button_camera_option
            val optionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_camera_option) ?: return@bind
            missingId = R.id.button_camera_virtual_background
            val virtualBackgroundButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_camera_virtual_background) ?: return@bind
            missingId = R.id.recordBottomBar_camera
            val recordBottomBar = ViewBindings.findChildViewById<RecordBottomBarView>(view, R.id.recordBottomBar_camera) ?: return@bind
            missingId = R.id.scriptSettingsView_camera
            val scriptSettingsView =
                ViewBindings.findChildViewById<ScriptSettingsView>(view, R.id.scriptSettingsView_camera) ?: return@bind
            binding = CameraFragmentBinding(
                view as ConstraintLayout, cameraPreview, optionButton, virtualBackgroundButton, recordBottomBar,
                scriptSettingsView
            )
            return binding.root
        }
        // Reached only when a lookup failed; for example, if the preview is found but the option
        // button is not, the error names button_camera_option.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recordBottomBar.setRecordControlListener(SourceHolder2(this))
        binding.scriptSettingsView.setScriptSettingsControlListener(FontSettingChangeHandler(this))
        // Seeds the settings view with the current font settings before any change arrives through
        // speedValue.
        binding.scriptSettingsView.setScriptPromptSettings(scriptViewModel.scriptPromptSettings.fontSettings)
        setupButtonListeners()
        setupObservers()
        // Observers tied to viewLifecycleOwner stop with the view, so a recreated view does not
        // stack duplicate observers.
        viewModel.recordStateLiveView.observe(viewLifecycleOwner) { state ->
            binding.recordBottomBar.setRecordStatus(state, viewModel.isErrorRemarkEnabled)
        }
        scriptViewModel.speedValue.observe(viewLifecycleOwner) { event -> onScriptEvent(event) }
        // LiveData replays the latest result to this new observer, so a view created after the
        // load still receives the project.
        projectViewModel.projectLiveData.observe(viewLifecycleOwner) { result ->
            if (result is ProjectLoadSuccess) {
                loadProject(result.project)
            } else {
                Logger5.error(logCategory, "Unable to load the project file (%s)", result)
            }
        }
        // Runs with whatever type the view model already holds, before any project arrives;
        // bindProject calls onProjectTypeChanged again after the load.
        updateForProjectType(viewModel.projectType)
        // refreshRecordViews treats a missing state as Preview, so the bar is set even before any
        // state exists, which the observer above would not report.
        refreshRecordViews()
    }

    override fun onResume() {
        super.onResume()
        onResume2()
    }

    override fun onPause() {
        // A countdown does not survive leaving the screen, and a recording is paused.
        if (viewModel.recordStateLiveView.value == RecordState.StartCountdown) {
            // Cancelling only the timer would leave StartCountdown set, and presses in that state
            // are ignored, so the state returns to Preview to allow a fresh start.
            stopCountdown()
            viewModel.setRecordState(RecordState.Preview)
        } else if (viewModel.recordStateLiveView.value == RecordState.ResumeCountdown) {
            stopCountdown()
            // A resume countdown falls back to Pause, which keeps the take and its pauseTickCount.
            viewModel.setRecordState(RecordState.Pause)
        } else if (viewModel.isRecordingState()) {
            pauseRecording(false)
        }
        onPause2()
        super.onPause()
    }

    override fun onDestroy() {
        stopCountdown()
        // Drops every post on this handler, which here is only the ticker, so no tick runs after
        // destruction.
        tickHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Called when the screen is resumed, after the fragment is. */
    open fun onResume2() {
    }

    /** Called when the screen is paused, before the fragment is. */
    open fun onPause2() {
    }

    /** Wires the screen's own buttons; the subclasses add theirs. */
    open fun setupButtonListeners() {
        // The button does not act on its own; it dispatches the bar's VIRTUAL_BACKGROUND action,
        // so the bar's control listener handles both paths the same way.
        binding.virtualBackgroundButton.setOnClickListener(ClickDelegate {
            binding.recordBottomBar.dispatchControlClick(RecordActions.VIRTUAL_BACKGROUND)
        })
    }

    /** Observes what the subclass shows beyond the shared record flow. */
    open fun setupObservers() {
    }

    /** Takes the loaded project: the view model records for it and the views show it. */
    fun loadProject(newProject: Project) {
        // The view model takes the project before binding, so both hold the same instance when the
        // hooks run.
        viewModel.project = newProject
        bindProject(newProject)
    }

    open fun bindProject(newProject: Project) {
        project = newProject
        binding.recordBottomBar.setAspectRatio(newProject.aspectRatio)
        // A project with no language falls back to ProjectLanguage.Default.
        binding.recordBottomBar.setupTeleprompterLanguage(newProject.language ?: com.rennovel.vlogger.android.tedit.model.ProjectLanguage.Default)
        onProjectTypeChanged(viewModel.projectType)
        refreshRecordViews()
    }

    /** Shows the views of the project type; the subclasses hide or relabel theirs first. */
    open fun updateForProjectType(type: ProjectModelResponse.Type?) {
        onProjectTypeChanged(type)
    }

    open fun onProjectTypeChanged(projectType: ProjectModelResponse.Type?) {
    }

    /** Brings the record controls in line with the record state and the script. */
    open fun refreshRecordViews() {
        // A state that has not yet been set counts as Preview.
        val state = viewModel.recordStateLiveView.value ?: RecordState.Preview
        binding.recordBottomBar.setRecordStatus(state, viewModel.isErrorRemarkEnabled)
    }

    /** The user changed a teleprompter setting; the subclasses apply it to their script pane. */
    open fun onScriptEvent(event: FontSettingEvent) {
        Logger5.debug(logCategory, "onScriptEvent %s", event)
    }

    /** The teleprompter reached script position [index]. */
    open fun onScriptIndexChanged(index: Int) {
        recordingPosition = index
    }

    /** Moves the recording to script position [index] and tells the subclass. */
    fun updateScriptIndex(index: Int, animated: Boolean) {
        Logger5.debug(logCategory, "updateScriptIndex %d animated %s", index, animated)
        // Goes through the open hook, so a subclass override that skips super leaves
        // recordingPosition unchanged.
        onScriptIndexChanged(index)
    }

    /**
     * The record button, or a volume key when [fromKey]. In preview it starts the countdown to a
     * new recording, while recording it pauses, and while paused it counts down to resuming. A
     * countdown in progress is left to run.
     */
    fun onRecordButtonClick(fromKey: Boolean) {
        Logger5.debug(logCategory, "onRecordButtonClick fromKey %s state %s", fromKey, viewModel.recordStateLiveView.value)
        when (viewModel.recordStateLiveView.value ?: RecordState.Preview) {
            // Stop behaves like Preview, so pressing record after a stop begins a new take, whose
            // counter onCountdownFinished resets to 0.
            RecordState.Preview, RecordState.Stop -> {
                // Subclass prerequisites are checked before the allowance, so a failed
                // prerequisite never shows the conversion dialog.
                if (!checkRecordPrerequisites()) {
                    return
                }
                // The allowance is checked before anything is prepared.
                if (!FeatureUsageViewModel.isOverallFeatureAllowed(usageViewModel, AppFeatureType.Record)) {
                    DialogHelper.createConversionPopupDialog(requireContext()).show(childFragmentManager, null)
                    return
                }
                // The recording settings are filled in before the state changes, so they are
                // already in place when the countdown ends.
                prepareRecordVideoInfo()
                viewModel.setRecordState(RecordState.StartCountdown)
                startCountdown(recordFps)
            }
            // A press from the button or a key counts as a user pause.
            RecordState.Recording -> pauseRecording(true)
            RecordState.Pause -> {
                viewModel.setRecordState(RecordState.ResumeCountdown)
                startCountdown(recordFps)
            }
            // Presses during either countdown do nothing; only leaving the screen or a stop
            // cancels one.
            RecordState.StartCountdown, RecordState.ResumeCountdown -> {
            }
        }
    }

    /**
     * Whether a recording may start now; the subclasses check what their recording needs (AR:
     * the avatars and their audio).
     */
    open fun checkRecordPrerequisites(): Boolean = true

    /** Fills in what the recording records about itself before it starts. */
    open fun prepareRecordVideoInfo() {
        // With no engine, or no recordSettings, the null-aware calls make this a no-op.
        recordEngine?.recordSettings?.teleprompterMode =
            scriptViewModel.scriptPromptSettings.fontSettings.mode
    }

    /**
     * Counts down [countdownSeconds] on the bar's title, then starts or resumes the recording. The
     * frame rate is the one the recording will use.
     */
    fun startCountdown(fps: Int) {
        recordFps = fps
        // Cancels any timer still running, so two countdowns never overlap.
        stopCountdown()
        val seconds = countdownSeconds
        // A length of 0 or less starts recording within this same call and shows no countdown
        // title.
        if (seconds <= 0) {
            onCountdownFinished()
            return
        }
        binding.recordBottomBar.setTitleText(seconds.toString())
        countdownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            // The seconds are rounded up: with 2999 ms left the title shows (2999 + 999) / 1000 =
            // 3, and with 1200 ms left it shows 2.
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so 3, 2, 1 are shown.
                binding.recordBottomBar.setTitleText(((millisUntilFinished + 999) / 1000).toString())
            }

            override fun onFinish() {
                // Cleared first, so countdownTimer is null whenever no countdown is pending.
                countdownTimer = null
                onCountdownFinished()
            }
        }.start()
    }

    fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /** Puts the countdown back to its full length for the next start. */
    fun resetCountdownState() {
        stopCountdown()
        // Passing null clears the number the countdown was showing.
        binding.recordBottomBar.setTitleText(null)
    }

    open fun onCountdownOptionChanged(option: CountdownOption) {
        // Applies from the next countdown; one that is already running keeps its length.
        countdownSeconds = option.seconds
    }

    private fun onCountdownFinished() {
        if (recordEngine == null) {
            // Nothing can be recorded without the engine.
            Logger5.warn(logCategory, "record engine not available")
            LayoutUtils2.showToastResource(context, R.string.toast_record_prepare_failure)
            // The state returns to where the press came from, Pause for a resume and Preview
            // otherwise, so a failed resume keeps the take and its seconds.
            viewModel.setRecordState(
                if (viewModel.recordStateLiveView.value == RecordState.ResumeCountdown) RecordState.Pause else RecordState.Preview
            )
            resetCountdownState()
            return
        }
        // Read before setRecordState overwrites it.
        val resuming = viewModel.recordStateLiveView.value == RecordState.ResumeCountdown
        viewModel.setRecordState(RecordState.Recording)
        if (!resuming) {
            // A new take counts from 0, while a resumed one continues; for example, a take paused
            // at 42 seconds shows 43 after the first tick following the resume.
            pauseTickCount = 0
        }
        // Removing the ticker first keeps a single chain running, even if a tick was still posted.
        tickHandler.removeCallbacks(recordTicker)
        // The first tick is one second away, so the title changes only after a full second of
        // recording.
        tickHandler.postDelayed(recordTicker, 1000L)
        onRecordStarted()
        onRecordStateChanged(true)
    }

    /** The recording started or resumed; the teleprompter runs again when a script is shown. */
    open fun onRecordStarted() {
        if (viewModel.isScriptEnabled) {
            scriptViewModel.resumeMatch()
        }
    }

    /** Pauses the recording; [userAction] is false when the screen pauses it by itself. */
    fun pauseRecording(userAction: Boolean) {
        // Repeated calls, or a call from onPause while isRecordingState is false, return here with
        // nothing changed.
        if (!viewModel.isRecordingState()) {
            return
        }
        Logger5.debug(logCategory, "pauseRecording userAction %s", userAction)
        // The ticker stops, but pauseTickCount keeps its value so that a resume continues from it.
        tickHandler.removeCallbacks(recordTicker)
        viewModel.setRecordState(RecordState.Pause)
        // Matching pauses only while the script is enabled, mirroring onRecordStarted.
        if (viewModel.isScriptEnabled) {
            scriptViewModel.pauseMatch()
        }
        // onRecordPaused runs before onRecordStateChanged(false), which refreshes the bar.
        onRecordPaused()
        onRecordStateChanged(false)
    }

    open fun onRecordPaused() {
    }

    /** Called when recording starts (true) or stops or pauses (false). */
    open fun onRecordStateChanged(isRecording: Boolean) {
        refreshRecordViews()
    }

    /**
     * Ends the recording. [discard] drops the take; [fromSystem] is set when the screen stops it by
     * itself (an audio device change, the allowance running out); [userAction] when the user tapped
     * stop.
     */
    fun stopRecord(discard: Boolean, fromSystem: Boolean, userAction: Boolean) {
        Logger5.debug(logCategory, "stopRecord discard %s fromSystem %s userAction %s", discard, fromSystem, userAction)
        stopCountdown()
        tickHandler.removeCallbacks(recordTicker)
        // The player stops before the state changes, so a subclass hook still sees the recording
        // state.
        onStopRecordingPlayer()
        // A discarded take goes back to Preview and a kept one to Stop; from either state the
        // record button starts a new take.
        viewModel.setRecordState(if (discard) RecordState.Preview else RecordState.Stop)
        if (viewModel.isScriptEnabled) {
            scriptViewModel.pauseMatch()
        }
        onRecordStateChanged(false)
    }

    /** Drops the take and goes back to preview from the start of the script. */
    fun recapture() {
        // discard is true, so the take is not kept, and the call counts as a user action.
        stopRecord(true, false, true)
        // The counter and the script position are reset here rather than in stopRecord, so a plain
        // stop leaves them on show.
        pauseTickCount = 0
        recordingPosition = null
        binding.recordBottomBar.setTitleText(null)
        // The teleprompter goes back to the start of the script.
        scriptViewModel.resetMatchedIndex(0)
        onRecordReset()
    }

    /** The take was dropped or a panel opened over the preview; the subclasses reset their state. */
    open fun onRecordReset() {
    }

    /** Stops what plays along with the recording (AR: the avatar speech). */
    open fun onStopRecordingPlayer() {
    }

    /**
     * A fling over the preview, or the D-pad and zoom keys of a remote: forward (positive) moves the
     * script to the next section, backward to the previous one, as the bar's script buttons do.
     */
    fun onFling(velocity: Float) {
        Logger5.debug(logCategory, "onFling %f", velocity)
        // Only the sign matters: any positive velocity, such as 0.5, goes to the next section, and
        // zero or a negative velocity goes back.
        binding.recordBottomBar.dispatchControlClick(
            if (velocity > 0) RecordActions.NEXT_SCRIPT else RecordActions.LAST_SCRIPT
        )
    }

    /** Shows [panel] over the preview and hides the bottom bar until it is closed. */
    fun showBottomControl(panel: View) {
        panel.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the bar's place in the layout while the panel is open.
        binding.recordBottomBar.visibility = View.INVISIBLE
    }

    open fun applyRecordMode(mode: RecordMode) {
    }

    open fun onAspectRatioChanged(aspectRatio: AspectRatio) {
        // The base version only updates the bar; onAspectRatioUpdated is a separate hook that does
        // nothing by default.
        binding.recordBottomBar.setAspectRatio(aspectRatio)
    }

    open fun onAspectRatioUpdated(aspectRatio: AspectRatio) {
    }

    open fun onPreviewAspectChanged(aspectRatio: AspectRatio) {
    }

    open fun onPreviewClick() {
    }

    open fun onPreviewHidden() {
    }

    open fun onRecordPreviewStarted() {
    }

    open fun hideArModelViews() {
    }

    open fun onAvatarControlClick() {
    }

    open fun onAvatarRotationChanged(eulerZ: Int) {
    }

    open fun onAvatarVisibilityChanged(visible: Boolean) {
    }

    open fun onSpeakStateChanged(isSpeaking: Boolean, dialogItem: ScriptDialog?) {
    }

    /** Switches the script to AI mode after linear scrolling; the avatars follow in AR. */
    fun startAvatarTask() {
        Logger5.debug(logCategory, "startAvatarTask")
        // Resumes only while a script is shown and the state is recording; otherwise the call does
        // nothing beyond the log line.
        if (viewModel.isScriptEnabled && viewModel.isRecordingState()) {
            scriptViewModel.resumeMatch()
        }
    }
}
