/*
 * Uploads a local copy of an audio file to remote storage and caches script text in private
 * preferences. In uploadAudio, the main path, it fetches a token from the lazily created
 * NetworkRepository and copies the Uri into a cache subfolder under a generated name. It then
 * hands that file to uploadToOss, which bridges a resumable upload task into a suspending call.
 * The other fetch and upload methods run NetworkRepository.fetch on the IO dispatcher and wrap any
 * exception in a Result. Both lazy fields are built on first use and shared by every call on the
 * instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 负责将文件上传到 OSS，并维护文案缓存。
 */
class AnchorAudioUploader {

    /**
     * Built on first access, so all token requests and fetch calls on this instance share one
     * NetworkRepository.
     */
    private val stateHolder = lazy { NetworkRepository() }
    /**
     * Opens the "sale_anchor_script_cache" preferences in private mode on first use; only
     * getCachedScript and saveScriptToCache touch it.
     */
    val dataRepository: Lazy<SharedPreferences> = lazy {
        RecorderApp.instance.applicationContext.getSharedPreferences(
            "sale_anchor_script_cache",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Only ENVIRONMENT.PROD maps to "prod" and any other value yields "dev"; buildFolder puts the
     * result into the storage path.
     */
    fun environmentName() = when (ApiConfig.environment) {
        ENVIRONMENT.PROD -> "prod"
        else -> "dev"
    }

    /**
     * 上传文件到 OSS，协程取消时中止上传
     */
    suspend fun uploadToOss(
        file: File,
        token: OssUploadToken,
        objectKey: String,
        progressCallback: ((Double) -> Unit)?,
    ): String? = suspendCancellableCoroutine { continuation ->
        val path = file.path
        // The three token credentials are force-unwrapped, so a token with any null field throws
        // NullPointerException here, before the upload starts.
        val uploadTask = OssResumableUpload(
            2,
            "cnvb-tmp",
            token.accessKeyId!!,
            token.accessKeySecret!!,
            token.securityToken!!,
            objectKey,
        )
        // The callbacks are progress, failure and success, in that order; both terminal ones
        // delete the local copy so it does not outlive the upload.
        uploadTask.prepareUpload(
            File(path),
            { progressCallback?.invoke(it) },
            {
                file.delete()
                // Failure resumes with null, so callers get no detail on what went wrong.
                continuation.resume(null)
            },
            {
                file.delete()
                // Success resumes with the objectKey argument itself, the storage path that was
                // passed in.
                continuation.resume(objectKey)
            },
            null,
        )

        // This is registered before executeUpload, so a cancellation during the upload stops the
        // task and removes the file.
        continuation.invokeOnCancellation {
            uploadTask.cancelUpload()
            file.delete()
        }

        // The coroutine stays suspended until a callback resumes it or it is cancelled.
        uploadTask.executeUpload()
    }

    /**
     * 从缓存中获取文案
     *
     * @param key 文案缓存的 key
     * @return 缓存的文案，若不存在则返回 null
     */
    fun getCachedScript(key: String): String? {
        // Returns null when the key was never saved; the debug log fires only on a hit.
        return dataRepository.value.getString(key, null)?.also {
            d(LogTag.SaleAnchor, "Hit script cache for key: $key")
        }
    }

    /**
     * 保存文案到缓存
     *
     * @param key 文案缓存的 key
     * @param script 要缓存的文案
     */
    fun saveScriptToCache(key: String, script: String) {
        d(LogTag.SaleAnchor, "Save script to cache. key: $key")
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // value, so an immediate getCachedScript sees it.
        dataRepository.value.edit().putString(key, script).apply()
    }

    /**
     * Any exception thrown by fetch becomes Result.failure instead of propagating to the caller.
     */
    suspend fun uploadFile(path: File, action: ActionLambda): Result<String?> = withContext(Dispatchers.IO) {
        val privilegeApi = stateHolder.value
        runCatching { privilegeApi.fetch(path, action) }
    }


    /**
     * 上传文件到 OSS（主流程）
     *
     * @param uri 文件 URI
     * @param originId 原始 ID
     * @param originType 原始类型
     * @param progressCallback 上传进度回调
     * @return 上传结果，创建缓存文件失败返回 null
     */
    suspend fun uploadAudio(
        uri: Uri,
        originId: String,
        originType: AudioKind,
        progressCallback: ((Double) -> Unit)?,
    ): String? {


        // 1. 获取上传 Token
        val privilegeApi = stateHolder.value
        // The token is requested first; the folder and copy steps below run only after it returns.
        val token = privilegeApi.getOssToken()

        // 2. 创建本地临时文件
        val applicationContext = RecorderApp.instance.applicationContext
        // This local shadows the preferences field; it is the "sale_anchor_image_cache" subfolder
        // of the app cache directory.
        var dataRepository =
            File(
                RecorderApp.instance.applicationContext.cacheDir,
                "sale_anchor_image_cache"
            )
        // mkdirs leaves an existing folder alone, so repeated uploads reuse it.
        dataRepository.mkdirs()
        val fileName = UriUtils.getFileName(
            RecorderApp.instance.applicationContext,
            uri
        )
        // Takes the text after the last dot, or "" when there is none: "voice.mp3" gives "mp3",
        // "voice" gives "".
        val fileExtension = fileName.substringAfterLast('.', "")



        // The extension goes in as buildScriptKey's second argument, so EDIT_AUDIO with "mp3"
        // names the cached file "<generated>.mp3".
        val objectKey = buildScriptKey(originType, fileExtension)
        var localFile = SalesVideoUtils.copyUriToFile(
            uri = uri,
            context = applicationContext,
            cacheDir = dataRepository,
            fileName = objectKey
        )

        // When the copy returns null, the method logs and returns null, and no upload is started.
        localFile ?: run {
            logError("create cache file Failed.")
            return null
        }

        // 3. 上传到 OSS
        val dir = buildFolder(originType, originId)
        // The buildFolder path is what uploadToOss receives as objectKey and returns on success.
        return uploadToOss(localFile, token, dir, progressCallback)
    }

    /**
     * TEXT_AUDIO and PRODUCT_URL get the fixed prefixes "human." and "product."; the other two
     * kinds get a freshly generated prefix on each call.
     */
    private fun buildScriptKey(originType: AudioKind, originId: String): String {
        val version = FileNameGenerator.generate()
        return when (originType) {
            AudioKind.TEXT_AUDIO -> "human.${originId}"
            AudioKind.PRODUCT_URL -> "product.${originId}"
            AudioKind.EXTRACTED_AUDIO -> "${version}.${originId}"
            AudioKind.EDIT_AUDIO -> "${version}.${originId}"
        }
    }

    /**
     * 构建 OSS 存储文件夹路径
     *
     * @param originType 原始类型
     * @param originId 原始 ID
     * @return OSS 文件路径
     */
    private fun buildFolder(originType: AudioKind, originId: String): String {
        // For example, PROD, EDIT_AUDIO and originId "42" give
        // "sale_anchor_videos/prod/42/driven_audios"; only the first two kinds append a generated
        // segment.
        val environment = environmentName()
        val version = FileNameGenerator.generate()
        return when (originType) {
            AudioKind.TEXT_AUDIO -> "sale_anchors/${environment}/$originId/${version}"
            AudioKind.PRODUCT_URL -> "sale_anchors/${environment}/$originId/${version}"
            AudioKind.EXTRACTED_AUDIO -> "sale_anchor_videos/${environment}/$originId/driven_images"
            AudioKind.EDIT_AUDIO -> "sale_anchor_videos/${environment}/$originId/driven_audios"
        }
    }

    /**
     * Same body as fetchSecondary: fetch(uri) runs on IO, with any exception captured in the
     * Result.
     */
    suspend fun fetchPrimary(uri: Uri): Result<String?> = withContext(Dispatchers.IO) {
        val privilegeApi = stateHolder.value
        runCatching { privilegeApi.fetch(uri) }
    }

    suspend fun fetchSecondary(uri: Uri): Result<String?> = withContext(Dispatchers.IO) {
        val privilegeApi = stateHolder.value
        runCatching { privilegeApi.fetch(uri) }
    }


    /**
     * The callback is passed to fetch along with the uri, and whatever fetch returns or throws is
     * also wrapped in a Result.
     */
    suspend fun fetchForCallback(
        uri: Uri,
        callback: (audioUrl: String?) -> Unit
    ): Result<String?> = withContext(Dispatchers.IO) {
        val privilegeApi = stateHolder.value
        runCatching { privilegeApi.fetch(uri, callback) }
    }


}
