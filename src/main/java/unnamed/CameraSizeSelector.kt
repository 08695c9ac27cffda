/*
 * Sorts a camera output size into a resolution tier and wraps that tier, the camera's level and
 * the caller's callback in a CameraSizeResult. A currentZoom of 1 uses fixed 720p and 1440p
 * limits. The feature combination mode needs an exact size match. Every other case climbs area
 * thresholds from VGA up to the per-camera maximum sizes.
 */
package unnamed

import android.util.Size

object CameraSizeSelector {

    @JvmField
    val defaultHolder = StateHolder(null)

    @JvmStatic
    fun createResult(level: CameraLevel, tier: ResolutionTier, callback: ResultConsumer): CameraSizeResult {
        return CameraSizeResult(level, tier, callback)
    }

    @JvmStatic
    fun isNotHdr(style: TextStyle): Boolean {
        // Returns false only when config and format both exist and the mode equals 1.
        val config = style.config
        val format = config?.format
        val mode = if (format != null) ModeValue(format.mode) else null
        return !(mode != null && mode.value == 1)
    }

    @JvmStatic
    fun selectResolution(
        cameraId: Int,
        sensorSize: Size,
        caps: CameraCapabilities,
        currentZoom: Int,
        mode: SelectionMode,
        callback: ResultConsumer
    ): CameraSizeResult {
        val maxResMap = caps.maximumSizes  // CameraId -> Size

        // Cameras missing from the levels table fall back to PRIV, and a size that no rule matches
        // stays NOT_SUPPORT.
        val level = CameraSizeResult.levels[cameraId] ?: CameraLevel.PRIV
        var tier = ResolutionTier.NOT_SUPPORT
        val area = sensorSize.width * sensorSize.height

        if (currentZoom == 1) {
            val photoBasic: Size? = caps.s720pSizes[cameraId]
            val photoMax: Size? = caps.s1440pSizes[cameraId]
            when {
                // For example, a 1280x720 photoBasic gives 921,600, so an 800x600 size (480,000)
                // becomes S720P_16_9.
                area <= SizeUtils.area(photoBasic) -> tier = ResolutionTier.S720P_16_9
                area <= SizeUtils.area(photoMax) -> tier = ResolutionTier.S1440P_4_3
            }
        } else if (mode == SelectionMode.FEATURE_COMBINATION_TABLE) {
            // 特征组合表直接使用预配置的分辨率
            val maxSize = maxResMap[cameraId]
            // search predefined tiers
            for (t in CameraSizeResult.tiers) {
                // Size equality decides here, not area, and the first matching tier wins.
                if (sensorSize == t.size) {
                    tier = t
                    break
                }
            }
            // if maxSize matches, make it MAXIMUM
            if (tier == ResolutionTier.NOT_SUPPORT && sensorSize == maxSize) {
                tier = ResolutionTier.MAXIMUM
            }
        } else {
            val max138 = caps.vgaSize
            when {
                area <= (max138.width * max138.height) -> tier = ResolutionTier.VGA
                area <= SizeUtils.area(caps.previewSize) -> tier = ResolutionTier.PREVIEW
                area <= SizeUtils.area(caps.recordSize) -> tier = ResolutionTier.RECORD
                else -> {
                    val maxForCam = maxResMap[cameraId]
                    val maxFp16ForCam = caps.ultraMaximumSizes[cameraId]
                    // 未超出 maxRes（或无 maxRes）且模式不为 2 时为 MAXIMUM
                    if ((maxForCam == null || area <= (maxForCam.width * maxForCam.height)) && currentZoom != 2) {
                        // When the camera has no maximum entry, or the area fits within it, this
                        // returns MAXIMUM at once unless currentZoom is 2.
                        return createResult(level, ResolutionTier.MAXIMUM, callback)
                    }
                    if (maxFp16ForCam != null && area <= (maxFp16ForCam.width * maxFp16ForCam.height)) {
                        // Only oversized areas or a currentZoom of 2 reach this point; with no
                        // ultra entry the tier stays NOT_SUPPORT.
                        tier = ResolutionTier.ULTRA_MAXIMUM
                    }
                }
            }
        }

        return createResult(level, tier, callback)
    }
}
