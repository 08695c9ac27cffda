/*
 * Holds the app's single login session in one object. On first use it restores cached membership
 * data. After login it finds or creates the user record, stores the refresh token and sets the
 * network auth token, and logout clears all of these again. Two state stores publish progress:
 * authStatus carries AccountEvent values and loginStatus carries ApiResult<Boolean>. createUser
 * has to run before refreshAccessToken, because it saves the refresh token that refreshAccessToken
 * reads back. createUser also starts the hourly refresh timer and launches syncUserInfo.
 * refreshAccessToken goes through requestTokenRefresh, then calls refreshSdkSecrets on success or
 * logout on an auth or server error.
 */
package unnamed

import com.cybenia.config.FlowManager
import com.rennovel.vlogger.android.AppConfig
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import java.util.Date
import java.util.Timer

// Manages user authentication, session lifecycle, and refresh token handling
object AuthManager {
    /**
     * Default category for this object's log lines; the membership restore and the deserialization
     * error reports log under other categories.
     */
    private val logCategory = LogCategory.Auth

    // Streams for authentication and login status changes
    val authStatus = MutableStateStore<AccountEvent>()
    /**
     * Receives Success(true) after createUser or a successful refresh, and Success(false) or
     * ApiError after logout.
     */
    val loginStatus = MutableStateStore<ApiResult<Boolean>>()

    /**
     * Lazy membership API service.
     */
    private val userApi: AppApiService by lazy {
        // Built once on first access from the shared Retrofit instance; it serves the user config
        // entries and the TTS token.
        NetworkFactory.instance().retrofit().create(AppApiService::class.java) as AppApiService
    }

    /**
     * Lazy network repository.
     */
    private val configApi: NetworkRepository by lazy {
        // Used for the data stream collected in init and for the per-vendor secret requests, while
        // the other API calls build a fresh NetworkRepository each time.
        NetworkRepository()
    }

    /**
     * Lazy user management service.
     */
    private val userCreationService: DatabaseBackedStore by lazy {
        // Only its database is used, as the target of the user lookup in createUser.
        DatabaseBackedStore(AppDatabase.instance())
    }

    // Cached user info
    var currentUser: User? = null
    /**
     * Epoch milliseconds of the last createUser or successful token refresh, and 0 before either.
     */
    var lastRefreshTime: Long = 0L
    /**
     * Makes syncUserInfo run its network work once per session, and logout sets it back to false.
     */
    var isUserSynced = false
    /**
     * Replaced by startRefreshTimer and cancelled by logout.
     */
    var refreshTimer: Timer? = null

    /**
     * Volatile, so a write on one thread is seen by refreshAccessToken calls running on other
     * threads.
     */
    @Volatile
    private var isRefreshing = false

