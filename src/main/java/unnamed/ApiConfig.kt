/*
 * Holds the app's network setup as one process-wide object. The server environment is fixed once,
 * when the object initializes. applyServerConfiguration then picks a ServerConfiguration for that
 * environment and derives the academy, API and BI endpoints from it. It must run before
 * serverConfiguration, the endpoints or apiBaseUrl are read, because those lateinit fields throw
 * until it assigns them. Service clients are built lazily on first use, and setAuthToken feeds the
 * shared AuthTokenInterceptor.
 */
package unnamed

object ApiConfig {
    private val logCategory = LogCategory.Network
    private val authTokenInterceptor = AuthTokenInterceptor()
    val trackerHolder = TrackerHolder(SpiderTrackerUploader())
    /**
     * A saved "com.rennovel.server.env" value wins over the device setting, which defaults to
     * "production". An unmatched key resolves to Production.
     */
    private val environment: ServerEnvironment = run {
        // The cast throws ClassCastException if the stored value is not a String.
        val mmkvValue = MmkvPrefs.getMmkvValue(
            "com.rennovel.server.env",
            DeviceSettings2.getSettingOrDefault(
                "production",
                "com.rennovel.server.env"
            )
        ) as String
        ServerEnvironment.values().firstOrNull { it.key == mmkvValue } ?: ServerEnvironment.Production
    }
    /**
     * Only applyServerConfiguration writes these fields, and each call overwrites them.
     */
    private lateinit var serverConfiguration: ServerConfiguration
    private lateinit var academyServerUrl: HexDigits
    private lateinit var apiServerEndPoint: HexDigits
    lateinit var biServerEndPoint: HexDigits
    var envOverride: ServerEnvOverride? = null
    val binaryMediaType: MimeType = MimeTypes.parse("binary/octet-stream")
    val jsonMediaType: MimeType = MimeTypes.parse("application/json; charset=UTF-8")
    var fallbackValue: String = ""
    /**
     * Each service is created on first access to its value. lazy without a mode is synchronized,
     * so concurrent first calls share one instance.
     */
    val firstServiceLazy = lazy(ServiceFactory(21))
    private val apiServiceLazy = lazy(ServiceFactory(22))
    val thirdServiceLazy = lazy(ServiceFactory(23))
    private val downloadServiceLazy = lazy(ServiceFactory(24))
    val fifthServiceLazy = lazy(ServiceFactory(25))
    val pendingCallbacks = ArrayList<Any>()
    fun applyServerConfiguration(configs: ServerConfigurations) {
        val scheme: String
        // This branches on the ordinal, so reordering ServerEnvironment changes which config and scheme
        // apply. Only ordinal 0 uses http. Ordinals 1 and 4 fall back to defaultConfig when their
        // own config is null.
        when (environment.ordinal) {
            0 -> {
                this.serverConfiguration = configs.defaultConfig
                scheme = "http"
            }

            1 -> {
                this.serverConfiguration = configs.optionalConfig ?: configs.defaultConfig
                scheme = "https"
            }

            2 -> {
                this.serverConfiguration = configs.secondaryConfig
                scheme = "https"
            }

            4 -> {
                this.serverConfiguration = configs.extraConfig ?: configs.defaultConfig
                scheme = "https"
            }

            else -> {
                // Reached by ordinal 3 and by any ordinal above 4.
                this.serverConfiguration = configs.standardConfig
                scheme = "https"
            }
        }
        // Only the academy and web portal URLs get withLanguageParam; the API and BI endpoints are
        // used as parsed.
        this.academyServerUrl =
            UrlBuilder().parse(null, serverConfiguration.academyServerUrl).build().withLanguageParam()
        this.apiServerEndPoint =
            UrlBuilder().parse(null, serverConfiguration.apiServerUrl).build()
        this.biServerEndPoint =
            UrlBuilder().parse(null, serverConfiguration.biServerUrl).build()
        val webPortalUrl =
            UrlBuilder().parse(null, serverConfiguration.webPortalUrl).build().withLanguageParam()
        // Device settings can override the academy and API hosts. An empty string, which is the
        // default, leaves the configured URL in place.
        val str = DeviceSettings2.getSettingOrDefault(
            "",
            "com.rennovel.vlogger.h5_host"
        ) as String
        val str2 = DeviceSettings2.getSettingOrDefault(
            "",
            "com.rennovel.vlogger.api_host"
        ) as String
        if (str.isNotEmpty()) {
            // The override keeps the scheme chosen for the environment but is built from just that
            // scheme and the host, so any path in the configured URL is not carried over.
            this.academyServerUrl =
                UrlBuilder().scheme(scheme).host(str).build().withLanguageParam()
        }
        if (str2.isNotEmpty()) {
            this.apiServerEndPoint = UrlBuilder().scheme(scheme).host(str2).build()
        }
        val tag = this.logCategory
        Logger5.d(tag, "=======================================================")
        Logger5.e(
            tag,
            "apiServerHost = %s academyUrlHost = %s",
            this.apiServerEndPoint,
            this.getAcademyServerUrl()
        )
        Logger5.d(tag, "=======================================================")
    }

    val isProduction get() = this.environment == ServerEnvironment.Production

    fun getAcademyServerUrl() = academyServerUrl

    /**
     * trimEnd drops every trailing slash, so an endpoint ending in "/v1//" yields a base URL
     * ending in "/v1".
     */
    val apiBaseUrl: String get() = apiServerEndPoint.url.trimEnd('/')

    /**
     * This is backed by downloadServiceLazy, not apiServiceLazy. The cast throws if that factory
     * produces something other than a CacheService.
     */
    val apiService: CacheService get() = this.downloadServiceLazy.value as CacheService

    fun getServerConfiguration() = this.serverConfiguration

    /**
     * Forces apiServiceLazy and casts its instance to AppApiService.
     */
    val userSession get() = this.apiServiceLazy.value as AppApiService

    fun setAuthToken(token: String?) {
        val interceptor = this.authTokenInterceptor
        val latch = interceptor.authLatch
        val logTag = AuthTokenInterceptor.LOG_TAG
        // The token is stored before the latch changes, so anything released by open() already
        // finds it set. A null token closes the latch instead.
        interceptor.authToken = token
        if (token != null) {
            Logger5.d(logTag, "Set new auth token")
            latch.open()
        } else {
            Logger5.d(logTag, "Delete auth token")
            latch.close()
        }
    }
}
