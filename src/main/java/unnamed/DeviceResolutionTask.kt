/*
 * Chooses the default recording resolution and frame rate from the hardware performance check and
 * remembers an allow-listed result in MMKV. It reports a benchmark event once and posts each
 * choice unless its flag is set. The second function maps the two flags to a click mode.
 */
package unnamed

import com.rennovel.foundation.bi.BaseEventInfo
import com.rennovel.foundation.util.HardwareUtil
import com.rennovel.vlogger.android.bi.DeviceBenchmark
import com.rennovel.vlogger.android.util.Constant

/**
 * Picks the default record resolution and frame rate from the device benchmark result.
 */
suspend fun updateResolutionConfig(
    resolutionConfig: ResolutionConfig,
    finishFlag: Boolean,
    finishPlayFlag: Boolean
) {
    val recordResult = HardwareUtil.checkPerformanceList()
    // Only a success whose value is true counts as allow-listed; a success with false keeps HD and
    // Low.
    val allowList = recordResult is SuccessResult && recordResult.value
    var selectedResolution = CameraResolution.HD
    var selectedFrameRate = FrameRateChange.Low

    when {
        allowList -> {
            MmkvPrefs.putMmkvValue(Constant.Key.DEVICE_IN_ALLOW_LIST, true)
            selectedResolution = CameraResolution.FHD
            selectedFrameRate = FrameRateChange.Normal
        }

        recordResult is ApiError -> {
            // Fall back to the last known allow-list state
            val inAllowList = MmkvPrefs.getMmkvValue(Constant.Key.DEVICE_IN_ALLOW_LIST, false)
            if (inAllowList) {
                selectedResolution = CameraResolution.FHD
                selectedFrameRate = FrameRateChange.Normal
            }
        }
    }

    // The benchmark event is reported only once per event name
    if (recordResult is SuccessResult) {
        val event: BaseEventInfo = DeviceBenchmark(allowList)
        // The flag is stored only after report returns, so if report throws, the flag stays unset
        // and a later call reports again.
        val reportedKey = "ReportedBI/${event.eventName}"
        if (!MmkvPrefs.getMmkvValue(reportedKey, false)) {
            BiReporter.report(event, DeviceBenchmark::class.java)
            MmkvPrefs.putMmkvValue(reportedKey, true)
        }
    }

    // finishFlag skips only the resolution post; finishPlayFlag separately skips only the frame
    // rate post.
    if (!finishFlag) {
        if (selectedResolution !in resolutionConfig.supportedResolutions) {
            AppLog.d(LogTag.RECORD, "selected recordVideoResolution unsupported")
            // Falls back to the first supported resolution; with an empty list the unsupported
            // choice is posted unchanged.
            selectedResolution = resolutionConfig.supportedResolutions.firstOrNull() ?: selectedResolution
        }
        resolutionConfig.resolution.postValue(selectedResolution)
    }

    if (!finishPlayFlag) {
        resolutionConfig.frameRate.postValue(selectedFrameRate)
    }
}

/**
 * Sets the click mode: 1 for the first flag, 2 for the second, 0 otherwise.
 */
suspend fun ClickState.updateClickState(
    finishFlag: Boolean,
    finishPlayFlag: Boolean
) {
    val newState = when {
        // When both flags are true, finishFlag wins and the mode is 1.
        finishFlag -> 1
        finishPlayFlag -> 2
        else -> 0
    }

    // setMode is called only when the mode actually changes.
    if (currentMode() != newState) {
        setMode(newState)
    }
}
