/*
 * Handles events of a text-code login fragment. The action value picks the branch, and p1 is cast
 * to what that branch expects: a View for 0 to 2, a TextCodeResponse for 3, a String for 4 and a
 * NetworkError otherwise. Branches 0 to 2 handle clicks: logging in with a phone number and code,
 * requesting a code, and starting a WeChat authorization. Branches 0 and 1 can open the fragment's
 * loading dialog, and every later branch dismisses it and sets the field to null. Every branch
 * returns Unit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.AuthFlowActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.bi.LoginMethodClick
import com.rennovel.vlogger.android.view.fragment.TextCodeLoginFragment
import java.util.regex.Pattern

class LoginClickHandler(
    private val fragment: TextCodeLoginFragment,
    private val action: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val view = p1
        when (action) {
            // Login is refused with a toast until the terms checkbox (binding.icon) is checked;
            // otherwise the click is sent to both analytics reporters before the loading dialog
            // opens and verifyMobileNumber runs with the panel and selectedRange texts.
            0.toByte() -> {
                view as View
                if (!fragment.binding.icon.isChecked) {
                    ToastBuilder().also {
                        it.messageRes = R.string.toast_check_user_terms
                        it.autoDismiss = true
                    }.show(fragment.context)
                } else {
                    val click = LoginMethodClick(LoginMethod.TextCode)
                    AnalyticsLogger.logEvent(click)
                    BiEventReporter.sendEvent(click, LoginMethodClick::class.java)
                    fragment.showLoadingDialog()
                    val phone = fragment.binding.panel.text.toString()
                    val pwd = fragment.binding.selectedRange.text.toString()
                    fragment.viewModel.verifyMobileNumber(phone, pwd)
                    val imm = fragment.requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(fragment.binding.secondaryButton.windowToken, 0)
                }
                return Unit
            }

            1.toByte() -> {
                view as View
                val phone = fragment.binding.panel.text.toString()
                // Accepts an optional +86 or 86 prefix followed by 11 digits that start with 1 and
                // have a second digit from 3 to 9. For example, 13812345678 and +8613812345678
                // match, while 12812345678 fails on its second digit. An empty field gets its own
                // toast, and any other mismatch gets the invalid-number toast.
                if (Pattern.compile("^((\\+86)|(86))?1[3-9][0-9]{9}$").matcher(phone).find()) {
                    fragment.showLoadingDialog()
                    fragment.viewModel.requestTextCode(phone)
                    val imm = fragment.requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(fragment.binding.selectionState.windowToken, 0)
                } else if (phone.isEmpty()) {
                    ToastBuilder().also {
                        it.messageRes = R.string.toast_mobile_number_is_empty
                        it.autoDismiss = true
                    }.show(fragment.context)
                } else {
                    ToastBuilder().also {
                        it.messageRes = R.string.toast_mobile_number_invalid
                        it.autoDismiss = true
                    }.show(fragment.context)
                }
                return Unit
            }

            // Also gated on the terms checkbox; a null wxApi or a missing WeChat app only shows a
            // toast.
            2.toByte() -> {
                view as View
                if (!fragment.binding.icon.isChecked) {
                    ToastBuilder().also {
                        it.messageRes = R.string.toast_check_user_terms
                        it.autoDismiss = true
                    }.show(fragment.context)
                } else {
                    val api = fragment.wxApi
                    if (api != null && api.isWXAppInstalled) {
                        // The second third-party login control is disabled before the request is
                        // sent, and this handler never re-enables it.
                        fragment.binding.thirdPartyLoginLayout.second.isEnabled = false
                        val click = LoginMethodClick(LoginMethod.Wechat)
                        AnalyticsLogger.logEvent(click)
                        BiEventReporter.sendEvent(click, LoginMethodClick::class.java)
                        // A fresh 16-letter state is kept on the fragment and also placed in the
                        // SendAuth request, which uses scope snsapi_userinfo.
                        fragment.pendingWxState = StringUtils2.randomLetters(16)
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = fragment.pendingWxState
                        }
                        fragment.wxApi?.sendReq(req)
                    } else {
                        ToastBuilder().also {
                            it.messageRes = R.string.main_activity_error_wechat_not_installed
                            it.autoDismiss = true
                        }.show(fragment.context)
                    }
                }
                return Unit
            }

            // Code sent: closes the loading dialog opened in branch 1, starts the countdown and
            // disables binding.selectionState, the view whose window token branch 1 used.
            3.toByte() -> {
                view as TextCodeResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.textCodeCountdown.start()
                fragment.binding.selectionState.isEnabled = false
                ToastBuilder().also {
                    it.messageRes = R.string.login_send_text_code_success_toast
                    it.autoDismiss = true
                }.show(fragment.context)
                return Unit
            }

            // Auth URL received: after the dialog is closed, the URL is passed to launchAuthFlow,
            // tagged with the TextCode login method, and the hosting activity, if any, is
            // finished.
            4.toByte() -> {
                val authUrl = view as String
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                AuthFlowActivity.AUTH_PAGE
                val context = fragment.requireContext()
                LayoutUtils3.launchAuthFlow(context, authUrl, LoginMethod.TextCode.toString())
                fragment.activity?.finish()
                return Unit
            }

            else -> {
                val error = view as NetworkError
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                val presentation = AccountBannedHelper.resolveBanPresentation(error)
                // resolveBanPresentation chooses between a banned-account dialog and a toast
                // showing the error's display message; in both cases the error is then logged
                // under pageType.
                when (presentation) {
                    AccountBannedHelper.BanPresentation.Dialog -> {
                        val activity = fragment.requireActivity()
                        AccountBannedHelper.showAccountBannedDialog(activity, error)
                    }
                    AccountBannedHelper.BanPresentation.Toast -> {
                        ToastBuilder().also {
                            it.message = error.getDisplayMessage(fragment.requireContext())
                            it.autoDismiss = true
                        }.show(fragment.context)
                    }
                }
                Logger5.e(fragment.pageType, "get text code failure error code: %s", error)
                return Unit
            }
        }
    }
}
