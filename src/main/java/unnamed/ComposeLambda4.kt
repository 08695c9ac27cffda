/*
 * Holds the arguments of one AnimatedSelectionItem call and passes them to
 * PermissionGuideKt.AnimatedSelectionItem each time it is invoked with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeLambda4(
    val value: Any?,
    val onValueChange: ContextElement,
    val onClick: (Any?) -> Unit,
    val modifier: Alignment2,
    val label: String,
    val onLongClick: (Any?) -> Unit,
    val style: ComposableLambda2,
    val flags: Int,
    mask: Int
) : Function2<Composer, Int, Unit> {
    /**
     * toByte keeps only the low 8 bits, so 0x103 is stored as 3.
     */
    val mask: Byte = mask.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used. Instead, the captured flags with bit 0
        // forced on are passed through DialogComposables.spreadBitPairs.
        val p = DialogComposables.spreadBitPairs(flags or 1)
        PermissionGuideKt.AnimatedSelectionItem(
            value = value,
            onValueChange = onValueChange,
            onClick = onClick,
            modifier = modifier,
            label = label,
            onLongClick = onLongClick,
            style = style,
            composer = composer,
            changed = p,
            defaults = mask
        )
    }
}
