/*
 * Renders the progress and failure screen for an avatar translation job and holds a few small
 * helpers used around it. TranslateStatusScreen gets AiAvatarTranslateViewModel, starts it once,
 * and collects two flows from its statusProvider: an overall GenerateState and a list of Task
 * values. The state picks one of three branches, and the retry button calls back into the same
 * view model with the same Context. The helpers map nullable strings to enum entries, build and
 * cache a vector icon in the shared top-level cachedIcon, and format continuations with their
 * identity hash for debugging.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase.GenerateState
import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase.Task
import kotlin.coroutines.Continuation

/**
 * Draws whatever the provider's current state calls for. In progress, the task list drives a
 * finished/total counter. On failure, the text depends on errorType and retryable. The retry
 * button appears only when retryable is true.
 */
@Composable
fun TranslateStatusScreen() {
    // The Context is read from the composition here because both start and retry take one, and the
    // retry lambda later captures this same value.
    val context = LocalContext.current
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so recompositions
    // reuse it rather than creating a new one. That keeps start and retry acting on the same
    // object.
    val viewModel: AiAvatarTranslateViewModel = viewModel()
    val provider = viewModel.statusProvider

    // Keyed on Unit, so start runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.start(context)
    }
    // The initial value is the in-progress state, so the first frame, drawn before the flow emits,
    // shows the progress UI instead of the empty Default branch.
    val state: GenerateState by provider.status.collectAsState(initial = AiAvatarGenerateStateInProgress)
    // Starting from an empty list makes the counter read 0/0 until the first task list arrives.
    val statuses: List<Task> by provider.tasks.collectAsState(initial = emptyList())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The delegated state is copied into a local so the is-checks below smart-cast it, which
        // gives access to errorType and retryable.
        when (val stateValue = state) {
            // Default draws nothing, so the Column stays empty.
            AiAvatarGenerateStateDefault -> {

            }

            is AiAvatarGenerateStateInProgress -> {
                // The animation is fixed at 320dp square, whatever the screen width.
                showClippAnimation(modifier = Modifier.size(320.dp))
                // A fixed 16dp gap separates the animation from the progress text.
                Spacer(modifier = Modifier.height(16.dp))
                // Progress counts the tasks that have finished, whether they failed or completed
                val statusText = (stringResource(R.string.general_shuode_ai_translation_in_progress) + "（"
                        + statuses.count { it is TranslateStatusFailed || it is TranslateStatusCompleteTask } + "/"
                        + statuses.size + "）…")
                // For example, five tasks with two complete and one failed give the string
                // resource followed by "（3/5）…". The brackets are the full-width characters placed
                // in the string above.
                Text(
                    text = statusText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White,
                )
                // Only 4dp here, so the two text lines read as one block.
                Spacer(modifier = Modifier.height(4.dp))
                // This line is drawn at 70% alpha and a lighter weight so it ranks below the
                // progress line.
                Text(
                    text = stringResource(R.string.general_please_do_not_exit_this_page),
                    fontWeight = FontWeight(350),
                    fontSize = 14.sp,
                    color = Color.White.copy(alpha = 0.7f),
                )
                // The Column centres its children vertically, so this 100dp trailing spacer pushes
                // the visible block up by about half that height.
                Spacer(modifier = Modifier.height(100.dp))
            }

            is AiAvatarGenerateStateFailed -> {
                // The icon is loaded from a vector resource and tinted with AccentColor. A null
                // contentDescription makes accessibility services skip it.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_waring1),
                    modifier = Modifier.size(40.dp),
                    contentDescription = null,
                    tint = AccentColor
                )
                // A 10dp gap sits between the warning icon and the message.
                Spacer(modifier = Modifier.height(10.dp))
                // The message comes from a nested choice: errorType first, then the retryable
                // flag.
                Text(
                    text = when (stateValue.errorType) {
                        // A silent source video gets empty message text. The retry button below
                        // still depends only on retryable, so it can appear under an empty
                        // message.
                        TranslateErrorType.SOURCE_VIDEO_IS_SILENT -> ""
                        else -> {
                            // For every other error type, retryable chooses between the retry
                            // prompt and the message asking the user to go back and record again.
                            if (stateValue.retryable) {
                                stringResource(R.string.ai_avatar_translate_failed_message)
                            } else {
                                stringResource(R.string.ai_avatar_creation_failed_please_return_and_rerecord)
                            }
                        }
                    },
                    modifier = Modifier.padding(horizontal = 32.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(350),
                    color = AccentColor,
                    textAlign = TextAlign.Center,
                )
                // The button is shown only for retryable failures. Non-retryable failures leave
                // the user with the message alone.
                if (stateValue.retryable) {
                    // The spacer sits inside the if, so a non-retryable failure leaves no empty
                    // gap below the message.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Modifier order matters here. Clipping to CircleShape before the rectangular
                    // background rounds that background into a pill. Putting clickable before
                    // padding makes the padded area part of the touch target.
                    Text(
                        text = stringResource(R.string.general_retry),
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AccentColor, RectangleShape)
                            .clickable { viewModel.retry(context) }
                            .padding(horizontal = 46.dp, vertical = 9.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(350),
                        color = Color.White,
                    )
                }
            }
        }
    }
}

