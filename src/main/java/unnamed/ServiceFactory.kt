/*
 * Builds on demand one object chosen by a kind byte: kotlinx serializers for lists, sets and enums
 * of analytics and voice types, the user session from ApiConfig, Retrofit service proxies over
 * OkHttp, or a user-agent string. Nothing here caches results, so each call to invoke repeats the
 * construction. Kinds 21, 24 and 25 also build a new HttpClient, whereas 22 and 23 share
 * ApiConfig.client. The file-level suppression allows the call to the internal
 * createMarkedEnumSerializer of kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import kotlinx.serialization.internal.createMarkedEnumSerializer
import okhttp3.Cache as HttpDiskCache
import okhttp3.OkHttpClient as HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientConfig
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

// Provides serializers and network services, selected by kind
class ServiceFactory(
    val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Kinds 0 to 5 and 7 all yield a serializer for List<String>, and kinds 6, 13 and 17
            // yield one for Set<String>.
            0 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            1 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            2 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            3 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            4 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            5 -> {
                val companion = VoiceControlCommand.Companion
                return ListSerializer(String.serializer())
            }
            6 -> {
                val companion = VoiceOverLanguageConfirmClick.Companion
                return SetSerializer(String.serializer())
            }
            7 -> {
                val companion = VoiceOverLanguageConfirmClick.Companion
                return ListSerializer(String.serializer())
            }
            8 -> {
                // The enum constants, serial names and annotation slots line up by index, so the
                // first VoiceSampleAuthSource constant encodes as popup and the third as
                // voice_sample_auth_page. Adding or reordering constants needs all three arrays
                // changed in step. A null entry means that constant has no annotations.
                return createMarkedEnumSerializer(
                    "com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource",
                    VoiceSampleAuthSource.values(),
                    arrayOf("popup", "settings", "voice_sample_auth_page"),
                    arrayOf<Array<Annotation>?>(null, null, null)
                )
            }
            9 -> {
                return VoiceSampleAuthStatusAfter.serializer()
            }
            10 -> {
                val category = WXPayEntryActivity.paymentLogCategory
                // Kinds 10 and 20 both return ApiConfig.getUserSession() rather than a serializer.
                return ApiConfig.getUserSession()
            }
            11 -> {
                return ListSerializer(ItemSerializer.INSTANCE)
            }
            12 -> {
                return WeChatAuthorizationOutcome.serializer()
            }
            13 -> {
                val companion = WeChatAuthorizationResult.Companion
                return SetSerializer(String.serializer())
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
                return WeChatAuthorizationScene.serializer()
            }
            17 -> {
                val companion = WeChatBindingClick.Companion
                return SetSerializer(String.serializer())
            }
            18 -> {
                val companion = WeChatBindingClick.Companion
                return WeChatBindingScene.Companion.serializer()
            }
            19 -> {
                return WeChatBindingScene.serializer()
            }
            20 -> {
                return ApiConfig.getUserSession()
            }
            21 -> {
                // Kind 21 talks to the BI endpoint through its own client, whose only interceptor
                // is BASIC-level logging, added only when DeviceSettings2.initialized is set.
                // Bodies go through JsonConverterFactory alone, with no call adapter.
                val s = HttpClientConfig()
                if (DeviceSettings2.initialized) {
                    val yu = LoggingInterceptor(NetworkLogger())
                    yu.level = HttpLoggingInterceptor.Level.BASIC
                    s.networkInterceptors.add(yu)
                }
                val t = HttpClient(s)
                return Retrofit.Builder().apply {
                    client(t)
                    baseUrl(ApiConfig.biServerEndPoint)
                    addConverterFactory(JsonConverterFactory())
                }.build().create(ElasticsearchApi::class.java)
            }
            22 -> {
                val endPoint = ApiConfig.apiServerEndPoint
                return Retrofit.Builder().apply {
                    baseUrl(endPoint)
                    client(ApiConfig.client)
                    // Retrofit consults converter factories in the order they were added, so
                    // ScalarsConverterFactory claims String and primitive bodies first and
                    // everything else falls through to JsonConverterFactory.
                    addCallAdapterFactory(ResponseCallAdapterFactory(1.toByte()))
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(JsonConverterFactory())
                }.build().create(AppApiService::class.java)
            }
            23 -> {
                val endPoint = ApiConfig.apiServerEndPoint
                // Kind 23 repeats kind 22's setup and differs only in creating AppService instead
                // of AppApiService.
                return Retrofit.Builder().apply {
                    baseUrl(endPoint)
                    client(ApiConfig.client)
                    addCallAdapterFactory(ResponseCallAdapterFactory(1.toByte()))
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(JsonConverterFactory())
                }.build().create(AppService::class.java)
            }
            24 -> {
                val yu = LoggingInterceptor(NetworkLogger())
                // Kind 24 logs full request and response bodies when DeviceSettings2.initialized
                // is true and uses BASIC level otherwise; kind 25 always uses BASIC and leaves out
                // RequestInterceptor.
                yu.level = if (DeviceSettings2.initialized) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
                // A new NetworkMetricsListener labelled general is made on each call; its metrics
                // object goes into the shared ApiConfig.listeners, while the listener itself is
                // attached to this client's events.
                val o1 = NetworkMetricsListener("general")
                ApiConfig.listeners.add(o1.metrics)
                val s = HttpClientConfig()
                // 200 MiB disk cache
                s.cache = HttpDiskCache(AppFolders.getCacheFolder(), 209715200L)
                val vm = RequestInterceptor(4.toByte())
                // OkHttp runs network interceptors in the order they were added, so the logger
                // sees each request as RequestInterceptor passes it on, and RetryInterceptor sits
                // innermost, closest to the network.
                s.networkInterceptors.add(vm)
                s.networkInterceptors.add(yu)
                val ox = RetryInterceptor(2.toByte())
                s.networkInterceptors.add(ox)
                s.eventListener(o1)
                val t = HttpClient(s)
                return Retrofit.Builder().apply {
                    client(t)
                    baseUrl("http://localhost/")
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(JsonConverterFactory())
                }.build().create(CacheService::class.java)
            }
            25 -> {
                val yu = LoggingInterceptor(NetworkLogger())
                yu.level = HttpLoggingInterceptor.Level.BASIC
                val o1 = NetworkMetricsListener("general")
                ApiConfig.listeners.add(o1.metrics)
                val s = HttpClientConfig()
                // 200 MiB disk cache
                s.cache = HttpDiskCache(AppFolders.getCacheFolder(), 209715200L)
                s.networkInterceptors.add(yu)
                val ox = RetryInterceptor(2.toByte())
                s.networkInterceptors.add(ox)
                s.eventListener(o1)
                val t = HttpClient(s)
                return Retrofit.Builder().apply {
                    client(t)
                    baseUrl("http://localhost/")
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(JsonConverterFactory())
                }.build().create(CacheService::class.java)
            }
            26 -> {
                val version = AppInfo.versionName
                val device = AppInfo.deviceInfo
                val build = AppInfo.versionCode
                val release = Build.VERSION.RELEASE
                // For example, versionName 2.1, deviceInfo D, versionCode 30 and release 13 give
                // VerbalCamera/2.1 (D; build:30; Android 13) okhttp/4.12.0.
                return StringBuilder("VerbalCamera/").append(version).append(" (").append(device).append("; build:").append(build)
                    .append("; Android ").append(release).append(") okhttp/4.12.0").toString()
            }
            else -> {
                // Any kind outside 0 to 26, including negative bytes, returns Unit.
                return Unit
            }
        }
    }
}
