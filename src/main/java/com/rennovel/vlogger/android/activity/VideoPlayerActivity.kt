package com.rennovel.vlogger.android.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StatFs
import android.text.format.Formatter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.ExportSettingsV2
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import com.rennovel.vlogger.databinding.ActivityVideoPlayerBinding
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AddCaptionSelection
import unnamed.AlertDialogBuilder
import unnamed.CaptionPagTrackHost
import unnamed.ResultShortcutEntry
import unnamed.ExportTriggerCoroutine
import unnamed.FeatureUsageViewModel
import unnamed.LoadingDialog
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.PlayerComposeLambda
import unnamed.VideoEntryLauncher
import unnamed.VideoPlayerAction2
import unnamed.VideoPlayerEventHandler
import unnamed.VideoPlayerStateCoroutine

/**
 * The video editor: plays a project's video with its captions, titles, keywords and stickers drawn
 * over it, and hosts the editing panels and the export. The project and the way the screen was
 * entered come from the intent extras that [VideoEntryLauncher] writes; the project itself lives
 * in [VideoPlayerViewModel]. Started with a plain video instead ([playLocal], [playRemote]), the
 * screen only plays that video.
 */
class VideoPlayerActivity : BaseActivity() {

    override val viewName: String
        get() = "VideoPlayerView"

    lateinit var binding: ActivityVideoPlayerBinding

    /** Created through the default view model provider on first use. */
    val viewModel: VideoPlayerViewModel by lazy { VideoPlayerAction2(this, 15).invoke() as VideoPlayerViewModel }

    val vm: VideoPlayerViewModel
        get() = viewModel

    /** The usage gate of the features this screen exports with. */
    val appFeatureViewModel: FeatureUsageViewModel by lazy {
        ViewModelProvider(this)[FeatureUsageViewModel::class.java]
    }

    lateinit var effectsPreviewHandler: EffectsPreviewHandler

    /** The caption layer of the loaded project; replaced on every load. */
    var captionTrackRenderer: CaptionPagTrackHost? = null

    /** The player of a plain video ([playLocal], [playRemote]); null for a project. */
    var player: SimpleExoPlayer? = null

    // ---- how the screen was entered (intent extras) ----

    val projectId: Long
        get() = intent.getLongExtra(EXTRA_PROJECT_ID, 0L)

    @JvmField
    var fromCamera: Boolean = false

    val isSkipVideoPreview: Boolean
        get() = intent.getBooleanExtra("SKIP_VIDEO_PREVIEW_KEY", false)

    /** Recorded in a teleprompter session, which asks for feedback on the recognition. */
    val isTeleprompterRecording: Boolean
        get() = intent.getStringExtra("RECORDING_SESSION_ID_KEY") != null

    fun isStartPackagingAsr(): Boolean = intent.getBooleanExtra("START_PACKAGING_ASR_KEY", false)

    /** Entered to add captions or packaging from the home page or the template library. */
    fun isPackagingEntry(): Boolean = intent.getStringExtra("BI_ENTRY_SOURCE_KEY") in PACKAGING_ENTRY_SOURCES

    /** Entered through a shortcut of the result page, which opens an editor tab directly. */
    fun isTabEditorEntry(): Boolean = intent.getStringExtra("RESULT_SHORTCUT_ENTRY_KEY") != null

    fun isEditEntry(): Boolean = intent.getStringExtra("RESULT_SHORTCUT_ENTRY_KEY") == ResultShortcutEntry.EDIT.name

    fun isQuickTrimEntry(): Boolean = intent.getStringExtra("BI_ENTRY_SOURCE_KEY") == "ai_trim"

    // ---- screen state ----

    /** The feature an export counts against; set when the project has loaded. */
    var featureType: AppFeatureType = AppFeatureType.VideoExport

    val exportFeatureType: AppFeatureType
        get() = featureType

    var exportSettings: ExportSettingsV2? = null

    var exportTriggerPage: ExportSettingsV2.ExportTriggerPage? = null

    /** The export was started by the result page's save, which restores the page afterwards. */
    @JvmField
    var hasPendingRestore: Boolean = false

    /** Runs when the pending action is confirmed ([runPendingAction]); by default it leaves. */
    var onBackAction: () -> Any? = { finish() }

    var loadingDialog: LoadingDialog? = null

