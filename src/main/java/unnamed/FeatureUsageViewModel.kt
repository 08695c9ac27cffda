/*
 * From construction until onCleared, each instance observes the manager's membership LiveData. The
 * observer turns each delivery into a user type and stores it in the static currentUserType. Only
 * when that type differs from the one this instance last loaded does it launch a strategy refresh
 * in viewModelScope. Time use is counted in the static usedSeconds LiveData: incrementUsageCount
 * adds a second, saveDailyUsageTime clears the count and hands its total to the manager, and the
 * remaining time is the stored allowance minus those unsaved seconds. The availability checks read
 * the manager's limits and count flows directly.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.UserType
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Meters and gates the limited features by the user's membership and the allowance of their
 * group (UsageAllowanceManager keeps and syncs the allowances):
 * - free users have a daily time allowance for the timed features (teleprompter matching, the
 *   hover teleprompter, recording), counted here second by second and saved back when a session
 *   ends;
 * - trial VIPs have an overall allowance: either time, or a number of teleprompter and record
 *   uses (the "count group");
 * - every other membership is not limited here.
 * The membership is process-wide, so the group checks are static; the seconds used in the running
 * session are process-wide too, since every screen's instance meters the same allowance.
 */
open class FeatureUsageViewModel(application: Application) : AndroidViewModel(application) {

    /** Seconds of timed use counted since the last save. */
    @JvmField
    val dailyUsedTimeView: LiveData<Int> = usedSeconds

    /** The gift VIP's promotion, shown in the gift VIP's usage tip; null until loaded. */
    val userTypeState = MutableLiveData<PromotionResponse?>()

    /**
     * Holds the last membership the observer received; it is null before the first delivery or
     * when a delivered value is not a Membership3, and then getSubscriptionExpiry returns null.
     */
    private var membership: Membership3? = null

    /** The user type this instance last loaded the allowances for. */
    private var loadedUserType: UserType? = null

    /**
     * Kept in a field so onCleared can remove this same observer instance; observeForever has no
     * lifecycle, so without that removal the manager's LiveData would keep this view model
     * reachable.
     */
    private val membershipObserver = Observer<Any?> { value ->
        val member = value as? Membership3
        membership = member
        // A non-null override wins; otherwise a missing membership is a free user.
        val type = userTypeOverride ?: member?.userType ?: UserType.FREE
        Logger5.log(LOG_TAG, "AppFeatureViewModel update user type $type")
        // Written before the change check, so the static type follows every delivery, even when no
        // reload is needed.
        currentUserType = type
        // The comparison is per instance: each view model loads the strategy on its own first
        // delivery, and again only on a real change, such as FREE to TRIAL_VIP.
        if (type != loadedUserType) {
            loadedUserType = type
            onUserTypeChanged(type)
        }
    }

    /**
     * LiveData.observeForever asserts that it runs on the main thread, so this view model must be
     * created there.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (UsageAllowanceManager.membershipStatus as LiveData<Any?>).observeForever(membershipObserver)
    }

    override fun onCleared() {
        @Suppress("UNCHECKED_CAST")
        (UsageAllowanceManager.membershipStatus as LiveData<Any?>).removeObserver(membershipObserver)
    }

    /** Loads the allowance strategy of the user's new group. */
    private fun onUserTypeChanged(type: UserType) {
        Logger5.log(appPlatform, "AppFeatureViewModel user type init : $type")
        // Both loads run in turn in one coroutine, so the gift promotion is requested only after
        // the strategy refresh returns, and both stop when viewModelScope is cancelled.
        viewModelScope.launch {
            UsageAllowanceManager.refreshGrayscaleStrategy(type)
            if (type == UserType.GIFT_VIP) {
                refreshGiftVip()
            }
        }
    }

    /** Re-reads the allowances of the user's group, as when the screen comes back. */
    fun refreshUsage() {
        // Goes through the static type, so any override applies, and the refresh runs even when
        // the type has not changed.
        viewModelScope.launch {
            UsageAllowanceManager.refreshGrayscaleStrategy(getCurrentUserType())
        }
    }

    /** Loads the promotion a gift VIP is shown in place of the trial expiry. */
    suspend fun refreshGiftVip() {
        val result = ApiConfig.getUserSession().getPromotionGifts()
        // A failed result is dropped without notice, and userTypeState keeps its earlier promotion
        // or null.
        if (result is ApiResult.Success) {
            // postValue works from any thread, and this public suspend function can be called from
            // any dispatcher.
            userTypeState.postValue(result.value)
        }
    }

