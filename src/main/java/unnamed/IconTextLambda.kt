/*
 * Renders one row from text and an icon, and its kind byte picks the row form. The two-argument
 * constructor always sets kind 0.
 */
package unnamed

class IconTextLambda : Function2<UiComposer, Int, Unit> {
    val kind: Byte
    val text: String
    val icon: IconSpec

    // The Int argument is not used
    constructor(text: String, icon: IconSpec, flags: Int, kind: Byte) {
        this.kind = kind
        this.text = text
        this.icon = icon
    }

    constructor(icon: IconSpec, text: String) {
        kind = 0
        this.icon = icon
        this.text = text
    }

    // kind selects which row is rendered
    override fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            0.toByte() -> {
                // Kind 0 runs its body only when the composer says the changed bits need it;
                // otherwise it skips to the end of the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // NoIcon gives a loading label, and any other icon gives a titled row, each
                    // inside its own fixed-key replace group.
                    if (icon == NoIcon) {
                        composer.startReplaceGroup(675806848)
                        loadingLabel(text, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(675872661)
                        titledRow(text, icon, composer, 0)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 and any other byte call their row directly with updated flags instead of the
            // incoming value.
            1.toByte() -> clickableRow(text, icon, composer, updateChangedFlags(1))
            else -> titledRow(text, icon, composer, updateChangedFlags(1))
        }
    }
}
