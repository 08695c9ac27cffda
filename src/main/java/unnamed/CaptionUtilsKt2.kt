/*
 * Defines composable lambda singletons and a dialog composable, plus conversion helpers. The
 * helpers turn a request source into an editor state, an HTTP response into a network response
 * with lowercased headers, and an aligner value into an aligner language.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import java.util.Locale

/**
 * These are top-level vals, so each instance is created once when the file's class loads and is
 * then reused.
 */
private val lambda866784315 = ComposableLambda2(
    866784315,
    ComposeSlotLambda2(6),
    false
)

private val lambda1714259275 = ComposableLambda2(
    1714259275,
    ComposeSlotLambda2(7),
    false
)

private val lambdaMinus1836397928 = ComposableLambda2(
    -1836397928,
    ComposeContentLambda(7),
    false
)

private val lambdaMinus1406416085 = ComposableLambda2(
    -1406416085,
    ComposeSlotLambda2(8),
    false
)

val lambda566090785 = ComposableLambda2(
    566090785,
    ComposeSlotLambda2(9),
    false
)

val lambdaMinus1624772335 = ComposableLambda2(
    -1624772335,
    ComposeSlotLambda2(10),
    false
)

val lambda939725476 = ComposableLambda2(
    939725476,
    ComposeContentLambda(8),
    false
)

val lambdaMinus1341284559 = ComposableLambda2(
    -1341284559,
    ComposeSlotLambda2(11),
    false
)

@Composable
fun DialogContent(fragmentHost: androidx.fragment.app.u, function: () -> Unit) {
    // Keyed on Unit, so the effect starts once when the dialog enters composition.
    LaunchedEffect(Unit, SuspendDispatchLambda(2, null, 21))
    val context = LocalContext.current
    // Dismissing the dialog calls the same function that is handed to its content.
    Dialog(
        onDismissRequest = function,
        content = ComposeBlock2(function, context, fragmentHost, 21)
    )
}

suspend fun buildRequest(source: RequestSource): EditorState2 {
    val state = EditorState2()
    UrlUtils.copyFrom(state.history, source.url)
    val method = source.method
    // Known method names map to the shared constants, and any other string, such as "PROPFIND",
    // becomes a new RequestMethod.
    state.mode = when (method) {
        RequestMethod.GET.name -> RequestMethod.GET
        RequestMethod.POST.name -> RequestMethod.POST
        RequestMethod.PUT.name -> RequestMethod.PUT
        RequestMethod.PATCH.name -> RequestMethod.PATCH
        RequestMethod.DELETE.name -> RequestMethod.DELETE
        RequestMethod.HEAD.name -> RequestMethod.HEAD
        RequestMethod.OPTIONS.name -> RequestMethod.OPTIONS
        else -> RequestMethod(method)
    }
    // Every value of every source header is appended under its key in pendingActions.
    for ((key, values) in source.headers.valuesMap) {
        val mutable = state.pendingActions
        mutable.appendAll(key, values as Iterable<String?>)
    }
    return state
}

suspend fun buildResult(response: HttpResponseBase): NetworkResponse {
    val statusCode = response.timings.code
    val requestTime = response.requestBody.epochMillis
    val responseTime = response.responseBody.epochMillis
    val headerMap = LinkedHashMap<String, MutableList<String>>()
    for ((key, value) in response.headers.entries()) {
        // Keys are lowercased with Locale.ROOT, so names that differ only in case collapse, and
        // the later entry overwrites the earlier one.
        headerMap[key.lowercase(Locale.ROOT)] = value.toMutableList()
    }
    val headers = ResponseHeaders(headerMap.toMap())
    val body = BodyReader.read(response)
    val bodyWrapper = ResponseBodyWrapper(body)
    return NetworkResponse(statusCode, requestTime, responseTime, headers, bodyWrapper, response)
}

/**
 * ENGLISH maps to ENGLISH_PROJECT, while the other two map by name.
 */
fun toProjectLanguage(y: Aligner): AlignerLanguage = when (y) {
    Aligner.MANDARIN -> AlignerLanguage.MANDARIN
    Aligner.CANTONESE -> AlignerLanguage.CANTONESE
    Aligner.ENGLISH -> AlignerLanguage.ENGLISH_PROJECT
}
