/*
 * Decides which stream use case values may go with which camera use cases, and writes a chosen
 * value into a stream spec config. Two lookup tables are filled once when the object is first used
 * and stay empty below API 33. They drive isStreamUseCaseSupported: a single use case only needs
 * to be in its value's set, while STREAM_SHARING must match a whole set. withStreamUseCase builds
 * a new config only when the value would change the base. shouldApplyUnderExposureQuirk reads two
 * options from the same kind of config.
 */
package unnamed

import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk

internal object CameraStreamUseCases {

    /**
     * withStreamUseCase stores and compares the value under this key; the key's value type is the
     * primitive long class.
     */
    @JvmField
    val STREAM_USE_CASE_KEY: CaptureOption<Long> =
        CaptureOption("camera2.streamSpec.streamUseCase", Long::class.javaPrimitiveType!!, null)

    /**
     * Maps each value to the use cases that may carry it on their own; below API 33 it stays
     * empty, so every lookup misses.
     */
    @JvmField
    val supportedCombinations: Map<Long, Set<CameraUseCase>>

    /**
     * Maps each value to the exact set of use cases that a STREAM_SHARING use case must combine;
     * it is also empty below API 33.
     */
    @JvmField
    val streamSharingCombinations: Map<Long, Set<CameraUseCase>>

    init {
        supportedCombinations = buildMap {
            if (Build.VERSION.SDK_INT >= 33) {
                put(
                    4L,
                    setOf(
                        CameraUseCase.PREVIEW,
                        CameraUseCase.METERING_REPEATING,
                        CameraUseCase.IMAGE_ANALYSIS,
                    ),
                )
                put(
                    1L,
                    setOf(
                        CameraUseCase.PREVIEW,
                        CameraUseCase.METERING_REPEATING,
                        CameraUseCase.IMAGE_ANALYSIS,
                    ),
                )
                put(2L, setOf(CameraUseCase.IMAGE_CAPTURE))
                put(3L, setOf(CameraUseCase.VIDEO_CAPTURE))
            }
        }

        streamSharingCombinations = buildMap {
            if (Build.VERSION.SDK_INT >= 33) {
                put(
                    4L,
                    setOf(
                        CameraUseCase.PREVIEW,
                        CameraUseCase.IMAGE_CAPTURE,
                        CameraUseCase.VIDEO_CAPTURE,
                    ),
                )
                put(3L, setOf(CameraUseCase.PREVIEW, CameraUseCase.VIDEO_CAPTURE))
            }
        }
    }

    @JvmStatic
    fun withStreamUseCase(base: OptionConfig, streamUseCase: Long?): StreamSpecConfig? {
        // Returning null means no new config is needed because the base already holds this exact
        // value; a null argument also matches an option that is present but holds null.
        if (base.hasOption(STREAM_USE_CASE_KEY) && base.getOption(STREAM_USE_CASE_KEY) == streamUseCase) {
            return null
        }
        val du = OptionsMap.copyFrom(base)
        du.addOptional(STREAM_USE_CASE_KEY, streamUseCase)
        return StreamSpecConfig(du)
    }

    @JvmStatic
    fun isStreamUseCaseSupported(
        useCase: CameraUseCase,
        streamUseCase: Long,
        useCases: List<CameraUseCase>,
    ): Boolean {
        // Below API 33 the result is always false, which matches the empty tables.
        if (Build.VERSION.SDK_INT >= 33) {
            if (useCase == CameraUseCase.STREAM_SHARING) {
                if (!streamSharingCombinations.containsKey(streamUseCase)) {
                    return false
                }
                val combination = streamSharingCombinations[streamUseCase]!!
                // The list must be the same size as the set and hold only members of it. For value
                // 3, [PREVIEW, VIDEO_CAPTURE] passes in either order, but adding IMAGE_CAPTURE
                // fails the size check.
                if (useCases.size != combination.size) {
                    return false
                }
                for (item in useCases) {
                    if (!combination.contains(item)) {
                        return false
                    }
                }
                return true
            }
            // For any other use case, the value must be a key and the use case must be in its set:
            // IMAGE_CAPTURE passes with 2 but not with 1. The useCases list is not read on this
            // path.
            if (!supportedCombinations.containsKey(streamUseCase)) {
                return false
            }
            return supportedCombinations[streamUseCase]!!.contains(useCase)
        } else {
            return false
        }
    }

    @JvmStatic
    fun shouldApplyUnderExposureQuirk(base: OptionConfig, useCase: CameraUseCase): Boolean {
        // A true flag option turns the quirk off before anything else is read; a missing flag
        // counts as false.
        if (base.getOptionOrDefault(OptionsReader.booleanFlagOption, false)!!) {
            return false
        }
        if (base.hasOption(RequestContext2.integerOption)) {
            val sensorOrientation = (base.getOption(RequestContext2.integerOption)!! as Number).toInt()
            // Only the use case with ordinal 0 together with an option value of 2 returns true;
            // every other path ends at the final false.
            when (useCase.ordinal) {
                0 -> if (sensorOrientation == 2) {
                    return true
                }
                3 -> {
                    EventBinder.sharedRegistry.lookup(PreviewUnderExposureQuirk::class.java)
                }
                else -> return false
            }
        }
        return false
    }
}
