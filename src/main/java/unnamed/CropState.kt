package unnamed

/**
 * Where an AI cover's crop frame sits: the chosen ratio, the container size, the size the image is
 * shown at, the image's and the crop frame's offsets in the container, the crop frame's size and
 * the source image's size (CoverCropLayout builds and clamps it).
 */
data class CropState(
    @JvmField val ratio: CoverRatio,
    @JvmField val container: FloatPoint,
    @JvmField val displaySize: FloatPoint,
    @JvmField val imageOffset: AiCoverCropOffset,
    @JvmField val cropOffset: AiCoverCropOffset,
    @JvmField val cropSize: FloatPoint,
    @JvmField val image: FloatPoint,
)
