package unnamed

/**
 * Variable-font setting for the weight axis.
 */
class FontWeightSetting(val weight: Int) {
    /** OpenType axis tag (four ASCII characters). */
    val axisName: String
        get() = "wght"

    /** Numeric value applied to [axisName]. */
    val value: Float
        get() = weight.toFloat()

    /**
     * axisName is constant, so equality depends on weight alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightSetting) return false
        if (axisName != other.axisName) return false
        return weight == other.weight
    }

    /**
     * Hashes the same two fields equals compares.
     */
    override fun hashCode(): Int = axisName.hashCode() * 31 + weight

    override fun toString(): String = "FontVariation.Setting(axisName='$axisName', value=$weight)"
}
