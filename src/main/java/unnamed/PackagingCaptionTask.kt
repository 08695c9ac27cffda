/*
 * Holds independent suspend helpers that share no state and work only on their arguments: one
 * prepares a font through fontImportCoordinator.runLatest and reports failures, one starts a flow
 * collection inside CoroutineUtils2.runScoped, one advances teleprompter usage by one second per
 * call, and one loads and normalizes a membership.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class PackagingCaptionTask {
    suspend fun prepareFont(
        fontImportCoordinator: ThrottledRunner,
        font: FontResource,
        context: Context,
        viewModel: VideoPlayerViewModel,
        selectedFont: MutableValue<FontResource?>,
    ) {
        try {
            fontImportCoordinator.runLatest(
                { CanvasZUtils.progress(font, viewModel) },
                { selectedFont.value = font }
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of letting the generic
            // Exception branch treat it as a failed download and show the toast.
            throw e
        } catch (e: Exception) {
            Log.w("packaging_template_caption", "Font preparation failed: ${font.assetName}", e)
            Toast.makeText(context, R.string.error_download_failed, Toast.LENGTH_SHORT).show()
        } finally {
            // Clearing the loading flag in finally resets it after success, failure and
            // cancellation alike.
            font.isLoading.value = false
        }
    }

    suspend fun CoroutineScope.runCaptionScoped(
        scope: CacheHeaderMarker,
        onError: suspend Collector.(Throwable) -> Unit,
        onCompletion: (Throwable?) -> Unit,
        flow: FlowSource
    ) {
        // The receiver scope is captured before entering the lambda so collect gets this outer
        // scope even if the lambda has its own receiver.
        val coroutineScope = this
        CoroutineUtils2.runScoped(scope) {
            flow.collect(coroutineScope, onError, onCompletion)
        }
    }

    // Counts one more second of teleprompter use, or stops the match once the time has run out.
    suspend fun watchTeleprompterMatch(
        featureUsageViewModel: FeatureUsageViewModel,
        teleprompterViewModel: TeleprompterViewModel2,
        isMatching: MutableValue<Boolean>,
        hasVenusLicenseFlow: ValueProvider3<*>,
        remainingTime: MutableValue<Int>
    ) {
        if (isMatching.value && DistanceLogTag.isAvailable(hasVenusLicenseFlow) &&
            featureUsageViewModel.isFeatureUsable(AppFeatureType.TelePrompter)
        ) {
            // With remainingTime 0 on daily usage the match stops and nothing is counted; with
            // remainingTime 3 the call logs, waits 1000 ms, then increments usage once.
            if (remainingTime.value <= 0 && FeatureUsageViewModel.isDailyUsage()) {
                Logger5.debug(DistanceLogTag.logTag, "stop teleprompter match reason is time out")
                DistanceLogTag.stopMatch(teleprompterViewModel, featureUsageViewModel, true)
                return
            }
            Logger5.verbose(DistanceLogTag.logTag, "teleprompter match remaining time : ${remainingTime.value}")
            delay(1000)
            featureUsageViewModel.incrementUsageCount(AppFeatureType.TelePrompter)
        }
    }

    suspend fun fetchMembership(subscriptionKey: ActionRequest?, subscriptionsViewModel: SalesViewModel): Membership2? {
        // A null key skips the repository call and yields null.
        val key = subscriptionKey ?: return null
        // A failing lookup becomes null rather than throwing, so callers see the same result as
        // for a missing key.
        val subscription = runCatching {
            subscriptionsViewModel.membershipRepository.getMembership(key.membershipId)
        }.getOrNull()
        return subscription?.let { CanvasZUtils.normalizeSubscription(it) }
    }
}
