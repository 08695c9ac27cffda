/*
 * Builds the Compose UI for choosing an avatar background: a fixed-height panel with media tabs,
 * an orientation switch, category chips and a grid of thumbnails. showPanel reads one
 * AiAvatarBackgroundPickerUiState, derives the visible categories and items from it, and passes
 * them to either the image/video grid or the custom grid. Selection, tab, orientation and import
 * actions go out through callbacks, so the panel keeps no selection state of its own. Every grid
 * cell is built on backgroundItemContent, which sets aspect ratio, rounded border and selection
 * highlight. The only local state is the id waiting for delete confirmation in the custom section.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation

/**
 * Clips the whole panel in showPanel.
 */
val paddingLarge = RoundedCornerShape(16.dp)

val paddingMedium = RoundedCornerShape(8.dp)

/**
 * Used by backgroundItemContent for both clip and border, so the fill and the outline share one
 * 8dp outline.
 */
val paddingSmall = RoundedCornerShape(8.dp)

val transparentColor = Color(0x0F000000)

/**
 * 背景选择面板：顶部 Tab、分类筛选与素材网格。
 */
@Composable
fun showPanel(
    state: AiAvatarBackgroundPickerUiState,
    onTabSelect: (BackgroundMediaType) -> Unit,
    onOrientationChange: (AiAvatarBackgroundOrientation) -> Unit,
    onCategorySelect: (String) -> Unit,
    onSelectNone: () -> Unit,
    onSelect: (AvatarBgConfig) -> Unit,
    onPreview: (AvatarBgConfig) -> Unit,
    onImportCustom: () -> Unit,
    onDeleteCustom: (String) -> Unit,
    modifier: Modifier
) {
    // Label of the pinned category that lists items flagged isRecent; it is compared by value
    // against the selected category below.
    val recentCategory = state.recentCategory
    val context = LocalContext.current
    // One loader per Context, shared by every thumbnail in both grids, so cells do not each build
    // their own.
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }

    // Height is fixed at 309dp; the grids below are ColumnScope extensions using weight(1f), so
    // they fill whatever remains after the tab row and chips.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(309.dp)
            .clip(paddingLarge)
            .background(ColorTokens.Background)
    ) {
        val selectedTab = state.selectedTab
        val items = state.items
        val orientation = state.selectedOrientation
        showPanelTabs(selectedTab, orientation, onTabSelect, onOrientationChange)

        // The Custom tab swaps the category chips and filtered grid for the custom section.
        if (selectedTab != BackgroundMediaType.Custom) {
            // The null arm exists only to keep the when exhaustive; inside this branch selectedTab
            // is never Custom.
            val mediaType = when (selectedTab) {
                BackgroundMediaType.Image -> AiAvatarBackgroundMediaType.Image
                BackgroundMediaType.Video -> AiAvatarBackgroundMediaType.Video
                BackgroundMediaType.Custom -> null
            }
            // 分类列表：首项固定为最近分类，其余取当前类型与方向素材的分类（空分类归为“全部”）
            val categories = remember(state) {
                if (mediaType == null) {
                    emptyList()
                } else {
                    // Example: Image/Portrait items with categories "", "Nature", "Nature", "City"
                    // give [recentCategory, "全部", "Nature", "City"]; a blank category becomes "全部"
                    // and distinct removes repeats after that mapping.
                    listOf(recentCategory) + items
                        .filter { it.type == mediaType && it.orientation == orientation }
                        .map { it.category.ifBlank { "全部" } }
                        .distinct()
                }
            }
            // Falls back in order: the stored category if it is still listed, else the first
            // non-recent category, else recentCategory itself. Example: stored "Sea" with list
            // [recent, "全部", "City"] selects "全部"; with no matching items the list is [recent] and
            // recent is chosen.
            val selectedCategory = state.selectedCategory?.takeIf { it in categories }
                ?: categories.firstOrNull { it != recentCategory }
                ?: categories.firstOrNull()
            filterChips(categories, selectedCategory, onCategorySelect)

            // Portrait packs 5 narrower cells per row, landscape 4 wider ones.
            val columns = when (orientation) {
                AiAvatarBackgroundOrientation.Portrait -> 5
                AiAvatarBackgroundOrientation.Landscape -> 4
            }
            // Width divided by height: portrait cells are about 3:4, so a 60dp-wide cell is about
            // 80dp tall; landscape cells are about 4:3.
            val cellAspectRatio = when (orientation) {
                AiAvatarBackgroundOrientation.Portrait -> 0.74999994f
                AiAvatarBackgroundOrientation.Landscape -> 1.3333334f
            }
            val categoryItems = if (mediaType == null) {
                emptyList()
            } else {
                // Same type and orientation filter as the category list, so every visible item
                // belongs to a listed chip.
                val typeItems = items.filter { it.type == mediaType && it.orientation == orientation }
                when (selectedCategory) {
                    null -> typeItems
                    // The recent chip filters by the isRecent flag, not by category text, so a
                    // recent item also appears under its own category.
                    recentCategory -> typeItems.filter { it.isRecent }
                    else -> typeItems.filter { it.category.ifBlank { "全部" } == selectedCategory }
                }
            }
            // The recent category also gets a leading "no background" cell inside this grid.
            settingsDropdown(
                columns = columns,
                cellAspectRatio = cellAspectRatio,
                imageList = categoryItems,
                selectedId = state.selectedId,
                isNoneSelected = state.isNoneSelected,
                recentCategory = recentCategory,
                selectedCategory = selectedCategory,
                imageLoader = imageLoader,
                onSelectNone = onSelectNone,
                onSelect = onSelect,
                onPreview = onPreview
            )
        } else {
            // Custom items are not filtered by type, orientation or category here;
            // state.customItems is shown as given.
            customBackgroundSection(
                imageList = state.customItems,
                selectedId = state.selectedId,
                isNoneSelected = state.isNoneSelected,
                imageLoader = imageLoader,
                onSelectNone = onSelectNone,
                onSelect = onSelect,
                onPreview = onPreview,
                onImportCustom = onImportCustom,
                onDeleteCustom = onDeleteCustom
            )
        }
    }
}