    var secondaryDialog: Dialog? = null

    var activeJob: Job? = null

    /** When the screen was created; the first load reports its duration from here. */
    val launchTimestamp: Long = System.currentTimeMillis()

    val durationState = AtomicLong(0L)

    /** The labels that show the project's total duration. */
    val durationViews: List<TextView>
        get() = listOf(binding.durationText)

    val durationLabelViews: List<TextView>
        get() = durationViews

    var lastResultEntryClickTime: Long = 0L

    @JvmField
    val selectedResultEntry: MutableState<ResultShortcutEntry?> = mutableStateOf(null)

    val pendingResultEntry: MutableState<ResultShortcutEntry?> = mutableStateOf(null)

    val subtitleSelection: MutableState<ResultShortcutEntry?> = mutableStateOf(null)

    val isTeleprompterFeedbackSending: MutableState<Boolean> = mutableStateOf(false)
    val isCaptionSettingsOpen: MutableState<Boolean> = mutableStateOf(false)
    val isSubtitleSettingsEnabled: MutableState<Boolean> = mutableStateOf(false)
    val isSubtitleSettingsVisibleState: MutableState<Boolean> = mutableStateOf(false)
    val isEditorExpanded: MutableState<Boolean> = mutableStateOf(false)
    val isExpandAllowed: MutableState<Boolean> = mutableStateOf(true)
    val isAsrEnabled: MutableState<Boolean> = mutableStateOf(false)
    val isLoadingVisible: MutableState<Boolean> = mutableStateOf(false)
    val isAsrProgressVisible: MutableState<Boolean> = mutableStateOf(false)
    val isFeedbackDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val isDynamicSubtitleLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSaveDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val isPlayerControlsVisible: MutableState<Boolean> = mutableStateOf(false)
    val isProjectLoading: MutableState<Boolean> = mutableStateOf(true)
    val isCommitting: MutableState<Boolean> = mutableStateOf(false)
    val promptVisible: MutableState<Boolean> = mutableStateOf(false)
    val noticeVisible: MutableState<Boolean> = mutableStateOf(false)
    val tipVisible: MutableState<Boolean> = mutableStateOf(false)
    val hasEntryShortcut: MutableState<Boolean> = mutableStateOf(false)
    val tabSwitchLocked: MutableState<Boolean> = mutableStateOf(false)
    val quotaDialogState: MutableState<Any?> = mutableStateOf(null)
    val aiHighlightQuotaDialog: MutableState<Any?> = mutableStateOf(null)
    val promptDialogState: MutableState<Any?> = mutableStateOf(null)
    val pendingNavigationAction: MutableState<Any?> = mutableStateOf(null)
    val tabRequestState: MutableState<Any?> = mutableStateOf(null)
    val subtitlePackaging: MutableState<Any?> = mutableStateOf(null)

    var isPreviewTab: Boolean = true
    var isTemplateMode: Boolean = false
    var isFirstLaunch: Boolean = false
    var asrPageHidden: Boolean = false
    var hasPackagingAsrStarted: Boolean = false
    var initialLoadStarted: Boolean = false
    var isRecordingSessionActive: Boolean = false
    var packagingHandled: Boolean = false
    var isSubtitleInitialized: Boolean = false
    var needsDraftSync: Boolean = false
    var keepPackagingOpen: Boolean = false
    var dynamicSubtitleRunning: Boolean = false
    var controlsVisibleOverride: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val plainVideo = intent.getStringExtra(EXTRA_LOCAL_VIDEO_PATH)?.let { Uri.fromFile(java.io.File(it)) }
            ?: intent.getStringExtra(EXTRA_REMOTE_VIDEO_URL)?.let { Uri.parse(it) }
        if (plainVideo != null) {
            playPlainVideo(plainVideo)
            return
        }

        fromCamera = intent.getBooleanExtra("FROM_CAMERA_KEY", false)
        hasEntryShortcut.value = isTabEditorEntry()
        selectedResultEntry.value = intent.getStringExtra("RESULT_SHORTCUT_ENTRY_KEY")
            ?.let { name -> ResultShortcutEntry.entries.firstOrNull { it.name == name } }
        Logger5.d(playerLogCategory, "open project %d, entry %s", projectId, intent.getStringExtra("BI_ENTRY_SOURCE_KEY"))

