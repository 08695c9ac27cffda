/*
 * Runs one of several suspend actions chosen by the kind byte, casting the receiver to whatever
 * type that action needs. Kind 0 fetches the model catalog, kind 2 loads the subtitle style items,
 * and kind 3 calls the receiver as a suspend function with false. Kind 1 ignores the receiver and
 * reads the current API config value. Any other kind opens the script activity and suspends until
 * the activity resumes it.
 */
package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.activity.SimpleScriptActivity
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity
import kotlinx.coroutines.suspendCancellableCoroutine

class DispatchSuspendLambda3 (
    private val kind: Byte,
    private val receiver: Any)
{
    suspend fun invokeSuspend(): Any? {
        return when (kind.toInt()) {
            0 -> {
                // A receiver of the wrong type for its kind fails with ClassCastException.
                val fetcher = receiver as ModelCatalogFetcher
                fetcher.fetch(
                    CatalogConfig.catalogUrl,
                    CatalogConfig.catalogRequestBody()
                )
            }

            1 -> run {
                // Any failure, including a value that is not a String, yields null instead of
                // throwing.
                val userJsonResult = runCatching {
                    val markerValue =
                        ApiConfig.current.value as String?
                    markerValue
                }.getOrNull()
                userJsonResult
            }

            2 -> run {
                val repository = receiver as StyleResourceRepository
                repository.loadStyleItems("subtitle")
            }

            3 -> {
                val refreshToken = receiver as (suspend (Boolean) -> Unit)
                refreshToken(false)
            }

            else -> {
                val activity = receiver as ProhibitedWordHomeActivity
                suspendCancellableCoroutine<Any?> { cont ->
                    // The activity resumes this coroutine through the stored callback
                    activity.pendingScriptCallback = StringResumeCallback(cont)

                    activity.activityLauncher.launch(Intent(activity, SimpleScriptActivity::class.java))

                    // If the waiting coroutine is cancelled, CancellationCallback runs for this
                    // activity.
                    cont.invokeOnCancellation(CancellationCallback(5, activity))
                }
            }
        }
    }
}
