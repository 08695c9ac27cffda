/*
 * Lists the camera's high-speed video sizes and their frame-rate ranges from the stream
 * configuration map, caching the map, sizes and fixed rates lazily on first access.
 * getHighSpeedFpsRanges reads the map again on every call and yields an empty list if the lookup
 * throws. fixedRates keeps only the single-value ranges that every high-speed size shares.
 */
package unnamed

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

/**
 * High-speed video utilities.
 * Provides high-speed size/FPS range discovery.
 */
internal class HighSpeedVideoHelper(
    val camera: CameraSession
) {
    private val configMap by lazy {
        (camera.characteristics().configurationMap as ValueHolder).value as StreamConfigurationMap
    }

    val highSpeedSizes by lazy {
        configMap.highSpeedVideoSizes.toList()
    }

    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> {
        // Any exception here, such as an unsupported size, becomes an empty list rather than
        // propagating.
        return runCatching {
            ((camera.characteristics().configurationMap as ValueHolder).value as StreamConfigurationMap)
                .getHighSpeedVideoFpsRangesFor(size)
        }.getOrNull()
            ?.filterNotNull()
            ?.toList()
            ?: emptyList()
    }

    val fixedRates by lazy {
        intersect(highSpeedSizes.map { getHighSpeedFpsRanges(it) })
            .filter { it.lower == it.upper }
    }

    fun findFixedFrameRates(sizes: List<Size>): Array<Range<Int>>? {
        // Only one size, or two equal sizes, get an answer; [A, B] or three sizes give null.
        val fps = if (sizes.size in 1..2 && sizes.distinct().size == 1) {
            getHighSpeedFpsRanges(sizes.first()).takeIf { it.isNotEmpty() }
        } else {
            null
        }

        return if (fps != null) {
            when (sizes.size) {
                // Two equal sizes keep only fixed ranges such as 120..120, while one size returns
                // every range.
                2 -> fps.filter { it.lower == it.upper }.toTypedArray()
                else -> fps.toTypedArray()
            }
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val range120Fps = Range(120, 120)

        /** Keeps the elements of the first list that every other list also contains. */
        @JvmStatic
        fun <T> intersect(list: List<List<T>>): List<T> {
            if (list.isEmpty()) {
                return emptyList()
            }
            // Result order and duplicates follow the first list; retainAll drops what another list
            // lacks.
            val result = list.first().toMutableList()
            for (other in list.drop(1)) {
                result.retainAll(other)
            }
            return result
        }
    }
}
