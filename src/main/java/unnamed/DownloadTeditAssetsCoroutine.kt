/*
 * Downloads the tedit asset bundle and reports each stage to an optional callback and to the
 * shared teditProgressFlow. It sends an analytics event for every attempt that gets past the
 * existence check. A bundle already present at the configured version skips the download and
 * reports success with size 0. A second class waits for a result while a launched pending-state
 * job runs, then settles the owner's pendingState.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.AsrModelDownloadEvent
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class DownloadTeditAssetsCoroutine {

    suspend fun downloadTeditAssets(
        onProgress: ((DownloadEvent) -> Unit)?,
        shiplyAccessKey: String?,
        aShiplyResources: Boolean,
    ) {
        val instance = AsrAssetManager
        // When this check returns true, nothing is fetched, so the success event carries size 0
        // and no analytics event is sent.
        if (AsrAssetManager.checkAndMigrateAsset(
                "tedit_asset_bundle",
                "cn_tokenize_dict",
                AsrAssetManager.remoteAssetConfig.tedit.version
            )
        ) {
            Logger.d(AsrAssetManager.logCategory, "tedit asset already exist")
            AsrAssetManager.teditDownloadInProgress.set(
                false
            )
            val downloadSuccessEvent = DownloadSuccessEvent(ProjectLanguage.Default, 0)
            onProgress?.invoke(downloadSuccessEvent)
            AsrAssetManager.teditProgressFlow.value = downloadSuccessEvent
            return
        }

        val event = AsrModelDownloadEvent("tedit")

        val onDownloadStart = System.currentTimeMillis()
        try {
            val downloadingEvent =
                DownloadProgress(ProjectLanguage.Default, "Preparing download...", 0, 0L, 0L)
            onProgress?.invoke(downloadingEvent)
            AsrAssetManager.teditProgressFlow.value = downloadingEvent
            val result: Long
            // The first path runs only when there is a non-null access key and the flag is set;
            // otherwise the default path runs, and event.source records which one was taken.
            if (shiplyAccessKey != null && aShiplyResources) {
                event.source = "shiply"
                result = instance.downloadTeditAssetsFromShiply(shiplyAccessKey, onProgress)
            } else {
                event.source = "oss"
                result = instance.downloadTeditAssets(onProgress)
            }

            // The size returned by either path is used both as the analytics fileSize and as the
            // size in the success event.
            event.fileSize = result
            event.success = true
            val successEvent = DownloadSuccessEvent(ProjectLanguage.Default, result)
            onProgress?.invoke(successEvent)
            AsrAssetManager.teditProgressFlow.value = successEvent
        } catch (e: Exception) {
            // In a coroutine, cancellation is thrown as an Exception subtype, so a cancelled
            // download is also caught here and reported to the callback and the flow as an error.
            event.errorMessage = e.message
            Logger.error(AsrAssetManager.logCategory, "error downloadTeditAssets: $e")
            val errorEvent = LanguageError(ProjectLanguage.Default, e.message, e)
            onProgress?.invoke(errorEvent)
            AsrAssetManager.teditProgressFlow.value = errorEvent
        } finally {
            AsrAssetManager.teditDownloadInProgress.set(false)
            // The measured time starts before the preparing event, so it includes setup and also
            // covers failed attempts.
            event.downloadTime = System.currentTimeMillis() - onDownloadStart
            // the download event is reported whether the download succeeded, failed or was aborted
            Logger.d(
                AsrAssetManager.logCategory,
                "report " + event.modelType + " download bi downloaded success: " + event.success + " file size: " + event.fileSize + " download time: " + event.downloadTime
            )
            AnalyticsLogger.report(event)
            Analytics2.track(event, AsrModelDownloadEvent::class.java)
        }
    }
}

class AwaitResultCoroutine(
    private val source: ResultSource,
    private val timestamp: Long,
    private val emitter: StateEmitter,
    private val owner: StateOwner,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch { PendingStateJob(owner, timestamp, emitter)() }
        val result = source.awaitResult()
        if (!job.isActive) {
            // the launched job has already finished, so the result is reported against its pending state
            val pending = owner.pendingState
            if (pending != null) {
                val state: StateEvent = if (result) CompletedState(pending) else FailedState(pending)
                emitter.emit(state)
            }
            owner.pendingState = null
            return
        }
        // The job was still running, so it is cancelled and awaited before anything is emitted. On
        // success a fresh pending state at timestamp is emitted, then its completion, so observers
        // see both in that order.
        job.cancelAndJoin()
        if (!result) {
            owner.pendingState = null
            return
        }
        val pending = PendingState(timestamp)
        val completed = CompletedState(pending)
        emitter.emit(pending)
        emitter.emit(completed)
        owner.pendingState = null
    }
}