    fun getUserTypeState(): LiveData<PromotionResponse?> = userTypeState

    fun getCurrentUserType(): UserType = Companion.getCurrentUserType()

    /** Whether the user is in the overall (trial VIP) group. */
    val isOverallUsage: Boolean get() = Companion.isOverallUsage()

    /** When the trial membership ends; null without a membership. */
    fun getSubscriptionExpiry(): Date? = membership?.expireDate

    fun trialExpireDate(): Date? = getSubscriptionExpiry()

    /** Whether the feature's use is metered in seconds for this user. */
    fun isFeatureUsable(feature: AppFeatureType): Boolean =
        feature in TIMED_FEATURES && (isDailyUsage() || isOverallFeatureAvailable(feature))

    /** Whether the feature may be started now: false once its allowance is used up. */
    fun isFeatureAvailable(feature: AppFeatureType): Boolean = isOverallFeatureAllowed(this, feature)

    /** Whether the feature is metered against the trial VIP's overall time allowance. */
    fun isOverallFeatureAvailable(feature: AppFeatureType): Boolean =
        feature in TIMED_FEATURES && Companion.isOverallUsage() && !isOverallUsageCountGroup()

    /** Whether the feature is a teleprompter feature limited by a number of uses. */
    fun isTeleprompterCountFeatureAvailable(feature: AppFeatureType): Boolean =
        feature in TELEPROMPTER_FEATURES && isOverallUsageCountGroup() &&
            UsageAllowanceManager.teleprompterCountLimit != null

    /** Counts one more second of the feature's use. */
    fun incrementUsageCount(feature: AppFeatureType) {
        // Counts only a timed feature, and only for the daily group or the overall time group; for
        // paid members or the count group the second is ignored.
        if (isFeatureUsable(feature)) {
            // usedSeconds is static, so every instance adds to the same count; after three counted
            // seconds, getTotalUsageTime reports the allowance minus 3.
            usedSeconds.postValue((usedSeconds.value ?: 0) + 1)
        }
    }

    /** Starts counting the feature's use from zero. */
    fun resetUsageCount(feature: AppFeatureType) {
        if (isFeatureUsable(feature)) {
            // Clears the unsaved seconds without deducting them from any allowance.
            usedSeconds.postValue(0)
        }
    }

    /** Deducts the seconds used from the daily allowance, stores it and uploads it. */
    fun saveDailyUsageTime(usedTime: Int) {
        // The counter is cleared before the manager records anything, so the seconds deducted come
        // only from usedTime, not from the counter.
        usedSeconds.postValue(0)
        viewModelScope.launch {
            UsageAllowanceManager.saveDailyUsageTime(usedTime)
        }
    }

    fun isDailyUsageLimited(): Boolean = isDailyUsage()

    /** Seconds of the daily allowance left, counting the unsaved seconds of this session. */
    fun getRemainingDailyUsage(): Int = getTotalUsageTime()

    fun getRemainingDailyUsageTime(): Int = getTotalUsageTime()

    fun incrementOverallTeleprompterCount() = Companion.incrementOverallTeleprompterCount()

