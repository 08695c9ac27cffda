/*
 * Compose screens for a search feature and the caption formatter they share. The screens are a
 * back-only app bar, a nested NavHost starting at "/search", a suggestion panel tied to the view
 * model's history, a horizontal result row, and a sort header with its option list.
 * DisplayBottomSheet hosts the result body under a modal sheet and reruns the search on every
 * resume; its remembered sort, sheet, selection and loading states are handed to both the body and
 * the sheet content, so either side can change them. buildAnnotatedText resolves typefaces through
 * findTypeface and can trim words to a length limit. It then flattens caption blocks into styled
 * segments with a language-specific separator, merges neighbours that share a style and attaches a
 * transform.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.fragment.app.u
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.webview.response.ShareToWxType
import kotlinx.coroutines.launch

/**
 * Transparent, flat top bar with only a back arrow; a tap forwards to the nearest
 * OnBackPressedDispatcher so registered back callbacks run as for a system back, and with no
 * dispatcher owner in composition the tap does nothing.
 */
@Composable
fun BackHandledScreen(modifier: Modifier = Modifier) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
}

@Composable
fun SearchEntry(modifier: Modifier, searchViewModel: SearchViewModel = viewModel()) {
    // The NavController is created here and is separate from any outer navigation, so destinations
    // of searchNavGraph navigate only inside this host.
    val innerNavController = rememberNavController()
    NavHost(
        navController = innerNavController,
        startDestination = "/search",
        modifier = modifier,
    ) {
        // The one view model obtained for this entry is passed to every destination in the graph,
        // so all search screens share its state.
        searchNavGraph(searchViewModel, innerNavController)
    }
}

/**
 * Stacks a share chip above a delete chip and passes the callbacks straight through; the menu does
 * not hide itself, so the caller must close whatever sheet shows it.
 */
@Composable
fun ShareDeleteMenu(
    onShare: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth().padding(top = 24.dp)
    ) {
        TagChip(
            text = stringResource(R.string.share_script),
            icon = { Icon(Icons.Default.Share, contentDescription = null) },
            onClick = onShare,
        )
        TagChip(
            text = stringResource(R.string.general_delete),
            icon = { Icon(Icons.Default.Delete, contentDescription = null) },
            onClick = onDelete,
        )
    }
}

@Composable
fun SearchResultList(
    modifier: Modifier,
    list: List<HitItem>,
    onClick: (HitItem) -> Unit,
    onLongClick: (HitItem) -> Unit,
    onAction: (HitItem) -> Unit,
) {
    // No item key is given, so items are identified by position and a reordered list recomposes
    // entries by index.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        items(list) { item ->
            SearchResultItem(item, onClick, onLongClick, onAction)
        }
    }
}

@Composable
fun SearchSuggestions(
    modifier: Modifier,
    viewModel: SearchViewModel,
    onSelect: (String) -> Unit,
) {
    val history by viewModel.history.collectAsState()
    // Keyed on Unit, history loads once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadHistory()
    }
    // The keyword is saved to history before onSelect runs, so it is stored even if the caller
    // navigates away at once.
    val select: suspend (String) -> Unit = { keyword ->
        viewModel.saveHistory(keyword)
        onSelect(keyword)
    }
    val clear: () -> Unit = { viewModel.clearHistory() }
    SearchHistoryPanel(modifier.fillMaxSize(), history, select, clear)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DisplayBottomSheet(
    modifier: Modifier,
    viewModel: SearchViewModel,
    featureUsageViewModel: FeatureUsageViewModel = viewModel(),
    query: String,
) {
    val context = LocalContext.current
    // The hosting context must be an AppCompatActivity; the cast throws otherwise.
    val activity = context as AppCompatActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The empty initial value lets the first frame render before the search flow emits.
    val results = viewModel.searchResults.collectAsState(initial = emptyList())

    // Plain remember keeps these states across recomposition only; a configuration change resets
    // the sort to Relativity and closes any selection.
    val sortOrder = remember { mutableStateOf(SortOrder.Relativity) }
    val isSortSheet = remember { mutableStateOf(false) }
    val selectedHit = remember { mutableStateOf<HitItem?>(null) }
    val isLoading = remember { mutableStateOf(false) }

    // Only RESULT_OK results are copied onto the hosting activity's own result, so whoever started
    // this activity receives them; other result codes are dropped.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            activity.setResult(result.resultCode, result.data)
        }
    }

    // Adding an observer to an already resumed lifecycle replays ON_RESUME, so the search runs on
    // entry and again after every return, for example from an activity the launcher started, each
    // time reading the current sortOrder value.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                coroutineScope.launch { viewModel.search(query, sortOrder.value) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops searches from being launched after the screen
        // leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            SearchResultSheetContent(
                viewModel, query, coroutineScope, sheetState, context, activity,
                isSortSheet, sortOrder, selectedHit, isLoading,
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        SearchResultBody(
            modifier, coroutineScope, sheetState, activity, viewModel, featureUsageViewModel,
            launcher, context, sortOrder, results, isSortSheet, isLoading, selectedHit,
        )
    }

    // Drawn after the sheet layout, the overlay sits above both the body and an open sheet while
    // isLoading is true.
    if (isLoading.value) {
        LoadingOverlay()
    }
}

