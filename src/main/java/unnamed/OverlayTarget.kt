package unnamed

/** An overlay, identified by its id. */
data class OverlayTarget(
    val overlayId: String,
) : EditTarget {

    /**
     * Shows only the id, replacing the generated form; equality still compares overlayId.
     */
    override fun toString(): String = "Overlay(id=$overlayId)"
}
