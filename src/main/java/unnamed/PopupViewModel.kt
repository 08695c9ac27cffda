/*
 * Decides which popup, if any, the app should show, and supplies its data: app updates, promotion
 * gifts, a fallback discount dialog, VIP benefit and upgrade prompts, a greyscale config dialog
 * and a referral dialog. Most suspend loaders fetch candidates through the lazily built
 * NetworkRepository. They then filter those candidates with local state kept in MmkvPrefs and
 * DialogHelper, such as display counts, last display times, snooze keys and per-user counters, and
 * return null when nothing qualifies. Several loaders write that state back when they return a
 * result, so the next call starts from a new baseline. loadBanners pushes its results into
 * LiveData for observers, while the other loaders hand their result to the caller.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.AppUpdateResponse
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.entity.VipUpgradeDialogPopInfo
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

class PopupViewModel : CloseableViewModel() {

    companion object {
        /**
         * Set to true by loadReferralDialog once it returns a dialog. It lives in the companion,
         * so every instance shares it and the referral dialog is offered at most once per process.
         */
        @JvmField
        var referralDialogShown = false

        @JvmField
        val logCategory = LogCategory.App

        @JvmField
        val ratingPromptLevels = intArrayOf(6, 30, 100)

        /**
         * Recording-count thresholds for the referral dialog. They must stay in ascending order,
         * because loadReferralDialog takes the first entry above the last prompt count.
         */
        @JvmField
        val ratingReferralTabs = intArrayOf(3, 8, 18, 38)

        @JvmField
        var enabled = true

        @JvmField
        val durations = intArrayOf(30, 15, 7, 3, 2, 1)

        @JvmField
        val upgradeIntervalRecords = intArrayOf(7, 3, 2, 1)
    }

    /**
     * Gates fetchLimitedDialog: false lets the first call always load, and true makes later loads
     * wait for a recorded session.
     */
    var greyscaleLoading = false
    var flag = false
    var job: LoadTask? = null

    /**
     * Created on first use, so building the view model does no network setup.
     */
    val repository by lazy {
        NetworkRepository()
    }

    private val promotionLiveData = MainThreadLiveData<PromotionBanner>()
    val promotionData = promotionLiveData

    private val vipLiveData = MainThreadLiveData<BannerConfig>()
    val vipData = vipLiveData

    private val referralLiveData = MainThreadLiveData<BannerConfig>()
    val referralData = referralLiveData

    /**
     * Mirrors UserSession.userLiveData. As a MediatorLiveData it only forwards values while it has
     * active observers.
     */
    val userData = MediatorLiveData<User?>().apply {
        addSource(UserSession.userLiveData) { value = it }
    }

    /**
     * Greyscale mechanism dialog config.
     */
    val greyscaleLiveData = MainThreadLiveData<ShortContentResponseDto>()
    val membershipData = MembershipStatusManager.membershipStatus

    init {
        Initializer.initialize(InitTargets.default)
    }

    private val bannerLiveData = MainThreadLiveData<BannerList>()
    val bannerData = bannerLiveData

    /**
     * Fetches update info for this app id, caches it, and decides from its version fields whether
     * an update dialog is due. A failed request returns null.
     */
    suspend fun fetchAppUpdate(): AppUpdateResponse? {
        val clientId = LazyStrings.getString()
        val result = repository.service.getAppUpdateInfo(AppInfo.appId + ".android", clientId)
        AppLogger.debug(
            logCategory,
            "get app update info success: ${result is SuccessResult}"
        )
        if (result is SuccessResult) {
            val value = result.value
            // The response is cached before the version check, so it is stored even when no dialog
            // follows.
            val key = Constant.Key.APP_UPGRADE_INFO
            val appUpgradeInfo = try {
                JsonProvider.json.encodeToString(AppUpdateResponse.serializer(), value)
            } catch (e: SerializationException) {
                SerializeErrorLog.logSerializationException(
                    "Failed to serialize ",
                    AppUpdateResponse::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                SerializeErrorLog.logIllegalArgument(
                    "Failed to serialize ",
                    AppUpdateResponse::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
                null
            }
            // If serialization fails, the error is logged and the cache write is skipped. The
            // version check still runs.
            if (appUpgradeInfo != null) {
                MmkvPrefs.putMmkvValue(key, appUpgradeInfo)
            }

            // 1        if (versionCode <= x) [不升级版本]
            // 2        if (compatibleVersion > x) [强制升级]
            // 3        else [普通升级]
            if (value.versionCode > 41459) {
                // Example: versionCode 41500 with compatibleVersion 41460 is marked initialized
                // and returned at once. With compatibleVersion 41000 it goes to the branch below.
                if (value.compatibleVersion > 41459) {
                    ExceptionFactory.logVersionCheck(
                        value.compatibleVersion,
                        logCategory,
                        "app version code: 41459 less than compatibleVersionCode: "
                    )
                    value.isInitialized = true
                    return value
                } else {
                    ExceptionFactory.logVersionCheck(
                        value.compatibleVersion,
                        logCategory,
                        "app version code: 41459 greater than compatibleVersionCode: "
                    )
                    // The ignore key joins the PreUpgrade type with the version code. Dismissing
                    // one version therefore does not hide the dialog for a later version.
                    if (!DialogHelper.isDialogIgnored(
                            "${UpgradeDialogType.PreUpgrade}${value.versionCode}"
                        )
                    ) {
                        return value
                    }
                }
            } else {
                ExceptionFactory.logVersionCheck(
                    value.versionCode,
                    logCategory,
                    "app version code: 41459 greater than versionCode: "
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns true only when the item list exists and reports a dialog. In that case the grayscale
     * strategy is refreshed from the current membership type first, when membership data is
     * available. A null membership response still yields true.
     */
    suspend fun isUserEligible(): Boolean {
        val promo = repository.fetchItemList()
        if (promo == null || !promo.hasDialog) {
            return false
        }
        val membershipInfo = MembershipStatusManager.fetchMembershipStatus()
        if (membershipInfo != null) {
            MembershipStatusManager.refreshGrayscaleStrategy(membershipInfo.userType)
        }
        return true
    }

    /**
     * Starts two independent coroutines, so the banner list and the greyscale config arrive in
     * either order.
     */
    fun loadBanners() {
        val layouts = listOf("banner_layout_taller")
        // viewModelScope runs on the main dispatcher, so the value can be set directly.
        viewModelScope.launch {
            bannerLiveData.value = repository.fetchBanners(layouts)
        }
        // This coroutine runs on the IO dispatcher, so it must use postValue rather than setting
        // the value.
        viewModelScope.launch(Dispatchers.IO) {
            greyscaleLiveData.postValue(fetchLimitedDialog())
        }
    }

    /**
     * Returns null when there is no signed-in user, when the reload gate below blocks the call,
     * when the fetch yields nothing, or when the user snoozed the dialog. Otherwise it wraps the
     * single page in a ShortContentResponseDto.
     */
    suspend fun fetchLimitedDialog(): ShortContentResponseDto? {
        val id = UserSession.currentUser?.userId ?: return null
        val key = "$id/recordingCountKey"

        // Once loaded, the config is only loaded again after at least one recording
        if (greyscaleLoading && MmkvPrefs.getMmkvValue(key, 0) < 1) {
            return null
        }
        AppLogger.debug(logCategory, "load greyscale banner config")
        // The flag is set before the fetch, so a null response still counts as a completed load
        // for the gate above.
        greyscaleLoading = true
        val response = repository.fetchFirstItem()
            ?: return null
        val eventId = response.eventId
        // The event id is normalized before it goes into the page, so the snooze key is built from
        // the normalized id. The log lines still print the raw id.
        val normalized = SnoozeKeyUtils.normalizeEventId(
            eventId,
            "user_grayscale_mechanism_dialog_configs"
        )
        val promotionPage = PromotionPage(
            id = response.id,
            closable = response.closable ?: false,
            image = response.image,
            link = response.link,
            eventId = normalized,
            enabledNoMorePopUps = response.enabledNoMorePopUps,
            configId = response.configId,
            type = response.type,
            receiveTrigger = response.receiveTrigger
        )
        val snoozeKey = SnoozeKeyUtils.buildSnoozeKey(
            promotionPage,
            id,
            "user_grayscale_mechanism_dialog_configs"
        )
        // A snooze only counts when the page enables the no-more-popups option. A stored ignore
        // flag alone is not enough.
        val skip = promotionPage.enabledNoMorePopUps &&
                DialogHelper.isDialogIgnored(
                    SnoozeKeyUtils.buildSnoozeKey(
                        promotionPage,
                        id,
                        "user_grayscale_mechanism_dialog_configs"
                    )
                )
        if (skip) {
            AppLogger.info(
                logCategory,
                "SNOOZE_VERIFY grayscale_dialog_configs filtered snoozeKey=%s eventId=%s userId=%s",
                snoozeKey,
                eventId,
                id
            )
        } else {
            AppLogger.info(
                logCategory,
                "SNOOZE_VERIFY grayscale_dialog_configs enqueue snoozeKey=%s eventId=%s userId=%s",
                snoozeKey,
                eventId,
                id
            )
        }

        return if (skip) null else ShortContentResponseDto("", "", listOf(promotionPage))
    }

    /**
     * Gift is always preferred if there is an eligible gift.
     */
    suspend fun loadPromotionGifts(): PromotionBanner? {
        // Needs a signed-in user, because every snooze key here is scoped by user id.
        val id = UserSession.currentUser?.userId ?: return null
        val promotionResponse = repository.fetchPromotionGifts()
        promotionResponse?.dialogs?.forEach { page ->
            var type = page.type
            // Empty type and config id values are replaced by a placeholder, but only for this log
            // line. The pages themselves are unchanged.
            if (type.isEmpty()) {
                type = "<\u7a7a>"
            }
            val configId = page.configId.ifEmpty { "<\u7a7a>" }
            AppLogger.info(
                logCategory,
                "promotion gift config: type=%s config_id=%s event_id=%s",
                type,
                configId,
                page.eventId
            )
        }

        // Turns the dialogs into at most one displayable gift. The steps are: normalize event ids,
        // migrate stored state, drop snoozed pages, drop pages that hit their display limit or
        // interval, then keep the first survivor.
        val gifts = promotionResponse?.dialogs?.let { dialogs ->
            val pages = dialogs.map {
                it.copy(eventId = SnoozeKeyUtils.normalizeEventId(it.eventId, "promotion_gifts"))
            }

            // Carry the display time, display count and snooze state over from the event id to the config id
            for (page in pages) {
                val configId = page.configId
                val eventId = page.eventId
                // Pages without a config id are skipped here because there is no target key to
                // migrate to. They still go through the filters below.
                if (configId.isEmpty()) {
                    continue
                }
                if (eventId.isNotEmpty() && configId.isNotEmpty() && eventId != configId) {
                    val displayedTime = DialogHelper.getDisplayedTime(eventId)
                    // State is only copied when the config id has none yet, so existing config-id
                    // history is never overwritten.
                    if (displayedTime > 0L && DialogHelper.getDisplayedTime(configId) <= 0L) {
                        KeyValueStore.putLong("dialog_displayed_time/" + configId, displayedTime)
                        AppLogger.info(
                            LogCategory.Popup,
                            "[Gift\u951a\u70b9\u8fc1\u79fb] \u5c55\u793a\u65f6\u95f4\u6233 %s \u2192 %s",
                            eventId,
                            configId
                        )
                    }
                    val displayedCount = DialogHelper.getDisplayedCount(eventId)
                    if (displayedCount > 0 && DialogHelper.getDisplayedCount(configId) <= 0) {
                        KeyValueStore.putInt("dialog_displayed_count/" + configId, displayedCount)
                        AppLogger.info(
                            LogCategory.Popup,
                            "[Gift\u951a\u70b9\u8fc1\u79fb] \u5c55\u793a\u6b21\u6570 %s \u2192 %s",
                            eventId,
                            configId
                        )
                    }
                }
                val oldSnoozeKey = SnoozeKeyUtils.buildEventSnoozeKey(
                    id,
                    "promotion_gifts",
                    SnoozeKeyUtils.normalizeEventId(eventId, "promotion_gifts")
                )
                val newSnoozeKey = SnoozeKeyUtils.buildSnoozeKey(page, id, "promotion_gifts")
                // The snooze is copied only when the keys differ, the new key is not yet ignored
                // and the old one is.
                if (oldSnoozeKey != newSnoozeKey &&
                    !DialogHelper.isDialogIgnored(newSnoozeKey) &&
                    DialogHelper.isDialogIgnored(oldSnoozeKey)
                ) {
                    DialogHelper.ignoreDialog(newSnoozeKey)
                    AppLogger.info(
                        LogCategory.Popup,
                        "[Gift\u951a\u70b9\u8fc1\u79fb] \u4e0d\u518d\u63d0\u793a %s \u2192 %s",
                        oldSnoozeKey,
                        newSnoozeKey
                    )
                }
            }

            // Same rule as the greyscale dialog: a page counts as snoozed only if it enables
            // no-more-popups and its snooze key is ignored.
            val notSnoozed = pages.filter { page ->
                val snoozeKey = SnoozeKeyUtils.buildSnoozeKey(page, id, "promotion_gifts")
                val snoozed = if (!page.enabledNoMorePopUps) {
                    false
                } else {
                    DialogHelper.isDialogIgnored(SnoozeKeyUtils.buildSnoozeKey(page, id, "promotion_gifts"))
                }
                val eventId = page.eventId
                if (snoozed) {
                    AppLogger.info(
                        logCategory,
                        "SNOOZE_VERIFY promotion_gifts filtered snoozeKey=%s eventId=%s userId=%s",
                        snoozeKey,
                        eventId,
                        id
                    )
                } else {
                    AppLogger.info(
                        logCategory,
                        "SNOOZE_VERIFY promotion_gifts enqueue snoozeKey=%s eventId=%s userId=%s",
                        snoozeKey,
                        eventId,
                        id
                    )
                }
                !snoozed
            }

            // Drop gifts that reached their display limit or are still within their display interval
            notSnoozed.filter { page ->
                val eventId = page.eventId
                val configId = page.configId
                // Seconds take precedence over hours. Example: intervalSeconds 0 with
                // intervalHours 2 gives 7200 seconds.
                var intervalSeconds = page.intervalSeconds
                if (intervalSeconds <= 0) {
                    intervalSeconds = page.intervalHours * 3600
                }
                // Count and time are read from the config id when present, else from the event id,
                // matching the keys migrated above.
                val displayedTime = DialogHelper.getDisplayedTime(if (configId.isEmpty()) eventId else configId)
                val now = System.currentTimeMillis()
                val maxDisplayCount = page.maxDisplayCount
                val displayedCount = DialogHelper.getDisplayedCount(if (configId.isEmpty()) eventId else configId)
                // A page is dropped if maxDisplayCount is positive and already reached, or if it
                // was shown within the interval. Example: a page shown one hour ago with a
                // 7200-second interval is dropped, and a page with maxDisplayCount 3 shown 3 times
                // is dropped. A zero limit or zero interval disables that check.
                !(maxDisplayCount > 0 && displayedCount >= maxDisplayCount ||
                        displayedTime > 0L && intervalSeconds > 0 && displayedTime >= now - intervalSeconds * 1000L)
            }.take(1)
        }

        if (promotionResponse != null && !gifts.isNullOrEmpty()) {
            // The true flag marks a gift result. The fallback below passes false.
            return PromotionBanner(promotionResponse.copy(dialogs = gifts), true)
        }

        // Fallback discount dialog, tried only when no gift qualifies. It also needs the per-user
        // should-show flag, a non-empty unread list and at least one returned page.
        if (DialogHelper.isDialogIgnored(Constant.Key.VIP_12_PERCENT_OFF_DIALOG)) {
            return null
        }
        val needShow = MmkvPrefs.getMmkvValue(
            "${UserSession.currentUser?.userId}/${Constant.Key.SHOULD_SHOW_VIP_12_PERCENT_OFF_DIALOG}",
            false
        )
        if (!needShow) {
            return null
        }

        val unreadList = repository.fetchUnreadItems()
        if (unreadList.isNullOrEmpty()) {
            return null
        }
        val articleBody1 = repository.fetchPromotionPages()
        val percentOff = articleBody1?.dialogs
        if (!percentOff.isNullOrEmpty()) {
            // Marked ignored as soon as it is returned, so this dialog is offered at most once.
            DialogHelper.ignoreDialog(Constant.Key.VIP_12_PERCENT_OFF_DIALOG)
            return PromotionBanner(articleBody1!!, false)
        }
        return null
    }

    /**
     * Returns the entry from consumeValidEntry only if it passes the per-user disable flag, the
     * display-count limit and the interval. Otherwise it returns null. Any exception is logged and
     * also yields null.
     */
    suspend fun loadVipBenefitConfig() = try {
        repository.consumeValidEntry()?.takeIf {
            val benefitConfigId = it.benefitId
            val maxShowTimes = it.maxDisplays
            val intervalHoursL = it.intervalHours
            val intervalSeconds = it.intervalSeconds
            val currentUserId = UserSession.currentUser?.userId

            // A missing user counts as disabled, so nothing is shown without a signed-in user.
            val isDisabled = currentUserId == null || MmkvPrefs.getMmkvValue(
                "$currentUserId/${benefitConfigId}.vipBenefitDisabled",
                false
            )
            if (isDisabled) {
                return@takeIf false
            }

            // A maxDisplays of 0 means no limit.
            val shownLessThanMaxTime = maxShowTimes == 0 || DialogHelper.getDisplayedCount(
                benefitConfigId
            ) < maxShowTimes

            // seconds take precedence over hours
            val interval = if (intervalSeconds > 0) intervalSeconds else intervalHoursL * 3600
            // An interval of 0 skips the wait. Example: intervalHours 1 with intervalSeconds 0
            // requires the last display to be more than 3,600,000 ms ago.
            val isIntervalHourPassed = interval == 0 ||
                    DialogHelper.getDisplayedTime(benefitConfigId) < System.currentTimeMillis() - (if (intervalSeconds <= 0) intervalHoursL * 3600 else intervalSeconds) * 1000L

            shownLessThanMaxTime && isIntervalHourPassed
        }
    } catch (ex: Exception) {
        AppLogger.error(logCategory, "VipBenefit: Unable to load config: %s", ex.toString())
        null
    }

    /**
     * Only non-permanent VIP users qualify. The popup is also limited to once a day and needs
     * either enough new exports or enough new launches since it last appeared.
     */
    suspend fun loadVipUpgradePopup(): BannerConfig? {
        val vipInfo = MembershipStatusManager.membershipStatus.value
        if (vipInfo == null || vipInfo.userType != UserType.VIP || vipInfo.isPermanentMember) {
            return null
        }
        val id = UserSession.currentUser?.userId ?: return null
        val popInfoKey = "$id/${Constant.Key.VIP_UPGRADE_DIALOG_POP_INFO}"
        val popInfoJson = MmkvPrefs.getMmkvValue(popInfoKey, "")
        // Stored info that is empty or fails to decode is treated as absent, and a
        // default-constructed record is used instead.
        val storedPopInfo = if (popInfoJson.isNotEmpty()) {
            try {
                JsonProvider.json.decodeFromString(VipUpgradeDialogPopInfo.serializer().nullable, popInfoJson)
            } catch (e: SerializationException) {
                DeserializeErrorLog.logSerializationException(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ",
                        VipUpgradeDialogPopInfo::class.java,
                        " object from JSON >> ",
                        popInfoJson,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                DeserializeErrorLog.logIllegalArgument(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ",
                        VipUpgradeDialogPopInfo::class.java,
                        " object from JSON >> ",
                        popInfoJson,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            }
        } else {
            null
        }
        val vipUpgradeDialogPopInfo = storedPopInfo ?: VipUpgradeDialogPopInfo()
        // at most once a day
        if (System.currentTimeMillis() - vipUpgradeDialogPopInfo.popTimestamp < 86400000L) {
            return null
        }

        val videoExportUpdateKey = "$id/${Constant.Key.VIDEO_EXPORT_TIMES}"
        val localVideoExportTimes = MmkvPrefs.getMmkvValue(videoExportUpdateKey, 0)
        val launchTimes = MmkvPrefs.getMmkvValue("launchTimesKey", 0)

        // next threshold: the first listed one above the last value, else steps of 40 past the largest
        val lastExportTimes = vipUpgradeDialogPopInfo.videoExportTimes
        val exportThresholds = VipUpgradeDialogPopInfo.exportThresholds
        val maxExportThreshold = exportThresholds.maxOrNull() ?: 0
        var nextExportThreshold: Int? = null
        // Reads exactly the first three entries, so exportThresholds must hold at least three
        // values in ascending order.
        for (i in 0 until 3) {
            if (exportThresholds[i] > lastExportTimes) {
                nextExportThreshold = exportThresholds[i]
                break
            }
        }
        // Past the largest threshold M, the next one is ((last - M) / 40 + 1) * 40 + M with
        // integer division. Example: last = M gives M + 40, and last = M + 50 gives M + 80. If
        // exports reached the threshold, the launch check is skipped, so either count is enough.
        if (localVideoExportTimes < (nextExportThreshold
                ?: (((lastExportTimes - maxExportThreshold) / 40 + 1) * 40 + maxExportThreshold))
        ) {
            // next threshold: the first listed one above the last value, else steps of 30 past the largest
            val lastLaunchTimes = vipUpgradeDialogPopInfo.appLaunchTimes
            val launchThresholds = VipUpgradeDialogPopInfo.launchThresholds
            val maxLaunchThreshold = launchThresholds.maxOrNull() ?: 0
            var nextLaunchThreshold: Int? = null
            // Same rule as for exports, with a step of 30 and the same need for at least three
            // ascending values.
            for (i in 0 until 3) {
                if (launchThresholds[i] > lastLaunchTimes) {
                    nextLaunchThreshold = launchThresholds[i]
                    break
                }
            }
            if (launchTimes < (nextLaunchThreshold
                    ?: (((lastLaunchTimes - maxLaunchThreshold) / 30 + 1) * 30 + maxLaunchThreshold))
            ) {
                return null
            }
        }

        val result = repository.findFirstAvailable()
        if (result != null) {
            // The current launch and export counts and the time become the new baseline. The next
            // popup therefore needs a day to pass and a higher count.
            val updatedPopInfo = VipUpgradeDialogPopInfo(
                launchTimes,
                localVideoExportTimes,
                System.currentTimeMillis()
            )
            val popInfo = try {
                JsonProvider.json.encodeToString(VipUpgradeDialogPopInfo.serializer(), updatedPopInfo)
            } catch (e: SerializationException) {
                SerializeErrorLog.logSerializationException(
                    "Failed to serialize ",
                    VipUpgradeDialogPopInfo::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                SerializeErrorLog.logIllegalArgument(
                    "Failed to serialize ",
                    VipUpgradeDialogPopInfo::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
                null
            }
            // If serialization fails, the baseline is not saved, but the result is still returned.
            if (popInfo != null) {
                MmkvPrefs.putMmkvValue(popInfoKey, popInfo)
            }
            return result
        }
        return null
    }

    fun logEvent(anEvent: Event) {
        AnalyticsLogger.track(anEvent)
    }

    /**
     * Returns false when the expired dialog was ignored or no membership data comes back.
     * Otherwise it returns the expired state.
     */
    suspend fun checkMembershipExpired(): Boolean {
        val skip =
            DialogHelper.isDialogIgnored(Constant.Key.MEMBERSHIP_EXPIRED_DIALOG)
        if (skip) {
            return false
        }
        val membershipResponse = MembershipStatusManager.fetchMembershipStatus()
        return membershipResponse?.isExpired ?: false
    }

    suspend fun loadReferralDialog(): BannerConfig? {
        // Skipped when already shown in this process, when ignored, or when
        // ApiConstants.longRecordCount is 0.
        if (referralDialogShown || DialogHelper.isDialogIgnored(Constant.Key.REFERRAL_DIALOG) || ApiConstants.longRecordCount == 0) {
            return null
        }
        // Both counters are keyed by providedUserId, not by UserSession.
        val userId = AdjustHelper.providedUserId
        val recordingCountKey = "$userId/recordingCountKey"
        val ratingPromptRecordingCountKey =
            "$userId/userRatingDialogLastPromptRecordingCount"
        val totalRecordingCount =
            MmkvPrefs.getMmkvValue(recordingCountKey, 0)
        val lastPrompt =
            MmkvPrefs.getMmkvValue(ratingPromptRecordingCountKey, 0)
        // next threshold: the first listed one above the last prompt, else steps of 50 past the largest
        val maxThreshold = ratingReferralTabs.maxOrNull() ?: 0
        // Example: a last prompt of 5 gives 8. Past the largest entry, 38, steps are 50 with
        // integer division: a last prompt of 38 gives 88, and 100 gives ((62 / 50) + 1) * 50 + 38
        // = 138.
        val threshold = ratingReferralTabs.firstOrNull { it > lastPrompt }
            ?: (((lastPrompt - maxThreshold) / 50 + 1) * 50 + maxThreshold)
        if (totalRecordingCount < threshold) {
            AppLogger.info(
                logCategory,
                "ReferralDialog: totalRecordingCount = %d, nextPromptThreshold = %d (%s)",
                totalRecordingCount,
                threshold,
                recordingCountKey
            )
            return null
        }
        val eligible = repository.findFirstEnabled() ?: return null
        // The current count is stored as the last prompt only when a dialog is returned, so the
        // next threshold rises from here.
        MmkvPrefs.putMmkvValue(ratingPromptRecordingCountKey, totalRecordingCount)
        referralDialogShown = true
        return eligible
    }
}
