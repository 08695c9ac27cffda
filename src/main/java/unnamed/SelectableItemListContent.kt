/*
 * Draws one row of a lazy parameter list, where kind picks the row style. Kind 0 draws an image
 * row with a vector icon and a ">" suffix when the entry has more, and a click calls selectParam.
 * Any other kind draws a basic row with a numeric icon, and a click calls setParamValue. In both
 * styles the selected entry is highlighted and can't be clicked, and the click lambda is
 * remembered and rebuilt only when the item or callback changes.
 */
package unnamed

// 参数列表内容
class SelectableItemListContent(
    private val items: List<KeyEntry>,
    private val selected: KeyEntry,
    private val callback: ModeCallback,
    private val enabled: Boolean,
    private val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                // If the caller gave no change bits for scope, the composer is asked: 4 means
                // changed, 2 means unchanged.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // The index uses the next bits the same way: 32 means changed, 16 means unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                // Example: changed = 146 keeps bits 2 and 16 and has bit 128, so dirty and 0x93
                // equals 146 and the row may be skipped; changed = 0 with both unchanged gives 18,
                // which runs the body.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must lie within items, or this throws.
                    val item = items[index]
                    composer.startReplaceGroup(1292675447)
                    val clickEnabled = selected != item
                    val invalid = composer.changed(item) or composer.changedInstance(callback)
                    // The stored lambda is reused unless item or callback changed or the slot is
                    // still empty.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposeSlots.empty) {
                        onClick = { callback.mode.selectParam(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = ClickableModifiers.clickable(
                        EmptyModifier, clickEnabled, null, onClick as Function0<Unit>, 14
                    )

                    // 列表 Item
                    val icon = item.icon as VectorIcon
                    val label = TextResources.resolve(item.label, composer)
                    // A label "A" with hasMore becomes "A>".
                    val text = if (item.hasMore) label + ">" else label
                    // The row looks enabled only if the entry's own selected flag and the
                    // list-wide enabled flag are both true.
                    val isEnabled = item.selected && enabled
                    ParamItemViews.NImageParamItem(modifier, item == selected, text, icon, isEnabled, composer, 0)
                    composer.endGroup(false)
                } else {
                    // Skipping leaves the earlier output of this group in place.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Same change tracking and click handling as kind 0, but the click sets the value.
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index]
                    composer.startReplaceGroup(-406508477)
                    val clickEnabled = selected != item
                    val invalid = composer.changedInstance(callback) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposeSlots.empty) {
                        onClick = { callback.mode.setParamValue(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = ClickableModifiers.clickable(
                        EmptyModifier, clickEnabled, null, onClick as Function0<Unit>, 14
                    )

                    // 列表 Item
                    val icon = (item.icon as Number).toInt()
                    val label = TextResources.resolve(item.label, composer)
                    val isEnabled = item.selected && enabled
                    ParamItemViews.BasicParamItem(icon, 0, composer, modifier, label, item == selected, isEnabled)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
