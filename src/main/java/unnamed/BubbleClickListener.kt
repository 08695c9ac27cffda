/*
 * Handles taps on the customer-service bubble menu. The action byte picks one of five handlers,
 * and each one opens a follow-up screen or dialog and then dismisses the menu dialog it was given.
 * The tutorial and settings handlers inflate a layout and look up every required child view,
 * throwing a NullPointerException that names the missing resource before they build their own
 * Dialog2. The settings handler sets its radio group from a value stored in MMKV. It passes one
 * mutable holder to both the radio listener and the save listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType
import com.rennovel.vlogger.android.view.VloggerWebView
import kotlin.jvm.internal.Ref

class BubbleClickListener : View.OnClickListener {

    /**
     * Host used to inflate layouts, reach the fragment manager, show dialogs and start activities.
     */
    val activity: BaseActivity
    /**
     * Menu dialog that each handler dismisses after launching its follow-up, unless a required
     * view is missing and the handler throws first.
     */
    val dialog: Dialog2

    // Selects which bubble menu entry this listener handles.
    val action: Byte

    /**
     * Values 0 to 3 pick a specific menu entry, and any other value falls through to the tutorial
     * page.
     */
    constructor(activity: BaseActivity, dialog: Dialog2, action: Byte) {
        this.action = action
        this.activity = activity
        this.dialog = dialog
    }

    /**
     * Sets action to 4, which matches no numbered branch, so this listener always opens the
     * tutorial page. Its parameter order is the reverse of the other constructor's.
     */
    constructor(dialog: Dialog2, activity: BaseActivity) {
        action = 4
        this.dialog = dialog
        this.activity = activity
    }

    /**
     * Mapping: 0 opens settings, 1 opens feedback, 2 opens the tutorial dialog, 3 opens the QR
     * code, and anything else opens the tutorial page.
     */
    override fun onClick(v: View) {
        val baseActivity = activity
        val dialog = this.dialog
        when (action.toInt()) {
            0 -> {
                BubbleSettingClick(baseActivity, dialog)

            }

            1 -> {
                BubbleFeedbackSelect(baseActivity, dialog)

            }

            2 -> {
                OpenTutorialsClick(dialog, baseActivity)

            }

            3 -> {
                OpenWechatQrCodeClick(dialog, baseActivity)

            }

            else -> {
                OpenTutorialPageClick(baseActivity, dialog)

            }
        }
    }

    /**
     * Dismisses the menu first, then starts WebViewActivity with the customer-bubble tutorial key
     * and a regular tutorial click type.
     */
    private fun OpenTutorialPageClick(activity: BaseActivity, dialog: Dialog2) {
        dialog.dismiss()
        WebViewActivity.start(activity, TutorialKeys.CUSTOMER_BUBBLE, TutorialClickType.RegularTutorialClick)
    }

    /**
     * Shows a cancelable alert whose send and cancel buttons report to an ActionClickListener
     * built with mode 2. The menu is dismissed only after the alert has been shown through the
     * activity's fragment manager.
     */
    private fun BubbleFeedbackSelect(activity: BaseActivity, dialog: Dialog2) {
        val sendListener = ActionClickListener(2, activity)
        AlertDialogBuilder().apply {
            titleRes = R.string.dialog_bug_report_feedback_title
            messageRes = R.string.dialog_bug_report_feedback_message
            listener = sendListener
            positiveTextRes = R.string.general_send
            negativeTextRes = R.string.general_cancel
            cancelable = true
        }.build().show(activity.supportFragmentManager, null)
        dialog.dismiss()
    }

    /**
     * Builds a tutorial dialog around a web view. It loads the configured tutorial URL, registers
     * an openAppLink handler bound to the new dialog and activity, wires the close button to
     * dismiss it, and disables dragging before showing it.
     */
    private fun OpenTutorialsClick(dialog: Dialog2, activity: BaseActivity) {
        val tutorialDialog = Dialog2(activity)
        val inflate2 = activity.layoutInflater.inflate(R.layout.layout_dashboard_tutorial_dialog, null, false)
        val button = h8g.a(R.id.button_close, inflate2) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.button_close)
            )
        val webView = h8g.a(R.id.webView_dashboard_tutorial, inflate2) as VloggerWebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.webView_dashboard_tutorial)
            )
        val constraintLayout = inflate2 as ConstraintLayout
        val binding = Coordinator(constraintLayout, button, webView)
        tutorialDialog.setContentView(constraintLayout)
        val url = Tutorials.Tutorial.config().url
        JSHookAop.loadUrl(webView, url)
        webView.loadUrl(url)
        webView.registerHandler("openAppLink", Callback2(tutorialDialog, activity, 0))
        button.setOnClickListener(DismissClickListener(tutorialDialog, 0))
        // The behavior is created on demand so that setDraggable below is not called on a null
        // behavior.
        if (tutorialDialog.behavior == null) {
            tutorialDialog.createBehavior()
        }
        tutorialDialog.behavior.setDraggable(false)
        tutorialDialog.show()
        // The cancel listener gets the Coordinator built from the root layout, close button and
        // web view.
        tutorialDialog.setOnCancelListener(DialogCancelListener(0, binding))
        AnalyticsTracker.track(Event.HomeFeatureNotFoundClick)
        dialog.dismiss()
    }

    /**
     * The image dialog appears only when a recording session exists and carries a QR code link.
     * The click is still reported through onDialog, and the menu dismissed, when either is null.
     */
    private fun OpenWechatQrCodeClick(dialog: Dialog2, activity: BaseActivity) {
        val fragmentManager = activity.supportFragmentManager
        val record = CustomerServiceHolder.recordingSession

        if (record != null) {
            val wechatQrLink = record.customerServiceWechatQrCodeLink
            if (wechatQrLink != null) {
                DisplayImageDialog.show(wechatQrLink, activity, fragmentManager, null)
            }
        }

        activity.onDialog(CustomerServiceBubbleClick.Type.BubbleWechatAddClick)
        dialog.dismiss()
    }

    /**
     * Lets the user choose between showing the bubble on all activities or only in the user
     * center, starting from the stored choice.
     */
    private fun BubbleSettingClick(activity: BaseActivity, dialog: Dialog2) {
        val inflate2 = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_cutomer_service_bubble_setting, null, false)
        val cancelButton = h8g.a(R.id.button_cancel_setting, inflate2) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.button_cancel_setting)
            )
        val saveButton = h8g.a(R.id.button_save_setting, inflate2) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.button_save_setting)
            )
        val radioButton = h8g.a(R.id.radioButton_show_all_activity, inflate2) as RadioButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.radioButton_show_all_activity)
            )
        val radioButton2 = h8g.a(R.id.radioButton_user_center_only, inflate2) as RadioButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.radioButton_user_center_only)
            )

        val radioGroup = h8g.a(R.id.radioGroup, inflate2) as RadioGroup?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate2.resources.getResourceName(R.id.radioGroup)
            )
        val constraintLayout = inflate2 as ConstraintLayout
        val settingDialog = Dialog2(activity)
        // One holder is passed to both the radio listener and the save listener, so the save
        // action sees whatever type the holder contains when it runs.
        val ref = Ref.ObjectRef<CustomerServiceDisplayType>()
        val s = Constant.Key.CUSTOMER_SERVICE_DISPLAY_TYPE.toString()
        val mmkvHolder = MMKV.q()
        // When the key check succeeds, the stored value is cast to String; otherwise null is
        // passed to fromValue.
        val contains = mmkvHolder.c(s)
        var takeString = if (contains) {
            mmkvHolder.o(s) as String
        } else { null }
        val customerServiceDisplayType = CustomerServiceDisplayType.fromValue(takeString)
        ref.element = customerServiceDisplayType;
        val customerServiceDisplayType3 = customerServiceDisplayType
        // Only these two types pre-check a radio button; any other result leaves the group with
        // nothing checked.
        when (customerServiceDisplayType3) {
            CustomerServiceDisplayType.ShowAllActivity -> {
                radioGroup.check(R.id.radioButton_show_all_activity)
            }

            CustomerServiceDisplayType.UserCenterOnly -> {
                radioGroup.check(R.id.radioButton_user_center_only)
            }

        }
        radioGroup.setOnCheckedChangeListener(RadioCheckListener(1, ref))
        cancelButton.setOnClickListener(DismissClickListener(settingDialog, 1))
        // Save gets the shared holder and the setting dialog, with mode 5.
        saveButton.setOnClickListener(SaveSettingsListener(ref, settingDialog, 5))
        settingDialog.setContentView(constraintLayout)
        settingDialog.show()
        dialog.dismiss()
    }
}
