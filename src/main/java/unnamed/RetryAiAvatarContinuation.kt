/*
 * Retries failed AI work: regenerating an avatar, or re-running a stored download, export or
 * talking-photo task by its database id. The generate retry asks the service to retry the pending
 * prompt. On success it starts a status-polling coroutine. On an API error it hands the tier,
 * count and error to the credit handler. The three task retries wait for the task, then refresh
 * the user.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class RetryAiAvatarContinuation {
    suspend fun retryGenerate(generateAvatarViewModel: GenerateAvatarViewModel) {
        // Set before the try, so the finally clears it and the in-flight flag on every exit,
        // including both early returns.
        generateAvatarViewModel.retrying.value = true
        try {
            // A destroyed view model resumes generation instead of calling the retry service.
            if (generateAvatarViewModel.destroyed) {
                generateAvatarViewModel.resumeGeneration()
                return
            }
            AnalyticsTracker.logEvent(Event.AIAvatarCreateRetryClick)
            // With no pending prompt nothing is retried, though the click event has already been
            // logged.
            val str = generateAvatarViewModel.pendingPrompt.value ?: return
            // A missing membership falls back to the FREE tier for the credit handler.
            val membership = UsageAllowanceManager.membershipStatusAlias.value as Membership3?
            val vipType = membership?.let { UserVipResolver.resolveVipType(it) } ?: VipType.FREE
            // A failed lookup counts as zero
            val iIntValue = runCatching { SegmentUtils.runTask() }.getOrNull() ?: 0
            val result = (generateAvatarViewModel.apiService.value as NetworkRepository).getService()
                .retryAiAvatar(str)
            if (result is SuccessResult5) {
                // Cancel any running job first, so only the new status query runs on the stored
                // job reference.
                generateAvatarViewModel.job?.cancel(null)
                generateAvatarViewModel.job = generateAvatarViewModel.scope.launch(
                    block = AvatarStatusQueryCoroutine(generateAvatarViewModel, null)
                )
            }
            if (result is ApiError) {
                val networkError = result.error
                Logger5.debug(LogTag3.TAG, "retryAiAvatar networkError: $networkError")
                generateAvatarViewModel.handleInsufficientCredits(vipType, iIntValue, networkError)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a failure.
            throw e
        } catch (e2: Exception) {
            Logger5.error(LogTag3.TAG, "retryGenerate failed: $e2")
        } finally {
            generateAvatarViewModel.retrying.value = false
            generateAvatarViewModel.retryInFlight.set(false)
        }
    }

    suspend fun retryDownload(
        aiAvatarProjectManager: AiAvatarProjectManager,
        context: Context,
        failedTask: FailedTask
    ) {
        // Failures are ignored
        runCatching {
            // join makes the user fetch run only after the recreated task completes.
            aiAvatarProjectManager.repository.createTask(context, (failedTask as FailedTaskEntry).dbId).join()
            aiAvatarProjectManager.fetchCurrentUser()
        }
    }

    suspend fun retryExport(
        talkingPhotoViewModel3: TalkingPhotoViewModel3,
        context: Context,
        failedDownload: FailedDownload
    ) {
        // Failures are ignored
        runCatching {
            val store = talkingPhotoViewModel3.store
            val dbId = (failedDownload as FailedDownloadEntry).dbId
            // The launched coroutine is joined, so loadUser runs only after it finishes.
            store.scope.launch(block = TaskStoreCoroutine(store, context, dbId, null, 19.toByte())).join()
            talkingPhotoViewModel3.loadUser()
        }
    }

    suspend fun retryTalkingPhoto(
        talkingPhotoProjectManager: TalkingPhotoProjectManager,
        context: Context,
        failedItemEntityDatabase: ContentSource
    ) {
        // Failures are ignored
        runCatching {
            talkingPhotoProjectManager.talkingPhotoStore
                .createTask(context, (failedItemEntityDatabase as ContentSourceEntry).dbId).join()
            // The task is joined before awaiting the user, matching the other task retries.
            talkingPhotoProjectManager.awaitUser()
        }
    }
}
