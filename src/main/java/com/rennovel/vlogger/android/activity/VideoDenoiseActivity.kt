/*
 * Runs noise reduction on the video path given in the intent and shows its progress as a
 * percentage, keeping the screen on while it works. onCreate binds four required views, stores the
 * path on ProjectViewModel and launches runNoiseReduction in the view model's scope. Progress
 * comes back through denoiseProgress and updates the indicator and text. createDenoiseProject
 * reads that stored path to create a Denoise project and finishes once the result emits. Each
 * focus gain hides the navigation bars.
 */
package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import kotlinx.coroutines.launch
import unnamed.BindingErrors
import unnamed.ClickListenerWrapper
import unnamed.InsetsHelper
import unnamed.Logger5
import unnamed.ProgressBinding
import unnamed.ProjectViewModel
import unnamed.SystemBarsHelper
import unnamed.ViewFinder
import unnamed.showToastResource

class VideoDenoiseActivity : AppCompatActivity() {
    private lateinit var binding: ProgressBinding
    /**
     * Created on first access and retained by ViewModelProvider across configuration changes, so
     * the stored path and progress survive recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ProjectViewModel::class.java] }

    /**
     * Reads videoFilePath, which onCreate sets. A null result shows the expired-login toast and
     * closes the screen. Otherwise the first emission of the result finishes the activity,
     * whatever its value.
     */
    fun createDenoiseProject(projectName: String) {
        val result = viewModel.createProject(viewModel.videoFilePath, projectName, ProjectModelResponse.Type.Denoise, false)
        if (result == null) {
            showToastResource(this, R.string.login_auth_token_expired)
            finish()
            return
        }
        result.observe(this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // Keeps the display awake while this window is visible, so a long run is not interrupted
        // by the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val view = layoutInflater.inflate(R.layout.activity_video_denoise, null, false)
        // Tracks the next view being looked up, so the thrown message names the first one missing
        // among the close button, message, progress text and indicator.
        var missingId = R.id.button_close
        val closeButton: MaterialButton? = ViewFinder.findView(R.id.button_close, view)
        if (closeButton != null) {
            missingId = R.id.noise_reduction_message
            if (ViewFinder.findView<TextView>(R.id.noise_reduction_message, view) != null) {
                missingId = R.id.noise_reduction_progress
                val progressText: TextView? = ViewFinder.findView(R.id.noise_reduction_progress, view)
                if (progressText != null) {
                    missingId = R.id.progress_bar_noise_reduction
                    val progressIndicator: CircularProgressIndicator? =
                        ViewFinder.findView(R.id.progress_bar_noise_reduction, view)
                    if (progressIndicator != null) {
                        val root = view as ConstraintLayout
                        binding = ProgressBinding(root, closeButton, progressText, progressIndicator, 0)
                        setContentView(root)
                        // The path is checked after the content is set. A missing extra shows a
                        // toast and finishes before any processing starts.
                        val filePath = intent.getStringExtra("denoise_video_path")
                        if (filePath == null) {
                            showToastResource(this, R.string.toast_file_does_not_exist)
                            finish()
                            return
                        }
                        // Each value is used as a percent, so 42 sets the indicator to 42 and the
                        // text to "42%".
                        viewModel.denoiseProgress.observe(this@VideoDenoiseActivity) { progress ->
                            binding.progressIndicator.progress = progress
                            binding.progressText.text = "$progress%"
                        }
                        val denoiseViewModel = viewModel
                        Logger5.d(ProjectViewModel.logCategory, "start video noise reduction with video : $filePath")
                        // Stored before the launch so createDenoiseProject can later read the same
                        // path.
                        denoiseViewModel.videoFilePath = filePath
                        // viewModelScope is cancelled when the view model is cleared, not when the
                        // activity is merely recreated.
                        denoiseViewModel.viewModelScope.launch {
                            denoiseViewModel.runNoiseReduction(filePath)
                        }
                        // Closing only finishes the activity. Work in viewModelScope ends when the
                        // view model is cleared.
                        binding.closeButton.setOnClickListener(ClickListenerWrapper { finish() })
                        return
                    }
                }
            }
        }
        BindingErrors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // API 30 and later hide the navigation bars through the window's insets controller. If
            // the controller is null, nothing changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.let { controller ->
                    InsetsHelper.prepareWindow(window)
                    InsetsHelper.prepareController(controller)
                    controller.hide(WindowInsets.Type.navigationBars())
                }
            } else {
                // Older releases set the legacy systemUiVisibility flags on the decor view
                // instead.
                window.decorView.systemUiVisibility = 4866
            }
        }
    }
}
