/*
 * Serves as a value key over five fields: equals matches only when all five match, and hashCode
 * folds the same five fields into one integer, so equal keys always hash alike.
 */
package unnamed

class ConfigKey(
    val key: SizeResolver?,
    val flags: Int,
    val config: ProviderFactory3?,
    val version: Int,
    val enabled: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ConfigKey &&
            key == other.key &&
            flags == other.flags &&
            config == other.config &&
            version == other.version &&
            enabled == other.enabled
    }

    // The multipliers skip the positions of fields that are always null.
    override fun hashCode(): Int {
        var result = (key?.hashCode() ?: 0) * 31
        // A zero flags or version adds 0 rather than calling enumHashCode, just as a null key,
        // config or enabled does.
        result = (result + (if (flags != 0) enumHashCode(flags) else 0)) * 28629151
        result = (result + (config?.hashCode() ?: 0)) * 31
        result = (result + (if (version != 0) enumHashCode(version) else 0)) * 961
        // Unlike the usual pattern, the last term is also multiplied, so the result is a multiple
        // of 31.
        return (result + (enabled?.hashCode() ?: 0)) * 923521
    }
}
