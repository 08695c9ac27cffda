package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable spec holding the variants of an element track.
 * Lookups by index wrap around the variant list (modulo).
 */
@Serializable
data class ElementTrackSpec(val variants: List<TrackElement2>) {
    /**
     * Get the variant at the given index, wrapping with modulo.
     *
     * @param index The index
     * @return The variant at (index mod size), handling negative values
     */
    fun variantAt(index: Int): TrackElement2 {
        // Empty variants make the modulo throw ArithmeticException.
        val size = variants.size
        // Kotlin % keeps the sign of index: -1 % 3 is -1, shifted to 2.
        val wrapped = index % size
        return variants[if (wrapped < 0) wrapped + size else wrapped]
    }
}
