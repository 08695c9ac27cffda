/*
 * Acts as a zero-argument factory whose invoke returns one of many unrelated values chosen by the
 * kind byte given at construction: shared holder values, tiny placeholder images, serializers and
 * descriptors, file locations, an analytics session event, the current time, or a new HTTP client
 * wrapper. Each call re-evaluates its branch, so branches that call a constructor return a fresh
 * object every time. The kind is the only state it keeps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.rennovel.foundation.bi.AppSessionEvent
import com.rennovel.vlogger.android.bi.InvitationCodePageAction
import java.io.File
import java.util.Locale
import androidx.compose.ui.graphics.vector.ImageVector.Builder as t27
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter as ImagePainter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.DefaultDebugIndication
import io.ktor.client.HttpClient as vt6
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage as AppLanguage
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.AndroidClientEngine as ClientEngine
import io.ktor.client.engine.android.AndroidEngineConfig as EngineConfig
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonArraySerializer as ListValueType
import kotlinx.serialization.json.JsonLiteralSerializer as ElementDescriptorHolder
import kotlinx.serialization.json.JsonNullSerializer as ListDescriptorHolder
import kotlinx.serialization.json.JsonObjectSerializer as MapWrapperSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer as ug7
import unnamed.MmkvPrefs as AppStateHolder

/**
 * Produces the value selected by [kind].
 */
class ServiceFactory2(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0.toByte() -> LazyHolder.lazy.value
        1.toByte() -> PainterResources.image.value
        // Kinds 2 to 4 give one-pixel placeholders: a 1x1 bitmap, a 1x1 dp vector with a 1x1
        // viewport, and a bitmap painter over the same shared image kind 1 returns.
        2.toByte() -> ImageBitmap(1, 1)
        3.toByte() -> t27("emptyImageVector", 1.0f.dp, 1.0f.dp, 1.0f, 1.0f).build()
        4.toByte() -> ImagePainter(PainterResources.image.value)
        5.toByte() -> PainterResources.painter.value
        6.toByte() -> PainterResources.vector.value
        7.toByte() -> NetworkRepository()
        8.toByte() -> ListSerializer(String.serializer())
        9.toByte() -> ListSerializer(ItemSerializer.instance)
        10.toByte() -> DefaultDebugIndication
        11.toByte() -> null
        12.toByte() -> Unit
        // Builds a new-session event on every call: the name is the reporter's session id, the
        // count is the stored launch-times value (default 0, and it must be a Number or the cast
        // throws), and the id is the name prefixed with S-, so session abc gives S-abc.
        13.toByte() -> {
            val sessionId = BiEventReporter.sessionId
            val event = AppSessionEvent()
            event.sessionName = sessionId
            event.isNewSession = true
            event.sessionCount = (AppStateHolder.get("launchTimesKey", 0) as Number).toInt()
            event.eventId = "S-" + event.sessionName
            event.eventType = "session"
            event
        }
        // Kinds 14 and 15 create separate sinks in the same cache directory, told apart only by
        // the store name.
        14.toByte() -> BulkEventSink(BiEventReporter.cacheDir.value, "deferred_event_store")
        15.toByte() -> BulkEventSink(BiEventReporter.cacheDir.value, "bi_event_store")
        // Kind 16 only names the bi folder and never creates it, while kind 18 creates its error
        // folder and any missing parents when absent.
        16.toByte() -> File(AppFolders.getInternalFolder(), "bi")
        17.toByte() -> {
            // Takes the first project language whose code, read as a locale, has the default
            // locale's language; a default of de-DE matches code de, and no match yields null.
            val language = Locale.getDefault().language
            AppLanguage.values().firstOrNull { Locale(it.code).language == language }
        }
        18.toByte() -> File(BiEventReporter.cacheDir.value, "error").also { if (!it.exists()) it.mkdirs() }
        19.toByte() -> SetSerializer(String.serializer())
        20.toByte() -> InvitationCodePageAction.Action.Companion.serializer()
        21.toByte() -> InvitationCodePageAction.Action.serializer()
        // Kinds 22 to 26 return the descriptors of the JSON element serializers rather than the
        // serializers themselves.
        22.toByte() -> ug7.descriptor
        23.toByte() -> ListDescriptorHolder.descriptor
        24.toByte() -> ElementDescriptorHolder.descriptor
        25.toByte() -> MapWrapperSerializer.descriptor
        26.toByte() -> ListValueType.descriptor
        27.toByte() -> SetSerializer(String.serializer())
        28.toByte() -> System.currentTimeMillis()
        else -> {
            // Any other byte, negative ones included, builds a new client; the SSL and request
            // hooks are set before the config's engine block runs, so that block can still replace
            // them.
            val config = HttpClientConfig<EngineConfig>()
            val configure = config.engineConfig
            val engineConfig = EngineConfig()
            engineConfig.sslManager = CharSequenceTransform(24) as (HttpsURLConnection) -> Unit
            engineConfig.requestConfig = CharSequenceTransform(25) as (HttpURLConnection) -> Unit
            configure.invoke(engineConfig)
            val engine = ClientEngine(engineConfig)
            val client = vt6(engine, config, true)
            // Shut the engine down once the client's context completes.
            val element = client.coroutineContext[Job]!!
            // The double bang throws if the client's context has no Job; completion handlers run
            // on normal completion and on cancellation alike, so the engine is closed in both
            // cases.
            element.invokeOnCompletion { engine.close() }
            KtorNetworkClient(client)
        }
    }
}
