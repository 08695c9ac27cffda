/*
 * Draws the template library screen. A horizontally scrolling segment row picks one of five
 * content panes by index, and two of those panes are built here. The AI cover pane fetches its
 * categories once. It then reloads templates whenever the selected category changes, keeping all
 * of its state in one remembered AiCoverUiState. loadAiCoverTemplates writes into that state and
 * uses requestedCategoryId to drop replies for categories that are no longer requested. The avatar
 * pane collects its tabs from a view model and keeps a chip row and a HorizontalPager in step: the
 * pager's current page sets the selected tab, and chip clicks only scroll the pager.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import kotlinx.coroutines.launch

/**
 * Shared by TabChip and AiAvatarTabChip as both the selected text colour and the selected outline
 * colour.
 */
val TabSelectedColor = Color(0xFF618AFD)
const val DefaultIndex = 0

/**
 * Square card with rounded corners: aspectRatio(1f) makes the height equal the full width, and
 * clip keeps both the image and the click area inside the 16dp corners.
 */
@Composable
fun AiAvatarCard(
    detail: AiAvatarListUseCase.AiAvatarDetail,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() },
    ) {
        // Declared first inside the Box so that it is drawn underneath the name bar declared after
        // it; Crop fills the square and cuts off whatever overflows.
        NetworkImage(
            url = detail.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Name bar on a dark gradient at the bottom of the image
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(35.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Kept to one line with an ellipsis, so a long name cannot grow past the 35dp bar.
            Text(
                text = detail.core.avatarName,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Category chip. Unlike AiAvatarTabChip it stays clickable when selected, so tapping the current
 * chip calls onClick again.
 */
@Composable
fun TabChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    val textColor = if (selected) TabSelectedColor else AppColors.TextSecondary
    val bgColor = if (selected) Color.White else AppColors.ChipBackground

    // Background and border come before padding in the chain, so both cover the padded area, and
    // the click target includes the padding too.
    Text(
        text = text,
        modifier = Modifier
            .background(
                color = bgColor,
                shape = shape,
            )
            .then(if (selected) Modifier.border(1.dp, TabSelectedColor, shape) else Modifier)
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        color = textColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * The bottom padding is applied outside the scroll and the horizontal padding inside it. The first
 * and last chips are therefore inset by 16dp, but the scrolled content still reaches the row's
 * edges.
 */
@Composable
fun CategoryChipRow(
    categories: List<AiCoverCategory>,
    selectedCategoryId: String?,
    modifier: Modifier,
    onSelect: (AiCoverCategory) -> Unit,
) {
    Row(
        modifier = modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A chip is selected by id equality; when selectedCategoryId is null, no chip is
        // highlighted.
        categories.forEach { category ->
            TabChip(
                text = category.name,
                selected = category.id == selectedCategoryId,
                onClick = { onSelect(category) },
            )
        }
    }
}

/**
 * A plain Column, not a lazy list, so every template in the list is composed at once; vertical
 * scrolling comes from the enclosing grid.
 */
@Composable
fun AiCoverTemplateColumn(
    templates: List<AiCoverTemplate>,
    onItemClick: (AiCoverTemplate) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        templates.forEach { template ->
            AiCoverTemplateItem(template, onClick = { onItemClick(template) })
        }
    }
}

@Composable
fun AiCoverTemplateGrid(
    templates: List<AiCoverTemplate>,
    onItemClick: (AiCoverTemplate) -> Unit,
    modifier: Modifier,
) {
    // Even positions go to the left column, odd positions to the right one
    val (leftTemplates, rightTemplates) = remember(templates) {
        // For example, five templates at indices 0 to 4 give left = [0, 2, 4] and right = [1, 3].
        // The split is only recomputed when the templates key changes.
        templates.filterIndexed { index, _ -> index % 2 == 0 } to
            templates.filterIndexed { index, _ -> index % 2 == 1 }
    }

    // One scroll state for the whole Row, so both columns scroll together. The padding comes after
    // verticalScroll and so belongs to the scrolled content.
    Row(
        modifier = modifier
            .background(Color(0xFFEDEDED))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Equal weights split the width left after the 12dp gap evenly between the two columns.
        AiCoverTemplateColumn(leftTemplates, onItemClick, Modifier.weight(1f))
        AiCoverTemplateColumn(rightTemplates, onItemClick, Modifier.weight(1f))
    }
}

@Composable
fun AiCoverTemplateScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Created once and kept across recompositions. Because the first LaunchedEffect is keyed on
    // this instance, the category fetch runs once per time this screen enters composition.
    val repository = remember { AiCoverRepository(NetworkModule.apiService()) }
    // All screen data lives in one immutable AiCoverUiState. Every change replaces it with copy,
    // and each assignment triggers recomposition.
    val uiState = remember { mutableStateOf(AiCoverUiState()) }
    // Category of the most recently started template load. It is compared after each fetch returns
    // so that out-of-date results are dropped.
    val requestedCategoryId = remember { mutableStateOf<String?>(null) }

    // On success, the first category becomes the selection, which in turn starts the template
    // effect below. On failure the state is left unchanged, so the chip row stays hidden.
    LaunchedEffect(repository) {
        val result = repository.fetchCategories()
        if (result is RequestSuccess) {
            // The cast is unchecked, so a list holding other element types would only fail later,
            // when its elements are read.
            @Suppress("UNCHECKED_CAST")
            val categories = result.data as List<AiCoverCategory>
            uiState.value = uiState.value.copy(
                categories = categories,
                selectedCategoryId = categories.firstOrNull()?.id,
            )
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        if (uiState.value.categories.isNotEmpty()) {
            CategoryChipRow(
                categories = uiState.value.categories,
                selectedCategoryId = uiState.value.selectedCategoryId,
                modifier = Modifier.padding(top = 8.dp),
                onSelect = { category ->
                    uiState.value = uiState.value.copy(selectedCategoryId = category.id)
                },
            )
        }

        // When selectedCategoryId changes, the running effect is cancelled, including any fetch
        // still suspended in it, and a new one starts for the new id.
        LaunchedEffect(uiState.value.selectedCategoryId) {
            val categoryId = uiState.value.selectedCategoryId
            if (categoryId != null) {
                // A non-silent load clears the current items first, so the loading text below
                // appears on every category switch.
                loadAiCoverTemplates(repository, requestedCategoryId, uiState, categoryId, silent = false)
            }
        }

        // The loading text replaces the grid only while there are no items; a load that keeps its
        // items still shows the grid.
        if (uiState.value.isLoading && uiState.value.items.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color(0xFFEDEDED)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "加载中...",
                    color = AppColors.TextSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }
        } else if (uiState.value.items.isEmpty()) {
            // Reached after a failed load, after a successful load that returned no templates, or
            // before any load has put items into the state.
            EmptyContent(modifier = Modifier.weight(1f), backgroundColor = Color(0xFFEDEDED))
        } else {
            AiCoverTemplateGrid(
                templates = uiState.value.items,
                onItemClick = { template -> openAiCoverTemplate(context, template, uiState.value.items) },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
    }
}

/**
 * Records the request, optionally clears the list, fetches, and then applies the result only if no
 * later call has replaced requestedCategoryId. For example, if category A is requested and then B,
 * requestedCategoryId is B when A's reply arrives, so A's reply is ignored on both success and
 * failure.
 */
suspend fun loadAiCoverTemplates(
    repository: AiCoverRepository,
    requestedCategoryId: MutableState<String?>,
    uiState: MutableState<AiCoverUiState>,
    categoryId: String,
    silent: Boolean,
) {
    // This must be set before the suspending fetch, so that a call starting during the fetch can
    // overwrite it and mark this one as out of date.
    requestedCategoryId.value = categoryId
    if (!silent) {
        // A silent load skips this step and leaves the old items on screen until the new ones
        // arrive.
        uiState.value = uiState.value.copy(items = emptyList(), isLoading = true)
    }
    val result = repository.fetchTemplates(AiCoverListRequest(categoryId))
    // Results are only applied while their category is still the requested one
    if (result is RequestSuccess) {
        if (requestedCategoryId.value == categoryId) {
            @Suppress("UNCHECKED_CAST")
            val templates = result.data as List<AiCoverTemplate>
            // lastCategoryId is only updated here, on success; it is the fallback that a failed
            // silent load returns to.
            uiState.value = uiState.value.copy(
                selectedCategoryId = categoryId,
                lastCategoryId = categoryId,
                items = templates,
                isLoading = false,
            )
        }
    } else if (requestedCategoryId.value == categoryId && !silent) {
        // A failed visible load shows an empty list rather than stale items and keeps the failed
        // category selected.
        uiState.value = uiState.value.copy(
            selectedCategoryId = categoryId,
            items = emptyList(),
            isLoading = false,
        )
    } else if (requestedCategoryId.value == categoryId && silent) {
        // A failed silent load falls back to the last loaded category
        requestedCategoryId.value = uiState.value.lastCategoryId
        // Changing selectedCategoryId restarts any LaunchedEffect keyed on it, such as the one in
        // AiCoverTemplateScreen.
        uiState.value = uiState.value.copy(selectedCategoryId = uiState.value.lastCategoryId)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AiAvatarListScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val viewModel: AiAvatarListViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // Starts as an empty list, so the first frame always shows the placeholder until the flow
    // emits.
    val tabs by viewModel.useCase.tabListFlow.collectAsState(initial = emptyList())

    // With no tabs, a placeholder image is shown and a tap anywhere calls reload without a ripple.
    // The early return means the pager state below is first created only once tabs exist.
    if (tabs.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { viewModel.reload() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            Image(
                painter = painterResource(R.drawable.ai_avatar_empty_list1),
                contentDescription = null,
                modifier = Modifier.size(150.dp),
            )
        }
        return
    }

    // Remembered without a key, so it is computed from the first non-empty tabs: the first Normal
    // item, otherwise the first tab of any kind.
    val selectedTab = remember {
        mutableStateOf<AiAvatarListUseCase.TabListItem?>(
            tabs.firstOrNull { it is AiAvatarListUseCase.TabListItem.Normal } ?: tabs.firstOrNull(),
        )
    }
    // indexOf uses equality, and -1 falls back to page 0. For example, tabs [A, Normal B, C]
    // select B and start on page 1.
    val initialPage = tabs.indexOf(selectedTab.value).takeIf { it > -1 } ?: 0
    // The page count lambda reads tabs.size each time the pager asks, so the count follows the
    // current list.
    val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }

    // The pager drives the selection: each change of currentPage sets selectedTab, and getOrNull
    // gives null for a page beyond the list.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedTab.value = tabs.getOrNull(page)
        }
    }

    Column {
        val listState = rememberLazyListState()

        // Keep the selected tab visible in the tab row
        LaunchedEffect(selectedTab.value) {
            val index = tabs.indexOf(selectedTab.value)
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
        }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 4.dp),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A click only animates the pager. The selection and the chip highlight then follow
            // through the currentPage collector above.
            itemsIndexed(tabs) { index, tab ->
                AiAvatarTabChip(
                    text = tab.title,
                    selected = tab == selectedTab.value,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                )
            }
        }

        Spacer(modifier = Modifier.height(9.dp))

        // The weight gives the pager all the height left below the chip row, and pages are aligned
        // to its top.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalAlignment = Alignment.Top,
        ) { page ->
            AiAvatarTabPage(tab = tabs[page], viewModel = viewModel, context = context)
        }
    }
}

