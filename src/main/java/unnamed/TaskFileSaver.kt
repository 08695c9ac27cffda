/*
 * Saves audio to a target path by running a TaskInfo through AudioTrackExporter on its executor,
 * suspending the caller until the result returns.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class TaskFileSaver {
    val taskQueue = AudioTrackExporter()
    var outputPath: String? = null

    suspend fun saveToFile(
        audioFile: String,
        targetFile: String,
        index: Int = -1,
        audioFormat: AudioFormat2 = AudioFormat2.AAC,
    ): AudioSaveResult {
        // Set before processing, so it holds the latest requested target even if processing fails.
        outputPath = targetFile

        val taskInfo = TaskInfo(
            audioFile = audioFile,
            targetFile = File(targetFile),
            index = index,
            audioFormat = audioFormat,
        )

        return withContext(taskQueue.executor) {
            taskQueue.process(taskInfo = taskInfo)
        }
    }
}
