/*
 * Composable content lambda with two modes, fixed by which constructor is used: mode 0 may skip
 * rendering, while mode 1 always renders through ContentComposer with its own flags.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda20 private constructor(
    @JvmField val mode: Byte,
    @JvmField val composeScope: ViewCallback,
    @JvmField val content: ComposableLambda2
) : Lambda<Unit>(2), Function2<cv3, Int, Unit> {

    /**
     * The Int argument is ignored; calling this constructor only selects mode 1.
     */
    constructor(composeScope: ViewCallback, content: ComposableLambda2, i: Int) : this(1, composeScope, content)

    constructor(composeScope: ViewCallback, content: ComposableLambda2) : this(0, composeScope, content)

    override fun invoke(composer: cv3, changed: Int) {
        when (mode.toInt()) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    ContentComposer.render(composeScope, content, composer, 0)
                }
            }
            else -> ContentComposer.render(composeScope, content, composer, DialogComposables.spreadBitPairs(1))
        }
    }
}
