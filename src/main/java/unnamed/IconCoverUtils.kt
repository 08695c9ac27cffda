/*
 * Supplies a cached vector icon, a chooser for generation-failure messages, and two composables
 * that read text from a cover cache. Text flows from resolveText or formatText through a
 * remembered loader into fetchFromCache. That function picks a resource slice with
 * ResourceSelector and reads it through RegexDefaults.itemCache, and formatText also fills
 * numbered placeholders in replaceWithValues. Both composables call runBlocking when their
 * remembered state is first created and load again only when the state's remember keys change. The
 * icon is kept in a top-level variable after its first build and returned from there on later
 * calls.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Null until getIcon first builds the icon, then holds that same instance.
 */
private var cachedIcon: ImageVector? = null

private val pathFloats = FloatArray(91)

/**
 * Returns the cached vector when present; otherwise builds a 24 by 24 dp icon on a 24-unit
 * viewport from seven black-filled, unstroked paths and stores it before returning.
 */
internal fun getIcon(): ImageVector {
    val cached = cachedIcon
    if (cached != null) return cached

    return ImageVector.Builder(
        name = "IconName",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Each of the first six paths is a small, separate closed segment, drawn with NonZero
        // fill.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(16.063f, 15.828f)
                curveTo(16.178f, 15.713f, 16.3f, 15.609f, 16.429f, 15.517f)
                lineTo(15.842f, 14.707f)
                curveTo(15.671f, 14.83f, 15.509f, 14.969f, 15.356f, 15.121f)
                curveTo(15.203f, 15.274f, 15.065f, 15.437f, 14.941f, 15.608f)
                lineTo(15.751f, 16.194f)
                curveTo(15.844f, 16.066f, 15.948f, 15.944f, 16.063f, 15.828f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(15.154f, 18.012f)
                curveTo(15.163f, 17.68f, 15.218f, 17.357f, 15.317f, 17.052f)
                lineTo(14.366f, 16.742f)
                curveTo(14.236f, 17.143f, 14.166f, 17.561f, 14.154f, 17.985f)
                lineTo(15.154f, 18.012f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(17.286f, 15.082f)
                curveTo(17.591f, 14.983f, 17.915f, 14.929f, 18.247f, 14.919f)
                lineTo(18.219f, 13.92f)
                curveTo(17.796f, 13.931f, 17.377f, 14.001f, 16.977f, 14.131f)
                lineTo(17.286f, 15.082f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(7.453f, 15.517f)
                curveTo(7.581f, 15.609f, 7.703f, 15.713f, 7.818f, 15.828f)
                curveTo(7.934f, 15.944f, 8.037f, 16.066f, 8.13f, 16.194f)
                lineTo(8.94f, 15.608f)
                curveTo(8.817f, 15.437f, 8.678f, 15.274f, 8.525f, 15.121f)
                curveTo(8.373f, 14.969f, 8.21f, 14.83f, 8.039f, 14.707f)
                lineTo(7.453f, 15.517f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(8.564f, 17.052f)
                curveTo(8.664f, 17.357f, 8.718f, 17.68f, 8.727f, 18.012f)
                lineTo(9.727f, 17.985f)
                curveTo(9.715f, 17.561f, 9.646f, 17.143f, 9.516f, 16.742f)
                lineTo(8.564f, 17.052f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(5.635f, 14.919f)
                curveTo(5.967f, 14.929f, 6.29f, 14.983f, 6.595f, 15.082f)
                lineTo(6.904f, 14.131f)
                curveTo(6.504f, 14.001f, 6.086f, 13.931f, 5.662f, 13.92f)
                lineTo(5.635f, 14.919f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        )
        // This path holds two contours, the outer closed curve and the inner one begun at the
        // second moveTo. EvenOdd fill leaves the area inside both unpainted, so only the band
        // between them is filled.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(3.25f, 11.1f)
                curveTo(3.25f, 5.694f, 7.19f, 2.25f, 12f, 2.25f)
                curveTo(16.81f, 2.25f, 20.75f, 5.694f, 20.75f, 11.1f)
                curveTo(20.75f, 13.778f, 19.677f, 16.416f, 18.083f, 18.386f)
                curveTo(16.499f, 20.344f, 14.305f, 21.75f, 12f, 21.75f)
                curveTo(9.695f, 21.75f, 7.501f, 20.344f, 5.917f, 18.386f)
                curveTo(4.323f, 16.416f, 3.25f, 13.778f, 3.25f, 11.1f)
                close()
                // The inner contour lies inside the outer one, for example its top at y = 3.75
                // against the outer top at y = 2.25.
                moveTo(12f, 3.75f)
                curveTo(7.974f, 3.75f, 4.75f, 6.565f, 4.75f, 11.1f)
                curveTo(4.75f, 13.393f, 5.677f, 15.705f, 7.083f, 17.442f)
                curveTo(7.58f, 18.056f, 8.124f, 18.585f, 8.695f, 19.012f)
                lineTo(9.598f, 19.225f)
                curveTo(9.573f, 19.332f, 9.544f, 19.439f, 9.512f, 19.545f)
                curveTo(10.329f, 20.001f, 11.178f, 20.25f, 12f, 20.25f)
                curveTo(12.788f, 20.25f, 13.601f, 20.021f, 14.387f, 19.6f)
                curveTo(14.347f, 19.476f, 14.313f, 19.351f, 14.283f, 19.225f)
                lineTo(15.257f, 18.996f)
                lineTo(15.267f, 19.04f)
                curveTo(15.852f, 18.608f, 16.41f, 18.069f, 16.917f, 17.442f)
                curveTo(18.323f, 15.705f, 19.25f, 13.393f, 19.25f, 11.1f)
                curveTo(19.25f, 6.565f, 16.026f, 3.75f, 12f, 3.75f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        )
    }.build().also { cachedIcon = it }
}

/**
 * Selects a resource slice for the item and lookup key, then hands itemCache a string key and a
 * loader that reads that slice from the cover cache, and returns the resulting text.
 */
private suspend fun fetchFromCache(item: NamedSetItem, cache: CoverCache, key: LookupKey): String {
    val resource = ResourceSelector.selectResourceFile(item, key)
    val itemCache = RegexDefaults.itemCache
    // Cache key has the form "path/offset-size".
    val cacheKey = resource.path + "/" + resource.offset + "-" + resource.size
    // For path a/b, offset 0 and size 12 the key is a/b/0-12, so slices that differ in path,
    // offset or size get separate keys. The loader casts the lookup result to TextValue, and any
    // other result type throws ClassCastException.
    val loader: suspend () -> TextValue = { cache.lookup(resource.path, resource.offset to resource.size) as TextValue }
    // getOrLoad runs inside coroutineScope, so this suspends until it completes, and only the text
    // field of the returned value is passed back.
    return coroutineScope { itemCache.getOrLoad(cacheKey, loader) }.text
}

/**
 * Fetches the template the same way as fetchFromCache, then fills its numbered placeholders from
 * values.
 */
private suspend fun replaceWithValues(item: NamedSetItem, values: ArrayList<String>, cache: CoverCache, key: LookupKey): String {
    val template = fetchFromCache(item, cache, key)
    // Group 1 of each match is read as a 1-based index: a group of 2 takes values[1]. A
    // non-numeric group throws NumberFormatException, and an index past the end of the list throws
    // IndexOutOfBoundsException.
    return RegexDefaults.formatRegex.replace(template) { match -> values[match.groupValues[1].toInt() - 1] }
}

/**
 * Chooses the failure text, and isFailed true wins over any error code.
 */
@Composable
fun getGenerationErrorMessage(isFailed: Boolean, errorCode: String?): String {
    if (isFailed) {
        return stringResource(R.string.general_generation_failed_and_click_to_try_again)
    }

    // Only 10003 and 40008 map to a reason; a null or any other code leaves reasonRes null.
    val reasonRes = when (errorCode) {
        "10003",
        "40008" -> R.string.project_error_video_content_violation
        else -> null
    }

    // A reason's text is inserted into the failed-with-reason string, so errorCode 40008 gives
    // that string with the content-violation text. Without a reason, the plain generation-failed
    // string is returned.
    return reasonRes?.let { stringResource(R.string.general_generation_failed_with_reason, stringResource(it)) }
        ?: stringResource(R.string.general_generation_failed)
}

/**
 * Returns the item's text under the current lookup key, loading it during composition the first
 * time.
 */
@Composable
fun resolveText(item: NamedSetItem): String {
    val cache = readLocal(LocalCoverCache)
    // Default text provider; the text itself is loaded synchronously below.
    val fallback = remember<() -> String> { { "" } }
    // The loader is remembered per item and cache, so it captures the pair current when it was
    // created.
    val load = remember<suspend (LookupKey) -> String>(item, cache) { { key -> fetchFromCache(item, cache, key) } }
    // The key comes from ResourceSelector's local environment, and a new key makes the state below
    // load again.
    val key = ResourceSelector.localEnvironment.current.rememberLookupKey()
    // Blocks until the text is loaded and keeps it until the item or key changes.
    val state = remember(item, key) { mutableStateOf(runBlocking(EmptyCoroutineContext) { load(key) }) }
    // The cache is not a key of the state, and the state keeps the loader captured at creation. A
    // change of cache alone therefore returns the previously loaded text.
    return state.value
}

/**
 * Works like resolveText, but the loaded template has its numbered placeholders replaced by the
 * string forms of args.
 */
@Composable
fun formatText(item: NamedSetItem, args: Array<Any>): String {
    val cache = readLocal(LocalCoverCache)
    // This list is rebuilt on every recomposition. remember compares keys with equals, so a list
    // with the same strings does not trigger a reload.
    val formatArgs = ArrayList(args.map { it.toString() })
    // Default text provider; the text itself is loaded synchronously below.
    val fallback = remember<() -> String> { { "" } }
    // The loader is remembered per item, argument list and cache, and captures all three for
    // replaceWithValues.
    val load = remember<suspend (LookupKey) -> String>(item, formatArgs, cache) {
        { key -> replaceWithValues(item, formatArgs, cache, key) }
    }
    val key = ResourceSelector.localEnvironment.current.rememberLookupKey()
    // Blocks until the text is loaded and keeps it until the item, arguments or key change.
    val state = remember(item, formatArgs, key) { mutableStateOf(runBlocking(EmptyCoroutineContext) { load(key) }) }
    // As in resolveText, the cache is not a state key, so changing only the cache reuses the old
    // text.
    return state.value
}
