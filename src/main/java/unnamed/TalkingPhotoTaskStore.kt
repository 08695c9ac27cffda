package unnamed

/**
 * The stored talking-photo tasks that StartupTaskLambda step 11 loads at start-up, beside the task
 * checks of steps 12 and 17. Where they are stored is not in this tree, so load finds none yet.
 */
object TalkingPhotoTaskStore {
    suspend fun load() {
    }
}
