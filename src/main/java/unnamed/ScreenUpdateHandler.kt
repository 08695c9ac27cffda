/*
 * Applies incoming values to a ScriptTextFragment's views, with the kind byte fixed at
 * construction choosing how the single untyped argument is read. Kinds cover record state, font
 * and background settings, the script view bound, a touch status code, a loaded project result,
 * remaining usage time, the project language, prompter hiding and, for any other kind,
 * orientation. Each branch casts p1 to the type it expects, so a value of the wrong type for its
 * kind throws. All effects go through the owner's binding, layout params and view models; the
 * handler keeps no state of its own.
 */
package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.util.Locale

class ScreenUpdateHandler(val owner: ScriptTextFragment, val kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val teleprompterViewModelLazy = owner.teleprompterViewModel
                val recordState: RecordState = p1 as RecordState
                Logger5.debug(LogCategory.App, "recordState changed: " + recordState)
                // Dispatch is by enum ordinal, so reordering RecordState changes behavior; any
                // ordinal other than 0, 1, 2 and 5 leaves the views unchanged. In ordinals 0 and 5
                // only one of the two mode buttons is enabled: matting when owner.visible holds,
                // standard otherwise.
                when (recordState.ordinal) {
                    0 -> {
                        owner.binding.standardButton.isEnabled = !owner.visible
                        owner.binding.remainingTimeView.visibility = View.GONE
                        owner.binding.mattingButton.isEnabled = owner.visible
                    }
                    1 -> {
                        owner.binding.standardButton.isEnabled = false
                        owner.binding.mattingButton.isEnabled = false
                    }
                    2 -> {
                        // Remaining time is shown and the mode button refreshed only when the
                        // current feature is usable; otherwise nothing changes.
                        if ((teleprompterViewModelLazy.value).isFeatureUsable(owner.scriptTextViewModel.currentFeature())) {
                            owner.binding.remainingTimeView.visibility = View.VISIBLE
                            owner.updateModeButton(
                                ((teleprompterViewModelLazy.value)
                                    .remainingDailyUsageTime)
                            )
                        }
                    }
                    5 -> {
                        owner.binding.standardButton.isEnabled = !owner.visible
                        owner.binding.mattingButton.isEnabled = owner.visible
                    }
                }
            }
            1 -> {
                // The holders are used under their owner field names as they stand:
                // scrollSpeedState receives line space, lastOrientation receives text color and
                // textSizeState receives size or index.
                val lineSpaceHolder: ColorHolder = owner.scrollSpeedState
                val textColorHolder: ColorHolder = owner.lastOrientation
                val textSizeHolder: ColorHolder = owner.textSizeState
                val fontState: BaseFontState = p1 as BaseFontState
                if (fontState is IndexHolder) {
                    textSizeHolder.update((fontState).index)
                } else if (fontState is TextColorEvent) {
                    textColorHolder.update((fontState).color)
                } else if (fontState is CountedValue) {
                    // percentage scaled to an 0..255 alpha channel
                    owner.binding.scriptBackground.
                    setBackgroundColor(
                        Color.argb(
                            (fontState.value * 2.55f).toInt(),
                            0,
                            0,
                            0
                        )
                    )
                } else if (fontState is FontSettingsState2 || fontState is FontSettingsState) {
                    val finalFontSettings: ScriptPromptSettings.FontSettings
                    if (fontState is FontSettingsState2) {
                        finalFontSettings = (fontState).fontSettings
                    }else{
                        finalFontSettings = (fontState as FontSettingsState).fontSettings
                    }
                    textSizeHolder.update(finalFontSettings.fontSize)
                    // Same scaling as the CountedValue branch: a backgroundAlpha of 50 gives 127,
                    // since toInt truncates 127.5, and 100 gives 255. The background stays black;
                    // only its alpha changes.
                    owner.binding.scriptBackground.
                    setBackgroundColor(
                        Color.argb(
                            (finalFontSettings.backgroundAlpha * 2.55f).toInt(),
                            0,
                            0,
                            0
                        )
                    )
                    textColorHolder.update(finalFontSettings.textColor)
                    lineSpaceHolder.update(finalFontSettings.lineSpace)
                    owner.applyTeleprompterMode(finalFontSettings.mode)
                } else if (fontState is RetryableFailure) {
                    lineSpaceHolder.update(fontState.errorCode)
                } else if (fontState is FontModeEvent) {
                    owner.applyTeleprompterMode(fontState.mode)
                }
            }
            2 -> {
                // Only the first bound is applied: once dragActive is set, later calls return at
                // once.
                var rect = p1 as Rect?
                if (owner.dragActive) {
                    return
                } else {
                    owner.dragActive = true
                    // With no saved bound a default is built and saved: full screen width, top at
                    // the small frame margin, bottom at 300dp in pixels, so the height is 300dp
                    // minus that margin.
                    if (rect == null) {
                        owner.screenWidth = SocialPlatformIcons.getScreenSize(owner.context).x
                        owner.defaultHeight = SocialPlatformIcons.dpToPx(
                            owner.requireContext(),
                            300f
                        )
                        rect = Rect(0, owner.resources.getDimensionPixelOffset(R.dimen.camera_activity_frame_margin_top_small), owner.screenWidth, owner.defaultHeight)
                        owner.projectViewModel.saveScriptBound(rect)
                    } else {
                        // A bound past maxWidth is shifted left keeping its width when it fits,
                        // else stretched to 0..maxWidth. E.g. maxWidth 1000, left 800, right 1100:
                        // width 300 fits, so the bound becomes 700..1000.
                        if (rect.right > owner.maxWidth) {
                            if (rect.width() < owner.maxWidth) {
                                val rectWidth = rect.width()
                                rect.left = owner.maxWidth - rectWidth
                                rect.right = rect.left + rectWidth
                            } else {
                                rect.left = 0
                                rect.right = owner.maxWidth
                            }
                        }
                        // Same rule vertically against maxHeight: shifted up keeping its height,
                        // or set to 0..maxHeight when too tall.
                        if (rect.bottom > owner.maxHeight) {
                            if (rect.height() < owner.maxHeight) {
                                val rectHeight = rect.height()
                                rect.top = owner.maxHeight - rectHeight
                                rect.bottom = rect.top + rectHeight
                            } else {
                                rect.top = 0
                                rect.bottom = owner.maxHeight
                            }
                        }
                    }
                    Logger5.debugf(LogCategory.App, "script view bound : %s", rect.toString())
                    owner.posX = rect.left.toFloat()
                    owner.posY = rect.top.toFloat()
                    owner.width = rect.width()
                    owner.height = rect.height()
                    // Position is then clamped so the view stays on screen: x in 0..screen width
                    // minus width, y from portraitTopLimit to screen height minus height.
                    owner.posX = owner.posX.coerceIn(
                        0f,
                        (SocialPlatformIcons.getScreenSize(owner.context).x - owner.width).toFloat()
                    )
                    owner.posY = owner.posY.coerceIn(
                        owner.portraitTopLimit,
                        (SocialPlatformIcons.getScreenSize(owner.context).y - owner.height).toFloat()
                    )
                    // The clamped values go into the owner's layoutParams, which are reassigned to
                    // scriptView so the new margins and size take effect.
                    owner.layoutParams.leftMargin = owner.posX.toInt()
                    owner.layoutParams.topMargin = owner.posY.toInt()
                    owner.layoutParams.width = owner.width
                    owner.layoutParams.height = owner.height
                    owner.binding.scriptView.
                    layoutParams = owner.layoutParams
                }
            }
            3 -> {
                val status = p1 as Int?
                if (status != null && status == 100) {
                    // Status 100 enables touches on the layer but shows the script view only if
                    // the prompter is not hidden; 102 disables touches and hides it; null or any
                    // other code changes nothing.
                    owner.binding.scriptTouchLayer.isClickable = true
                    if (owner.scriptTextViewModel.isPrompterHidden) {
                        return
                    } else {
                        owner.binding.scriptView.visibility = View.VISIBLE
                    }
                } else if (status != null && status == 102) {
                    owner.binding.scriptTouchLayer.isClickable = false
                    owner.binding.scriptView.visibility = View.GONE
                }
            }
            4 -> {
                // An ApiError is only logged; any other value must be a SuccessResult5 holding a
                // Project, or the cast throws.
                if (p1 is ApiError) {
                    Logger5.warnf(
                        LogCategory.App,
                        "Unable to load the project file (%s)",
                        p1
                    )
                } else {
                    val projectRes: Project = (p1 as SuccessResult5).data as Project
                    projectRes.scriptItem.refresh()
                    // The background is hidden for a non-host project unless the launching intent
                    // sets canSelectProject to true.
                    if (!projectRes.isHostProject && !owner.requireActivity().intent.getBooleanExtra("canSelectProject", false)) {
                        owner.binding.scriptBackground.visibility = View.INVISIBLE
                    }
                    // owner.visible means a matting project here; the record state branch reads it
                    // to choose which mode button to enable.
                    owner.visible = projectRes.type == ProjectModelResponse.Type.Matting
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    owner.binding.mattingIndicator.visibility =
                        if (owner.visible) 0 else 8
                    owner.binding.standardButton.isEnabled = !owner.visible
                    owner.binding.standardButton.visibility =
                        if (projectRes.type != ProjectModelResponse.Type.AIAvatarTemplate) 0 else 8
                    if (projectRes.language == ProjectLanguage.English && owner.isAiMode()) {
                        LayoutUtils2.showToastResource(owner.requireContext(), R.string.toast_use_no_chinese_teleprompter)
                        return
                    }
                }
            }
            5 -> {
                // The passed time is only logged; the button uses the view model's
                // remainingDailyUsageTime, and nothing happens when daily usage does not apply.
                val remainingTime = p1 as Int?
                val retrieved = owner.teleprompterViewModel.value
                if (retrieved.isDailyUsage) {
                    val remainingDailyUsageTime = retrieved.remainingDailyUsageTime
                    Logger5.infof(ScriptTextFragment.logCategory, "free user actual record time: %s remaining time: %s", remainingTime, remainingDailyUsageTime)
                    owner.updateModeButton(remainingDailyUsageTime)
                    return
                } else {
                    return
                }
            }
            6 -> {
                // The code is uppercased with Locale.ROOT so the label does not depend on device
                // locale casing rules; a null language gives an empty label.
                val language = p1 as ProjectLanguage?
                owner.binding.languageLabel.
                setText(language?.code?.uppercase(
                    Locale.ROOT) ?: "")
                // The label shows only in AI mode for a non-null language that isNotChinese
                // accepts.
                owner.binding.languageLabel.
                visibility = if (owner.isAiMode() && language != null && isNotChinese(
                        language
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            7 -> {
                // true always hides the script view; false shows it only when the view model has
                // not hidden the prompter, so that hidden state wins over this signal.
                val needHidePrompter: Boolean = p1 as Boolean
                if (needHidePrompter) {
                    owner.binding.scriptView.visibility = View.GONE
                    return
                } else if (!owner.scriptTextViewModel.isPrompterHidden) {
                    owner.binding.scriptView.visibility = View.VISIBLE
                    return
                } else {
                    return
                }
            }
            else -> {
                // Any kind outside 0..7 treats p1 as an Int orientation value and forwards it to
                // onOrientationChanged.
                val it: Int = p1 as Int
                owner.onOrientationChanged(it)
            }
        }
    }
}
