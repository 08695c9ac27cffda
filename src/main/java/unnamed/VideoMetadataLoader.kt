/*
 * Reads video metadata from path with a new MediaMetadataRetriever and, only when the result and
 * all four of fontSize, lineHeight, maxLines and timestamp are non-null, writes a
 * RemovalVideoMetadata into the state's panelState; otherwise the state is left untouched.
 */
package unnamed

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun loadVideoMetadata(path: String, state: RemovalEditorState) {
    val metadata: VideoMetadataResult? = MediaFileUtils.extractVideoMetadataFromPath(MediaMetadataRetriever(), path)
    if (metadata != null) {
        val fontSize: Int? = metadata.fontSize
        if (fontSize != null && metadata.lineHeight != null && metadata.maxLines != null) {
            if (metadata.timestamp != null) {
                val intValue: Int = fontSize
                val intValue2: Int = metadata.lineHeight!!
                // The timestamp is taken as milliseconds, so 1500 becomes a Duration of 1.5
                // seconds.
                val toDuration: Duration = metadata.timestamp!!.toDuration(DurationUnit.MILLISECONDS)
                val intValue3: Int = metadata.maxLines!!
                (state.panelState as MutableState<RemovalVideoMetadata?>).value =
                    RemovalVideoMetadata(intValue, intValue2, intValue3, toDuration)
            }
        }
    }
}
