/*
 * Builds the clip preview screen, in which every user action goes through one registered
 * activity-result contract. onCreate inflates the layout, fails fast if a required view is
 * missing, and wraps the views in a RecordSettingsHolder. Each button, the selected-clip observer
 * and the upload-result observer launch the contract with a PreviewAction. A NONE or FINISH result
 * closes the activity. The clip list is loaded only after the storage-permission helper calls
 * back, and pending uploads resume each time the screen returns.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import unnamed.ActivityPage
import unnamed.AppLogger
import unnamed.AppPermissionHelper
import unnamed.ClickListenerWrapper
import unnamed.ClipViewModel
import unnamed.InsetsApplier
import unnamed.LogCategory
import unnamed.PickerContract
import unnamed.PickerHelper
import unnamed.PreviewAction
import unnamed.RecordSettingsHolder
import unnamed.SystemBarsHelper
import unnamed.TranscodeProgressDialogFragment
import unnamed.UiUtils
import unnamed.VideoPlayerFragment
import unnamed.VideoUploadViewModel
import unnamed.ViewFinder

class VideoPreviewActivity : BaseActivity() {

    override fun getViewName() = "VideoPreviewView"

    private val logSource: LogCategory = LogCategory.App

    /**
     * The lazy delegate means the controller is fetched on first use, in the upload-result
     * observer at the end of onCreate.
     */
    private val controller by lazy {
        VideoUploadViewModel.UploadController.get()
    }
    private lateinit var viewModel: ClipViewModel
    private var fromActivity = -1
    private var toActivity = -1

    private lateinit var binding: RecordSettingsHolder
    private lateinit var videoPlayerFragment: VideoPlayerFragment
    /**
     * Initialised as a field, so the launcher is registered before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    private val activityLauncher = registerForActivityResult(PickerContract()) {
        // Only NONE and FINISH end the activity; every other result is only logged and the screen
        // stays open.
        when (it) {
            PickerHelper.PickerAction.NONE -> {
                AppLogger.e(logSource, "picker none, exit...")
                finish()
            }
            PickerHelper.PickerAction.FINISH -> {
                AppLogger.d(logSource, "picker finish")
                finish()
            }
            else -> {
                AppLogger.d(logSource, "picker")
            }
        }
    }
    private lateinit var shareHelper: TranscodeProgressDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsHelper.applyDefaultBarStyles(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ClipViewModel::class]
        videoPlayerFragment = VideoPlayerFragment()

        val root = layoutInflater.inflate(R.layout.activity_video_preview, null, false)

        // Looks up a required child of the layout, failing like a generated view binding
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findChildViewById(id, root) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val videoPlayerFragmentContainerId = R.id.video_player_container
        val backButton = requireChild<MaterialButton>(R.id.appBar_back_button)
        requireChild<ConstraintLayout>(R.id.appBar_custom_content)
        val doneButton = requireChild<MaterialButton>(R.id.appBar_finish_button)
        val appBarLayout = requireChild<AppBarLayout>(R.id.appBarLayout_video_preview_activity)
        val appBarTitle = requireChild<TextView>(R.id.appBar_title)
        requireChild<FrameLayout>(R.id.ib_bottom)
        requireChild<LinearLayout>(R.id.ib_bottom_action_buttons)
        requireChild<FrameLayout>(R.id.ib_bottom_upload_buttons)
        val delete = requireChild<MaterialButton>(R.id.ib_delete)
        val exportVideo = requireChild<MaterialButton>(R.id.ib_export)
        val shareVideo = requireChild<MaterialButton>(R.id.ib_share)
        val uploadVideo = requireChild<MaterialButton>(R.id.ib_upload)
        val uploadingHintLayout = requireChild<LinearLayoutCompat>(R.id.layout_uploading_info)
        val checkUploadProgress = requireChild<MaterialButton>(R.id.tv_check_upload_progress)
        requireChild<FragmentContainerView>(videoPlayerFragmentContainerId)

        // The holder receives only the views used later; the views that were only checked for
        // presence are not kept.
        binding = RecordSettingsHolder(
            root as ConstraintLayout,
            backButton,
            doneButton,
            appBarLayout,
            appBarTitle,
            delete,
            exportVideo,
            shareVideo,
            uploadVideo,
            uploadingHintLayout,
            checkUploadProgress
        )
        appBarLayout.visibility = View.VISIBLE
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsApplier(WindowInsetsCompat.Type.systemBars())
        )

        fromActivity = intent.getIntExtra("FROM_ACTIVITY_KEY", -1)
        toActivity = intent.getIntExtra("TO_ACTIVITY_KEY", -1)

        // first throws NoSuchElementException when no page has the given value, so both extras
        // must name a known page, including the -1 default used when an extra is absent.
        val fromIndex = ActivityPage.values().first { it.value == fromActivity }
        val toIndex = ActivityPage.values().first { it.value == toActivity }

        backButton.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.BACK) })

        // The title and done button are shown, and DONE wired, only when the caller was the
        // exporter.
        if (fromIndex == ActivityPage.VideoExporterActivity) {
            appBarTitle.visibility = View.VISIBLE
            doneButton.visibility = View.VISIBLE
            doneButton.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.DONE) })
        }

        delete.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.DELETE) })
        exportVideo.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.EXPORT) })
        // Share is made visible unconditionally, while the other buttons keep the visibility set
        // in the layout.
        shareVideo.visibility = View.VISIBLE
        shareVideo.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.SHARE) })
        uploadVideo.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.UPLOAD) })

        checkUploadProgress.setOnClickListener(ClickListenerWrapper { activityLauncher.launch(PreviewAction.CHECK_UPLOAD_PROGRESS) })

        // On recreation the fragment manager restores the player fragment already in the
        // container, so a new one is added only on a first launch.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(videoPlayerFragmentContainerId, videoPlayerFragment)
                .commit()
        }

        // Storage
        AppPermissionHelper.requestStoragePermission(
            supportFragmentManager,
            { viewModel.loadPreviewClipList() },
            null
        )

        // Each new selection on the view model, observed under this lifecycle, asks the contract
        // to play the clip.
        viewModel.selectedClipState.observe(this) { activityLauncher.launch(PreviewAction.PLAY) }
        // Each upload result from the controller is forwarded as UPLOAD_JOB_STATE, so the screen
        // reflects upload progress while it is active.
        controller.uploadResultLive.observe(this) { activityLauncher.launch(PreviewAction.UPLOAD_JOB_STATE) }
    }

    override fun onResume() {
        super.onResume()
        // Uploads are resumed on every return to the foreground, not only on the first start.
        controller.resumeUploads()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // System bars are hidden again each time the window regains focus.
            UiUtils.hideSystemBars(this)
        }
    }
}
