/*
 * Renders a full-screen avatar tutorial overlay, and also holds two separate helpers: a Flow
 * debounce wrapper and a reader for Android system properties. The overlay's layout depends on
 * flag.enabled. When it is set, a centred column shows a title, warning text, the video and a
 * confirm button. Otherwise the video appears alone, with a close icon in the top-right corner.
 * Both layouts play the video named by flag.name and report dismissal through onClick. The
 * debounce helper returns null for a negative timeout and the receiver unchanged for zero. The
 * property reader runs getprop in a child process and returns the first line it prints.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.flow.Flow

@Composable
fun AvatarTutorialContent(
    flag: NamedFlag,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xD9000000)),
        contentAlignment = Alignment.Center
    ) {
        if (flag.enabled) {
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val typography = AppTheme.typography

                Text(
                    text = stringResource(R.string.selling_avatar_label_usage_tutorial),
                    color = PrimaryPalette.textPrimary,
                    style = typography.heading
                )

                Text(
                    text = stringResource(R.string.selling_avatar_desc_tutorial_warning),
                    color = SecondaryPalette.textSecondary,
                    style = typography.body
                )

                // weight(1f) gives the video the column height left after the texts and button,
                // and aspectRatio keeps that space a 9:16 portrait frame.
                VideoPlayer(
                    modifier = Modifier.weight(1f).aspectRatio(9f / 16f),
                    video = flag.name
                )

                ActionButton(
                    contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
                    onClick = { onClick() },
                    content = AvatarTutorialContents.confirmButton
                )
            }
        } else {
            // Without the column, the video spans the full width, and its height is 16/9 of that
            // width.
            VideoPlayer(
                modifier = Modifier.fillMaxWidth().aspectRatio(9f / 16f),
                video = flag.name
            )

            IconActionButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp),
                content = AvatarTutorialContents.closeButton
            )
        }
    }
}

/**
 * A negative timeout is logged and yields null rather than an exception, so every caller must
 * handle a nullable Flow.
 */
fun <T> Flow<T>.debounce(timeout: Long): Flow<T>? {
    if (timeout < 0L) {
        Logger3.i("Debounce timeout should not be negative")
        return null
    }

    if (timeout == 0L) {
        return this
    }

    val timeoutProvider = FixedTimeout(timeout)
    val debounceBlock = DebounceBlock(timeoutProvider, this, null)
    return ScopedFlow(3, debounceBlock)
}

fun getSystemProperty(propName: String): String? {
    var line: String
    var input: BufferedReader? = null
    try {
        val p = Runtime.getRuntime().exec("getprop $propName")
        input = BufferedReader(InputStreamReader(p.inputStream), 1024)
        line = input.readLine()
        input.close()
    } catch (ex: Exception) {
        Log.e("RomUtils--->", "Unable to read sysprop $propName", ex)
        return null
    } finally {
        try {
            // The finally block closes the reader on both the success and failure paths, and
            // closing an already closed BufferedReader does nothing.
            input?.close()
        } catch (e: IOException) {
            Log.e("RomUtils--->", "Exception while closing InputStream", e)
        }

    }
    return line
}
