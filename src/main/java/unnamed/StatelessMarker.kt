package unnamed

class StatelessMarker : MarkerBase() {
    // All instances are equal to each other.
    override fun equals(other: Any?): Boolean {
        return other is StatelessMarker
    }

    /**
     * All instances are equal, so they share one hash.
     */
    override fun hashCode(): Int = MarkerKey.shared.hashCode()
}
