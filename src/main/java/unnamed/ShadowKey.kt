/*
 * Groups shape, size, layout direction, density and an optional shadow style into a value used as
 * a key, with equality over all five fields and a copyOf that builds a new holder with the same
 * field values. The fields are mutable, so assigning one after the key is placed in a hash-based
 * collection changes its hash and equality.
 */
package unnamed

class ShadowKey(
    var shape: Constraints2,
    var size: Long,
    var layoutDirection: LayoutDirectionKind,
    var density: Float,
    var shadow: ShadowStyle?,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ShadowKey) {
                if (shape == other.shape && SizeValue.sizeEquals(size, other.size) &&
                    layoutDirection === other.layoutDirection && density.compareTo(other.density) == 0 &&
                    shadow == other.shadow
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val sizeHash = LongHash.mix(shape.hashCode() * 31, 31, size)
        val directionHash = (layoutDirection.hashCode() + sizeHash) * 31
        val densityHash = NumberHash.mixFloat(density, directionHash, 31)
        val currentShadow = shadow
        // A null shadow contributes 0 to the hash.
        return densityHash + (currentShadow?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShadowKey(shape=" + shape + ", size=" + SizeValue.sizeToString(size) + ", layoutDirection=" +
            layoutDirection + ", density=" + density + ", shadow=" + shadow + ")"
    }

    companion object {
        @JvmStatic
        fun copyOf(key: ShadowKey): ShadowKey {
            val shape = key.shape
            val size = key.size
            val layoutDirection = key.layoutDirection
            val density = key.density
            val shadow = key.shadow
            return ShadowKey(shape, size, layoutDirection, density, shadow)
        }
    }
}
