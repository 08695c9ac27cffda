/*
 * Saves a video fetched by VideoDownloader into the app album, then switches to the app dispatcher
 * to report the outcome: onProgress gets the file and its new URI on success, while onFailure runs
 * through FallbackSaveLambda when no file exists or saving yields no URI.
 */
package unnamed

import android.content.Context

suspend fun exportVideoLambda(
    namePrefix: String,
    sourceId: Long,
    mediaSource: MediaSource2,
    context: Context,
    onProgress: Function2<Any?, Any?, Any?>,
    onFailure: Function0<Any?>
) {
    val file = VideoDownloader.getOrDownloadVideo(namePrefix, sourceId, mediaSource)
    if (file != null && file.exists()) {
        // The album file name combines the current time in milliseconds, a fixed prefix, sourceId
        // and an _edited.mp4 ending.
        val s = ViewUtils.appendLongAndString(
            ViewUtils.newStringBuilder(System.currentTimeMillis(), "\u667a\u80fd\u6d88\u9664_", "_"),
            sourceId,
            "_edited.mp4"
        )
        val uri = MediaUtils.saveVideoToAppAlbum(context, file, s, null)
        if (uri != null) {
            val dispatcher = ThemeDefaults2.defaultShapes
            val appDispatcher = DispatcherProvider.appDispatcherHolder
            val gaa1 = SuspendActionLambda2(onProgress, file, uri, null, 16.toByte())
            CoroutineStarter.withContext(appDispatcher, gaa1)
        } else {
            val dispatcher = ThemeDefaults2.defaultShapes
            val appDispatcher = DispatcherProvider.appDispatcherHolder
            val fme1 = FallbackSaveLambda(context, onFailure, null, 0.toByte())
            CoroutineStarter.withContext(appDispatcher, fme1)
        }
    } else {
        val dispatcher = ThemeDefaults2.defaultShapes
        val appDispatcher = DispatcherProvider.appDispatcherHolder
        // This path passes 1, while the save-failure path passes 0.
        val fme1 = FallbackSaveLambda(context, onFailure, null, 1.toByte())
        CoroutineStarter.withContext(appDispatcher, fme1)
    }
}
