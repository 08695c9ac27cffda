/*
 * Keeps the device copy of a user's usage allowances, stored as one serialized
 * GrayscaleMechanismStrategy under USER_GRAYSCALE_MECHANISM_STRATEGY, reconciles it with the
 * server copy and publishes derived quotas through the st8 holders. Refresh paths fetch the server
 * list through fetchRemoteStrategy, which also fills most holders. They then merge with the cached
 * copy by comparing saveTime stamps, upload the cached values when the cached copy is newer, and
 * store the server copy as the new cache. Usage paths update the cached copy first and then send
 * the new totals through repository. Every reader looks only at the first StrategyItem, and each
 * writer rewrites the whole entry, so the copy written last replaces the earlier ones; daily
 * resets are decided by isDailyResetDue against TrueTimeClock time.
 */
package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.util.Constant
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * A singleton, so all callers share the holders and flags below; its init block runs once, on
 * first access to the object, before any other member is used.
 */
object UsageAllowanceManager {
    /**
     * Written only by syncOverallAllowance from the merged overall allowance, and set to false
     * when the server sends no overall section.
     */
    var isLimitReached = false
    /**
     * Set by fetchRemoteDailyAllowance to the server's maxUsageAllowance each time a daily section
     * is fetched; it stays 0 until then.
     */
    var dailyMaxAllowance = 0
    /**
     * Set by checkHasUsageRecords; false when the record list is null or empty.
     */
    var hasUsageRecords = false

    /**
     * Length of one reset window in minutes, read only by the debugMode branch of isDailyResetDue,
     * where null means 1440, one calendar day.
     */
    var intervalMinutes: Int? = null
    /**
     * Both limits come from the merged overall allowance in syncOverallAllowance and are null when
     * the server has no overall section; a null limit also makes the matching count holder receive
     * 0.
     */
    var recordCountLimit: Int? = null
    var teleprompterCountLimit: Int? = null

    val logTag = LogTag.Membership

    /**
     * Private field with a public alias of the same st8 type, the pattern used for most holders
     * here; inside this object values go in through the underscore name. Filled by
     * fetchMembershipStatus; its userType picks the daily or the overall STT path, and its VIP
     * type picks the post-effect and AI cover allowances.
     */
    private val _membershipStatus = st8<UserSession?>()
    val membershipStatus: st8<UserSession?> = _membershipStatus

    /**
     * Holds the remaining daily allowance: syncDailyAllowance passes the merged server value, and
     * saveDailyUsageTime reads it back as the starting point of each deduction.
     */
    private val _dailyUsageFlow = st8<Int?>()
    val dailyUsageFlow: st8<Int?> = _dailyUsageFlow

    /**
     * Gets the merged overall usageAllowance from syncOverallAllowance, or Int.MAX_VALUE when the
     * server sends no overall section.
     */
    private val _overallUsageFlow = st8<Int?>()
    val overallUsageFlow: st8<Int?> = _overallUsageFlow

    /**
     * This holder and the teleprompter one receive the used count only while the matching limit is
     * set, otherwise 0.
     */
    private val _recordCountFlow = st8<Int?>()
    val recordCountFlow: st8<Int?> = _recordCountFlow

    private val _teleprompterCountFlow = st8<Int?>()
    val teleprompterCountFlow: st8<Int?> = _teleprompterCountFlow

    /**
     * The only holder created with an explicit null argument; fetchRemoteStrategy passes the
     * chosen strategy's groupName, which may be null.
     */
    private val _groupNameFlow = st8<String?>(null)
    val groupNameFlow: st8<String?> = _groupNameFlow

    /**
     * Remaining link imports, computed in fetchRemoteStrategy as total minus usage of the daily
     * linkImportAllowances, with 0 for each missing value.
     */
    private val _audioLinkRemainingFlow = st8<Int?>()
    val audioLinkRemainingFlow: st8<Int?> = _audioLinkRemainingFlow

    /**
     * Exposed directly rather than through a private field; computed like the link import value,
     * from the daily blurRemovalAllowances.
     */
    val blurRemovalRemainingFlow = st8<Int?>()

    /**
     * Picked per VIP type from the four allowance periods in fetchRemoteStrategy.
     */
    private val _posteffectRemovalFlow = st8<PosteffectRemovalAllowance?>()
    val posteffectRemovalFlow: st8<PosteffectRemovalAllowance?> = _posteffectRemovalFlow

    /**
     * Built in fetchRemoteStrategy from the monthly video allowances and the overall extra and
     * bonus values, with seconds converted to Duration; not updated when the chosen strategy has
     * no items.
     */
    private val _overallAllowanceFlow = st8<AllowanceSummary?>()
    val overallAllowanceFlow: st8<AllowanceSummary?> = _overallAllowanceFlow

    /**
     * Remaining overall sale anchor video time, read as seconds and converted to Duration; null
     * when that section is absent.
     */
    private val _saleAnchorVideoFlow = st8<Duration?>()
    val saleAnchorVideoFlow: st8<Duration?> = _saleAnchorVideoFlow

    private val _monthlySaleAnchorVideoFlow = st8<Duration?>()  //月总额度
    val monthlySaleAnchorVideoFlow: st8<Duration?> = _monthlySaleAnchorVideoFlow

    /**
     * Available custom sale anchor counts from the overall section here and from the monthly
     * section below; each is null when its section is absent.
     */
    private val _overallCustomSaleAnchorFlow = st8<Number?>()
    val overallCustomSaleAnchorFlow: st8<Number?> = _overallCustomSaleAnchorFlow

    private val _monthlyCustomSaleAnchorFlow = st8<Number?>()
    val monthlyCustomSaleAnchorFlow: st8<Number?> = _monthlyCustomSaleAnchorFlow

    /**
     * Result of aiCoverAvailableTimes for the current VIP type and the chosen item.
     */
    private val _aiCoverAvailableFlow = st8<Number?>()               //封面库存
    val aiCoverAvailableFlow: st8<Number?> = _aiCoverAvailableFlow

    /**
     * Overall create-video allowance minus usage, never below 0.
     */
    private val _overallCreateAllowanceFlow = st8<Int?>()
    val overallCreateAllowanceFlow: st8<Int?> = _overallCreateAllowanceFlow

    /**
     * Monthly custom AI avatar and AI avatar video sections, passed on unchanged by
     * fetchRemoteStrategy.
     */
    val monthlyAiAvatarFlow = st8<AiAvatarAllowance?>()
    val monthlyAiAvatarVideoFlow = st8<AiAvatarVideoAllowance?>()

    private val _availableCreateVideoDurationFlow = st8<Int?>()
    val availableCreateVideoDurationFlow: st8<Int?> = _availableCreateVideoDurationFlow

    /**
     * Overall background replacement section, passed on unchanged by fetchRemoteStrategy.
     */
    private val _backgroundReplacementFlow = st8<BackgroundReplacementAllowance?>()
    val backgroundReplacementFlow: st8<BackgroundReplacementAllowance?> = _backgroundReplacementFlow

