/*
 * Describes a three-channel color space with a checked id and name, and maps channel values
 * through fixed matrices taken from ColorMatrices. toXyzPacked and toLuminance share one pipeline
 * (clamp, transfer matrix, cube each component, XYZ matrix) and differ only in which output rows
 * they keep. convertTo instead linearizes through LinearizeHelper and hands its result to
 * ColorSpaceHelper with the target space.
 */
package unnamed

abstract class ColorSpace2(val model: Long, val id: Int, val name: String) {

    /**
     * Construction fails for an empty name or an id outside -1..63; the bounds -1 and 63
     * themselves pass.
     */
    init {
        if (name.length == 0) {
            Errors.fail("The name of a color space cannot be null and must contain at least 1 character")
        }
        if (id < -1 || id > 63) {
            Errors.fail("The id must be between -1 and 63")
        }
    }

    /**
     * Channel 0 reports scale 1; every other index, including out-of-range ones, reports 0.5.
     */
    open fun getChannelScale(ch: Int): Float {
        return if (ch == 0) 1.0f else 0.5f
    }

    open fun getChannelOffset(ch: Int): Float {
        return if (ch == 0) 0.0f else -0.5f
    }

    open fun isLinear(): Boolean = false

    open fun toXyzPacked(ch0: Float, ch1: Float, ch2: Float): Long {
        var ch0 = ch0
        var ch1 = ch1
        var ch2 = ch2
        // Clamping keeps channel 0 in [0, 1] and channels 1 and 2 in [-0.5, 0.5]; for example,
        // (1.2, -0.7, 0.1) becomes (1.0, -0.5, 0.1).
        if (ch0 < 0.0f) ch0 = 0.0f
        if (ch0 > 1.0f) ch0 = 1.0f
        if (ch1 < -0.5f) ch1 = -0.5f
        if (ch1 > 0.5f) ch1 = 0.5f
        if (ch2 < -0.5f) ch2 = -0.5f
        if (ch2 > 0.5f) ch2 = 0.5f

        // Matrices are read in column-major order, with element [row + 3 * column].
        val transferMatrix = ColorMatrices.transferMatrix
        val x1 = transferMatrix[0] * ch0 + transferMatrix[3] * ch1 + transferMatrix[6] * ch2
        val y1 = transferMatrix[1] * ch0 + transferMatrix[4] * ch1 + transferMatrix[7] * ch2
        val z1 = transferMatrix[2] * ch0 + transferMatrix[5] * ch1 + transferMatrix[8] * ch2

        // Cubing keeps the sign, so -0.2 becomes -0.008.
        val xLin = x1 * x1 * x1
        val yLin = y1 * y1 * y1
        val zLin = z1 * z1 * z1

        val xyzMatrix = ColorMatrices.xyzMatrix
        // Only the first two rows are computed here; the third row is what toLuminance returns.
        // Masking each bit pattern with 0xffffffffL stops a negative float's sign extension from
        // corrupting the high half: x2 = 1.0f and y2 = 0.5f pack to 0x3F8000003F000000.
        val x2 = xyzMatrix[0] * xLin + xyzMatrix[3] * yLin + xyzMatrix[6] * zLin
        val y2 = xyzMatrix[1] * xLin + xyzMatrix[4] * yLin + xyzMatrix[7] * zLin

        // Packs the raw float bits of the first component into the high half and the second into the low half
        return ((x2.toRawBits().toLong() and 0xffffffffL) shl 32) xor (y2.toRawBits().toLong() and 0xffffffffL)
    }

    open fun toLuminance(ch0: Float, ch1: Float, ch2: Float): Float {
        var ch0 = ch0
        var ch1 = ch1
        var ch2 = ch2
        if (ch0 < 0.0f) ch0 = 0.0f
        if (ch0 > 1.0f) ch0 = 1.0f
        if (ch1 < -0.5f) ch1 = -0.5f
        if (ch1 > 0.5f) ch1 = 0.5f
        if (ch2 < -0.5f) ch2 = -0.5f
        if (ch2 > 0.5f) ch2 = 0.5f

        val transferMatrix = ColorMatrices.transferMatrix
        val x1 = transferMatrix[0] * ch0 + transferMatrix[3] * ch1 + transferMatrix[6] * ch2
        val y1 = transferMatrix[1] * ch0 + transferMatrix[4] * ch1 + transferMatrix[7] * ch2
        val z1 = transferMatrix[2] * ch0 + transferMatrix[5] * ch1 + transferMatrix[8] * ch2

        val xLin = x1 * x1 * x1
        val yLin = y1 * y1 * y1
        val zLin = z1 * z1 * z1

        val xyzMatrix = ColorMatrices.xyzMatrix
        // Same clamp, transfer and cube steps as toXyzPacked, but only the third row of the XYZ
        // matrix is applied.
        return xyzMatrix[2] * xLin + xyzMatrix[5] * yLin + xyzMatrix[8] * zLin
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Instances of different subclasses never compare equal, even when id, name and model
        // match.
        if (obj == null || javaClass != obj.javaClass) return false
        val other = obj as ColorSpace2
        return id == other.id && name == other.name && ColorUtils.isSameModel(model, other.model)
    }

    /**
     * Inputs are not clamped here; dest and alpha are used only by ColorSpaceHelper.convertPacked.
     */
    open fun convertTo(ch0: Float, ch1: Float, ch2: Float, alpha: Float, dest: ColorSpace2): Long {
        val sourceMatrix = ColorMatrices.sourceMatrix
        val x1 = sourceMatrix[0] * ch0 + sourceMatrix[3] * ch1 + sourceMatrix[6] * ch2
        val y1 = sourceMatrix[1] * ch0 + sourceMatrix[4] * ch1 + sourceMatrix[7] * ch2
        val z1 = sourceMatrix[2] * ch0 + sourceMatrix[5] * ch1 + sourceMatrix[8] * ch2

        val xLin = LinearizeHelper.linearize(x1)
        val yLin = LinearizeHelper.linearize(y1)
        val zLin = LinearizeHelper.linearize(z1)

        val destMatrix = ColorMatrices.destinationMatrix
        val x2 = destMatrix[0] * xLin + destMatrix[3] * yLin + destMatrix[6] * zLin
        val y2 = destMatrix[1] * xLin + destMatrix[4] * yLin + destMatrix[7] * zLin
        val z2 = destMatrix[2] * xLin + destMatrix[5] * yLin + destMatrix[8] * zLin

        return ColorSpaceHelper.convertPacked(x2, y2, z2, alpha, dest)
    }

    override fun hashCode(): Int {
        // The hash uses the same three fields that equals compares: name, model and id.
        return ViewUtils.combineHash(name.hashCode() * 31, 31, model) + id
    }

    /**
     * For name "Rec" and id 3, this yields "Rec (id=3, model=...)", with the model text coming
     * from ColorUtils.describeModel.
     */
    final override fun toString(): String = StringBuilder(name).append(" (id=").append(id).append(", model=").append(ColorUtils.describeModel(model)).append(')').toString()
}
