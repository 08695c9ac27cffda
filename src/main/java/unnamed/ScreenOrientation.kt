/*
 * Turns reported rotation degrees into an orientation and sorts orientations into portrait and
 * landscape.
 */
package unnamed

/**
 * How the device is turned, by the clockwise degrees the orientation listeners report (0, 90, 180,
 * 270).
 */
enum class ScreenOrientation(@JvmField val value: Int) {
    Portrait(0),
    LandscapeRight(90),
    UpsideDown(180),
    LandscapeLeft(270),

    /** Degrees other than the four above. */
    Unknown(-1);

    /**
     * Unknown is neither, so both isPortrait and isLandscape return false for it.
     */
    fun isPortrait(): Boolean = this == Portrait || this == UpsideDown

    fun isLandscape(): Boolean = this == LandscapeRight || this == LandscapeLeft

    /**
     * fromRotation matches exact degrees only: 90 gives LandscapeRight, -1 gives Unknown, and 45
     * or 360 gives Portrait.
     */
    companion object {
        /** The orientation of these degrees; any other value counts as portrait. */
        @JvmStatic
        fun fromRotation(degrees: Int): ScreenOrientation = entries.firstOrNull { it.value == degrees } ?: Portrait
    }
}
