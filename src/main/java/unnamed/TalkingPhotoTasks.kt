/*
 * Polls the talking photo task states of the signed-in user every five seconds while its coroutine
 * context is active, and returns as soon as no user is signed in. Each pass loads the user's
 * stored task records and asks the remote service for the state of those not yet completed or
 * failed. It copies the returned fields into the matching records, saves them, and emits on a
 * shared flow. The flow has no replay, so only collectors subscribed at emit time see the signal.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

object TalkingPhotoTasks {

    private val taskType = LogCategory.TalkingPhoto
    private val scope = createMainScope()
    private var talkingPhotoChannel: Job? = null
    private val taskChannel = MutableSharedFlow<Unit>(0)
    private val lazyService = lazy(NetworkRepository(25))
    private val terminalStates = listOf("completed", "failed")

    suspend fun checkTaskStates() {
        while (ContextGuard.isActive(coroutineContext)) {
            val user = AuthManager.currentUser ?: return
            val userRepository = UserRepository()

            // Get all user entities
            val userEntities = userRepository.saveUser(user, "_id")

            // Skip finished tasks
            val taskIds = userEntities
                .filter { userEntity ->
                    val isTerminalState = terminalStates.contains(userEntity.status)
                    // Records with a null or unknown status stay in the list, since only the two
                    // terminal strings are excluded; records without a task id are dropped next.
                    !isTerminalState
                }
                .mapNotNull { it.taskId }

            // With nothing pending no request is made, but the loop still waits and polls again.
            if (taskIds.isNotEmpty()) {
                Logger5.log(taskType, "Checking talking photo task states for user: ${user.userId}, taskIds: $taskIds")

                val request = TalkingPhotoGetTasksStateRequest(taskIds)
                // Call the API
                val response = (lazyService.value as TalkingPhotoServiceProvider).getService().getTasksState(request)
                Logger5.log(taskType, response.toString())
                // A non-success result leaves the records untouched and sends no signal until the
                // next pass.
                if (response is SuccessResult5) {
                    val updatedEntities = mutableListOf<UserEntity2>()

                    // Every loaded record, finished ones included, is matched against the response
                    // by task id; records missing from it are not saved.
                    userEntities.forEach { userEntity ->
                        userEntity.taskId?.let { response.data[it] }?.let { taskInfo ->
                            userEntity.status = taskInfo.status
                            userEntity.updatedAt = System.currentTimeMillis()
                            when (taskInfo.status) {
                                "preprocessing", "queuing" -> {
                                    // Negative estimates become 0, e.g. -3 gives 0, while a null
                                    // estimate stays null.
                                    userEntity.estimatedQueueTimeInSeconds =
                                        taskInfo.estimatedQueueTimeInSeconds?.coerceIn(0, Long.Companion.MAX_VALUE)
                                }

                                "processing" -> {
                                    // Progress is clamped to 0..100, e.g. 140 becomes 100 and -5
                                    // becomes 0.
                                    userEntity.progress = taskInfo.progress?.coerceIn(0, 100)
                                    userEntity.estimatedProcessingTimeInSeconds = taskInfo.estimatedProcessingTimeInSeconds
                                        ?.coerceIn(0, Long.Companion.MAX_VALUE)
                                }

                                "completed" -> {
                                    userEntity.previewUrl = taskInfo.previewUrl
                                    userEntity.videoUrl = taskInfo.videoUrl
                                    userEntity.expirationTimeInSeconds = taskInfo.expirationTimeInSeconds
                                    // Set only while unset, so a value already stored, such as
                                    // false, is not overwritten on later polls.
                                    if (userEntity.hasUnseenResult == null) {
                                        userEntity.hasUnseenResult = true
                                    }
                                }

                                "failed" -> {
                                    userEntity.errorCode = taskInfo.errorCode
                                    userEntity.canRetry = taskInfo.canRetry
                                }
                            }
                            updatedEntities.add(userEntity)
                        }
                    }
                    // Update the database with the latest task states
                    UserRepository().insertAll(updatedEntities)
                    // Emitted after the save, so collectors that reload read the new states.
                    taskChannel.emit(Unit)
                }
            } else {
                Logger5.log(taskType, "No talking photo tasks to check for user: ${user.userId}")
            }
            // The wait follows every pass, whether it requested, got a failure or found no tasks.
            delay(5000L)
        }
    }
}
