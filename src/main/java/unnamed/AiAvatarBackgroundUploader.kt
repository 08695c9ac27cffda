/*
 * Uploads a local image or video file as a replacement avatar background and returns where it was
 * stored, or null if any step fails. It checks that the file exists, fetches upload credentials,
 * and builds an object path from the environment, the current user and a fresh request id. It then
 * suspends until the upload task's callbacks resume it with a success flag. Cancellation is always
 * rethrown, so a cancelled caller is never handed a null that looks like a failure.
 */
package unnamed

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class AiAvatarBackgroundUploader : BackgroundMediaUploader {

    /**
     * The credential service is built on the first upload that gets past the file check, and the
     * same instance is reused afterwards.
     */
    val lazyFileService = lazy { UploadCredentialService() }

    override suspend fun uploadBackground(path: String, mediaType: AiAvatarBackgroundMediaType): ReplacedBackgroundResult? {
        val file = File(path)
        if (!file.exists()) return null

        // Any credential failure other than cancellation, or a null result, ends the upload with
        // null.
        val credentials = try {
            lazyFileService.value.fetchServiceResult()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        } ?: return null

        val accessId = credentials.accessId
        val accessSecret = credentials.accessSecret
        val uploadToken = credentials.uploadToken
        // All three values must be non-blank, because each one is passed to the upload task.
        if (uploadToken.isNullOrBlank() || accessSecret.isNullOrBlank() || accessId.isNullOrBlank()) return null

        val environment = ApiConfig.environment
        // Prod maps to the fixed text "prod"; every other environment uses its own label as the
        // path segment.
        val environmentValue = when (environment) {
            ApiEnv.Prod -> "prod"
            else -> environment.label
        }
        // With no signed-in user, uploads still go ahead under the "unknown" user segment.
        val userId = UserSession.currentUser?.userId ?: "unknown"

        val requestId = UUID.randomUUID().toString()
        // The file's own extension wins; an extensionless Video file such as "clip" gets the key
        // "<uuid>.mp4".
        val extension = file.extension.ifBlank {
            when (mediaType) {
                AiAvatarBackgroundMediaType.Image -> "jpg"
                AiAvatarBackgroundMediaType.Video -> "mp4"
            }
        }
        // The request id appears in both the prefix and the key, so each upload gets its own
        // folder and file name.
        val prefix = "ai_avatars/$environmentValue/$userId/bg_replace/$requestId"
        val objectKey = "$requestId.$extension"

        return try {
            // The coroutine resumes only when the complete or error action fires, and the Boolean
            // it gets decides success.
            val uploadSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
                val onComplete = ResumeAction(continuation, 6.toByte())
                val onError = ResumeAction(continuation, 7.toByte())
                val task = ObjectUploadTask(2, "cnvb-tmp", uploadToken, accessSecret, accessId, prefix)
                task.addFile(
                    File(path),
                    UploadCallback(null, 21.toByte()),
                    UploadErrorCallback(onError, 3.toByte()),
                    UploadCallback(onComplete, 22.toByte()),
                    objectKey,
                )
                task.start()
            }

            if (!uploadSuccess) return null
            // The stored location is returned as the bucket name and the full path, which is the
            // prefix joined to the key.
            ReplacedBackgroundResult("cnvb-tmp", "$prefix/$objectKey")
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }
}
