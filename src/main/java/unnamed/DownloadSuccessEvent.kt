package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/** The assets of [language] are in place; [size] is the number of bytes this run downloaded. */
data class DownloadSuccessEvent(
    val language: ProjectLanguage,
    val size: Long,
) : DownloadEvent()
