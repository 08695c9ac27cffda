/*
 * Block state pairing a free status with a message, printed under the name QuotaBlocked.
 */
package unnamed

data class QuotaBlocked2(
    val block: FreeStatus,
    val message: String
): BlockState {
    override fun toString(): String = "QuotaBlocked(block=$block, message=$message)"
}
