/*
 * Adds data to each crash report through the crash report SDK's callback. Both callbacks first
 * pass the error type, message and stack trace to Registry.register. Key-value extras are added
 * only when enabled is true. Binary extras come from recent logs written to crashFile; if
 * crashFile was never initialised, the failure is caught and the fallback bytes are returned.
 */
package unnamed

import com.tencent.bugly.crashreport.CrashReport
import com.rennovel.foundation.util.HardwareUtil
import java.io.File

public object CrashLogCallback : CrashReport.CrashHandleCallback() {
    @JvmField
    public var enabled: Boolean = false
    public lateinit var crashFile: File

    override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, crashStackTrace: String?): Map<String, String> {
        Registry.register(errorType, errorMessage, crashStackTrace)
        if (!enabled) {
            return mutableMapOf()
        }
        val extras = mutableMapOf<String, String>()
        // Fields put before a failure stay in the map; if reading deviceSerial throws, the map is
        // returned empty.
        runCatching {
            extras["device_id"] = HardwareUtil.deviceSerial
            extras["user_id"] = BiEventReporter.userId ?: "unknown"
            extras["user_type"] = BiEventReporter.userType?.value ?: "unknown"
        }
        return extras
    }

    override fun onCrashHandleStart2GetExtraDatas(crashType: Int, errorType: String?, errorMessage: String?, crashStackTrace: String?): ByteArray {
        Registry.register(errorType, errorMessage, crashStackTrace)
        // Writes the recent logs to the crash file and attaches at most its last 100000 bytes.
        return runCatching {
            val logs = LogUtil.getRecentLogs()
            crashFile.createNewFile()
            RealBufferedSink(openWriter(crashFile)).use { sink ->
                for (line in logs) {
                    sink.writeUtf8(line)
                    sink.writeUtf8("\n")
                }
            }
            // Example: after writing, a 150000-byte file skips 50000 bytes and returns the last
            // 100000; a smaller file is returned whole.
            RealBufferedSource(openReader(crashFile)).use { source ->
                if (crashFile.length() > 100000L) {
                    source.skip(crashFile.length() - 100000L)
                }
                source.readByteArray()
            }
        }.getOrElse { "NO EXTRA DATA".toByteArray(Charsets.UTF_8) }
    }
}
