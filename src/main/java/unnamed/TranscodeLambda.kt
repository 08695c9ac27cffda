/*
 * Two inline suspend helpers that publish their outcome through LiveData instead of return values.
 * extractText downloads a transcript and posts the text, or null on any Exception, then logs
 * analytics. transcodeProject either re-encodes an already rendered file when in preview mode,
 * posting ExportFinished or ExportError, or hands the project to encodeProjectVideo for a full
 * render.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.bi.TextExtractSettings
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File

internal suspend inline fun SpeechToTextViewModel.extractText(fileName: String, source: SttSource, length: Long, url: String, eventName: String) {
    try {
        val str = sttServiceLazy.value.getService().download(fileName).string()
        // The allowance is counted only once the download has returned, so a failed download does
        // not use it up.
        UsageAllowanceManager.incrementSttUsageAllowance(source)
        this.downloadResult.k(str)
        val settings = TextExtractSettings(length, str, source, url, eventName, true)
        AnalyticsLogger.track(settings)
        BiEventReporter.sendEvent(settings, TextExtractSettings::class.java)
    } catch (th: Exception) {
        th.printStackTrace()
        SpeechToTextViewModel.reportExtractEvent(eventName, source, url, th.javaClass.simpleName, th.toString())
        // Observers read null as a failed extraction.
        this.downloadResult.k(null)
    }
}

internal suspend inline fun ExportViewModel.transcodeProject(context: Context, editProject: Project, output: File, outputCopy: File, projectId: Long) {
    if (isPreview) {
        val fileUtils = outputCopy
        AppLogger.log(ExportViewModel.LOGGER, "Transcode %s", output.absolutePath)
        // The exporter is stored on the view model while it runs and cleared once export returns.
        this.transcoder = VideoExporter(0.0, 0.0, 1.0)
        val audioClipSettings = AudioClipSettings()
        audioClipSettings.inputPath = output.absolutePath
        audioClipSettings.outputPath = fileUtils.absolutePath
        audioClipSettings.mimeType = "video/avc"
        audioClipSettings.enabled = true
        // Scales beautyLevel down by 100, so a level of 50 becomes 0.5.
        audioClipSettings.beautyLevel = this.beautyLevel / 100.0f
        // Progress and events from the clip are routed through the dispatcher, tagged with
        // projectId.
        audioClipSettings.callback = AnalyticsEventDispatch(4, projectId, this)
        val videoExporter = this.transcoder!!
        videoExporter.prepare(audioClipSettings)
        // Export runs to completion here and reports success as a boolean.
        val success = videoExporter.export(this.recordInfo.exportConfig)
        this.transcoder = null
        val mutableLiveData = this.exportResult
        if (success) {
            mutableLiveData.k(ExportFinished(fileUtils))
            return
        }
        val errorCode =
            if (!this.isTalkingHead) 10000 else 10001
        mutableLiveData.k(ExportError(errorCode))
        return
    }
    // Outside preview, a fresh editor is built from the project, and its initialized state drives
    // the full encode.
    val initialize = ProjectVideoEditor(editProject).initialize()
    this.encodeProjectVideo(
        context, editProject, output, outputCopy, projectId, initialize
    )
}
