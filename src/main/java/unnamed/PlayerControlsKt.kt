/*
 * Builds the Compose UI for a video player overlay and a Material-style snackbar, plus a few
 * conversion helpers. PlayerControls owns whether the controls are visible. It layers the video
 * surface, the optional bars and SeekBar. SeekBar reports upward whether the speed menu is open,
 * so the auto-hide timer can pause. SeekBar turns the player's millisecond duration and the
 * current time into a 0..1 fraction for ProgressBar, and turns a tapped fraction back into a seek.
 * AppSnackbar passes its content through SnackbarSurface, which picks SnackbarText or
 * SnackbarTextWithAction depending on whether an action label exists.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Cache for the IconError getter. It stays null until the first read builds the vector, and every
 * later read returns the stored instance.
 */
private var _iconError: ImageVector? = null

/**
 * Full-screen player overlay. A tap anywhere on the black background flips the controls between
 * shown and hidden. The error text is drawn outside the visibility check, so it stays on screen
 * even while the controls are hidden.
 */
@Composable
fun PlayerControls(
    playerState: PlayerState,
    modifier: Modifier,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?
) {
    // Controls start visible. The flag is local to this composable, so callers cannot show or hide
    // the controls from outside.
    var isControlVisible by remember { mutableStateOf(true) }
    // Set only through SeekBar's onMenuVisibleChange callback. While it is true, the auto-hide
    // effect below does nothing.
    var isSpeedMenuOpen by remember { mutableStateOf(false) }

    // 播放中且倍速菜单未打开时，自动隐藏控制层
    LaunchedEffect(isControlVisible, playerState.isPlaying.value, isSpeedMenuOpen) {
        if (isControlVisible && playerState.isPlaying.value && !isSpeedMenuOpen) {
            delay(3000)
            isControlVisible = false
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { isControlVisible = !isControlVisible }
                )
            }
    ) {
        // Drawn first, so the bars and error text composed after it sit above the video.
        VideoSurface(
            playerState,
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        )

        // 如果控制层显示，渲染顶部栏与底部控制栏
        if (isControlVisible) {
            if (topBar != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .statusBarsPadding()
                ) {
                    topBar()
                }
            }

            // 底部控制渲染（进度条与播放键位）
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .navigationBarsPadding()
            ) {
                bottomBar?.invoke()
                // The lambda passes the speed menu's open state back into isSpeedMenuOpen. That is
                // how the auto-hide effect learns the menu is open.
                SeekBar(playerState, onMenuVisibleChange = { isSpeedMenuOpen = it })
            }
        }

        // 错误提示（居中）
        playerState.errorMessage.value?.let { errorMessage ->
            Text(
                text = errorMessage,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(24.dp),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * One row holding play/pause, current time, progress track, total time, speed menu and fullscreen.
 * Playback time is treated as seconds here, while the player's duration and seek position are in
 * milliseconds.
 */
@Composable
fun SeekBar(
    playerState: PlayerState,
    modifier: Modifier = Modifier,
    onMenuVisibleChange: (Boolean) -> Unit
) {
    val playerTime = playerState.playerTime
    val player = playerState.player

    // Converts milliseconds to seconds, first clamping a negative duration to 0, then raising the
    // result to at least 0.01 so the division below never divides by zero. Example: 125000 ms
    // becomes 125 s; a negative duration becomes 0.01 s, which pins progress at 1 once any time
    // has passed.
    val safeMaxTime = (player.duration.coerceAtLeast(0L) / 1000f).coerceAtLeast(0.01f) // 避免除零

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // Decides from the player's own isPlaying at click time. The icon below reads the
        // observable playerState.isPlaying, so the icon follows that state rather than the click.
        IconButton(
            onClick = {
                if (playerState.player.isPlaying) playerState.player.pause() else playerState.player.play()
            },
            modifier = Modifier.size(32.dp)
        ) {
            Icon(
                imageVector = if (playerState.isPlaying.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = "Play/Pause",
                tint = Color.White
            )
        }

        Text(
            text = playerTime.value.toTimeString(),
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.padding(start = 4.dp)
        )

        // Example: time 50 s with safeMaxTime 125 s gives progress 0.4. A tap at fraction 0.4
        // seeks to 0.4 * 125 * 1000 = 50000 ms. The clamp keeps the thumb on the track if the time
        // runs past the duration.
        ProgressBar(
            progress = (playerTime.value / safeMaxTime).coerceIn(0f, 1f),
            onSeek = { playerState.player.seekTo((it * safeMaxTime * 1000).toLong()) },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same clamp and millisecond-to-second conversion as safeMaxTime, but without
            // the 0.01 floor, so an unknown duration shows "0:00".
            Text(
                text = (player.duration.coerceAtLeast(0L) / 1000f).toTimeString(),
                color = Color.White,
                fontSize = 12.sp
            )

            SpeedButton(playerState, onMenuVisibleChange)

            IconButton(
                onClick = { playerState.toggleFullscreen() },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.Fullscreen,
                    contentDescription = "Fullscreen",
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Draws a gray track, a white filled part up to progress, and a thumb circle, all centered
 * vertically in a 20 dp tall canvas. A tap reports the tapped horizontal fraction through onSeek.
 */
@Composable
fun ProgressBar(progress: Float, onSeek: (Float) -> Unit, modifier: Modifier) {
    // pointerInput(Unit) starts its gesture coroutine only once. Reading onSeek through this state
    // holder makes taps call the latest lambda rather than the one captured on the first
    // composition.
    val currentOnSeek = rememberUpdatedState(onSeek)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .pointerInput(Unit) {
                // 点击位置换算为进度比例
                detectTapGestures { offset ->
                    currentOnSeek.value((offset.x / size.width).coerceIn(0f, 1f))
                }
            }
    ) {
        // progress is expected to be in 0..1. A value of 0.4 on a 500 px wide canvas ends the
        // white line and places the thumb at x = 200.
        val centerY = size.height / 2
        drawLine(Color.Gray, Offset(0f, centerY), Offset(size.width, centerY), strokeWidth = 4.dp.toPx())
        drawLine(Color.White, Offset(0f, centerY), Offset(size.width * progress, centerY), strokeWidth = 4.dp.toPx())
        drawCircle(Color.White, radius = 6.dp.toPx(), center = Offset(size.width * progress, centerY))
    }
}

/**
 * Shows the current speed as a label. Clicking it opens a menu of fixed speeds, and every open or
 * close is reported through onMenuVisibleChange so the parent can suspend auto-hide.
 */
@Composable
fun SpeedButton(
    playerState: PlayerState,
    onMenuVisibleChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local open state for the dropdown. It is changed only by the label click, a dismiss request,
    // or an item click, and each change is paired with a matching callback.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier) {
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 32.dp, minHeight = 32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    expanded = true
                    onMenuVisibleChange(true)
                },
            contentAlignment = Alignment.Center
        ) {
            // 格式化播放速度显示
            val speed = playerState.playbackSpeed.value
            // Normal speed shows the fixed label. Whole speeds drop the decimal (2.0 becomes "2x")
            // and others keep it (1.5 becomes "1.5x"). Menu items below do not apply this
            // trimming, so they show "2.0x".
            val speedLabel = when (speed) {
                1.0f -> "倍速"
                else -> if (speed == speed.toInt().toFloat()) "${speed.toInt()}x" else "${speed}x"
            }
            Text(
                text = speedLabel,
                color = Color.White,
                fontSize = 12.sp
            )
        }

        // Closing by outside tap or back goes through onDismissRequest, so the parent is told
        // false just as when an item is picked.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                onMenuVisibleChange(false)
            },
            modifier = Modifier.background(Color(0xFF232323))
        ) {
            // The choice is sent straight to the player. The label reads
            // playerState.playbackSpeed, so the label changes only once that state reflects the
            // new speed.
            listOf(0.5f, 1.0f, 1.5f, 2.0f).forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        playerState.player.setPlaybackSpeed(option)
                        expanded = false
                        onMenuVisibleChange(false)
                    }
                ) {
                    Text(text = "${option}x", color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Custom layout with the action on the right edge and the text filling whatever width is left.
 * Both children are centered vertically on the taller of the two.
 */
@Composable
fun SnackbarTextWithAction(text: @Composable () -> Unit, action: @Composable () -> Unit) {
    Layout(
        content = {
            Box(
                Modifier
                    .layoutId("text")
                    .padding(vertical = 6.dp)
            ) {
                text()
            }
            Box(Modifier.layoutId("action")) {
                action()
            }
        },
        modifier = Modifier.padding(start = 16.dp, end = 8.dp)
    ) { measurables, constraints ->
        // 操作按钮靠右，文本占用剩余宽度
        val actionPlaceable = measurables.first { it.layoutId == "action" }
            .measure(constraints.copy(minWidth = 0))
        // Measured after the action so its maximum width can subtract the action's width. Example:
        // with max width 300 and an 80 wide action, the text may use up to 220, and the limit
        // never goes below 0.
        val textPlaceable = measurables.first { it.layoutId == "text" }
            .measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = (constraints.maxWidth - actionPlaceable.width).coerceAtLeast(0)
                )
            )
        // The row width is the text plus the action, raised to the minimum width. Example: text
        // 150 plus action 80 with minimum 300 gives 300, which leaves a gap between them because
        // the action is pinned to the right.
        val width = maxOf(constraints.minWidth, textPlaceable.width + actionPlaceable.width)
        val height = maxOf(textPlaceable.height, actionPlaceable.height)
        layout(width, height) {
            // placeRelative mirrors the x positions in right-to-left layouts, which moves the
            // action to the start side.
            textPlaceable.placeRelative(0, (height - textPlaceable.height) / 2)
            actionPlaceable.placeRelative(width - actionPlaceable.width, (height - actionPlaceable.height) / 2)
        }
    }
}

/**
 * Draws a filled circle when selected and a 2 dp ring otherwise. drawCircle's default radius and
 * center make the circle fit the smaller side of the canvas, centered.
 */
@Composable
fun SelectionIndicator(selected: Boolean, modifier: Modifier, color: Color = Color.White) {
    Canvas(modifier) {
        if (selected) {
            drawCircle(color)
        } else {
            drawCircle(color, style = Stroke(width = 2.dp.toPx()))
        }
    }
}

@Composable
fun SnackbarSurface(
    modifier: Modifier,
    action: (@Composable () -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Which layout is used depends only on whether an action composable was supplied.
        if (action == null) {
            SnackbarText(content)
        } else {
            SnackbarTextWithAction(content, action)
        }
    }
}

/**
 * Renders a SnackbarData inside SnackbarSurface. The default colors use the theme: a translucent
 * onSurface over surface for the background, and an action color that depends on whether the
 * palette is light.
 */
@Composable
fun AppSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f)
        .compositeOver(MaterialTheme.colors.surface),
    contentColor: Color = MaterialTheme.colors.surface,
    actionColor: Color = MaterialTheme.colors.let { colors ->
        if (colors.isLight) {
            colors.surface.copy(alpha = 0.6f).compositeOver(colors.primary)
        } else {
            colors.primaryVariant
        }
    },
    elevation: Dp = 6.dp
) {
    val actionLabel = snackbarData.actionLabel
    // A button is built only when actionLabel is present. Tapping it calls performAction on the
    // snackbar data, and a null label yields the text-only layout.
    val action: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            TextButton(
                onClick = { snackbarData.performAction() },
                colors = ButtonDefaults.textButtonColors(contentColor = actionColor)
            ) {
                Text(actionLabel)
            }
        }
    } else {
        null
    }
    // The padding is applied before the Surface draws its shape, so it acts as an outer margin
    // around the snackbar, not inner spacing.
    SnackbarSurface(
        modifier = modifier.padding(12.dp),
        action = action,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Text(snackbarData.message)
    }
}

