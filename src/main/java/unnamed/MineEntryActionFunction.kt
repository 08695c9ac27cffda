/*
 * Runs one of five menu actions for a HomeViewModel, chosen by actionId. Cases 0 and 1 open a
 * mini-app page or a purchase dialog depending on membership. Case 2 shows or loads the invitation
 * code. Case 3 reports the scan entry click and records a first-visit flag in SharedPreferences.
 * Any other value opens VipDatabaseActivity. Branches that reach the platform cast it to
 * UserCenterController.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import com.rennovel.vlogger.android.mine.VipDatabaseActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MineEntryActionFunction(
    private val viewModel: HomeViewModel,
    private val actionId: Byte,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.viewModel
        when (this.actionId.toInt()) {
            0 -> {
                val state = viewModel.state.value
                val membership = state.membership
                val enabled = membership.enabled

                // Example: a disabled membership gives null and the purchase dialog. An enabled
                // membership with period quarterly gives id=44. Any other enabled period uses
                // headline, or id=7 when headline is null.
                val miniAppPath = when {
                    !enabled -> null
                    membership.period == "quarterly" -> "pages/entryGroup?id=44"
                    else -> viewModel.headline ?: "pages/entryGroup?id=7"
                }

                val platform = viewModel.platform
                if (miniAppPath == null) {
                    (platform as UserCenterController).showPurchaseDialog()
                } else {
                    (platform as UserCenterController).openInWeChat(miniAppPath, null)
                }

                // The view model state is reset after either outcome.
                viewModel.resetState()
            }
            1 -> {
                val state = viewModel.state.value
                val membership = state.membership
                val enabled = membership.enabled

                // Same as case 0 but with subline. Without subline, period permanent picks id=5
                // and every other enabled period picks id=4.
                val miniAppPath = when {
                    !enabled -> null
                    else -> viewModel.subline
                        ?: if (membership.period == "permanent") "pages/entryGroup?id=5" else "pages/entryGroup?id=4"
                }

                val platform = viewModel.platform
                if (miniAppPath == null) {
                    (platform as UserCenterController).showPurchaseDialog()
                } else {
                    (platform as UserCenterController).openInWeChat(miniAppPath, null)
                }

                viewModel.resetState()
            }
            2 -> {
                val currentState = viewModel.state.value
                val invitationCode = currentState.invitationCode

                if (invitationCode.isNotEmpty()) {
                    // The code is read again inside update, so the dialog shows the value from the
                    // latest state.
                    viewModel.state.update {
                        it.copy(dialog = RecommendCode(it.invitationCode))
                    }
                } else {
                    // With no code and no user, the click does nothing.
                    val currentUser = viewModel.user ?: return
                    viewModel.scope.launch {
                        viewModel.loadRecommendCode(currentUser)
                    }
                }
            }
            3 -> {
                val key = "desktop-qr:guide-seen:v1"

                // Counts as a first visit when the key is absent or reading preferences throws.
                val isFirstTime = runCatching {
                    ((viewModel.platform as UserCenterController).lazyHelper.value as SharedPreferences)
                        .getString(key, null)
                }.getOrNull() == null

                EventReporter.report(
                    viewModel.platform,
                    "LoginScanEntryClick",
                    "is_first_time" to isFirstTime,
                )

                if (!isFirstTime) {
                    viewModel.onPageEntered(PageEntryPoint.MINE_ENTRY)
                } else {
                    // Stores the flag so later clicks go to onPageEntered. A failed write is
                    // swallowed, and the key then stays absent, so the next click counts as a
                    // first visit again.
                    runCatching {
                        ((viewModel.platform as UserCenterController).lazyHelper.value as SharedPreferences).edit()
                            .putString(key, "1")
                            .apply()
                    }
                    viewModel.state.update {
                        it.copy(dialog = NoDialog)
                    }
                }
            }
            else -> {
                viewModel.trackSimpleEvent("VipExclusiveVideoCenterClick")

                val draft = viewModel.draft
                // Clears the draft update flag and hides the draft entry before opening the
                // activity.
                draft.hasUpdate = false

                viewModel.state.update {
                    it.copy(
                        entryList = it.entryList.copy(showDraftEntry = false)
                    )
                }

                val platform = viewModel.platform
                val context = (platform as UserCenterController).activity
                val intent = Intent(
                    context,
                    VipDatabaseActivity::class.java,
                )
                context.startActivity(intent)
            }
        }
    }
}
