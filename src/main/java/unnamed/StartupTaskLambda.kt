package unnamed

import cn.net.shoot.sharetracesdk.ShareTrace
import com.rennovel.matcher.MatcherNativeBridge
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.PageVisit
import com.rennovel.vlogger.android.util.Constant.Key
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.suspendCoroutine

internal class StartupTaskLambda(
    private val taskIndex: Byte,
    private var enabled: Boolean = false,
) {

    /**
     * Dispatches on taskIndex to one startup action and returns its result. Most branches return
     * Unit. Indices 7, 8 and 15 hand back the input as a Boolean. Indices 3, 14, 24 and the
     * fallback return values from a callback or the network. Input is read only by 7, 8, 15 and
     * 19.
     */
    suspend fun run(input: Any?): Any? {
        return when (taskIndex.toInt()) {
            0 -> {
                AiAvatarTaskPoller.pollAiAvatarTasks()
                Unit
            }

            1 -> {
                // The whole block is skipped when the client config or its diagnostics section is
                // null, so the logging settings keep their current values.
                AuthManager.fetchClientConfig()?.diagnostics?.let { diagnostics ->
                    val enable = diagnostics.enabled
                    Logger.error(
                        AnalyticsTracker.logTag,
                        "onDiagnosticsRequest %b",
                        enable
                    )
                    AnalyticsTracker.logCategory = diagnostics.logUploadEnabled
                    val logLevel = diagnostics.logLevel
                    // Only a positive remote level that is lower than the current one is applied.
                    // For example, a current level of 5 with a remote 3 becomes 3, while a remote
                    // 0 leaves the level unchanged. The native matcher below receives the remote
                    // value in every case, including 0.
                    if (logLevel > 0 && LogUtil.logLevel > logLevel) {
                        LogUtil.applyLogLevel(logLevel)
                    }
                    MatcherNativeBridge.nativeSetLogLevel(logLevel)
                    if (enable) {
                        AppFlags.diagnostics = true
                        // With diagnostics on, the level is capped at 3 even if the remote value
                        // was higher. The upload is launched on the app scope, so this task
                        // returns without waiting for it.
                        if (LogUtil.logLevel > 3) {
                            LogUtil.applyLogLevel(3)
                        }
                        HttpLogging.interceptor.level = 4
                        AppCoroutines.appScope.launch(Dispatchers.IO) {
                            DiagnosticsUploader.upload()
                        }
                    }
                }
                Unit
            }

            2 -> {
                delay(2000)
                // Remote config may only be parsed into @Serializable types
                if (AppFlags.debug) {
                    val type = String::class.java
                    val name = type.name
                    if (!type.isPrimitive && type != String::class.java
                        && !name.startsWith("java.") && !name.startsWith("kotlin.")
                        && !type.isAnnotationPresent(Serializable::class.java)
                    ) {
                        error("\u6570\u636e\u7c7b String \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01")
                    }
                }
                // A missing key yields null and skips decoding. Only SerializationException and
                // IllegalArgumentException are caught and logged. Either one leaves remoteEvents
                // null, so the defaults below are used.
                val json = RemoteConfig.store().getString("bi_long_term_support_events")
                var remoteEvents: List<String>? = null
                if (json != null) {
                    try {
                        remoteEvents = AppJson.json.decodeFromString(ListSerializer(String.serializer()), json)
                    } catch (e: SerializationException) {
                        LogHelper.logSerializationFailure(
                            LogHelper.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
                            e,
                            LogTag.Util
                        )
                    } catch (e: IllegalArgumentException) {
                        LogHelper.logArgumentFailure(
                            LogHelper.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
                            e,
                            LogTag.Util
                        )
                    }
                }
                // Fall back to the built-in event list when the remote one is missing
                val events: Collection<String> = remoteEvents ?: AnalyticsTracker.defaultLongTermEvents.toList()
                // A remote "[]" decodes to an empty list, not null. It therefore bypasses the
                // fallback and fails this check, leaving the existing support-event set untouched.
                if (events.isNotEmpty()) {
                    Logger.d(BiEventReporter.logTag, "setLongTermSupportEvents: $events")
                    val supportEvents = BiEventReporter.longTermSupportEvents
                    // Clearing before adding replaces the set's contents instead of merging with
                    // earlier events.
                    supportEvents.clear()
                    supportEvents.addAll(events)
                }
                Unit
            }

            3 -> {
                // Suspends until the install-trace callback resumes the continuation and returns
                // whatever value it resumes with. If the callback never fires, this task never
                // completes.
                suspendCoroutine { continuation ->
                    ShareTrace.getInstallTrace(InstallTraceCallback(continuation))
                }
            }

            4 -> {
                // Waits two seconds before running the deferred startup work.
                delay(2000)
                DeferredStartup.run()
                Unit
            }

            5 -> {
                // runCatching swallows any failure from the icon request, so a network error
                // leaves the current icon choice unchanged.
                runCatching {
                    val name = NetworkRepository().getPreferredAppIcon()
                    if (name != null) {
                        // Names that fail validation are ignored. A valid "anniversary" selects
                        // the Anniversary alias, and any other valid name selects Default.
                        if (IconNameValidator.isValid(name)) {
                            Logger.error(
                                LogTag.Service,
                                "getPreferredAppIcon = %s",
                                name
                            )
                            AppIconSwitcher.setNextComponent(
                                if (name == "anniversary") IconAlias.Anniversary else IconAlias.Default
                            )
                        }
                        Unit
                    } else {
                        null
                    }
                }
                Unit
            }

            6 -> {
                // The fetched token may be null. In that case every task below gets empty-string
                // keys, and the log reports false.
                AliOssTokenGuard.token = NetworkRepository().fetchOssToken()
                // Rewrites the credentials of every task in every open upload session, so uploads
                // already queued pick up the new token. Each task also gets a fresh credential
                // provider built from the same values.
                for (session in AliOssTokenGuard.uploadSessions) {
                    for (task in session.tasks) {
                        val credentials = task.credentials
                        val token = AliOssTokenGuard.token
                        val accessKeyId = token?.accessKeyId ?: ""
                        credentials.accessKeyId = accessKeyId
                        val accessKeySecret = token?.accessKeySecret ?: ""
                        credentials.accessKeySecret = accessKeySecret
                        val securityToken = token?.securityToken ?: ""
                        credentials.securityToken = securityToken
                        task.credentialProvider = OssCredentialProvider(
                            2,
                            credentials.endpoint,
                            accessKeyId,
                            accessKeySecret,
                            securityToken,
                            credentials.bucketName
                        )
                    }
                }
                Logger.d(
                    AliOssTokenGuard.logTag,
                    "oss upload token refreshed success : " + (AliOssTokenGuard.token != null)
                )
                Unit
            }

            7 -> {
                // Returns the input unchanged. It throws if the input is null or not a Boolean,
                // and indices 8 and 15 behave the same way.
                input as Boolean
            }

            8 -> {
                input as Boolean
            }

            9 -> {
                runCatching {
                    // Fetches location only when nothing is cached yet. Afterwards the country
                    // info is applied to the BI reporter whether or not a location was found.
                    GeoLocation.cached = GeoLocation.cached ?: GeoLocation.singleFlight.run { GeoLocation.fetch() }
                    BiEventReporter.applyCountryInfo()
                    val country = GeoLocation.cached?.country
                    // The profile is reported only when both a country and a user id are known.
                    // Any exception in this branch is absorbed by runCatching.
                    if (country != null && BiEventReporter.userId != null) {
                        UserProfileReporter.report(AnalyticsTracker.userProfile, null, country, 3)
                        Unit
                    } else {
                        null
                    }
                }
                Unit
            }

            10 -> {
                // Index 22 performs the same sync.
                VloggerLoginProgress.sync()
                Unit
            }

            11 -> {
                TalkingPhotoRepository.taskStore.load()
                Unit
            }

            12 -> {
                TalkingPhotoRepository.pollTalkingPhotoTasks()
                Unit
            }

            13 -> {
                // The clearing call is passed as a block to the expiry task rather than invoked
                // here directly.
                NotificationCenter.expiryTask.run { NotificationCenter.clearNotificationExpire() }
                Unit
            }

            14 -> {
                // Returns the token request's result directly to the caller.
                NotificationCenter.apiService.value.getOssToken()
            }

            15 -> {
                input as Boolean
            }

            16 -> {
                ProhibitedWords.load()
                Unit
            }

            17 -> {
                TalkingPhotoTasks.pollTasks()
                Unit
            }

            18 -> {
                BackgroundManagerProvider.instance.value.initialize()
                Unit
            }

            19 -> {
                // Persists the caller's Boolean as the disclaimer-checked setting. It throws if
                // the input is null or not a Boolean.
                SettingsStore.put(Key.TALKING_PHOTO_IMAGE_SELECT_DISCLAIMER_CHECKED, input as Boolean)
                Unit
            }

            20 -> {
                MembershipAgreement.fetch()
                Unit
            }

            21 -> {
                delay(2000)
                DeferredSetup.run()
                Unit
            }

            22 -> {
                VloggerLoginProgress.sync()
                Unit
            }

            // Reports that the voice sample authorization popup was shown
            23 -> {
                // enabled is read only here, so with the default false this branch does nothing.
                // The repository is initialised first, then its latest state is promoted to
                // published and saved before the event is sent.
                if (enabled) {
                    val repository = VoiceAuthHolder.repository
                    repository.init()
                    repository.publishedState = repository.latestState
                    repository.saveToStore()
                    val event = PageVisit("TeleprompterVoiceSampleAuthPopupShow")
                    // The same page-visit event goes to both the analytics tracker and the BI
                    // reporter.
                    AnalyticsTracker.reportPageVisit(event)
                    BiEventReporter.sendEvent(event, PageVisit::class.java)
                }
                Unit
            }

            24 -> {
                // Returns the available points on an ApiSuccess result and null on any other
                // result. The payload is cast to VloggerPoints without a check.
                val result = NetworkRepositoryHolder.instance.value.api().getVlogerPoints()
                if (result is ApiSuccess<*>) {
                    val points = result.data as VloggerPoints
                    Logger.d(
                        LogTag.Membership,
                        "get vlogger points success : ${points.availablePoint}"
                    )
                    points.availablePoint
                } else {
                    null
                }
            }

            else -> {
                // Any index not listed above, including negative byte values, falls through to an
                // account query whose result is returned.
                NetworkRepository().api().queryAccount()
            }
        }
    }
}
