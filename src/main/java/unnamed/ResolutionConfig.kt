/*
 * Holds both observable and plain state: resolution and frameRate are LiveData that observers can
 * watch, while the mode and the original-mode settings are plain vars read when needed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What the camera can record and what is chosen: the resolutions the current camera supports,
 * the chosen resolution and frame rate, and, for Original mode, each camera's native ones.
 */
class ResolutionConfig {
    /** Filled in from the camera's characteristics once the camera is open; empty before. */
    val supportedResolutions = mutableListOf<CameraResolution>()

    /**
     * Starts with no value, so observers receive nothing until a value is set.
     */
    val resolution = MutableLiveData<CameraResolution>()

    val frameRate = MutableLiveData<FrameRate>()

    var recordMode = RecordMode.Classic

    var frontVideoResolutionInOriginalMode = CameraResolution.FHD

    var backVideoResolutionInOriginalMode = CameraResolution.FHD

    var frontFrameRateInOriginalMode = FrameRate.Normal

    var backFrameRateInOriginalMode = FrameRate.Normal
}
