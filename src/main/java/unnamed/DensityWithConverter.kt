/*
 * Converts dp to Sp-typed packed text units and back through a FontScale converter, and rejects
 * any other unit type.
 */
package unnamed

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScale
) : DensityScale {

    // 4294967296L is the unit type of Sp values
    override fun dpToSp(dp: Float): Long =
        packTextUnit(4294967296L, converter.toSp(dp))

    override fun spToDp(sp: Long): Float {
        // A unit of any other type logs a warning and returns 0.0f instead of throwing.
        if (!sp.type.rawEquals(4294967296L)) {
            Logger3.warn("Only Sp can convert to Px")
            return 0.0f
        }
        return converter.toDp(sp.value)
    }
}
