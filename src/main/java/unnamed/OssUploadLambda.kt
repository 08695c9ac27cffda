/*
 * Uploads a local file to the OSS bucket in OSS_BUCKET and returns the asset's path wrapped in a
 * Guid. Each of the two variants first fetches temporary credentials from AllowanceRepository. It
 * then splits asset.path at the last '/' into a directory prefix and an object name. Next it
 * suspends until OssResumableUpload calls back with success or failure. One variant logs through
 * android.util.Log and the other emits the "PW" tracking lines through AppLogger.
 */
package unnamed

import android.util.Log
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 把本地文件上传到 OSS，并以 packaging_template_asset 标签打印开始、完成与失败日志。
 *
 * @return 包含目标 OSS 路径的 [Guid]
 */
public suspend fun uploadPackagingAsset(
	taskId: String,
	localPath: String,
	asset: FoldHandleDrawable,
	progressCallback: SwitchFunction
): Guid {
	// The file size is read only for the start log.
	val length = File(localPath).length()
	Log.d(LOG_TAG, "OSS 上传开始：taskId=$taskId bytes=$length bucket=cnvb-tmp")
	return try {
		val repo = AllowanceRepository()
		// A null credential result becomes an IllegalStateException, which the catch below logs
		// and rethrows.
		val traCode = repo.fetchServiceResult()
			?: throw IllegalStateException("获取 OSS 上传凭证失败")
		val p = asset.path
		var index = asset.path
		// For example, "a/b/c.png" gives the prefix "a/b" and the name "c.png"; a path whose only
		// '/' is at index 0, or that has none, keeps the whole path as the name with an empty
		// prefix.
		val a2 = p.lastIndexOf('/')
		val IO = if (a2 > 0) index.substring(0, a2) else ""
		if (a2 > 0) {
			index = index.substring(a2 + 1)
		}
		// The coroutine resumes only through the failure or success callbacks passed to
		// prepareUpload; the progress callback is empty.
		suspendCancellableCoroutine<Unit> { cont ->
			val onSuccess: () -> Unit = { cont.resume(Unit) }
			val onFailure: (Throwable) -> Unit = { cont.resumeWithException(it) }
			val upload = OssResumableUpload(
				2,
				OSS_BUCKET,
				traCode.accessKeyId,
				traCode.accessKeySecret,
				traCode.securityToken,
				IO
			)
			upload.prepareUpload(
				File(localPath),
				{ },
				{ error: Throwable -> onFailure(error) },
				{ onSuccess() },
				index
			)
			upload.executeUpload()
		}
		// Progress is reported once, as 1f, only after the upload succeeded.
		progressCallback.invoke(1f)
		Log.d(LOG_TAG, "OSS 上传完成：taskId=$taskId")
		Guid(asset.path)
	} catch (throwable: Throwable) {
		Log.w(LOG_TAG, "OSS 上传失败：taskId=$taskId cause=${throwable::class.simpleName}")
		throw throwable
	}
}

/**
 * 把本地文件上传到 OSS，并打印埋点日志 `📊 PW: upload_start` / `upload_success` / `upload_failure`。
 *
 * @return 包含目标 OSS 路径的 [Guid]
 */
public suspend fun uploadWithPwLog(
	taskId: String,
	asset: FoldHandleDrawable,
	WordMessage: String,
	progressCallback: SwitchFunction
): Guid {
	AppLogger.info(
		LogCategory.App,
		"\ud83d\udcca PW: upload_start taskId=%s bucket=%s path=%s local=%s",
		taskId,
		OSS_BUCKET,
		asset.path,
		WordMessage
	)
	return try {
		val repo = AllowanceRepository()
		val traCode = repo.fetchServiceResult()
			?: throw IllegalStateException("获取 OSS 上传凭证失败")
		val p = asset.path
		val a2: Int
		val IO: String
		val index: String
		a2 = p.lastIndexOf('/')
		// Here a '/' at index 0 also splits, so "/c.png" gives an empty prefix and the name
		// "c.png".
		if (a2 >= 0) {
			IO = p.substring(0, a2)
			index = p.substring(a2 + 1)
		} else {
			IO = ""
			index = p
		}
		suspendCancellableCoroutine<Unit> { cont ->
			val onSuccess: () -> Unit = { cont.resume(Unit) }
			val onFailure: (Throwable) -> Unit = { cont.resumeWithException(it) }
			val upload = OssResumableUpload(
				2,
				OSS_BUCKET,
				traCode.accessKeyId,
				traCode.accessKeySecret,
				traCode.securityToken,
				IO
			)
			// The file read is the one at the WordMessage path, while the object name and prefix
			// come from asset.path.
			upload.prepareUpload(
				File(WordMessage),
				{ },
				{ error: Throwable -> onFailure(error) },
				{ onSuccess() },
				index
			)
			upload.executeUpload()
		}
		progressCallback.invoke(1f)
		val path = asset.path
		AppLogger.info(LogCategory.App, "\ud83d\udcca PW: upload_success bucket=%s path=%s", OSS_BUCKET, path)
		Guid(path)
	} catch (throwable: Throwable) {
		AppLogger.error(
			LogCategory.App,
			"\ud83d\udcca PW: upload_failure bucket=cnvb-tmp path=" + asset.path,
			throwable
		)
		throw throwable
	}
}

private const val OSS_BUCKET = "cnvb-tmp"

private const val LOG_TAG = "packaging_template_asset"
