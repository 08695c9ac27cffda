package unnamed

/**
 * The face-beauty option's label and pictures (FaceBeautyController's option lists): titleRes is
 * its string, closeIconRes the picture of the box when off, iconRes the picture shown for the
 * option (the box when on, the filter's preview, the popup's icon). -1 means no picture.
 */
class BeautyIconInfo(
    @JvmField val titleRes: Int,
    @JvmField val closeIconRes: Int,
    @JvmField val iconRes: Int,
)