/**
 * Differs from TabChip in two ways: the unselected text uses AppTheme.colors.textSecondary, and
 * the selected chip ignores clicks.
 */
@Composable
fun AiAvatarTabChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val textColor = if (selected) TabSelectedColor else AppTheme.colors.textSecondary
    val bgColor = if (selected) Color.White else AppColors.ChipBackground

    Text(
        text = text,
        modifier = Modifier
            .background(color = bgColor, shape = RoundedCornerShape(8.dp))
            .then(
                // The selected chip is outlined and no longer clickable
                if (selected) {
                    Modifier.border(1.dp, TabSelectedColor, RoundedCornerShape(8.dp))
                } else {
                    Modifier.noRippleClickable { onClick() }
                },
            )
            .padding(horizontal = 12.dp, vertical = 2.dp),
        color = textColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun TemplatePlaceholderPage(index: Int) {
    // Only index 0 gets a label; any other index shows empty text.
    val text = if (index == 0) stringResource(R.string.template_library_segment_packaging) else ""

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = AppColors.TextSecondary,
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * Holds no selection state of its own: selectedIndex comes from the caller, and taps are reported
 * back through onTabSelected.
 */
@Composable
fun TemplateLibraryFragmentContent(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    onSubtitleTemplateSelected: (SubtitleTemplate) -> Unit,
) {
    // The header image covers the status bar plus the 48dp tab row; for example, a 24dp status bar
    // gives a 72dp header.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Image(
            painter = painterResource(R.drawable.template_library_bg_header),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(statusBarHeight + 48.dp),
            contentScale = ContentScale.FillBounds,
        )

        // statusBarsPadding places the tabs below the status bar, on top of the header image. The
        // bottom padding keeps the panes clear of the bottom bar and its inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(bottom = MainBottomBar.Height + MainBottomBar.insetHeight()),
        ) {
            SegmentTabRow(selectedIndex = selectedIndex, onSelect = onTabSelected)

            Box(modifier = Modifier.fillMaxSize().weight(1f)) {
                // The indices must match the title order in SegmentTabRow. Switching panes removes
                // the previous one from composition, so its remembered state is lost and, for
                // example, AiCoverTemplateScreen fetches again when it returns.
                when (selectedIndex) {
                    0 -> {
                        val context = LocalContext.current
                        PackagingTemplateList(
                            onTemplateClick = { template, position, source ->
                                openPackagingTemplate(context, template, position, source)
                            },
                        )
                    }
                    1 -> AiCoverTemplateScreen()
                    2 -> PopularScriptContent(
                        modifier = Modifier.fillMaxSize(),
                        backgroundColor = AppColors.ChipBackground,
                        listBackgroundColor = AppColors.ChipBackground,
                        pageName = "TemplateLibrary",
                        source = "TemplateLibrary",
                    )
                    3 -> AiAvatarListScreen()
                    4 -> DynamicSubtitleTemplateList(onTemplateSelected = onSubtitleTemplateSelected)
                    else -> TemplatePlaceholderPage(selectedIndex)
                }
            }
        }
    }
}

