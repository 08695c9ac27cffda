package unnamed

/**
 * The aligner's model is back and matching can go on; the counterpart of [Unavailable].
 */
object AlignerRecovered : AvailabilityState
