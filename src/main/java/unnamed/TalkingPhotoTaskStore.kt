/*
 * A singleton whose suspending load finishes at once, so awaiting it during start-up adds no
 * delay.
 */
package unnamed

/**
 * The stored talking-photo tasks that StartupTaskLambda step 11 loads at start-up, beside the task
 * checks of steps 12 and 17. load does nothing: it reads no stored task.
 */
object TalkingPhotoTaskStore {
    suspend fun load() {
    }
}
