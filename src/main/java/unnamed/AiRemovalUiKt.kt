/*
 * Builds the AI removal entry screen in Jetpack Compose and holds helpers for importing and
 * checking videos. WatermarkRemovalScaffold puts a title bar above ImportOptions, which offers
 * link and album import cards over a guide video whose timeline VideoPreview builds from loaded
 * GuideScene data or from labels spread over the video length. Album picks go straight to
 * WatermarkRemovalFeature.openEditor, while link imports are passed back to the caller as events.
 * Outside the UI, parseStatusLine turns an HTTP/1.x or ICY status line into an OkHttp StatusLine,
 * and validateVideoForEdit returns the first localized rejection message for a video, or null when
 * it passes.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.R
import java.net.ProtocolException
import kotlinx.coroutines.launch
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

@JvmField
var sharedHolder: OverlayStyle? = null

@Composable
fun WatermarkRemovalScaffold(onEvent: (WatermarkRemovalFeature.Event) -> Unit) {
    // The white Box fills the whole window, including the system bar areas that the Scaffold below
    // is padded away from, so those areas stay white too.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            backgroundColor = Color.White
        ) { innerPadding ->
            Column(Modifier.padding(innerPadding)) {
                AiRemovalTitle()
                // Weight 1f lets the options column take all height left under the 48dp title.
                ImportOptions(
                    modifier = Modifier.weight(1f),
                    onPick = onEvent
                )
            }
        }
    }
}

@Composable
fun AiRemovalTitle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The Box aligns children to CenterStart, but this Text overrides that with Center so the
        // title stays centred while the BackButton sits at the start edge on top of it.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.ai_removal),
            color = AppColors.textPrimary,
            style = AppTheme.typography.title
        )
        BackButton(modifier = Modifier.padding(start = 4.dp), color = AppColors.textPrimary)
    }
}

@Composable
fun ImportOptions(modifier: Modifier, onPick: (WatermarkRemovalFeature.Event) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Guards against starting a second editor open while one is still running in the coroutine
    // below.
    var importing by remember { mutableStateOf(false) }
    val albumLauncher = rememberLauncherForActivityResult(AlbumVideoContract()) { uri ->
        if (uri != null && !importing) {
            scope.launch {
                importing = true
                WatermarkRemovalFeature.openEditor(context, uri)
                importing = false
            }
        }
    }
    // The link contract yields a ready WatermarkRemovalFeature.Event, so unlike the album path
    // nothing is opened here; the event is handed to the caller through onPick.
    val linkLauncher = rememberLauncherForActivityResult(LinkImportContract()) { event ->
        if (event != null) {
            scope.launch { onPick(event) }
        }
    }
    // Keyed on Unit, so preload runs once each time ImportOptions enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        WatermarkRemovalFeature.preload()
    }
    Column(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.ai_removal_subtitle),
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.copy(lineHeight = 22.sp)
        )
        Row(
            Modifier
                .fillMaxWidth()
                .height(88.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ImportOptionCard(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_stt_link_24dp,
                label = stringResource(R.string.import_from_link)
            ) {
                linkLauncher.launch(Unit)
            }
            ImportOptionCard(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_stt_video_24dp,
                label = stringResource(R.string.import_from_album)
            ) {
                albumLauncher.launch(Unit)
            }
        }
        Spacer(Modifier.height(16.dp))
        // weight(1f, fill = false) caps the preview at the space left in the column but lets it be
        // shorter when its aspect ratio needs less height.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            VideoPreview()
        }
    }
}

@Composable
fun VideoPreview(modifier: Modifier = Modifier) {
    val playerState = rememberPlayerStateHolder()
    // The three labels are, in order, the auto, text and watermark guide scenes; their order
    // decides their slot in the fallback timing below.
    val sceneLabels = listOf(
        stringResource(R.string.ai_removal_guide_scene_auto),
        stringResource(R.string.ai_removal_guide_scene_text),
        stringResource(R.string.ai_removal_guide_scene_watermark)
    )
    // Starts empty, so the first frames use the evenly spread fallback until GuideScene.load()
    // returns.
    var loadedScenes by remember { mutableStateOf(emptyList<GuideScene>()) }
    LaunchedEffect(Unit) {
        loadedScenes = GuideScene.load()
    }
    val duration = playerState.duration
    // Without loaded scenes the labels are spread evenly over the video duration.
    val scenes = remember(duration, sceneLabels, loadedScenes) {
        // Loaded scenes win whenever the list is non-empty. Otherwise each label starts at index *
        // total / count; for a 9000 ms video and three labels that gives starts at 0, 3000 and
        // 6000 ms.
        loadedScenes.ifEmpty {
            if (sceneLabels.isEmpty()) {
                emptyList()
            } else {
                // A negative duration, as a player may report before it knows the length, is
                // clamped to 0 so every fallback scene starts at 0.
                val total = playerState.duration.coerceAtLeast(0L)
                sceneLabels.mapIndexed { index, label ->
                    GuideScene(label, index * total / sceneLabels.size)
                }
            }
        }
    }
    val shape = RoundedCornerShape(12.dp)
    // 0.75 is used until the player reports the real ratio, after which the Box resizes to it.
    val aspectRatio = playerState.aspectRatio ?: 0.75f
    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clip(shape)
            .border(1.dp, AppColors.border, shape)
    ) {
        VideoPlayer(
            url = "https://static.media.example/assets/prod/videos/watermark_removal_intro/index.m3u8",
            modifier = Modifier.fillMaxSize(),
            state = playerState,
            config = PlayerConfig(resizeMode = ResizeMode.CROP),
            onError = null
        )
        // The dark gradient has the same height and alignment as the GuideTimeline drawn after it,
        // so the timeline sits over the darkened strip.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(56.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x99000000))))
        )
        // The timeline only reports user actions; seeking, pausing and playing are routed back to
        // the same playerState that feeds it duration and position.
        GuideTimeline(
            scenes = scenes,
            durationMs = playerState.duration,
            positionMs = playerState.position,
            isPlaying = playerState.isPlaying(),
            onSeek = playerState::seekTo,
            onPause = playerState::pause,
            onPlay = playerState::play,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}

@Composable
fun PlayPauseOverlay(state: PlayerStateHolder) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                if (state.isPlaying()) state.pause() else state.play()
            },
        contentAlignment = Alignment.Center
    ) {
        // The play icon shows only when playback is paused, the media is loaded and no item is
        // selected; it is hidden during loading even though taps still toggle.
        val showPlayIcon = !state.isPlaying() && state.isLoaded() && state.selectedItem == null
        if (showPlayIcon) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(Color.Black.copy(alpha = 0.7f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(id = R.drawable.player_ic_play),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
fun ImportOptionCard(
    modifier: Modifier,
    iconRes: Int,
    label: String,
    onClick: () -> Unit
) {
    // bounceClickable comes before background and padding, so the whole padded card, rounded
    // background included, reacts to taps.
    Column(
        modifier = modifier
            .height(88.dp)
            .bounceClickable(enabled = true) { onClick() }
            .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = label,
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption
        )
    }
}

/**
 * Accepts "HTTP/1.0", "HTTP/1.1" or "ICY" followed by a space and a three-digit code, with an
 * optional space and reason after it; anything else throws ProtocolException.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val codeStart: Int
    var protocol = Protocol.HTTP_1_0
    if (statusLine.startsWith("HTTP/1.")) {
        // Index 8 must be the space after the version, which also guarantees index 7 exists for
        // the minor digit read next.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Char minus Char gives an Int; any character other than '0' or '1' yields a value that
        // fails the checks below and throws.
        val httpMinorVersion = statusLine[7] - '0'
        codeStart = 9
        if (httpMinorVersion != 0) {
            if (httpMinorVersion != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocol = Protocol.HTTP_1_1
        }
    } else {
        // Shoutcast servers answer with "ICY" instead of an HTTP version.
        if (!statusLine.startsWith("ICY ")) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 4
    }

    // The code is always exactly three characters, e.g. indices 9 to 11 in "HTTP/1.1 200 OK" and 4
    // to 6 in "ICY 200 OK".
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        statusLine.substring(codeStart, codeEnd).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // The reason is optional: "HTTP/1.0 404" has length 12 equal to codeEnd and gets an empty
    // message, while "HTTP/1.1 200 OK" must have a space at index 12 and yields "OK" from index
    // 13.
    val message = if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // codeStart + 4 is codeEnd + 1, the first character after the separating space.
        statusLine.substring(codeStart + 4)
    } else {
        ""
    }
    return StatusLine(protocol, code, message)
}

@Composable
fun rememberVideoPicker(onPicked: (VideoMetadata) -> Unit): VideoPickerLauncher {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The activity result callback is registered once, so reading onPicked through
    // rememberUpdatedState makes it call the latest lambda passed on recomposition.
    val latestOnPicked by rememberUpdatedState(onPicked)
    val launcher = rememberLauncherForActivityResult(VideoPickContract()) { uri ->
        if (uri != null) {
            // VideoMetadata.from runs inside the coroutine, and the callback fires only for a
            // non-null uri; a cancelled pick does nothing.
            scope.launch { latestOnPicked(VideoMetadata.from(context, uri)) }
        }
    }
    // The wrapper is rebuilt only when the launcher instance changes, so callers get a stable
    // object across recompositions.
    return remember(launcher) { VideoPickerLauncher(launcher) }
}

/**
 * Checks run in a fixed order and the first failure's localized message is returned; null means
 * the video passed every check.
 */
