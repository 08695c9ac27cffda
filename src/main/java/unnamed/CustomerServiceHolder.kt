/*
 * Holds shared state for customer-service screen recording and bug reporting: recording and
 * reporting flags, a timer with its second count, the last width and height, the active session,
 * the output file and the display-type LiveData. Because this is an object, the init block runs
 * once, on first access.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType
import java.io.File
import java.util.Timer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

object CustomerServiceHolder {
    @JvmField
    var isRecording = false

    @JvmField
    var recordTimer: Timer? = null

    @JvmField
    var recordSeconds = 0

    @JvmField
    var isReporting = false

    @JvmField
    var lastWidth: Int? = null

    @JvmField
    var lastHeight: Int? = null

    @JvmField
    var recordingSession: SupportSession? = null

    /**
     * One fixed file name inside the internal folder, so every reader sees the same path.
     */
    @JvmField
    val bugReportFile = File(AppFolders.getInternalFolder(), "BugReport.mp4")

    private val displayType1 = MutableLiveData<CustomerServiceDisplayType?>()

    /**
     * Same LiveData instance as displayType1; the init block below fills only displayTypeSource.
     */
    @JvmField
    val displayType = displayType1

    @JvmField
    val displayTypeSource = MutableLiveData<CustomerServiceDisplayType?>()

    /**
     * A flow view of displayTypeSource, so it emits whatever the init block posts.
     */
    @JvmField
    val displayTypeStateFlow = displayTypeSource.asFlow()

    init {
        val mmkvKey = Constant.Key.CUSTOMER_SERVICE_DISPLAY_TYPE.toString()
        val mmkv = MMKV.defaultMMKV()
        // Without the stored key, null is handed to fromValue.
        val savedValue = if (mmkv.containsKey(mmkvKey)) mmkv.decodeString(mmkvKey) else null
        // postValue delivers the value on the main thread, whichever thread first touches this
        // object.
        displayTypeSource.postValue(CustomerServiceDisplayTypes.fromValue(savedValue))
    }
}
