package unnamed

/** One tile of the talking-photo image tips: an example picture and the tip text under it. */
data class TalkingPhotoTip(val imageId: Int, val textResId: Int)
