package unnamed

import android.view.View
import android.view.ViewParent

/**
 * Walks a view's parent chain to test ancestry, and multiplies 4x4 matrices stored column-major in
 * 16-float arrays. multiplyMatrices builds each result element through multiplyRowByColumn and
 * writes the product back into its first argument.
 */
object GeometryUtils {
    @JvmField
    val DEFAULT_CONFIG: ConfigEntry = ConfigEntry.DEFAULT

    @JvmStatic
    fun isDescendant(view1: View, view2: View): Boolean {
        // A view never counts as its own descendant, so true means view1 is a strict ancestor of
        // view2.
        if (view2 == view1) return false
        var parent: ViewParent? = view2.getParent()
        while (parent != null) {
            if (parent === view1) {
                return true
            }
            // Stops at the root, whose parent is null, and then returns false.
            parent = parent.getParent()
        }
        return false
    }

    @JvmStatic
    fun multiplyRowByColumn(i: Int, fArr1: FloatArray, fArr2: FloatArray, i2: Int): Float {
        // Dot product of the four floats fArr1[4i..4i+3] with the four fArr2 entries starting at
        // i2 in steps of 4: i=1, i2=2 reads fArr1[4..7] and fArr2[2], [6], [10], [14].
        return (fArr1[i * 4 + 3] * fArr2[i2 + 12]) + ((fArr1[i * 4 + 2] * fArr2[i2 + 8]) + ((fArr1[i * 4 + 1] * fArr2[i2 + 4]) + (fArr1[i * 4] * fArr2[i2])))
    }

    @JvmStatic
    fun multiplyMatrices(fArr1: FloatArray, fArr2: FloatArray) {
        // Element 4i+i2 equals row i2 of fArr1 dotted with column i of fArr2, so fArr1 becomes
        // fArr1 × fArr2 in column-major order, and an identity fArr1 turns into a copy of fArr2.
        val fMultiplyRowByColumn = multiplyRowByColumn(0, fArr2, fArr1, 0)
        val fMultiplyRowByColumn2 = multiplyRowByColumn(0, fArr2, fArr1, 1)
        val fMultiplyRowByColumn3 = multiplyRowByColumn(0, fArr2, fArr1, 2)
        val fMultiplyRowByColumn4 = multiplyRowByColumn(0, fArr2, fArr1, 3)
        val fMultiplyRowByColumn5 = multiplyRowByColumn(1, fArr2, fArr1, 0)
        val fMultiplyRowByColumn6 = multiplyRowByColumn(1, fArr2, fArr1, 1)
        val fMultiplyRowByColumn7 = multiplyRowByColumn(1, fArr2, fArr1, 2)
        val fMultiplyRowByColumn8 = multiplyRowByColumn(1, fArr2, fArr1, 3)
        val fMultiplyRowByColumn9 = multiplyRowByColumn(2, fArr2, fArr1, 0)
        val fMultiplyRowByColumn10 = multiplyRowByColumn(2, fArr2, fArr1, 1)
        val fMultiplyRowByColumn11 = multiplyRowByColumn(2, fArr2, fArr1, 2)
        val fMultiplyRowByColumn12 = multiplyRowByColumn(2, fArr2, fArr1, 3)
        val fMultiplyRowByColumn13 = multiplyRowByColumn(3, fArr2, fArr1, 0)
        val fMultiplyRowByColumn14 = multiplyRowByColumn(3, fArr2, fArr1, 1)
        val fMultiplyRowByColumn15 = multiplyRowByColumn(3, fArr2, fArr1, 2)
        val fMultiplyRowByColumn16 = multiplyRowByColumn(3, fArr2, fArr1, 3)
        // All 16 products are computed before any write, because fArr1 is both input and output
        // and early writes would corrupt later sums.
        fArr1[0] = fMultiplyRowByColumn
        fArr1[1] = fMultiplyRowByColumn2
        fArr1[2] = fMultiplyRowByColumn3
        fArr1[3] = fMultiplyRowByColumn4
        fArr1[4] = fMultiplyRowByColumn5
        fArr1[5] = fMultiplyRowByColumn6
        fArr1[6] = fMultiplyRowByColumn7
        fArr1[7] = fMultiplyRowByColumn8
        fArr1[8] = fMultiplyRowByColumn9
        fArr1[9] = fMultiplyRowByColumn10
        fArr1[10] = fMultiplyRowByColumn11
        fArr1[11] = fMultiplyRowByColumn12
        fArr1[12] = fMultiplyRowByColumn13
        fArr1[13] = fMultiplyRowByColumn14
        fArr1[14] = fMultiplyRowByColumn15
        fArr1[15] = fMultiplyRowByColumn16
    }
}
