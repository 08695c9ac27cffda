/*
 * Reads the remote "http_certificate_pinning" value, checks it and turns it into a
 * CertPinningConfig, then saves that config in MMKV as JSON and sets it as
 * CertPinningConfigHolder.current. If the remote value is missing, blank or cannot be parsed, the
 * last saved config is used, or CertPinningConfig.DEFAULT when none can be loaded. An unknown mode
 * skips the saved config and goes straight to DEFAULT. syncCertPinningConfig is the entry point,
 * and it calls loadPersistedConfig for its fallbacks.
 */
package unnamed

import com.rennovel.foundation.network.certpinning.CertPinningConfigDto
import com.rennovel.foundation.network.certpinning.CertPinningMode
import com.rennovel.vlogger.android.bi.CertPinConfigInvalidEvent
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

object CertPinningConfigManager {
    val logCategory = LogCategory.Service

    /**
     * Returns null when nothing is stored (the "" default), when the stored JSON is the literal
     * null, or when decoding throws; decode errors are reported and not rethrown.
     */
    fun loadPersistedConfig(): CertPinningConfig? {
        val raw = MmkvPrefs.getString("com.rennovel.vlogger.cert_pinning_persisted_config", "")
        var config: CertPinningConfig? = null
        if (raw.isNotEmpty()) {
            try {
                config = AppJson.json.decodeFromString(CertPinningConfig.serializer().nullable, raw)
            } catch (e: SerializationException) {
                DecodeErrorLog.reportSerialization(
                    DecodeErrorLog.format("Failed to deserialize ", CertPinningConfig::class.java, " object from JSON >> ", raw, " <<: "),
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                DecodeErrorLog.reportIllegalArgument(
                    DecodeErrorLog.format("Failed to deserialize ", CertPinningConfig::class.java, " object from JSON >> ", raw, " <<: "),
                    e,
                    LogCategory.Util
                )
            }
        }
        return config
    }

    fun syncCertPinningConfig() {
        val r: ResolveResult
        val raw = try {
            // Any exception while reading is treated like an absent value, so it ends in the
            // Unresolved branch.
            ShiplyConfig.getClient().getConfig("http_certificate_pinning")
        } catch (t: Exception) {
            AppLogger.v(logCategory, "cert pinning: failed to read Shiply config: %s", t.toString())
            null
        }
        if (raw != null) {
            if (raw.isNotBlank()) {
                val dto = SerializationHelper.fromJson(CertPinningConfigDto::class.java, raw)
                val modeStr = if (dto != null) dto.mode else null
                if (dto == null || modeStr == null || modeStr.isBlank()) {
                    // A true flag lets the fallback below try the saved config before DEFAULT.
                    r = InvalidResult("parse_error", raw.length, true)
                } else {
                    // The remote mode is lowercased before it is compared with each
                    // CertPinningMode id, so a differently cased value still matches a lowercase
                    // id.
                    val modeEnum = CertPinningMode.values().firstOrNull { v -> v.id == modeStr.lowercase() }
                    if (modeEnum == null) {
                        // A false flag means the saved config is ignored and DEFAULT is applied.
                        r = InvalidResult("unknown_mode", raw.length, false)
                    } else {
                        // A null, zero or negative limit becomes 3; for example 0 gives 3 and 5
                        // stays 5.
                        val max = (dto.reportMaxPerSession?.let { if (it <= 0) null else it }) ?: 3
                        val pins = (dto.pins ?: emptyMap())
                        // Host keys are lowercased, and when two keys differ only by case,
                        // associate keeps the entry that comes later.
                        val map = pins.entries.associate { (hostKey, list) -> hostKey.lowercase() to list }
                        r = ResolvedConfig(CertPinningConfig(modeEnum, map, max))
                    }
                }
            } else r = Unresolved
        } else r = Unresolved

        when (r) {
            is ResolvedConfig -> {
                var json: String? = null
                try {
                    json = AppJson.json.encodeToString(CertPinningConfig.serializer(), r.config)
                } catch (e: SerializationException) {
                    EncodeErrorLog.reportSerialization("Failed to serialize ", CertPinningConfig::class.java, " object to JSON: ", e, LogCategory.Util)
                } catch (e: IllegalArgumentException) {
                    EncodeErrorLog.reportIllegalArgument("Failed to serialize ", CertPinningConfig::class.java, " object to JSON: ", e, LogCategory.Util)
                }
                // If encoding failed, only the save step is skipped; the new config is still
                // applied below.
                if (json != null) {
                    MmkvPrefs.putString("com.rennovel.vlogger.cert_pinning_persisted_config", json)
                }
                CertPinningConfigHolder.current = r.config
            }
            is InvalidResult -> {
                // Only the reason and the raw length go to analytics, not the raw content.
                val event = CertPinConfigInvalidEvent(r.reason, r.rawLen)
                AnalyticsLogger.track(event, CertPinConfigInvalidEvent::class.java)
                val persisted = if (r.type) loadPersistedConfig() else null
                val fallback = persisted ?: CertPinningConfig.DEFAULT
                CertPinningConfigHolder.current = fallback
            }
            // Reached when reading threw, returned null, or returned a blank string.
            Unresolved -> {
                val fallback = loadPersistedConfig() ?: CertPinningConfig.DEFAULT
                CertPinningConfigHolder.current = fallback
            }
        }
    }
}
