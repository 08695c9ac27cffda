/*
 * Shows a progress spinner while a video is fetched, then hands off through one of two callbacks.
 * getOrDownloadVideo returns the cached file when one exists. Otherwise it downloads into a
 * temporary file, copies that file to the cache location, and, for link extracts, stores the
 * duration and size.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

@Composable
fun ShowDownloadProgress(
    downloadUrl: String,
    startTime: Long,
    mediaSource: MediaSource,
    onCancel: (File, Context) -> Unit,
    onDownloadCompleted: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Runs once when the composable enters composition and is not restarted when its parameters
    // change.
    LaunchedEffect(Unit) {
        val file = getOrDownloadVideo(downloadUrl, startTime, mediaSource)
        coroutineScope.launch {
            // When a file is obtained, onCancel receives it with the context. When no file is
            // obtained, onDownloadCompleted runs instead.
            if (file != null) onCancel(file, context) else onDownloadCompleted()
        }
    }

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The top bar button triggers the dispatcher, which reaches this handler, so both back paths
    // end in onDownloadCompleted.
    BackHandler {
        coroutineScope.launch { onDownloadCompleted() }
    }

    AppScaffold(
        topBar = {
            IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = ScreenBackground,
        content = {
            Column(
                modifier = Modifier
                    .widthIn(
                        max = 350.dp
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color.Black
                )
            }
        },
    )
}


suspend fun getOrDownloadVideo(
    videoDownloadUrl: String,
    startTime: Long,
    mediaSource: MediaSource
): File? {
    // The cache file is chosen by startTime and mediaSource. A file that already exists is
    // returned as is, with no download and no metadata update.
    val file = VideoCache.cacheFile(startTime, mediaSource)
    if (file.exists()) {
        return file
    }
    // download into a temporary file first
    val tempFile = File(
        downloadTempDir(),
        "download_" + videoDownloadUrl.hashCode() + ".mp4"
    )
    FileDownloader.download(
        videoDownloadUrl,
        tempFile,
        true,
    )
    // Returns null when the download left no temporary file.
    if (!tempFile.exists()) return null

    // copy the file to its cache location
    tempFile.copyTo(file, overwrite = true)
    if (tempFile.exists()) {
        tempFile.delete()
    }

    // store the video duration and file size
    if (mediaSource == MediaSource.LinkExtract) {
        // A missing metadata result falls back to 0 ms, so the stored duration becomes 0 while the
        // file size is still recorded.
        val retriever = MediaMetadataRetriever()
        val duration = (retriever.readMetadata(file.absolutePath)?.durationMillis ?: 0L).milliseconds
        VideoCache.setLengthMillis(startTime, duration.inWholeMilliseconds, file.length())
    }

    return file
}
