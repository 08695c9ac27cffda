/*
 * Builds the launch-time list of popup items by appending to a list the caller supplies, in a
 * fixed order of checks. collect first starts the app update, pending dialog, notice and launch
 * banner requests with async so they run at the same time. It then awaits each one at the point
 * where its item belongs, doing the local checks in between: cached upgrade info, reminder,
 * membership expiry, status, popup banner, rating prompt and floating banner. Each awaited Result
 * is unwrapped with getOrThrow, so a failed request ends collect with only the earlier items
 * added.
 */
package unnamed

import com.rennovel.foundation.network.response.AppUpdateResponse
import com.rennovel.foundation.network.response.BannerType
import com.rennovel.foundation.network.response.PaymentType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import java.util.Date

/**
 * includeUpgrade controls the app update request, the cached upgrade item and the launch banners.
 * skipRating controls the pending dialog, the expiry reminder and the status items, but not the
 * rating prompt. items is changed in place and never cleared here.
 */
class DialogItemCollector(
    private val includeUpgrade: Boolean,
    private val skipRating: Boolean,
    private val items: ArrayList<Any>,
    private val promptManager: PopupViewModel,
) {

    /**
     * Must run inside scope, because the deferred requests are children of it.
     */
    suspend fun collect(scope: CoroutineScope) {
        // Start the background requests up front so they run concurrently
        val coroutineStateAppUpdate: Deferred<Result<AppUpdateResponse?>>? =
            if (includeUpgrade) scope.async { promptManager.fetchAppUpdate() } else null

        // Not started when skipRating is set, so it is awaited only under the same condition
        // below.
        val coroutineStateRating: Deferred<Result<PendingDialogData?>>? =
            if (skipRating.not()) {
                scope.async { promptManager.fetchPendingDialog() }
            } else null

        // Started unconditionally because the notice item is checked on every run.
        val coroutineStateMembership: Deferred<Result<NoticeInfo?>> = scope.async {
            promptManager.fetchNotice()
        }

        val coroutineStateBanner: Deferred<Result<List<BannerInfo>?>>? =
            if (includeUpgrade) scope.async { promptManager.fetchLaunchBanners() } else null

        val appUpdateResp: AppUpdateResponse? = coroutineStateAppUpdate?.await()?.getOrThrow()

        if (appUpdateResp != null) {
            items.add(AppUpdateDialogItem(appUpdateResp))
        } else {
            val tag = PopupViewModel.logCategory
            val isNewInstall = BiEventReporter.isNewInstallOrUpgrade

            // Fall back to the upgrade info cached before the app was updated
            val parsed: AppUpdateResponse? = if (isNewInstall) {
                // Reads an empty string as "nothing cached", and no parse is tried in that case.
                val jsonStr = MmkvPrefs.getMmkvValue(Constant.Key.APP_UPGRADE_INFO, "") as String
                if (jsonStr.isNotEmpty()) {
                    try {
                        // Uses the nullable serializer, so a stored JSON null decodes to null
                        // instead of throwing.
                        JsonFormat.json.decodeFromString(
                            AppUpdateResponse.serializer().nullable,
                            jsonStr
                        )
                    } catch (e: SerializationException) {
                        AppLogger.error(
                            LogTag.Util,
                            "Failed to deserialize ${AppUpdateResponse::class.java} object from JSON >> $jsonStr <<: ${e.message}"
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        AppLogger.error(
                            LogTag.Util,
                            "Failed to deserialize ${AppUpdateResponse::class.java} object from JSON >> $jsonStr <<: ${e.message}"
                        )
                        null
                    }
                } else null
            } else null

            var upgradeInfo: AppUpdateResponse? = parsed

            if (upgradeInfo != null) {
                val lastVersion = BiEventReporter.installedVersion
                val upgradeVersion = upgradeInfo.versionCode
                // Keeps the cached info only when its version is above the installed one and not
                // above this build. For example, installed 41400 and cached 41459 keeps it, while
                // cached 41500 drops it because it is above 41459.
                if (upgradeVersion <= lastVersion) {
                    AppLogger.infoFormat(tag, "No need to show App upgrade detail. (last version: %d)", lastVersion)
                    upgradeInfo = null
                } else {
                    // version code of this build
                    val currentVersion = 41459
                    if (upgradeVersion > currentVersion) {
                        AppLogger.infoFormat(tag, "Can't show App upgrade detail. (current version: %d)", currentVersion)
                        upgradeInfo = null
                    }
                }
            }

            if (includeUpgrade && upgradeInfo != null) {
                // Checks the "PostUpgrade" ignore flag that DialogHelper keeps.
                val shouldShow = !DialogHelper.isDialogIgnored("PostUpgrade")
                if (shouldShow) {
                    items.add(AppUpgradeDialogItem(upgradeInfo))
                }
            }
        }

        // Setting enabled to true means a later collect on the same promptManager skips this
        // block, so ReminderItem is added at most once while the flag stays true. The session must
        // be both auto-renewing and permanent.
        if (!promptManager.enabled) {
            val session = promptManager.userSession.value
            if (session != null && session.isAutoRenewal) {
                val currentSession = promptManager.userSession.value
                if (currentSession != null && currentSession.permanent) {
                    promptManager.enabled = true
                    items.add(ReminderItem)
                }
            }
        }

        if (!skipRating) {
            if (coroutineStateRating != null) {
                // Blocks here until the pending dialog request finishes, and rethrows its failure.
                val pendingDialog = coroutineStateRating.await().getOrThrow()
                if (pendingDialog != null) {
                    items.add(PendingDialogItem(pendingDialog))
                }
            }

            val expiringItem = membershipExpiringItem()
            if (expiringItem != null) {
                items.add(expiringItem)
            }

            // Adds either the status flag item or the fallback item, never both.
            if (promptManager.shouldShowStatusItem()) {
                val statusFlag = promptManager.loadStatusFlag()
                items.add(StatusFlagItem(statusFlag))
            } else {
                val fallbackItem = promptManager.loadStatusFallbackItem()
                if (fallbackItem != null) {
                    items.add(fallbackItem)
                }
            }
        }

        val popupBanner = promptManager.loadPopupBanner()
        if (popupBanner != null) {
            items.add(PopupBannerItem(popupBanner))
        }

        // Always awaited, even when nothing before it was added.
        val notice = coroutineStateMembership.await().getOrThrow()
        if (notice != null) {
            items.add(NoticeDialogItem(notice))
        }

        // The rating prompt replaces the floating banner when it is shown
        var ratingAdded = false
        // ratingDialogShown is set below when the prompt is queued, so it allows at most one
        // rating prompt per process. The stored rating flag must be false, the rating key must not
        // be ignored, and launchCount must be nonzero.
        if (!PopupViewModel.ratingDialogShown) {
            val ratingKey = Constant.LegacyKey.RATING_DIALOG
            if (!(MmkvPrefs.getMmkvValue(ratingKey, false) as Boolean) &&
                !DialogHelper.isDialogIgnored(ratingKey) &&
                AppStatus.launchCount != 0
            ) {
                val userId = BiEventReporter.userId
                val countKey = "$userId/recordingCountKey"
                val lastPromptKey = "$userId/userRatingDialogLastPromptRecordingCount"
                val totalRecordingCount = (MmkvPrefs.getMmkvValue(countKey, 0) as Number).toInt()
                val lastPromptCount = (MmkvPrefs.getMmkvValue(lastPromptKey, 0) as Number).toInt()
                val thresholds = PopupViewModel.ratingThresholds
                val maxThreshold = thresholds.maxOrNull() ?: 0
                // Past the configured thresholds, prompt again every 100 recordings
                val nextPromptThreshold = thresholds.firstOrNull { it > lastPromptCount }
                    ?: (((lastPromptCount - maxThreshold) / 100 + 1) * 100 + maxThreshold)
                if (totalRecordingCount >= nextPromptThreshold) {
                    val configJson = KeyValueStore.instance.getString(Constant.Key.APP_USER_CONFIG)
                    val userConfig: AppUserConfig? = if (configJson != null) {
                        try {
                            JsonFormat.json.decodeFromString(AppUserConfig.serializer().nullable, configJson)
                        } catch (e: SerializationException) {
                            AppLogger.error(
                                LogTag.Util,
                                "Failed to deserialize ${AppUserConfig::class.java} object from JSON >> $configJson <<: ${e.message}"
                            )
                            null
                        } catch (e: IllegalArgumentException) {
                            AppLogger.error(
                                LogTag.Util,
                                "Failed to deserialize ${AppUserConfig::class.java} object from JSON >> $configJson <<: ${e.message}"
                            )
                            null
                        }
                    } else null
                    // A missing or unparsable config, or one without a rating section, counts as
                    // enabled.
                    val ratingEnabled = userConfig?.rating?.enabled ?: true
                    if (ratingEnabled) {
                        // Stores the current count as the new baseline, so the next threshold is
                        // worked out from this prompt.
                        MmkvPrefs.putMmkvValue(lastPromptKey, totalRecordingCount)
                        PopupViewModel.ratingDialogShown = true
                        items.add(RatingDialogItem)
                        ratingAdded = true
                    }
                } else {
                    AppLogger.infoFormat(
                        PopupViewModel.logCategory,
                        "UserRatingDialog: totalRecordingCount = %d, nextPromptThreshold = %d (%s)",
                        totalRecordingCount,
                        nextPromptThreshold,
                        countKey
                    )
                }
            }
        }

        // The floating banner is added only when no rating prompt was queued in this run.
        if (!ratingAdded) {
            val floatingBanner = promptManager.loadFloatingBanner()
            if (floatingBanner != null) {
                items.add(FloatingBannerItem(floatingBanner))
            }
        }

        // The launch banner request was only started when includeUpgrade is set, so nothing is
        // left to await after this return.
        if (!includeUpgrade) return

        val launchBanners: List<BannerInfo> = if (coroutineStateBanner != null) {
            coroutineStateBanner.await().getOrThrow() ?: emptyList()
        } else {
            emptyList()
        }

        AppLogger.info(PopupViewModel.logCategory, launchBanners.joinToString("\n") { it.toString() })

        // Show the highest-priority banner that is valid and allowed
        val launchBanner = launchBanners
            .filter { it.isValid() && DialogHelper.canShowBanner(it) }
            .maxByOrNull { it.priority }
        if (launchBanner != null) {
            // Changes the banner object itself before wrapping it. maxByOrNull keeps the first
            // banner among ties on priority.
            launchBanner.bannerType = BannerType.Launch
            items.add(LaunchBannerItem(launchBanner))
        }
    }

    // Builds the "membership expiring soon" item when the remaining days reach the next reminder step
    private fun membershipExpiringItem(): MembershipExpiringItem? {
        val tag = PopupViewModel.logCategory
        // With no current user, no reminder is shown.
        val session = UserManager.currentUser.value ?: return null
        val expireDate = session.expireDate
        // Only VIP members who will lose access (not permanent, not auto-renewing) and who have
        // not turned off reminders get past this check.
        if (session.expiryReminderDisabled ||
            session.userType != UserType.VIP ||
            session.permanent ||
            session.isAutoRenewal
        ) {
            return null
        }
        val now: Date = TimeProvider.clock.now()
        // Once past expiry nothing is shown, so later daysLeft is always at least 1.
        if (now.after(expireDate)) return null

        val paymentCode = session.paymentType
        // A payment code that matches no PaymentType ends the check.
        val paymentType = PaymentType.values().firstOrNull { it.code == paymentCode } ?: return null

        // Integer division drops the partial day and then 1 is added. For example, 36 hours left
        // gives 1 + 1 = 2, and 10 minutes left gives 0 + 1 = 1.
        val daysLeft = ((expireDate.time - now.time) / 86_400_000L).toInt() + 1
        val key = Constant.Key.MEMBERSHIP_EXPIRING_SOON_DIALOG_SHOWN_LEFT_TIME
        // The default of Int.MAX_VALUE stands for "never shown yet", so every reminder step is
        // still ahead.
        val lastShownDaysLeft = (UserPrefs.get(key, Int.MAX_VALUE) as Number).toInt()
        AppLogger.info(tag, "user membership expired at $expireDate time now $now")
        // More days left than last time means the expiry moved later. Writing null for the key
        // resets the record, and nothing is shown in this run.
        if (daysLeft > lastShownDaysLeft) {
            UserPrefs.put(key, null)
            return null
        }

        val isMonthly = paymentType == PaymentType.Monthly
        val reminderDays: IntArray = if (paymentType == PaymentType.Quarterly ||
            paymentType == PaymentType.Halfyear ||
            paymentType == PaymentType.Annually ||
            paymentType == PaymentType.Biennially
        ) {
            PopupViewModel.longTermExpiringDays
        } else if (isMonthly) {
            PopupViewModel.monthlyExpiringDays
        } else {
            // With an empty array, nextTrigger is -1 and daysLeft (at least 1) is always larger,
            // so these payment types never get the item.
            IntArray(0)
        }

        // With steps [7, 3, 1] and nothing shown yet, the next step is 7. If daysLeft is 6, the
        // item shows and 6 is stored. On the next run the step becomes 3, so 5 days left shows
        // nothing.
        val nextTrigger = reminderDays.firstOrNull { it < lastShownDaysLeft } ?: -1
        AppLogger.info(
            tag,
            "membership expiring dialog time left : $daysLeft last trigger time left : $lastShownDaysLeft next trigger time left : $nextTrigger"
        )
        if (daysLeft > nextTrigger) return null

        // Storing daysLeft stops this same step from firing again on the next launch.
        UserPrefs.put(Constant.Key.MEMBERSHIP_EXPIRING_SOON_DIALOG_SHOWN_LEFT_TIME, daysLeft)
        val vipType: VipType = session.toVipType()
        // Shows the smallest step, in list order, that is still at least daysLeft. With [7, 3, 1],
        // daysLeft 6 shows 7 and daysLeft 2 shows 3. If no step qualifies, daysLeft itself is
        // shown.
        val shownDays = reminderDays.lastOrNull { it >= daysLeft } ?: daysLeft
        return MembershipExpiringItem(vipType, paymentType, shownDays)
    }
}