        effectsPreviewHandler = EffectsPreviewHandler(this, viewModel, this, binding, supportFragmentManager)

        binding.promptComposeView.setContent { PlayerComposeLambda(this, 4.toByte()).invoke(currentComposer, 0) }
        binding.dialogsComposeView.setContent { PlayerComposeLambda(this, 5.toByte()).invoke(currentComposer, 0) }
        binding.editorComposeView.setContent { PlayerComposeLambda(this, 6.toByte()).invoke(currentComposer, 0) }
        binding.effectsComposeView.setContent { PlayerComposeLambda(this, 7.toByte()).invoke(currentComposer, 0) }

        binding.backButton.setOnClickListener { VideoPlayerEventHandler(this, 6.toByte()).invoke(it) }
        binding.playerControlView.setOnClickListener { VideoPlayerEventHandler(this, 5.toByte()).invoke(it) }

        // The screen's event streams are collected for its whole life; the project loads once the
        // loading dialog is scheduled, so a quick load never shows it.
        for (state in intArrayOf(1, 2, 3, 4, 5, 6)) {
            lifecycleScope.launch { VideoPlayerStateCoroutine(this@VideoPlayerActivity, state.toByte()).invokeSuspend() }
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        captionTrackRenderer?.release()
        captionTrackRenderer = null
        super.onDestroy()
    }

    /** Plays [uri] from the start, looping, with the player's own controls. */
    private fun playPlainVideo(uri: Uri) {
        val plain = SimpleExoPlayer.Builder(this).build()
        plain.setMediaItem(MediaItem.fromUri(uri))
        plain.prepare()
        plain.playWhenReady = true
        binding.playerView.player = plain
        player = plain
    }

    // ---- playback ----

    fun isPlaying(): Boolean = viewModel.player?.isPlaying == true

    fun isLooping(): Boolean =
        (viewModel.player?.repeatMode ?: Player.REPEAT_MODE_OFF) != Player.REPEAT_MODE_OFF

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    // ---- dialogs ----

