package unnamed

import kotlinx.serialization.Serializable

/** The JSON form of an android RectF: its four edges; an edge left out reads as 0. */
@Serializable(with = RectFSerializer::class)
data class RectFSurrogate(
    @JvmField
    val left: Float = 0.0f,
    @JvmField
    val top: Float = 0.0f,
    @JvmField
    val right: Float = 0.0f,
    @JvmField
    val bottom: Float = 0.0f,
) {
    /**
     * Constructor of RectFSerializer, which passes the seen mask last: bit i is set when element i
     * was read; an edge that was not read stays 0.
     */
    constructor(left: Float, top: Float, right: Float, bottom: Float, seen0: Int) : this(
        left = if ((seen0 and 0x1) != 0) left else 0.0f,
        top = if ((seen0 and 0x2) != 0) top else 0.0f,
        right = if ((seen0 and 0x4) != 0) right else 0.0f,
        bottom = if ((seen0 and 0x8) != 0) bottom else 0.0f,
    )
}
