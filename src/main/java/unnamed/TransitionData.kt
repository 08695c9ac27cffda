/*
 * Transition settings in which every field is optional: specs default to null, hold to false and
 * effectsMap to empty.
 */
package unnamed

data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: OffsetSource? = null,
    val changeSize: SizeChangeSpec? = null,
    val scale: ScaleSpec? = null,
    val veil: Nothing? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<String, Int>()
)