    /**
     * Created on first use; used only by fetchMembershipStatus.
     */
    private val membershipService by lazy { MembershipService() }

    /**
     * Created on first use; carries every upload as well as the strategy and usage record fetches.
     */
    val repository by lazy { AllowanceRepository() }

    /**
     * Moves the older VIP_DAILY_ALLOWANCE cache into the strategy cache format.
     */
    init {
        val allowances = getMmkvValue(Constant.Key.VIP_DAILY_ALLOWANCE, "")
            .deserializeOrNull<VipDailyAllowance>()
        // The old entry is cleared before the checks, so it is read at most once; if the checks
        // below fail, its values are dropped and not migrated.
        allowances?.let { oldAllowances->
            // 移除缓存的vip额度
            putMmkvValue(Constant.Key.VIP_DAILY_ALLOWANCE, null)
            // 获取存入缓存时的时间
            val saveTime = oldAllowances.saveTime
            // Migrates only when shouldMigrateVipAllowance() allows it and the old save time is
            // still in the current reset window. The new strategy holds a single StrategyItem
            // whose UsageAllowance carries the old save time, allowance and maximum, and it is
            // written over the strategy cache key.
            if (shouldMigrateVipAllowance() && !TrueTimeClock.now().time.isDailyResetDue(saveTime)){
                // 迁移到用户所拥有的额度缓存
                val newAllowance = GrayscaleMechanismStrategy(
                    arrayListOf(
                        StrategyItem(
                            UsageAllowance(
                                oldAllowances.saveTime,
                                oldAllowances.dailyAllowance,
                                oldAllowances.maxDailyAllowance
                            )
                        )
                    )
                )
                // 将新的额度信息存入缓存
                newAllowance.serializeOrNull()?.let {
                    putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
                }
            }
        }
    }

    /**
     * Every reader and writer here uses only the first StrategyItem; a null strategy, a null list
     * and an empty list all give null.
     */
    fun GrayscaleMechanismStrategy?.firstItem(): StrategyItem? {
        return this?.allowances?.firstOrNull()
    }

    /**
     * Returns true when the source still has allowance left or when daily data is missing, and
     * false otherwise. Audio sources for users whose userType is not VIP are checked against the
     * overall per-source counters; every other case uses the daily STT counter, after
     * loadLocalDailyAllowance has applied any due reset.
     */
    fun isSttUsageAllowanceExceeded(sttSource: SttSource): Boolean {
        // check local overall allowance
        if (sttSource.isAudioSource() && _membershipStatus.d()?.userType != UserType.VIP) {
            logInfo(logTag, "check stt overall usage allowance, sstSource : $sttSource")
            val overallAllowances = loadLocalOverallAllowance()
            val allowance = overallAllowances.firstItem()
            // A missing overall section, missing sttAllowances, or a source with no allowance
            // amount all end at the false return below.
            allowance?.overallUsageAllowance?.let { overallUsageAllowance ->
                val sttAllowances = overallUsageAllowance.sttAllowances ?: return false
                // 判断是否超出额度
                val totalAllowanceAmount = when (sttSource) {
                    // Allowance and usage are looked up by two when blocks that must list the same
                    // sources; a source not listed gives null and so false.
                    SttSource.AudioLink -> {
                        sttAllowances.audioLinkAllowance
                    }

                    SttSource.LocalAudio -> {
                        sttAllowances.audioFileAllowance
                    }

                    SttSource.ArticleLink -> {
                        sttAllowances.articleLinkAllowance
                    }

                    SttSource.Document -> {
                        sttAllowances.articleFileAllowance
                    }

                    else -> {
                        null
                    }
                }

                totalAllowanceAmount?.let { allowanceAmount ->
                    // 已使用量
                    val overallUsage = when (sttSource) {
                        SttSource.AudioLink -> {
                            sttAllowances.audioLinkUsage
                        }

                        SttSource.LocalAudio -> {
                            sttAllowances.audioFileUsage
                        }

                        SttSource.ArticleLink -> {
                            sttAllowances.articleLinkUsage
                        }

                        SttSource.Document -> {
                            sttAllowances.articleFileUsage
                        }

                        else -> {
                            null
                        }
                    }
                    // Missing usage counts as 0. With audioLinkAllowance 3 and no audioLinkUsage
                    // recorded, the check is 0 < 3 and returns true; with usage 3 it falls through
                    // to false.
                    val usage = overallUsage ?: 0
                    logInfo(logTag, "sstSource : $sttSource overall usage: $usage")
                    if (usage < allowanceAmount) {
                        return true
                    }
                }
            }

            // Non-VIP audio sources never fall through to the daily check.
            return false
        }

        //check local daily allowance
        val dailyAllowances = loadLocalDailyAllowance(null)
        // Passing null makes any due reset restore maxUsageAllowance.
        val allowance = dailyAllowances.firstItem()
        // check stt allowance
        logInfo(logTag, "check stt daily usage allowance")
        val dailyUsageAllowance = allowance?.dailyUsageAllowance
        val allowanceAmount = dailyUsageAllowance?.sttAllowance
        // Missing daily data is reported to analytics and treated as allowance still available.
        if (dailyUsageAllowance == null || allowanceAmount == null) {
            AnalyticsLogger.report(LogTag.Membership, "Empty_STT_Allowance_in_GrayscaleMechanismStrategy")
            return true
        }

        logInfo(logTag, "stt daily usage : ${dailyUsageAllowance.sttUsage}")
        // Example: with sttAllowance 5, an sttUsage of 4 gives true and an sttUsage of 5 gives
        // false.
        val sttUsage = dailyUsageAllowance.sttUsage ?: 0
        return sttUsage < allowanceAmount
    }

    /**
     * 获取保存在缓存中的额度数据
     * 查看是否已到达重置周期，若到达则恢复可用额度（usage allowance）并重置 stt 使用量（stt usage）为0
     */
    fun loadLocalDailyAllowance(resetAllowance: Int?): GrayscaleMechanismStrategy? {
        // Applies a due daily reset to the cached copy: usageAllowance becomes resetAllowance, or
        // maxUsageAllowance when that is null, sttUsage becomes 0 and saveTime becomes now, and
        // only then is the entry written back. Without a due reset nothing is written and the
        // cached object is returned as stored.
        val strategyJson = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
        val userGrayscaleMechanismStrategy = strategyJson.deserializeOrNull<GrayscaleMechanismStrategy>()

        userGrayscaleMechanismStrategy.firstItem()?.dailyUsageAllowance?.let { dailyUsageAllowance->
            val saveTime = dailyUsageAllowance.saveTime ?: 0L
            // A missing saveTime is taken as 0, so a reset is due on the first load on any later
            // day.
            val now = TrueTimeClock.now().time
            if (now.isDailyResetDue(saveTime)) {
                // syncDailyAllowance passes the server maximum here, so the reset uses the fresh
                // server value and not the cached one.
                dailyUsageAllowance.usageAllowance = resetAllowance ?: dailyUsageAllowance.maxUsageAllowance
                dailyUsageAllowance.sttUsage = 0
                dailyUsageAllowance.saveTime = now
                val json = userGrayscaleMechanismStrategy.serializeOrNull()
                json?.let {
                    putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
                }
            }
            val usageAllowance = dailyUsageAllowance.usageAllowance
            val sttUsage = dailyUsageAllowance.sttUsage
            val linkImportAllowance = dailyUsageAllowance.linkImportAllowances?.usage
            val blurRemovalAllowance = dailyUsageAllowance.blurRemovalAllowances?.usage

            val saveTimeChecked = dailyUsageAllowance.saveTime
            logInfo(logTag, "local daily allowance $usageAllowance stt usage : $sttUsage linkImportAllowance : $linkImportAllowance blurRemovalAllowance : $blurRemovalAllowance save time : $saveTimeChecked")
        }

        return userGrayscaleMechanismStrategy
    }

