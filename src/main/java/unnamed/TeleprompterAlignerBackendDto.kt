/*
 * Serializable settings where every field is optional and defaults to null. Apart from the backend
 * string, each field stays a raw JsonElement for callers to interpret.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TeleprompterAlignerBackendDto(
    val backend: String? = null,
    val enabledRatio: JsonElement? = null,
    val forceKestrelUids: JsonElement? = null,
    val forceDeepspeechUids: JsonElement? = null,
    val kestrelModelVersion: JsonElement? = null,
    val kestrelCatalogMode: JsonElement? = null,
    val kestrelModelVersions: JsonElement? = null,
    val cantoneseDetectionEnabled: JsonElement? = null,
)
