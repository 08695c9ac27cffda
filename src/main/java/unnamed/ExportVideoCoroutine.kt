/*
 * Exports the project's audio file to a timestamped mp4 in the diagnostics directory, trimmed to a
 * length limit when needed, and uploads it under a path built from the voice id. run either copies
 * the file as is or composes a trimmed clip through Elements3, and uploads only when that step
 * reports success.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext

class ExportVideoCoroutine(
    private val viewModel: VideoPlayerViewModel,
    private val pairJob: Pair<*, Duration>,
    private val voiceId: String
) {

    suspend fun run() {
        val controller = viewModel.projectState
        val format = "MM-dd-HH-mm-ss"
        val ts = SimpleDateFormat(format, Locale.CHINA).format(Date())
        val ac = FileNameGenerator.generate()
        val pcm = controller.getAudioFile()
        val ext = DiagnosticsUploader.getDiagnosticsDir()
        // The name joins a month-to-second timestamp, a generated part and a fixed suffix.
        val mp4 = File(ext, "$ts-${ac}-video.mp4")

        val videoDur = controller.getDurationMs().toDuration(DurationUnit.MILLISECONDS)
        // A video shorter than the limit is copied unchanged, and copyTo throws if the target
        // already exists; a longer one is trimmed to pairJob.second.
        val callback  = if (videoDur < pairJob.second) {
            pcm.copyTo(mp4)
            true
        } else {
            Elements3(controller.getAudioFile(), mp4, pairJob.second)
        }
        if (callback) {
            val project = controller.project
            val spidToUse = project.parentPid.ifEmpty {
                controller.getSession().getId()
            }
            val gcsPath = "user_voice/${voiceId}/$spidToUse"
            DiagnosticsUploader.uploadFile(mp4, gcsPath)
        }
    }

    suspend private fun Elements3(
        pcm: File,
        mp4: File,
        length: Duration,
    ): Boolean {
        val extractor = MediaComposer()
        val clip = ClipInfo().apply {
            inputPath = pcm.absolutePath
            durationUs = length.inWholeMicroseconds
        }
        val outputPath = mp4.absolutePath
        // Returns true only when export reports OK; any other status skips the upload in run.
        return withContext(MediaComposer.settings) {
            extractor.export(clip, outputPath)
        } == ComposeStatus.OK
    }
}
