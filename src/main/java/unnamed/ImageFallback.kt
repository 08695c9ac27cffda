package unnamed

/** A decoded image: one still bitmap ([StaticFallback]) or an animation ([AnimatedImageSource]). */
sealed class ImageFallback
