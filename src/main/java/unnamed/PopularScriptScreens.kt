/*
 * Two Compose screens read the hot-script endpoints and share one private list. The library screen
 * loads the labels once, picks the first, and reloads the scripts whenever the chosen label
 * changes; the search screen fetches only when the keyboard's search action fires. All data sits
 * in remembered state, so it survives recomposition but is dropped when a screen leaves
 * composition, and a failed call shows an empty list rather than an error.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R

/**
 * The hot-script library: the labels of v1/hot_scripts_labels as tabs, the first one chosen, and the
 * scripts under the chosen label. Picking a script calls [onScriptClick] with its id.
 */
@Composable
fun PopularScriptListScreen(onScriptClick: (String) -> Unit) {
    // remember keeps one service for the screen's lifetime instead of building a new repository on
    // every recomposition.
    val service = remember { NetworkRepository().service }
    var labels by remember { mutableStateOf(emptyList<String>()) }
    var label by remember { mutableStateOf<String?>(null) }
    var scripts by remember { mutableStateOf(emptyList<PopularScript2>()) }
    // Keyed on Unit, so the labels load once when the screen enters composition; a failure leaves
    // the tabs empty and label null.
    LaunchedEffect(Unit) {
        val result = service.getHotScriptLabels()
        if (result is ApiResult.Success) {
            labels = result.value
            // Choosing the first label changes the key of the effect below, which then loads that
            // label's scripts; an empty label list leaves label null.
            label = result.value.firstOrNull()
        }
    }
    // Runs once at start with label null and again for each newly chosen tab; a new key cancels a
    // request still in flight, so an older response cannot overwrite a newer one.
    LaunchedEffect(label) {
        val result = service.getHotScripts(label, null, null, null, null)
        scripts = if (result is ApiResult.Success) result.value.items.filterNotNull() else emptyList()
    }
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Text(
            text = stringResource(R.string.popular_script_library),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
            items(labels) { item ->
                val selected = item == label
                Text(
                    text = item,
                    modifier = Modifier
                        .padding(4.dp)
                        .background(if (selected) MaterialTheme.colorScheme.primary else Color(0xFFF5F5F5), RoundedCornerShape(16.dp))
                        .clickable { label = item }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        PopularScriptList(scripts, Modifier.weight(1f), onScriptClick)
    }
}

/**
 * Searches the hot scripts by keyword; a script found opens its detail for [flowMode].
 */
@Composable
fun PopularScriptSearchScreen(modifier: Modifier, flowMode: FlowMode) {
    val context = LocalContext.current
    val service = remember { NetworkRepository().service }
    var keyword by remember { mutableStateOf("") }
    var query by remember { mutableStateOf<String?>(null) }
    var scripts by remember { mutableStateOf<List<PopularScript2>?>(null) }
    // Keyed on query, which starts as null, so nothing is fetched until the first search is
    // submitted.
    LaunchedEffect(query) {
        val text = query ?: return@LaunchedEffect
        scripts = null
        val result = service.getHotScripts(null, null, null, text, null)
        scripts = if (result is ApiResult.Success) result.value.items.filterNotNull() else emptyList()
    }
    Column(modifier = modifier.fillMaxSize().systemBarsPadding()) {
        // Typing changes only keyword; the search action copies the trimmed keyword into query and
        // ignores blank input, and submitting the same text again leaves query equal, so no new
        // request runs.
        TextField(
            value = keyword,
            onValueChange = { keyword = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(R.string.search_keywords_placeholder)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { if (keyword.isNotBlank()) query = keyword.trim() }),
        )
        // Copied into a local because a delegated state property cannot be smart-cast to non-null
        // in the branches below.
        val found = scripts
        when {
            query == null -> {}
            // The effect sets scripts to null before each request, so null means loading; an empty
            // list means the request found nothing or failed.
            found == null -> Text(stringResource(R.string.search_loading), modifier = Modifier.padding(16.dp))
            found.isEmpty() -> Text(stringResource(R.string.search_result_empty), modifier = Modifier.padding(16.dp))
            else -> PopularScriptList(found, Modifier.weight(1f)) { scriptId ->
                val script = found.first { it.scriptId == scriptId }
                // The id comes from an item of found, so first always finds a match; with
                // duplicate ids it takes the earliest one, whose label is passed on.
                ScriptDataHelper.startPopularScriptDetailDefault(context, scriptId, flowMode, script.label, 8)
            }
        }
    }
}

/**
 * Shared by both screens: each script gets one clickable row with its title and an excerpt, and a
 * click passes back only the script id.
 */
@Composable
private fun PopularScriptList(scripts: List<PopularScript2>, modifier: Modifier, onScriptClick: (String) -> Unit) {
    LazyColumn(modifier = modifier) {
        // Keying rows by scriptId keeps their state across reloads, but LazyColumn throws on two
        // items with the same key, so ids within one list must be distinct.
        items(scripts, key = { it.scriptId }) { script ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onScriptClick(script.scriptId) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(text = script.title, style = MaterialTheme.typography.titleMedium)
                // Falls back to the full text when there is no summary; when both are null, only
                // the title shows.
                val summary = script.summary ?: script.text
                if (summary != null) {
                    Text(
                        text = summary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
