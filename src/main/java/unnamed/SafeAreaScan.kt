/*
 * Holds safe-area measurements with the canvas size they belong to, compared by value.
 */
package unnamed

class SafeAreaScan(
  val measurements: List<PackagingSafeAreaMeasurement>,
  val canvasWidthPx: Int,
  val canvasHeightPx: Int,
) {
  /**
   * Compares width, then measurements, then height. hashCode folds the same fields in the same
   * order.
   */
  override fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is SafeAreaScan -> false
      canvasWidthPx != other.canvasWidthPx -> false
      measurements != other.measurements -> false
      else -> canvasHeightPx == other.canvasHeightPx
    }

  override fun hashCode(): Int {
    var result = canvasWidthPx.hashCode()
    result = 31 * result + measurements.hashCode()
    result = 31 * result + canvasHeightPx.hashCode()
    return result
  }

  override fun toString(): String =
    "PackagingSafeAreaScan(canvasWidthPx=$canvasWidthPx, measurements=$measurements, canvasHeightPx=$canvasHeightPx)"

  companion object {
    /**
     * Single shared instance with no measurements and a 0×0 canvas.
     */
    @JvmField
    val EMPTY = SafeAreaScan(emptyList(), 0, 0)
  }
}
