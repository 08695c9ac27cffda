package unnamed

// Alpha is always zero for this spec.
internal data class FadeSpec(
    val animationSpec: AnimationSpec<Float>
) {
    /**
     * Only animationSpec varies between instances; the printed alpha is fixed.
     */
    override fun toString(): String = "Fade(alpha=0.0, animationSpec=$animationSpec)"
}
