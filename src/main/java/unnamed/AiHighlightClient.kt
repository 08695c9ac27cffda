/*
 * Writes a sync event's text to a cache file, uploads it to object storage, creates a highlight
 * task from the uploaded key, and polls the task's status until it reaches a terminal state.
 * runHighlight drives this sequence in order: uploadInput, then createTask, then repeated
 * fetchTaskStatus calls 800 ms apart. Labels from a successful task become highlight ranges
 * grouped by integer index. Quota exhaustion and coroutine cancellation propagate to the caller,
 * and any other exception becomes a FailureResult.
 */
package unnamed

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class AiHighlightClient(
    val context: Context,
    val api: NetworkRepository,
    val projectId: Long,
    val userId: String,
) {

    companion object {
        val LOG_TAG = LogCategory.App

        /**
         * A null map yields an empty map, and keys that do not parse as integers are dropped, so
         * {"3": a, "x": b} gives {3: a}. Keys that parse to the same number, such as "03" and "3",
         * collapse in toMap, and the later entry wins.
         */
        fun parseLabels(map: Map<String, Iterable<HighlightItem>>?): Map<Int, List<AiHighlight>> {
            if (map == null) return emptyMap()
            return map.mapNotNull<String, Iterable<HighlightItem>, Pair<Int, List<AiHighlight>>> { entry ->
                val index = entry.key.toIntOrNull() ?: return@mapNotNull null
                index to entry.value.map { AiHighlight(it.start, it.end) }
            }.toMap()
        }
    }

    suspend fun runHighlight(sync: SyncEvent): Any {
        return try {
            val ossKey = uploadInput(sync)
            // If the response has no task_id, polling never starts, and the caller gets an
            // invalid_response failure.
            val taskId = createTask(ossKey) ?: return FailureResult(null, "Failed to create task", "invalid_response")
            var status = fetchTaskStatus(taskId)
            // Poll until the task reaches a terminal state
            while (true) {
                val hit = status ?: return FailureResult(null, "Missing task response", "invalid_response")
                // Status strings must match exactly, including case. Any other value, such as a
                // pending state, waits 800 ms and asks again.
                when (hit.status) {
                    "success", "succeeded" -> return SuccessResult4(parseLabels(hit.labels))
                    "failed", "failure", "fail", "error" -> return FailureResult(hit.errorCode, hit.errorMessage)
                    else -> {
                        delay(800)
                        status = fetchTaskStatus(taskId)
                    }
                }
            }
        } catch (e: QuotaInsufficientException) {
            // These two catches must stay ahead of the generic Exception catch, so that quota and
            // cancellation reach the caller instead of being turned into a FailureResult.
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger5.i(LOG_TAG, "AI highlight task failed", e)
            FailureResult(null, e.message)
        }
    }

    suspend fun createTask(ossKey: String): String? {
        val result = api.service().createHighlightTask(TempConvertConfig(ossKey))
        when (result) {
            is SuccessResult5 -> return (result.data as Map<*, *>).get("task_id") as String?
            is ApiError -> {
                // Error code 1220 is turned into QuotaInsufficientException, which runHighlight
                // rethrows rather than reporting as a failure.
                if (result.error?.code() == 1220) {
                    throw QuotaInsufficientException("Quota insufficient")
                }
                ErrorThrowers.throwIOException("AI highlight task request failed")
            }
            else -> ErrorThrowers.throwIOException("AI highlight task request failed")
        }
        return null
    }

    suspend fun fetchTaskStatus(taskId: String): TextHighlightStatusResponse? {
        val result = api.service().getHighlightStatus(taskId)
        when (result) {
            is SuccessResult5 -> return result.data as TextHighlightStatusResponse?
            else -> ErrorThrowers.throwIOException("AI highlight status request failed")
        }
        return null
    }

    suspend fun uploadInput(sync: SyncEvent): String {
        // The temporary file is named by the sync id and lives in the app cache directory. The
        // finally block below removes it.
        val fileName = Strings.concat3("ai_highlight_", sync.id, ".txt")
        val tempFile = File(context.cacheDir, fileName)
        tempFile.writeText(sync.text)
        val ossResult = api.fetchServiceResult()
        // The timestamp has minute precision and uses Locale.US so the digits stay ASCII. The
        // object name becomes ai_highlights/<userId>/<projectId>/<MM-dd-HH-mm>_<id>.txt.
        val timestamp = SimpleDateFormat("MM-dd-HH-mm", Locale.US).format(Date())
        val ossKey = "ai_highlights/$userId/$projectId"
        val fileNameForOss = timestamp + "_" + sync.id + ".txt"
        return try {
            // Suspends until the uploader calls either its success callback, which resumes with
            // true, or its failure callback, which resumes with false.
            val uploadOk = suspendCancellableCoroutine<Boolean> { cont ->
                ComposeHelpers.createVideoWriter(
                    UploadParams(
                        ossResult,
                        tempFile.absolutePath,
                        ossKey,
                        fileNameForOss,
                    ),
                    { cont.resume(true) },
                    { cont.resume(false) },
                ).start()
            }
            // A failed upload becomes an exception here, and runHighlight's generic catch turns it
            // into a FailureResult.
            if (!uploadOk) throw Exception("OSS upload failed")
            Strings.concat3(ossKey, "/", fileNameForOss)
        } finally {
            // Runs whether the upload succeeds, fails or is cancelled, so no text file is left in
            // the cache.
            if (tempFile.exists()) tempFile.delete()
        }
    }
}
