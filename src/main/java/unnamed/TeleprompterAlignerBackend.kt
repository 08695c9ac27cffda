/*
 * Chooses the teleprompter aligner backend and the Cantonese detection setting from three sources:
 * a remote feature-flag string, the last usable copy of that string kept in MMKV, and a developer
 * override. fetchBackendConfig reads the flag, persists it, sets remoteBackend and then calls
 * refreshBackend. refreshBackend caches the result of resolveBackend in currentBackend. Each read
 * tries the remote string before the persisted copy.
 */
package unnamed

object TeleprompterAlignerBackend {
    
    val logCategory = LogCategory.Script

    @Volatile
    var remoteBackend: String? = null

    @Volatile
    var currentBackend: ResolvedAlignerBackend? = null

    /**
     * The persisted string is parsed only when the remote one yields null. No payload, no field, a
     * JSON null, a string or a non-boolean value all give true, and the last two also log a
     * warning.
     */
    fun isCantoneseDetectionEnabled(): Boolean {
        val remote = remoteBackend
        val persisted = readPersistedBackend()
        val cantoneseDetectionEnabled = (AppHelpers.parseRequest(remote)
            ?: AppHelpers.parseRequest(persisted))?.cantoneseDetectionEnabled ?: return true
        if (cantoneseDetectionEnabled is JsonNullValue) {
            return true
        }
        val primitive = (cantoneseDetectionEnabled as? JsonValue)?.takeIf { !it.isString() }
        val booleanOrNull = primitive?.let { JsonPrimitives.asBoolean(it) }
        if (booleanOrNull == null) {
            Logger5.warn(
                LogCategory.Script,
                "cantonese_detection_enabled is not a boolean (%s); treating it as true",
                cantoneseDetectionEnabled
            )
            return true
        }
        return booleanOrNull
    }

    fun buildAlignerConfig(): AlignerConfig {
        val remote = remoteBackend
        val persisted = readPersistedBackend()
        return AppStoreUtils.parseShadowMode(remote, persisted)
    }

    /**
     * An absent key reads as the empty default, so both an absent key and a stored empty string
     * give null.
     */
    fun readPersistedBackend(): String? {
        val mmkvValue = getMmkvValue(
            "com.rennovel.vlogger.teleprompter_aligner_backend_persisted_config",
            ""
        ) as String
        return if (mmkvValue.length > 0) mmkvValue else null
    }

    /**
     * Logs only when the newly resolved backend differs from the cached one.
     */
    fun refreshBackend() {
        val d9b1 = resolveBackend()
        val c = currentBackend
        currentBackend = d9b1
        if (c != d9b1) {
            Logger5.info(
                logCategory,
                "Teleprompter aligner backend = %s (source %s)",
                d9b1!!.backend.name,
                d9b1.source.label
            )
        }
    }

    /**
     * A failed read is handled as a null payload. Only a ConfigSuccess is persisted. An invalid
     * payload is logged with its length (0 for null) and is still stored in remoteBackend. Any
     * other parse result is reported and changes no state.
     */
    fun fetchBackendConfig() {
        val rawValue = try {
            FeatureFlags.instance.config()
                .getString("teleprompter_aligner_backend")
        } catch (e: Exception) {
            Logger5.warn(
                logCategory,
                "aligner backend: failed to read Shiply config: %s",
                e.toString()
            )
            null
        }
        when (val q = AppHelpers.parseSettings(rawValue)) {
            is ConfigSuccess -> {
                setMmkvValue(
                    "com.rennovel.vlogger.teleprompter_aligner_backend_persisted_config",
                    rawValue
                )
            }

            is InvalidResult2 -> {
                Logger5.warn(
                    logCategory,
                    "aligner backend: unusable payload (%s), len=%d",
                    q.reason,
                    rawValue?.length ?: 0
                )
            }

            ConfigEmpty -> {}
            else -> {
                ErrorReporter2.report()
                return
            }
        }
        remoteBackend = rawValue
        refreshBackend()
    }

    /**
     * Order of precedence is developer override, then a successful remote payload, then a
     * successful persisted payload, then the default. An invalid remote payload without
     * fallBackToPersisted stops at the default, and an unrecognised remote result is reported and
     * gives null.
     */
    fun resolveBackend(): ResolvedAlignerBackend? {
        var override = if (DeviceSettings2.initialized) {
            getMmkvValue("dev.teleprompter.aligner.backend", "") as String
        } else {
            null
        }
        val b = remoteBackend
        val s1 = readPersistedBackend()
        val currentUser = AuthManager.currentUser
        val a: String? = currentUser?.userId

        val fjd1 = BackendOverrides.findOverride(override)
        if (fjd1 != null) {
            return ResolvedAlignerBackend(fjd1, BackendSource.DevOverride)
        }

        // Lazy so that ActionDispatcher5 runs only when a successful payload needs its language
        // resolved, and at most once.
        val lazyConfig = lazy {
            val remoteBackend = b
            ActionDispatcher5(remoteBackend, s1, 6).invoke()
        }
        val q = AppHelpers.parseSettings(b)
        if (q is ConfigSuccess) {
            val p = q
            val d9b2 = p.resolver.resolve(
                p.backend,
                BackendSource.Remote,
                a,
                lang = AppStoreUtils.resolveLanguage(p, lazyConfig.value as AlignerConfig),
                p.kestrelModelVersion,
                p.kestrelModelVersions
            )
            return d9b2
        }

        if (q is InvalidResult2) {
            if (!q.fallBackToPersisted) {
                return ResolvedAlignerBackend(AlignerBackend.Default, BackendSource.Default)
            }
        } else if (q != ConfigEmpty) {
            ErrorReporter2.report()
            return null
        }

        val q1 = AppHelpers.parseSettings(s1)
        if (q1 is ConfigSuccess) {
            val p = q1
            return p.resolver.resolve(
                p.backend,
                BackendSource.Persisted,
                a,
                lang = AppStoreUtils.resolveLanguage(p, lazyConfig.value as AlignerConfig),
                p.kestrelModelVersion,
                p.kestrelModelVersions
            )
        }
        return ResolvedAlignerBackend(AlignerBackend.Default, BackendSource.Default)
    }
}
