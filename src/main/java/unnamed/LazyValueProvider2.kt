/*
 * Builds one of many unrelated values on demand, with the constructor's kind byte choosing which
 * branch invoke runs, so a single function type can serve as the initializer for many lazy values.
 * The instance keeps no state besides kind: each invoke builds or fetches its value afresh, and
 * any sharing happens in the objects it reads. Branches cover serializers and enum descriptors,
 * device-name lookup through an MMKV cache and bundled CSV assets, a diagnostics file path, a
 * boot-time clock reading, a logger and service objects. Kinds without a branch yield Unit.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.tencent.mmkv.MMKV
import com.rennovel.foundation.bi.hardware.DeviceModel
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.vlogger.android.bi.DiagnosticsReport
import com.rennovel.vlogger.android.bi.UserPermission
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInviteClaimComputingPowerClick
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupClick
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupShow
import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation
import com.rennovel.vlogger.tedit.DenoiseStrength
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import org.slf4j.LoggerFactory

/**
 * kind is fixed at construction, so a given instance always takes the same branch of invoke.
 */
class LazyValueProvider2(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0x00.toByte() -> androidx.compose.runtime.e.e(false)
        0x01.toByte() -> androidx.compose.runtime.e.e(null)
        0x02.toByte() -> RepositoryHolder.logCategory.let { logCategory -> NetworkRepository() }
        0x03.toByte() -> al1(qoc.a, 0.toByte())
        // Serial names and per-entry annotation slots are passed as parallel arrays of three, with
        // no annotations on any entry.
        0x04.toByte() -> CollectionHelpers.createEnumDescriptor(
            "com.rennovel.vlogger.tedit.DenoiseStrength",
            DenoiseStrength.values(),
            arrayOf("off", "medium", "strong"),
            arrayOf<Array<out Annotation>?>(null, null, null),
        )

        0x05.toByte() -> DeviceModel.Companion.let { companion -> a9a(DeviceModel::class, emptyArray<Annotation>()) }
        // Yields true while thirdLazy holds no resolved name yet.
        0x06.toByte() -> DeviceNameResolver.let { resolver ->
            DeviceNameResolver.thirdLazy.value == null
        }
        // Returns the cached device name if one is stored; otherwise uses thirdLazy's name, or
        // else manufacturer and model joined by a space (manufacturer "ACME", model "X1" gives
        // "ACME X1"), and writes that result back so later calls read it from the cache.
        0x07.toByte() -> run {
            val mmkvInstance = MMKV.defaultMMKV()
            var deviceName: String? = null
            val mmkvKey = "com.rennovel.foundation.util.DeviceNameManager.deviceNameKey.v2"
            // Stored value is read according to its requested type (String)
            val valueType: Class<*> = String::class.java
            // A missing key leaves deviceName null, which sends control to the fallback at the end
            // of this block.
            if (!mmkvInstance.containsKey(mmkvKey)) {
                // no cache
            } else if (valueType == java.lang.Boolean.TYPE || valueType == Boolean::class.javaObjectType) {
                deviceName = mmkvInstance.decodeBool(mmkvKey) as String
            } else if (valueType == ByteArray::class.java) {
                deviceName = mmkvInstance.decodeBytes(mmkvKey, null) as String
            } else if (valueType == java.lang.Double.TYPE || valueType == Double::class.javaObjectType) {
                deviceName = mmkvInstance.decodeDouble(mmkvKey) as String
            } else if (valueType == java.lang.Float.TYPE || valueType == Float::class.javaObjectType) {
                deviceName = mmkvInstance.decodeFloat(mmkvKey) as String
            } else if (valueType == Integer.TYPE || valueType == Int::class.javaObjectType || valueType === Integer::class.java) {
                deviceName = mmkvInstance.decodeInt(mmkvKey) as String
            } else if (valueType == java.lang.Long.TYPE || valueType == Long::class.javaObjectType) {
                deviceName = mmkvInstance.decodeLong(mmkvKey) as String
            } else if (valueType == String::class.java || valueType === String::class.java) {
                deviceName = mmkvInstance.decodeString(mmkvKey) as String
            } else {
                // Type combinations outside the handled ones are reported and end the block with
                // null, so nothing is written to the cache.
                UnknownFieldHandler.reportUnsupported(
                    "An operation is not implemented: " + buildClassKey(
                        "value type ",
                        " not supported",
                        String::class.java
                    )
                )
                return@run null
            }
            deviceName ?: (DeviceNameResolver.thirdLazy.value ?: (Build.MANUFACTURER + " " + Build.MODEL)).also { nameFromApi ->
                MmkvPrefs.putMmkvValue(
                    "com.rennovel.foundation.util.DeviceNameManager.deviceNameKey.v2",
                    nameFromApi
                )
            }
        }
        0x08.toByte() -> {
            var name: String? = null
            // If the context is no longer available, name stays null and the branch yields null.
            val assetManager = DeviceNameResolver.context.get()?.assets
            if (assetManager != null) {
                // Locale.ROOT keeps the asset file name independent of the device language, for
                // example the Turkish dotless i in uppercasing.
                val manufacturer = Build.MANUFACTURER.uppercase(Locale.ROOT)
                name = try {
                    val stream = assetManager.open("device_market_name/$manufacturer.csv")
                    DeviceNameResolver.resolveModelName(stream)
                } catch (e: IOException) {
                    runCatching {
                        val stream = assetManager.open("device_market_name/UNKNOWN.csv")
                        DeviceNameResolver.resolveModelName(stream)
                    }.getOrNull()
                }
            }
            name
        }
        0x09.toByte() -> {
            // Produces a single identifier such as "ACME~X1~x1dev" from manufacturer, model and
            // device.
            arrayOf(Build.MANUFACTURER, Build.MODEL, Build.DEVICE).joinToString("~")
        }
        0x0A.toByte() -> {
            // The file name is today's date as formatted by dateFormat, placed under
            // diagnosticsDir; the file itself is not created here.
            val dateObject = DiagnosticsUploader.dateFormat.format(Date())
            File(DiagnosticsUploader.diagnosticsDir, dateObject)
        }
        0x0B.toByte() -> DiagnosticsReport.Companion.let { companion -> al1(qoc.a, 2.toByte()) }
        0x0C.toByte() -> DiagnosticsReport.Companion.let { companion -> al1(UserPermission.serializer(), 2.toByte()) }
        0x0D.toByte() -> DiagnosticsReport.Companion.let { companion -> al1(UserPermission.serializer(), 2.toByte()) }
        // Milliseconds since boot, which keep increasing even when the wall clock is changed.
        0x0E.toByte() -> SystemClock.elapsedRealtime()
        0x0F.toByte() -> Unit
        0x10.toByte() -> Unit
        0x11.toByte() -> DigitalHumanInviteClaimComputingPowerClick.Companion.let { companion ->
            al1(qoc.a, 2.toByte())
        }
        0x12.toByte() -> DigitalHumanInvitePopupClick.Companion.let { companion -> al1(qoc.a, 2.toByte()) }
        0x13.toByte() -> DigitalHumanInvitePopupClick.Companion.let { companion -> PopupLocation.serializer() }
        0x14.toByte() -> DigitalHumanInvitePopupShow.Companion.let { companion -> al1(qoc.a, 2.toByte()) }
        0x15.toByte() -> CollectionHelpers.createEnumDescriptor(
            "com.rennovel.foundation.network.request.DisplayMode",
            DisplayMode.values(),
            arrayOf("wearing", "holding"),
            arrayOf<Array<out Annotation>?>(null, null),
        )
        // The logger is looked up by the name of the Ktor SaveBody plugin.
        0x16.toByte() -> LoggerFactory.getLogger("io.ktor.client.plugins.SaveBody")
        // Each call creates a new downloader instead of sharing one.
        0x17.toByte() -> ResumableDownloader()
        0x18.toByte() -> ApiConfig.apiService
        // Reading value forces the lazy cache service to initialize if it has not yet.
        0x19.toByte() -> ApiConfig.cacheServiceLazy.value
        0x1A.toByte() -> true
        0x1B.toByte() -> Unit
        else -> Unit
    }
}
