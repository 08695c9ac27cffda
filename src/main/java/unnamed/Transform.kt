package unnamed

import kotlinx.serialization.Serializable

/**
 * userPositioned may be absent from input and then reads as false. By default it is omitted from
 * output while false.
 */
@Serializable
public data class Transform(
    public val id: String,
    public val scale: Scale,
    public val translation: Translation,
    public val rotation: Rotation,
    public val userPositioned: Boolean = false,
) {

    companion object
}
