package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from input.
 */
@Serializable
data class HomeV3EntryBadge(
    val tag: String? = null,
    val show: Boolean? = null,
) {
    companion object
}
