/*
 * frames must be assigned before it is read; minFps starts at the smallest positive float and
 * maxFps at the largest.
 */
package unnamed

/**
 * CompositionFilterRender's frame timing: the last frames' entries and the average frame time
 * with its extremes.
 */
class FpsStats {
    lateinit var frames: ArrayList<FrameInfo>
    var average = 0.0f
    var minFps = Float.MIN_VALUE
    var maxFps = Float.MAX_VALUE
}

