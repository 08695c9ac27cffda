/*
 * A restart callback that redraws through ModifierHelper.draw. It forces bit 0 into the stored
 * changed flags and ignores the incoming int.
 */
package unnamed

class RecomposeLambda2(
    val modifier: ContextElement,
    val content: Function2<*, *, *>,
    val changed: Int,
    defaultFlag: Int
) : (UiComposer, Int) -> Unit {
    val hasDefault: Boolean = defaultFlag != 0

    override operator fun invoke(cv: UiComposer, i: Int) {
        ModifierHelper.draw(
            modifier,
            content,
            cv,
            ModifierHelper.updateChangedFlags(changed or 1),
            if (hasDefault) 1 else 0
        )
    }
}
