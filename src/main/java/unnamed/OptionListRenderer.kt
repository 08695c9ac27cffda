/*
 * Composable body that emits one layout node holding a no-selection item when expanded, a show-all
 * item, and one item per option, and it marks the entry that matches title. It first derives a
 * selected index and an item step in pixels, then keeps a SelectedOptionScrollEffect in the
 * composer's memory that is rebuilt only when those inputs change. Each item's click action is
 * remembered as well and is recreated only when its callback or option changes. Remembered values
 * are matched by call order, so the sequence of changed and rememberedValue calls must stay the
 * same on every pass.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class OptionListRenderer(
    val density: Density,
    val title: String?,
    val showAll: Boolean,
    val options: List<String>,
    val labels: List<String>,
    val colors: dxb,
    val isExpanded: Boolean,
    val onSelect: Function1<*, *>,
    val onClose: CloseCallback?
) : Function3<rm2, Composer, Int, Unit> {
    override operator fun invoke(scope: rm2, composer: Composer, changed: Int) {
        var dirty0 = changed
        val constraints = scope.b
        // Under the Compose changed-flag convention, when the caller left the scope bits unset,
        // scope is compared now and the result is recorded as 4 for changed or 2 for unchanged.
        if ((dirty0 and 6) == 0) {
            dirty0 =
                dirty0 or
                    (if (composer.changed(scope)) 4 else 2)
        }
        // Runs the body only when the dirty bits show a change or skipping is not allowed;
        // otherwise the else branch keeps the previous output.
        if (composer.shouldExecute((dirty0 and 0x13) != 18, dirty0 and 1)) {
            val maxWidth = fz3.h(constraints)
            val hasBoundedWidth = fz3.d(constraints)
            val itemSize = with(density) { ColorPickerField.sizeSmall.roundToPx() }
            val spacing = ColorPickerField.borderWidth
            // This is one item's pitch in pixels: for example, a 40 px item plus a 1 px border
            // gives a step of 41.
            val itemStep = with(density) { spacing.roundToPx() } + itemSize
            // 0: nothing selected, 1: show all, otherwise the option's position + 2
            val selectedIndex =
                if (title == null) {
                    0
                } else if (showAll) {
                    1
                } else {
                    // indexOf gives -1 for a title not found in options, which coerces to 0 and
                    // yields 2, the same value as the first option; with options [a, b, c] and
                    // title c the result is 4.
                    options.indexOf(title).coerceAtLeast(0) + 2
                }
            val keys =
                arrayOfNulls<Any>(6).apply {
                    this[0] = title
                    this[1] = showAll
                    this[2] = labels
                    this[3] = maxWidth
                    this[4] = hasBoundedWidth
                    this[5] = colors.e.h()
                }
            // Uses or rather than || so that every changed call runs on each pass; the composer
            // reads these slots by position, and a skipped call would misalign every slot after
            // it.
            val effectInputsChanged =
                composer.changed(hasBoundedWidth) or
                    composer.changed(maxWidth) or
                    composer.changed(colors) or
                    composer.changed(selectedIndex) or
                    composer.changed(itemStep) or
                    composer.changed(itemSize)
            var effect = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered in this slot yet, as on first
            // composition.
            if (effectInputsChanged || effect === Composer.Empty) {
                effect = SelectedOptionScrollEffect(
                    hasBoundedWidth,
                    maxWidth,
                    colors,
                    selectedIndex,
                    itemStep,
                    itemSize,
                    null
                )
                composer.updateRememberedValue(effect)
            }
            jc5.g(keys, effect as Function2<*, *, *>, composer)
            val modifier = kmg.f(Modifier, colors, false)
            val measurePolicy = sdb.a(pk1(spacing, true, q20(25.toByte())), lpb.l, composer, 54)
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = xbg.e(composer, modifier)
            composer.startReusableNode()
            // Creates the node on first composition and reuses the existing one on recomposition;
            // the endNode call at the end closes it.
            if (composer.inserting) composer.createNode(su3.b) else composer.useNode()
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, compositionLocalMap, su3.f)
            a5g.f(composer, hashCode, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, materializedModifier, su3.d)
            if (isExpanded) {
                // Separate group keys for the expanded and collapsed shapes keep their remembered
                // slots apart when isExpanded flips.
                composer.startReplaceGroup(-375150012)
                val noneSelected = title == null
                val onSelectChanged = composer.changed(onSelect)
                var selectionAction = composer.rememberedValue()
                if (onSelectChanged || selectionAction === Composer.Empty) {
                    selectionAction = SelectionAction(onSelect, 29.toByte())
                    composer.updateRememberedValue(selectionAction)
                }
                ColorPickerField.noSelectionItem(0, composer, null, selectionAction as Function0<*>, noneSelected)
            } else {
                composer.startReplaceGroup(-383560901)
            }
            composer.endReplaceGroup()
            val closeChanged = composer.changed(onClose)
            var closeAction = composer.rememberedValue()
            if (closeChanged || closeAction === Composer.Empty) {
                closeAction = CloseAction(onClose, 7.toByte())
                composer.updateRememberedValue(closeAction)
            }
            ColorPickerField.showAllItem(0, composer, null, closeAction as Function0<*>, showAll)
            composer.startReplaceGroup(-704820910)
            for (option in options) {
                // Selection is equality with title, so duplicate entries in options are all shown
                // as selected.
                val selected = title == option
                // The action is recreated when either the callback or this position's option
                // changes, because remembered slots follow the item's position in the list.
                val optionChanged = composer.changed(onSelect) or composer.changed(option)
                var optionAction = composer.rememberedValue()
                if (optionChanged || optionAction === Composer.Empty) {
                    optionAction = OptionSelectAction(4.toByte(), option, onSelect)
                    composer.updateRememberedValue(optionAction)
                }
                ColorPickerField.optionItem(0, composer, null, option, optionAction as Function0<*>, selected)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
