/*
 * Prepares and starts a video export screen. onCreate inflates the layout and adds the exporter
 * fragment, then clears the leftover export folders. It copies the intent's flags into the shared
 * ExportViewModel, opens the project and loads its shaders on a background coroutine, and records
 * the session id and trigger page in an ExportSettingsV2. The companion's exporting flag is shared
 * by every instance and is cleared in onStop.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.ExportSettingsV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionFunction2
import unnamed.ActivityVideoExporterBinding
import unnamed.AppLogger
import unnamed.ExportListener
import unnamed.ExportViewModel
import unnamed.FeatureUsageViewModel
import unnamed.FileSystem
import unnamed.IdGenerator
import unnamed.InsetsApplier
import unnamed.LogCategory
import unnamed.ObserverAdapter
import unnamed.SystemBarsHelper
import unnamed.TimelineProjectRepository
import unnamed.UiUtils
import unnamed.VideoExporterFragment
import unnamed.ViewFinder
import java.io.File

class VideoExporterActivity : BaseActivity(), ExportListener {

    private lateinit var viewModel: ExportViewModel
    private lateinit var sessionViewModel: FeatureUsageViewModel
    private lateinit var exportSettings: ExportSettingsV2

    companion object {
        /**
         * A companion var is process-wide, so any code can read or set it, whichever activity
         * instance is running; onStop resets it to false.
         */
        var exporting = false
        val exportFeatures = setOf("subtitle", "title_card", "keyword", "pip", "audio")
    }

    private lateinit var binding: ActivityVideoExporterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsHelper.applyDefaultBarStyles(this)

        val layoutInflater = layoutInflater
        val root = layoutInflater.inflate(R.layout.activity_video_exporter, null, false)

        // The binding is built and the content view set only when the fragment container is found
        // in the inflated root; otherwise onCreate throws a NullPointerException naming the
        // missing resource.
        val videoExporterFragmentContainerId = R.id.video_exporter_container
        (ViewFinder.findChildViewById(videoExporterFragmentContainerId, root) as FragmentContainerView?)?.let {
            binding = ActivityVideoExporterBinding(root as ConstraintLayout)
            setContentView(root)

            // After a recreation the fragment manager restores the fragment already in the
            // container, so a new one is added only when none is there; this prevents two
            // exporters stacking.
            if (supportFragmentManager.findFragmentById(videoExporterFragmentContainerId) == null) {
                supportFragmentManager.beginTransaction().add(videoExporterFragmentContainerId, VideoExporterFragment()).commit()
            }
        } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(videoExporterFragmentContainerId)}")

        UiUtils.hideSystemBars(this)
        // Keeps the display awake for as long as this window is shown, so a long export is not
        // interrupted by the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Status and navigation bar types are OR-ed into one bit mask for the insets listener on
        // the root view.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsApplier(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        )

        // The view model lives in this activity's store, so the same instance survives
        // configuration changes and keeps its coroutines running.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ExportViewModel::class]
        // cache dir
        File(String.format("%s/%s", filesDir, "exportingVideo")).also {
            // also returns the same File, so deleteRecursively runs on it after the exists check;
            // afterwards neither the folder nor any file in it exists.
            if (!it.exists()) it.mkdirs()
        }.deleteRecursively()
        // The PCM folder from FileSystem is removed in the same way before a new export begins.
        File(FileSystem.getExportPcmDir()).deleteRecursively()

        intent.getIntExtra("TO_ACTIVITY_KEY", -1)
        // When the extra is absent the id falls back to 0L, and that value is passed on to
        // openProjectById.
        val currentId = intent.getLongExtra("com.rennovel.current_project_id", 0L)

        // export or transcode
        viewModel.exporting = intent.getBooleanExtra("TRANSCODE_ONLY_KEY", false)
        viewModel.isPreview = intent.getBooleanExtra("FLIP_THUMBNAIL_KEY", false)
        viewModel.isSoundMixing = intent.getBooleanExtra("FROM_CAMERA_KEY", false)
        // Opening the project and loading shaders run on Dispatchers.IO inside viewModelScope, so
        // they stay off the main thread and are cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // first open project;
            val timelineProject =
                TimelineProjectRepository.openProjectById(currentId)
            AppLogger.d(LogCategory.App, "Export currentId: $currentId;")
            // load shaders
            viewModel.loadShaders(timelineProject!!)
        }
        sessionViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FeatureUsageViewModel::class]

        // When the caller passes no session id, a fresh one from IdGenerator is used instead.
        val sessionId = intent.getStringExtra("RECORDING_SESSION_ID_KEY")
            ?: IdGenerator.generate()
        // With no extra, the page defaults to PreviewPage; any other string must match a constant
        // name exactly, or valueOf throws IllegalArgumentException. For example, "EditingPage"
        // yields EditingPage, which makes captions enabled.
        val fromPage = (intent.getStringExtra("EXPORT_TRIGGER_PAGE_KEY")
            ?: ExportSettingsV2.ExportTriggerPage.PreviewPage.toString())
            .run { ExportSettingsV2.ExportTriggerPage.valueOf(this) }
        val fastEditingEnable =
            intent.getBooleanExtra("FAST_EDITING_ENABLE_KEY", false)
        // En la página de preview depende de fastEditingEnable; en las demás, siempre true
        viewModel.isCaptionEnabled=
            when (fromPage) {
                ExportSettingsV2.ExportTriggerPage.PreviewPage -> fastEditingEnable
                // The when has no else branch and is used as a value, so adding a new trigger page
                // stops compilation here until that case is handled.
                ExportSettingsV2.ExportTriggerPage.EditingPage,
                ExportSettingsV2.ExportTriggerPage.AITrimPage -> true
            }

        AppLogger.d(
            LogCategory.App,
            "Export fastEditEnable: " +
                    "triggerPage=$fromPage " + "fastEditingEnable=$fastEditingEnable " +
                    "result=${viewModel.isCaptionEnabled}"
        )
        viewModel.isCustomAudio = intent.getBooleanExtra("RESULT_PAGE_SAVE_KEY", false)
        viewModel.isResultPageCaptions = intent.getBooleanExtra("RESULT_PAGE_CAPTIONS_KEY", false)
// Creamos un objeto para trackear todos los items
        exportSettings =
            ExportSettingsV2(
                sessionId
            ).apply {
                // Configuramos el estado inicial de la exportación
                triggerPage = fromPage
                this.fastEditingEnable = fastEditingEnable
            }

        // The observer is bound to this activity's lifecycle, so volume updates arrive only while
        // it is at least started and stop when it is destroyed.
        viewModel.volumeData.observe(this, ObserverAdapter(ActionFunction2(this)))
    }

    override fun getViewName() = "VideoExporterView"

    /**
     * The shared exporting flag is cleared whenever the activity leaves the foreground, not only
     * when it finishes.
     */
    override fun onStop() {
        super.onStop()
        exporting = false
    }
}
