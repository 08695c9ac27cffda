/*
 * Bundles the user text with its generation options; TARGET_LENGTH_RANGE includes both 15 and
 * 2000.
 */
package unnamed

data class WriteInput(
    val userText: String,
    val targetLength: LayerItem,
    val platform: AutoMode,
    val industry: AutoOption
) {
    companion object {
        @JvmField
        val TARGET_LENGTH_RANGE = 15..2000
    }
}
