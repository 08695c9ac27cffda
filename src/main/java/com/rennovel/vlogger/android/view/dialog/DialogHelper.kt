/*
 * Builds the app's dialogs and tracks how often promotional dialogs are shown. Simple dialogs come
 * back as preset AlertDialogBuilder objects or built ConfirmDialogFragment instances. Layout-based
 * dialogs inflate a layout and look up every required view, and if any view is absent they report
 * it through reportMissingView and return null. Display bookkeeping lives in key-value preferences
 * keyed by dialog id, with the user id prefixed on reads when someone is logged in: ignoreDialog
 * and recordDisplayed write the flags, counts and times that shouldShowDialog reads, and
 * createVipRewardDialog passes through shouldShowDialog before building anything. Two pieces of
 * object-level state are shared across calls: termsReaffirmed, which showTermsDialog flips on
 * every call, and config, which gates the VIP reward dialog.
 */
package com.rennovel.vlogger.android.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mmkv.MMKV
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.util.Constant.Key
import java.util.Date
import kotlin.jvm.internal.Ref
import unnamed.ActionCallback5
import unnamed.ActionInvoker9
import unnamed.ActivityContentLambda
import unnamed.AlertDialogBuilder
import unnamed.BannerConfig
import unnamed.BiEventReporter
import unnamed.BottomDialog
import unnamed.ClickActionListener
import unnamed.ClickDelegate
import unnamed.ClickHandler
import unnamed.ClickListenerWrapper
import unnamed.ClickableLinkSpan
import unnamed.ComposableLambdaHolder
import unnamed.ComposeLambdaDispatcher
import unnamed.ConfirmDialogFragment
import unnamed.ConsentClickListener
import unnamed.DateUtils
import unnamed.DialogActionListener
import unnamed.DialogClickListener
import unnamed.DialogClickListener3
import unnamed.DismissDialogClickListener
import unnamed.DismissListener
import unnamed.DisplayRecorder
import unnamed.Errors
import unnamed.FileCodecUtils
import unnamed.LivePlatform
import unnamed.LogCategory
import unnamed.Logger
import unnamed.Membership3
import unnamed.MembershipStatus
import unnamed.MmkvPrefs
import unnamed.ModeClickListener
import unnamed.OverlayDialogFragment
import unnamed.PlatformSelectionListener
import unnamed.PrefsWriter
import unnamed.SaveSettingsListener
import unnamed.SharedComponentHub
import unnamed.SwitchLambda4
import unnamed.TermsResultAction
import unnamed.TrackedDismissAction
import unnamed.UsageAllowanceManager
import unnamed.UserSession
import unnamed.ViewBindingUtils
import unnamed.ViewUtils
import unnamed.VipRewardDialog
import unnamed.composeDialog

object DialogHelper {

    /**
     * Flipped by every showTermsDialog call, so successive calls alternate between the full linked
     * terms text and the reaffirmation message. It starts false, so the first call in a process
     * shows the full terms, and as a field of an object its value lasts for the whole process.
     */
    @JvmField
    var termsReaffirmed = false

    /**
     * 配置
     */
    @JvmField
    var config: BannerConfig? = null

    /**
     * Returns the builder without building it, so the caller can still set a message or listeners
     * before calling build(). Only the title and the confirm and cancel button texts are preset.
     */
    fun createTipDialog(): AlertDialogBuilder {
        val builder = AlertDialogBuilder()
        builder.title = R.string.general_tip
        builder.positiveButtonId = R.string.general_confirm
        builder.negativeButtonId = R.string.general_cancel
        return builder
    }

    /**
     * Preset with a single close button; no negative button id is set, unlike the tip preset.
     */
    fun createLoadErrorDialog(): AlertDialogBuilder {
        val builder = AlertDialogBuilder()
        builder.title = R.string.script_text_edit_error_loading
        builder.messageId = R.string.toast_internet_disconnected
        builder.positiveButtonId = R.string.general_close
        return builder
    }

    /**
     * The positive button shows "agree" and runs okListener, while the negative "refuse" button
     * gets no listener here. The fragment is already built and the caller must show it;
     * showAgreeDialog passes cancelable false and showOpenExternalAppDialog passes true.
     */
    fun createAgreeDialog(
        message: String,
        okListener: DialogInterface.OnClickListener,
        cancelable: Boolean,
    ): ConfirmDialogFragment {
        val builder = AlertDialogBuilder()
        builder.message = message
        builder.positiveButtonListener = okListener
        builder.negativeButtonId = R.string.general_refuse
        builder.positiveButtonId = R.string.general_agree
        builder.cancelable = cancelable
        return builder.build()
    }

