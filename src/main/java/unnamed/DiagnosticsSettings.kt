package unnamed

import kotlinx.serialization.Serializable

/**
 * The device settings part of a diagnostics report (DiagnosticsReport.settings): whether the
 * developer option "don't keep activities" (always_finish_activities) is on; null when unknown.
 */
@Serializable(with = DiagnosticsSettingsSerializer::class)
data class DiagnosticsSettings(
    @JvmField
    var alwaysFinishActivities: Boolean? = null,
)