    init {
        // Runs once, on the first access to the object.
        Logger5.debug(logCategory, "init membership data source")
        // Observe authentication status changes
        DefaultDispatchers.scope.launch(Dispatchers.Main) {
            // Both collectors run in the shared scope and receive each new value without acting on
            // it.
            authStatus.collectLatest { }
        }
        // Observe data repository changes
        DefaultDispatchers.scope.launch(Dispatchers.IO) {
            configApi.getAll().collectLatest { }
        }
        // The key holds membership JSON saved earlier; when it is absent the lookup yields null
        // and nothing is posted.
        val membershipJson = PreferenceStore.store.getFromStore(Constant.Key.MEMBERSHIP)
        var battleStepInfo: MembershipInfo? = null
        if (membershipJson != null) {
            try {
                // The nullable serializer lets a stored JSON null decode to null, and either
                // caught exception is reported and leaves the value null.
                battleStepInfo = DateSerializerModule.json.decodeFromString(MembershipInfo.serializer().nullable, membershipJson)
            } catch (e: SerializationException) {
                ErrorReporter.reportSerializationError(
                    ErrorReporter.buildMessage("Failed to deserialize ", MembershipInfo::class.java, " object from JSON >> ", membershipJson, " <<: "),
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                ErrorReporter.reportIllegalArgument(
                    ErrorReporter.buildMessage("Failed to deserialize ", MembershipInfo::class.java, " object from JSON >> ", membershipJson, " <<: "),
                    e,
                    LogCategory.Util
                )
            }
        }
        // Only a decoded non-null value is posted, so a missing or unreadable cache leaves
        // MembershipRepository.membership without an initial value.
        if (battleStepInfo != null) {
            Logger5.info(LogCategory.Membership, "Post initial membership status = %s", battleStepInfo.paymentType)
            MembershipRepository.membership.postValue(battleStepInfo)
        }
    }

    /**
     * Check if app user config features are enabled.
     */
    @JvmStatic
    fun isAppUserEnabled(): Boolean {
        // Reads the copy that fetchUserDiagnostics cached, so this check makes no network call.
        val cached = PreferenceStore.store.getFromStore(Constant.Key.APP_USER_CONFIG)
        var config: UserConfigResponse? = null
        if (cached != null) {
            try {
                config = DateSerializerModule.json.decodeFromString(UserConfigResponse.serializer().nullable, cached)
            } catch (e: SerializationException) {
                ErrorReporter.reportSerializationError(
                    ErrorReporter.buildMessage("Failed to deserialize ", UserConfigResponse::class.java, " object from JSON >> ", cached, " <<: "),
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                ErrorReporter.reportIllegalArgument(
                    ErrorReporter.buildMessage("Failed to deserialize ", UserConfigResponse::class.java, " object from JSON >> ", cached, " <<: "),
                    e,
                    LogCategory.Util
                )
            }
        }
        // Returns false when the cache is missing, fails to decode, or has null features or a null
        // flag.
        return config?.features?.ffiEnabled ?: false
    }

    /**
     * Logout - clears all session data.
     */
    @JvmStatic
    fun logout(error: NetworkError?) {
        // A non-null error marks a forced logout, for example from refreshAccessToken, and a null
        // error marks a plain logout.
        Logger5.trace(logCategory, "onUserLoggedOut")

        // Clear stored data
        PreferenceStore.store.storeInStore(Constant.Key.MEMBERSHIP, null)
        PreferenceStore.store.storeInStore("user.id", null)
        PreferenceStore.store.storeInStore(Constant.LegacyKey.REFRESH_TOKEN, null)

        // Clear auth token
        PluginRegistry.setAuthToken(null)
        BiEventReporter.setUserId(null)
        MmkvPrefs.putMmkvValue(Constant.Key.USER_GRAYSCALE_MECHANISM_STRATEGY, null)
        // Cancel refresh timer
        refreshTimer?.cancel()
        // Resetting the flag lets syncUserInfo run again for the next login.
        isUserSynced = false
        SessionTimestamps.lastFetchTime = 0L

        // Update login status
        if (error != null) {
            loginStatus.postValue(ApiError(error))
        } else {
            loginStatus.postValue(Success(false))
        }

        // Logout is posted before currentUser is cleared, and requestTokenRefresh compares
        // authStatus.value with Logout to drop a result that arrives afterwards.
        authStatus.postValue(AccountEvent.Logout)
        currentUser = null
    }

    /**
     * Start periodic token refresh timer.
     */
    @JvmStatic
    fun startRefreshTimer(delayMillis: Long) {
        // Integer division is used only for the log line, so 90000 ms logs as 90 s.
        val delaySeconds = delayMillis / 1000L
        Logger5.info(logCategory, "startRefreshTimer delay: %d s", delaySeconds)

        // Cancelling the previous timer first keeps two timers from firing refreshes side by side.
        refreshTimer?.cancel()

        val newTimer = Timer()
        try {
            // The task first runs after delayMillis and then every 3,600,000 ms, and the new timer
            // is stored even if schedule throws.
            newTimer.schedule(AnimatedDrawableCallback(3), delayMillis, 60 * 60 * 1000L) // 1 hour
        } catch (e: Exception) {
            Logger5.error(logCategory, "startRefreshTimer fail : ${e.message}")
        }

        refreshTimer = newTimer
    }

    /**
     * Create a new user and initialize session.
     */
    suspend fun createUser(tokenResult: ValueProvider4): User {
        Logger5.debug(logCategory, "createUser")

        // The code, as a string, is the user id used for the lookup, the "user.id" preference and
        // the BI reporter.
        val database = tokenResult.code.toString()
        val accessToken = tokenResult.label

        // Get user creation service
        val creationService = userCreationService
        val existingUser = QueryExecutor.execute(
            FlowWrapper(
                RemoteFetchRequest(database, 7),
                creationService.database
            )
        )

        Logger5.info(logCategory, "Save refresh token")
        // Date().time is the current epoch time in milliseconds.
        lastRefreshTime = Date().time

        // The name field holds the refresh token that refreshAccessToken reads back later.
        PreferenceStore.store.storeInStore(Constant.LegacyKey.REFRESH_TOKEN, tokenResult.name)
        PreferenceStore.store.storeInStore("user.id", database)
        BiEventReporter.setUserId(database)
        var user = existingUser.loadSuspend<User?>()
        // Both branches take loginMethod from label and set currentUser; a new record posts
        // Created and an existing one posts Initialized.
        if (user == null) {
            Logger5.info(logCategory, "creating new user:%s", database)
            user = User()
            user.setUserId(database)
            user.loginMethod = accessToken
            currentUser = user
            BiEventReporter.setUserId(user.userId)
            authStatus.postValue(AccountEvent.Created)
        } else {
            Logger5.info(logCategory, "fetch existing user:%s success", database)
            user.loginMethod = accessToken
            currentUser = user
            BiEventReporter.setUserId(user.userId)
            authStatus.postValue(AccountEvent.Initialized)
        }

        // Set auth token in network
        PluginRegistry.setAuthToken(tokenResult.description)
        loginStatus.postValue(Success(true))
        // On failure the user keeps the values set above; on success the remote fields overwrite
        // them, with loginMethod replaced by groupName.
        val response = NetworkRepository().api().fetchUserMetaInfo()
        if (response is Success) {
            val remoteUser = response.value
            user.phone = remoteUser.mobileNumber
            user.email = remoteUser.nickname
            user.loginMethod = remoteUser.groupName
            user.token = remoteUser.avatar
            user.lastLoginTime = remoteUser.createdAt?.time
            user.avatarUrl = remoteUser.displayId
        }

        // Save user record
        user.save(FlowManager.getDatabaseForTable(user.javaClass))

        // The first scheduled refresh comes one hour after login, then one every hour.
        startRefreshTimer(60 * 60 * 1000L) // 1 hour
        // The sync is launched without waiting, so createUser returns before it finishes.
        DefaultDispatchers.scope.launch {
            syncUserInfo()
        }

        return user
    }

    /**
     * Fetch user diagnostics/configuration.
     */
    suspend fun fetchUserDiagnostics(): UserConfigResponse? {
        Logger5.debug(logCategory, "fetchUserDiagnostics")
        // Fetches the user config entries from userApi.
        val result = userApi.getEntries()

        // Only a Success rewrites the cache; if encoding fails, null is stored, which is the same
        // call logout uses to clear a key.
        if (result is Success) {
            val userConfig = result.value
            // Cache user config
            val serializerModule = DateSerializerModule.json
            PreferenceStore.store.storeInStore(
                Constant.Key.APP_USER_CONFIG,
                try {
                    serializerModule.encodeToString(UserConfigResponse.serializer(), userConfig)
                } catch (e: SerializationException) {
                    FMLLog.reportWithDetail("Failed to serialize ", UserConfigResponse::class.java, " object to JSON: ", e, LogCategory.Util)
                    null
                } catch (e: IllegalArgumentException) {
                    FMLLog.reportIllegalArgument("Failed to serialize ", UserConfigResponse::class.java, " object to JSON: ", e, LogCategory.Util)
                    null
                }
            )
        }

        // The result is read back from the cache instead of being taken from the response. A
        // failed fetch therefore returns the earlier cached config, or null when none exists.
        val cached = PreferenceStore.store.getFromStore(Constant.Key.APP_USER_CONFIG)
        var config: UserConfigResponse? = null
        if (cached != null) {
            try {
                config = DateSerializerModule.json.decodeFromString(UserConfigResponse.serializer().nullable, cached)
            } catch (e: SerializationException) {
                ErrorReporter.reportSerializationError(
                    ErrorReporter.buildMessage("Failed to deserialize ", UserConfigResponse::class.java, " object from JSON >> ", cached, " <<: "),
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                ErrorReporter.reportIllegalArgument(
                    ErrorReporter.buildMessage("Failed to deserialize ", UserConfigResponse::class.java, " object from JSON >> ", cached, " <<: "),
                    e,
                    LogCategory.Util
                )
            }
        }
        return config
    }

    /**
     * Refresh user's access token.
     */
    suspend fun refreshAccessToken() {
        // Concurrent callers return at once while a refresh is in progress. The flag is cleared
        // once the whole result has been handled or the refresh has ended early.
        if (AuthManager.isRefreshing) return

        // Logs under a local copy of the Auth category.
        val logCategory2 = LogCategory.Auth
        Logger5.trace(logCategory2, "refreshAccessToken")

        // The flag is set just before the try, so the finally clears it after a normal finish, a
        // thrown exception or a cancellation.
        AuthManager.isRefreshing = true
        try {

        // Get refresh token
        var cachedToken = PreferenceStore.store.getFromStore(Constant.LegacyKey.REFRESH_TOKEN)
        // Reads a global setting with an empty default, and a non-empty value takes the place of
        // the stored refresh token.
        val overrideToken = UnknownFieldHandler.getGlobalSetting("", Constant.LegacyKey.REFRESH_TOKEN.value) as String

        if (overrideToken.isNotEmpty()) {
            Logger5.debug(logCategory2, "Override refresh token")
            Logger5.warning(logCategory2, "use 'adb shell settings put global \"user.refresh_token\" \\\"\\\"' to clear the debug override")
            cachedToken = overrideToken
        }

        // With no stored token, a synthetic ApiError carrying AuthFailure is built, so it goes
        // through the same error handling as a server reply.
        val tokenResult = if (cachedToken == null) {
            Logger5.debug(logCategory2, "No refresh token found! User needs to login again!")
            val error = ApiErrorInfo(AuthError.AuthFailure, null)
            ApiError(error)
        } else {
            // Returns null when logout happened while the request was retrying.
            requestTokenRefresh(cachedToken)
        }

        when (tokenResult) {
            is Success -> {
                // Success - update tokens
                lastRefreshTime = Time.now()
                // The cast throws if the success value is not a LoginResponse.
                val loginResponse = tokenResult.value as LoginResponse

                // Store new refresh token
                PreferenceStore.store.storeInStore(Constant.LegacyKey.REFRESH_TOKEN, loginResponse.refreshToken)
                PluginRegistry.setAuthToken(loginResponse.accessToken)
                loginStatus.postValue(Success(true))
                // This call runs while isRefreshing is still true, so concurrent calls keep
                // returning early until the secrets step ends.
                AuthManager.refreshSdkSecrets()
            }
            is ApiError -> {
                when {
                    // Check if it's an auth error
                    tokenResult.isAuthError() || tokenResult.value is ServerError -> {
                        logout(tokenResult.value)
                    }
                    else -> {
                        Logger5.warnFormat(logCategory2, "Ignore auth error: %s", tokenResult)
                    }
                }
            }
            // Null means the user logged out while the refresh was running, so there is nothing to
            // do.
            null -> {}
            else -> TODO("Unexpected result: $tokenResult")
        }

        } finally {
            AuthManager.isRefreshing = false
        }
    }

    /**
     * Update user information.
     */
    suspend fun updateUser(loginMethod: String) {
        // Without a current user the method returns before any network call.
        val user = AuthManager.currentUser ?: return

        // Fetch user meta info
        val response = NetworkRepository().api().fetchUserMetaInfo()
        // On failure the user is neither changed nor saved; on success loginMethod comes from the
        // argument rather than the response, and avatarUrl is left as it was.
        if (response is Success) {
            val meta = response.value as UserMetaInfoResponse
            user.apply {
                this.phone = meta.mobileNumber
                this.email = meta.nickname
                this.loginMethod = loginMethod
                this.token = meta.avatar
                this.lastLoginTime = meta.createdAt?.time
            }
            user.save(FlowManager.getDatabaseForTable(User::class.java))
        }
    }

    /**
     * Refresh SDK secrets.
     */
    suspend fun refreshSdkSecrets() {
        // Check for missing vendor secrets
        val vendorTypes = VendorType.values()
        // A vendor counts as missing when its stored secret is null or empty.
        val missingSecrets = vendorTypes.filter { vendor ->
            HashUtils.isNullOrEmpty(AppConfig.getVendorSdkSecret(vendor))
        }

        // Fetch missing secrets
        for (vendorType in missingSecrets) {
            // One request is made per missing vendor, and vendors whose request fails stay missing
            // until the next call.
            val secrets = configApi.fetchByList(vendorType.toString())
            if (secrets is Success) {
                AppConfig.setVendorSdkSecret(vendorType, (secrets.value as SecretKeyResponse).secret)
            }
        }

        // Check TTS token expiry (8 hours before = 28800 seconds)
        val ttsConfig = AppConfig.getAliyunTtsData()
        // Current time in seconds, to compare with expireTime.
        val currentTimeSeconds = Date().time / 1000
        val expiryTime = ttsConfig?.expireTime ?: 0L
        // With no TTS data, expiryTime is 0 and the result is strongly negative; with expiry 3600
        // s from now the result is 3600.
        val remainingSeconds = (expiryTime - currentTimeSeconds).toInt()

        // If token expires in less than 8 hours, refresh it
        if (remainingSeconds < 28800) {
            val ttsResponse = userApi.getTtsToken()
            if (ttsResponse is Success) {
                AppConfig.setAliyunTtsToken(ttsResponse.value)
            }
        }
    }

    /**
     * Request token refresh with given refresh token.
     */
    suspend fun requestTokenRefresh(refreshToken: String): ApiResult<*>? {
        // Counts attempts for the log line only.
        var retryCount = 0
        var result: ApiResult<*>? = null

        // The loop has no upper bound: each ConnectionError waits 5 s and tries again, and any
        // other result ends the loop.
        while (true) {
            retryCount++
            result = NetworkRepository().api().refreshToken("BEARER $refreshToken")

            Logger5.info(
                logCategory,
                "[%d] Refresh token %s",
                retryCount,
                result
            )

            // Retry only on connection error
            if (result is ApiError && result.value is ConnectionError) {
                Logger5.debug(logCategory, "Connection error waiting for 5sec to refresh again.")
                // delay suspends, so cancelling the calling coroutine ends the retry loop.
                delay(5000L)
            } else {
                break
            }
        }

        // Check if user logged out
        if (authStatus.value == AccountEvent.Logout) {
            Logger5.debug(logCategory, "User logged out. Stop refreshing the token")
            return null
        }

        return result
    }

    /**
     * Sync user membership status and daily allowance.
     */
    suspend fun syncUserInfo() {
        Logger5.debug(logCategory, "syncUserInfo")

        // Once set to true, the flag stays true until logout.
        if (isUserSynced) {
            return
        }

        // Fetch membership status
        val membership = MembershipRepository.fetchMembershipStatus()

        // A null membership skips the allowance sync, but the Synced event is still posted.
        if (membership != null) {
            // Sync daily allowance for the membership's user type
            MembershipRepository.syncDailyAllowanceRequest(membership.userType)
        }

        // Publish synced event
        val loginStatus = AccountEvent.Synced
        // The local name shadows the loginStatus property; the event goes to authStatus.
        authStatus.postValue(loginStatus)
        // The flag is set only after the post, so if the fetch throws, the flag stays false and a
        // later call tries again.
        isUserSynced = true
    }

}
