package unnamed

object ThumbnailSizeFunction : (TransitionStateHolder) -> Any? {
    /**
     * The argument is ignored. A new fade-in transition is built on every call.
     */
    override fun invoke(thumbnailClip: TransitionStateHolder): Any? {
        return Transitions.fadeIn(AnimationSpecs.tween(700, 0, null, 6), 2)
    }
}
