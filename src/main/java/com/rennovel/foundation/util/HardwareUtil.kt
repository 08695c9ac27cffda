/*
 * Resolves a lasting device serial and decides whether the device qualifies under a performance
 * list fetched from the server. initDeviceSerial tries the stored MMKV value first, then the
 * Android ID, then a generated name, and writes the result back so later runs reuse it.
 * checkPerformanceList fetches an allow list and a block list and tests each one with
 * matchesPerformanceList. That test compares a wildcard, the CPU hardware string and the Build
 * manufacturer, device and model. CPU data is read lazily from /proc/cpuinfo and /sys once per
 * process, and every later check shares it.
 */
package com.rennovel.foundation.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.rennovel.foundation.bi.hardware.CpuInfo
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.DeviceSettings2
import unnamed.FileNameGenerator
import unnamed.LogCategory
import unnamed.LogUtil
import unnamed.Logger5
import unnamed.MmkvPrefs
import unnamed.NetworkRepository
import unnamed.SuccessResult5
import unnamed.toMap
import java.io.File
import java.util.regex.Pattern

/**
 * Get hardware related information and check hardware support
 */
object HardwareUtil {
    private val logCategory = LogCategory.Util

    /**
     * Holds "unknown", itself an invalid serial, until initDeviceSerial assigns a value.
     */
    var deviceSerial: String = "unknown"

    private val invalidSerials = setOf("", "null", "unknown", "0000000000000000")

    /**
     * Each fallback runs only while the serial is still invalid. Whichever value wins is saved
     * under the same key, so next time an Android ID or generated name is found at the first step.
     */
    fun initDeviceSerial(context: Context) {
        deviceSerial = MmkvPrefs.getMmkvValue("com.rennovel.foundation.util.HardwareUtil.deviceIdKey", "")

        if (!deviceSerial.isInvalidSerial()) {
            Logger5.logFormatted(logCategory, "Device serial: %s", deviceSerial)
            return
        }

        // A failure inside the Android ID lookup is swallowed, so the generated-name branch below
        // still runs.
        runCatching {
            if (deviceSerial.isInvalidSerial()) {
                getAndroidId(context)?.let {
                    deviceSerial = it
                }
            }
        }

        // With no usable stored value or Android ID, a generated name is used, a "NO_ANDROID_ID"
        // entry is recorded and debug mode is turned on. The log level is only ever lowered to
        // DEBUG, never raised.
        if (deviceSerial.isInvalidSerial()) {
            deviceSerial = FileNameGenerator.generateName()
            DeviceSettings2.listeners.add("NO_ANDROID_ID")
            DeviceSettings2.debugMode = true
            if (LogUtil.logLevel > Log.DEBUG) {
                LogUtil.setLogLevel(Log.DEBUG)
            }
        }

        MmkvPrefs.putMmkvValue("com.rennovel.foundation.util.HardwareUtil.deviceIdKey", deviceSerial)

        Logger5.logFormatted(logCategory, "Device serial: %s", deviceSerial)
    }

    /**
     * A null return leaves the serial unchanged, so it falls through to the generated name.
     */
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Check if current device is in the platform's performance list
     */
    suspend fun checkPerformanceList(): ApiResult<Boolean> {
        Logger5.logDetails(
            logCategory,
            "Build.MANUFACTURER = %s Build.DEVICE = %s Build.MODEL = %s",
            Build.MANUFACTURER,
            Build.DEVICE,
            Build.MODEL
        )

        val webApi = NetworkRepository().service
        when (val result = webApi.fetchPerformanceList()) {
            is SuccessResult5 -> {
                val listData = result.value
                // The platform is only compared, not enforced
                listData.platform == "android"
                val allowList = listData.allowList.toMap()
                // A missing block list becomes an empty map, which matches nothing because it has
                // no "*", "cpu" or manufacturer key.
                val blockList = listData.blockList?.toMap() ?: emptyMap()
                // The block list is tested first, so a device matching both lists gets false, and
                // a device matching neither list also gets false.
                return SuccessResult5(
                    when {
                        blockList.matchesPerformanceList() -> {
                            Logger5.logMessage(logCategory, "Device blocked in performance list")
                            false
                        }

                        allowList.matchesPerformanceList() -> {
                            Logger5.logMessage(logCategory, "Device allowed in performance list")
                            true
                        }

                        else -> false
                    }
                )
            }

            is ApiError -> {
                return ApiError(result.error)
            }

            else -> {
                TODO("Unexpected WebApiResult")
            }
        }
    }

