/*
 * Two suspending loaders that run a source string through a different holder on the IO dispatcher.
 * Each wraps a SourceCallback for the controller, built with a different integer argument, and
 * returns whatever the holder call produces.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSourceViaAvatar(controller: SubtitleProjectController, source: String): Any? {
    val holder = AvatarHolder(14, SourceCallback(controller, 0))

    val result = withContext(Dispatchers.IO) {
        runWithAvatarHolder(holder, source)
    }

    return result
}

private suspend fun loadSourceViaLazy(controller: SubtitleProjectController, source: String): Any? {

    val lazyHolder = LazyValueHolder(SourceCallback(controller, 3))

    val result = withContext(Dispatchers.IO) {
        launchedStateCoroutine(lazyHolder, source)
    }
    return  result

}
