/*
 * Renames one custom avatar: it raises the view model's loading flag, submits a metadata update
 * carrying the new name, and on success replaces the avatar list with a renamed copy.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class AiAvatarRenameLambda(
    private val viewModel: AiAvatarListManager,
    private val avatarId: String,
    private val newName: String,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loading = viewModel.isLoading

        try {
            loading.value = true

            val updateResult = viewModel.avatarService.service.submitAsync(
                avatarId,
                AiAvatarUpdateAvatarMetadataRequest(names = newName)
            )
            
            if (updateResult is SuccessResult5) {
                val currentList = viewModel.customAvatarList.value
                // Entries whose core avatarId matches get the new name, and all others are kept as
                // they are.
                val newList = currentList.map { avatar ->
                    if (avatar.core.avatarId == avatarId) {
                        avatar.copy(core = avatar.core.copy(name = newName))
                    } else {
                        avatar
                    }
                }
                viewModel.customAvatarList.value = newList
            }

            // Only an ApiError shows the failure toast, and other non-success results pass
            // silently.
            if (updateResult is ApiError) {
                showToastResource(context, com.rennovel.vlogger.R.string.general_failed_to_rename)
            }
        } catch (throwable: Throwable) {
            // Failures are swallowed so the loading flag is always reset below
        }

        // Reached after success, failure or a caught throwable, so loading is cleared in each
        // case.
        loading.value = false
    }
}
