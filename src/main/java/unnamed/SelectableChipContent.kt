/*
 * Composes one selectable chip. It remembers a modifier built by onSelect for the item, then picks
 * selected or item colors by comparing the holder's current value with selectedValue. Finally it
 * renders ChipLayout with cached click, padding and content lambdas. Each cached value follows the
 * same pattern: read the remembered value, rebuild it when it is ComposerEmpty.EMPTY or a tracked
 * input changed, and store it back.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

class SelectableChipContent(
    private val stateHolder: BlockState,
    private val selectedValue: Any?,
    private val onSelect: (StateHolder) -> Modifier3,
    private val item: StateHolder,
    private val snapshotList: SnapshotStateList<Any?>,
    private val content: ComposableContent,
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {
    override fun invoke(
        composer: UiComposer,
        changed: Int,
    ) {
        // Both arguments come from changed: its lowest bit, and whether its low two bits differ
        // from 2 (changed = 2 or 6 gives false).
        if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
            var remembered = composer.rememberedValue()
            val onSelectFn = onSelect
            val arg = item
            val factory = ComposerEmpty.EMPTY
            // The onSelect modifier is built only when nothing is remembered yet; later
            // compositions reuse that first result.
            if (remembered === factory) {
                remembered = onSelectFn.invoke(arg) as Modifier3
                composer.updateRememberedValue(remembered)
            }
            val modifier: Modifier3 = remembered as Modifier3
            val state = stateHolder
            val event = state.current().value()
            val isSameValue = composer.changedFlag(event == selectedValue)
            var cachedColors = composer.rememberedValue()
            // Colors are rebuilt on first composition or when changedFlag reports a change in the
            // equality result. Selected chips use ChipColors.selected, and others take the colors
            // of a freshly built onSelect modifier.
            if (isSameValue || cachedColors === factory) {
                cachedColors = if (state.current().value() == selectedValue) {
                    ChipColors.selected
                } else {
                    (onSelectFn.invoke(arg) as Modifier3).colors
                }
                composer.updateRememberedValue(cachedColors)
            }
            val colors = cachedColors as ChipColors
            var cachedSelection = composer.rememberedValue()
            // The selection wrapper is created once with the initial match; the setValue below
            // updates it each composition without replacing the remembered object.
            if (cachedSelection === factory) {
                cachedSelection =
                    SelectionModifier(selectedValue == (state.selection as ObservableState).value)
                composer.updateRememberedValue(cachedSelection)
            }
            val interactionSource: SelectionModifier = cachedSelection as SelectionModifier
            val interactable = modifier.style
            val isChanged = composer.changedInstance(modifier)
            var cachedFactory = composer.rememberedValue()
            // The composed modifier factory is rebuilt when the modifier instance differs from the
            // previous composition.
            if (isChanged || cachedFactory === factory) {
                cachedFactory = ModifierFactoryLambda(0, modifier)
                composer.updateRememberedValue(cachedFactory)
            }
            val droppable: (Any?, Any?, Any?) -> Any? = cachedFactory as (Any?, Any?, Any?) -> Any?
            var contentPadding = ModifierComposition.composed(
                EmptyModifier.INSTANCE,
                droppable,
            )
            // Keep the remembered selection flag in step with the current selection
            val isSelected = selectedValue == (state.selection as ObservableState).value
            val emptyRecords = interactionSource.selected
            (emptyRecords as ObservableState).setValue(isSelected)
            val paddingStart = contentPadding.then(interactionSource)
            val isChanged2 = composer.changedInstance(selectedValue)
            var cachedOnClick = composer.rememberedValue()
            // The click lambda captures selectedValue, so it is rebuilt whenever that instance
            // changes.
            if (isChanged2 || cachedOnClick === factory) {
                cachedOnClick = ValueSelectLambda(0, selectedValue)
                composer.updateRememberedValue(cachedOnClick)
            }
            val paddingTop: (Any?) -> Unit = cachedOnClick as (Any?) -> Unit
            val isChanged3 = composer.changedValue(colors)
            var cachedContent = composer.rememberedValue()
            if (isChanged3 || cachedContent === factory) {
                // The content lambda is rebuilt only when colors differs by value.
                cachedContent = ColorsContentLambda(3, colors)
                composer.updateRememberedValue(cachedContent)
            }
            val paddingBottom: (Any, Any) -> Any? = cachedContent as (Any, Any) -> Any
            // The chip body is wrapped as a composable lambda under a fixed key, together with the
            // list, value, item and content it shows.
            val selectable = ComposableLambdas.create(-143346359, ChipContentLambda(snapshotList, selectedValue, item, content), composer)
            ChipLayout.render(stateHolder, paddingTop, paddingStart, interactable, colors, paddingBottom, selectable, composer, 0xC00000)
        } else {
            // When shouldCompose is false, nothing is re-read or rendered and the composer skips
            // past this group.
            composer.skipToGroupEnd()
        }
    }

}