@Composable
fun SnackbarText(content: @Composable () -> Unit) {
    // Wraps the content in 16 dp horizontal and 6 dp vertical padding, measures that single child
    // with the incoming constraints, and takes exactly its size.
    Layout(
        content = {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                content()
            }
        }
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

// 将秒数格式化为 m:ss
fun Float.toTimeString(): String {
    // toInt drops the fraction, so 125.9 becomes 125 and formats as "2:05". Minutes do not roll
    // into hours, so 3725 seconds gives "62:05".
    val total = this.toInt()
    val minutes = total / 60
    val seconds = total % 60
    return "$minutes:${seconds.toString().padStart(2, '0')}"
}

/**
 * Built lazily on first read from path commands in a 24 by 24 viewport with one solid fill, then
 * kept in _iconError so later reads skip the builder.
 */
val IconError: ImageVector
    get() {
        _iconError?.let { return it }
        return ImageVector.Builder(
            name = "IconError",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFFF9635F))) {
                moveTo(12f, 13.054f)
                lineTo(15.073f, 16.127f)
                curveTo(15.212f, 16.265f, 15.386f, 16.336f, 15.595f, 16.339f)
                curveTo(15.805f, 16.343f, 15.982f, 16.272f, 16.127f, 16.127f)
                curveTo(16.272f, 15.982f, 16.344f, 15.806f, 16.344f, 15.6f)
                curveTo(16.344f, 15.394f, 16.272f, 15.218f, 16.127f, 15.073f)
                lineTo(13.054f, 12f)
                lineTo(16.127f, 8.927f)
                curveTo(16.265f, 8.788f, 16.336f, 8.614f, 16.339f, 8.405f)
                curveTo(16.343f, 8.195f, 16.272f, 8.018f, 16.127f, 7.873f)
                curveTo(15.982f, 7.728f, 15.806f, 7.656f, 15.6f, 7.656f)
                curveTo(15.394f, 7.656f, 15.218f, 7.728f, 15.073f, 7.873f)
                lineTo(12f, 10.946f)
                lineTo(8.927f, 7.873f)
                curveTo(8.788f, 7.735f, 8.614f, 7.664f, 8.405f, 7.661f)
                curveTo(8.195f, 7.657f, 8.018f, 7.728f, 7.873f, 7.873f)
                curveTo(7.728f, 8.018f, 7.656f, 8.194f, 7.656f, 8.4f)
                curveTo(7.656f, 8.606f, 7.728f, 8.782f, 7.873f, 8.927f)
                lineTo(10.946f, 12f)
                lineTo(7.873f, 15.073f)
                curveTo(7.735f, 15.212f, 7.664f, 15.386f, 7.661f, 15.595f)
                curveTo(7.657f, 15.805f, 7.728f, 15.982f, 7.873f, 16.127f)
                curveTo(8.018f, 16.272f, 8.194f, 16.344f, 8.4f, 16.344f)
                curveTo(8.606f, 16.344f, 8.782f, 16.272f, 8.927f, 16.127f)
                lineTo(12f, 13.054f)
                close()
                moveTo(12.002f, 21.5f)
                curveTo(10.688f, 21.5f, 9.453f, 21.251f, 8.297f, 20.752f)
                curveTo(7.14f, 20.253f, 6.135f, 19.576f, 5.28f, 18.722f)
                curveTo(4.424f, 17.867f, 3.747f, 16.862f, 3.248f, 15.706f)
                curveTo(2.749f, 14.55f, 2.5f, 13.316f, 2.5f, 12.002f)
                curveTo(2.5f, 10.688f, 2.749f, 9.453f, 3.248f, 8.297f)
                curveTo(3.747f, 7.14f, 4.423f, 6.135f, 5.278f, 5.28f)
                curveTo(6.133f, 4.424f, 7.138f, 3.747f, 8.294f, 3.248f)
                curveTo(9.45f, 2.749f, 10.684f, 2.5f, 11.998f, 2.5f)
                curveTo(13.312f, 2.5f, 14.547f, 2.749f, 15.703f, 3.248f)
                curveTo(16.86f, 3.747f, 17.865f, 4.423f, 18.721f, 5.278f)
                curveTo(19.576f, 6.133f, 20.253f, 7.138f, 20.752f, 8.294f)
                curveTo(21.25f, 9.45f, 21.5f, 10.684f, 21.5f, 11.998f)
                curveTo(21.5f, 13.312f, 21.251f, 14.547f, 20.752f, 15.703f)
                curveTo(20.253f, 16.86f, 19.576f, 17.865f, 18.722f, 18.721f)
                curveTo(17.867f, 19.576f, 16.862f, 20.253f, 15.706f, 20.752f)
                curveTo(14.55f, 21.25f, 13.316f, 21.5f, 12.002f, 21.5f)
                close()
            }
        }.build().also { _iconError = it }
    }

/**
 * Relies on the declaration order of the status enum, so reordering its constants changes the
 * mapping. Ordinals 0 and 1 both map to QUEUED, and any ordinal above 5 throws
 * NoWhenBranchMatchedException.
 */
fun TaskStatusResponse.toTaskStatus(): TaskStatus {
    // 按状态序号映射，前两种状态都视为排队中
    val state = when (status.ordinal) {
        0, 1 -> TaskState.QUEUED
        2 -> TaskState.GENERATING
        3 -> TaskState.SUCCEEDED
        4 -> TaskState.FAILED
        5 -> TaskState.CANCELED
        else -> throw NoWhenBranchMatchedException()
    }
    // Arguments are positional, so their order must match TaskStatus's constructor. The percentage
    // is clamped and then scaled, so 42 becomes 0.42, 150 becomes 1.0, and null stays null.
    return TaskStatus(
        state,
        queuePosition,
        progressPercent?.let { it.coerceIn(0, 100) / 100.0 },
        resultUrl,
        updatedAt,
        errorMessage,
        errorCode,
        retryable
    )
}
