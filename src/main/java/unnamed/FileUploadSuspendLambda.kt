/*
 * uploadFile builds an OSS folder path from the server environment, account id, media type and a
 * random session id. It sets up a resumable upload whose progress, failure and completion
 * callbacks share one deferred, starts a watchdog coroutine, then runs the upload and awaits that
 * deferred. handleCreationState reacts to a sale-anchor creation status. On Usable it appends a
 * fusion image to the record, saves it and reports its id, and it may launch a media task on the
 * global scope. On Failed it reports the error and returns.
 */
package unnamed

import android.net.Uri
import android.os.SystemClock
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse
import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Uploads an AI avatar file to OSS, and applies a sale anchor creation state.
 */
class FileUploadSuspendLambda(
    val manager: AiAvatarCreateManager,
    val uploadType: UploadType,
    val file: File,
    val token: OssUploadToken,
    val callback: (Long) -> Unit,
) {

    suspend fun uploadFile(scope: WorkScope): String {
        // The same AtomicLong is handed to both ElapsedProgress and UploadWatchdog, so both work
        // from one start time.
        val startTime = AtomicLong(SystemClock.elapsedRealtime())
        val deferred = PendingResults.create<String>()
        // Falls back to "unknown" when no user is signed in or the user has no id.
        val accountId = UserSession.currentUser?.userId ?: "unknown"
        val sessionId = UUID.randomUUID().toString()

        // Production maps to "prod"; any other environment uses its own value string.
        val env = ApiConfig.serverEnvironment.let { if (it == ServerEnvironment.PRODUCTION) "prod" else it.value }
        // Ordinal 0 goes to the videos folder and 1 to audios; any other ordinal throws
        // NoWhenBranchMatchedException.
        val typePath = when (uploadType.ordinal) {
            0 -> "videos"
            1 -> "audios"
            else -> throw NoWhenBranchMatchedException()
        }

        val folder = ErrorReporter.concat("ai_avatars/", env, "/", accountId, "/").let {
            ErrorUtils.join(it, typePath, "/", sessionId)
        }
        val category = AvatarLog.category
        Logger5.d(category, "getUploadFolder: $folder")

        // One estimated part per 256 KiB, at least one
        val partSize = 256L * 1024
        // Uses integer division. A 1,000,000-byte file gives 1000000 / 262144 = 3, and a 100 KiB
        // file gives 0, which is raised to 1. The count is only logged.
        var partCount = file.length() / partSize
        if (partCount < 1) partCount = 1
        Logger5.d(category, buildString {
            append("uploadFile start: uploadType=").append(uploadType)
            append(", fileSize=").append(file.length())
            append(", estimatedPartCount=").append(partCount)
            append(", ossTokenExpireTime=").append(token.bucketName)
            append(", ossTokenHasExpired=").append(token.isExpired())
        })

        val filePath = file.path
        val progress = ElapsedProgress(startTime, callback, 9.toByte())
        // The completion and failure handlers both wrap the deferred that this method awaits
        // below.
        val completionHandler = DeferredHandler(deferred, 0.toByte())
        val failureHandler = DeferredHandler(deferred, 1.toByte())
        // The token's access key id, secret and endpoint must be non-null; any null one throws
        // NullPointerException before the upload is prepared.
        val upload = OssResumableUpload(2, "cnvb-tmp", token.accessKeyId!!, token.accessKeySecret!!, token.endpoint!!, folder)
        upload.prepareUpload(
            File(filePath),
            WrappedFunction(progress, 21.toByte()),
            ErrorCallback(failureHandler, 3.toByte()),
            WrappedFunction(completionHandler, 22.toByte()),
            null,
        )

        // The watchdog is launched in the caller's scope before executeUpload, so it runs
        // alongside the upload.
        val watchdog = CoroutineStarter.launch(scope, null, UploadWatchdog(startTime, uploadType, deferred, null, 5.toByte()), 3)
        try {
            upload.executeUpload()
            return deferred.await()
        } finally {
            watchdog.cancel(null)
            Thread(UploadCleanup(scope, upload)).start()
        }
    }

    suspend fun handleCreationState(
        record: SaleAnchorRecord,
        owner: ErrorReporter2,
        onSaved: (Long) -> Unit,
        displayMode: DisplayMode,
        label: String,
        settings: PublishSettings,
        note: String,
        info: AnchorInfo,
        onFailed: (String, Int) -> Unit,
        state: CreationStateResult,
    ) {
        val saved: SaleAnchorRecord
        when (state.status) {
            SaleAnchorQueryCreationStateResponse.Status.Usable -> {
                // Append the new fusion image to the record
                val temp = MediaInfo.fromJson(record).toMutableList()
                temp.add(FusionImage(state.saleAnchorId, state.imageUrl!!))
                MediaInfo.toJson(record, temp)

                // The record is stamped with the current time before it is saved through the
                // lazily obtained DAO.
                record.updatedAt = System.currentTimeMillis()
                val dao = owner.daoLazy.value
                SaleAnchorDaoOps.save(dao, record)
                saved = record
            }
            SaleAnchorQueryCreationStateResponse.Status.Failed -> {
                val errorMessage = ErrorReporter2.errorMessageFor(state.errorCode)
                // A null message becomes an empty string, and the error code is widened to Int;
                // onSaved is not called on this path.
                onFailed(if (errorMessage == null) "" else errorMessage, state.errorCode.toInt())
                return
            }
            else -> TODO("bad status")
        }

        // Reached only on the Usable path, since Failed returns early.
        onSaved(saved.id)
        val key = info.key
        val user = UserSession.currentUser
        // The media task starts only when a signed-in user with a non-null id exists and a primary
        // path is found; otherwise the method ends silently after onSaved. The secondary path is
        // optional and yields a null Uri when it is missing.
        if (user != null) {
            val userId = user.userId
            if (userId != null) {
                val primaryPath = AnchorFilePaths.primaryPath(record.id.toString(), userId)
                if (primaryPath != null) {
                    val name = record.displayName
                    val secondaryPath = AnchorFilePaths.secondaryPath(record.id.toString(), userId)
                    val secondaryUri = if (secondaryPath != null) Uri.fromFile(File(secondaryPath)) else null
                    val primaryUri = Uri.fromFile(File(primaryPath))
                    // Launched on AppScope.global rather than on the caller's scope.
                    CoroutineStarter.launch(
                        AppScope.global,
                        null,
                        AnchorMediaTask(name, secondaryUri, displayMode, primaryUri, settings, note, label, key, null),
                        3,
                    )
                }
            }
        }
    }
}
