/*
 * Runs one avatar-creation call on the host manager under a one-hour limit, turning timeouts,
 * upload stalls and other failures into a log line and a toast. Plain cancellation is rethrown,
 * and the host's creation state is reset afterwards in every case.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class CreateAvatarCoroutine(
    private val context: Context,
    private val avatarPath: String,
    internal val host: AiAvatarCreateManager
) {

    /**
     * Runs from finally, so these flags clear on success, handled failure and rethrown
     * cancellation alike.
     */
    private val resetState = {
        host.isCreating.value = false
        host.progressState.value = null
        host.inFlight.set(false)
    }

    internal suspend fun CoroutineScope.body() {
        host.isCreating.value = true
        try {
            // 1 * 60 * 60 * 1000 = 3,600,000 ms, one hour; expiry throws
            // TimeoutCancellationException, a CancellationException subclass, so its catch must
            // stay ahead of the rethrow clause.
            withTimeout(1 * 60 * 60 * 1000L) {
                host.runCreateAvatar(context, avatarPath)
            }
        } catch (e: TimeoutCancellationException) {
            Logger.log(AiAvatar.TAG, "startCreateAvatar timeout: $e")
            ToastHelper.showToastResource(context, R.string.ai_avatar_upload_stalled_tip)
        } catch (e: CancellationException) {
            // Cancellation of the scope must propagate
            throw e
        } catch (e: UploadStalledException) {
            Logger.log(AiAvatar.TAG, "startCreateAvatar upload stalled: $e")
            ToastHelper.showToastResource(context, R.string.ai_avatar_upload_stalled_tip)
        } catch (e: Exception) {
            Logger.log(AiAvatar.TAG, "startCreateAvatar failed: $e")
            ToastHelper.showToastResource(context, R.string.toast_internet_disconnected)
        } finally {
            resetState()
        }
    }
}
