/*
 * An accessibility service that hosts the floating teleprompter window and its minimized
 * controller, wiring both to two view models once the system connects it. onServiceConnected
 * builds the windows, registers a local receiver for load and close actions and a system receiver
 * for configuration changes, observes view-model data under the service's own lifecycle, and
 * starts an orientation listener. onUnbind reverses this: it unregisters both receivers, stops and
 * ends the aligner session, cancels the timer and closes the windows. Rotation reaches the window
 * as a from/to pair, with the last applied value kept in orientation.
 */
package com.rennovel.vlogger.android.teleprompter.hover

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.launch
import unnamed.Aligner
import unnamed.AuthEvent
import unnamed.DateUtils
import unnamed.HoverBroadcastReceiver
import unnamed.HoverScriptSettingsDialog
import unnamed.HoverStatusDialog
import unnamed.HoverTeleprompterViewModel
import unnamed.LogCategory
import unnamed.Logger
import unnamed.MinimizedTeleprompterController
import unnamed.OverlayViewHolder
import unnamed.ScreenOrientation
import unnamed.TelePrompterViewModel
import unnamed.TeleprompterOrientationListener
import unnamed.getRemainingTimeColor
import unnamed.liveDataOf

class HoverTeleprompterService : LifecycleAccessibilityService() {

    /**
     * Both view models are built lazily with the application context on first access.
     */
    val alignerViewModel: HoverTeleprompterViewModel by lazy {
        HoverTeleprompterViewModel(applicationContext)
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val teleprompterViewModel: TelePrompterViewModel by lazy {
        TelePrompterViewModel(applicationContext)
    }

    /**
     * This is the orientation last applied to the window, starting at Portrait. It serves as the
     * from value for the next rotation.
     */
    private var orientation: ScreenOrientation = ScreenOrientation.Portrait
    private var orientationListener: TeleprompterOrientationListener? = null
    private lateinit var dialog: HoverTeleprompterWindow
    private lateinit var minimizeDialog: MinimizedTeleprompterController
    private var statusDialog: HoverStatusDialog? = null
    private var settingsDialog: HoverScriptSettingsDialog? = null

    private var startTimeMillis = 0L
    private var lastEventTime = 0L

    private var visible = false
    private var windowManagerHelper: Aligner? = null
    private var scanning = false


    override fun onAccessibilityEvent(event: AccessibilityEvent) {
    }

    override fun onInterrupt() {
    }

    override fun onServiceConnected() {
        super.onServiceConnected()

        Logger.info(LogCategory.Hover, "hover service connected")

        // Observers bound to this service's lifecycle are removed when that lifecycle is
        // destroyed, so no manual removal is needed.
        liveDataOf(AuthEvent.StatusChanged).observe(this) { }

        minimizeDialog = MinimizedTeleprompterController(this, { }, { })
        // The window must exist before the orientation listener below is set up, because
        // onDeviceOrientationChanged calls straight into it.
        dialog = HoverTeleprompterWindow(
            this,
            this,
            ::handleWindowStatusChanged,
            ::handleButtonClick,
            { },
            { },
            { },
            { },
            { },
            { },
        )

        // observe
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter().apply {
                addAction("action.hover.teleprompter.load")
                addAction("action.hover.teleprompter.close")
            })

        alignerViewModel.scriptItemView.observe(this) { }
        alignerViewModel.matchIndexView.observe(this) { }

        dialog.onResetCallback = alignerViewModel::retryAligner

        lifecycleScope.launch { }
        lifecycleScope.launch { }

        alignerViewModel.positionView.observe(this) { }
        alignerViewModel.scrollView.observe(this) { }

        alignerViewModel.recordingView.observe(this) { }
        alignerViewModel.loopView.observe(this) { }
        alignerViewModel.languageView.observe(this) { }
        teleprompterViewModel.savedEvent.observe(this) { }

        teleprompterViewModel.warningView.observe(this) { }

        orientationListener = TeleprompterOrientationListener(this, 1).apply {
            // The current rotation is applied once before enable, so the window matches the device
            // before any change event arrives.
            onDeviceOrientationChanged(ScreenOrientation.fromRotation(rotationRaw))
            enable()
        }

        // This receiver goes to the system rather than to LocalBroadcastManager, so it has to be
        // removed with unregisterReceiver in onUnbind.
        registerReceiver(configReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        })

    }

    override fun onUnbind(intent: Intent): Boolean {
        Logger.infoFormat(LogCategory.Hover, "hover service unbind. running=%ds", getRunningSeconds())

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

        // The aligner is stopped and released and marked not started, and then its session is
        // ended with the reason kill.
        alignerViewModel.stopAndRelease()
        alignerViewModel.started = false

        orientationListener?.disable()

        alignerViewModel.endSession("kill", false)

        teleprompterViewModel.stopFreeTrialCountdown()
        teleprompterViewModel.timer.value.cancel()

        // dialog
        if (::dialog.isInitialized) {
            dialog.cancel()
        }

        if (::minimizeDialog.isInitialized) {
            minimizeDialog.cancel()
        }

        unregisterReceiver(configReceiver)

        return super.onUnbind(intent)
    }

    /**
     * This may be called only after onServiceConnected, because it reads both lateinit windows
     * without the initialization checks that onUnbind uses.
     */
    fun dismissDialogs() {

        teleprompterViewModel.stopFreeTrialCountdown()

        // dialog
        if (dialog.isShown) {
            dialog.cancel()
        }

        // minimizeDialog
        if (minimizeDialog.isShown) {
            minimizeDialog.cancel()
        }

    }

    private fun handleWindowStatusChanged(event: Lifecycle.Event) {
    }

    private fun handleButtonClick(buttonAction: HoverTeleprompterWindow.ButtonAction) {
    }


    /**
     * Property initializers run when the service is constructed, so this receiver and
     * configReceiver already exist when onServiceConnected registers them.
     */
    private val broadcastReceiver =
        HoverBroadcastReceiver({ }, { }, 0)

    fun onDeviceOrientationChanged(newOrientation: ScreenOrientation) {
        Logger.traceFormat(LogCategory.Hover, "onDeviceOrientationChanged: %d", newOrientation.raw)
        // The old orientation is passed before being overwritten; reversing the two lines would
        // always hand the window identical from and to values.
        dialog.applyRotation(orientation, newOrientation)
        orientation = newOrientation
    }

    /**
     * The time is measured on the elapsedRealtime clock, which keeps counting during sleep, and
     * divided down to whole seconds. For example, 2500 ms elapsed gives 2, and an unset start time
     * of 0 gives 0.
     */
    fun getRunningSeconds(): Long {
        return if (startTimeMillis == 0L) {
            0
        } else {
            (SystemClock.elapsedRealtime() - startTimeMillis) / 1000L
        }
    }

    fun setDialogStatus(status: Int) {
        // The same status value picks the label's tint colour and is formatted as the displayed
        // duration.
        val color = resources.getColor(getRemainingTimeColor(status), null)
        // The cast throws if the window's content view is anything other than an
        // OverlayViewHolder.
        val view = dialog.contentView as OverlayViewHolder
        val textView = view.statusLabel
        textView.text = DateUtils.formatDuration(status)
        textView.backgroundTintList = ColorStateList.valueOf(color)
    }

    private val configReceiver = HoverBroadcastReceiver({ }, { }, 1)
}
