/*
 * Guides the user through three grants the hover teleprompter needs: audio recording, drawing over
 * other apps, and a running accessibility service. onResume reads the current state of each grant,
 * stores it in the three flags and restyles the matching status button. The click handlers read
 * those flags to decide whether to show a confirmation dialog or open the relevant settings screen
 * through a result launcher. The launcher callbacks are empty, so changes are picked up only when
 * onResume runs again after the user returns. The start button closes the page only when all three
 * flags are true.
 */
package com.rennovel.vlogger.android.teleprompter.hover

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.databinding.ActivityAiHoverTeleprompterPreBinding
import unnamed.AlertDialogBuilder
import unnamed.DebounceTeleprompterClickListener
import unnamed.HoverTeleprompterHelper
import unnamed.HoverTeleprompterPreContent
import unnamed.PermissionHelper
import unnamed.ResultContract
import unnamed.applyDefaultBarStyles
import unnamed.createComposeDialog

class AIHoverTeleprompterPreActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAiHoverTeleprompterPreBinding
    private lateinit var audioPermissionLauncher: ActivityResultLauncher<Intent>
    private lateinit var accessibilityLauncher: ActivityResultLauncher<Intent>
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * All three flags stay false until the first onResume. The audio flag is written inside
     * updateAudioStatus, while the other two flags are assigned directly in onResume.
     */
    private var audioEnabled = false
    private var overlayEnabled = false
    private var accessibilityEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultBarStyles()

        binding = ActivityAiHoverTeleprompterPreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launchers are registered in onCreate because AndroidX requires registration before
        // the activity reaches STARTED. Their results are ignored, and the state is re-read in
        // onResume instead.
        audioPermissionLauncher =
            registerForActivityResult(ResultContract(5)) {
            }

        accessibilityLauncher = registerForActivityResult(ResultContract(6)) {
        }

        overlayPermissionLauncher = registerForActivityResult(ResultContract(6)) {
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.btnPermissionAudioStatus.setOnClickListener(DebounceTeleprompterClickListener {
            // The flag check and the button disabling done by updateAudioStatus both stop the
            // dialog from appearing once audio access is granted.
            if (!audioEnabled) {
                showPermissionDialog(
                    R.string.hover_teleprompter_hover_permision_title,
                    R.string.hover_teleprompter_hover_permision_content,
                    onPositive = {
                        PermissionHelper.launchAudioPermissionSettings(this, audioPermissionLauncher)
                    },
                    R.string.general_cancel,
                    onNegative = {
                    }
                )
            }
        })

        binding.btnPermissionHoverStatus.setOnClickListener(DebounceTeleprompterClickListener {
            if (!overlayEnabled) {
                showPermissionDialog(
                    R.string.hover_teleprompter_hover_permision_title,
                    R.string.hover_teleprompter_hover_permision_content,
                    onPositive = {
                        HoverTeleprompterHelper.launchOverlayPermissionSettings(
                            this,
                            overlayPermissionLauncher
                        )
                    },
                    R.string.general_cancel,
                    onNegative = {
                    }
                )
            }
        })

        binding.btnAccessibilityStatus.setOnClickListener(DebounceTeleprompterClickListener {
            // Unlike audio and overlay, this goes straight to the accessibility settings without a
            // confirmation dialog.
            if (accessibilityEnabled != true) {
                HoverTeleprompterHelper.launchAccessibilityServiceSettings(this, accessibilityLauncher)
            }
        })

        binding.btnStartAiTeleprompter.setOnClickListener(DebounceTeleprompterClickListener {
            // If any grant is missing, the click does nothing and the page stays open.
            if (accessibilityEnabled && audioEnabled && overlayEnabled) {
                finish()
            }
        })

        binding.textviewHelpAccessibilityPermission.setOnClickListener(DebounceTeleprompterClickListener {
            // This help link opens the accessibility settings whatever the flag says, so the
            // settings stay reachable even when the status button is disabled.
            HoverTeleprompterHelper.launchAccessibilityServiceSettings(this, accessibilityLauncher)
        })

        binding.textviewHelpAiTeleprompter.setOnClickListener(DebounceTeleprompterClickListener {
            // Both help links and the page opening show the same introduction content in a compose
            // dialog.
            DialogHelper.createComposeDialog(this, true) {
                HoverTeleprompterPreContent()
            }.show(supportFragmentManager, null)
        })

        binding.textviewHelpMore.setOnClickListener(DebounceTeleprompterClickListener {
            DialogHelper.createComposeDialog(this, true) {
                HoverTeleprompterPreContent()
            }.show(supportFragmentManager, null)
        })

        // Introduction dialog shown when the page opens
        DialogHelper.createComposeDialog(this, true) {
            HoverTeleprompterPreContent()
        }.show(supportFragmentManager, null)

        // 适配WindowInsets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the system bar insets keeps the content out from under the bars.
            // The insets are returned unconsumed, so child views still receive them.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * The positive label is always general_enable and only the negative label is chosen by the
     * caller. The callbacks are wrapped, so they run only when the matching button is pressed.
     */
    fun showPermissionDialog(
        @StringRes titleRes: Int, @StringRes contentRes: Int,
        onPositive: () -> Unit, @StringRes negativeRes: Int, onNegative: () -> Unit,
    ) {
        AlertDialogBuilder().apply {
            title = titleRes
            content = contentRes
            positiveButton = R.string.general_enable
            positive = { onPositive() }
            negativeButton = negativeRes
            negative = { onNegative() }
        }.build().show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()

        // The result can be null, which updateAccessibilityStatus treats as an error state
        // separate from true or false.
        val accessibilityRunning = HoverTeleprompterHelper.isAccessibilityServiceRunning(this)
        updateAccessibilityStatus(accessibilityRunning)
        // Comparing with true turns a null result into false, so an unknown service state blocks
        // the start button.
        accessibilityEnabled = accessibilityRunning == true

        val audioGranted = PermissionHelper.isPermissionGranted(this, "android.permission.RECORD_AUDIO")
        updateAudioStatus(audioGranted)

        // This checks the system overlay permission directly on every resume. A grant given in the
        // settings screen is therefore seen when the user comes back.
        val canDrawOverlays = Settings.canDrawOverlays(this)
        updateOverlayStatus(canDrawOverlays)
        overlayEnabled = canDrawOverlays
    }

    /**
     * A granted permission disables the button and shows the enabled label. A missing permission
     * leaves it clickable with the enable label; for example, false gives isEnabled = true.
     */
    fun updateAudioStatus(enabled: Boolean) {
        audioEnabled = enabled
        binding.btnPermissionAudioStatus.apply {
            isEnabled = !enabled
            text = getString(
                if (enabled) R.string.hover_teleprompter_status_enabled else R.string.general_enable
            )
        }
    }

    private fun updateOverlayStatus(enabled: Boolean) {
        binding.btnPermissionHoverStatus.apply {
            isEnabled = !enabled
            text = getString(
                if (enabled) R.string.hover_teleprompter_status_enabled else R.string.general_enable
            )
        }
    }

    /**
     * Null enables the button with a reopen label and shows the exception help text. True or false
     * hides that text and styles the button the same way as the audio and overlay buttons.
     */
    fun updateAccessibilityStatus(enabled: Boolean?) {
        if (enabled == null) {
            binding.btnAccessibilityStatus.apply {
                isEnabled = true
            }
            binding.textviewHelpAccessibilityException.apply {
                visibility = View.VISIBLE
            }
            binding.btnAccessibilityStatus.text = getString(R.string.hover_teleprompter_reopen)
        } else {
            binding.btnAccessibilityStatus.apply {
                isEnabled = !enabled
            }
            binding.textviewHelpAccessibilityException.apply {
                visibility = View.GONE
            }
            binding.btnAccessibilityStatus.text = getString(
                if (enabled) R.string.hover_teleprompter_status_enabled else R.string.general_enable
            )
        }
    }
}
