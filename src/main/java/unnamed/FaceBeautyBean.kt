package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType

/**
 * Pairs a beauty parameter type with its icon resource info.
 */
data class FaceBeautyBean(val key: BeautyParamType, val faceBeautyRes: BeautyIconInfo)
