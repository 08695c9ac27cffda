/*
 * Runs one two-argument callback as one of three behaviours chosen by variant, all sharing context
 * and promptState. Variant 0 and the else branch read the arguments as a cv3 and an Int of flags.
 * They fetch or build two button actions through the cv3 and pass them, with titles from R.string
 * ids through ikf.c, to AppDialogs.TwoButtonDialog. Variant 1 reads the arguments as nullable
 * duration and times infos, clears promptState and calls VipCenterLauncher.open, adding a purchase
 * URL only for free users with the campaign code.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.AiAvatarDurationInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarTimesInsufficientInfo
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.orm.model.User

// Variants 0 and 2 render return-confirmation dialogs; variant 1 opens the
// membership center for AI avatar quota prompts.
class MembershipPromptLambda(
    val context: Context,
    val promptState: qu8,
    val variant: Byte
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        val empty = vu3.a
        // Only 0 and 1 are matched explicitly, so every other variant value, not just 2, takes the
        // else branch.
        when (variant.toInt()) {
            0 -> {
                val composer = first as cv3
                val changed = second as Int
                // The second argument is true unless the low two bits of changed are exactly 2:
                // changed = 2 gives S(0, false), while changed = 3 gives S(1, true). A false
                // return sends control to V instead of drawing.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val title = ikf.c(R.string.general_think_again, composer)
                    var dismissAction = composer.P()
                    // A new StateActions is built and passed to l0 only when P returns the very
                    // object vu3.a; any other returned object is reused as the dismiss action.
                    if (dismissAction === empty) {
                        dismissAction = StateActions(promptState, 3)
                        composer.l0(dismissAction)
                    }
                    val confirmText = ikf.c(R.string.general_continue_to_return, composer)
                    // h(context) is called before P, and a true result forces a new ContextActions
                    // built from the current context even when P returned a stored object.
                    val contextChanged = composer.h(context)
                    var confirmAction = composer.P()
                    if (contextChanged || confirmAction === empty) {
                        confirmAction = ContextActions(context, 0)
                        composer.l0(confirmAction)
                    }
                    val color = AppColors.dialogConfirmColor
                    AppDialogs.TwoButtonDialog(
                        null,
                        title,
                        dismissAction as () -> Unit,
                        confirmText,
                        confirmAction as () -> Unit,
                        false,
                        so3(color),
                        null,
                        null,
                        composer,
                        384,
                        417
                    )
                } else {
                    composer.V()
                }
            }
            1 -> {
                val durationInfo = first as AiAvatarDurationInsufficientInfo?
                val timesInfo = second as AiAvatarTimesInsufficientInfo?
                var languageCode: String? = null
                // promptState is cleared on every path of this branch, before either call to open.
                promptState.value = null
                val user: User? = UserSession.currentUser
                // A null membership counts as VipType.FREE, so users without membership info can
                // still take the purchase-URL path.
                val membership = AccountState.membership.value as MembershipInfo?
                val type = membership?.let { VipTypes.vipTypeOf(it) } ?: VipType.FREE
                // The constant sits on the left of ==, so a null user or null campaign code just
                // fails the match; a match in either source is enough.
                if (type == VipType.FREE && ("AO-20250912" == user?.campaignCode
                            || "AO-20250912" == AccountState.campaignCode.value)
                ) {
                    // durationInfo is checked first, so when both infos are present the duration
                    // source wins; the bg-upgrade source is used only when both are null.
                    val source = if (durationInfo != null) {
                        MembershipCenterPageVisit.Source.AIAvatarVideoGenerateFunnelPage
                    } else if (timesInfo != null) {
                        MembershipCenterPageVisit.Source.AIAvatarCustomizeFunnelPage
                    } else {
                        MembershipCenterPageVisit.Source.AIAvatarBgUpgradeShow
                    }
                    // Words are whole seconds times a per-locale rate, and inWholeSeconds
                    // truncates toward zero. So 12.9 remaining seconds give 60 words for
                    // AvatarLocale.CHINESE and 120 for any other or null locale. currentWords
                    // applies the same rate to requiredDuration.
                    val remainingWords: Int? = if (durationInfo != null) {
                        val seconds = durationInfo.remainingDuration.inWholeSeconds.toInt()
                        val wordsPerSecond = when (durationInfo.localeCode) {
                            AvatarLocale.CHINESE -> 5
                            else -> 10
                        }
                        seconds * wordsPerSecond
                    } else {
                        null
                    }
                    val currentWords: Int? = if (durationInfo != null) {
                        val seconds = durationInfo.requiredDuration.inWholeSeconds.toInt()
                        val wordsPerSecond = when (durationInfo.localeCode) {
                            AvatarLocale.CHINESE -> 5
                            else -> 10
                        }
                        seconds * wordsPerSecond
                    } else {
                        null
                    }
                    val remainingTimes = timesInfo?.remainingTimes
                    if (durationInfo != null) {
                        val localeCode = durationInfo.localeCode
                        // A null localeCode leaves languageCode null, so that parameter is left
                        // out of the URL below.
                        if (localeCode != null) {
                            languageCode = localeCode.code
                        }
                    }
                    val baseUrl = ApiHost.MembershipV2.httpUrl()
                    val urlBuilder = zw6()
                    urlBuilder.k(baseUrl.a)
                    urlBuilder.h(baseUrl.d)
                    urlBuilder.c("/member/avatarPurchase")
                    // Each value is added only when non-null. A prompt with only timesInfo adds at
                    // most remainingTimes. One with durationInfo adds both word counts, plus
                    // languageCode when its locale is set.
                    if (remainingWords != null) {
                        urlBuilder.e("remainingWords", remainingWords.toString())
                    }
                    if (currentWords != null) {
                        urlBuilder.e("currentWords", currentWords.toString())
                    }
                    if (remainingTimes != null) {
                        urlBuilder.e("remainingTimes", remainingTimes.toInt().toString())
                    }
                    if (languageCode != null) {
                        urlBuilder.e("languageCode", languageCode)
                    }
                    VipCenterLauncher.open(context, source, urlBuilder.f().i, 40)
                } else {
                    val source = if (durationInfo != null) {
                        MembershipCenterPageVisit.Source.AIAvatarVideoUpgradeShow
                    } else if (timesInfo != null) {
                        MembershipCenterPageVisit.Source.AIAvatarCustomizeQuotaShow
                    } else {
                        MembershipCenterPageVisit.Source.AIAvatarBgUpgradeShow
                    }
                    // This path passes null instead of a URL. Its sources differ from the campaign
                    // path for duration and times prompts but match when both infos are null.
                    VipCenterLauncher.open(context, source, null, 60)
                }
            }
            else -> {
                val composer = first as cv3
                val changed = second as Int
                if (composer.S(1 and changed, (changed and 3) != 2)) {
                    val color = AppColors.dialogConfirmColor
                    val title = ikf.c(R.string.general_think_again, composer)
                    val confirmText = ikf.c(R.string.general_confirm_return, composer)
                    var dismissAction = composer.P()
                    if (dismissAction === empty) {
                        // Unlike variant 0, the dismiss action is a StateCallbacks and the confirm
                        // action a ContextStateActions that also gets promptState; both follow the
                        // same P and l0 reuse rule.
                        dismissAction = StateCallbacks(promptState, 0)
                        composer.l0(dismissAction)
                    }
                    val contextChanged = composer.h(context)
                    var confirmAction = composer.P()
                    if (contextChanged || confirmAction === empty) {
                        confirmAction = ContextStateActions(context, promptState, 2)
                        composer.l0(confirmAction)
                    }
                    AppDialogs.TwoButtonDialog(
                        null,
                        title,
                        dismissAction as () -> Unit,
                        confirmText,
                        confirmAction as () -> Unit,
                        false,
                        so3(color),
                        null,
                        null,
                        composer,
                        384,
                        417
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
