/*
 * Pairs a beauty parameter type with its icon information.
 */
package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType

data class FaceBeautyBean(@JvmField val key: BeautyParamType, @JvmField val faceBeautyRes: BeautyIconInfo)
