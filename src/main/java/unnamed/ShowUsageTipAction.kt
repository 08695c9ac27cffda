/*
 * Shows a usage-related dialog when invoked, and the argument order of the public constructor
 * picks which one. Mode 0 checks the daily limit and opens the VIP reward dialog only when no uses
 * remain. Mode 1 builds a confirm dialog whose text depends on the user type. That dialog's
 * membership button opens the activity's paywall, and its other callback is a fresh mode-0
 * instance.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.util.Date

/**
 * Mode 0 shows the daily usage reward dialog; mode 1 shows the usage tip for the current user type.
 */
class ShowUsageTipAction private constructor(
    private val mode: Int,
    private val viewModel: FeatureUsageViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {
    /**
     * Activity first selects mode 1, the user-type tip.
     */
    constructor(activity: AppCompatActivity, viewModel: FeatureUsageViewModel) : this(1, viewModel, activity)

    /**
     * ViewModel first selects mode 0, the daily reward check.
     */
    constructor(viewModel: FeatureUsageViewModel, activity: AppCompatActivity) : this(0, viewModel, activity)

    override fun invoke() {
        if (mode == 0) {
            // Both conditions are required: an unlimited user, or a limited one with uses left,
            // gets no dialog.
            if (viewModel.isDailyUsageLimited() && viewModel.getRemainingDailyUsage() == 0) {
                DialogHelper.showVipRewardDialog(
                    activity.supportFragmentManager,
                    VipRewardDialogEvent.Source.HoverTeleprompterDailyUsageDescription
                )
            }
            return
        }

        val userType = viewModel.getCurrentUserType()
        // User types other than FREE, TRIAL_VIP and GIFT_VIP reach the empty else branch and no
        // dialog is shown.
        when (userType) {
            UserType.FREE -> {
                // The seconds allowance is divided by 60 to fill the message placeholder; for
                // example, 600 gives 10.
                val message = String.format(
                    activity.getString(R.string.dialog_message_free_user_teleprompter_match_tip),
                    (UsageAllowanceManager.Companion.teleprompterMatchSeconds / 60)
                )
                // The last argument is a mode-0 instance, so that callback goes on to run the
                // daily-limit check from mode 0.
                val dialog = DialogHelper.createConfirmDialog(
                    R.string.dialog_title_free_user_teleprompter_match_tip,
                    message,
                    R.string.general_purchase_membership,
                    activity::showMembershipPaywallDialog,
                    ShowUsageTipAction(viewModel, activity)
                )

                dialog.show(activity.supportFragmentManager, null)
            }

            UserType.TRIAL_VIP, UserType.GIFT_VIP -> {
                val message: String
                val title: Int
                val positiveBtnText: Int
                if (userType == UserType.TRIAL_VIP) {
                    message = if (viewModel.isOverallUsage) {
                        activity.getString(R.string.dialog_message_trial_vip_overall_usage_user_record_tip)
                    } else {
                        // When no expiry is known, the current date is formatted instead.
                        String.format(
                            activity.getString(R.string.dialog_message_trial_vip_user_record_tip),
                            (viewModel.getSubscriptionExpiry() ?: Date()).formatDotDate()
                        )
                    }
                    title = R.string.dialog_title_trial_vip_user_record_tip
                    positiveBtnText = R.string.dialog_positive_button_user_record_tip_vip
                } else {
                    // For GIFT_VIP the message comes from the promotion content held in the
                    // user-type state; if that state is null or has no content, an empty message
                    // is used.
                    message = (viewModel.getUserTypeState().value as PromotionResponse?)?.content ?: ""
                    // Title and button text are the same resources as in the trial branch; only
                    // the message differs.
                    title = R.string.dialog_title_trial_vip_user_record_tip
                    positiveBtnText = R.string.dialog_positive_button_user_record_tip_vip
                }

                val dialog = DialogHelper.createConfirmDialog(
                    title,
                    message,
                    positiveBtnText,
                    activity::showMembershipPaywallDialog,
                    ShowUsageTipAction(viewModel, activity)
                )

                dialog.show(activity.supportFragmentManager, null)
            }

            else -> {}
        }
    }
}
