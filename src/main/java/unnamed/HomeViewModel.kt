/*
 * Backs a "mine" page: it gathers user, membership, points, coupons, referral and entry
 * configuration from UserApi and folds them into one MineUiState exposed as a StateFlow.
 * refreshVipInfo starts the fetches in parallel on the injected scope and writes their results
 * into a mutable PlaybackOptions draft, then calls rebuildUiState. rebuildUiState is a pure
 * projection of that draft and the current user into header, banner, card groups and tool flags.
 * Because every step mutates the same draft object, a user change must replace the draft before
 * new results arrive, which refreshVipInfo does first. onPageEntered is the entry point that
 * triggers the first refresh.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.rennovel.vlogger.android.bi.BiReporter
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All but the login redirect cast stateHolder to DialogHost2Impl inside runCatching, so a failed
 * cast falls back to a default value instead of throwing.
 */
class HomeViewModel(
    private val stateHolder: DialogHost2,
    private val api: UserApi,
    private val scope: CoroutineScope,
    private val clock: () -> Long,
    private val config: MineHostSwitches,
) {
    /**
     * Starts with empty, logged-out placeholders so collectors always have a value before the
     * first refresh finishes.
     */
    private val state = MutableStateFlow(
        MineUiState(
            header = MineHeader(),
            banner = BannerState(null, "", false, false, false, ""),
            cardGroups = emptyList(),
            toolGroup = MineEntryListState(false, false, false, null, false, false, false),
            userId = "",
            userInfoText = "",
            viewState = MineDialogState.NONE,
        ),
    )
    val uiState: StateFlow<MineUiState> = state.asStateFlow()

    /**
     * The extra buffer of 8 lets emissions wait in the buffer without suspending the emitter while
     * collectors are slow.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
    /**
     * headline and subline hold the titles of the first and second Mine cards; blank titles become
     * null.
     */
    var headline: String? = null
        private set
    var subline: String? = null
        private set

    var user: ActionRequest? = null
        private set
    /**
     * Single mutable bag of everything loaded so far; fetch results are written into it and
     * rebuildUiState reads only from it and user.
     */
    private var draft = PlaybackOptions()
    var hasUpdate: Boolean = false
        private set
    private var pageVisited: Boolean = false

    /**
     * Each Result is applied only on success, so a failed fetch keeps the previous draft value.
     * membershipLoaded becomes true even when the fetched membership is null, which lets card
     * groups render for users without membership.
     */
    fun applyResults(
        membership: Result<Membership2?>,
        points: Result<MinePointBalance>,
        list: Result<List<CouponV2>>,
    ) {
        val options = draft
        membership.onSuccess { data ->
            options.membership = data?.toMembershipInfo()
            options.membershipLoaded = true
        }
        points.onSuccess { options.availablePoints = it.availablePoint }
        list.onSuccess { options.coupons = it }
    }

    /**
     * Picks the highest numeric version among markers not excluded for the current platform and
     * compares it with the version stored in preferences. Example: stored "3", versions "2", "5",
     * null, "x" give max 5 > 3, so 5 is stored and hasNewVipData is true; a later call with the
     * same list finds 5 not greater than 5 and sets it false.
     */
    fun applyVipVersions(list: List<VipDatabaseVersionMarker>) {
        // The platform filter only applies once refreshVipInfo has set draft.platform; before that
        // every marker counts.
        val filtered = draft.platform
            ?.let { source -> list.filterNot { PlatformFilter.excludes(it.supports, source) } }
            ?: list
        // A missing, unreadable or non-numeric stored value is treated as version 0.
        val storedVersion = runCatching {
            (stateHolder as DialogHost2Impl).prefs.value.getString("mine.vipDatabaseVersion", null)
        }.getOrNull()?.toIntOrNull() ?: 0
        val maxVersion = filtered.mapNotNull { it.version?.toIntOrNull() }.maxOrNull() ?: 0
        val decision = if (maxVersion > storedVersion) {
            VipDatabaseVersionDecision(versionToStore = maxVersion, hasNewVipData = true)
        } else {
            VipDatabaseVersionDecision(versionToStore = null, hasNewVipData = false)
        }
        decision.versionToStore?.let { v ->
            runCatching {
                (stateHolder as DialogHost2Impl).prefs.value.edit()
                    .putString("mine.vipDatabaseVersion", v.toString()).apply()
            }
        }
        draft.hasNewVipData = decision.hasNewVipData
    }

    suspend fun checkFeatureEnabled(): Boolean {
        return try {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    fun resetState() {
        state.update { it.copy(viewState = MineDialogState.NONE) }
    }

    /**
     * Launches all fetches at once and awaits them afterwards, so total time is roughly the
     * slowest call rather than the sum.
     */
    suspend fun refreshVipInfo() {
        val appVersion = runCatching { AppVersion(AppBuildInfo.versionName) }.getOrNull()
        val userResult = runCatching { (stateHolder as DialogHost2Impl).currentUser() }
        // If reading the current user throws, the previously known user is kept rather than
        // treated as logged out.
        val newUser = if (userResult.isSuccess) userResult.getOrNull() else user
        // A different uid, including login or logout, discards the old draft and text so one
        // account's data never shows under another.
        if (newUser?.uid != user?.uid) {
            draft = PlaybackOptions()
            headline = null
            subline = null
            hasUpdate = false
            resetState()
        }
        user = newUser
        val options = draft
        if (appVersion != null) {
            options.appVersionName = appVersion.name
            // Version code packs major, minor and patch as major*10000 + minor*100 + patch;
            // "7.5.2" gives 70000 + 500 + 2 = 70502. Missing or non-numeric parts count as 0.
            val parts = appVersion.name.split(".").map { it.toIntOrNull() ?: 0 }
            options.appVersionCode =
                (parts.getOrNull(1) ?: 0) * 100 + (parts.getOrNull(0) ?: 0) * 10000 + (parts.getOrNull(2) ?: 0)
            // The platform name is fixed for this client build.
            options.platform = when ("android") {
                "ios" -> SourceInfo.IOS
                "android" -> SourceInfo.ANDROID
                else -> null
            }
        }
        // If the WeChat API cannot be queried, WeChat is assumed installed.
        val installed = runCatching {
            (stateHolder as DialogHost2Impl).wxApi.value.isWXAppInstalled
        }.getOrDefault(true)
        options.wechatInstalled = installed
        val currentUser = user
        // The fallback is the current entry list, so a failed config fetch keeps the previous
        // entries.
        val groupConfigs = launchWithItems(scope, options.entries) { api.getVipGroupConfigs() }
        val vipVersions = launchWithItems(scope, emptyList()) { api.getVipDatabaseVersions() }
        // Logged-in path; user-specific calls are only started when a user exists.
        if (currentUser != null) {
            val userMeta = launchWithItems(scope, null) { api.getUserMetaInfo(currentUser) }
            val membership = launchSimple(scope) { api.getMembership(currentUser) }
            val coupons = launchSimple(scope) { api.getCoupons(currentUser) }
            val points = launchSimple(scope) { api.getPointBalance(currentUser) }
            val profile = launchSimple(scope) { api.getProfileSummary(currentUser) }
            val referralStatus = launchWithItems(scope, null) { api.getReferralStatus(currentUser) }
            val cards = launchWithItems(scope, emptyList()) { api.getMineCards(currentUser) }
            val referral = launchWithItems(scope, null) { api.getReferralRelationships(currentUser) }
            // A null or failed meta result keeps the earlier meta instead of clearing it.
            options.userMeta = userMeta.await() ?: options.userMeta
            val membershipResult = membership.await()
            val pointsResult = points.await()
            applyResults(membershipResult, pointsResult, coupons.await())
            profile.await().onSuccess { options.profileText = it.text }
            // A failed status fetch yields null, which later disables the recent-referral flag
            // because it requires false.
            options.referralBound = referralStatus.await()?.bound
            options.referralInfo = referral.await() ?: options.referralInfo
            val cardList = cards.await()
            headline = cardList.getOrNull(0)?.content?.title?.takeUnless { it.isBlank() }
            subline = cardList.getOrNull(1)?.content?.title?.takeUnless { it.isBlank() }
            options.entries = groupConfigs.await()
            applyVipVersions(vipVersions.await())
            rebuildUiState()
            if (checkFeatureEnabled()) {
                fetchUserData()
            }
            // Returning here skips the logged-out reset below.
            return
        }
        // Logged-out path: user-specific fields are reset to empty values, while membershipLoaded
        // is set true so nothing waits on a membership fetch.
        options.userMeta = null
        options.membership = null
        options.membershipLoaded = true
        options.availablePoints = 0
        options.coupons = emptyList()
        options.profileText = ""
        options.referralBound = null
        options.referralInfo = null
        headline = null
        subline = null
        options.entries = groupConfigs.await()
        applyVipVersions(vipVersions.await())
        rebuildUiState()
    }

    /**
     * Refreshes only referral and meta data for the given user; failed calls keep existing draft
     * values.
     */
    suspend fun loadMembershipInfo(currentUser: ActionRequest) {
        hasUpdate = false
        val referral = launchWithItems(scope, null) { api.getReferralRelationships(currentUser) }
        val userMeta = launchWithItems(scope, null) { api.getUserMetaInfo(currentUser) }
        val options = draft
        options.referralInfo = referral.await() ?: draft.referralInfo
        val target = draft
        target.userMeta = userMeta.await() ?: draft.userMeta
        rebuildUiState()
    }

    /**
     * Derives the whole UI state from draft, user and config; it reads no network data, so it can
     * be called after any partial update.
     */
    fun rebuildUiState() {
        val loggedIn = config.enabled
        val options = draft
        val currentUser = user
        val membership = options.membership
        val membershipFlags = if (membership == null) {
            MembershipFlags(vip = false, svip = false, permanent = false, trial = false)
        } else {
            val isVip = membership.isVip
            val name = membership.name
            val expired = membership.isExpired
            val paymentType = membership.paymentType
            // Trial status is detected from any of three signals: the tryVip flag, user type or
            // payment type.
            val trial = membership.tryVip || membership.userType == "trial_vip" || paymentType == "trial"
            val permanent = paymentType == "permanent" || membership.permanent
            val svip = expired && name == "svip" && !isVip
            val lite = name == "lite_vip"
            val vip = expired && !isVip && !trial && !lite
            MembershipFlags(vip = vip, svip = svip, permanent = permanent, trial = trial)
        }
        val svip = membershipFlags.svip
        val permanent = membershipFlags.permanent
        val vip = membershipFlags.vip
        // Banner text is chosen by priority: permanent SVIP first, then the vip flag, otherwise
        // the default offer.
        val card = when {
            permanent && svip -> MembershipCardText(
                headline = "您好！尊贵终身卡超级VIP",
                actionText = "去查看",
            )
            vip -> MembershipCardText(
                headline = "划算！恭喜你获得“补差价升级”权益",
                actionText = "去升级",
            )
            else -> MembershipCardText(
                headline = "开通VIP，300+功能助你轻松拍口播",
                actionText = "去开通",
            )
        }
        val restricted = runCatching { false }.getOrDefault(false)
        // showA gates WeChat-dependent items and showB gates login-dependent items.
        val showA = !restricted && options.wechatInstalled
        val showB = !restricted && loggedIn
        val meta = options.userMeta
        val hasUser = currentUser != null
        val header = if (!hasUser) {
            MineHeader(isLoggedIn = false, nickname = null)
        } else {
            // Each profile field prefers non-empty values from fetched meta and falls back to the
            // cached user object.
            val openId = meta?.openId?.takeIf { it.length > 0 } ?: currentUser?.openId
            val avatarUrl = meta?.avatarUrl?.takeIf { it.length > 0 } ?: currentUser?.avatarUrl
            var nickname = meta?.nickname?.takeIf { it.length > 0 } ?: currentUser?.nickname
            val phone = meta?.phone?.takeIf { it.length > 0 } ?: currentUser?.phone
            // Nickname fallback order is masked phone, then a placeholder when only an openId
            // exists, then a not-logged-in label.
            if (nickname.isNullOrEmpty()) {
                nickname = if (!phone.isNullOrEmpty()) {
                    // Keeps the first three and everything from index 7; "13812345678" becomes
                    // "138****5678", and a phone of 7 or fewer characters keeps only its first
                    // three.
                    phone.take(3) + "****" + (if (phone.length > 7) phone.substring(7) else "")
                } else if (!openId.isNullOrEmpty()) {
                    "示例用户"
                } else {
                    "未登录"
                }
            }
            val points = options.availablePoints
            val current = options.membership
            // Expiry text is only produced when the vip flag is set; permanent payment shows a
            // fixed label, otherwise the date.
            val expiryText = if (current != null && vip) {
                if (current.paymentType == "permanent") {
                    "有效期至：终身"
                } else {
                    val expireAt = current.expireAt
                    var dateText: String
                    if (expireAt == null) {
                        dateText = ""
                    } else {
                        // Default date is the first ten characters of the raw string, replaced
                        // below only when it parses as an ISO date-time.
                        dateText = if (expireAt.length >= 10) expireAt.take(10) else expireAt
                        if (expireAt.contains('T') && DateTimePatterns.isoDateTime.containsMatchIn(expireAt.trim())) {
                            val millis = TimeParser.parseMillis(expireAt.trim())
                            if (millis != null) {
                                // Convert epoch millis, shifted to local time, into a civil yyyy-MM-dd date.
                                val local = LocalOffsetMinutes(millis).toLong() * 60000L + millis
                                val days = Math.floorDiv(local, 86400000L)
                                // Shifting by 719468 days counts from a March-based year start, so
                                // the leap day falls at the end of each computed year.
                                val shifted = days + 719468L
                                // Each era is 146097 days (400 years); the negative branch
                                // subtracts 146096 before dividing so floor division stays correct
                                // before the era start.
                                val era = (if (shifted >= 0L) shifted else days + 573372L) / 146097L
                                val dayOfEra = shifted - 146097L * era
                                val yearOfEra =
                                    (dayOfEra / 36524L + (dayOfEra - dayOfEra / 1460L) - dayOfEra / 146096L) / 365L
                                val dayOfYear = dayOfEra - (yearOfEra / 4L + 365L * yearOfEra - yearOfEra / 100L)
                                val monthIndex = (5L * dayOfYear + 2L) / 153L
                                val dayOfMonth = (dayOfYear - (153L * monthIndex + 2L) / 5L + 1L).toInt()
                                // Month indices 0..9 map to March..December and 10..11 to
                                // January..February, which is why January and February add one to
                                // the year.
                                val monthValue = (if (monthIndex < 10L) monthIndex + 3L else monthIndex - 9L).toInt()
                                val (year, month, day) = Triple(
                                    (era * 400L + yearOfEra + (if (monthValue <= 2) 1 else 0)).toInt(),
                                    monthValue,
                                    dayOfMonth,
                                )
                                dateText = year.toString().padStart(4, '0') + "-" +
                                    month.toString().padStart(2, '0') + "-" +
                                    day.toString().padStart(2, '0')
                            }
                        }
                    }
                    "有效期至：$dateText"
                }
            } else {
                ""
            }
            val showRenewal = loggedIn && vip && showA
            // SVIP outranks permanent, which outranks plain vip, when both flags are set.
            val level = if (svip && permanent) {
                VipLevel.SVIP_PERMANENT
            } else if (svip) {
                VipLevel.SVIP
            } else if (permanent) {
                VipLevel.VIP_PERMANENT
            } else if (vip) {
                VipLevel.VIP
            } else {
                VipLevel.NONE
            }
            MineHeader(true, avatarUrl, nickname, openId, points, expiryText, showRenewal, true, level)
        }
        val showInvite = if (hasUser) {
            val versionCode = options.appVersionCode
            val referral = options.referralInfo
            // Invite visibility needs a user, a version code of at least 70502 (7.5.2 under the
            // packing above), loaded referral info and eligible exactly true.
            if (restricted || versionCode < 70502 || referral == null) false else referral.eligible == true
        } else {
            false
        }
        state.update { old ->
            val banner = BannerState(
                options.membership?.paymentType,
                card.headline,
                membershipFlags.vip,
                membershipFlags.svip,
                membershipFlags.permanent,
                card.actionText,
            )
            val entries = options.entries
            val membershipLoaded = options.membershipLoaded
            // No card groups for a logged-out user, before membership is known, or for permanent
            // SVIP.
            val cardGroups = if (user == null) {
                emptyList()
            } else if (!membershipLoaded) {
                emptyList()
            } else if (svip && permanent) {
                emptyList()
            } else {
                val tier = if (svip && permanent) null else if (vip) VipTier.SVIP else VipTier.VIP
                // An entry is kept only with a non-blank title, an allowed type, a non-blank
                // target matching that type and, if present, a requiredTier equal to a known
                // VipTier code; all target fields are trimmed and blanks become null.
                val valid = entries.mapNotNull { entry ->
                    val title = entry?.title?.trim()
                    if (entry == null || title.isNullOrEmpty()) return@mapNotNull null
                    val type = entry.type.trim()
                    if (!MineEntryTypes.allowed.contains(type)) return@mapNotNull null
                    val target = entry.target
                    val membershipCenter = target.membershipCenter?.trim()?.takeIf { it.isNotEmpty() }
                    val webviewUrl = target.webviewUrl?.trim()?.takeIf { it.isNotEmpty() }
                    val miniappPath = target.miniappPath?.trim()?.takeIf { it.isNotEmpty() }
                    val wechatAppId = target.wechatAppId?.trim()?.takeIf { it.isNotEmpty() }
                    val normalized = MineEntryTarget(membershipCenter, webviewUrl, miniappPath, wechatAppId)
                    val hasTarget = when (type) {
                        "membership_center" -> membershipCenter != null
                        "webview" -> webviewUrl != null
                        "miniapp" -> miniappPath != null
                        else -> false
                    }
                    if (!hasTarget) return@mapNotNull null
                    val requiredTier = entry.requiredTier?.trim()?.takeIf { it.isNotEmpty() }
                    if (requiredTier != null && VipTier.entries.none { it.code == requiredTier }) {
                        return@mapNotNull null
                    }
                    MineEntry(title, type, normalized, requiredTier)
                }
                // Entries without a required tier show for everyone; tiered entries only show when
                // they match the tier chosen from the vip flag.
                val forTier = valid.filter {
                    it.requiredTier == null || (tier != null && it.requiredTier == tier.code)
                }
                // Without WeChat available, entries that carry a WeChat app id are dropped.
                if (showA) forTier else forTier.filter { it.target.wechatAppId == null }
            }
            // True only when the user is known to be unbound and registered within the last
            // 604800000 ms (seven days).
            val recentReferral = if (showB && hasUser && options.referralBound == false) {
                val registeredAt = meta?.registeredAt
                val now = clock()
                val text = registeredAt?.trim() ?: ""
                // Digit-only text of up to 10 digits is read as seconds, so "1234567890" becomes
                // 1234567890000 ms; longer digit strings are taken as millis, and other text goes
                // through TimeParser.
                val millis: Long? = if (text.isNotEmpty()) {
                    if (text.all { it.isDigit() }) {
                        // Plain numbers of up to 10 digits are epoch seconds.
                        text.toLongOrNull()?.let { if (text.length <= 10) it * 1000L else it }
                    } else {
                        TimeParser.parseMillis(text)
                    }
                } else {
                    null
                }
                millis != null && millis + 604800000L > now
            } else {
                false
            }
            val hasCoupon = if (showB) {
                val names = setOf("5元抵扣券", "5元通用券")
                // Only an available coupon whose title is one of the two listed names counts.
                options.coupons.any { it.title in names && it.status == "available" }
            } else {
                false
            }
            val inviteBanner = if (showInvite) {
                val referral = options.referralInfo
                val visible = referral != null && referral.visible
                val rewardConfig = referral?.rewardConfig
                // A reward needs enabled config; points of 0 or a blank coupon amount give no
                // reward.
                val reward: InviteReward? = if (rewardConfig != null && rewardConfig.enabled) {
                    when (rewardConfig.type) {
                        "points" -> rewardConfig.points?.takeIf { it != 0 }?.let { PointsReward(it) }
                        "coupon" -> rewardConfig.coupon?.amount?.takeIf { it.length > 0 }?.let { amount ->
                            val value = amount.trim().toDoubleOrNull()
                            val amountText = if (value != null && !value.isNaN() && !value.isInfinite()) {
                                // Whole amounts drop the decimal part, so "5.0" becomes "5" while
                                // "5.5" stays; unparseable text such as "abc" is shown unchanged.
                                if (value == value.toLong().toDouble()) value.toLong().toString() else value.toString()
                            } else {
                                amount
                            }
                            CouponReward(amountText)
                        }
                        else -> null
                    }
                } else {
                    null
                }
                InviteBanner(visible, reward)
            } else {
                null
            }
            // copy keeps viewState from the previous state, so rebuilding does not close an open
            // dialog.
            old.copy(
                header = header,
                banner = banner,
                cardGroups = cardGroups,
                toolGroup = MineEntryListState(
                    showB,
                    recentReferral,
                    hasCoupon,
                    inviteBanner,
                    showA,
                    options.hasNewVipData,
                    !restricted && loggedIn,
                ),
                userId = options.appVersionName,
                userInfoText = options.profileText,
            )
        }
    }

    /**
     * Runs the action only when a user is known; otherwise it opens the login route and the action
     * is dropped.
     */
    fun requireLogin(function: () -> Unit) {
        if (user != null) {
            function()
            return
        }
        (stateHolder as DialogHost2Impl).open("com.example.app://app_login")
    }

    fun fetchUserData() {
        // Needs a token; with no user or token nothing is launched.
        val token = user?.token ?: return
        scope.launch {
            api.fetchInvitationCodes(token)
        }
    }

    fun onPageEntered(entry: ListItemRenderer3) {
        // Guards against repeated visits so the visit event and initial refresh happen once per
        // ViewModel instance.
        if (pageVisited) return
        pageVisited = true
        val pair = "page_entry_source" to entry.source
        val hasPermission = runCatching {
            // A result of 0 is PackageManager.PERMISSION_GRANTED; any failure reports the
            // permission as missing.
            ContextCompat.checkSelfPermission(
                (stateHolder as DialogHost2Impl).context,
                "android.permission.CAMERA",
            ) == 0
        }.getOrDefault(false)
        stateHolder.logEvent("LoginScanPageVisit", pair, "has_camera_permission" to hasPermission)
        scope.launch {
            refreshVipInfo()
        }
    }

    fun trackEvent(event: String, map: Map<String, String> = emptyMap()) {
        // Base keys go in first, so caller-supplied entries with the same key override them.
        val map2 = buildMap {
            put("pageId", "3001")
            put("uid", user?.uid ?: "")
            put("user_type", draft.membership?.paymentType ?: "")
            putAll(map)
        }
        BiReporter.report(event, map2)
    }

    /**
     * If membership has not been loaded yet for a logged-in user, it is fetched first and the
     * action runs afterwards in a coroutine, even when the fetch fails; otherwise the action runs
     * immediately on the caller's thread.
     */
    fun runWhenReady(function: () -> Unit) {
        val currentUser = user
        if (currentUser != null && !draft.membershipLoaded) {
            scope.launch {
                runCatching { api.getMembership(currentUser) }.onSuccess { data ->
                    draft.membership = data?.toMembershipInfo()
                    draft.membershipLoaded = true
                }
                function()
            }
            return
        }
        function()
    }

    companion object {
        // Runs the block asynchronously and falls back to the given value when it fails.
        fun <T> launchWithItems(scope: CoroutineScope, list: T, block: suspend () -> T): Deferred<T> =
            scope.async {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    list
                }
            }

        // Runs the block asynchronously and wraps its outcome in a Result.
        fun <T> launchSimple(scope: CoroutineScope, block: suspend () -> T): Deferred<Result<T>> =
            scope.async { runCatching { block() } }
    }
}
