package unnamed

import kotlin.String as TransitionSpec

/**
 * Data-class equality compares all four lists by content.
 */
internal data class CaptionTransitionsSpec internal constructor(
    internal val enter: List<TransitionSpec>,
    internal val hold: List<TransitionSpec>,
    internal val charAnim: List<TransitionSpec>,
    internal val exit: List<TransitionSpec>
)
