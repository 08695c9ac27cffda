/*
 * Describes one downloadable model file for a project language, with checksum, size and storage
 * locations defaulting to empty.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

data class KestrelModelRecord(
    val modelId: String,
    val filename: String,
    val language: ProjectLanguage,
    val sha256: String = "",
    val sizeBytes: Long = 0,
    val shiplyResId: String? = null,
    val ossPath: String = "",
)
