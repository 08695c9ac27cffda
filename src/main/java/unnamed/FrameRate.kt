/*
 * Two recording rates of 30 and 25 frames per second; toInt returns fps unchanged.
 */
package unnamed

/** The frame rates the camera records at. */
enum class FrameRate(@JvmField val fps: Int) {
    Normal(30),
    Low(25);

    fun toInt(): Int = fps
}
