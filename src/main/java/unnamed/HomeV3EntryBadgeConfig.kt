package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * Every map defaults to empty, so a config with sections absent still constructs.
 */
@Serializable(with = HomeV3EntryBadgeConfigSerializer::class)
data class HomeV3EntryBadgeConfig(
    val external: Map<String, Any?> = emptyMap<String, Any>(),
    val grid: Map<String, Any?> = emptyMap<String, Any>(),
    val internal: Map<String, Any?> = emptyMap<String, Any>(),
    val section: Map<String, Any?> = emptyMap<String, Any>()
) {
    /**
     * Constructor of HomeV3EntryBadgeConfigSerializer: bit i of the seen mask is set when element i
     * was read; a map that was not read stays empty.
     */
    constructor(
        seen0: Int,
        external: Map<*, *>?,
        grid: Map<*, *>?,
        internal: Map<*, *>?,
        section: Map<*, *>?,
    ) : this(
        external = if ((seen0 and 0x1) != 0) external as Map<String, Any?> else emptyMap<String, Any>(),
        grid = if ((seen0 and 0x2) != 0) grid as Map<String, Any?> else emptyMap<String, Any>(),
        internal = if ((seen0 and 0x4) != 0) internal as Map<String, Any?> else emptyMap<String, Any>(),
        section = if ((seen0 and 0x8) != 0) section as Map<String, Any?> else emptyMap<String, Any>(),
    )

    companion object {
        /**
         * The serializers of the four maps, made on first use: each maps an entry key to the badge
         * config the remote config gives for it, kept as JSON.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<Map<String, Any?>>>?> = Array(4) {
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), JsonElement.serializer()) as KSerializer<Map<String, Any?>> }
        }
    }
}