fun validateVideoForEdit(
    video: VideoMetadata,
    context: Context,
    supportedMimeTypes: Array<out String>,
    maxBytes: Long = Long.MAX_VALUE
): String? {

    val mimetype = video.b

    // The value from video.b must appear exactly in supportedMimeTypes; an empty array rejects
    // every video.
    if (mimetype !in supportedMimeTypes) {
        return context.getString(R.string.toast_cloud_space_video_mimetype_unsupported)
    }

    val duration = video.a ?: Long.MAX_VALUE
    val maxDuration = Long.MAX_VALUE
    if (duration > maxDuration) {
        val msg = context.getString(R.string.error_video_over_maximum_length)
        return String.format(msg, *arrayOf(DurationFormat.format(maxDuration).toString()))
    }

    val width = video.c
    val height = video.d
    // If either dimension is unknown the video is rejected with the size message, formatted with
    // "1080".
    if (width == null || height == null) {
        return String.format(context.getString(R.string.toast_fast_edit_video_over_maximum_size), "1080")
    }

    val frameRate = video.g ?: 0
    if (frameRate > Int.MAX_VALUE) {
        val msg = context.getString(R.string.toast_fast_edit_video_over_maximum_frame_count)
        return String.format(msg, *arrayOf(Int.MAX_VALUE.toString()))
    }

    val fileLength = video.h
    // With the default maxBytes of Long.MAX_VALUE this check cannot fail, so only callers that
    // pass a limit enforce size.
    if (fileLength > maxBytes) {
        val msg = context.getString(R.string.toast_fast_edit_video_over_maximum_file_size)
        // The limit is shown in whole GiB by integer division, e.g. 2147483648 bytes prints "2"
        // and 1610612736 bytes prints "1".
        return String.format(msg, *arrayOf((maxBytes / 1024 / 1024 / 1024).toString()))
    }
    return null
}
