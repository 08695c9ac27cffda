package unnamed

/**
 * A makeup tab of the styled-makeup panel (lipstick, eyebrow): its own label and pictures, and
 * the options it offers.
 */
class BeautyIconGroup(
    @JvmField val info: BeautyIconInfo,
    @JvmField val items: List<FaceBeautyBean>,
)
