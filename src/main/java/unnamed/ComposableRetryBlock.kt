/*
 * Captures a retry block's arguments so the composable can be invoked again later; each call
 * forwards them, with the stored flags, to RetryBlocks.retryBlock.
 */
package unnamed

class ComposableRetryBlock(
    private val enabled: Boolean,
    private val modifier: ContextElement,
    private val colors: RetryColors,
    private val onClickHandler: TransitionHolder,
    private val text: String,
    private val icon: ComposableLambda2,
    private val changedFlags: Int,
    defaultFlags: Int
) : Function2<cv3?, Int, Unit> {

    /**
     * Narrowed to a Byte, so only the low 8 bits of the passed flags are kept.
     */
    private val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: cv3?, realChanged: Int) {
        // The realChanged argument is not used; the stored flags, with bit 0 forced on, are passed
        // through DialogComposables.spreadBitPairs instead.
        val changed = DialogComposables.spreadBitPairs(changedFlags or 0x00000001)
        RetryBlocks.retryBlock(
            enabled = enabled,
            modifier = modifier,
            colors = colors,
            onClickHandler = onClickHandler,
            text = text,
            icon = icon,
            composer = composer,
            changedFlags = changed,
            defaultFlags = defaultFlags
        )
    }
}