    /**
     * json: GrayscaleMechanismStrategy
     * @return GrayscaleMechanismStrategy?
     */
    fun loadLocalOverallAllowance(): GrayscaleMechanismStrategy? {
        // Read-only: logs the overall section and returns the cached strategy without applying any
        // reset window or writing anything.
        val strategyJson = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
        val userGrayscaleMechanismStrategy = strategyJson.deserializeOrNull<GrayscaleMechanismStrategy>()

        userGrayscaleMechanismStrategy.firstItem()?.overallUsageAllowance?.let { overAllowance ->
            val usage = overAllowance.usageAllowance
            val recordCount = overAllowance.recordCount
            val teleprompterCount = overAllowance.teleprompterCount
            val saveTime = overAllowance.saveTime

            logInfoFormat(
                logTag,
                "local overall allowance %d, record count : %d, teleprompter count : %d, save time %d",
                usage, recordCount, teleprompterCount, saveTime
            )
        }

        return userGrayscaleMechanismStrategy

    }

    /**
     * Decides whether the receiver time lies in a later reset window than saveTime. A receiver
     * that is not later than saveTime always gives false, so a clock running behind never resets.
     * Outside debugMode a window is a calendar day as judged by DateFormatter.isSameDay.
     */
    fun Long.isDailyResetDue(saveTime: Long): Boolean {
        if (!debugMode) {
            return if (this > saveTime && !DateFormatter.isSameDay(Date(this), Date(saveTime))) {
                true
            } else {
                false
            }
        } else {
            // In debugMode a different calendar day always resets; within the same day, the
            // minutes since midnight are split into buckets intervalMinutes long.
            if (this > saveTime) {
                val current = Date(this)
                val record = Date(saveTime)
                // With the 1440 default, both buckets are 0 all day, which matches the
                // calendar-day rule.
                val intervalMinutes = intervalMinutes ?: 1440
                val currentCalendar = Calendar.getInstance()
                val recordCalendar = Calendar.getInstance()
                currentCalendar.time = current
                recordCalendar.time = record
                // 判断是否同一天
                val isSameDay = currentCalendar[1] == recordCalendar[1] && currentCalendar[6] == recordCalendar[6]
                if (isSameDay) {
                    // 再判断是否超过记录重置周期
                    val currentMinutes = currentCalendar[11] * 60 + currentCalendar[12]
                    // 11 is HOUR_OF_DAY and 12 is MINUTE, so both values are minutes since
                    // midnight.
                    val recordMinutes = recordCalendar[11] * 60 + recordCalendar[12]
                    // Example with intervalMinutes 30: saved at 10:20 is 620 minutes, bucket 20;
                    // now at 10:35 is 635, bucket 21, so a reset is due. At 10:29 both are in
                    // bucket 20 and no reset is due.
                    val currentInterval = currentMinutes / intervalMinutes
                    val recordInterval = recordMinutes / intervalMinutes
                    return currentInterval != recordInterval
                } else {
                    return true
                }
            } else {
                return false
            }
        }
    }

    /**
     * json: UsageAllowance
     * @return UsageAllowance?
     */
    fun updateLocalDailyAllowance(
        allowanceCount: Int?,
        isStt: Boolean
    ): UsageAllowance? {
        // Read-modify-write of the daily section. A due reset restores maxUsageAllowance and
        // clears sttUsage; otherwise a non-null allowanceCount replaces usageAllowance. Then
        // saveTime is stamped with now, the STT counter grows when isStt is true, and the whole
        // strategy is written back. Returns the changed section, or null without writing when the
        // cache has no daily section.
        val strategyJson = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
        val userGrayscaleMechanismStrategy = strategyJson.deserializeOrNull<GrayscaleMechanismStrategy>()
        val dailyUsageAllowance = userGrayscaleMechanismStrategy.firstItem()?.dailyUsageAllowance

        dailyUsageAllowance?.let { allowance->
            val allowanceSaveTime = allowance.saveTime ?: 0L
            val now = TrueTimeClock.now().time
            // On a due reset allowanceCount is ignored, so a deducted value from
            // saveDailyUsageTime is replaced by the full maximum.
            if (now.isDailyResetDue(allowanceSaveTime)) {
                allowance.usageAllowance = allowance.maxUsageAllowance
                allowance.sttUsage = 0
            } else {
                allowanceCount?.let {
                    allowance.usageAllowance = it
                }
            }
            // Stamped after the reset check, so the next call compares against this call's time.
            allowance.saveTime = now

            if (isStt) {
                // Applied after any reset, so the first STT use in a new window stores 1; a null
                // counter also becomes 1.
                allowance.sttUsage = (allowance.sttUsage?.let { it + 1 }) ?: 1
            }

            // Compares the TrueTimeClock stamp with the device clock; a gap above one hour
            // (3,600,000 ms) is reported to analytics but does not change what is stored.
            val currentSystemTime = System.currentTimeMillis()
            if (abs((allowance.saveTime?:0L) - currentSystemTime) > 1.hours.inWholeMilliseconds) {
                // 记录本地时间与系统时间的时差是否超过1小时
                val warning = "local save time has significant error from system clock: ${allowance.saveTime} vs $currentSystemTime"
                AnalyticsLogger.report(LogTag.Membership,warning)
            }

            val usageAllowance = allowance.usageAllowance
            val saveTime = allowance.saveTime
            logInfo(logTag, "local dailyAllowance usage allowance : $usageAllowance save time : $saveTime")
            val json = userGrayscaleMechanismStrategy.serializeOrNull()
            json?.let {
                putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
            }

        }

        return dailyUsageAllowance
    }