@JvmField
var cachedIcon: ImageVector? = null

/**
 * The status screen is passed as the content lambda to ToggleWrapper.
 */
@Composable
fun ProgressScreen() {

    ToggleWrapper { TranslateStatusScreen() }
}

/**
 * Maps a stored key back to an EntrySource. Both null and a key with no matching entry give
 * UNKNOWN, so callers never receive null. For example, "x" with no entry whose key is "x" gives
 * UNKNOWN.
 */
fun fromValue(value: String?): EntrySource {
    if (value == null) return EntrySource.UNKNOWN

    // entries are scanned in declaration order, so if two entries share a key the earlier one
    // wins.
    return EntrySource.entries.firstOrNull { it.key == value }
        ?: EntrySource.UNKNOWN
}

/**
 * Returns the cached icon when one exists. Otherwise it builds a 72×72 dp vector whose viewport is
 * also 72 units, so one path unit equals 1dp. The result is stored in cachedIcon before being
 * returned.
 */
fun buildIconFeature(): ImageVector {
    cachedIcon?.let { return it }

    return ImageVector.Builder(
        name = "IconFeatureScript",
        defaultWidth = 72.0.dp,
        defaultHeight = 72.0.dp,
        viewportWidth = 72f,
        viewportHeight = 72f
    ).apply {
        // The background disc is four quarter arcs of radius 36 through (36,0), (72,36), (36,72)
        // and (0,36). Together they form a full circle centred at (36,36) that fills the whole
        // viewport. The lineTo calls to the current point have zero length.
        path(
            fill = SolidColor(Color(0xFF618AFD)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(36f, 0f)
            lineTo(36f, 0f)
            arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 72f, 36f)
            lineTo(72f, 36f)
            arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 36f, 72f)
            lineTo(36f, 72f)
            arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 36f)
            lineTo(0f, 36f)
            arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 36f, 0f)
            close()
        }
        // Every path inside this group is clipped to the 54×54 square from (9,7) to (63,61).
        // Anything drawn outside it is cut off.
        group(
            clipPathData = PathData {
                moveTo(9f, 7f)
                horizontalLineToRelative(54f)
                verticalLineToRelative(54f)
                horizontalLineToRelative(-54f)
                close()
            }
        ) {
            // This path is drawn in white at 25% alpha. With EvenOdd filling, areas covered by an
            // even number of its subpaths are left unfilled.
            path(
                fill = SolidColor(Color.White),
                fillAlpha = 0.25f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(59.752f, 50.393f)
                curveTo(58.943f, 50.709f, 58.038f, 51.062f, 57.019f, 51.458f)
                curveTo(54.463f, 52.449f, 52.808f, 52.953f, 51.785f, 53.107f)
                curveTo(51.29f, 53.182f, 50.847f, 53.191f, 50.51f, 53.056f)
                curveTo(50.324f, 52.982f, 50.149f, 52.855f, 50.036f, 52.657f)
                curveTo(49.925f, 52.463f, 49.906f, 52.259f, 49.923f, 52.087f)
                curveTo(49.955f, 51.77f, 50.119f, 51.451f, 50.28f, 51.191f)
                curveTo(50.451f, 50.914f, 50.67f, 50.622f, 50.888f, 50.345f)
                curveTo(50.996f, 50.207f, 51.106f, 50.069f, 51.213f, 49.937f)
                lineTo(51.217f, 49.931f)
                curveTo(51.326f, 49.796f, 51.43f, 49.666f, 51.528f, 49.542f)
                curveTo(51.569f, 49.489f, 51.608f, 49.438f, 51.645f, 49.389f)
                curveTo(51.12f, 49.45f, 50.352f, 49.621f, 49.444f, 49.869f)
                curveTo(47.455f, 50.413f, 44.937f, 51.287f, 43.203f, 51.981f)
                curveTo(42.921f, 52.094f, 42.6f, 51.956f, 42.486f, 51.674f)
                curveTo(42.373f, 51.391f, 42.511f, 51.07f, 42.794f, 50.957f)
                curveTo(44.559f, 50.251f, 47.117f, 49.362f, 49.153f, 48.805f)
                curveTo(50.162f, 48.529f, 51.08f, 48.324f, 51.716f, 48.275f)
                curveTo(51.877f, 48.262f, 52.034f, 48.258f, 52.177f, 48.269f)
                curveTo(52.313f, 48.28f, 52.476f, 48.306f, 52.626f, 48.379f)
                curveTo(52.789f, 48.458f, 52.978f, 48.616f, 53.034f, 48.887f)
                curveTo(53.084f, 49.127f, 52.999f, 49.334f, 52.926f, 49.464f)
                curveTo(52.794f, 49.7f, 52.597f, 49.965f, 52.396f, 50.221f)
                curveTo(52.294f, 50.352f, 52.185f, 50.488f, 52.077f, 50.622f)
                lineTo(52.075f, 50.625f)
                curveTo(51.967f, 50.759f, 51.859f, 50.893f, 51.755f, 51.026f)
                curveTo(51.543f, 51.296f, 51.356f, 51.548f, 51.219f, 51.77f)
                curveTo(51.144f, 51.891f, 51.096f, 51.985f, 51.065f, 52.056f)
                curveTo(51.176f, 52.062f, 51.353f, 52.057f, 51.621f, 52.017f)
                curveTo(52.513f, 51.883f, 54.068f, 51.419f, 56.62f, 50.43f)
                curveTo(57.623f, 50.04f, 58.519f, 49.69f, 59.323f, 49.376f)
                curveTo(61.518f, 48.518f, 63.03f, 47.928f, 64.183f, 47.535f)
                curveTo(65.779f, 46.992f, 66.739f, 46.81f, 67.918f, 46.824f)
                curveTo(68.223f, 46.827f, 68.467f, 47.076f, 68.464f, 47.381f)
                curveTo(68.46f, 47.686f, 68.211f, 47.93f, 67.906f, 47.926f)
                curveTo(66.892f, 47.915f, 66.062f, 48.061f, 64.538f, 48.579f)
                curveTo(63.411f, 48.963f, 61.933f, 49.541f, 59.752f, 50.393f)
                close()
                moveTo(51.968f, 48.919f)
                curveTo(51.968f, 48.919f, 51.967f, 48.92f, 51.966f, 48.923f)
                curveTo(51.967f, 48.92f, 51.967f, 48.919f, 51.968f, 48.919f)
                close()
            }
            // This path is opaque white with EvenOdd filling. Where the second subpath, starting
            // at (54.29,42.597), overlaps the first outline, that area is left unfilled and the
            // disc shows through.
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(44.939f, 25.619f)
                curveTo(44.458f, 26.263f, 44.172f, 27.86f, 44.94f, 30.219f)
                curveTo(45.367f, 31.529f, 47.842f, 38.063f, 49.534f, 41.247f)
                curveTo(50.252f, 42.598f, 51.021f, 42.301f, 51.338f, 42.179f)
                lineTo(51.372f, 42.166f)
                lineTo(51.661f, 42.057f)
                lineTo(51.671f, 42.079f)
                lineTo(51.865f, 42.484f)
                curveTo(52.002f, 42.77f, 52.306f, 42.92f, 52.604f, 42.874f)
                curveTo(52.511f, 42.974f, 52.474f, 43.093f, 52.522f, 43.191f)
                lineTo(53.07f, 44.314f)
                curveTo(53.292f, 44.768f, 52.737f, 45.669f, 52.126f, 46.313f)
                curveTo(52.124f, 46.317f, 52.121f, 46.32f, 52.118f, 46.323f)
                curveTo(52.115f, 46.326f, 52.112f, 46.328f, 52.11f, 46.333f)
                curveTo(52.093f, 46.352f, 52.07f, 46.375f, 52.04f, 46.401f)
                curveTo(51.876f, 46.545f, 51.852f, 46.726f, 51.973f, 46.815f)
                lineTo(53.635f, 48.111f)
                lineTo(57.393f, 51.025f)
                curveTo(57.508f, 51.102f, 57.679f, 51.099f, 57.853f, 51.012f)
                curveTo(58.026f, 50.924f, 58.139f, 50.783f, 58.142f, 50.648f)
                lineTo(58.109f, 45.85f)
                lineTo(58.099f, 43.722f)
                curveTo(58.103f, 43.569f, 57.958f, 43.486f, 57.758f, 43.519f)
                lineTo(57.717f, 43.523f)
                curveTo(57.694f, 43.53f, 57.673f, 43.533f, 57.658f, 43.535f)
                lineTo(57.646f, 43.536f)
                curveTo(57.641f, 43.536f, 57.637f, 43.537f, 57.633f, 43.537f)
                curveTo(57.629f, 43.538f, 57.625f, 43.539f, 57.62f, 43.538f)
                curveTo(56.758f, 43.648f, 55.716f, 43.552f, 55.49f, 43.089f)
                lineTo(54.942f, 41.966f)
                curveTo(54.874f, 41.827f, 54.646f, 41.802f, 54.43f, 41.91f)
                lineTo(53.904f, 42.176f)
                lineTo(54.784f, 41.668f)
                curveTo(55.133f, 41.501f, 55.28f, 41.083f, 55.113f, 40.735f)
                lineTo(55.045f, 40.592f)
                curveTo(55.18f, 40.522f, 55.326f, 40.447f, 55.484f, 40.366f)
                curveTo(56.127f, 40.035f, 55.718f, 39.078f, 55.539f, 38.66f)
                curveTo(55.516f, 38.606f, 55.497f, 38.561f, 55.484f, 38.528f)
                curveTo(55.374f, 38.235f, 52.159f, 31.297f, 49.973f, 27.495f)
                curveTo(49.227f, 26.199f, 48.431f, 24.871f, 47.213f, 24.744f)
                curveTo(46.113f, 24.631f, 45.551f, 24.803f, 44.939f, 25.619f)
                close()
                moveTo(54.29f, 42.597f)
                lineTo(53.416f, 43.038f)
                lineTo(53.841f, 43.909f)
                curveTo(54.172f, 44.588f, 53.522f, 45.665f, 52.833f, 46.432f)
                lineTo(54.31f, 47.58f)
                lineTo(56.531f, 49.302f)
                lineTo(55.149f, 46.471f)
                curveTo(55.095f, 46.361f, 55.222f, 46.186f, 55.43f, 46.081f)
                curveTo(55.637f, 45.977f, 55.853f, 45.984f, 55.908f, 46.098f)
                lineTo(57.326f, 49.001f)
                lineTo(57.315f, 46.065f)
                lineTo(57.312f, 44.181f)
                curveTo(56.289f, 44.282f, 55.058f, 44.152f, 54.724f, 43.47f)
                lineTo(54.29f, 42.597f)
                close()
            }
            // This is a circle. The pen starts at (43.848,20.989), steps to the rim, and two half
            // arcs of radius 3.308 go to the opposite rim point and back. The chord of about 6.617
            // equals the diameter, so the centre lies at the starting point.
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(43.848f, 20.989f)
                lineToRelative(-3.291f, -0.34f)
                arcToRelative(3.308f, 3.308f, 50.903f, isMoreThanHalf = true, isPositiveArc = true, 6.582f, 0.681f)
                arcToRelative(3.308f, 3.308f, 50.903f, isMoreThanHalf = true, isPositiveArc = true, -6.582f, -0.681f)
            }
            // From here on, each path is a single closed outline in opaque white with NonZero
            // fill. They are painted in declaration order, so a later path covers an earlier one
            // where they overlap.
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(34.581f, 46.71f)
                curveTo(35.233f, 47.356f, 35.687f, 48.209f, 35.831f, 49.176f)
                curveTo(36.154f, 51.326f, 38.003f, 52.916f, 40.178f, 52.912f)
                lineTo(40.556f, 52.911f)
                curveTo(43.816f, 52.905f, 46.094f, 49.754f, 45.171f, 46.701f)
                lineTo(41.159f, 46.7f)
                lineTo(34.581f, 46.71f)
                close()
            }
            // This outline mirrors the previous one on the left side: a straight top edge around y
            // 46.7 and curves below it.
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(23.653f, 46.727f)
                curveTo(22.996f, 47.376f, 22.537f, 48.233f, 22.386f, 49.204f)
                curveTo(22.052f, 51.362f, 20.196f, 52.955f, 18.012f, 52.959f)
                lineTo(17.765f, 52.959f)
                curveTo(14.518f, 52.965f, 12.257f, 49.78f, 13.275f, 46.743f)
                lineTo(23.653f, 46.727f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(13.921f, 45.056f)
                lineTo(14.765f, 45.055f)
                curveTo(16.288f, 45.052f, 17.52f, 43.816f, 17.518f, 42.293f)
                curveTo(17.516f, 41.198f, 16.876f, 40.253f, 15.95f, 39.81f)
                lineTo(13.921f, 45.056f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                // This is a straight-edged band between y 32.2 and 37.7. Its only curve is the
                // short corner near (25,37.5).
                moveTo(16.77f, 37.689f)
                lineTo(24.957f, 37.677f)
                curveTo(24.971f, 37.595f, 24.994f, 37.513f, 25.026f, 37.431f)
                lineTo(27.112f, 32.159f)
                lineTo(18.904f, 32.172f)
                lineTo(16.77f, 37.689f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(19.607f, 30.354f)
                lineTo(22.117f, 30.351f)
                curveTo(23.64f, 30.348f, 24.872f, 29.112f, 24.87f, 27.589f)
                curveTo(24.868f, 26.067f, 23.632f, 24.834f, 22.109f, 24.836f)
                lineTo(21.74f, 24.837f)
                lineTo(19.607f, 30.354f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                // This band's straight bottom edge runs from x 22.462 to 35.999 near y 22.96, and
                // its top is curved.
                moveTo(22.462f, 22.971f)
                lineTo(35.999f, 22.951f)
                lineTo(35.48f, 21.607f)
                curveTo(34.636f, 19.425f, 32.73f, 17.872f, 30.49f, 17.445f)
                lineTo(27.959f, 17.449f)
                curveTo(25.726f, 17.882f, 23.83f, 19.433f, 22.989f, 21.608f)
                lineTo(22.462f, 22.971f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                // The notch at (28.646,28.281)–(30.464,30.338) cuts into this outline's lower
                // edge.
                moveTo(36.72f, 24.814f)
                lineTo(29.317f, 24.825f)
                curveTo(27.794f, 24.827f, 26.562f, 26.064f, 26.564f, 27.587f)
                curveTo(26.566f, 28.617f, 27.133f, 29.515f, 27.972f, 29.987f)
                lineTo(28.646f, 28.281f)
                curveTo(28.728f, 28.075f, 28.927f, 27.939f, 29.15f, 27.939f)
                curveTo(29.373f, 27.938f, 29.573f, 28.075f, 29.655f, 28.282f)
                lineTo(30.464f, 30.338f)
                lineTo(38.852f, 30.325f)
                lineTo(36.72f, 24.814f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(39.554f, 32.14f)
                lineTo(31.178f, 32.153f)
                lineTo(33.257f, 37.433f)
                curveTo(33.287f, 37.51f, 33.309f, 37.587f, 33.323f, 37.664f)
                lineTo(41.686f, 37.651f)
                lineTo(39.554f, 32.14f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero
            ) {
                // This is the last and widest outline. Its rounded left end comes from two curves
                // of about 2.76 units each around (19.2,42.3).
                moveTo(42.4f, 39.499f)
                lineTo(21.965f, 39.53f)
                curveTo(20.442f, 39.532f, 19.209f, 40.768f, 19.212f, 42.291f)
                curveTo(19.214f, 43.813f, 20.45f, 45.046f, 21.973f, 45.043f)
                lineTo(44.532f, 45.009f)
                lineTo(42.4f, 39.499f)
                close()
            }
        }
    }.build().also {
        // Storing the built vector means later calls skip the builder entirely and return this
        // same instance.
        cachedIcon = it
    }
}

/**
 * The hex string comes from System.identityHashCode, which ignores any overridden hashCode. That
 * gives distinct objects which compare equal different suffixes in the usual case. On a null
 * receiver it yields "0".
 */
internal fun Any?.identityHex(): String =
    Integer.toHexString(System.identityHashCode(this))

/**
 * Returns the CoverRatio whose value equals the input, or null when the input is null or nothing
 * matches. If two entries share a value, the first declared one wins.
 */
fun findStatusByLabel(value: String?): CoverRatio? {
    if (value == null) return null
    return CoverRatio.entries.firstOrNull { it.value == value }
}

/**
 * Parse [value] to [AiCoverSourceType], returns null if unknown.
 */
fun findModeByLabel(value: String?): AiCoverSourceType? {
    // A null input returns here before the entries are scanned at all.
    if (value == null) return null
    return AiCoverSourceType.entries.firstOrNull { it.value == value }
}

/**
 * Builds a debug label for a continuation. The usual result is its toString plus "@" and its
 * identity hash. For example, a continuation whose toString is "C" and whose identity hash is 0x1f
 * gives "C@1f".
 */
internal fun Continuation<*>.continuationToString(): String {
    // A WaiterHolder gets its own toString with no suffix, and this branch sits outside the try,
    // so an exception here is not caught.
    if (this is WaiterHolder) return toString()
    return try {
        toString() + "@" + identityHex()
    } catch (t: Throwable) {
        // If toString throws, the JVM class name stands in for it. The identity hash is still
        // appended, so two instances of the same class remain distinguishable.
        this::class.java.name + "@" + identityHex()
    }
}
