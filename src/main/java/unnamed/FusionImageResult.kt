/*
 * Holds a list of images together with a flag saying whether the portrait is preset.
 */
package unnamed

data class FusionImageResult(
    @JvmField
    val images: List<Any?>,
    val portraitIsPreset: Boolean,
)
