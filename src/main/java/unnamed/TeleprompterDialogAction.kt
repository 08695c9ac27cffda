/*
 * Runs one of several teleprompter, recording and membership actions against a
 * HostProjectEditFragment, chosen by kind when the object is invoked. Instances serve as dialog
 * callbacks. Codes 6 and 12 build dialogs whose buttons are further instances, so one tap can
 * chain into another code: 6 wires up codes 10 to 13, and 12 wires up codes 0 and 1. Most codes
 * act for their side effects and return Unit. Codes 5 and 9 return a ViewModel from the hosting
 * activity's store, and any unlisted code returns a string resource.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.util.Date

// Each kind selects one of the fragment's actions
class TeleprompterDialogAction(val fragment: HostProjectEditFragment, val kind: Byte) : () -> Any? {
    /**
     * Every branch reads fragment state at invoke time, not at construction, so the fragment must
     * still be attached; requireContext and requireActivity throw otherwise.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Codes 0 and 11 both open the VIP center with the same trailing argument and differ
            // only in the reported page-visit source.
            0 -> {
                VipCenterIntents.launchVipCenter(fragment.requireContext(), MembershipCenterPageVisit.Source.TeleprompterInfo, null, 60)
                return Unit
            }
            // Only a daily-usage user with zero total usage time gets the reward dialog; every
            // other user gets nothing. Code 12's dialogs pass this code as their second callback.
            1 -> {
                val viewModel = fragment.appFeatureViewModel
                if (AppFeatureViewModel.isDailyUsage() && AppFeatureViewModel.getTotalUsageTime() == 0) {
                    DialogHelper.showVipRewardDialog(fragment.parentFragmentManager, VipRewardDialogEvent.Source.HoverTeleprompterDailyUsageDescription)
                    return Unit
                }
                return Unit
            }
            2 -> {
                fragment.startTeleprompter()
                return Unit
            }
            3 -> {
                fragment.startHoverTeleprompter()
                return Unit
            }
            4 -> {
                fragment.startCapture()
                return Unit
            }
            // Codes 5 and 9 build a provider over the activity's own store and default factory, so
            // the ViewModel is tied to the activity's store rather than the fragment's.
            5 -> {
                val activity = fragment.requireActivity()
                val store = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val extras = ViewUtils.defaultCreationExtras(activity, store, factory)
                val provider = FlowWrapper(store, factory, extras)
                val kotlinClass = ScriptEditor::class
                // A class with no qualified name, such as a local or anonymous class, fails here
                // before any lookup. Otherwise the key is the default-key prefix followed by that
                // name.
                val qualifiedName = kotlinClass.qualifiedName
                    ?: Errors.fail("Local and anonymous classes can not be ViewModels")
                return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass) as ScriptEditor
            }
            6 -> {
                // Code 10 shows the hover first-time dialog. Holding it in a variable lets it
                // serve both as a direct call and as a dialog button below.
                val startHover = TeleprompterDialogAction(fragment, 10)
                val viewModel = fragment.appFeatureViewModel
                if (AppFeatureViewModel.isDailyUsage()) {
                    val remainingTime = AppFeatureViewModel.getTotalUsageTime()
                    // Daily-usage users who have time left and have ignored the reminder skip the
                    // dialog and go straight to code 10; with zero time left, the dialog is always
                    // shown.
                    if (remainingTime > 0 && DialogHelper.isDialogIgnored(Constant.Key.VIP_DAILY_REMINDER)) {
                        startHover.invoke()
                        return Unit
                    }
                    // The positive button text depends on whether time remains; the four callbacks
                    // are codes 11, 10, 12 and 13, in that order.
                    DialogHelper.createTeleprompterMatchDialog(
                        fragment.requireContext(),
                        R.string.dialog_title_teleprompter_match_remaining_time,
                        if (remainingTime > 0) R.string.hover_teleprompter_dialog_positive_button_remaining_time else R.string.dialog_negative_button_record_remaining_time,
                        remainingTime,
                        UsageAllowanceManager.hasUsageRecords,
                        TeleprompterDialogAction(fragment, 11),
                        startHover,
                        TeleprompterDialogAction(fragment, 12),
                        TeleprompterDialogAction(fragment, 13),
                        1040,
                    ).show(fragment.parentFragmentManager, "recordRemainingTimeDialog")
                    return Unit
                }
                // Users not on daily usage who are in the overall-count group and lack hover
                // permission see the conversion popup instead; everyone else reaches code 10.
                if (AppFeatureViewModel.isOverallUsageCountGroup() && !AppFeatureViewModel.isTeleprompterFeatureAllowed(fragment.appFeatureViewModel, AppFeatureType.HoverTelePrompter)) {
                    DialogHelper.createConversionPopupDialog(fragment.requireContext()).show(fragment.parentFragmentManager, null)
                    return Unit
                }
                startHover.invoke()
                return Unit
            }
            // Codes 7 and 8 both take the project id from the fragment's project view model; code
            // 8 also passes the project type and the activity wrapped in a one-item list.
            7 -> {
                val projectId = fragment.projectViewModel.projectId
                VideoEntryLauncher.openTeleprompter(fragment.requireContext(), projectId, false, null)
                return Unit
            }
            8 -> {
                val projectId = fragment.projectViewModel.projectId
                CameraLauncher.startCameraActivityWithDefaults(
                    fragment.requireActivity(),
                    projectId,
                    fragment.projectViewModel.projectType,
                    false,
                    listOf(fragment.requireActivity()),
                    null,
                    88,
                )
                return Unit
            }
            9 -> {
                val activity = fragment.requireActivity()
                val store = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val extras = ViewUtils.defaultCreationExtras(activity, store, factory)
                val provider = FlowWrapper(store, factory, extras)
                val kotlinClass = ProjectViewModel2::class
                val qualifiedName = kotlinClass.qualifiedName
                    ?: Errors.fail("Local and anonymous classes can not be ViewModels")
                return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass) as ProjectViewModel2
            }
            // The cast requires the fragment to be hosted in an AppCompatActivity; any other host
            // throws ClassCastException.
            10 -> {
                HoverTeleprompterHelper.showFteDialog(
                    fragment.requireActivity() as AppCompatActivity,
                    fragment.overlayLauncher,
                    fragment.projectViewModel.projectId,
                )
                return Unit
            }
            11 -> {
                VipCenterIntents.launchVipCenter(fragment.requireContext(), MembershipCenterPageVisit.Source.HoverTeleprompter, null, 60)
                return Unit
            }
            12 -> {
                val viewModel = fragment.appFeatureViewModel
                // The switch map turns the user type's ordinal into a case number, and a type
                // mapped to anything other than 2, 3 or 4 gets no dialog. Each dialog in this
                // branch uses the child fragment manager and wires codes 0 and 1 as its callbacks.
                when (EnumOrdinalMap.enumSwitchMapping[AppFeatureViewModel.getCurrentUserType().ordinal]) {
                    2 -> {
                        // The free limit is shown in whole minutes by integer division, so 330
                        // seconds shows as "5".
                        val message = String.format(
                            fragment.getString(R.string.dialog_message_free_user_teleprompter_match_tip),
                            (UsageAllowanceManager.freeUsageLimitSeconds / 60).toString(),
                        )
                        DialogHelper.createConfirmDialog(
                            R.string.dialog_title_free_user_teleprompter_match_tip,
                            message,
                            R.string.general_purchase_membership,
                            TeleprompterDialogAction(fragment, 0),
                            TeleprompterDialogAction(fragment, 1),
                        ).show(fragment.childFragmentManager, null)
                        return Unit
                    }
                    3 -> {
                        // Trial users on overall usage get a fixed message; other trial users see
                        // the expiry date, or today's date when none is set.
                        if (AppFeatureViewModel.isOverallUsage()) {
                            val message = fragment.getString(R.string.dialog_message_trial_vip_overall_usage_user_record_tip)
                            DialogHelper.createConfirmDialog(
                                R.string.dialog_title_trial_vip_user_record_tip,
                                message,
                                R.string.dialog_positive_button_user_record_tip_vip,
                                TeleprompterDialogAction(fragment, 0),
                                TeleprompterDialogAction(fragment, 1),
                            ).show(fragment.childFragmentManager, null)
                            return Unit
                        }
                        val message = String.format(
                            fragment.getString(R.string.dialog_message_trial_vip_user_record_tip),
                            DateUtils.formatDotDate(fragment.appFeatureViewModel.subscriptionExpiry ?: Date()),
                        )
                        DialogHelper.createConfirmDialog(
                            R.string.dialog_title_trial_vip_user_record_tip,
                            message,
                            R.string.dialog_positive_button_user_record_tip_vip,
                            TeleprompterDialogAction(fragment, 0),
                            TeleprompterDialogAction(fragment, 1),
                        ).show(fragment.childFragmentManager, null)
                        return Unit
                    }
                    4 -> {
                        // An absent promotion leaves the message empty instead of failing.
                        val promo = fragment.appFeatureViewModel.userTypeState.value as PromotionResponse?
                        DialogHelper.createConfirmDialog(
                            R.string.dialog_title_trial_vip_user_record_tip,
                            promo?.content ?: "",
                            R.string.dialog_positive_button_user_record_tip_vip,
                            TeleprompterDialogAction(fragment, 0),
                            TeleprompterDialogAction(fragment, 1),
                        ).show(fragment.childFragmentManager, null)
                        return Unit
                    }
                    else -> return Unit
                }
            }
            // Code 13 is the last button of code 6's dialog and reports the not-enough source,
            // unlike code 1, which reports the daily-usage-description source.
            13 -> {
                DialogHelper.showVipRewardDialog(fragment.parentFragmentManager, VipRewardDialogEvent.Source.HoverTeleprompterDailyUsageNotEnough)
                return Unit
            }
            else -> return fragment.getString(R.string.project_label_with_add)
        }
    }
}