/**
 * 分类选择器区域
 *
 * @param categories  分类列表，由调用方决定顺序
 * @param selectedCategory 当前选中分类
 * @param onSelector  分类选中回调
 */
@Composable
fun filterChips(
    categories: List<String>,
    selectedCategory: String?,
    onSelector: (String) -> Unit
) {
    // Horizontal, scrollable chip strip; its order is exactly the order of categories.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding, so the 1dp divider is drawn at the bottom of
                // the padded area, below the chips.
                drawLine(
                    color = ColorPalette.Idle,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(horizontal = 12.dp)
    ) {
        // Chips are keyed by position only, so duplicate category strings render as separate chips
        // that share one selected state.
        items(categories) {
            val selected = it == selectedCategory
            // Selected chips get a 15% black fill and 85% text; others are transparent with 16%
            // text. Tapping the selected chip still calls onSelector.
            Button(
                onClick = { onSelector(it) },
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.9f)),
                colors = ButtonColors(
                    containerColor = if (selected) Color.Black.copy(alpha = 0.15f) else Color.Transparent,
                    contentColor = if (selected) Color.Black.copy(alpha = 0.85f) else Color.Black.copy(
                        alpha = 0.16f
                    ),
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = Color.Transparent
                )
            ) {
                Text(text = it, fontSize = 14.sp)
            }
        }
    }
}

/**
 * 图片 / 视频素材网格
 *
 * @param cellAspectRatio 网格单元格宽高比（宽/高）
 */
@Composable
fun ColumnScope.settingsDropdown(
    columns: Int,
    cellAspectRatio: Float,
    imageList: List<AvatarBgConfig>,
    selectedId: String?,
    isNoneSelected: Boolean,
    recentCategory: String,
    selectedCategory: String?,
    imageLoader: ImageLoader,
    onSelectNone: () -> Unit,
    onSelect: (AvatarBgConfig) -> Unit,
    onPreview: (AvatarBgConfig) -> Unit
) {
    // weight(1f) lets the grid take the panel height left over and scroll inside it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The "no background" cell is added only while the recent category is selected, and then
        // always as the first cell.
        if (selectedCategory == recentCategory) {
            item {
                noBackgroundItem(isNoneSelected, cellAspectRatio, onSelectNone)
            }
        }
        // onDelete is a no-op here, so the top-end dot on a selected stock item does nothing;
        // deletion is wired only in the custom section.
        addBackgroundItems(
            imageList = imageList,
            selectedId = selectedId,
            imageLoader = imageLoader,
            aspectRatio = cellAspectRatio,
            contentScale = ContentScale.Crop,
            onSelect = onSelect,
            onPreview = onPreview,
            onDelete = {}
        )
    }
}

