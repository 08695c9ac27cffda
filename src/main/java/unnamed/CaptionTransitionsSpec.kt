/*
 * Groups four string lists for a caption's enter, hold, per-character and exit phases, compared by
 * value.
 */
package unnamed

import kotlin.String

internal data class CaptionTransitionsSpec internal constructor(
    internal val enter: List<String>,
    internal val hold: List<String>,
    internal val charAnim: List<String>,
    internal val exit: List<String>
)
