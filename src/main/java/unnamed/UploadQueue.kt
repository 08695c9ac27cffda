/*
 * Runs each queued UploadTask on one background thread. For each task it fetches an STS token,
 * puts the file into the task's bucket, logs any failure, deletes the file on success if asked,
 * then reports the result. Tasks never run in parallel, so a slow token fetch delays every task
 * behind it.
 */
package unnamed

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.rennovel.vlogger.android.RecorderApp
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors

/**
 * The app's uploads to OSS (logs, diagnostics, videos), one at a time in the order queued. Each
 * upload signs in with a fresh STS token from the app's server (v1/oss/token).
 */
object UploadQueue {
    private val logCategory = LogCategory.Network

    private const val REGION_HOST = "oss-cn-hangzhou.aliyuncs.com"

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun enqueue(task: UploadTask) {
        executor.execute { run(task) }
    }

    /** Queues the task and hands it back, so the caller can cancel it. */
    @JvmStatic
    fun upload(task: UploadTask): UploadTask {
        enqueue(task)
        return task
    }

    private fun run(task: UploadTask) {
        // Cancellation is checked only here: a task past this point still uploads and calls back,
        // and a dropped task never calls back.
        if (task.canceled) return
        // Any exception from the token fetch or the put becomes a failed Result instead of
        // escaping the worker thread.
        val result = runCatching {
            val token = runBlocking { ApiConfig.userSession.getOssToken() }
            val credentials = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.token)
            OSSClient(RecorderApp.instance, "https://$REGION_HOST", credentials)
                .putObject(PutObjectRequest(task.bucketName, task.objectKey, task.file.path))
            "https://${task.bucketName}.$REGION_HOST/${task.objectKey}"
        }
        result.exceptionOrNull()?.let {
            Logger5.warn(logCategory, "Upload of %s to %s failed", task.file, task.objectKey, it)
        }
        // A failed upload keeps the local file; the delete's return value is ignored.
        if (result.isSuccess && task.deleteAfterUpload) {
            task.file.delete()
        }
        // Runs on the upload thread; a success carries the https URL with the bucket as a
        // subdomain of REGION_HOST, followed by objectKey.
        task.callback?.invoke(result)
    }
}