/**
 * 方向文字标签（点击切换），含方向图标
 */
@Composable
fun orientationLabel(
    selectedOrientation: AiAvatarBackgroundOrientation,
    onOrientationChange: (AiAvatarBackgroundOrientation) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.noRippleClickable { onOrientationChange(selectedOrientation) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Draws the frame icon, the 竖屏 or 横屏 label, then the chevron drawn by verticalSpacer.
        orientationHint(selectedOrientation)
        Text(
            text = if (selectedOrientation == AiAvatarBackgroundOrientation.Portrait) "竖屏" else "横屏",
            color = ColorTokens.TextMajor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = appFontFamily(),
                lineHeight = 18.sp
            )
        )
        verticalSpacer()
    }
}

/**
 * 面板顶部 Tab（图片 / 视频 / 自定义），含方向切换
 */
@Composable
fun showPanelTabs(
    selectedTab: BackgroundMediaType,
    orientation: AiAvatarBackgroundOrientation,
    onTabSelect: (BackgroundMediaType) -> Unit,
    onOrientationChange: (AiAvatarBackgroundOrientation) -> Unit
) {
    // The 1dp divider spans the full row width under all tabs; a selected tab draws its 2dp
    // underline over it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .drawBehind {
                drawLine(
                    color = ColorPalette.Idle,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabItem(
            modifier = Modifier.padding(start = 12.dp),
            text = "图片",
            selected = selectedTab == BackgroundMediaType.Image
        ) {
            onTabSelect(BackgroundMediaType.Image)
        }

        tabItem(
            text = "视频",
            selected = selectedTab == BackgroundMediaType.Video
        ) {
            onTabSelect(BackgroundMediaType.Video)
        }

        tabItem(
            text = "自定义",
            selected = selectedTab == BackgroundMediaType.Custom
        ) {
            onTabSelect(BackgroundMediaType.Custom)
        }

        // The weighted spacer pushes the orientation label to the right end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The orientation switch is hidden on the Custom tab, whose grid layout does not follow
        // the selected orientation.
        if (selectedTab != BackgroundMediaType.Custom) {
            orientationLabel(
                selectedOrientation = orientation,
                onOrientationChange = onOrientationChange,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(32.dp)
            )
        }
    }
}

/**
 * Tab 项，选中时绘制下划线
 */
@Composable
fun tabItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Only the selected tab carries the drawBehind underline; unselected tabs add an empty
    // Modifier.
    val indicator = if (selected) {
        Modifier.drawBehind {
            drawLine(
                color = ColorTokens.Selected,
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height),
                strokeWidth = 2.dp.toPx()
            )
        }
    } else {
        Modifier
    }
    // IntrinsicSize.Max sizes the box to the text, so the underline is exactly as wide as the
    // label.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(32.dp)
            .then(indicator)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) ColorTokens.Selected else ColorTokens.TextMajor,
            maxLines = 1,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = appFontFamily(),
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * 背景项
 */
@Composable
fun backgroundItem(
    item: AvatarBgConfig,
    isSelected: Boolean,
    imageLoader: ImageLoader,
    aspectRatio: Float,
    contentScale: ContentScale,
    onClick: () -> Unit,
    onPreview: () -> Unit,
    onDelete: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so the placeholder painter is not rebuilt on each recomposition.
    val placeholder = remember { ColorPainter(ColorTokens.Background) }
    backgroundItemContent(
        isSelected = isSelected,
        onClick = onClick,
        aspectRatio = aspectRatio
    ) {
        // contentDescription is null, so thumbnails are not announced by accessibility services.
        AsyncImage(
            model = ImageRequest.Builder(context).data(item.coverUrl).build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholder,
            contentScale = contentScale
        )
        // The two action dots exist only on the selected cell; other cells respond only to the
        // whole-cell click.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .size(20.dp)
                    .noRippleClickable(onPreview),
                contentAlignment = Alignment.Center
            ) {
                colorIndicator(ColorTokens.Selected, Modifier.size(8.dp))
            }
            // Top-end dot triggers onDelete; the bottom-end dot above triggers onPreview. Each has
            // a 20dp touch area around an 8dp dot.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(20.dp)
                    .noRippleClickable(onDelete),
                contentAlignment = Alignment.Center
            ) {
                colorIndicator(ColorPalette.Idle, Modifier.size(8.dp))
            }
        }
    }
}

