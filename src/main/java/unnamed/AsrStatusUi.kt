/*
 * Renders the ASR packaging status screen as a full-size centred box: idle, progress and completed
 * states show a square loading animation above a caveat line that rotates every three seconds, and
 * the failed state maps the error code to a message above a retry button. AsrStatusWithRetry
 * collects a processor's state, feeds it in and routes the button to the processor's retry.
 * drawHighlight fills a shape and overlays a fading highlight brush, handing back its outline so
 * the caller can pass it in again. The two navigation-bar helpers read the framework dimension,
 * then check vendor settings and display metrics.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

// Top-level composables for ASR status UI

// ASR Status Content Composable
@Composable
fun AsrStatusContent(state: PackagingTemplateAsrUiState, onRetry: () -> Unit, modifier: Modifier) {
    // clipToBounds keeps the full-width square animation from drawing outside this box when the
    // available height is shorter than the width.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .background(AppTheme.backgroundColor, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Completed uses the same layout as Progress and Idle, so only Failed changes what is
        // shown.
        when (state.status) {
            PackagingTemplateAsrUiState.Status.Progress,
            PackagingTemplateAsrUiState.Status.Idle,
            PackagingTemplateAsrUiState.Status.Completed -> {
                Column(
                    modifier = Modifier.testTag("packaging_asr_progress"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // fillMaxWidth combined with aspectRatio(1f) makes the animation a square as
                    // wide as the column.
                    LoadingAnimation(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        asset = AnimationAsset("rennovel_loading"),
                    )
                    // The list is rebuilt on each recomposition, and its size of two is the
                    // modulus used when the index advances.
                    val caveats = listOf(
                        stringResource(EditorCoreStrings.PackagingAsrProgressCaveat1),
                        stringResource(EditorCoreStrings.PackagingAsrProgressCaveat2),
                    )
                    // remember keeps the index across recompositions, but it starts again at 0
                    // whenever this branch leaves composition and comes back, for example Failed
                    // followed by Progress.
                    val index = remember { mutableIntStateOf(0) }

                    // Cycles through the caveat messages while processing
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit, so the loop runs for as long as this branch
                        // stays composed and is cancelled when it leaves.
                        while (true) {
                            delay(3_000L)
                            // With two caveats the index alternates 0, 1, 0, and so on; from 1 it
                            // becomes (1 + 1) % 2 = 0.
                            index.intValue = (index.intValue + 1) % caveats.size
                        }
                    }

                    // Reading index.intValue here is what makes this Text recompose on each
                    // three-second tick.
                    Text(
                        text = caveats[index.intValue],
                        modifier = Modifier.padding(top = 16.dp),
                        color = TextColors.primary,
                        style = AppTheme.textStyle(14, 22),
                    )
                }
            }

            PackagingTemplateAsrUiState.Status.Failed -> {
                // Failure message for the error code, followed by a retry button
                Column(
                    modifier = Modifier.testTag("packaging_asr_failed"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The code is trimmed first, so " limited_duration " still matches its
                    // message, and a code made only of spaces trims to "" and gets the generic
                    // message.
                    val failureMessage = when (state.errorCode?.trim()) {
                        "no_audio_file" -> EditorCoreStrings.PackagingAsrErrorNoAudio
                        "split_audio_failed", "transcoding_failed" -> EditorCoreStrings.PackagingAsrErrorAudioProcessing
                        "merge_script_failed" -> EditorCoreStrings.PackagingAsrErrorTextGeneration
                        "limited_duration" -> EditorCoreStrings.PackagingAsrErrorDuration
                        "1285" -> EditorCoreStrings.PermissionTaskNotAccepted
                        // A missing or blank code gets the generic retry message, while any
                        // unrecognised non-blank code gets the separate unknown-error message.
                        null, "" -> EditorCoreStrings.PackagingAsrErrorGenericRetry
                        else -> EditorCoreStrings.PackagingAsrErrorUnknownRetry
                    }
                    Text(
                        text = stringResource(failureMessage),
                        color = TextColors.primary,
                        style = AppTheme.textStyle(14, 22),
                    )
                    // The top padding sits outside the border, so the gap stays above the outline,
                    // while the horizontal 24dp padding comes after the border and therefore lies
                    // inside it; a 16dp corner radius on a 32dp height rounds both ends fully.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(32.dp)
                            .border(1.dp, ActionColors.primary, RoundedCornerShape(16.dp))
                            .padding(horizontal = 24.dp)
                            .testTag("packaging_asr_retry")
                            .noRippleClickable(onRetry),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(EditorCoreStrings.PackagingAsrRetry),
                            color = ActionColors.primary,
                            style = AppTheme.textStyle(14, 22),
                        )
                    }
                }
            }
        }
    }
}

// ASR Status with Retry Composable
@Composable
fun AsrStatusWithRetry(
    processor: AsrPackagingProcessor,
    modifier: Modifier = Modifier,
) {
    // collectAsState with no initial value needs a StateFlow, and each new state recomposes
    // AsrStatusContent.
    val state by processor.state.collectAsState()
    // The bound reference processor::retry is what the failure branch's retry box receives as
    // onRetry.
    AsrStatusContent(state = state, onRetry = processor::retry, modifier = modifier)
}

// Draws the shape filled with [color] and overlays the highlight brush, whose alpha
// fades in during the first 60% of [progress] and fades out afterwards.
// Returns the outline used, so it can be reused while size and layout direction stay the same.
fun DrawScope.drawHighlight(
    shape: Shape,
    color: Color,
    brushFactory: HighlightBrushFactory,
    progress: Float,
    lastOutline: Outline?,
    lastLayoutDirection: LayoutDirection,
    lastSize: Size?,
): Outline? {
    // The check is by identity, so only the RectangleShape instance itself takes this path; other
    // rectangular shapes go through the outline path.
    if (shape === RectangleShape) {
        drawRect(color)
        // The alpha rises linearly to 1 at progress 0.6 and then falls back toward 0 by progress
        // 1; for example, 0.3 gives 0.5 and 0.8 gives (0.8 − 0.6) / 0.4 = 0.5.
        drawRect(
            brushFactory.create(size, progress),
            alpha = if (progress <= 0.6f) lerp(0.0f, 1.0f, progress / 0.6f)
            else lerp(1.0f, 0.0f, (progress - 0.6f) / 0.39999998f),
        )
        // Returning null means the caller holds no cached outline for this draw, so its next call
        // builds one if the shape changes.
        return null
    }
    val currentSize = size
    var cachedOutline: Outline? = null
    // The cached outline is reused only when a previous size exists, equals the current size and
    // the layout direction is unchanged; the first call, with lastSize null, always builds a new
    // one.
    if (lastSize != null && currentSize == lastSize && layoutDirection == lastLayoutDirection) {
        cachedOutline = lastOutline
    }
    // The DrawScope is passed as the Density argument, so the outline is built for the current
    // density.
    val outline = cachedOutline ?: shape.createOutline(size, layoutDirection, this)
    // The solid fill is drawn first and the brush overlay second, using the same alpha curve as
    // the rectangle path.
    drawOutline(outline, color)
    drawOutline(
        outline,
        brushFactory.create(size, progress),
        if (progress <= 0.6f) lerp(0.0f, 1.0f, progress / 0.6f)
        else lerp(1.0f, 0.0f, (progress - 0.6f) / 0.39999998f),
    )
    // The caller is expected to keep this outline together with the current size and layout
    // direction and pass them back as lastOutline, lastSize and lastLayoutDirection.
    return outline
}

// Height of the navigation bar when it is actually shown, 0 when hidden or replaced by gestures.
fun getVisibleNavigationBarHeight(context: Context): Int {
    // If the framework reports no navigation bar dimension, none of the vendor or metrics checks
    // run and the result is 0.
    if (getNavigationBarHeight(context) != 0) {
        val manufacturer = Build.MANUFACTURER
        // Each of the three clauses passes when its vendor does not apply or when its setting
        // reads 0, with 0 also used when the setting is absent. MIUI is detected by a non-empty
        // ro.miui.ui.version.name property, and both spellings of VIVO are checked. Any nonzero
        // setting for the matching vendor makes the result 0.
        if ((!manufacturer.contains("HUAWEI") ||
                    Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) == 0) &&
            (TextUtils.isEmpty(SystemProperty.read("ro.miui.ui.version.name")) ||
                    Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) == 0) &&
            (!manufacturer.contains("VIVO") && !manufacturer.contains("vivo") ||
                    Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", 0) == 0)
        ) {
            // "window" is the value of Context.WINDOW_SERVICE.
            val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
            val realMetrics = DisplayMetrics()
            // getRealMetrics reports the full display size, while getMetrics at 197 reports the
            // size available to the app; the gap between them is where a visible bar would sit.
            defaultDisplay.getRealMetrics(realMetrics)
            val realHeight = realMetrics.heightPixels
            val realWidth = realMetrics.widthPixels
            val metrics = DisplayMetrics()
            defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            val width = metrics.widthPixels
            // For example, with a real height of 2400, an app height of 2274 and a bar of 126: 126
            // + 2274 ≤ 2400 and the height gap is greater than 0, so 126 is returned. If the app
            // height equals the real height and the widths match, 0 is returned. The width gap
            // covers a bar placed at the side.
            if (getNavigationBarHeight(context) + height <= realHeight &&
                (realWidth - width > 0 || realHeight - height > 0)
            ) {
                // The dimension is looked up again here rather than reused from the first check;
                // it is the same resource read each time.
                return getNavigationBarHeight(context)
            }
        }
    }
    return 0
}

/**
 * Returns the framework's navigation_bar_height dimension in pixels, whether or not the bar is
 * currently visible.
 */
fun getNavigationBarHeight(context: Context): Int {
    val resources = context.resources
    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the resource does not exist, so such devices get 0 instead of a
    // resource lookup error.
    if (identifier > 0) {
        return resources.getDimensionPixelSize(identifier)
    }
    return 0
}
