/*
 * Value type for ripple settings whose equality, hash and text depend only on color, which is
 * fixed at Unspecified.
 */
package unnamed

class RippleConfiguration {
    val color: Color2 = Color2.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false

        if (color != other.color) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (null?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // rippleAlpha is always printed as null, because this class has no such property.
        return "RippleConfiguration(color=${color}, rippleAlpha=null)"
    }
}
