/*
 * Holds a loading animation style name and a background colour packed as an ARGB Long, both
 * defaulted.
 */
package unnamed

data class AiCoverLoadingAnimationConfig(
    val style: String = "",
    val backgroundArgb: Long = 0xFF252526
)
