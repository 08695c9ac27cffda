/*
 * Checks that a local media file has an audio track, then sends its audio to cloud speech
 * recognition and returns the result. extractAndTranscribe checks the extension and MediaExtractor
 * tracks, reads the duration to set timeoutSeconds and starts transcriptionJob. Files that are not
 * plain audio are first saved as AAC in the cache through remoteClient, and the chosen path goes
 * to cancelFlag.transcribeAudio. endTranscription runs after a failed extraction and after the
 * request, deleting any extracted file and cancelling the job. cancel() flags both remoteClient's
 * work and cancelFlag.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Job
import java.io.File

class CloudAsrClient : AsrService {

    // 进度回调
    var progressCallback: ((Double) -> Unit)? = null
    /**
     * Holder whose transcribeAudio performs the recognition request; cancel() sets its canceled
     * flag.
     */
    val cancelFlag = SharedStateHolder(1.toByte())
    // 取消标记
    var cancelled = false
    // 超时
    var timeoutSeconds: Double = 60.0
    var elapsedSeconds: Double = 0.0
    var progressValue: Double = 0.0
    // 导出音频文件
    val remoteClient = TaskFileSaver()
    // 任务
    var transcriptionJob: Job? = null

    companion object {
        // 支持的文件格式
        @JvmField
        val SUPPORTED_FORMATS = setOf(
            "mp4", "mov", "aac", "wav", "mp3", "m4a"
        ).toList()

        /**
         * 判断文件格式是否支持
         *
         * @param path 文件路径
         * @return 是否支持
         */
        fun isSupportedFormat(path: String): Boolean {
            // Case-insensitive suffix match on the whole path, so "clip.MOV" passes.
            return SUPPORTED_FORMATS.any { path.endsWith(it, ignoreCase = true) }
        }
    }

    /**
     * 提取音频并发送云端识别
     *
     * @param path 文件路径
     * @return 识别结果
     */
    override suspend fun extractAndTranscribe(path: String, key: String): MediaFile2ScriptResult {
        // Cleared at the start of each call; only cancel() sets it again.
        cancelled = false

        val extractor = MediaExtractor()
        try {
            if (!isSupportedFormat(path)) {
                throw AsrException(AsrErrorCode.InvalidFileFormat)
            }

            extractor.setDataSource(path)
            var hasAudioTrack = false
            // Stops at the first track whose MIME type starts with "audio"; tracks without a MIME
            // key are skipped.
            for (index in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(index)
                if (!format.containsKey(MediaFormat.KEY_MIME)) {
                    continue
                }

                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime?.startsWith("audio") == true) {
                    hasAudioTrack = true
                    break
                }
            }

            // 无音频轨道
            if (!hasAudioTrack) {
                throw AsrException(AsrErrorCode.InvalidAudioTrack)
            }
            extractor.release()
        } catch (exception: AsrException) {
            // Rethrown unchanged so InvalidAudioTrack is not turned into InvalidFileFormat by the
            // catch below.
            throw exception
        } catch (_: Exception) {
            // Any other failure, such as setDataSource failing to open the file, is reported as an
            // invalid format.
            throw AsrException(AsrErrorCode.InvalidFileFormat)
        }


        // 判断是不是音频格式
        val supportAudiosSet = AsrService.audioExtensions.any { path.endsWith(it, ignoreCase = true) }

        // 不是音频格式时，提取出的音频文件需要删除
        val deleteOutputFile = !supportAudiosSet

        // 计算文件长度（毫秒）
        val retriever = MediaMetadataRetriever()
        // Duration in milliseconds; 0 when the path is not usable, the metadata has no duration,
        // the value is not a number, or reading throws.
        val duration = run {
            val isFileAvailable = HashUtils.isUsablePath(path)
            if (!isFileAvailable) {
                null
            } else {
                try {
                    retriever.setDataSource(path)
                    val durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    retriever.release()
                    durationText?.toLongOrNull()
                } catch (_: Exception) {
                    null
                }
            }
        } ?: 0L

        // 文件长度(秒)
        val durationSeconds = duration / 1000

        // 取消任务
        if (transcriptionJob?.isActive == true) {
            transcriptionJob?.cancel(null)
        }

        // Built from whole seconds; networkTimeout and the integer part of safetyMargin use Long
        // division. E.g. 600000 ms gives 600 s: 600/60.0 = 10.0, 600*8000/256000 = 18 (not 18.75),
        // 600/180 = 3 plus 0.5, total 31.5; a zero duration gives 0.5.
        val baseTimeout = durationSeconds / 60.0
        val networkTimeout = durationSeconds * (64000 / 8) / 256000
        val safetyMargin = durationSeconds / 180 + 0.5
        timeoutSeconds = baseTimeout + networkTimeout + safetyMargin
        val coroutineScope = CoroutineScopes.createScope(IoDispatcher.INSTANCE)
        // One job per client: any earlier active job was cancelled above, and endTranscription
        // cancels this one when the call ends.
        transcriptionJob = CoroutineLauncher.launch(coroutineScope, null, IndexedSuspendLambda(this, null, 22), 3)

        var newPath = path
        if (!supportAudiosSet) {
            // 提取为AAC
            val audioPath = "${AppDirs.getCacheFolder().path}/${path.md5().toHex()}.aac"
            try {
                requestTranscription(path, audioPath)
            } catch (error: Throwable) {
                // 提取失败时，清除部分生成的音频文件并结束任务
                endTranscription(audioPath)
                // The original error is kept, e.g. UserCanceled or Unknown from
                // requestTranscription.
                throw error
            }

            // 使用提取出的音频
            newPath = audioPath
        }

        try {
            // 发送识别请求
            val va = cancelFlag.transcribeAudio(newPath, key)
            // 完成
            progressCallback?.invoke(1.0)

            return va
        } catch (error: Exception) {
            Logger5.i(LogTag.Asr, "cloud asr failed", error)
            // Every Exception from the request is logged and replaced by AsrFailed; the progress
            // value 1.0 is then not sent.
            throw AsrException(AsrErrorCode.AsrFailed)
        } finally {
            // Deletes only the extracted AAC; a source that was already audio is never deleted.
            endTranscription(if (deleteOutputFile) newPath else null)
        }
    }

    /**
     * Deletes [extractedAudio] when one is given and stops the progress job.
     */
    private fun endTranscription(extractedAudio: String?) {
        if (extractedAudio != null) {
            // 不是音频格式时，清除提取出的本地音频文件
            val file = File(extractedAudio)
            if (file.exists()) {
                file.delete()
            }
        }
        // 结束任务
        if (transcriptionJob?.isActive == true) {
            transcriptionJob?.cancel(null)
        }
    }

    /**
     * Saves the audio of path to audioPath through remoteClient and maps the result: canceled
     * gives UserCanceled, ErrorState3 gives Unknown with its message, anything else counts as
     * success.
     */
    suspend fun requestTranscription(path: String, audioPath: String) {
        val result = remoteClient.saveToFile(path, audioPath)

        when (result) {
            SingletonPair.canceled -> throw AsrException(AsrErrorCode.UserCanceled)
            is ErrorState3 -> throw AsrException(AsrErrorCode.Unknown, result.message)
            else -> return
        }
    }

    /**
     * Sets the local flag, starts an async task on the IO dispatcher for remoteClient, and sets
     * canceled on cancelFlag, without waiting for the task.
     */
    override fun cancel() {
        cancelled = true
        val cancelTask = DispatchSuspendLambda(remoteClient, null, 8)
        CoroutineLauncher.async(EmptyContextProvider, IoDispatcher.INSTANCE, cancelTask, 2)
        cancelFlag.canceled = true
    }

    /**
     * The stored callback receives 1.0 from extractAndTranscribe only after a successful request.
     */
    override fun setProgressCallback(callback: MultiCaseFunction) {
        this.progressCallback = callback
    }
}
