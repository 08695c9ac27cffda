/*
 * Mutable holder of where one title character range is placed. Its public fields start at zero,
 * are written directly, and are encoded by TitlePositionSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

/** Where a character range of a title sits on the canvas: its indices, anchor point and vertical extent. */
@Serializable(with = TitlePositionSerializer::class)
class TitlePosition {
    @JvmField
    var charStartIndex: Int = 0

    @JvmField
    var charEndIndex: Int = 0

    @JvmField
    var x: Float = 0.0f

    @JvmField
    var y: Float = 0.0f

    @JvmField
    var top: Float = 0.0f

    @JvmField
    var bottom: Float = 0.0f
}
