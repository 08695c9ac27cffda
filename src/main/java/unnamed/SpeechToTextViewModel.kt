/*
 * Runs cloud speech-to-text extraction for a batch of URIs and publishes each outcome through
 * LiveData that the UI observes. startExtraction checks the first URI's MIME type, then starts one
 * ExtractTask per non-null URI on the IO dispatcher and waits for all of them.
 * pollSpeechToTextResult asks for a task's result, waits and asks again while the server is still
 * processing, and ends by loading the result or reporting a failure. cancelSpeechToText reads the
 * shared startTimeMillis and activeTasks to log how long the run took and to stop its jobs.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.bi.TextExtractCancelEvent
import com.rennovel.vlogger.android.bi.TextExtractSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class SpeechToTextViewModel(application: Application) : AndroidViewModel(application) {

    val cancelResult = MainThreadLiveData<Unit>()
    val unsupportedResult = MainThreadLiveData<Unit?>()
    var speechJob: Job? = null

    val downloadResult = MainThreadLiveData<String?>()
    val failureResult = MainThreadLiveData<Pair<CloudSpeechToTextResultResponse.FailedType?, String?>>()
    /**
     * The repository is looked up on first use and the same instance serves every later poll.
     */
    private val sttServiceLazy: Lazy<NetworkRepository> = lazy { NetworkRepositoryHelper.getRepository() }
    val tokenResult = MainThreadLiveData<Unit>()
    val progressResult = MainThreadLiveData<Unit>()
    /**
     * A copy-on-write list lets cancelSpeechToText loop over the tasks while the IO coroutine adds
     * to or clears the list, without a ConcurrentModificationException.
     */
    private val activeTasks = CopyOnWriteArrayList<ExtractTask>()
    /**
     * Zero means no extraction has started, so cancelSpeechToText skips its timing report.
     */
    private var startTimeMillis = 0L

    /**
     * These names point to the same LiveData objects, not copies, so a value posted to
     * downloadResult reaches downloadStatus observers.
     */
    val downloadStatus = downloadResult
    val failureStatus = failureResult
    val unsupportedStatus = unsupportedResult
    val tokenStatus = tokenResult
    val progressStatus = progressResult

    fun startExtraction(context: Context, uris: List<Uri?>) {
        // Only the first URI decides whether the whole batch is supported. An empty list or a null
        // first URI gives an empty MIME type.
        val firstUri = uris.firstOrNull()
        val mimeType = if (firstUri != null) {
            val contentResolver = context.contentResolver
            val type = if (ContentResolver.SCHEME_CONTENT == firstUri.scheme) {
                contentResolver.getType(firstUri)
            } else {
                val extension = MimeTypeMap.getFileExtensionFromUrl(firstUri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
            }
            type ?: ""
        } else ""
        val fileType = MineUtils.getFileType(mimeType)
        if (fileType == null) {
            unsupportedResult.postValue(null)
        } else {
            // The start time is set before the coroutine runs, so a cancel that comes before any
            // task exists still reports the elapsed time.
            startTimeMillis = System.currentTimeMillis()
            // Every task in this batch shares one eventId, so their analytics events can be
            // linked.
            val eventId = FileUtils.generateId()
            viewModelScope.launch(Dispatchers.IO) {
                // Clearing first drops tasks left from an earlier batch. Clearing after awaitAll
                // stops a later cancel from touching finished jobs.
                activeTasks.clear()
                uris.filterNotNull().mapTo(activeTasks) { uri -> ExtractTask.start(context, uri, fileType, eventId) }
                activeTasks.map { it.job }.awaitAll()
                activeTasks.clear()
            }
        }
    }

    /**
     * The failure type is always Unknown. Auth errors show the localized token-expired text
     * instead of the error's own message.
     */
    fun postFailure(error: ApiError) {
        val type = CloudSpeechToTextResultResponse.FailedType.Unknown
        val result = if (isAuthError(error)) {
            this.getApplication<Application>().applicationContext.getString(R.string.stt_fail_reason_login_token_expired)
        } else {
            error.error.getDisplayMessage(this@SpeechToTextViewModel.getApplication<Application>().applicationContext)
        }
        failureResult.postValue(Pair(type, result))
    }

    suspend fun pollSpeechToTextResult(eventId: String, taskId: String, sttId: String, sttSource: SttSource) {
        val result = sttServiceLazy.value.cloudApi.getSpeechToTextResult(taskId)
        // A result that is neither a success nor an ApiError returns without posting anything.
        if (result !is SuccessResult) {
            if (result is ApiError) {
                val error = result.error
                val simpleName = error.javaClass.simpleName
                reportTextExtractSettings(eventId, sttSource, sttId, simpleName, error.reason ?: "")
                postFailure(result)
            }
            return
        }
        val response = result.data
        val message = response.message
        val failedType = response.failedType
        if (response.success) {
            val url = response.url
            // A missing duration is passed on as 0.
            val duration = response.duration?.toLong() ?: 0L
            // A URL that is not http or https posts null, so observers get a finished result with
            // no content.
            if (!URLUtil.isNetworkUrl(url)) {
                downloadResult.postValue(null)
            } else {
                withContext(Dispatchers.IO) {
                    downloadResult.postValue(
                        SpeechToTextResultLoader.load(getApplication(), url, sttSource, duration, sttId, eventId)
                    )
                }
            }
            return
        }
        // If success is false and processing is false, the job has failed for good. A null
        // failedType is logged as "UnknownFailType" but posted as null.
        if (!response.processing) {
            val failTypeName = failedType?.name ?: "UnknownFailType"
            reportTextExtractSettings(eventId, sttSource, sttId, failTypeName, message ?: "")
            failureResult.postValue(Pair(failedType, message))
            return
        }
        // Recognition still in progress: poll again after a short wait
        delay(2000L)
        pollSpeechToTextResult(eventId, taskId, sttId, sttSource)
    }

    fun isSvip(): Boolean {
        val membership: Membership? = UsageAllowanceManager.membershipStatusAlias.value
        return membership?.vipType == VipType.SVIP
    }

    fun cancelSpeechToText() {
        val startTime = startTimeMillis
        if (startTime > 0L) {
            val currentTimeMillis = System.currentTimeMillis() - startTime
            Logger.e(LogCategory.STT, "cancelSpeechToText after: %d ms", currentTimeMillis)
            val event = TextExtractCancelEvent(currentTimeMillis)
            AnalyticsLogger.reportEvent(event)
            EventTracker.track(event, TextExtractCancelEvent::class.java)
        }
        // Jobs are only cancelled here. The launch coroutine in startExtraction is what removes
        // them from the list.
        for (task in activeTasks) {
            task.job.cancel()
        }
        speechJob?.cancel()
    }

    companion object {
        val logCategory = LogCategory.App
        val currentUserType: UserType
            get() {
                val membership: Membership? = UsageAllowanceManager.membershipStatusAlias.value
                val userType: UserType?
                userType = if (membership != null) membership.userType else null
                return userType ?: UserType.FREE
            }

        /**
         * success is always false, so only failure paths call this. Each event goes to both
         * AnalyticsLogger and EventTracker.
         */
        fun reportTextExtractSettings(eventId: String, sttSource: SttSource, sttId: String, failType: String, failReason: String) {
            val settings = TextExtractSettings(
                sttSource = sttSource,
                sttId = sttId,
                eventId = eventId,
                success = false,
                failType = failType,
                failReason = failReason
            )
            AnalyticsLogger.reportEvent(settings)
            EventTracker.track(settings, TextExtractSettings::class.java)
        }
    }
}
