/*
 * Draws one entry of an option list from untyped item arguments. It casts the scope, index,
 * composer and flags, builds a dirty mask, and asks the composer whether to run. When it runs, it
 * reads the OptionItem at that index and works out whether it is checked. It keeps a keyed check
 * effect, and for the measured item it adds a disposable effect and a positioned callback that
 * both write to resultState. Finally it builds a sized, padded and tagged modifier and a
 * remembered click action, and passes them to OptionButton. Otherwise it skips to the group end.
 */
package unnamed

class OptionListItem(
    private val items: List<*>,
    private val theme: ImportStarted,
    private val durationMs: Long,
    private val enabled: Boolean,
    private val onPrimary: () -> Any?,
    private val onSecondary: () -> Any?,
    private val onTertiary: () -> Any?,
    private val onChanged: (Any?) -> Any?,
    private val resultState: MutableValue4,
) : (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        val itemScope = scope as ItemScope
        val position = (index as Number).toInt()
        val cv = composer as UiComposer
        val changedFlags = (flags as Number).toInt()
        // Bits 0b110 of changedFlags tell whether the caller already knows the scope's state. If
        // neither bit is set, the composer is asked: 4 is added when the scope changed and 2 when
        // it did not.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (cv.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // The position works the same way in bits 0x30: 32 when it changed, 16 when it did not.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (cv.changedInt(position)) 32 else 16)
        }
        // Example: changedFlags 0 with nothing changed gives dirty 2 or 16 = 18; 18 and 0x93 is
        // 18, not 146, so the second argument is true.
        if (cv.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val w = items[position] as OptionItem
            cv.startGroup(-339543648)
            val theme = this.theme
            val durationMs = this.durationMs
            val b1 = OptionRules.isChecked(w, theme, durationMs)
            // The check effect is rebuilt when the checked state, the item, the theme or
            // durationMs changes, or on the first pass when nothing is remembered yet.
            val keysChanged = cv.changedBoolean(b1) or cv.changed(w) or cv.changedInstance(theme)
            val effectChanged = cv.changedLong(durationMs) or keysChanged
            var checkEffect = cv.rememberedValue()
            val empty = ComposerKeys.EMPTY
            if (effectChanged || checkEffect === empty) {
                val effect = OptionCheckEffect(b1, w, theme, this.durationMs, null, 1)
                cv.updateRememberedValue(effect)
                checkEffect = effect
            }
            Effects.keyedEffect(w, b1, checkEffect as Function2<Any?, Any?, Any?>, cv)
            val measured = MeasuredOption.INSTANCE
            val isMeasured = w == measured
            val resultState = this.resultState
            if (isMeasured) {
                cv.startGroup(-339174749)
                var onDispose = cv.rememberedValue()
                if (onDispose === empty) {
                    onDispose = ResultStateCallback(resultState, 1)
                    cv.updateRememberedValue(onDispose)
                }
                Effects.disposableEffect(Unit, onDispose as Function1<Any?, Any?>, cv)
            } else {
                cv.startGroup(-374606633)
            }
            // Closes whichever group the branch above opened, keeping start and end calls paired.
            cv.endGroup(false)
            val toggle = ToggleOption.INSTANCE
            // The toggle item gets width 53.17; every other item gets 60.43, both with height 80.
            val width = if (w == toggle) 53.17f else 60.43f
            var extraModifier: UiModifier = EmptyModifier.INSTANCE
            // sized is built from the empty modifier before extraModifier may be replaced, so the
            // positioned callback joins the chain only through then at the padding step.
            val sized = SizeModifiers.height(SizeModifiers.width(extraModifier, width), 80.0f)
            if (w == measured) {
                cv.startGroup(-338712322)
                var onPositioned = cv.rememberedValue()
                if (onPositioned === empty) {
                    onPositioned = ResultStateCallback(resultState, 2)
                    cv.updateRememberedValue(onPositioned)
                }
                extraModifier = PositionModifiers.onPositioned(extraModifier, onPositioned as Function1<Any?, Any?>)
                cv.endGroup(false)
            } else {
                cv.startGroup(-338557353)
                cv.endGroup(false)
            }
            val padded = PaddingModifiers.padding(0.0f, 16.0f, 1, sized.then(extraModifier))
            val textStr = w.tag
            OptionButtons.layoutMode
            // An unchecked item gets a suffixed tag, e.g. tag "mute" becomes "mute_disabled".
            val tagged = TagModifiers.testTagged(padded, if (!b1) textStr.plus("_disabled") else textStr)
            val icon = w.icon
            val label = StringResources.resolve(w.labelRes, cv)
            // Only the toggle item shows a state icon, chosen by enabled; every other item passes
            // null.
            val stateIcon: IconImage? = if (w == toggle) {
                if (enabled) ToggleIcons.checkedIcon.value as IconImage else ToggleIcons.uncheckedIcon.value as IconImage
            } else {
                null
            }
            // The click action is recreated when the item or any of the four handlers changes.
            val clickChanged = cv.changed(w) or cv.changed(onPrimary) or cv.changed(onSecondary) or
                cv.changed(onTertiary) or cv.changed(onChanged)
            var onClick = cv.rememberedValue()
            if (clickChanged || onClick === empty) {
                val action = OptionClickAction(w, onPrimary, onSecondary, onTertiary, onChanged, 0)
                cv.updateRememberedValue(action)
                onClick = action
            }
            OptionButtons.OptionButton(
                tagged,
                icon,
                label,
                null,
                b1,
                stateIcon,
                onClick as Function0<Any?>,
                cv,
                0,
                56
            )
            cv.endGroup(false)
        } else {
            cv.skipToGroupEnd()
        }
        return Unit
    }
}
