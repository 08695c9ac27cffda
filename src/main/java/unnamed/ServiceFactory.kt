package unnamed

import android.os.Build

import com.rennovel.vlogger.android.bi.WeChatAuthorizationOutcome
import com.rennovel.vlogger.android.bi.WeChatAuthorizationResult
import com.rennovel.vlogger.android.bi.WeChatAuthorizationScene
import com.rennovel.vlogger.android.bi.WeChatBindingClick
import com.rennovel.vlogger.android.bi.WeChatBindingScene
import com.rennovel.vlogger.android.bi.aiavatar.VoiceOverLanguageConfirmClick
import com.rennovel.vlogger.android.entity.VoiceControlCommand
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthStatusAfter
import com.rennovel.vlogger.wxapi.WXPayEntryActivity

import java.util.Objects
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

// Provides serializers and network services, selected by kind
class ServiceFactory(
    val kind: Byte
) : Function0<Any?> {

    /**
     * Known kinds run from 0 to 26. Serializers, clients and services built here are new on every
     * call, so callers that need one shared instance must keep it.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Reading the companion makes the owning class initialize before the serializer is
                // built; the value itself is not used.
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            1 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            2 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            3 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            4 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            5 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            6 -> {
                val companion = VoiceOverLanguageConfirmClick.Companion
                return SetSerializer(ElementSerializer.INSTANCE)
            }
            7 -> {
                val companion = VoiceOverLanguageConfirmClick.Companion
                return ListSerializer(ElementSerializer.INSTANCE)
            }
            8 -> {
                // Names line up by position with values(), so their order must follow the enum's
                // declaration order. There is one name and one null annotation slot for each of
                // the three entries.
                return CollectionHelpers.createEnumDescriptor(
                    "com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource",
                    VoiceSampleAuthSource.values(),
                    arrayOf("popup", "settings", "voice_sample_auth_page"),
                    arrayOf<Array<Annotation>?>(null, null, null)
                )
            }
            9 -> {
                return VoiceSampleAuthStatusAfter.createSerializer()
            }
            10 -> {
                // Reading this property initializes its class first; only the session is returned.
                val category = WXPayEntryActivity.paymentLogCategory
                return ApiConfig.getUserSession()
            }
            11 -> {
                return ListSerializer(ItemSerializer.INSTANCE)
            }
            12 -> {
                return WeChatAuthorizationOutcome.createSerializer()
            }
            13 -> {
                val companion = WeChatAuthorizationResult.Companion
                return SetSerializer(ElementSerializer.INSTANCE)
            }
            14 -> {
                val companion = WeChatAuthorizationResult.Companion
                return WeChatAuthorizationScene.Companion.serializer()
            }
            15 -> {
                val companion = WeChatAuthorizationResult.Companion
                return WeChatAuthorizationOutcome.Companion.serializer()
            }
            16 -> {
                return WeChatAuthorizationScene.createSerializer()
            }
            17 -> {
                val companion = WeChatBindingClick.Companion
                return SetSerializer(ElementSerializer.INSTANCE)
            }
            18 -> {
                val companion = WeChatBindingClick.Companion
                return WeChatBindingScene.Companion.serializer()
            }
            19 -> {
                return WeChatBindingScene.createSerializer()
            }
            20 -> {
                return ApiConfig.getUserSession()
            }
            21 -> {
                val s = HttpClientConfig()
                // The logging interceptor is added only when DeviceSettings2 is initialized;
                // otherwise the client has no network interceptors.
                if (DeviceSettings2.initialized) {
                    val yu = LoggingInterceptor(SpiderTrackerUploader())
                    yu.level = 2
                    s.networkInterceptors.add(yu)
                }
                val t = HttpClient(s)
                return SharedComponentHub(24.toByte()).apply {
                    client = t
                    setBaseUrl(ApiConfig.biServerEndPoint)
                    converterFactories.add(ValueClassContextualSerializer())
                }.buildClient().createService(ElasticsearchApi::class.java)
            }
            22 -> {
                val endPoint = ApiConfig.apiServerEndPoint
                return SharedComponentHub(24.toByte()).apply {
                    setBaseUrl(endPoint)
                    // Throws NullPointerException with "client == null" if no shared client is
                    // set, before any service is created.
                    client = Objects.requireNonNull(ApiConfig.client, "client == null")
                    callAdapterFactories.add(AppStateManager(1.toByte()))
                    converterFactories.add(BodyConverterFactory(1.toByte()))
                    converterFactories.add(ValueClassContextualSerializer())
                }.buildClient().createService(AppApiService::class.java)
            }
            23 -> {
                val endPoint = ApiConfig.apiServerEndPoint
                return SharedComponentHub(24.toByte()).apply {
                    setBaseUrl(endPoint)
                    client = Objects.requireNonNull(ApiConfig.client, "client == null")
                    callAdapterFactories.add(AppStateManager(1.toByte()))
                    converterFactories.add(BodyConverterFactory(1.toByte()))
                    converterFactories.add(ValueClassContextualSerializer())
                }.buildClient().createService(AppService::class.java)
            }
            24 -> {
                // Each call builds its own client and disk cache, so repeated calls create
                // separate clients.
                val yu = LoggingInterceptor(SpiderTrackerUploader())
                // Uses level 4 when DeviceSettings2 is initialized, otherwise 2.
                yu.level = if (DeviceSettings2.initialized) 4 else 2
                val o1 = NetworkMetricsListener("general")
                // Every call adds another metrics entry, so ApiConfig.listeners grows each time
                // this kind is built.
                ApiConfig.listeners.add(o1.metrics)
                val s = HttpClientConfig()
                // 200 MiB disk cache
                s.cache = HttpDiskCache(AppFolders.getCacheFolder(), 209715200L)
                val vm = RequestInterceptor(4.toByte())
                // The request interceptor goes in before logging and retry; kind 25 has the same
                // chain without it.
                s.networkInterceptors.add(vm)
                s.networkInterceptors.add(yu)
                val ox = RetryInterceptor(2.toByte())
                s.networkInterceptors.add(ox)
                // The connection pool shares o1 with the metrics listener registered above.
                s.connectionPool = TimingsSerializer(8.toByte(), o1)
                val t = HttpClient(s)
                return SharedComponentHub(24.toByte()).apply {
                    client = t
                    setBaseUrlString("http://localhost/")
                    converterFactories.add(BodyConverterFactory(1.toByte()))
                    converterFactories.add(ValueClassContextualSerializer())
                }.buildClient().createService(CacheService::class.java)
            }
            // Same as kind 24, except there is no request interceptor and logging stays at level
            // 2.
            25 -> {
                val yu = LoggingInterceptor(SpiderTrackerUploader())
                yu.level = 2
                val o1 = NetworkMetricsListener("general")
                ApiConfig.listeners.add(o1.metrics)
                val s = HttpClientConfig()
                // 200 MiB disk cache
                s.cache = HttpDiskCache(AppFolders.getCacheFolder(), 209715200L)
                s.networkInterceptors.add(yu)
                val ox = RetryInterceptor(2.toByte())
                s.networkInterceptors.add(ox)
                s.connectionPool = TimingsSerializer(8.toByte(), o1)
                val t = HttpClient(s)
                return SharedComponentHub(24.toByte()).apply {
                    client = t
                    setBaseUrlString("http://localhost/")
                    converterFactories.add(BodyConverterFactory(1.toByte()))
                    converterFactories.add(ValueClassContextualSerializer())
                }.buildClient().createService(CacheService::class.java)
            }
            26 -> {
                val version = AppInfo.versionName
                val device = AppInfo.deviceInfo
                val build = AppInfo.buildNumber
                val release = Build.VERSION.RELEASE
                // For version 1.2, device "X", build 34 and release 14, the middle reads "1.2 (X;
                // build:34; Android 14)", followed by the fixed suffix.
                return CameraHelpers.buildFiveStrings("VerbalCamera/", version, " (", device, "; build:").append(build)
                    .append("; Android ").append(release).append(") okhttp/4.12.0").toString()
            }
            else -> {
                // Unknown kinds return Unit rather than null.
                return Unit
            }
        }
    }
}
