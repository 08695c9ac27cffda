/*
 * Reads text from an image by uploading it to object storage, then asking the OCR API to read it
 * from a path built by the same buildOcrPath helper. recognizeImage checks the size, resets the
 * cancel flag, waits for prepareUpload, then calls the API and joins the returned text pieces. The
 * cancelled flag and the converter field are shared with cancel(), which can stop the upload. The
 * flag is checked after the upload and after the API call.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class OcrRecognizer : AsrService {
    private var cancelled = false
    private var converter: OssResumableUpload? = null
    private val ocrClient = lazy { AppApiService.create() }

    override fun setListener(listener: MultiCaseFunction) {
    }

    @Throws(AsrException::class)
    override suspend fun recognizeImage(imagePath: String, biz: String): MediaFile2ScriptResult {
        val file = File(imagePath)
        // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; a missing file reports length 0 and
        // passes.
        if (file.length() > 20 * 1024 * 1024) throw AsrException(AsrErrorCode.InvalidImageFile)
        // Reset on each call so an earlier cancel doesn't abort this run.
        cancelled = false

        // 1. Upload image to OSS under ocr/{userId}/{md5}
        prepareUpload(imagePath)
        if (cancelled) throw AsrException(AsrErrorCode.UserCanceled)

        // 2. Call OCR API with {path}/{fileName}
        val api = ocrClient.value
        val ocrPath = "${buildOcrPath(imagePath)}/${file.name}"
        val resp = api.recognizeOcr(QueryOcrResultRequest(ocrPath))
        // Any other result type yields empty text.
        val text = when (resp) {
            is SuccessResult5 -> {
                resp.data.textResults?.joinToString(" ") ?: ""
            }
            is ApiError -> {
                throw AsrException(AsrErrorCode.Unknown, resp.error.toString())
            }
            else -> ""
        }
        if (cancelled) throw AsrException(AsrErrorCode.UserCanceled)

        return MediaFile2ScriptResult(
            text = text.trim(),
            segments = emptyList(), // OCR returns text only, no timestamps
            null,
        )
    }

    private suspend fun prepareUpload(imagePath: String) {
        // Upload credentials are fetched before suspending on the upload itself
        val apiService = ocrClient.value
        val tokenResult = apiService.getOssToken()
        // Suspends until an upload callback resumes it: success resumes with Unit, failure throws
        // a RuntimeException carrying the message.
        suspendCancellableCoroutine<Unit> { cont ->
            val bm = OssResumableUpload(
                2,
                bucket = "cnvb-tmp",
                tokenResult.accessKeyId!!, tokenResult.accessKeySecret!!, tokenResult.securityToken!!,
                key = buildOcrPath(imagePath),
            )
            bm.prepareUpload(File(imagePath),
                {},
                { cont.resume(Unit) },
                { cont.resumeWithException(RuntimeException("Upload failed: ${it.message}")) },
                null,
            )
            bm.executeUpload()
            // Set only after executeUpload returns, so an earlier cancel() only sets the flag.
            converter = bm
        }
    }

    override fun cancel() {
        cancelled = true
        converter?.cancelUpload()
    }

    private companion object {
        init {
            ServiceType.Ads
        }

        fun buildOcrPath(imagePath: String): String {
            val user: User? = AuthManager.currentUser
            val userId = user?.userId ?: "unknown"
            // The hash is of the path string, not the file bytes.
            val md5Hex = HexUtil.toHex(Md5Util.md5(imagePath))
            return "ocr/${userId}/${md5Hex}"
        }
    }
}