    fun showLoadingDialog() {
        if (loadingDialog?.isShowing == true || isFinishing || isDestroyed) {
            return
        }
        val dialog = LoadingDialog(this, R.style.Theme_VLogger_LoadingDialog)
        dialog.backgroundColorRes = R.color.loading_dialog_content_background_color
        dialog.show()
        loadingDialog = dialog
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Asks for confirmation: [onConfirm] runs on the positive button, [onCancel] (if any) on the
     * negative one.
     */
    fun showConfirmDialog(
        titleRes: Int,
        messageRes: Int? = null,
        onConfirm: () -> Any?,
        onCancel: (() -> Any?)? = null,
        positiveTextRes: Int = R.string.general_confirm,
        negativeTextRes: Int = R.string.general_cancel,
    ) {
        val builder = AlertDialogBuilder()
        builder.titleRes = titleRes
        builder.messageRes = messageRes
        builder.positiveRes = positiveTextRes
        builder.negativeRes = negativeTextRes
        builder.positiveListener = android.content.DialogInterface.OnClickListener { _, _ -> onConfirm() }
        if (onCancel != null) {
            builder.negativeListener = android.content.DialogInterface.OnClickListener { _, _ -> onCancel() }
        }
        builder.cancelable = true
        builder.build().show(supportFragmentManager, null)
    }

    fun showToastResource(resId: Int, long: Boolean) {
        Toast.makeText(this, resId, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    // ---- export ----

    /**
     * Whether the device has the space an export needs at least; when it has not, a toast says so
     * and the export is refused.
     */
    fun hasEnoughStorageSpace(): Boolean {
        val free = StatFs(filesDir.absolutePath).availableBytes
        if (free < MIN_EXPORT_FREE_BYTES) {
            Toast.makeText(this, R.string.toast_available_storage_space_less_than_needed, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /** Tells how much more space the export needs, [missingBytes] in a readable size. */
    fun showInsufficientStorage(missingBytes: Long) {
        val builder = AlertDialogBuilder()
        builder.message = getString(R.string.dialog_message_storage_space_less_than_app_needed, Formatter.formatFileSize(this, missingBytes))
        builder.positiveRes = R.string.general_acknowledge
        builder.cancelable = true
        builder.build().show(supportFragmentManager, null)
    }

    /**
     * Starts an export from [page]. [resultPageSave] marks an export that the result page's save
     * started; it restores the result page afterwards instead of preparing the project first.
     */
    fun startExport(page: ExportSettingsV2.ExportTriggerPage, resultPageSave: Boolean) {
        lifecycleScope.launch { ExportTriggerCoroutine(resultPageSave, this@VideoPlayerActivity, page).invoke(this) }
    }

    /** Runs the export once the project is checked eligible (quota, membership). */
    fun triggerExportIfReady() {
        lifecycleScope.launch { VideoPlayerStateCoroutine(this@VideoPlayerActivity, 9.toByte()).invokeSuspend() }
    }

    // ---- pending action ----

    /** An action waits for confirmation or for a permission while the loading dialog shows. */
    fun isActionPending(): Boolean = loadingDialog?.isShowing == true

    /** Runs [onBackAction] once the storage permission the export needs is granted. */
    fun runPendingAction() {
        VideoPlayerAction2(this, 6.toByte()).invoke()
    }

    fun setPendingNavigationAction(action: Any?) {
        pendingNavigationAction.value = action
    }

    companion object {
        @JvmField
        val playerLogCategory: LogCategory = LogCategory.Player

        @JvmField
        val TAG: LogCategory = playerLogCategory

        @JvmField
        val LOG_TAG: LogCategory = playerLogCategory

        /** Starts this screen; its entry points build the intent extras. */
        @JvmField
        val companionSettings: VideoEntryLauncher = VideoEntryLauncher(0.toByte())

        @JvmField
        val LAUNCHER: VideoEntryLauncher = companionSettings

        private const val EXTRA_PROJECT_ID = "com.rennovel.current_project_id"
        private const val EXTRA_LOCAL_VIDEO_PATH = "LOCAL_VIDEO_PATH_KEY"
        private const val EXTRA_REMOTE_VIDEO_URL = "REMOTE_VIDEO_URL_KEY"

        /** Entry sources that start the packaging ASR. */
        private val PACKAGING_ENTRY_SOURCES = setOf("add_subtitle", "dynamic_subtitle_home", "dynamic_subtitle_template_library")

        private const val MIN_EXPORT_FREE_BYTES = 200L * 1024 * 1024

        /** Opens a finished project with a script. */
        fun startScript(context: Context, projectId: Long) {
            companionSettings.openEditorFromProjectList(context, projectId)
        }

        /** Opens a finished project without a script. */
        fun startNoScript(context: Context, projectId: Long) {
            companionSettings.openEditorFromProjectList(context, projectId)
        }

        /** Opens the editor on [projectId] to add captions or packaging, from [entrySource]. */
        fun launch(context: Context, projectId: Long, entrySource: String, selection: AddCaptionSelection?) {
            companionSettings.openEditorWithSubtitle(context, projectId, entrySource, selection)
        }

        /**
         * Opens the editor on a copy made from the result page, at [packagingEntry]'s tool.
         * [fromDraft], [startEditMode] and [openTemplateReplaceFirst] say how the copy was made;
         * the editor opens the same way for all of them.
         */
        fun startEditor(
            context: Context,
            scriptId: Long,
            fromDraft: Boolean,
            startEditMode: Boolean,
            packagingEntry: ResultShortcutEntry?,
            openTemplateReplaceFirst: Boolean,
        ) {
            if (packagingEntry != null) {
                companionSettings.openEditorFromResultShortcut(context, scriptId, packagingEntry)
            } else {
                companionSettings.openEditorFromProjectList(context, scriptId)
            }
        }

        /** Plays the video file at [path]. */
        fun playLocal(context: Context, path: String) {
            context.startActivity(Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_LOCAL_VIDEO_PATH, path))
        }

        /** Plays the video at [url]. */
        fun playRemote(context: Context, url: String) {
            context.startActivity(Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_REMOTE_VIDEO_URL, url))
        }

        fun showConfirmDialog(
            activity: VideoPlayerActivity,
            titleRes: Int,
            messageRes: Int? = null,
            onConfirm: () -> Any?,
            onCancel: (() -> Any?)? = null,
            positiveTextRes: Int = R.string.general_confirm,
            negativeTextRes: Int = R.string.general_cancel,
        ) {
            activity.showConfirmDialog(titleRes, messageRes, onConfirm, onCancel, positiveTextRes, negativeTextRes)
        }
    }
}
