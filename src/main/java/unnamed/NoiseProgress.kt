package unnamed

/**
 * Noise reduction is running; fraction is the share done (0..1) as the denoiser reports it.
 */
data class NoiseProgress(val fraction: Float) : NoiseReductionState()
