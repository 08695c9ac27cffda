/*
 * Gives every screen the customer-service bubble and the screen-recording flow used for bug
 * reports. Both launchers are registered while the activity is being built, which the Activity
 * Result API requires before the activity starts, and PermissionResultHandler routes their
 * results. The recording flag, the seconds count, the timer and the file live in
 * CustomerServiceHolder and are shared by all screens, while each activity keeps its own bubble
 * and control view. The bubble's visibility follows a setting that is observed with this activity
 * as the lifecycle owner.
 */
package com.rennovel.vlogger.android.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick
import com.rennovel.vlogger.android.service.ScreenRecordService
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType
import com.rennovel.vlogger.android.view.customview.CustomerServiceBubble
import com.rennovel.vlogger.android.view.customview.ScreenRecordControlView
import java.util.Timer
import kotlin.concurrent.timerTask
import unnamed.ActivityCallback1
import unnamed.CustomerServiceHolder
import unnamed.GalleryVideoSaver
import unnamed.PermissionResultHandler
import unnamed.ToastBuilder as ToastMessage
/**
 * Base of the app's screens: the customer-service bubble that floats over them, and the screen
 * recording a user can attach to a bug report.
 */
open class BaseActivity : AppCompatActivity() {

    /** The page name: the bubble's window tag and the source page of its analytics. */
    open val viewName: String
        get() = javaClass.simpleName

    /**
     * Null until the bubble is first shown, and set back to null when it is dismissed.
     */
    var customerServiceBubble: CustomerServiceBubble? = null

    /**
     * Created the first time a recording starts on this screen, then reused.
     */
    var screenRecordControlView: ScreenRecordControlView? = null

    /** Asks for screen-capture consent; the result goes to [handleScreenCaptureResult]. */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 0))

    /** Asks for the storage permissions that [saveScreenRecording] needs. */
    val mediaPickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bubble follows the display setting: shown where this page displays it, gone elsewhere.
        CustomerServiceHolder.displayTypeSource.observe(this) { type ->
            if (type != null && isBubbleDisplayed(type as CustomerServiceDisplayType)) {
                showCustomerServiceBubble()
            } else {
                // The bubble is dismissed under the same viewName tag it was shown with. Clearing
                // the field afterwards makes the next show build a new bubble.
                customerServiceBubble?.dismiss(viewName)
                customerServiceBubble = null
            }
        }
    }

    /**
     * Whether this page shows the bubble for the given display setting: every page for All;
     * pages that override this decide for the others.
     */
    open fun isBubbleDisplayed(type: CustomerServiceDisplayType): Boolean {
        // The base rule accepts only All; subclasses widen it for the other display types.
        return type == CustomerServiceDisplayType.All
    }

    fun showCustomerServiceBubble() {
        // Repeated emissions of a displayed type reuse the existing bubble and do not stack new
        // ones.
        val bubble = customerServiceBubble ?: CustomerServiceBubble(this).also { customerServiceBubble = it }
        bubble.show(viewName)
    }

    fun reportBubbleClick(type: CustomerServiceBubbleClick.Type) {
        // Tags the click with this page's viewName so the analytics record which screen it came
        // from.
        AnalyticsLogger.track(CustomerServiceBubbleClick(type, viewName))
    }

    /**
     * Starts recording the screen into the bug-report file with the consent the user just gave,
     * and shows the control that counts the recorded seconds.
     */
    fun handleScreenCaptureResult(data: Intent) {
        // The file path goes inside the consent Intent, and that Intent travels to the service as
        // DATA_KEY, so the service finds filePath in the nested Intent.
        data.putExtra("filePath", CustomerServiceHolder.bugReportFile.path)
        val intent = Intent(this, ScreenRecordService::class.java)
        intent.putExtra("COMMAND_KEY", "COMMAND_START")
        intent.putExtra("DATA_KEY", data)
        // From Android 8 (O) on, a service started from the app must be a foreground service, and
        // it has to call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        // This state is set on the shared holder, so other screens see that a recording is running
        // and that it starts from 0 seconds.
        CustomerServiceHolder.isRecording = true
        CustomerServiceHolder.recordSeconds = 0
        // The existing control view is reused if this screen already has one.
        val controlView = screenRecordControlView ?: ScreenRecordControlView(this).also { screenRecordControlView = it }
        controlView.show(viewName)
        val onProgress = ActivityCallback1(this, 0)
        // Any earlier timer is cancelled first; otherwise two timers would both increment
        // recordSeconds and the count would run twice as fast.
        CustomerServiceHolder.recordTimer?.cancel()
        CustomerServiceHolder.recordTimer = Timer().apply {
            // The first tick comes after 1000 ms and then one every 1000 ms, so after 3 seconds
            // onProgress has received 1, 2 and 3.
            schedule(timerTask {
                // The increment runs on the Timer thread; the new value is kept in a local so that
                // the UI callback shows exactly the count this tick produced.
                val seconds = ++CustomerServiceHolder.recordSeconds
                // The callback is posted to this activity's UI thread, because views cannot be
                // touched from the Timer thread.
                runOnUiThread { onProgress(seconds) }
            }, 1000L, 1000L)
        }
    }

    /** Copies the bug-report recording into the gallery. */
    fun saveScreenRecording() {
        // The success toast appears only when the saver returns a non-null result; a null result
        // shows nothing.
        if (GalleryVideoSaver.saveVideoToGallery(this, CustomerServiceHolder.bugReportFile.path) != null) {
            ToastMessage().apply { messageRes = R.string.toast_screen_record_file_save_success }.show(this)
        }
    }

    companion object {
        const val NO_FLAG: Int = 0

        const val staticIndex: Int = 0
    }
}