/**
 * Builds the dialog title by putting the platform name into the format string, using the default
 * locale. Nothing is opened here; the action built from the context, content and type is handed to
 * the dialog helper with the title and fragment manager.
 */
fun showWechatShareDialog(
    context: Context,
    fragmentManager: u,
    type: ShareToWxType,
    content: String
) {
    val onOpenWeChat = LambdaAction(context, content, type)
    val titleFormat = context.getString(R.string.dialog_title_open_external_app)
    val title = String.format(
        titleFormat,
        context.getString(R.string.general_live_platform_wechat)
    )
    DialogHelper.showOpenExternalAppDialog(
        title,
        fragmentManager,
        ModeSwitchAction(onOpenWeChat)
    )
}

/**
 * The getter builds a new Pair on every read instead of storing one.
 */
val defaultResult: Pair<Boolean, String>
    get() {
        return Pair(true, "")
    }

/**
 * The sort label on the left is the only clickable part; the spacer pushes the count to the right
 * edge. A negative count hides the count text, so -1 shows nothing and 0 shows a zero count.
 */
@Composable
fun BuildResultHeader(
    modifier: Modifier,
    order: SortOrder,
    count: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(R.drawable.ic_sort_16dp), contentDescription = null)
            val orderText = stringResource(order.labelRes)
            Text(
                text = orderText,
                color = AppColors.secondaryText,
                style = MaterialTheme.typography.caption,
            )
        }
        Spacer(Modifier.weight(1f))
        if (count >= 0) {
            val countText = stringResource(R.string.search_result_count, count)
            Text(
                text = countText,
                color = AppColors.secondaryText,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

@Composable
fun SortOptionGroup(
    option: SortOrder,
    onOptionSelected: (SortOrder) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
        // One row per SortOrder constant in declaration order, with the row matching option marked
        // as selected.
        for (opt in SortOrder.values()) {
            val selected = option == opt
            SortOptionItem(Modifier, selected, opt, onOptionSelected)
        }
    }
}

@Composable
fun SortOptionItem(
    modifier: Modifier,
    selected: Boolean,
    option: SortOrder,
    onSelect: (SortOrder) -> Unit,
) {
    // The click is disabled on the selected row, so choosing the current order again never calls
    // onSelect; clickable is applied before padding, so the padded area is part of the touch
    // target.
    Row(
        modifier = modifier
            .clickable(enabled = !selected) { onSelect(option) }
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = stringResource(option.labelRes)
        Text(text = label, modifier = Modifier.weight(1f))
        if (selected) {
            Icon(
                painterResource(R.drawable.ic_check_mark),
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}

/**
 * Turns a caption track into a CaptionRenderer. Style numbers are scaled into render units, and
 * when trimToLimit is set words are cut to the length from limitedLength. The blocks become a flat
 * text plus segments, with highlights styled per word and blocks joined by newlines, and the
 * transform comes from transformFor on the track's subtitle.
 */
fun buildAnnotatedText(
    caption: CaptionTrack,
    defaultStyle: TextStyle2,
    highlightStyle: TextStyle2?,
    highlights: List<Highlight>,
    fonts: List<FontResponse>,
    transformFor: (String) -> Transform?,
    trimToLimit: Boolean,
): CaptionRenderer {
    val colors = defaultStyle.colors.map { parseColor(it) }
    // The stroke is built even when disabled and carries the enabled flag; widths are scaled by 3,
    // so a width of 2 becomes 6f.
    val stroke = defaultStyle.stroke?.let {
        StrokeStyle(
            it.enabled,
            parseColor(it.color),
            it.width * 3.0f,
            it.outerColor?.let { color -> parseColor(color) },
            it.outerWidth * 3.0f,
        )
    }
    // The box exists only when enabled. Its margins are only converted to Float, while border
    // width and radius are multiplied by 3 as integers first, so a radius of 4 becomes 12f.
    val box = defaultStyle.box?.takeIf { it.enabled }?.let {
        BoxStyle(
            parseColor(it.color),
            it.left * 1.0f,
            it.top * 1.0f,
            it.right * 1.0f,
            it.bottom * 1.0f,
            it.borderColor?.let { color -> parseColor(color) },
            (it.borderWidth * 3).toFloat(),
            (it.radius * 3).toFloat(),
        )
    }
    // A shadow exists only when enabled, with offsets doubled, so offsetX 5 becomes 10f.
    val shadow = defaultStyle.shadow?.takeIf { it.enabled }?.let {
        ShadowStyle(it.offsetX * 2.0f, it.offsetY * 2.0f, parseColor(it.color))
    }
    // The stored size is divided by 20, so 40 becomes 2.0f.
    val fontSize = defaultStyle.fontSize / 20.0f
    val defaultSpanStyle = CaptionDefaults.spanStyle

    val typeface = findTypeface(defaultStyle, fonts)
    // With no font of a matching name, or a load that gives null, the default font is used.
    val fontFamily = if (typeface != null) {
        FontFamily(typeface)
    } else {
        FontFamily(FontResponse.Default.loadTypeface())
    }
    // The highlight typeface is looked up only when a highlight style is given; otherwise the
    // highlight uses the default font.
    val highlightTypeface = if (highlightStyle != null) findTypeface(highlightStyle, fonts) else null
    val highlightFontFamily = if (highlightTypeface != null) {
        FontFamily(highlightTypeface)
    } else {
        FontFamily(FontResponse.Default.loadTypeface())
    }
    val highlightSpanStyle = if (highlightStyle != null) {
        val base = highlightStyle.toSpanStyle()
        // Synthetic italic is kept only when the style asks for it and a real typeface was found
        // that is not italic itself, so an italic face is not slanted again.
        base.copy(
            fontFamily = highlightFontFamily,
            syntheticItalic = base.syntheticItalic && highlightTypeface != null && !highlightTypeface.isItalic,
        )
    } else {
        // Without a highlight style, highlighted runs use the default span style with no synthetic
        // italic.
        defaultSpanStyle.copy(fontFamily = highlightFontFamily, syntheticItalic = false)
    }
    val textStyle = CaptionTextStyle(
        fontFamily,
        fontSize,
        colors,
        stroke,
        box,
        shadow,
        defaultStyle.isBold,
        defaultStyle.isItalic,
        defaultStyle.isUnderline,
        false,
        defaultStyle.alignment,
        highlightSpanStyle,
    )

    val blocks = caption.blocks
    var content = CaptionContent(blocks = blocks)
    if (trimToLimit) {
        // Record where every word starts in the joined text so words past the limit can be cut
        val positions = ArrayList<Triple<Int, Int, Int>>()
        // Blocks with no words add nothing and no newline; each word adds its text and then its
        // styleOverride with no gap. Blocks ["ab","c"] and ["de"] with empty overrides give
        // "abc\nde" with word offsets 0, 2 and 4.
        val joined = StringBuilder()
        var hasLine = false
        blocks.forEachIndexed { blockIndex, block ->
            val words = block.lines.withIndex().toList()
            if (words.isNotEmpty()) {
                if (hasLine) {
                    joined.append('\n')
                }
                for ((wordIndex, word) in words) {
                    positions.add(Triple(blockIndex, wordIndex, joined.length))
                    joined.append(word.text)
                    joined.append(word.styleOverride)
                }
                hasLine = true
            }
        }
        val limit = limitedLength(joined.toString())
        // A limit equal to the joined length means nothing is cut.
        if (limit != joined.length) {
            val replacements = LinkedHashMap<Pair<Int, Int>, CaptionWord>()
            for ((blockIndex, wordIndex, offset) in positions) {
                val word = blocks[blockIndex].lines[wordIndex]
                val text = word.text
                val suffix = word.styleOverride
                // Text is cut first, and the suffix keeps characters only when the whole text
                // fits. With limit 3 on "abc\nde", "c" ends exactly at 3 and stays, while "de" at
                // offset 4 gets keep 0 and becomes empty.
                if (suffix.length + text.length + offset > limit) {
                    val keep = (limit - offset).coerceAtLeast(0)
                    val (newText, newSuffix) = if (keep <= text.length) {
                        text.substring(0, keep) to ""
                    } else {
                        text to suffix.substring(0, keep - text.length)
                    }
                    replacements[blockIndex to wordIndex] = word.copy(text = newText, styleOverride = newSuffix)
                }
            }
            // Only blocks holding a replaced word are copied; others are reused as they are.
            val newBlocks = blocks.mapIndexed { blockIndex, block ->
                if (replacements.keys.any { it.first == blockIndex }) {
                    block.copy(lines = block.lines.mapIndexed { wordIndex, word ->
                        replacements[blockIndex to wordIndex] ?: word
                    })
                } else {
                    block
                }
            }
            content = content.copy(blocks = newBlocks)
        }
        // Drop trailing blocks whose words are all empty, keeping at least one block
        val currentBlocks = content.blocks
        var size = currentBlocks.size
        // A block with no lines also passes the all-empty test, so trailing wordless blocks are
        // dropped as well.
        while (size > 1 && currentBlocks[size - 1].lines.all { it.text.isEmpty() && it.styleOverride.isEmpty() }) {
            size--
        }
        if (size != currentBlocks.size) {
            content = content.copy(blocks = currentBlocks.take(size))
        }
    }

    val captionLines = content.blocks
    // The when covers both ProjectLanguage values: English words are joined by a space and Chinese
    // words by nothing.
    val separator = when (caption.language) {
        ProjectLanguage.English -> " "
        ProjectLanguage.Chinese -> ""
    }

    // Segments and builder grow together, so the builder text always equals the segment texts
    // joined in order.
    var segments = ArrayList<CaptionSegment>()
    val builder = StringBuilder()
    // wordIndex counts across all blocks and also counts empty words, so a highlight's wordIndex
    // refers to the word's position in the untrimmed order.
    var wordIndex = 0
    captionLines.forEachIndexed { blockIndex, cl ->
        var hasWord = false
        for (l in cl.lines) {
            val text = l.text
            val suffix = l.styleOverride
            if (text.isEmpty() && suffix.isEmpty()) {
                wordIndex++
            } else {
                // The separator goes before each non-empty word except the first in its block, so
                // a block never starts with a space.
                if (hasWord && separator.isNotEmpty()) {
                    segments.add(CaptionSegment(separator, null))
                    builder.append(separator)
                }
                // Each highlight marks the range start to end inside the word text only; the
                // suffix is never highlighted. "hello" with a highlight from 1 to 3 gives plain
                // "h", marked "el" and plain "lo".
                val wordHighlights = highlights.filter { it.wordIndex == wordIndex }.sortedBy { it.start }
                if (wordHighlights.isEmpty()) {
                    segments.add(CaptionSegment(text, null))
                    builder.append(text)
                } else {
                    var cursor = 0
                    for (highlight in wordHighlights) {
                        val start = highlight.start
                        if (start > cursor) {
                            val plain = text.substring(cursor, start.coerceAtMost(text.length))
                            segments.add(CaptionSegment(plain, null))
                            builder.append(plain)
                        }
                        // Both ends are clamped to the text, and an empty marked range adds no
                        // segment.
                        val from = highlight.start.coerceIn(0, text.length)
                        cursor = highlight.end.coerceIn(from, text.length)
                        val marked = text.substring(from, cursor)
                        if (marked.isNotEmpty()) {
                            segments.add(CaptionSegment(marked, textStyle.highlightSpanStyle))
                            builder.append(marked)
                        }
                    }
                    if (cursor < text.length) {
                        val rest = text.substring(cursor)
                        segments.add(CaptionSegment(rest, null))
                        builder.append(rest)
                    }
                }
                // The suffix follows the text as its own unstyled segment.
                if (suffix.isNotEmpty()) {
                    segments.add(CaptionSegment(suffix, null))
                    builder.append(suffix)
                }
                wordIndex++
                hasWord = true
            }
        }
        // Blocks are separated by "\n" but none follows the last block. If the previous segment
        // has a style with a non-zero decoration, the newline gets a default span with that font
        // size and decoration; otherwise it is unstyled.
        if (blockIndex < captionLines.size - 1) {
            val lastStyle = segments.lastOrNull()?.style
            val newlineStyle = if (lastStyle != null && lastStyle.decoration != 0) {
                CaptionDefaults.spanStyle.copy(fontSize = lastStyle.fontSize, decoration = lastStyle.decoration)
            } else {
                null
            }
            segments.add(CaptionSegment("\n", newlineStyle))
            builder.append("\n")
        }
    }

    // The text is taken before merging, which joins segment texts without changing the overall
    // string.
    val formatted = builder.toString()
    // Merge neighbouring segments that share the same style
    if (segments.size >= 2) {
        val merged = ArrayList<CaptionSegment>()
        // Only equal non-null styles merge and unstyled segments stay separate, so neighbouring
        // marked runs "el" and "lo" with one style become "ello".
        for (segment in segments) {
            val last = merged.lastOrNull()
            if (last != null) {
                val style = last.style
                if (style != null && style == segment.style) {
                    merged[merged.lastIndex] = CaptionSegment(last.text + segment.text, style)
                    continue
                }
            }
            merged.add(segment)
        }
        segments = merged
    }

    val subtitle = caption.subtitle
    // Without a subtitle, or with no transform for it, the default CaptionTransform is used.
    val transform = if (subtitle != null) transformFor(subtitle) else null
    val layout = if (transform != null) {
        val position = transform.position
        CaptionTransform(
            Position(position.x.toFloat(), position.y.toFloat()),
            transform.scale.value.toFloat(),
            transform.rotation.value.toFloat(),
        )
    } else {
        CaptionTransform()
    }
    return CaptionRenderer(
        caption = CaptionSpan(
            text = formatted,
            segments = segments,
            style = textStyle
        ),
        style = layout,
    )
}

/**
 * Picks the first font whose name equals the style's fontName exactly; a URL ending in ".ttc"
 * loads sub-font 1 for bold and 0 otherwise, and no name match returns null, which
 * buildAnnotatedText replaces with the default font.
 */
fun findTypeface(
    s: TextStyle2,
    list: List<FontResponse>,
): Typeface? {
    val font = list
    val matchingFont = font.firstOrNull { p -> p.name == s.fontName }
    return if (matchingFont != null) {
        // Check if it's a TTC font
        if (matchingFont.url.endsWith(".ttc")) {
            // For TTC fonts, use the specific subfont index based on boldness
            if (s.isBold) {
                FontLoader.createTtcTypefaceIndex1(matchingFont)
            } else {
                FontLoader.createTtcTypefaceIndex0(matchingFont)
            }
        } else {
            // Regular font, use standard loading
            matchingFont.loadTypeface()
        }
    } else {
        null
    }
}
