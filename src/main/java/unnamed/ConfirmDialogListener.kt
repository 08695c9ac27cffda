/*
 * Handles a click on a confirmation dialog shown over the camera fragment, and mode chooses the
 * action. Mode 0 stops recording, 1 turns on fast matting, 2 resets the script settings, and any
 * other value resets the beauty panel. That reset clears makeup, filters, styled makeup and
 * palette defaults, reselects the radio button of the base beauty preset, and then reconciles each
 * base preset parameter with the stored settings.
 */
package unnamed

import android.content.DialogInterface
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.util.Constant.LegacyKey
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.control.ScriptSettingsView
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView

class ConfirmDialogListener(
    private val presenter: CameraRecordFragment,
    private val mode: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = presenter
        when (mode.toInt()) {
            0 -> {
                CameraRecordFragment.logCategory
                fragment.stopRecord(false, false, true)
            }
            1 -> {
                CameraRecordFragment.logCategory
                // The flag is persisted first, and then the switch and the view model are updated
                // so that the UI and the state agree.
                MmkvPrefs.putMmkvValue(LegacyKey.FAST_MATTING_AWARE, true)
                (fragment.binding.holderOne as VirtualBackgroundControlView).binding.fastMattingSwitch.isChecked = true
                fragment.viewModel.fastMattingEnabled = true
                val currentBackground = fragment.viewModel.currentBackground
                // The current background is re-applied only when one is set, so the new matting
                // setting takes effect on it.
                if (currentBackground != null) {
                    fragment.applyRennovelBackground(currentBackground)
                }
            }
            2 -> {
                (fragment.binding.buttonRetry as ScriptSettingsView).resetSettings()
            }
            else -> {
                val beautyControlView = fragment.binding.layoutBottom as BeautyControlView
                val binding = beautyControlView.binding
                beautyControlView.resetMakeup()
                beautyControlView.resetFilters(true)
                beautyControlView.resetStyledMakeup(true)
                val faceBeautyDataFactory = beautyControlView.mFaceBeautyDataFactory
                faceBeautyDataFactory.resetPaletteDefaults()
                beautyControlView.refreshFilterNoneState()
                // Each known preset type maps to one radio button. An unmatched type returns here,
                // after makeup and filters were already reset but before any parameter is touched.
                val beautyBoxId = when (FaceBeautyPresets.basePresetType) {
                    FaceBeautyPresetType.None -> {
                        R.id.radioButton_face_beauty_none
                    }
                    FaceBeautyPresetType.PortraitEnhance2 -> {
                        R.id.radioButton_face_beauty_nature1
                    }
                    FaceBeautyPresetType.PortraitEnhance3 -> {
                        R.id.radioButton_face_beauty_preset_basic
                    }
                    FaceBeautyPresetType.PortraitEnhance4 -> {
                        R.id.radioButton_face_beauty_enhance1
                    }
                    else -> {
                        Logger3.noWhenBranchMatched()
                        return
                    }
                }
                // When the target box is already checked, its preset is applied directly;
                // otherwise the box is checked instead.
                if (binding.groupMain.getCheckedBeautyBoxId() == beautyBoxId) {
                    beautyControlView.applyBeautyBox(beautyBoxId)
                } else {
                    binding.groupMain.checkBeautyBox(beautyBoxId)
                }
                val selectedPresetId = beautyControlView.selectedPresetId
                // -1 means no preset tab is selected, so no tab is refreshed.
                if (selectedPresetId != -1) {
                    beautyControlView.refreshTab(selectedPresetId)
                }
                for (entry in FaceBeautyPresets.basePreset.entries) {
                    val paramType = entry.key
                    val presetValue = (entry.value as Number).toFloat()
                    // Only parameters that the settings already hold are changed, and the rest of
                    // the base preset is skipped.
                    if (faceBeautyDataFactory.settings.values.containsKey(paramType)) {
                        if (!faceBeautyDataFactory.isFreeType(paramType) && !faceBeautyDataFactory.defaultTypes.contains(paramType)) {
                            val currentLevel = (faceBeautyDataFactory.settings.values[paramType] as Number?)!!.toFloat()
                            // A level within the nearly-equal tolerance of the preset is set to
                            // the exact preset value, and a level that differs more is kept.
                            if (UiHelpers.isNearlyEqual(currentLevel, presetValue)) {
                                faceBeautyDataFactory.setBeautyLevel(paramType, presetValue)
                            }
                        } else {
                            // Free and default types are dropped from the settings, and their
                            // parameter is posted to the engine with level 0.
                            faceBeautyDataFactory.settings.values.remove(paramType)
                            val handler = (faceBeautyDataFactory.effectEngine.presenter as FaceBeautyController).presenter.beautyParamHandler
                            handler.post.invoke(SetBeautyParamAction(handler, paramType, 0.0f, 3.toByte()))
                        }
                    }
                }
            }
        }
    }
}