/**
 * Each tab's index is its position in the fixed list of five titles, which is the index passed to
 * onSelect and compared with selectedIndex.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SegmentTabRow(
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tabs = listOf(
        stringResource(R.string.template_library_segment_packaging),
        stringResource(R.string.template_library_segment_ai_cover),
        stringResource(R.string.popular_script),
        stringResource(R.string.general_digital_human),
        stringResource(R.string.dynamic_subtitle_title),
    )
    Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { index, title ->
                val selected = selectedIndex == index
                // One requester per tab, remembered at that tab's position in the loop; this stays
                // stable because the list never changes length.
                val bringIntoViewRequester = remember { BringIntoViewRequester() }

                // Scroll a newly selected tab into view
                LaunchedEffect(selected) {
                    if (selected) {
                        bringIntoViewRequester.bringIntoView()
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .noRippleClickable { onSelect(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    if (selected) {
                        // Drawn before the title inside the Box, so the indicator sits behind the
                        // text, pinned to the tab's top start at 14dp by 48dp.
                        Image(
                            painter = painterResource(R.drawable.template_library_tab_indicator),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .size(14.dp, 48.dp),
                        )
                    }
                    // The selected title uses the larger bodyLarge style, so the tab widths change
                    // as the selection moves.
                    val style = if (selected) {
                        AppTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
                    } else {
                        AppTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                    }
                    val color = if (selected) {
                        colorResource(R.color.text_primary)
                    } else {
                        colorResource(R.color.template_library_tab_unselected)
                    }
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = color,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = style,
                    )
                }
            }
        }
    }
}
