/*
 * Handles one callback value in one of three ways picked by the switch byte: 0 writes an Int
 * progress, formatted as time, onto the screen-record button; 1 shows or removes the
 * customer-service bubble for a display type; any other value launches the media picker with a
 * list of strings. Values are cast unchecked, so a value of the wrong type for the branch throws
 * ClassCastException.
 */
package unnamed

import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType

class ActivityCallback1(
    val activity: BaseActivity,
    val switch: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switch.toInt()) {
            0 -> {
                val progress = value as Int
                val controlView = activity.screenRecordControlView
                if (controlView != null) {
                    (controlView.binding.recordButton as MaterialButton).text = RecordTimeFormatter.format(progress)
                }
            }

            1 -> {
                val displayType = value as CustomerServiceDisplayType?
                if (CustomerServiceHolder.isSuppressed) return
                when (displayType) {
                    // MAIN_PAGE shows the bubble only on DashboardView; on any other view the
                    // bubble is dismissed and the reference cleared, while a null or other type
                    // leaves it untouched.
                    CustomerServiceDisplayType.MAIN_PAGE -> if (activity.viewName() == "DashboardView") {
                        activity.showCustomerServiceBubble()
                    } else {
                        activity.customerServiceBubble?.dismiss(activity.viewName())
                        activity.customerServiceBubble = null
                    }

                    CustomerServiceDisplayType.ALL_PAGE -> {
                        activity.showCustomerServiceBubble()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
            else -> {
                val tips = value as List<String>
                activity.mediaPickerLauncher.launch(tips.toTypedArray())
            }
        }
    }
}
