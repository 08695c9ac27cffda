package unnamed

/** A decoded image whose frames play over [AnimationFrames.durationMs]. */
data class AnimatedImageSource(@JvmField val animation: AnimationFrames) : ImageFallback()
