/*
 * Holds the values a draw pass needs, and each of them can be changed. toString prints the size
 * through PackedSize.describe rather than as the raw Long.
 */
package unnamed

/**
 * 封装绘制参数
 */
data class DrawParams(
    var density: DensityScale,
    var layoutDirection: LayoutDirection,
    var canvas: PathCanvas,
    var size: Long
) {
    override fun toString(): String =
        "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
                "size=${PackedSize.describe(size)})"
}
