/*
 * Deletes one avatar through the avatar service, raising the manager's loading flag first and
 * lowering it in finally. On success, it drops that avatar from the manager's custom list and
 * shows a success toast. On an API error, code 1153 sets the manager's error flag, and any other
 * code shows a failure toast. Exceptions thrown along the way are caught and ignored.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AvatarDeleteLambda(
    private val manager: AiAvatarListManager,
    private val avatarId: String,
    private val context: Context
) {
    suspend operator fun invoke(thread: CoroutineScope) {
        val isLoading = manager.isLoading
        try {
            isLoading.emit(true)

            val result = (manager.avatarService as AvatarServiceImpl).getService().deleteAvatar(avatarId)

            when (result) {
                is Success -> {
                    // Remove the deleted avatar from the list
                    val currentCustomUiList = manager.customAvatarList
                    // first() takes the list's current value, and the filter removes every entry
                    // whose core.avatarId matches the deleted id.
                    val newCustomUiList = currentCustomUiList.first()
                        .filter { it.core.avatarId != avatarId }

                    currentCustomUiList.emit(newCustomUiList)


                    LayoutUtils2.showToast(context, R.string.toast_delete_success)

                }
                is ApiError -> {
                    if (result.error.code == 1153) {
                        manager.hasError.emit(true)
                    }
                    else {
                        LayoutUtils2.showToast(context, R.string.toast_error_delete_fail)
                    }
                }
            }
        } catch (t: Throwable) {
            // Failures are ignored; the loading flag is reset below
        } finally {
            isLoading.emit(false)
        }

    }
}
