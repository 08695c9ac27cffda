/*
 * Turns a media file into a denoised audio file through a remote service, using one instance per
 * run. denoiseAudio drives the stages in order: extract the audio track locally, upload it to
 * object storage, create a denoise task, poll the task status, then download the result to the
 * output path. The upload, polling and download stages write their own fields among
 * extractProgress, denoiseProgress and uploadProgress, and each update reports one weighted total
 * through the callback on the current params. The cancelled flag is checked between stages and
 * inside the polling loop.
 */
package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class AudioDenoiser {
    /**
     * The service is created on first use, so the first network stage pays that cost.
     */
    private val api by lazy { createService<ApiService>() }
    
    private var uploader: OssResumableUpload? = null
    private var denoiser: ResumableDownloader? = null
    
    /**
     * The three stage values feed the weights 0.3, 0.4 and 0.3, which sum to 1, so the total
     * reaches 1 only when every stage is at 1.
     */
    private var extractProgress = 0f
    private var uploadProgress = 0f
    private var denoiseProgress = 0f
    /**
     * Holds the params of the run in progress so that the progress callbacks can reach its
     * listener.
     */
    private var task: AudioDenoiseParams? = null
    
    private var cancelled = false
    
    /**
     * The UserCancelled error thrown here is swallowed by denoiseAudio, which then returns false
     * instead of failing.
     */
    fun checkCancelled() {
        if (cancelled) throw ParseFailureException(DenoiseError.UserCancelled)
    }
    
    suspend fun denoiseAudio(params: AudioDenoiseParams): Boolean {
        task = params
        val audioPath = extractAudio(params.inputFilePath)
            ?: throw ParseFailureException(DenoiseError.UnableExtractAudioFile)
        // This path gets its own cache key and is deleted in the finally block, whatever the
        // outcome.
        val aacPath = "${AppFolders.cacheFolder.path}/${buildCacheKey(params.inputFilePath)}.aac"
        try {
            checkCancelled()
            
            runDenoiseTask(audioPath)
            
            checkCancelled()
            
            val taskID = submitDenoiseJob(audioPath)
            
            checkCancelled()
            
            val url = denoiseSegments(params.inputFilePath, taskID)
            if (url == null) {
                // A null URL means polling ran out of tries or stopped on cancellation; only the
                // first case is an error.
                if (!cancelled) {
                    throw ParseFailureException(DenoiseError.QueryUnknownError)
                }
                return false
            }
            
            checkCancelled()
            
            uploadAudio(url, params.outputFilePath)
        } catch (e: ParseFailureException) {
            if (e.error != DenoiseError.UserCancelled) {
                throw e
            }
        } catch (e: IOException) {
            // Only failures to reach the host or time-outs become UploadConnectionFailed; any
            // other IOException propagates unchanged.
            if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                throw ParseFailureException(DenoiseError.UploadConnectionFailed)
            } else {
                throw e
            }
        } finally {
            deleteFile(aacPath)
        }
        // Reached only when the stages finished or were cancelled, so the extracted audio is kept
        // when an error is thrown.
        deleteFile(audioPath)
        return !cancelled
    }
    
    suspend fun uploadAudio(resultUrl: String, outPath: String) =
        suspendCancellableCoroutine<Unit> { cont ->
            val downloader = ResumableDownloader().apply {
                start(
                    url = resultUrl,
                    outputFile = File(outPath),
                    onProgress = { step ->
                        uploadProgress = step
                        val progress = extractProgress * 0.3f + denoiseProgress * 0.4f + uploadProgress * 0.3f
                        task?.onProgressUpdated?.invoke(progress)
                    },
                    onSuccess = { cont.resume(Unit) },
                    onFailure = { error -> cont.resumeWithException(error) }
                )
            }
            
            downloader.download()
            // The downloader is stored after download() has been called on it, not before.
            denoiser = downloader
        }
    
    suspend fun extractAudio(videoPath: String): String? {
        val audioPath = "${AppFolders.cacheFolder.path}/${buildCacheKey(videoPath)}.aac"
        val converter = TaskFileSaver()
        // The extracted path is returned only when saveToFile's result equals SingletonPair.first;
        // any other result gives null.
        if (converter.saveToFile(videoPath, audioPath) == SingletonPair.first) {
            return audioPath
        } else {
            return null
        }
    }
    
    suspend fun denoiseSegments(filePath: String, taskID: String): String? {
        val retriever = MediaMetadataRetriever()
        var mediaDuration: String? = null
        
        try {
            retriever.setDataSource(filePath)
            mediaDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            logTag.warn(e.toString())
        } finally {
            retriever.release()
        }
        // Missing or unreadable metadata counts as 0 ms. For a 60000 ms file, duration is 85000,
        // segcount is min(85, 20) = 20 and coolDown is 4250 ms, so polling lasts about as long as
        // the padded duration.
        val duration = (mediaDuration ?: "0").toLong() + 25000
        val segcount = minOf(duration / 1000, 20L).toInt()
        val coolDown = duration / segcount
        return pollDenoiseResult(taskID, segcount, coolDown)
    }
    
    // Polls the task status until it is done, failed, cancelled or the tries run out.
    suspend fun pollDenoiseResult(taskID: String, tries: Int, coolDown: Long): String? {
        try {
            var result: String? = null
            var i = tries - 1
            // The loop also stops early once cancelled is set, and the result stays null in that
            // case.
            while (i >= 0 && !cancelled) {
                val taskStatus = api.getAudioDenoiseStatus(taskID)
                
                when (taskStatus.status) {
                    "done" -> {
                        result = taskStatus.downloadUrl
                        denoiseProgress = 1f
                        reportProgress()
                        // Breaking here skips the delay, so a finished task returns at once.
                        break
                    }
                    "failed" -> {
                        throw ParseFailureException(DenoiseError.QueryAudioDenoiseFailed)
                    }
                    "processing" -> {
                        // i counts down, so with 20 tries the first "processing" reply gives 1 /
                        // 20 = 0.05 and the last one gives 1.0.
                        denoiseProgress = 1f * (tries - i) / tries
                        reportProgress()
                    }
                }
                // Any other status string changes nothing and only waits before the next try.
                Delays.delay(coolDown)
                i -= 1
            }
            return result
        } catch (e: ParseFailureException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is SocketTimeoutException ||
                e is UnknownHostException ||
                e is RecoverableIOException ||
                e is ConnectException
            ) {
                throw ParseFailureException(DenoiseError.QueryConnectionFailed)
            } else {
                throw ParseFailureException(DenoiseError.QueryUnknownError, e.message ?: "Query Exception")
            }
        }
    }
    
    suspend fun submitDenoiseJob(audioPath: String): String {
        val audio = File(audioPath)
        val uploadConfig = CloudAudioDenoiseRequest("denoise/" + audio.name)
        // The object key sent here must match the "denoise" prefix and file name used by the
        // storage upload.
        val rep = api.createAudioDenoiseTask(uploadConfig)
        return rep.taskId
    }
    
    // Combines the progress of the three stages into the overall progress.
    fun reportProgress() {
        // For example, stage values 0.6, 0.5 and 0 give 0.18 + 0.2 + 0 = 0.38.
        val progress = extractProgress * 0.3f + denoiseProgress * 0.4f + uploadProgress * 0.3f
        task?.onProgressUpdated?.invoke(progress)
    }
    
    suspend fun runDenoiseTask(audioPath: String) {
        val token = api.getOssToken()
        val uploader = OssResumableUpload(
            0,
            bucketName = "cnvb-tmp",
            accessKeyId = token.accessKeyId!!,
            accessKeySecret = token.accessKeySecret!!,
            endpoint = token.endpoint!!,
            pathPrefix = "denoise",
        )
        suspendCancellableCoroutine<Unit> { cont ->
            uploader.apply {
                prepareUpload(
                    filePath = File(audioPath),
                    onProgressUpdated = { step ->
                        extractProgress = 0.3f + step * 0.3f
                        val progress =
                            extractProgress * 0.3f + denoiseProgress * 0.4f + uploadProgress * 0.3f
                        task?.onProgressUpdated?.invoke(progress)
                    },
                    onSuccess = { cont.resume(Unit) },
                    onFailure = { error -> cont.resumeWithException(error) },
                    null,
                )
                executeUpload()
            }
            this.uploader = uploader
        }
    }
    
    companion object {
        private val logTag = LogTag.App
        
        fun deleteFile(path: String) {
            val file = File(path)
            // The Boolean result of delete() is ignored, so a failed delete passes silently.
            if (file.exists()) {
                file.delete()
            }
        }
        
        fun buildCacheKey(audioPath: String): String {
            // The key mixes the generator's output and the current user ID (or "Unknown") into the
            // hash, so it depends on more than the path.
            return md5(
                audioPath + FileNameGenerator.generate() + (AuthManager.currentUser?.userId
                    ?: "Unknown")
            ).toHex()
        }
    }
}
