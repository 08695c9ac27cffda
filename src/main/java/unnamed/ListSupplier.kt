/*
 * Wraps a fixed list as a zero-argument function, and invoke returns that list whatever the byte
 * value.
 */
package unnamed

class ListSupplier(
    val createTime: List<Any?>,
    val coverUrl: Byte
) : (() -> List<Any?>) {

    override fun invoke(): List<Any?> {
        return when (coverUrl.toInt()) {
            0 -> createTime
            else -> createTime
        }
    }
}