    companion object {
        @JvmField
        val LOG_TAG: LogCategory = LogCategory.Membership

        @JvmField
        val appPlatform: LogCategory = LOG_TAG

        /** A user type that replaces the membership's, for testing a group. */
        @JvmField
        @Volatile
        var userTypeOverride: UserType? = null

        @Volatile
        private var currentUserType: UserType = UserType.FREE

        // Shared by all instances, and it starts at 0; every instance's dailyUsedTimeView is this
        // same LiveData.
        private val usedSeconds = MutableLiveData(0)

        // Record is timed but is not in TELEPROMPTER_FEATURES; in the count group, canUseRecorder
        // checks its uses instead.
        private val TIMED_FEATURES = setOf(
            AppFeatureType.TelePrompter, AppFeatureType.HoverTelePrompter, AppFeatureType.Record,
        )
        private val TELEPROMPTER_FEATURES = setOf(AppFeatureType.TelePrompter, AppFeatureType.HoverTelePrompter)

        // Every group check passes through here, so setting userTypeOverride changes all of them
        // at once, even before a membership arrives.
        fun getCurrentUserType(): UserType = userTypeOverride ?: currentUserType

        /** Whether the user is in the daily (free user) group. */
        @JvmStatic
        fun isDailyUsage(): Boolean = getCurrentUserType() == UserType.FREE

        /** Whether the user is in the overall (trial VIP) group. */
        fun isOverallUsage(): Boolean = getCurrentUserType() == UserType.TRIAL_VIP

        /** Whether the overall group limits the number of uses rather than time. */
        fun isOverallUsageCountGroup(): Boolean = isOverallUsage() &&
            (UsageAllowanceManager.teleprompterCountLimit != null || UsageAllowanceManager.recordCountLimit != null)

        /** Seconds of the daily allowance left, counting the unsaved seconds of this session. */
        fun getTotalUsageTime(): Int =
            ((UsageAllowanceManager.dailyUsageFlow.value ?: 0) - (usedSeconds.value ?: 0)).coerceAtLeast(0)

        /** Whether a recording may start: false once the trial VIP's record uses are spent. */
        fun canUseRecorder(): Boolean {
            // Only the trial VIP group has record limits, so anyone else may always record.
            if (!isOverallUsage()) return true
            // Once the overall limit is reached, recording is blocked even if record uses remain.
            if (UsageAllowanceManager.isLimitReached) return false
            // When there is no record count limit, a trial VIP may record as long as the overall
            // limit has not been reached.
            val limit = UsageAllowanceManager.recordCountLimit ?: return true
            // The test is strictly less than: with a limit of 3 and 3 recordings counted,
            // recording is refused; a missing count is read as 0.
            return (UsageAllowanceManager.recordCountFlow.value ?: 0) < limit
        }

        /**
         * Whether the feature may be used: in the count group while its uses are not spent,
         * otherwise while the overall allowance is not used up. Users outside the overall group
         * are not limited by it.
         */
        @JvmStatic
        fun isOverallFeatureAllowed(viewModel: FeatureUsageViewModel, feature: AppFeatureType): Boolean {
            if (!isOverallUsage()) return true
            // This count route applies only to teleprompter features in the count group with a
            // teleprompter limit; every other case falls through.
            if (viewModel.isTeleprompterCountFeatureAvailable(feature)) {
                return isTeleprompterFeatureAllowed(viewModel, feature)
            }
            // Record always goes to canUseRecorder, even in the time group, so its check never
            // reads overallUsageFlow.
            if (feature == AppFeatureType.Record) return canUseRecorder()
            // On the time route, use is allowed while the limit flag is clear and some seconds
            // remain; a null flow value counts as 0, so use is refused until the allowance has
            // loaded.
            return !UsageAllowanceManager.isLimitReached && (UsageAllowanceManager.overallUsageFlow.value ?: 0) > 0
        }

        /** Whether a teleprompter use is left in the count group. */
        @JvmStatic
        fun isTeleprompterFeatureAllowed(viewModel: FeatureUsageViewModel, feature: AppFeatureType): Boolean {
            // Outside the count route, the answer is just the overall limit flag, for any feature
            // and any group, free users included.
            if (!viewModel.isTeleprompterCountFeatureAvailable(feature)) return !UsageAllowanceManager.isLimitReached
            val limit = UsageAllowanceManager.teleprompterCountLimit ?: return true
            // With a limit of 5, counts 0 to 4 allow a start, and the fifth counted use blocks the
            // next one.
            return (UsageAllowanceManager.teleprompterCountFlow.value ?: 0) < limit
        }

        @JvmStatic
        fun canUseFeature(viewModel: FeatureUsageViewModel, feature: AppFeatureType): Boolean =
            isTeleprompterFeatureAllowed(viewModel, feature)

        /** Deducts the seconds used from the trial VIP's overall time allowance. */
        @JvmStatic
        fun saveOverallUsageTime(usedTime: Int) {
            // Clamped at zero: with 30 seconds left and 45 used, 0 is stored rather than -15.
            val left = ((UsageAllowanceManager.overallUsageFlow.value ?: 0) - usedTime).coerceAtLeast(0)
            UsageAllowanceManager.updateLocalOverallAllowance(usageAllowance = left)
            // postValue lets this static method run off the main thread; observers see the new
            // value after the local store has already been written.
            UsageAllowanceManager.overallUsageFlow.postValue(left)
        }

        /** Counts one teleprompter use against the count group's limit. */
        fun incrementOverallTeleprompterCount() {
            // Outside the count group, teleprompter uses are not counted, only seconds.
            if (!isOverallUsageCountGroup()) return
            // A null count is read as 0, so the first counted use stores 1.
            val count = (UsageAllowanceManager.teleprompterCountFlow.value ?: 0) + 1
            UsageAllowanceManager.updateLocalOverallAllowance(teleprompterCount = count)
            UsageAllowanceManager.teleprompterCountFlow.postValue(count)
        }
    }
}