    /**
     * 写入本地总额度的使用量
     */
    fun updateLocalOverallAllowance(
        usageAllowance: Int? = null,
        recordCount: Int? = null,
        teleprompterCount: Int? = null,
    ): Boolean {
        // Overwrites only the overall fields whose arguments are non-null, always restamps
        // saveTime with now, and writes the strategy back. Returns true when an overall section
        // exists, and false without writing otherwise.
        val strategyJson = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
        val userGrayscaleMechanismStrategy = strategyJson.deserializeOrNull<GrayscaleMechanismStrategy>()
        val overallUsageAllowance = userGrayscaleMechanismStrategy.firstItem()?.overallUsageAllowance

        overallUsageAllowance?.let {
            val now = TrueTimeClock.now().time
            usageAllowance?.let { allowance->
                overallUsageAllowance.usageAllowance = allowance
            }
            recordCount?.let { recordCount ->
                overallUsageAllowance.recordCount = recordCount
            }
            teleprompterCount?.let { teleprompterCount ->
                overallUsageAllowance.teleprompterCount = teleprompterCount
            }

            // This newer stamp makes syncOverallAllowanceRequest treat the cached copy as newer
            // than the server's and upload it.
            overallUsageAllowance.saveTime = now
            val saveTime = overallUsageAllowance.saveTime
            logInfo(logTag, "local overall Allowance usage allowance : $usageAllowance save time : $saveTime")
            val json = userGrayscaleMechanismStrategy.serializeOrNull()
            json?.let {
                putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
            }

            return true
        }

        return false
    }

    /**
     * Sets the per-source STT usage counters in the overall section from the non-null arguments,
     * restamps the overall saveTime and writes the strategy back. Returns true only when both the
     * overall section and its sttAllowances exist; otherwise nothing is written.
     */
    fun updateLocalOverallMediaAllowance(
        audioLinkUsage: Int? = null, audioFileUsage: Int? = null, articleLinkUsage: Int? = null, articleFileUsage: Int? = null
    ): Boolean {
        val strategyJson = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
        val userGrayscaleMechanismStrategy = strategyJson.deserializeOrNull<GrayscaleMechanismStrategy>()

        val overallUsageAllowances = userGrayscaleMechanismStrategy.firstItem()?.overallUsageAllowance
        var sttAllowance = false

        overallUsageAllowances?.sttAllowances?.let { sttAllowances->
            val now = TrueTimeClock.now().time
            audioLinkUsage?.let { audioLinkAllowance ->
                sttAllowances.audioLinkUsage = audioLinkAllowance
            }
            audioFileUsage?.let { audioFileAllowance ->
                sttAllowances.audioFileUsage = audioFileAllowance
            }
            articleLinkUsage?.let { articleLinkAllowance ->
                sttAllowances.articleLinkUsage = articleLinkAllowance
            }
            articleFileUsage?.let { articleFileAllowance ->
                sttAllowances.articleFileUsage = articleFileAllowance
            }

            // The stamp is on the overall section, not on sttAllowances, so it also marks the
            // other overall fields as newly saved.
            overallUsageAllowances.saveTime = now
            val audioLinkUsageAllowance = sttAllowances.audioLinkUsage
            val audioFileUsageAllowance = sttAllowances.audioFileUsage
            val articleLinkUsageAllowance = sttAllowances.articleLinkUsage
            val articleFileUsageAllowance = sttAllowances.articleFileUsage

            val saveTime = overallUsageAllowances.saveTime
            logInfo(logTag, "local overall Allowance audio link usage : $audioLinkUsageAllowance audio file usage : $audioFileUsageAllowance article link usage : $articleLinkUsageAllowance article file usage : $articleFileUsageAllowance save time : $saveTime")
            val json = userGrayscaleMechanismStrategy.serializeOrNull()
            json?.let {
                putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
            }

            sttAllowance = true
        }

        return sttAllowance
    }

    /**
     * Requests the membership status. On success it stores the serialized session under
     * MEMBERSHIP, copies its userType to BiEventReporter and passes the session to
     * _membershipStatus. The return value is always re-read from keyValueStore, so after a failed
     * request it is whatever session was stored before.
     */
    suspend fun fetchMembershipStatus(): UserSession? {
        logInfo(LogTag.Membership, "fetchMembershipStatus")
        val response = membershipService.getMembershipStatus()
        if (response is ApiResult.Success) {
            // The cast is unchecked: a success value that is not a UserSession throws
            // ClassCastException.
            val userInfo = response.value as UserSession
            keyValueStore.save(Constant.Key.MEMBERSHIP, userInfo.serializeOrNull())
            userInfo.userType?.let { userType->
                BiEventReporter.userType = userType
            }
            _membershipStatus.k(userInfo)

        }
        logInfoFormat(LogTag.Membership, "fetchMembershipStatus: %s", response)

        val membershipJson = keyValueStore.getString(Constant.Key.MEMBERSHIP)
        return membershipJson?.deserializeOrNull<UserSession>()
    }

