/*
 * Invoked with a composer and an int that is read but ignored. It calls
 * ScreenComposables.screenContent with the captured values and the flags from
 * RecomposeFlags.update(1572871).
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScreenContentLambda6(
    val enabled: Boolean,
    val modifier: UiModifier,
    val theme: ThemeSpec,
    val shape: TransitionHolder,
    val label: String,
    changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val cv = p1 as UiComposer
        (p2 as Number).toInt()
        val flags = RecomposeFlags.update(1572871)
        ScreenComposables.screenContent(enabled, modifier, theme, shape, label, cv, flags)
    }
}