    /**
     * Returns null when any of the five looked-up views is missing, so callers must handle a null
     * dialog. The title, message and layout views are only checked for presence, not used.
     */
    fun createTranscodeFailDialog(context: Context, onCancelTranscode: () -> Unit): OverlayDialogFragment? {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_video_transcode_fail, null, false)
        val buttonCancelVideoTranscode =
            ViewBindingUtils.findChildViewById<MaterialButton>(R.id.button_cancel_video_transcode, view)
                ?: run { reportMissingView(view, R.id.button_cancel_video_transcode); return null }
        val buttonClose = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.button_close, view)
            ?: run { reportMissingView(view, R.id.button_close); return null }
        ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_message, view)
            ?: run { reportMissingView(view, R.id.dialog_message); return null }
        ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_title, view)
            ?: run { reportMissingView(view, R.id.dialog_title); return null }
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.layout_dialog, view)
            ?: run { reportMissingView(view, R.id.layout_dialog); return null }
        // The cast assumes the inflated layout's root is a ConstraintLayout; a different root type
        // would throw ClassCastException here.
        val layout = view as ConstraintLayout
        val fragment = OverlayDialogFragment()
        fragment.contentView = layout
        // With both outside-touch dismissal and cancel disabled, only the two buttons wired below
        // lead out of this dialog.
        fragment.touchOutsideDismiss = false
        fragment.gravity = null
        fragment.dimAmount = null
        fragment.cancelable = false
        buttonClose.setOnClickListener(
            ModeClickListener(
                fragment,
                1.toByte()
            )
        )
        // The cancel-transcode listener is handed the caller's onCancelTranscode together with the
        // fragment it belongs to.
        buttonCancelVideoTranscode.setOnClickListener(
            SaveSettingsListener(
                onCancelTranscode,
                fragment,
                6.toByte()
            )
        )
        return fragment
    }

    fun createUnsupportedVersionDialog(): AlertDialogBuilder {
        val builder = AlertDialogBuilder()
        builder.title = R.string.script_text_edit_error_unsupported_version_title
        builder.messageId = R.string.script_text_edit_error_unsupported_version_message
        builder.positiveButtonId = R.string.script_text_edit_error_update_now
        builder.negativeButtonId = R.string.general_close
        return builder
    }

    /**
     * Bottom sheet for choosing a live platform; it preselects whatever choice is stored in MMKV
     * and returns null if a required view is missing.
     */
    fun createLivePlatformDialog(
        context: Context,
        onUpdateDialogLiveData: (LivePlatform) -> Unit,
    ): BottomDialog? {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.bottom_dialog_choose_live_platform, null, false)
        val dialogOkButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.dialog_positive_button, view)
            ?: run { reportMissingView(view, R.id.dialog_positive_button); return null }
        ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_title, view)
            ?: run { reportMissingView(view, R.id.dialog_title); return null }
        val kwaiRadioButton = ViewBindingUtils.findChildViewById<RadioButton>(R.id.radioButton_kwai, view)
            ?: run { reportMissingView(view, R.id.radioButton_kwai); return null }
        val otherRadioButton = ViewBindingUtils.findChildViewById<RadioButton>(R.id.radioButton_others, view)
            ?: run { reportMissingView(view, R.id.radioButton_others); return null }
        val tiktokRadioButton = ViewBindingUtils.findChildViewById<RadioButton>(R.id.radioButton_tiktok, view)
            ?: run { reportMissingView(view, R.id.radioButton_tiktok); return null }
        val radioGroup = ViewBindingUtils.findChildViewById<RadioGroup>(R.id.radioGroup_live_platform, view)
            ?: run { reportMissingView(view, R.id.radioGroup_live_platform); return null }

        val dialogView = view as LinearLayout
        // Groups the root, the OK button, the three radio buttons and the group into one object,
        // which is handed to the selection listener below.
        val views = SharedComponentHub(
            dialogView,
            dialogOkButton,
            kwaiRadioButton,
            otherRadioButton,
            tiktokRadioButton,
            radioGroup,
        )

        // A mutable box shared by the OK listener and the selection listener, so a selection made
        // through the radio group is seen at OK-click time without rebuilding either listener.
        val temp = Ref.ObjectRef<LivePlatform?>()
        val key = Key.LIVE_PLATFORM.toString()
        val mmkv = MMKV.defaultMMKV()
        // The containsKey check turns an absent key into null rather than relying on MMKV's decode
        // default, and that null is passed to LivePlatform.fromValue.
        val p = if (mmkv.containsKey(key)) mmkv.decodeString(key) else null
        temp.element = LivePlatform.fromValue(p)
        val dialog = BottomDialog(context)
        dialog.setContentView(dialogView)
        // With no stored platform, OK starts disabled until the user picks one.
        dialogOkButton.isEnabled = temp.element != null
        dialogOkButton.setOnClickListener(
            ClickActionListener(
                onUpdateDialogLiveData,
                temp,
                dialog,
                2.toByte()
            )
        )
        // RadioGroup.check(-1) clears the selection. The initial check happens before the change
        // listener is attached, so restoring the stored value does not fire
        // PlatformSelectionListener.
        when (temp.element) {
            LivePlatform.KWAI -> radioGroup.check(kwaiRadioButton.id)
            LivePlatform.OTHERS -> radioGroup.check(otherRadioButton.id)
            LivePlatform.TIKTOK -> radioGroup.check(tiktokRadioButton.id)
            else -> radioGroup.check(-1)
        }
        radioGroup.setOnCheckedChangeListener(PlatformSelectionListener(temp, views))
        return dialog
    }

    /**
     * Writes true under "ignored_dialog/" plus the id's string form, so for example id 7 gives
     * "ignored_dialog/7"; shouldShowDialog reads this flag through isDialogIgnored.
     */
    fun ignoreDialog(
        overlayId: Any,
    ) {
        Logger.d(LogCategory.Util, "ignoreDialog: $overlayId")
        PrefsWriter.put("ignored_dialog/$overlayId", true)
    }

    /**
     * Writes false under the same key that ignoreDialog uses.
     */
    fun unignoreDialog(
        overlayId: Any
    ) {
        Logger.d(LogCategory.Util, "ignoreDialog: $overlayId")
        PrefsWriter.put("ignored_dialog/$overlayId", false)
    }

    /**
     * When a user with an id is logged in, the key is prefixed with that id, so user 42 and id 7
     * read "42/ignored_dialog/7". When nothing is stored the result is false.
     */
    fun isDialogIgnored(
        overlayId: Any,
    ): Boolean {
        val key = "ignored_dialog/$overlayId"
        val user = UserSession.user
        return MmkvPrefs.get(if (user?.id != null) "${user.id}/$key" else key, false)
    }

    /**
     * Uses the same optional user-id prefix; a dialog never recorded yields 0.
     */
    fun getDisplayedCount(id: String): Int {
        val key = "dialog_displayed_count/$id"
        val user = UserSession.user
        return MmkvPrefs.get(if (user?.id != null) "${user.id}/$key" else key, 0)
    }

    /**
     * Epoch milliseconds of the last display. The default of 0 makes any positive interval in
     * shouldShowDialog count as elapsed.
     */
    fun getDisplayedTime(id: String): Long {
        val key = "dialog_displayed_time/$id"
        val user = UserSession.user
        return MmkvPrefs.get(if (user?.id != null) "${user.id}/$key" else key, 0L)
    }

    // 记录弹窗展示记录
    fun recordDisplayed(
        id: String,
        unit: Boolean,
    ) {
        // Both key names are built without the user prefix; the reads below add the prefix when a
        // user id exists.
        val timeKey = "dialog_displayed_time/$id"
        val countKey = "dialog_displayed_count/$id"

        // 仅unit为true时才限制单位时间内展示次数
        if (unit) {
            // The day-based reset only applies when unit is true. Otherwise the count keeps
            // growing across days.
            val user = UserSession.user
            val key = if (user?.id != null) "${user.id}/$timeKey" else timeKey
            val mmkv = MMKV.defaultMMKV()
            val time = if (mmkv.containsKey(key)) mmkv.decodeLong(key) else null
            // A missing time becomes Date(0), which is never the same day as now, so the first
            // recording takes this branch as well. For example, a last display yesterday resets
            // the count to 1, stamps the current time and returns before the increment below.
            if (DateUtils.isSameDay(Date(), Date(time ?: 0L)).not()) {
                // 超过一天记录的是新的一天，把记录清空
                PrefsWriter.put(countKey, 1)
                PrefsWriter.put(timeKey, System.currentTimeMillis())
                return
            }
        }

        // Same-day displays, or any call with unit false, increment the stored count. For example,
        // a stored 2 becomes 3, and an absent count becomes 1. The display time is refreshed on
        // every call.
        val user = UserSession.user
        val key = if (user?.id != null) "${user.id}/$countKey" else countKey
        val mmkv = MMKV.defaultMMKV()
        val count = if (mmkv.containsKey(key)) mmkv.decodeInt(key) else null
        PrefsWriter.put(countKey, (count ?: 0) + 1)
        PrefsWriter.put(timeKey, System.currentTimeMillis())
    }

    fun showPermissionDialog(
        permission: Int,
        title: Int,
        message: Int,
        allowed: () -> Unit,
        reject: () -> Unit,
        fragmentManager: FragmentManager,
    ) {
        // The stored value is a bitmask of permissions that have already been asked about; it is 0
        // when nothing is stored.
        val permissionValue = MmkvPrefs.get(Key.REQUEST_PERMISSION_DIALOG, 0)

        // 该权限已被请求过时直接执行
        if (permissionValue and permission == permission) {
            allowed()
            return
        }
        // The agree listener receives the current mask and this permission's bits along with
        // allowed; the refuse listener wraps reject.
        val permissionOkList = ActivityContentLambda(permissionValue, permission, allowed)
        val rejectListener = DialogClickListener3(reject, 5.toByte())
        val builder = AlertDialogBuilder()
        builder.title = title
        builder.messageId = message
        builder.positiveButtonListener = permissionOkList
        builder.negativeButtonListener = rejectListener
        builder.negativeButtonId = R.string.general_refuse
        builder.positiveButtonId = R.string.general_agree
        // Shown with a null fragment tag, so repeated calls are not told apart by tag.
        builder.build().show(fragmentManager, null)
    }

    fun showTermsDialog(
        context: Context,
        fragmentManager: FragmentManager,
        onAccept: () -> Unit,
        onReject: () -> Unit
    ) {
        // Captured once and passed to both consent listeners below.
        val filesDir = context.filesDir
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_terms, null, false)

        ViewBindingUtils.findChildViewById<ScrollView>(R.id.scrollView_terms_message, dialogView)
            ?: run { reportMissingView(dialogView, R.id.scrollView_terms_message); return }
        val messageTextView = ViewBindingUtils.findChildViewById<TextView>(R.id.terms_message, dialogView)
            ?: run { reportMissingView(dialogView, R.id.terms_message); return }
        val negativeButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.terms_negative_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.terms_negative_button); return }
        val positiveButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.terms_positive_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.terms_positive_button); return }
        val titleTextView = ViewBindingUtils.findChildViewById<TextView>(R.id.terms_title, dialogView)
            ?: run { reportMissingView(dialogView, R.id.terms_title); return }

        // Unlike the other overlays, this one is cancelable, but touches outside it still do not
        // dismiss it.
        val layout = dialogView as FrameLayout
        val overlayDialog = OverlayDialogFragment()
        overlayDialog.contentView = layout
        overlayDialog.touchOutsideDismiss = false
        overlayDialog.gravity = null
        overlayDialog.dimAmount = null
        overlayDialog.cancelable = true

        // Spans are added to a copy of the layout's message text, and the copy is assigned to the
        // TextView only in the full-terms branch.
        val spannableString = SpannableString(messageTextView.text)

        // 为《》中的协议名称添加链接
        val regex = "《([^》]+)》".toRegex()
        // Each 《name》 found is compared with four localized link titles. A match gets a link to
        // the matching URL, and an unknown name is skipped by return@forEach, which moves on to
        // the next match. The span includes the brackets: a match covering indices 3..8 is spanned
        // as [3, 9) because setSpan's end is exclusive.
        regex.findAll(spannableString, 0).forEach { matchResult ->
            val title = matchResult.groupValues[1]
            val url = when (title) {
                context.getString(R.string.user_center_settings_user_agreement) -> Membership3.UserAgreement.url
                context.getString(R.string.user_center_settings_privacy_policy) -> Membership3.PrivacyPolicy.url
                context.getString(R.string.user_center_settings_third_party_sdk) -> Membership3.ThirdPartySdk.url
                context.getString(R.string.user_center_settings_children_user_terms) -> Membership3.ChildrenTerms.url
                else -> return@forEach
            }

            val clickableSpan = ClickableLinkSpan(
                context.getColor(R.color.color_primary),
                ClickActionListener(context, fragmentManager, url, 1.toByte())
            )

            spannableString.setSpan(
                clickableSpan,
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod, the ClickableSpan links would not receive taps.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()

        // In the reaffirmation variant, the title, message and negative button text are all
        // replaced, and the negative button is labelled as guest mode.
        if (termsReaffirmed) {
            titleTextView.text = context.getString(R.string.dialog_tips_title)
            messageTextView.text = context.getString(R.string.dialog_terms_reaffirmed_message)
            negativeButton.text = context.getString(R.string.dialog_terms_guest_mode)
        } else {
            titleTextView.text = context.getString(R.string.dialog_terms_title)
            messageTextView.text = spannableString
            negativeButton.text = context.getString(R.string.dialog_terms_negative_text)
        }
        // Toggled after it has been read, so the next call shows the other variant.
        termsReaffirmed = !termsReaffirmed

        // Each button gets its own caller callback together with the dialog and the files
        // directory, wrapped in ClickDelegate.
        positiveButton.setOnClickListener(ClickDelegate(ConsentClickListener(onAccept, overlayDialog, filesDir)))
        negativeButton.setOnClickListener(ClickDelegate(ConsentClickListener(overlayDialog, onReject, filesDir)))

        overlayDialog.show(fragmentManager, null)
    }

    /**
     * Shows the terms dialog with the activity's own fragment manager and two activity-bound
     * result actions, tagged 0 for accept and 1 for reject.
     */
    fun showTermsDialogForActivity(activity: AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        showTermsDialog(
            activity,
            fragmentManager,
            TermsResultAction(activity, 0.toByte()),
            TermsResultAction(activity, 1.toByte())
        )
    }

    /**
     * Shown as not cancelable, so the user must choose agree or refuse.
     */
    fun showAgreeDialog(
        message: String,
        fragmentManager: FragmentManager,
        okListener: () -> Unit,
    ) {
        createAgreeDialog(message, DialogClickListener3(okListener, 6.toByte()), false)
            .show(fragmentManager, null)
    }

    fun showOpenExternalAppDialog(
        c: Context,
        fragmentManager: FragmentManager,
        url: String,
    ) {
        // The format string's placeholder is filled with the localized browser name.
        val message = String.format(
            c.getString(R.string.dialog_title_open_external_app),
            c.getString(R.string.web_browser)
        )
        val t = ActionInvoker9(c, url, 20.toByte())
        // Unlike showAgreeDialog, this agree dialog is cancelable; the agree action wraps the
        // context and URL.
        createAgreeDialog(message, DialogActionListener(4.toByte(), t), true).show(fragmentManager, null)
    }

    /**
     * Checks run in this order: ignored flag, display-count cap, then minimum interval; any one of
     * them can block the dialog.
     */
    fun shouldShowDialog(config: BannerConfig): Boolean {
        val id = config.cardId

        // 检查对话框是否已被用户忽略
        if (isDialogIgnored(id)) {
            return false
        }

        // 计算配置中的展示间隔（秒）
        val intervalSeconds = if (config.displayTimeLimit > 0) {
            config.displayTimeLimit
        } else {
            config.hourInterval * 3600
        }

        // 检查显示次数是否超过限制
        if (config.displayCount != 0 && getDisplayedCount(id) >= config.displayCount) {
            return false
        }

        // 检查距上次显示是否已超过展示间隔
        if (intervalSeconds != 0) {
            val lastDisplayTime = getDisplayedTime(id)
            // The 1000L literal makes the multiplication Long, so the millisecond value cannot
            // overflow Int. For example, 86,400 seconds gives 86,400,000 ms.
            val timeLimitMillis = intervalSeconds * 1000L
            val currentTimeMillis = System.currentTimeMillis()

            // The dialog is blocked if the last display falls inside the window, boundary
            // included. For example, with a 24-hour window, a display 10 hours ago blocks it and
            // one 25 hours ago does not.
            if (lastDisplayTime >= (currentTimeMillis - timeLimitMillis)) {
                return false
            }
        }

        return true
    }

    /**
     * Returns null if any of the thirteen looked-up views is missing. The layout takes one of two
     * forms depending on remainingTime.
     */
    fun createRecordRemainingTimeDialog(
        context: Context,
        title: Int,
        description: Int,
        buttonName: Int,
        buttonIcon: Int?,
        remainingTime: Int,
        useStyle2: Boolean,
        recordCountLimitNonMemberDialog: () -> Unit,
        doTranscode: () -> Unit,
        editMedia: () -> Unit,
        dialogClickListener: DialogClickListener?,
        onDismiss: () -> Unit,
    ): OverlayDialogFragment? {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_record_remaining_time, null, false)

        val mediaSelectionAddButton =
            ViewBindingUtils.findChildViewById<MaterialButton>(R.id.button_dismiss_dialog, dialogView)
                ?: run { reportMissingView(dialogView, R.id.button_dismiss_dialog); return null }
        val ignoreDialogButton = ViewBindingUtils.findChildViewById<TextView>(R.id.button_ignore_dialog, dialogView)
            ?: run { reportMissingView(dialogView, R.id.button_ignore_dialog); return null }
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.dialog_buttons, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_buttons); return null }
        val dialogDescription = ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_message, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_message); return null }
        val cancelButton = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.dialog_negative_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_negative_button); return null }
        val confirmButton = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.dialog_positive_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_positive_button); return null }
        val dialogRemainingTime = ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_remaining_time, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_remaining_time); return null }
        val dialogTitle = ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_title, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_title); return null }
        val dialogTitleDrawable = ViewBindingUtils.findChildViewById<ImageView>(R.id.dialog_title_drawable, dialogView)
            ?: run { reportMissingView(dialogView, R.id.dialog_title_drawable); return null }
        ViewBindingUtils.findChildViewById<MaterialButton>(R.id.negative_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.negative_button); return null }
        val negativeButtonBadge = ViewBindingUtils.findChildViewById<TextView>(R.id.negative_button_badge, dialogView)
            ?: run { reportMissingView(dialogView, R.id.negative_button_badge); return null }
        val positiveButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.positive_button, dialogView)
            ?: run { reportMissingView(dialogView, R.id.positive_button); return null }
        val positiveButtonBadge = ViewBindingUtils.findChildViewById<TextView>(R.id.positive_button_badge, dialogView)
            ?: run { reportMissingView(dialogView, R.id.positive_button_badge); return null }
        val limitedTimeOfferTip =
            ViewBindingUtils.findChildViewById<TextView>(R.id.textView_limited_time_offer_tip, dialogView)
                ?: run { reportMissingView(dialogView, R.id.textView_limited_time_offer_tip); return null }

        val layout = dialogView as ConstraintLayout
        val fragment = OverlayDialogFragment()
        fragment.contentView = layout
        fragment.touchOutsideDismiss = true
        fragment.gravity = null
        fragment.dimAmount = null
        fragment.cancelable = false
        // No time left: a single VIP-styled positive button is shown, and the cancel button and
        // description are hidden. In this branch description and buttonIcon are not used.
        if (remainingTime <= 0) {
            confirmButton.setOnClickListener(
                ClickDelegate(
                    TrackedDismissAction(useStyle2, fragment, recordCountLimitNonMemberDialog, 0.toByte())
                )
            )
            positiveButton.text = context.getString(buttonName)
            positiveButton.icon =
                ContextCompat.getDrawable(context, R.drawable.ic_vip_record_count_limit_dialog)
            positiveButton.setTextColor(context.getColor(R.color.horses_neck))
            positiveButton.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.cherokee))

            cancelButton.visibility = View.GONE
            dialogDescription.visibility = View.GONE

            // The dismiss button here carries the caller's onDismiss.
            mediaSelectionAddButton.setOnClickListener(
                ClickDelegate(DismissDialogClickListener(fragment, onDismiss, 1.toByte()))
            )

            if (useStyle2) {
                positiveButtonBadge.visibility = View.VISIBLE
                // The event name is the enum's string form with "Show" appended, and it is sent
                // when the dialog is built, not when it is displayed.
                BiEventReporter.track(Event.Record12PercentOffPromoteExpiredDialogVip.toString() + "Show")
            }
        } else {
            // 两个按钮的样式
            ignoreDialogButton.visibility = View.VISIBLE
            ignoreDialogButton.setOnClickListener(ClickDelegate(ClickHandler(fragment, 6.toByte())))
            confirmButton.setOnClickListener(
                ClickDelegate(
                    DismissDialogClickListener(fragment, doTranscode, 2.toByte())
                )
            )
            // A null buttonIcon leaves the layout's default icon in place.
            if (buttonIcon != null) {
                positiveButton.icon = ContextCompat.getDrawable(context, buttonIcon)
            }
            positiveButton.text = context.getString(buttonName)

            cancelButton.setOnClickListener(
                ClickDelegate(
                    TrackedDismissAction(useStyle2, fragment, recordCountLimitNonMemberDialog, 1.toByte())
                )
            )
            dialogDescription.text = context.getString(description)
            dialogDescription.visibility = View.VISIBLE

            mediaSelectionAddButton.setOnClickListener(ClickDelegate(ClickHandler(fragment, 7.toByte())))
            // In the style-2 variant, the badge goes on the negative button here, whereas the
            // no-time branch puts it on the positive button.
            if (useStyle2) {
                negativeButtonBadge.visibility = View.VISIBLE
                BiEventReporter.track(Event.Record12PercentOffPromoteDialogVip.toString() + "Show")
            }
        }

        // Applied in both branches: the time text and its colour are both derived from
        // remainingTime.
        dialogRemainingTime.text = DateUtils.formatDuration(remainingTime)
        dialogRemainingTime.setTextColor(
            context.resources.getColor(FileCodecUtils.getRemainingTimeColor(remainingTime), null)
        )

        dialogTitle.text = context.getString(title)
        dialogTitleDrawable.setOnClickListener(ClickDelegate(ClickListenerWrapper(editMedia, 3.toByte())))

        if (useStyle2) {
            limitedTimeOfferTip.visibility = View.VISIBLE
        }

        // Wraps the caller's listener, which may be null, for example when called from
        // createTeleprompterMatchDialog.
        fragment.dialogClickListener = DismissListener(1.toByte(), dialogClickListener)

        return fragment
    }

    /**
     * Fixes the description to the teleprompter-match message and passes a null
     * dialogClickListener. It shows a play icon unless bit 0x10 is set in flags: flags 0x11 gives
     * no icon, while 0x01 gives the play icon.
     */
    fun createTeleprompterMatchDialog(
        context: Context,
        title: Int,
        buttonName: Int,
        remainingTime: Int,
        useStyle2: Boolean,
        recordCountLimitNonMemberDialog: () -> Unit,
        doTranscode: () -> Unit,
        editMedia: () -> Unit,
        onDismiss: () -> Unit,
        flags: Int,
    ): OverlayDialogFragment? {
        val buttonIcon: Int? = R.drawable.ic_video_play
        return createRecordRemainingTimeDialog(
            context,
            title,
            R.string.dialog_message_teleprompter_match_time,
            buttonName,
            // flags 含 0x10 时不显示按钮图标
            if ((flags and 0x10) != 0) null else buttonIcon,
            remainingTime,
            useStyle2,
            recordCountLimitNonMemberDialog,
            doTranscode,
            editMedia,
            null,
            onDismiss
        )
    }

    /**
     * 显示VIP奖励对话框
     */
    fun showVipRewardDialog(
        fragmentManager: FragmentManager,
        source: VipRewardDialogEvent.Source
    ) {
        // Passes recentlyRegistered as false, so this shows only for users whose last login is
        // more than two weeks old. When creation returns null, nothing is shown.
        val dialog = createVipRewardDialog(source, false)
        dialog?.show(fragmentManager, null)
    }

    /**
     * 创建VIP奖励对话框
     */
    fun createVipRewardDialog(source: VipRewardDialogEvent.Source, recentlyRegistered: Boolean): VipRewardDialog? {
        // 验证用户类型
        val status = UsageAllowanceManager.instance.getValue() as MembershipStatus?
        val userType = status?.userType ?: return null
        // Only FREE users qualify; a missing membership status or user type also yields null.
        if (userType != UserType.FREE) return null

        val user = UserSession.user ?: return null

        // 检查注册时间是否符合要求
        val isWithinTwoWeeks = (ViewUtils.currentTime() - (user.lastLoginTime
            ?: 0L)) < 14 * 24 * 60 * 60 * 1000L

        // The two-week test uses lastLoginTime, with a missing value treated as 0 and so always
        // outside the window. The window is 1,209,600,000 ms. The result must equal
        // recentlyRegistered exactly: true requires a time inside the window and false requires
        // one outside it.
        if (isWithinTwoWeeks != recentlyRegistered) return null

        // 如果没有有效的配置或不应该显示，返回null
        val bannerConfig = config ?: return null

        // Even with a config present, the ignore, count and interval checks in shouldShowDialog
        // can still suppress the dialog.
        if (shouldShowDialog(bannerConfig).not()) return null

        // 创建奖励对话框
        val dialog = VipRewardDialog()
        dialog.config = bannerConfig
        dialog.source = source
        // The displayed callback is built around the same banner config that just passed
        // shouldShowDialog.
        dialog.displayedCallback = DisplayRecorder(23.toByte(), bannerConfig)
        return dialog
    }

    /**
     * The composable content is built from the given texts and callbacks and wrapped in a lambda
     * holder with a fixed key.
     */
    fun createComposeDialog(
        context: Context,
        buttonText: Int,
        title: Int,
        onDismiss: () -> Unit,
        onClick: () -> Unit
    ): OverlayDialogFragment {
        val content = ActionCallback5(title, buttonText, onDismiss, onClick)
        return composeDialog(
            context,
            content = ComposableLambdaHolder(-1947230663, content, true),
        )
    }

    fun createConfirmDialog(
        title: Int,
        message: String,
        confirmButtonTextId: Int,
        cancelListener: () -> Unit,
        confirmListener: () -> Unit
    ): ConfirmDialogFragment {
        // Sets content rather than message, and the dialog is closeable; the positive text comes
        // from the caller and the negative button reads "close".
        val builder = AlertDialogBuilder()
        builder.title = title
        builder.content = message
        builder.positiveButtonId = confirmButtonTextId
        builder.positiveButtonListener = DialogClickListener3(cancelListener, 7.toByte())
        builder.negativeButtonId = R.string.general_close
        // Each button's listener wraps one of the two caller callbacks, each with its own tag.
        builder.negativeButtonListener = DialogClickListener3(confirmListener, 8.toByte())
        builder.closeable = true
        return builder.build()
    }

    fun showVipFeatureDialog(
        context: Context,
        title: String,
        description: String?,
        useStyle2: Boolean,
        returnFeatureDialog: () -> Unit,
        openMembershipCenterPage: MembershipCenterPageVisit.Source// 开通按钮跳转会员中心
    ): OverlayDialogFragment? {
        // Returns the fragment unshown, or null when a required view is missing; the caller is
        // responsible for showing it.
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_vip_feature, null, false)
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.dialog_buttons, view)
            ?: run { reportMissingView(view, R.id.dialog_buttons); return null }
        val dialogContent = ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_message, view)
            ?: run { reportMissingView(view, R.id.dialog_message); return null }
        val dialogNegativeButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.dialog_negative_button, view)
            ?: run { reportMissingView(view, R.id.dialog_negative_button); return null }
        val dialogPositiveButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.dialog_positive_button, view)
            ?: run { reportMissingView(view, R.id.dialog_positive_button); return null }
        val dialogTitle = ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_title, view)
            ?: run { reportMissingView(view, R.id.dialog_title); return null }
        val positiveButtonBadge = ViewBindingUtils.findChildViewById<TextView>(R.id.positive_button_badge, view)
            ?: run { reportMissingView(view, R.id.positive_button_badge); return null }
        ViewBindingUtils.findChildViewById<ImageView>(R.id.recyclerView_vip_feature_list, view)
            ?: run { reportMissingView(view, R.id.recyclerView_vip_feature_list); return null }
        val limitedTimeOfferTip =
            ViewBindingUtils.findChildViewById<TextView>(R.id.textView_limited_time_offer_tip, view)
                ?: run { reportMissingView(view, R.id.textView_limited_time_offer_tip); return null }
        val layout = view as ConstraintLayout
        val fragment = OverlayDialogFragment()
        fragment.contentView = layout
        fragment.touchOutsideDismiss = true
        fragment.gravity = null
        // This is the only overlay in this object with an explicit dim amount, 0.7; the others
        // pass null.
        fragment.dimAmount = 0.7f
        fragment.cancelable = false
        dialogPositiveButton.setOnClickListener(
            ClickDelegate(
                SwitchLambda4(context, openMembershipCenterPage, fragment, 21.toByte())
            )
        )
        dialogNegativeButton.setOnClickListener(
            ClickDelegate(DismissDialogClickListener(fragment, returnFeatureDialog, 0.toByte()))
        )
        dialogTitle.text = title
        // A null description keeps whatever text the layout already has.
        if (description != null) {
            dialogContent.text = description
        }
        if (useStyle2) {
            limitedTimeOfferTip.visibility = View.VISIBLE
            positiveButtonBadge.visibility = View.VISIBLE
        }
        return fragment
    }

    fun createModelPaidTipsDialog(
        context: Context,
        fragmentManager: FragmentManager,
        currentlySvip: Boolean,
        isUseAIpai: Boolean,
        returnPaidPage: () -> Unit,
        onDismiss: () -> Unit,
    ): OverlayDialogFragment? {
        // Returns null when a required view is missing.
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_membership_paid, null, false)
        val dialogCloseButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.button_close, view)
            ?: run { reportMissingView(view, R.id.button_close); return null }
        val dialogContent = ViewBindingUtils.findChildViewById<ShapeableImageView>(R.id.dialog_content, view)
            ?: run { reportMissingView(view, R.id.dialog_content); return null }
        ViewBindingUtils.findChildViewById<TextView>(R.id.dialog_title, view)
            ?: run { reportMissingView(view, R.id.dialog_title); return null }
        val dialogPositiveButton = ViewBindingUtils.findChildViewById<MaterialButton>(R.id.dialog_vip_group_button, view)
            ?: run { reportMissingView(view, R.id.dialog_vip_group_button); return null }
        val layout = view as FrameLayout
        val fragment = OverlayDialogFragment()
        fragment.contentView = layout
        fragment.touchOutsideDismiss = true
        fragment.gravity = null
        fragment.dimAmount = null
        fragment.cancelable = false
        dialogPositiveButton.setOnClickListener(
            ClickDelegate(
                ClickListenerWrapper(returnPaidPage, 4.toByte())
            )
        )
        dialogCloseButton.setOnClickListener(ClickDelegate(ClickHandler(fragment, 8.toByte())))
        // The image is chosen from two flags, giving four combinations. For example, an SVIP user
        // with isUseAIpai set gets img_svip_paid_aipai, and a non-SVIP user without it gets the
        // plain membership image.
        dialogContent.setImageResource(
            if (currentlySvip) {
                if (isUseAIpai) {
                    R.drawable.img_svip_paid_aipai
                } else {
                    R.drawable.img_svip_paid
                }
            } else {
                if (isUseAIpai) {
                    R.drawable.img_membership_paid_dialog_content_aipai
                } else {
                    R.drawable.img_membership_paid_dialog_content

                }
            }
        )
        return fragment
    }

    fun createConversionPopupDialog(
        context: Context
    ): OverlayDialogFragment {
        // The show event is tracked when the dialog is created, before any call to show.
        BiEventReporter.track("ConversionPopupShow")
        val content = ComposeLambdaDispatcher(context, 1.toByte())
        return composeDialog(
            context,
            content = ComposableLambdaHolder(-858069329, content, true),
        )
    }

    /**
     * Resolves the id to its full resource name for the error message. Every caller returns right
     * after this call, yielding null, or Unit in showTermsDialog.
     */
    private fun reportMissingView(view: View, id: Int) {
        Errors.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
