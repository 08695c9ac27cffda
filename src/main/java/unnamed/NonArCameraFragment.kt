/*
 * Camera recording screen without AR that keeps the teleprompter scroller in step with script
 * events and the fragment lifecycle. Script events map a teleprompter mode to a PrompterMode. That
 * result is written back into the record engine's settings when an engine exists, and mode and
 * speed are forwarded to scriptViewModel. Pause and resume touch the scroller only while the view
 * model reports the script as enabled.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.TeleprompterMode

/**
 * 非AR录制页面
 */
internal class NonArCameraFragment : BaseRecordFragment() {

    companion object {
        val defaultMode: LogCategory = LogCategory.Camera
    }

    override val monitorScreen: String
        get() = "NonARCameraView"

    override fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(ActionHandler(29, this), 6)
        )
    }

    override fun onRecordStarted() {
        super.onRecordStarted()
        binding.recordBottomBar.setBeautyModeEnabled(true)
    }

    override fun onPause2() {
        if (viewModel.isScriptEnabled) {
            scriptViewModel.pause()
        }
    }

    override fun onScriptEvent(event: FontSettingEvent) {
        super.onScriptEvent(event)
        if (event is FontSettingsState) {
            val fontSettings = event.fontSettings
            // Any mode other than MODE_NON_AI maps to AI_MODE, so the engine setting always ends
            // as MODE_AI or MODE_NON_AI.
            val newSts = if (fontSettings.mode == TeleprompterMode.MODE_NON_AI) PrompterMode.NON_AI_MODE else PrompterMode.AI_MODE
            recordEngine?.recordSettings?.teleprompterMode = if (newSts == PrompterMode.AI_MODE) TeleprompterMode.MODE_AI else TeleprompterMode.MODE_NON_AI
            scriptViewModel.setMode(newSts, false)
            scriptViewModel.setSpeed(fontSettings.speed,true)
        } else if (event is FontSettingsState2) {
            scriptViewModel.setSpeed(event.fontSettings.speed,true)
        }  else if (event is IndexedState) {
            // IndexedState passes its index as the speed with false, where full settings pass
            // true.
            scriptViewModel.setSpeed(event.index,false)
        }  else if (event is FontModeEvent) {
            val isNonAi = event.mode == TeleprompterMode.MODE_NON_AI
            // Switching to AI pauses the scroller first, while switching to non-AI resumes it
            // below only if the script is enabled.
            if (!isNonAi) {
                scriptViewModel.pause()
            }
            val newSts = if (isNonAi) PrompterMode.NON_AI_MODE else PrompterMode.AI_MODE
            recordEngine?.recordSettings?.teleprompterMode = if (newSts == PrompterMode.AI_MODE) TeleprompterMode.MODE_AI else TeleprompterMode.MODE_NON_AI
            // The scroll mode is read before setMode so the check below sees the mode from before
            // the switch.
            val old = scriptViewModel.currentScrollMode()
            scriptViewModel.setMode(newSts, true)

            if (isNonAi && viewModel.isScriptEnabled) {
                scriptViewModel.resume()
            }

            // The avatar task starts only on a move into AI from LINEAR scrolling; a non-AI event
            // never starts it.
            if (!isNonAi && old == ScrollMode.LINEAR) {
                startAvatarTask()
            }
        }
    }

    override fun onResume2() {
        if (viewModel.isScriptEnabled) {
            scriptViewModel.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scriptSettingsView.setModeSwitchChecker(MagnifierHolder(0, this))
    }
    override fun updateForProjectType(type: ProjectModelResponse.Type?) {
        // Other types, including null, leave these views unchanged, and the base handling runs
        // afterwards in every case.
        when (type) {
            ProjectModelResponse.Type.AI, ProjectModelResponse.Type.VIP, ProjectModelResponse.Type.TELEPROMPTER, ProjectModelResponse.Type.AVATAR -> {
                binding.optionButton.visibility = View.GONE
                binding.virtualBackgroundButton.setText(R.string.camera_activity_virtual_bg_button)
            }
            else -> {}
        }
        super.updateForProjectType(type)
    }
}