    /**
     * Checks run in this order: a top-level "*" key, then any "cpu" entry that is a substring of
     * the CPU hardware string, then a manufacturer map keyed by the lowercased Build.MANUFACTURER.
     * For example, "ABC" looks up the key "abc".
     */
    private fun Map<String, Any>.matchesPerformanceList(): Boolean {
        if ("*" in this) {
            Logger5.logMessage(logCategory, "All phones are matched in the list")
            return true
        }
        cpuInfo.value.hardware?.let { cpuInfo ->
            Logger5.logDetails(logCategory, "CPU model = %s", cpuInfo)
            if ((this["cpu"] as? List<String>)?.any {
                    cpuInfo.contains(it)
                } == true
            ) {
                return true
            }
        }
        val mmf = this[Build.MANUFACTURER.lowercase()] as? Map<String, Any>
        if (mmf != null) {
            if ("*" in mmf) {
                Logger5.logMessage(logCategory, "All models are matched in the list")
                return true
            }
            // Build.DEVICE and Build.MODEL are compared as they are, case-sensitively; a "*" in
            // the device's list accepts any model.
            val mmd = mmf[Build.DEVICE] as List<String>?
            if (mmd != null && (Build.MODEL in mmd || "*" in mmd)) {
                return true
            }
        }
        return false
    }

    private fun String.isInvalidSerial(): Boolean {
        // Also rejects any string made only of zeros, underscores, dashes and whitespace, e.g.
        // "00-00_00", while "0a0" passes.
        return isEmpty() || isBlank() ||
            lowercase() in invalidSerials ||
            Regex("([0_\\-\\s])+").matchEntire(this) != null
    }

    private val cpuInfo = lazy {
        CpuInfo().apply {
            readCpuHardware(this)
        }
    }

    private fun readCpuHardware(info: CpuInfo) {
        // Matches lines such as "Hardware\t: XYZ" and captures "XYZ"; because of the null check,
        // only the first matching line is kept.
        val pattern = Pattern.compile("^Hardware\\W*:\\W*(.*)$")

        // If /proc/cpuinfo cannot be read, hardware and rawInfo stay unset, but the frequencies
        // are still read below.
        runCatching {
            File("/proc/cpuinfo").forEachLine {
                if (info.hardware == null) {
                    val matcher = pattern.matcher(it)
                    if (matcher.matches()) {
                        info.hardware = matcher.group(1)
                    }
                }
            }
            info.rawInfo = File("/proc/cpuinfo").readText()
        }

        readCpuFrequencies(info)
    }

    /**
     * Returns without changes when the cpu directory cannot be listed. Otherwise it sums only the
     * cpuN directories that have a cpufreq subdirectory.
     */
    private fun readCpuFrequencies(info: CpuInfo) {
        val regex = Regex("cpu[0-9]+")
        val frequencyFiles = (File("/sys/devices/system/cpu/").listFiles { file: File ->
            regex.matches(file.name)
        })?.map { File(it, "cpufreq") }?.filter { it.exists() } ?: return
        var totalCurrentFrequency = 0
        var totalMaxFrequency = 0
        for (file in frequencyFiles) {
            // 汇总 cpuinfo_max_freq 最大值
            val max = File(file, "cpuinfo_max_freq").readIntFromFile()
            if (max != null) {
                totalMaxFrequency += max
            }

            // 汇总 scaling_cur_freq 当前值
            val current = File(file, "scaling_cur_freq").readIntFromFile()
            if (current != null) {
                totalCurrentFrequency += current
                // coreNumber counts only cores with a readable current frequency, while the max
                // total includes every core with a readable max value.
                info.coreNumber++
            }
        }

        // If two cores are counted at 1000000 and 2000000, the average is 1500000.
        info.averageFrequency = if (info.coreNumber != 0) {
            totalCurrentFrequency / info.coreNumber
        } else {
            0
        }
        // A current total of 3000000 over a max total of 4000000 gives 0.75; a zero max total
        // yields 0 instead of dividing.
        info.scale = if (totalMaxFrequency == 0) {
            0f
        } else {
            totalCurrentFrequency.toFloat() / totalMaxFrequency
        }
    }

    /**
     * Yields null for a missing file or for text that is not an integer after trimming, so such
     * cores are left out of the sums.
     */
    private fun File.readIntFromFile() = if (exists()) {
        runCatching {
            readText().trim().toInt()
        }.getOrNull()
    } else {
        null
    }
}
