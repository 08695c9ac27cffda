/*
 * Bundles four two-argument callbacks in one class, with kind choosing how the three captured
 * values are used. Kinds 0 and 1 pass them to LocalDensityKey for a view or a host, kind 2 passes
 * them to CollectionState.render, and any other kind starts a ValueUpdateLambda on first.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda25(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(first: Any?, second: Any?, third: ComposableLambda2, flags: Int, kind: Byte) :
        this(first, second, third, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as cv3
                val changed = (p2 as Number).toInt()
                // Skips the content when nothing changed since the last composition
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    LocalDensityKey.provideForView(first as AndroidComposeView, second as ContextHolder, third as ComposableLambda2, composer, 0)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = p1 as cv3
                (p2 as Number).toInt()
                // The incoming int is read but not used; fixed flags from
                // CompositionLocalDefault.changedFlags are passed instead, as in kind 2.
                LocalDensityKey.provideForHost(first as ComposeHost, second as ContextHolder, third as ComposableLambda2, composer, CompositionLocalDefault.changedFlags(1))
            }
            2 -> {
                val composer = p1 as cv3
                (p2 as Number).toInt()
                CollectionState.render(first as ListItem, second as ViewCallback, third as ComposableLambda2, composer, CompositionLocalDefault.changedFlags(385))
            }
            else -> {
                // Only the first float reaches ValueUpdateLambda; the second is converted and
                // dropped.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                CoroutineStarter.startUndispatched(first as c44, null, ValueUpdateLambda(value, second as jzb, third as ListItem, null), 3)
            }
        }
    }
}
