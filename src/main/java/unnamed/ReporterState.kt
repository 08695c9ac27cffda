package unnamed

import com.rennovel.vlogger.android.bi.ant.AntAttribution
import kotlinx.serialization.Serializable

/**
 * What AntAttributionReporter keeps in MMKV between launches (short keys, as stored):
 * [v] the attribution once a report was attributed, [clr] whether the clipboard has been read,
 * [ts] when the last report finished (ms), [cnt] how many reports were made, [pending] the
 * clipboard token still to be reported.
 */
@Serializable
data class ReporterState(
    val v: AntAttribution?,
    val clr: Boolean,
    val ts: Long,
    val cnt: Int,
    val pending: String?,
)
