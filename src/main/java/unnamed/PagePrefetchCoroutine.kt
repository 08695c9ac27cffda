package unnamed

/**
 * Moves [pager] one page back (kind 0) or one page forward (kind 1), or runs
 * a scroll with the default priority (any other kind).
 */
internal class PagePrefetchCoroutine(
    private val kind: Byte,
    private val pager: px9,
) : suspend (c44) -> Unit {

    override suspend fun invoke(scope: c44) {
        when (kind) {
            // The bounds checks keep the new index within 0 until o(), so a move past either end
            // does nothing.
            0.toByte() -> if (pager.l() - 1 >= 0) {
                px9.g(pager, pager.l() - 1)
            }
            1.toByte() -> if (pager.l() + 1 < pager.o()) {
                px9.g(pager, pager.l() + 1)
            }
            else -> px9.u(pager, yu8.Default, DelayBlock(2, null, 29))
        }
    }
}
