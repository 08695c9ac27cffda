/*
 * Handles clicks and results for the referral code screen, with mode choosing the branch on each
 * call. The branches submit the typed code through the view model, open a dialog, skip, handle the
 * submit result, pre-fill a code handed in as a string, and leave for the dashboard. lastAction is
 * set to Skip just before submitCode in mode 2 and to Auto when a code is pre-filled. Mode 3 calls
 * submitCode only after a Success.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ReferralCodeActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.InvitationCodePageAction
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.view.InputCodeView
import kotlin.text.Regex

class ReferralCodeCallback(
    val activity: ReferralCodeActivity,
    val mode: Byte
) : (Any?) -> Any? {
    override fun invoke(viewParam: Any?): Any {
        return when (this.mode) {
            0.toByte() -> {
                val view = viewParam as View
                val flags = ReferralCodeActivity.Companion.FLAGS
                // A null text submits nothing. Any non-null text, even an empty one, is wrapped in
                // MultiCaseSuspendLambda and handed to fp2.c with the scope from zog.b(viewModel).
                val text = (activity.binding.inputCodeView as InputCodeView).getText()
                if (text != null) {
                    val viewModel = activity.viewModel
                    val scope = zog.b(viewModel)
                    val dispatcher: gj4 = jw4.a
                    fp2.c(scope, xh4.b, MultiCaseSuspendLambda(text, viewModel, null, 29), 2)
                }
                Unit
            }

            1.toByte() -> {
                val view = viewParam as View
                val flags = ReferralCodeActivity.Companion.FLAGS
                val supportFragmentManager = activity.supportFragmentManager
                FragmentHelper.showDialog(supportFragmentManager, ActionInvoker3(19, activity))
                // The keyboard is hidden only when some view holds focus, because its window token
                // is needed. If the system service is not an InputMethodManager, the ?. call is
                // skipped.
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    val systemService = activity.getSystemService("input_method")
                    val inputMethodManager = if (systemService is InputMethodManager) {
                        systemService
                    } else {
                        null
                    }
                    inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                Unit
            }

            2.toByte() -> {
                val view = viewParam as View
                val flags = ReferralCodeActivity.Companion.FLAGS
                activity.lastAction = InvitationCodePageAction.Action.Skip
                activity.submitCode()
                Unit
            }

            3.toByte() -> {
                val result = viewParam as ApiResult<*>
                val flags = ReferralCodeActivity.Companion.FLAGS
                // A Success is tracked and submitted, and an ApiError shows its message as a
                // toast. Any other result is ignored.
                if (result is Success) {
                    AnalyticsLogger.track(Event.InvitationSuccess)
                    activity.submitCode()
                } else if (result is ApiError) {
                    val message = result.error.getMessage(activity)
                    val toast = ToastMessage()
                    toast.message = message
                    toast.enabled = true
                    toast.show(activity)
                }
                Unit
            }

            4.toByte() -> {
                // Whatever the string is, even null or one that fails the pattern, the linear
                // layout is made visible at the end.
                val str = viewParam as String?
                if (str != null) {
                    val viewModel = activity.viewModel
                    // A referral code is six upper-case letters
                    if (Regex("[A-Z]{6}").matches(str)) {
                        val toast = ToastMessage()
                        toast.messageRes = R.string.referral_activity_got_referral_code
                        toast.enabled = true
                        toast.show(activity)
                        (activity.binding.inputCodeView as InputCodeView).setCode(str)
                        activity.inviteCode = str
                        activity.lastAction = InvitationCodePageAction.Action.Auto
                    }
                }
                (activity.binding.linearLayout as LinearLayout).setVisibility(View.VISIBLE)
                Unit
            }

            else -> {
                // Every mode not matched above, not only 5, lands here. It opens the dashboard and
                // finishes this activity, ignoring the argument.
                val flags = ReferralCodeActivity.Companion.FLAGS
                val category = DashboardActivity.logCategory
                AppHelper.openDashboard(activity)
                activity.finish()
                Unit
            }
        }
    }
}
