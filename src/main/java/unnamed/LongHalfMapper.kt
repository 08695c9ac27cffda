/*
 * Applies function to one 32-bit half of a Size4's packed Long, with mode choosing the half and
 * the result type.
 */
package unnamed

internal class LongHalfMapper(
    val function: (Int) -> Int,
    val mode: Byte,
) : (Any) -> Any {
    override operator fun invoke(value: Any): Any {
        return when (mode) {
            // Modes 0 and 2 map the high half and keep the low half. For example, packed
            // 0x2_00000005 with a doubling function gives 0x4_00000005.
            0.toByte(), 2.toByte() -> {
                val packed = (value as Size4).packed
                val low = packed and 0xFFFFFFFFL
                val high = function((packed shr 32).toInt()).toLong() shl 32
                Size4(high or low)
            }
            1.toByte(), 3.toByte() -> {
                val packed = (value as Size4).packed
                // Masking after toLong drops sign extension, so a negative result cannot overwrite
                // the high half.
                val low = function((packed and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL
                val high = (packed shr 32 shl 32)
                Size4(low or high)
            }
            // These modes and the else branch return BitUtils holding only the mapped half, with
            // the other half zeroed.
            4.toByte(), 6.toByte() -> {
                val high = value as Size4
                val packed = function((high.packed shr 32).toInt()).toLong() shl 32
                BitUtils(packed)
            }
            else -> {
                val packed = value as Size4
                val low = function((packed.packed and 0xFFFFFFFFL).toInt()).toLong()
                BitUtils(low and 0xFFFFFFFFL)
            }
        }
    }
}
