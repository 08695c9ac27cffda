/*
 * Emits one layout node that hosts content, decorated by a modifier chain built from modifier,
 * shape, color, tonalElevation, border and shadowElevation. A remembered semantics block and a
 * remembered pointer handler are layered onto that chain. The finished modifier, a measure policy,
 * the local map and the key hash are then written into the node before content runs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.input.pointer.PointerInputEventHandler

@OptIn(InternalComposeApi::class)
internal class BackgroundContentLambda(
    private val modifier: dq8,
    private val shape: c5c,
    private val color: Long,
    private val tonalElevation: Float,
    private val border: ek2?,
    private val shadowElevation: Float,
    private val content: rs3
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The first argument is false only when the low two bits of changed are exactly 2 (e.g.
        // changed = 6), so the composer may skip the body and run skipToGroupEnd instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val colorScheme = composer.consume(ld5.a)
            val backgroundColor = qlf.e(color, colorScheme, tonalElevation, composer)

            val colorizedModifier = qlf.d(modifier, shape, backgroundColor, border, shadowElevation)
            // Remembered slots are positional: the first composition finds Composer.Empty, builds
            // the value once and stores it, and later runs read the same instance, so the two
            // rememberedValue reads must keep this order.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = c3c(22)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = b1c.a(colorizedModifier, false, semanticsBlock as Function1<*, *>)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === Composer.Empty) {
                pointerHandler = xs0.c
                composer.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = yzc.b(semanticsModifier, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = lm2.c(lpb.b, true)
            val currentCompositeKeyHash = ubg.d(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = xbg.e(composer, pointerModifier)
            // Emits a layout node that hosts the content.
            val factory = su3.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, localMap, su3.f)
            val setCompositeKeyHash = su3.j
            // The hash is rewritten only for a newly created node or when the stored value differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                SharedHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            a5g.j(composer, materialized, su3.d)
            NodeContentHelpers.invokeContent(0, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
