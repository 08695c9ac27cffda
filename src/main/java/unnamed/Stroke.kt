package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Stroke(
    val isEnabled: Boolean,
    val firstColor: String,
    val firstWidth: Float,
    val secondColor: String? = null,
    val secondWidth: Float = 0f,
    val layers: List<String> = emptyList(),
) {
    /**
     * An empty companion lets extensions be declared on Stroke.Companion.
     */
    companion object
}
