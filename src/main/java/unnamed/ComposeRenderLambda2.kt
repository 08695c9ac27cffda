/*
 * Holds captured composable arguments and, when invoked with a composer, renders them through
 * SimpleText with recomputed change flags.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeRenderLambda2(
    val content: Any?,
    val label: String,
    val height: ContextElement?,
    val width: Function1<*, *>?,
    val speakerIconSize: Function1<*, *>?,
    val modifier: LongCombiner,
    val additionalTextStyle: Int,
    additionalBackgroundColor: Int
) : Lambda<Unit>(2), Function2<ComposerState, Int, Unit> {
    /**
     * Narrowed to Short, so values outside the Short range wrap around.
     */
    val additionalBackgroundColor: Short = additionalBackgroundColor.toShort()

    /**
     * The incoming changed value is ignored; the flags are derived from additionalTextStyle with
     * bit 1 forced on.
     */
    override fun invoke(composer: ComposerState, changed: Int) {
        SimpleText(
            content,
            label,
            height,
            speakerIconSize,
            modifier,
            composer,
            refreshChangedFlags(additionalTextStyle or 1),
            additionalBackgroundColor
        )
    }
}
