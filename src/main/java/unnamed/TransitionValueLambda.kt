/*
 * Groups four transition functions in one class, with the branch fixed by select when the object
 * is constructed. Every call casts its argument to the type its branch expects, so a value of the
 * wrong type throws ClassCastException. Branches 0 and 2 return animation specs, and the other
 * branches return target values, each read from the enter holder or the exit holder.
 */
package unnamed

/**
 * Enter/exit transition lambda chosen by [select]: 0 and 2 map a segment to the fade and scale
 * animation specs, 1 and any other value map a state to the fade and scale targets.
 */
class TransitionValueLambda(
    private val enter: EnterTransitionHolder,
    private val exit: TransitionHolder,
    private val select: Byte
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (select.toInt()) {
            0 -> {
                val segment = o as MenuTransitionSpec
                // Only the PreEnter to Visible segment uses the enter fade, and only Visible to
                // PostExit uses the exit fade. Any other pair, or a missing fade, falls back to
                // TransitionDefaults.DEFAULT.
                return if (segment.matches(HandleType.PreEnter, HandleType.Visible)) {
                    enter.data.fade?.animationSpec ?: TransitionDefaults.DEFAULT
                } else if (segment.matches(HandleType.Visible, HandleType.PostExit)) {
                    exit.data.fade?.animationSpec ?: TransitionDefaults.DEFAULT
                } else {
                    TransitionDefaults.DEFAULT
                }
            }
            1 -> {
                return when ((o as HandleType).ordinal) {
                    // Alpha example: with an enter fade set and no exit fade, ordinals 0, 1 and 2
                    // give 0.0, 1.0 and 1.0.
                    0 -> if (enter.data.fade != null) 0.0f else 1.0f
                    1 -> 1.0f
                    2 -> if (exit.data.fade != null) 0.0f else 1.0f
                    else -> {
                        // An ordinal above 2 is reported and yields null rather than a float.
                        Logger3.reportUnknownState()
                        null
                    }
                }
            }
            2 -> {
                val segment = o as MenuTransitionSpec
                return if (segment.matches(HandleType.PreEnter, HandleType.Visible)) {
                    val scale = enter.data.scale
                    // This gives the same fallback as the fade branch: a scale block present on
                    // the matching side supplies its spec, and otherwise DEFAULT is used.
                    if (scale != null) scale.animationSpec else TransitionDefaults.DEFAULT
                } else if (segment.matches(HandleType.Visible, HandleType.PostExit)) {
                    val scale = exit.data.scale
                    if (scale != null) scale.animationSpec else TransitionDefaults.DEFAULT
                } else {
                    TransitionDefaults.DEFAULT
                }
            }
            else -> {
                return when ((o as HandleType).ordinal) {
                    // Scale example: with an enter scale of 0.8, ordinal 0 gives 0.8 and ordinal 1
                    // gives 1.0. With no scale block, every known state gives 1.0.
                    0 -> enter.data.scale?.scale ?: 1.0f
                    1 -> 1.0f
                    2 -> exit.data.scale?.scale ?: 1.0f
                    else -> {
                        Logger3.reportUnknownState()
                        null
                    }
                }
            }
        }
    }
}
