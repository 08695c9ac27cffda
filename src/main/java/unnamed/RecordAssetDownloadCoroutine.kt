/*
 * Downloads the record assets for an AsrAssetManager and reports each stage to the optional
 * listener and to recordProgressFlow. When both the segment and beauty SDK assets pass
 * checkAndMigrateAsset, it reports success with size 0 and returns early, sending no analytics
 * event. Otherwise it downloads from shiply or oss and then loads the face beauty license. Any
 * exception is reported as a LanguageError. The finally block clears recordDownloadInProgress and
 * sends the analytics event on both success and failure.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.AsrModelDownloadEvent
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

suspend fun AsrAssetManager.downloadRecordAssetsCoroutine(
    listener: ((DownloadProgressEvent) -> Unit)?,
    extModelConfig: String?,
    bundleMode: Boolean
) {
    // The && short-circuits, so the beauty SDK asset is checked only when the segment asset
    // passes.
    if (checkAndMigrateAsset("record_asset_bundle", "segment", remoteAssetConfig.recordAssets.segmentAsset) && checkAndMigrateAsset("record_asset_bundle", "beauty_sdk", remoteAssetConfig.recordAssets.beautySdkAsset)) {
        Logger5.d(logCategory, "record asset already exist")
        recordDownloadInProgress.set(false)
        val successProgress = DownloadSuccessEvent(ProjectLanguage.Default, 0)
        listener?.invoke(successProgress)
        recordProgressFlow.updateState(null, successProgress)
        return
    }

    val bi = AsrModelDownloadEvent("record")
    // Taken before the try, so the reported download time covers preparation, the download and
    // license loading.
    val startTime = System.currentTimeMillis()

    // 定义一个局部函数来处理收尾工作，避免代码重复
    val finalReport = {
        recordDownloadInProgress.set(false)
        val costTime = (System.currentTimeMillis() - startTime)
        bi.downloadTime = costTime
        Logger5.d(logCategory, "report ${bi.assetName} download bi downloaded success: ${bi.downloadSuccess} file size: ${bi.fileSize} download time: $costTime")
        AnalyticsLogger.logEvent(bi)
        BiEventReporter.sendEvent(bi, AsrModelDownloadEvent::class.java)
    }

    try {
        val initialProgress = DownloadProgress(ProjectLanguage.Default, "Preparing download...", 0, 0, 0)
        listener?.invoke(initialProgress)
        recordProgressFlow.updateState(null, initialProgress)

        // shiply is used only when there is an extModelConfig and bundleMode is on; a config
        // without bundleMode still falls back to oss.
        val fileSize = when {
            extModelConfig != null && bundleMode -> {
                bi.hostService = "shiply"
                downloadRecordAssetsFromShiply(extModelConfig, listener)
            }

            else -> {
                bi.hostService = "oss"
                downloadRecordModels(listener)
            }
        }

        FaceBeautyLicense.awaitFetch("face_beauty_license").let {
            loadFaceBeautyLicense(it)
        }

        // These fields are set only after license loading returns, so a failure there takes the
        // error path and leaves them unassigned.
        bi.fileSize = fileSize
        bi.downloadSuccess = true
        val successProgress = DownloadSuccessEvent(ProjectLanguage.Default, fileSize)
        listener?.invoke(successProgress)
        recordProgressFlow.updateState(null, successProgress)

    } catch (e: Exception) {
        bi.downloadError = e.message
        Logger5.error(logCategory, "error downloadRecordAssets: $e")
        val errorProgress = LanguageError(ProjectLanguage.Default, e.message, e)
        listener?.invoke(errorProgress)
        recordProgressFlow.updateState(null, errorProgress)
        // 发生异常时，我们也通过 finally 块来执行收尾工作
    } finally {
        // 无论成功还是失败，都会执行这里的代码
        finalReport()
    }
}
