/*
 * After a script match, saves the speech data for the output video and, for skipped runs within a
 * length window, queues the file for upload to a temporary bucket.
 */
package unnamed

import java.io.File

internal suspend fun ScriptMatchTracker.uploadVideoAfterMatch(
    outputPath: String,
    needSaveMeta: Boolean,
    isAnyAudioSource: Boolean,
    isToUpload: Boolean,
    isSkip: Boolean,
) {
    val videoFile = File(outputPath)
    // Upload is requested only when asked for and not skipped.
    val uploadFlag = isToUpload && !isSkip
    saveSpeechData(videoFile, needSaveMeta, isAnyAudioSource, uploadFlag)

    // Accepts lengths from 60000 through 600000: 600000 passes and 600001 does not.
    if (isSkip &&
        matchResult.length in 60000L..<600001L &&
        debugData.hasAllDebugData()
    ) {
        Logger5.info(ScriptMatchTracker.LOG, "uploadVideoData %s", videoFile.absolutePath)
        // Each upload gets a generated name under the ai_purpose prefix.
        val objectKey = "ai_purpose/" + FileNameGenerator.generate() + ".mp4"
        UploadQueue.enqueue(
            UploadTask(
                "cnvb-tmp",
                objectKey,
                videoFile,
                isToUpload,
                null,
            )
        )
    }
}
