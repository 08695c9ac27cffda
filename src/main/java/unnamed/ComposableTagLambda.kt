/*
 * A Compose content lambda that takes one of two branches. When kind is nonzero it draws a status
 * chip with the all-tags label, selected when selectedTag equals the all-tags key. When kind is 0
 * it draws a "+86" prefix and a full-width mobile number input. Both branches keep a wrapper
 * around onClick in the composer's remembered slot. They rebuild that wrapper only when onClick
 * changed or the slot is still empty, so recompositions reuse one callback object. The untyped
 * invoke arguments are cast to UiComposer and Int where they are used.
 */
package unnamed

import com.rennovel.vlogger.R

/**
 * Composable content: the mobile number input row (kind 0) or the "all tags" chip (other kinds).
 */
class ComposableTagLambda(
    val kind: Byte,
    val selectedTag: String,
    val onClick: (Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = ComposerSlots.EMPTY
        if (kind.toInt() != 0) {
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            // The second argument is false only when bits 0x11 of changed equal exactly 16; for
            // example, changed = 16 gives 16 and 0x11 = 16. When shouldExecute declines, the group
            // is skipped rather than redrawn.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val allTagKey = ProjectSectionsKt.allTags.key
                val isSelected = selectedTag == allTagKey
                val text = UiStrings.get(R.string.main_activity_all_tags, composer)
                val callbackChanged = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                // Comparing with ComposerSlots.EMPTY catches the first composition, when nothing
                // has been stored yet.
                if (callbackChanged || remembered === empty) {
                    remembered = ClickAdapter(onClick, 1.toByte())
                    composer.updateRememberedValue(remembered)
                }
                ProjectSectionsKt.renderStatusChip(0, composer, text, remembered as () -> Any?, isSelected)
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val fontSize = TextSizes.sp(16)
            TextComponent.render(
                "+86", null, ColorTokens.textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3462, 0, 131058
            )
            // This is the same remember-or-rebuild step as in the chip branch, but it wraps
            // onClick in a WrappedFunction, which is used as the input's change handler.
            val callbackChanged = composer.changed(onClick)
            var remembered = composer.rememberedValue()
            if (callbackChanged || remembered === empty) {
                remembered = WrappedFunction(onClick, 10.toByte())
                composer.updateRememberedValue(remembered)
            }
            val onValueChange = remembered as (Any?) -> Any?
            val text = UiStrings.get(R.string.login_mobile_number_float_text, composer)
            val modifier = Dp2.fillWidth(UiModifier.root, 1.0f)
            // In this branch selectedTag is passed to the input, together with the remembered
            // change handler and the float label text.
            LoginBindingScreens.mobileNumberInput(selectedTag, onValueChange, text, modifier, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
