/*
 * Builds the Compose pickers for text templates and scripts. TemplateSearchPanel loads templates
 * for one text element and keeps the selected entry in step with the element's template. A tap
 * applies a template behind a progress dialog, and a failure shows a toast. TagSelectionRow and
 * SortOptionsRow draw tag, search and sort controls. ScriptListPanel wraps its list in a modal
 * bottom sheet whose sort choice feeds a shared sortKey state, and a change to that state reruns
 * the search.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.Job

// 以 0 结尾的版本号字节串
@JvmField
val VERSION_015 = byteArrayOf(48, 49, 53, 0)

@JvmField
val VERSION_010 = byteArrayOf(48, 49, 48, 0)

@JvmField
val VERSION_009 = byteArrayOf(48, 48, 57, 0)

@JvmField
val VERSION_005 = byteArrayOf(48, 48, 53, 0)

@JvmField
val VERSION_001 = byteArrayOf(48, 48, 49, 0)

@JvmField
val SECONDARY_VERSION_001 = byteArrayOf(48, 48, 49, 0)

@JvmField
val SECONDARY_VERSION_002 = byteArrayOf(48, 48, 50, 0)

@Composable
fun TemplateSearchPanel(
    modifier: Modifier,
    model: VideoPlayerViewModel,
    element: TextElement,
    panelType: TemplatePanelType,
    config: TemplatePanelConfig,
    onSelect: (String?) -> Unit,
) {
    // The repository is remembered without keys, so one instance lives for as long as this panel
    // stays in composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { TemplateRepository() }
    // Ordinal 0 maps to TITLE and ordinal 1 maps to KEYWORD. Any other ordinal throws, so a new
    // TemplatePanelType entry needs a branch here.
    val searchType = when (panelType.ordinal) {
        0 -> TemplateSearchType.TITLE
        1 -> TemplateSearchType.KEYWORD
        else -> throw NoWhenBranchMatchedException()
    }
    // The list state is keyed on panelType and element.id, so switching either one starts again
    // from an empty list.
    val listState = remember(panelType, element.id) { TemplateListState(emptyList()) }
    // This lookup runs on every recomposition. It yields null when the element has no templateId.
    val template = element.templateId?.let { model.getTextTemplate(it) }
    // The states below are keyed on element.id, so a different element resets the progress flag,
    // the progress value and the failure message.
    val showProgress = remember(element.id) { mutableStateOf(false) }
    val progress = remember(element.id) { mutableStateOf<ApplyProgress>(ApplyProgressIdle) }
    // loadJob is also keyed on searchType, so a new search type drops the handle to any earlier
    // load-more job.
    val loadJob = remember(element.id, searchType) { mutableStateOf<Job?>(null) }
    val failureMessage = remember(element.id) { mutableStateOf<String?>(null) }
    // This clears any pending failure message when the panel leaves composition.
    DisposableEffect(Unit) {
        onDispose { failureMessage.value = null }
    }
    // The repository never changes here, so in practice this reload reruns when searchType or
    // element.id changes.
    LaunchedEffect(repository, searchType, element.id) {
        loadTemplates(repository, searchType, context, template, listState, config, failureMessage)
    }
    // This reruns after each load replaces listState.items, and whenever the resolved template
    // changes, so the highlighted entry follows both.
    LaunchedEffect(listState.items, template) {
        syncSelectedTemplate(listState, template, context)
    }
    val gridState = rememberTemplateGridState()
    // The third argument pages in more items through the shared loadJob. The fourth applies the
    // tapped template.
    TemplateGrid(
        listState,
        gridState,
        { loadMoreTemplates(it, listState, scope, loadJob, repository, searchType, context, config, failureMessage) },
        {
            applyTemplate(
                it, panelType, element, scope, showProgress, model, context, listState, searchType, onSelect,
                config, progress, failureMessage,
            )
        },
        Modifier,
    )
    // The dialog stays visible only while applyTemplate keeps showProgress set.
    if (showProgress.value) {
        ApplyProgressDialog(stringResource(config.titleRes), progress.value)
    }
    val message = failureMessage.value
    if (message != null) {
        // The toast tag comes from config.name, so a name "title" gives
        // "title_template_failure_toast". Dismissing the toast nulls the message and removes the
        // toast.
        FailureToast(message, config.name + "_template_failure_toast") { failureMessage.value = null }
    }
}

@Composable
fun TagSelectionRow(
    modifier: Modifier,
    tags: List<TagSelection>,
    selectedTag: TagSelection,
    extraTags: List<TagSelection>,
    highlightColor: Color,
    onSelectTag: (TagSelection) -> Unit,
    onScrolled: () -> Unit,
    onClear: () -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf makes the effect below restart only when the first visible index changes, not
    // on every pixel of scroll.
    val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    LaunchedEffect(firstVisibleIndex.value) {
        onFirstVisibleIndexChanged(selectedTag, listState, onScrolled, firstVisibleIndex)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        // The selected tag, the extra tags and the clear callback go to the item builder, which
        // decides how each chip is drawn.
        tagItems(tags, selectedTag, extraTags, highlightColor, onSelectTag, onClear)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScriptListPanel(
    modifier: Modifier,
    category: ScriptCategory? = ScriptCategory.Unknown,
    scripts: List<Any> = emptyList(),
    primaryColor: Color = Color.Unspecified,
    secondaryColor: Color = Color.Unspecified,
    screenName: String = "ScriptList",
    trackingTag: String = screenName,
    onSelectScript: ((String) -> Unit)? = null,
    viewModel: ScriptListViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Both view-model flows are collected as state, so new emissions recompose ScriptListContent.
    val items = viewModel.items.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val localScripts = remember { mutableStateOf(emptyList<Any>()) }
    val query = remember { mutableStateOf("") }
    // The default key "created_at" is the one SortOptionsRow labels as newest.
    val sortKey = remember { mutableStateOf(SortKey("created_at")) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // The Unit key means the first load runs once per composition.
    LaunchedEffect(Unit) {
        loadScripts(viewModel, localScripts, query)
    }
    // A change to the query or the sort key cancels the running search coroutine and starts a new
    // one.
    LaunchedEffect(query.value, sortKey.value) {
        searchScripts(viewModel, query, sortKey)
    }
    // The sheet starts hidden. ScriptSortSheet writes to the same sortKey state, so a choice made
    // there reaches the search effect above.
    ModalBottomSheetLayout(
        sheetContent = { ScriptSortSheet(scope, sheetState, sortKey) },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        ScriptListContent(
            scope, sheetState, secondaryColor, context, category, screenName, onSelectScript, trackingTag, scripts,
            primaryColor, viewModel, query, localScripts, sortKey, items, uiState,
        )
    }
}

@Composable
fun SortOptionsRow(
    modifier: Modifier,
    selectedTag: String,
    tags: List<Any>,
    sortKey: SortKey?,
    onSortClick: () -> Unit,
    highlightColor: Color,
    onSearchClick: () -> Unit,
    onSelectTag: (Any) -> Unit,
) {
    Column(modifier) {
        Box(Modifier) {
            val interactionSource = remember { MutableInteractionSource() }
            // The clickable modifier, which has no ripple, and onClick both call onSearchClick.
            SearchEntry(
                modifier = Modifier.fillMaxWidth(1f).padding(end = 16.dp)
                    .clickable(interactionSource = interactionSource, indication = null) { onSearchClick() },
                enabled = true,
                onClick = { onSearchClick() },
                content = { SearchHint() },
            )
        }
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // "created_at" shows sort_newest and "hotness" shows heat. Any other value, including
            // a null sortKey, falls back to relativity.
            SortButton(
                stringResource(
                    when (sortKey?.value) {
                        "created_at" -> R.string.sort_newest
                        "hotness" -> R.string.heat
                        else -> R.string.relativity
                    }
                ),
                onSortClick,
            )
            // The tag filter sits to the right of the sort button with 4dp of leading padding.
            TagFilterRow(Modifier.padding(start = 4.dp), selectedTag, tags, highlightColor, onSelectTag)
        }
    }
}