    /**
     * Picks the sync path by user type. FREE uses the daily path and TRIAL_VIP the overall path.
     * Any other type takes the server strategy, carries over a same-window cached save time and
     * the larger STT usage, and caches the result without uploading anything.
     */
    suspend fun refreshGrayscaleStrategy(userType: UserType) {
        when (userType) {
            UserType.FREE -> {
                syncDailyAllowance()
            }

            UserType.TRIAL_VIP -> {
                syncOverallAllowance()
            }

            else -> {
                val remoteVip = fetchRemoteStrategy(userType) ?: return
                val localVip = getMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, "")
                    .deserializeOrNull<GrayscaleMechanismStrategy>()
                val localAllowance = localVip.firstItem()?.dailyUsageAllowance
                val remoteAllowance = remoteVip.firstItem()?.dailyUsageAllowance
                val now = TrueTimeClock.now().time

                // Wraps isDailyResetDue so that the checks below read as calls with now and a save
                // time.
                val isNotSameDayAsNow = { current: Long, saveTime: Long -> current.isDailyResetDue(saveTime) }

                if (remoteAllowance != null) {
                    val localSaveTime = localAllowance?.saveTime ?: 0L
                    // Cached data is carried over only when its save time is set and still in the
                    // current window. Example: cached sttUsage 3 and server sttUsage 1 on the same
                    // day keeps 3, while a lower cached value leaves the server's.
                    if (localAllowance != null && localSaveTime > 0L && !isNotSameDayAsNow(now, localSaveTime)) {
                        // The cached stamp replaces the server's, so a later reset check measures
                        // from the device's last save.
                        remoteAllowance.saveTime = localSaveTime
                        val localSttUsage = (localAllowance.sttUsage?: 0)
                        val remoteSttUsage = (remoteAllowance.sttUsage?: 0)
                        if (localSttUsage > remoteSttUsage) {
                            remoteAllowance.sttUsage = localSttUsage
                        }
                    }

                    // After the merge, a zero stamp means neither side had one. A stale stamp is
                    // moved to now, but unlike the FREE path, the usage values are not reset here.
                    if ((remoteAllowance.saveTime ?: 0L) == 0L) {
                        // 当本地和远端都没有记录时间戳时，保存时间戳
                        remoteAllowance.saveTime = now
                    } else {
                        // 当本地或远端有记录时间戳时，检查是否过期
                        if (isNotSameDayAsNow(now, remoteAllowance.saveTime ?: 0L)) {
                            remoteAllowance.saveTime = now
                        }
                    }
                }

                // The server copy, merged or not, replaces the whole cache; when the server has no
                // daily section, no merge happens.
                val json = remoteVip.serializeOrNull()
                json?.let {
                    putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
                }
            }
        }
    }

    /**
     * The order matters. The server copy is normalized first, then the cached copy is loaded with
     * the server maximum so that a due reset uses it, then the two are merged and the result is
     * passed to _dailyUsageFlow.
     */
    suspend fun syncDailyAllowance() {
        val remoteVip = fetchRemoteDailyAllowance() ?: return

        // Returns without touching the cache or the holders when the server strategy has no daily
        // section.
        remoteVip.firstItem()?.dailyUsageAllowance ?: return
        val remoteMaxAllowance = remoteVip.firstItem()?.dailyUsageAllowance?.maxUsageAllowance
        val localVip = loadLocalDailyAllowance(remoteMaxAllowance)
        val newValue = syncDailyAllowanceRequest(localVip, remoteVip)

        _dailyUsageFlow.k(newValue)
    }

    /**
     * Fetches the FREE strategy and normalizes its daily section in memory only. It records
     * dailyMaxAllowance, checks the clock, fills a missing usageAllowance with the maximum and
     * applies a due reset. A strategy without a daily section is returned as fetched.
     */
    suspend fun fetchRemoteDailyAllowance(): GrayscaleMechanismStrategy? {
        val remoteVip = fetchRemoteStrategy(UserType.FREE)
        val allowance = remoteVip.firstItem()?.dailyUsageAllowance ?: return remoteVip

        dailyMaxAllowance = allowance.maxUsageAllowance

        val remoteSaveTime = allowance.saveTime ?: 0L
        var now = TrueTimeClock.now().time
        // If TrueTimeClock time is more than five minutes before the server save time, the time
        // source is fetched again once. Example: with a server save time of 12:00, a now of 11:54
        // is six minutes earlier and triggers the refetch; 11:57 does not.
        if (now < remoteSaveTime - 5.minutes.inWholeMilliseconds) {
            // 校验本地时间与远端记录时间是否有效
            val warning = "Invalid current time: $now vs remote time: $remoteSaveTime"
            AnalyticsLogger.report(LogTag.Membership,warning)
            TrueTimeClock.fetchTrueTime()
            now = TrueTimeClock.now().time
            val info = "Fixed the incorrect true time. reset to $now"
            AnalyticsLogger.report(LogTag.Membership,info)
        }
        val maxUsageAllowance = allowance.maxUsageAllowance
        // 若未获取可用额度则用最大额度代替
        if (allowance.usageAllowance == null) {
            // Server data without a usageAllowance is treated as a full, unused allowance.
            allowance.usageAllowance = maxUsageAllowance
        }
        // 判断重置周期，若到达重置，则重置使用记录
        if (now.isDailyResetDue(remoteSaveTime)) {
            // A due reset restores maxUsageAllowance and clears sttUsage.
            allowance.usageAllowance = maxUsageAllowance
            allowance.sttUsage = 0
            // A zero server stamp stays 0 so that syncDailyAllowanceRequest stamps it later; a
            // non-zero one moves to now.
            if (remoteSaveTime != 0L) {
                allowance.saveTime = now
            }
        }
        val usageAllowance = allowance.usageAllowance
        val sttUsageChecked = allowance.sttUsage
        val linkImportAllowance = allowance.linkImportAllowances?.usage
        val blurRemovalAllowance = allowance.blurRemovalAllowances?.usage
        val correctedRemoteSaveTime = allowance.saveTime
        logInfo(logTag, "remote daily allowance $usageAllowance  stt usage : $sttUsageChecked linkImportAllowance : $linkImportAllowance blurRemovalAllowance : $blurRemovalAllowance save time $correctedRemoteSaveTime")

        return remoteVip
    }

    /**
     * Fetches the TRIAL_VIP strategy, merges its overall section with the cache, and copies the
     * limits and counts into this object's fields and holders. Without an overall section, the
     * server strategy is cached as is, the limits are cleared, both counts are passed as 0 and the
     * overall holder gets Int.MAX_VALUE.
     */
    suspend fun syncOverallAllowance() {
        val remoteAllowance = fetchRemoteStrategy(UserType.TRIAL_VIP) ?: return
        val remoteVip = remoteAllowance.firstItem() ?: return
        val remoteOverallAllowance = remoteVip.overallUsageAllowance

        if (remoteOverallAllowance == null) {
            val json = remoteAllowance.serializeOrNull()
            json?.let {
                putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
            }
            isLimitReached = false
            recordCountLimit = null
            teleprompterCountLimit = null
            _recordCountFlow.k(0)
            _teleprompterCountFlow.k(0)
            _overallUsageFlow.k(Int.MAX_VALUE)
            return
        }

        // With no server stamp, usageAllowance is set to maxUsageAllowance before the merge.
        if ((remoteOverallAllowance.saveTime ?: 0L) == 0L) {
            remoteOverallAllowance.usageAllowance = remoteOverallAllowance.maxUsageAllowance
        }
        val sttAllowances = remoteOverallAllowance.sttAllowances
        logInfo(logTag, "remote overall allowance ${remoteOverallAllowance.usageAllowance} audio link usage : ${sttAllowances?.audioLinkUsage} audio file usage : ${sttAllowances?.audioFileUsage} article link usage : ${sttAllowances?.articleLinkUsage} article file usage : ${sttAllowances?.articleFileUsage} save time : ${remoteOverallAllowance.saveTime}")

        val localVip = loadLocalOverallAllowance()
        // The merge may upload the cached values, and it rewrites the cache with the server copy.
        val newAllowance = syncOverallAllowanceRequest(localVip, remoteAllowance)

        // A null merged section gives 0 remaining, false for isLimitReached and no limits.
        _overallUsageFlow.k(newAllowance?.usageAllowance ?: 0)
        isLimitReached = newAllowance?.isLimitReached ?: false
        recordCountLimit = newAllowance?.recordCountLimit
        // Example: recordCountLimit 10 with recordCount null passes 0, and a null recordCountLimit
        // passes 0 whatever recordCount is.
        _recordCountFlow.k(if (newAllowance?.recordCountLimit != null) newAllowance.recordCount ?: 0 else 0)
        teleprompterCountLimit = newAllowance?.teleprompterCountLimit
        _teleprompterCountFlow.k(if (newAllowance?.teleprompterCountLimit != null) newAllowance.teleprompterCount ?: 0 else 0)
    }

    // 扣除使用时长后保存到本地，并同步到服务端
    suspend fun saveDailyUsageTime(usedTime: Int) {
        // Deducts usedTime from the value in _dailyUsageFlow, stores the result in the cache,
        // updates the holder and uploads it. It returns early when the holder is empty or the
        // cache has no daily section.
        logInfo(logTag, "save daily usage time")

        val dailyUsageFlowValue = _dailyUsageFlow.d() ?: return
        // 扣除使用时长后的 dailyAllowance
        val recordAllowance = dailyUsageFlowValue - usedTime
        // Clamped at 0. Example: 5 remaining and a usedTime of 8 gives -3, which is stored as 0.
        val dailyAllowance = recordAllowance.coerceAtLeast(0)
        // updateLocalDailyAllowance 保存到本地
        val localDailyAllowance = updateLocalDailyAllowance(dailyAllowance, false)?.usageAllowance ?: return
        _dailyUsageFlow.k(localDailyAllowance)
        // 向服务端提交
        val dailyAllowanceRequestToUpload = UsageAllowanceRequest(usageAllowance = localDailyAllowance)
        // The upload result is not checked; the cached value stays even if the request fails.
        repository.isResponseSuccessful(AllowanceRequest(dailyAllowanceRequestToUpload, null))
        logInfo(logTag, "dailyAllowanceRequest $localDailyAllowance")
    }

    /**
     * Merges the cached and server daily sections into the server copy, which becomes the new
     * cache. When the cached saveTime is newer, the server copy takes the cached usageAllowance
     * capped at its own maximum, along with the cached stamp, and the cached usageAllowance is
     * uploaded. Returns the server usageAllowance, or 0 when it or the daily section is missing.
     */
    suspend fun syncDailyAllowanceRequest(local: GrayscaleMechanismStrategy?, remote: GrayscaleMechanismStrategy): Int {
        val localDailyAllowance = local.firstItem()?.dailyUsageAllowance
        val remoteDailyAllowance = remote.firstItem()?.dailyUsageAllowance

        localDailyAllowance?.let { local ->
            val localSaveTime = local.saveTime ?: 0L
            val remoteSaveTime = remoteDailyAllowance?.saveTime ?: 0L
            // Equal stamps leave the server values in place. Example: a newer cached 30 with a
            // server maximum of 20 puts 20 into the server copy.
            if (localSaveTime > remoteSaveTime) {
                remoteDailyAllowance?.let {
                    it.usageAllowance = local.usageAllowance?.coerceAtMost(it.maxUsageAllowance)
                }
                remoteDailyAllowance?.let {
                    it.saveTime = localSaveTime
                }
                logInfo(logTag, "dailyAllowanceRequest ${local.usageAllowance} reason is local update")
                val dailyAllowanceRequest = UsageAllowanceRequest(usageAllowance = local.usageAllowance)
                repository.isResponseSuccessful(AllowanceRequest(dailyAllowanceRequest, null))
            }
        }

        // A server copy with no stamp gets now, so later comparisons have a reference time.
        remoteDailyAllowance?.let { remote ->
            if ((remote.saveTime ?: 0L) == 0L) {
                remote.saveTime = TrueTimeClock.now().time
            }
        }

        val newRemoteMechanismStrategy = remote.serializeOrNull()
        newRemoteMechanismStrategy?.let { strategy ->
            putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, strategy)
        }

        return remoteDailyAllowance?.usageAllowance ?: 0
    }

    /**
     * Overall version of syncDailyAllowanceRequest. A newer cached copy replaces the server's
     * usageAllowance, recordCount, teleprompterCount and stamp, without a cap, and is uploaded.
     * Returns the server overall section after the merge, or null when it has none; the server
     * strategy is written to the cache whenever it serializes.
     */
    suspend fun syncOverallAllowanceRequest(local: GrayscaleMechanismStrategy?, remote: GrayscaleMechanismStrategy): UsageAllowance? {
        val localOverallUsageAllowance = local.firstItem()?.overallUsageAllowance
        val remoteOverallUsageAllowance = remote.firstItem()?.overallUsageAllowance

        localOverallUsageAllowance?.let { local ->
            val localSaveTime = local.saveTime ?: 0L
            val remoteSaveTime = remoteOverallUsageAllowance?.saveTime ?: 0L
            if (localSaveTime > remoteSaveTime) {
                remoteOverallUsageAllowance?.let {
                    it.usageAllowance = local.usageAllowance
                }
                remoteOverallUsageAllowance?.let {
                    it.recordCount = local.recordCount
                }
                remoteOverallUsageAllowance?.let {
                    it.teleprompterCount = local.teleprompterCount
                }
                remoteOverallUsageAllowance?.let {
                    it.saveTime = localSaveTime
                }

                logInfo(logTag, "overallAllowanceRequest ${local.usageAllowance} reason is local update")
                // Without either count limit on the cached copy, only usageAllowance is uploaded;
                // with either limit set, only the two counts are uploaded.
                val overallAllowanceRequest = if (local.recordCountLimit == null && local.teleprompterCountLimit == null) {
                    AllowanceRequest(overallAllowanceRequest = UsageAllowanceRequest(usageAllowance = local.usageAllowance))
                } else {
                    AllowanceRequest(
                        overallAllowanceRequest = UsageAllowanceRequest(
                            recordCount = local.recordCount,
                            teleprompterCount = local.teleprompterCount
                        )
                    )
                }
                repository.isResponseSuccessful(overallAllowanceRequest)
            }
        }

        remoteOverallUsageAllowance?.let { remote ->
            if ((remote.saveTime ?: 0L) == 0L) {
                remote.saveTime = TrueTimeClock.now().time
            }
        }

        val newRemoteMechanismStrategy = remote.serializeOrNull()

        newRemoteMechanismStrategy?.let {
            putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, it)
        }

        return remoteOverallUsageAllowance
    }

    /**
     * Fetches the strategy list, picks one entry for the user type and passes values derived from
     * its first item to the holders. Every refresh path comes through here, so each call updates
     * all of them. Returns the chosen strategy, or null when the list is null or empty or when no
     * entry fits.
     */
    suspend fun fetchRemoteStrategy(userType: UserType): GrayscaleMechanismStrategy? {
        val userGrayscaleMechanismStrategies = repository.fetchByList()

        if (userGrayscaleMechanismStrategies == null) {
            logWarning(logTag, "Failed to load the remote userGrayscaleMechanismStrategies")
            return null
        } else {
            if (userGrayscaleMechanismStrategies.isEmpty()) {
                logError(logTag, "userGrayscaleMechanismStrategies is empty")
                return null
            }
        }

        // The first non-default entry is preferred, and the first default entry is the fallback.
        val notDefault = userGrayscaleMechanismStrategies.firstOrNull { !it.isDefault }
        val default = userGrayscaleMechanismStrategies.firstOrNull { it.isDefault }
        val allowance = if (notDefault != null) {
            val firstAllowance = notDefault.allowances?.firstOrNull()
            when (userType) {
                // FREE falls back to the default when the preferred entry lacks a daily section,
                // even if the default is null.
                UserType.FREE -> {
                    if (firstAllowance?.dailyUsageAllowance == null) {
                        default
                    } else {
                        notDefault
                    }
                }
                // TRIAL_VIP keeps the preferred entry when it has a trial or an overall section.
                UserType.TRIAL_VIP -> {
                    val trial = firstAllowance?.trialUsageAllowance
                    val overall = firstAllowance?.overallUsageAllowance
                    if (trial == null && overall == null) {
                        default
                    } else {
                        notDefault
                    }
                }
                else -> {
                    // Other types fall back only when a default exists; otherwise the preferred
                    // entry is kept even without a daily section.
                    if (firstAllowance?.dailyUsageAllowance == null && default != null) {
                        default
                    } else {
                        notDefault
                    }
                }
            }
        } else {
            // With no non-default entry the default is used, and it may be null.
            default
        }

        _groupNameFlow.k(allowance?.groupName)

        allowance?.groupName?.let {
            BiEventReporter.userGroupName = it
        }

        logInfo(logTag, "userGrayscaleMechanismStrategy $allowance")
        val firstAllowance = allowance.firstItem()

        val linkImportTotal = firstAllowance?.dailyUsageAllowance?.linkImportAllowances?.total ?: 0
        val linkImportUsage = firstAllowance?.dailyUsageAllowance?.linkImportAllowances?.usage ?: 0
        // Not clamped, and missing totals and usages count as 0. Example: a total of 5 and a usage
        // of 2 passes 3.
        _audioLinkRemainingFlow.k(linkImportTotal - linkImportUsage)

        val blurRemovalTotal = firstAllowance?.dailyUsageAllowance?.blurRemovalAllowances?.total ?: 0
        val blurRemovalUsage = firstAllowance?.dailyUsageAllowance?.blurRemovalAllowances?.usage ?: 0
        blurRemovalRemainingFlow.k(blurRemovalTotal - blurRemovalUsage)

        // resolveVipType is applied to the current membership session; with no session, vipType is
        // null.
        val vipType = membershipStatus.d()?.let { resolveVipType(it) }
        val posteffectRemovalAllowance = firstAllowance?.let { item ->
            val monthly = item.monthlyUsageAllowance?.posteffectRemovalAllowances
            val overall = item.overallUsageAllowance?.posteffectRemovalAllowances
            val daily = item.dailyUsageAllowance?.posteffectRemovalAllowances
            val trial = item.trialUsageAllowance?.posteffectRemovalAllowances
            // MONTHLY and ANNUAL members prefer the monthly section and others prefer the overall
            // one, with the remaining sections as fallbacks in the listed order. Example: an
            // annual member with only overall and daily sections gets the overall one.
            when (vipType) {
                VipType.MONTHLY, VipType.ANNUAL -> monthly ?: overall ?: daily ?: trial
                else -> overall ?: daily ?: monthly ?: trial
            }
        }
        posteffectRemovalAllowance?.let {
            logInfo(logTag, "posteffectRemovalAllowances = $it")
        }
        _posteffectRemovalFlow.k(posteffectRemovalAllowance)

        // Skipped when there is no first item, so the earlier summary is not replaced.
        if (firstAllowance != null) {
            val overallUsageAllowance = firstAllowance.overallUsageAllowance
            val videoAllowances = firstAllowance.monthlyUsageAllowance?.videoAllowances
            // Counts default to 0, and durations, given in seconds, default to Duration.ZERO.
            // Video count and duration figures come from the monthly section; the extra and bonus
            // counts and the extra duration come from the overall section.
            val overallAllowance = AllowanceSummary(
                videoAllowances?.countLimit ?: 0,
                videoAllowances?.countUsed ?: 0,
                videoAllowances?.durationLimit?.seconds ?: Duration.ZERO,
                videoAllowances?.durationUsed?.seconds ?: Duration.ZERO,
                videoAllowances?.extraDurationLimit?.seconds ?: Duration.ZERO,
                videoAllowances?.extraDurationUsed?.seconds ?: Duration.ZERO,
                videoAllowances?.bonusDurationLimit?.seconds ?: Duration.ZERO,
                videoAllowances?.bonusDurationUsed?.seconds ?: Duration.ZERO,
                overallUsageAllowance?.extraCountLimit ?: 0,
                overallUsageAllowance?.extraCountUsed ?: 0,
                overallUsageAllowance?.bonusCountLimit ?: 0,
                overallUsageAllowance?.bonusCountUsed ?: 0,
                overallUsageAllowance?.extraDurationLimit?.seconds ?: Duration.ZERO,
                overallUsageAllowance?.extraDurationUsed?.seconds ?: Duration.ZERO
            )

            _overallAllowanceFlow.k(overallAllowance)
        }

        //销售数字人定制形象 个数(总计额度)
        val allowanceOverallNumber = firstAllowance?.overallUsageAllowance?.customSaleAnchorAllowances?.let {
            it.availableCustomSaleAnchorCount
        }
        allowanceOverallNumber?.let {
            logInfo(logTag, "overallUsageAllowance.customSaleAnchorAllowances = $it")
        }
        _overallCustomSaleAnchorFlow.k(allowanceOverallNumber)

        //销售数字人定制形象 个数(月度额度)
        val allowanceMonthlyNumber = firstAllowance?.monthlyUsageAllowance?.customSaleAnchorAllowances?.let {
            it.availableCustomSaleAnchorCount
        }
        allowanceMonthlyNumber?.let {
            logInfo(logTag, "monthlyUsageAllowance.customSaleAnchorAllowances = $it")
        }
        _monthlyCustomSaleAnchorFlow.k(allowanceMonthlyNumber)

        val aiCoverAvailableNumber = aiCoverAvailableTimes(membershipStatus.d()?.let { resolveVipType(it) }, firstAllowance)
        aiCoverAvailableNumber?.let {
            logInfo(logTag, "aiCoverAvailableTimes = ${it.toInt()}")
        }
        _aiCoverAvailableFlow.k(aiCoverAvailableNumber)

        //销售数字人拆文案视频时长（总计额度）
        val allowanceOverallSaleAnchorDuration = firstAllowance?.overallUsageAllowance?.saleAnchorVideoAllowances?.let {
            // remainingSaleAnchorVideoDuration is read as seconds.
            it.remainingSaleAnchorVideoDuration.seconds
        }
        allowanceOverallSaleAnchorDuration?.let {
            logInfo(logTag, "overallUsageAllowance.saleAnchorVideoAllowances = $it")
        }
        _saleAnchorVideoFlow.k(allowanceOverallSaleAnchorDuration)

        //销售数字人拆文案视频时长（月度额度）
        val allowanceMonthlySaleAnchorDuration = firstAllowance?.monthlyUsageAllowance?.saleAnchorVideoAllowances?.let {
            it.remainingSaleAnchorVideoDuration.seconds
        }
        allowanceMonthlySaleAnchorDuration?.let {
            logInfo(logTag, "monthlyUsageAllowance.saleAnchorVideoAllowances = $it")
        }
        _monthlySaleAnchorVideoFlow.k(allowanceMonthlySaleAnchorDuration)

        val createVideoAllowance = firstAllowance?.overallUsageAllowance?.createVideoAllowance ?: 0
        val createVideoUsage = firstAllowance?.overallUsageAllowance?.createVideoUsage ?: 0
        // Example: an allowance of 3 and a usage of 5 passes 0 rather than -2.
        _overallCreateAllowanceFlow.k((createVideoAllowance - createVideoUsage).coerceAtLeast(0))

        val customAiAvatarAllowances = firstAllowance?.monthlyUsageAllowance?.customAiAvatarAllowances
        logInfo(logTag, "monthlyUsageAllowance.customAiAvatarAllowances = $customAiAvatarAllowances")
        monthlyAiAvatarFlow.k(customAiAvatarAllowances)

        val aiAvatarVideoAllowances = firstAllowance?.monthlyUsageAllowance?.aiAvatarVideoAllowances
        logInfo(logTag, "monthlyUsageAllowance.aiAvatarVideoAllowances = $aiAvatarVideoAllowances")
        monthlyAiAvatarVideoFlow.k(aiAvatarVideoAllowances)

        val availableCreateVideoDuration = firstAllowance?.overallUsageAllowance?.availableCreateVideoDuration
        logInfo(logTag, "overallUsageAllowance.availableCreateVideoDuration = $availableCreateVideoDuration")
        _availableCreateVideoDurationFlow.k(availableCreateVideoDuration)

        val backgroundReplacementAllowances = firstAllowance?.overallUsageAllowance?.backgroundReplacementAllowances
        logInfo(logTag, "overallUsageAllowance.backgroundReplacementAllowances = $backgroundReplacementAllowances")
        _backgroundReplacementFlow.k(backgroundReplacementAllowances)

        return allowance
    }

    /**
     * Reports one link import with its imported flag. On success it refetches the strategy for the
     * current userType, which refreshes the holders but not the strategy cache. Returns whether
     * the request succeeded.
     */
    suspend fun incrementLinkImportUsageAllowance(linkImported: Boolean): Boolean {
        logInfo(logTag, "incrementLinkImportUsageAllowance")

        val link = LinkImportUsage()
        link.imported = linkImported

        val usageAllowanceRequest = UsageAllowanceRequest(
            linkImportAllowances = link
        )

        val response = repository.isResponseSuccessful(
            AllowanceRequest(
                usageAllowanceRequest = usageAllowanceRequest
            )
        )

        // With no membership session, the refetch is skipped.
        if (response) {
            // refresh the grayscale strategy
            _membershipStatus.d()?.userType?.let { fetchRemoteStrategy(it) }
        }

        return response
    }

    /**
     * Raises the overall STT counter for the given source by one, writes it to the cache and
     * uploads the new total for that source. Nothing is sent when the cache lacks the overall or
     * sttAllowances section, when the source is not one of the four handled here, or when the
     * cache write fails.
     */
    suspend fun incrementSttOverallUsageAllowance(sttSource: SttSource) {
        logInfo(logTag, "incrementSttOverallUsageAllowance")

        // 查询本地购买额度
        val localOverallAllowance = loadLocalOverallAllowance()

        val allowance = localOverallAllowance.firstItem()?: return
        val overallUsageAllowance = allowance.overallUsageAllowance?: return
        val sttAllowances = overallUsageAllowance.sttAllowances?: return
        // 查找，并更新本地的对应的额度
        val allowanceRequest: UsageAllowanceRequest? = when (sttSource) {
            SttSource.AudioLink -> {
                // A null counter becomes 1; otherwise it grows by one, so 2 becomes 3.
                val usage = sttAllowances.audioLinkUsage?.let { it + 1 } ?: 1
                logInfo(logTag, "incrementSttOverallUsageAllowance $sttSource usage : $usage")

                val success = updateLocalOverallMediaAllowance(audioLinkUsage = usage)

                // The request carries only this source's total.
                if (success) UsageAllowanceRequest(sttAllowances = SttUsageRequest(audioLinkUsage = usage)) else null
            }
            SttSource.LocalAudio -> {
                val usage = sttAllowances.audioFileUsage?.let { it + 1 } ?: 1
                logInfo(logTag, "incrementSttOverallUsageAllowance $sttSource usage : $usage")

                val success = updateLocalOverallMediaAllowance(audioFileUsage = usage)

                if (success) UsageAllowanceRequest(sttAllowances = SttUsageRequest(audioFileUsage = usage)) else null
            }
            SttSource.ArticleLink -> {
                val usage = sttAllowances.articleLinkUsage?.let { it + 1 } ?: 1
                logInfo(logTag, "incrementSttOverallUsageAllowance $sttSource usage : $usage")
                val success = updateLocalOverallMediaAllowance(articleLinkUsage = usage)
                if (success) UsageAllowanceRequest(sttAllowances = SttUsageRequest(articleLinkUsage = usage)) else null
            }
            SttSource.Document -> {
                val usage = sttAllowances.articleFileUsage?.let { it + 1 } ?: 1
                logInfo(logTag, "incrementSttOverallUsageAllowance $sttSource usage : $usage")
                val success = updateLocalOverallMediaAllowance(articleFileUsage = usage)
                if (success) UsageAllowanceRequest(sttAllowances = SttUsageRequest(articleFileUsage = usage)) else null
            }
            else -> {
                null
            }
        }
        // 向服务端同步使用量
        allowanceRequest?.let {
            // The result is only logged.
            val response = repository.isResponseSuccessful(AllowanceRequest(overallAllowanceRequest = it))
            logInfo(logTag, "incrementSttOverallUsageAllowance $sttSource result : $response")
        }
    }

    suspend fun incrementSttUsageAllowance(sttSource: SttSource) {
        // Uses the same split as isSttUsageAllowanceExceeded, so checking and counting use the
        // same counter.
        if (sttSource.isAudioSource() && _membershipStatus.d()?.userType != UserType.VIP) {
            // 非VIP用户使用总额度
            incrementSttOverallUsageAllowance(sttSource = sttSource)
        } else {
            // 更新本地每日 stt 使用量
            val currentStateDailyUsageAllowance = updateLocalDailyAllowance(allowanceCount = null, isStt = true)

            // With allowanceCount null, updateLocalDailyAllowance leaves usageAllowance alone
            // unless a reset is due, and adds one STT use; without a daily section, the total sent
            // is 0.
            val usedSttUsage = currentStateDailyUsageAllowance?.sttUsage?: 0
            logInfo(logTag, "incrementSttDailyUsageAllowance used: $usedSttUsage")

            // sync to server
            val dailyAllowanceRequest = UsageAllowanceRequest(sttUsage = usedSttUsage)
            // The daily total is sent, not the increment.
            repository.isResponseSuccessful( AllowanceRequest(usageAllowanceRequest = dailyAllowanceRequest) )
        }

    }

    /**
     * Fetches the usage records and sets hasUsageRecords; a null or empty result gives false.
     */
    suspend fun checkHasUsageRecords() {
        val records = repository.fetchUsageRecords()
        hasUsageRecords = !(records.isNullOrEmpty())
    }

}