/**
 * 网格单元格容器：固定宽高比、圆角边框，选中时高亮边框
 */
@Composable
fun backgroundItemContent(
    isSelected: Boolean,
    onClick: () -> Unit,
    aspectRatio: Float,
    backgroundColor: Color = ColorTokens.Background,
    content: @Composable BoxScope.() -> Unit
) {
    // clip precedes background so the fill is rounded; noRippleClickable is last, so taps anywhere
    // in the cell, including over the image, reach onClick unless an inner clickable dot handles
    // them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clip(paddingSmall)
            .background(backgroundColor)
            .border(
                width = 1.dp,
                color = if (isSelected) ColorTokens.Selected else ColorPalette.Idle,
                shape = paddingSmall
            )
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * 20dp 的小图标，由 Canvas 绘制
 */
@Composable
fun verticalSpacer() {
    Box(
        modifier = Modifier.size(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Draws a downward-pointing chevron: two 1dp lines meeting at 50% width, 60% height.
        Canvas(modifier = Modifier.size(20.dp)) {
            val stroke = 1.dp.toPx()
            drawLine(
                ColorTokens.TextMajor,
                Offset(size.width * 0.3f, size.height * 0.4f),
                Offset(size.width * 0.5f, size.height * 0.6f),
                stroke
            )
            drawLine(
                ColorTokens.TextMajor,
                Offset(size.width * 0.5f, size.height * 0.6f),
                Offset(size.width * 0.7f, size.height * 0.4f),
                stroke
            )
        }
    }
}

/**
 * 自定义素材区域：添加按钮、无背景选项与本地素材网格，删除前弹出确认
 */
@Composable
fun ColumnScope.customBackgroundSection(
    imageList: List<AvatarBgConfig>,
    selectedId: String?,
    isNoneSelected: Boolean,
    imageLoader: ImageLoader,
    onSelectNone: () -> Unit,
    onSelect: (AvatarBgConfig) -> Unit,
    onPreview: (AvatarBgConfig) -> Unit,
    onImportCustom: () -> Unit,
    onDeleteCustom: (String) -> Unit
) {
    // 自定义素材按首个方向排版
    val defaultOrientation = AiAvatarBackgroundOrientation.values()[0]
    // defaultOrientation is whichever enum constant is declared first, so custom cell count and
    // shape depend on declaration order.
    val columns = when (defaultOrientation) {
        AiAvatarBackgroundOrientation.Portrait -> 5
        AiAvatarBackgroundOrientation.Landscape -> 4
    }
    val cellAspectRatio = when (defaultOrientation) {
        AiAvatarBackgroundOrientation.Portrait -> 0.74999994f
        AiAvatarBackgroundOrientation.Landscape -> 1.3333334f
    }

    // 待删除素材的 id，非空时显示确认弹窗
    val pendingDeleteId = remember { mutableStateOf<String?>(null) }
    // The dialog is visible exactly while a delete id is pending.
    val showDeleteDialog = pendingDeleteId.value != null
    val onDismiss: () -> Unit = remember { { pendingDeleteId.value = null } }
    // Keyed on onDeleteCustom so a new callback is picked up; onDismiss needs no key because it
    // only touches the remembered state.
    val onConfirm: () -> Unit = remember(onDeleteCustom) {
        {
            // The id is passed on before it is cleared; clearing first would make let see null and
            // skip the delete.
            pendingDeleteId.value?.let(onDeleteCustom)
            pendingDeleteId.value = null
        }
    }
    // The dialog is placed before the grid in composition but is driven only by showDeleteDialog.
    deleteConfirmDialog(showDeleteDialog, onDismiss, onConfirm)

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Fixed order: add button, then "no background", then the custom items.
        item {
            roundedButton(cellAspectRatio, onImportCustom)
        }
        item {
            noBackgroundItem(isNoneSelected, cellAspectRatio, onSelectNone)
        }
        addBackgroundItems(
            imageList = imageList,
            selectedId = selectedId,
            imageLoader = imageLoader,
            aspectRatio = cellAspectRatio,
            contentScale = ContentScale.Crop,
            onSelect = onSelect,
            onPreview = onPreview,
            onDelete = { pendingDeleteId.value = it.id }
        )
    }
}

/**
 * 方向提示图标
 */
@Composable
fun orientationHint(orientation: AiAvatarBackgroundOrientation) {
    Box(
        modifier = Modifier.size(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(14.dp)) {
            // The frame takes 60% of the short side. Example with the 14dp canvas: portrait 8.4 ×
            // 14dp, landscape 14 × 8.4dp.
            val frame = if (orientation == AiAvatarBackgroundOrientation.Portrait) {
                Size(size.width * 0.6f, size.height)
            } else {
                Size(size.width, size.height * 0.6f)
            }
            // Centers the frame: for portrait, the left offset is (14 − 8.4) / 2 = 2.8dp.
            drawRoundRect(
                color = ColorTokens.TextMajor,
                topLeft = Offset((size.width - frame.width) / 2f, (size.height - frame.height) / 2f),
                size = frame,
                cornerRadius = CornerRadius(2.dp.toPx()),
                style = Stroke(width = 1.dp.toPx())
            )
        }
    }
}

/**
 * 添加按钮单元格
 */
@Composable
fun roundedButton(
    aspectRatio: Float,
    onClick: () -> Unit
) {
    backgroundItemContent(
        isSelected = false,
        onClick = onClick,
        aspectRatio = aspectRatio,
        backgroundColor = ColorPalette.Neutral.copy(alpha = 0.1f)
    ) {
        // A plus sign: two 1dp lines crossing at the center of a 16dp canvas.
        Canvas(modifier = Modifier.size(16.dp)) {
            val stroke = 1.dp.toPx()
            drawLine(ColorTokens.TextMajor, Offset(size.width / 2f, 0f), Offset(size.width / 2f, size.height), stroke)
            drawLine(ColorTokens.TextMajor, Offset(0f, size.height / 2f), Offset(size.width, size.height / 2f), stroke)
        }
    }
}

fun LazyGridScope.addBackgroundItems(
    imageList: List<AvatarBgConfig>,
    selectedId: String?,
    imageLoader: ImageLoader,
    aspectRatio: Float,
    contentScale: ContentScale,
    onSelect: (AvatarBgConfig) -> Unit,
    onPreview: (AvatarBgConfig) -> Unit,
    onDelete: (AvatarBgConfig) -> Unit
) {
    // Item ids become lazy keys, so they must be unique within imageList; Compose rejects
    // duplicate keys.
    items(imageList, key = { it.id }) { entry ->
        backgroundItem(
            item = entry,
            isSelected = entry.id == selectedId,
            imageLoader = imageLoader,
            aspectRatio = aspectRatio,
            contentScale = contentScale,
            onClick = { onSelect(entry) },
            onPreview = { onPreview(entry) },
            onDelete = { onDelete(entry) }
        )
    }
}

/**
 * “无背景”单元格
 */
@Composable
fun noBackgroundItem(isSelected: Boolean, aspectRatio: Float, onClick: () -> Unit) {
    backgroundItemContent(
        isSelected = isSelected,
        onClick = onClick,
        aspectRatio = aspectRatio,
        backgroundColor = ColorPalette.Neutral.copy(alpha = 0.1f)
    ) {
        Canvas(modifier = Modifier.size(16.dp)) {
            // A single diagonal from bottom-left to top-right marks the "no background" option.
            drawLine(
                ColorTokens.TextMajor,
                Offset(0f, size.height),
                Offset(size.width, 0f),
                1.dp.toPx()
            )
        }
    }
}

/**
 * 以指定颜色绘制的圆点
 */
@Composable
fun colorIndicator(color: Color, modifier: Modifier) {
    // drawCircle with default radius and center fills the largest circle in the canvas: an 8dp
    // modifier gives a 4dp radius.
    val onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = remember { { drawCircle(color) } }
    Canvas(modifier = modifier, onDraw = onDraw)
}

/**
 * 无点击波纹的点击修饰符
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
        onClick = onClick
    )
