/*
 * Captures every argument of one panel call so the recomposition scope can replay it. Each
 * secondary constructor fixes the kind and places its arguments in the shared extraArg and
 * configArg slots. invoke then casts them back according to that kind.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * 重组作用域回调：按 kind 以原参数重新调用 [OptionsPanel]（kind 0）或 [SelectionPanel]（kind 1）。
 */
class ScreenContentLambda3 private constructor(
    private val kind: Byte,
    private val panelState: PanelState,
    private val onAction: (Any?) -> Unit,
    private val controller: PanelController,
    /** kind 0 为选项变更回调，kind 1 为 [PanelSelection]。 */
    private val extraArg: Any?,
    /** kind 0 为 [PanelOptions]，kind 1 为 [PanelConfig]。 */
    private val configArg: Any?,
    private val style: PanelStyle,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: selection goes into extraArg and config goes into configArg, so invoke can pass them
     * in SelectionPanel's order.
     */
    constructor(
        panelState: PanelState,
        onAction: (Any?) -> Unit,
        controller: PanelController,
        selection: PanelSelection,
        config: PanelConfig,
        style: PanelStyle,
        changed: Int,
    ) : this(1, panelState, onAction, controller, selection, config, style, changed)

    /**
     * Kind 0 takes controller before onAction, unlike kind 1. Its option callback fills extraArg
     * and its options fill configArg.
     */
    constructor(
        panelState: PanelState,
        controller: PanelController,
        onAction: (Any?) -> Unit,
        options: PanelOptions,
        onOptionChange: (Any?) -> Unit,
        style: PanelStyle,
        changed: Int,
    ) : this(0, panelState, onAction, controller, onOptionChange, options, style, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, unused: Int) {
        // Any kind other than 0 falls to the SelectionPanel branch.
        when (kind) {
            0.toByte() -> {
                val options = configArg as PanelOptions
                val onOptionChange = extraArg as (Any?) -> Unit
                // The second invoke argument is ignored. The flags come from the stored changed
                // value with bit 0 set.
                val flags = updateChangedFlags(changed or 1)
                OptionsPanel(panelState, controller, onAction, options, onOptionChange, style, composer, flags)
            }
            else -> {
                val selection = extraArg as PanelSelection
                val config = configArg as PanelConfig
                val flags = updateChangedFlags(changed or 1)
                SelectionPanel(panelState, onAction, controller, selection, config, style, composer, flags)
            }
        }
    }
}
