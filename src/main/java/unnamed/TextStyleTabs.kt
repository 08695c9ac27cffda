/*
 * Builds the text style editing panel. TextStyleEditor stacks an optional StyleTabsWithConfirm
 * toolbar, a StyleTabRow of three tabs and a three-page HorizontalPager whose pages come from
 * StyleTabPage. Swiping is disabled, so a tab click is the only way to change pages: it launches
 * an animated scroll in a remembered coroutine scope, and the row reads its highlight back from
 * pagerState.currentPage. Each clickable part gets a test tag built from labels.tagPrefix.
 * awaitTimeoutThenRun is a separate suspend helper that polls a position lambda under two timeouts
 * before calling onEnd.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@JvmField
var currentOverlayStyle: ImageVector? = null

/**
 * 样式面板的 tab 切换条（模板 / 基础 / 字体）；[selectedIndex] 对应的 tab 高亮，
 * 点击任一 tab 通过 [onSelect] 回传其索引。
 */
@Composable
fun StyleTabRow(
    labels: TextElementLabels,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onTemplate: () -> Unit,
) {
    // titles and keys are parallel lists (0 template, 1 basic, 2 font). The same index goes to
    // onSelect and is used as the pager page, so all three orders must stay aligned.
    val titles = listOf(
        R.string.video_editor_text_element_style_tab_template,
        R.string.video_editor_text_element_style_tab_basic,
        R.string.video_editor_text_element_style_tab_font,
    )
    val keys = listOf("template", "basic", "font")

    Box(
        modifier = Modifier.fillMaxWidth().height(46.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        ) {
            titles.forEachIndexed { index, titleRes ->
                val title = stringResource(titleRes)
                val color = if (index == selectedIndex) ColorValue.textPrimary else ColorScheme3.textSecondary
                // For example, with tagPrefix "text" and index 1 the tag is text_style_tab_basic.
                val key = labels.tagPrefix + "_style_tab_" + keys[index]
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag(key)
                        .appClickable { onSelect(index) },
                    color = color,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * 样式工具栏：可选的编辑 tab、始终选中的样式 tab，以及右侧的确认按钮。
 */
@Composable
fun StyleTabsWithConfirm(
    labels: TextElementLabels,
    onEdit: (() -> Unit)?,
    onConfirm: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            // The edit tab is drawn only when a callback is supplied. The style tab is always
            // drawn selected, and clicking it does nothing.
            if (onEdit != null) {
                StyleTabItem(
                    label = stringResource(R.string.general_edit),
                    selected = false,
                    tag = labels.tagPrefix + "_style_tab_edit",
                    onClick = onEdit,
                )
            }
            StyleTabItem(
                label = stringResource(R.string.video_editor_subtitle_menu_style),
                selected = true,
                tag = labels.tagPrefix + "_style_tab_style",
                onClick = {},
            )
        }
        // Modifier order matters here. Padding is applied outside the 32dp square, the 8dp rounded
        // accent fill covers only that square, and taps anywhere inside it call onConfirm.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .size(32.dp)
                .testTag(labels.tagPrefix + "_style_confirm")
                .background(ColorPalette.accent, RoundedCornerShape(8.dp))
                .appClickable { onConfirm() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = OverlayStyle.icon,
                contentDescription = stringResource(R.string.general_confirm),
                modifier = Modifier.size(20.dp),
                tint = ColorValue.textPrimary,
            )
        }
    }
}

/**
 * 工具栏中的单个 tab。
 */
@Composable
fun StyleTabItem(
    label: String,
    selected: Boolean,
    tag: String,
    onClick: () -> Unit,
) {
    // The whole fixed 64x44dp box is the click and test-tag target, not just the text.
    Box(
        modifier = Modifier
            .width(64.dp)
            .height(44.dp)
            .testTag(tag)
            .appClickable { onClick() },
    ) {
        Text(
            text = label,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
            color = if (selected) ColorValue.textPrimary else ColorScheme3.textSecondary,
            fontSize = 16.sp,
        )
        // 选中态下加底部 2dp accent 边线
        if (selected) {
            // The underline is indented 16dp to line up with the label's start padding, and it
            // sits on the box's bottom edge.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp)
                    .width(32.dp)
                    .height(2.dp)
                    .background(ColorPalette.accent),
            )
        }
    }
}

/**
 * 文字样式编辑面板：[createState] 为 true 时顶部显示 [StyleTabsWithConfirm]，
 * 下面是 [StyleTabRow] 和不可手势滑动的分页内容，由 tab 点击切页。
 */
@Composable
fun TextStyleEditor(
    modifier: Modifier,
    labels: TextElementLabels,
    overlay: TextElementItem?,
    styleState: TextStyleState,
    onStartEditTick: Int,
    fontState: TextStyleState,
    styleOptions: TextStyleOptions?,
    onTick: (TextElementVerticalAlign) -> Unit,
    onAlignChange: (TextElementHorizontalAlign) -> Unit,
    onMenuChange: (TextElementBackgroundMaterialStyle) -> Unit,
    onTimeRangeChange: (TextElementDragHandle) -> Unit,
    onPositionChange: () -> Unit,
    onEdit: (() -> Unit)?,
    onConfirm: () -> Unit,
    createState: Boolean,
    preferredSelectedIndex: Int,
) {
    // The page count is fixed at 3 to match the three entries in StyleTabRow.
    val pagerState = rememberPagerState { 3 }
    val scope = rememberCoroutineScope()
    var templateRequested by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (createState) {
            StyleTabsWithConfirm(
                labels = labels,
                onEdit = onEdit,
                onConfirm = onConfirm,
            )
        }

        // Each click starts its own coroutine. A new animateScrollToPage goes through the pager's
        // scroll mutex, which cancels a scroll that is still running.
        StyleTabRow(
            labels = labels,
            selectedIndex = pagerState.currentPage,
            onSelect = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
            onTemplate = { templateRequested = true },
        )

        // userScrollEnabled = false keeps swipes from changing pages. weight(1f) gives the pager
        // whatever height the Column has left after the tab rows.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { page ->
            StyleTabPage(
                page = page,
                labels = labels,
                styleState = styleState,
                overlay = overlay,
                onStartEditTick = onStartEditTick,
                onTick = onTick,
                onAlignChange = onAlignChange,
                preferredSelectedIndex = preferredSelectedIndex,
                fontState = fontState,
                styleOptions = styleOptions,
                onMenuChange = onMenuChange,
                onTimeRangeChange = onTimeRangeChange,
            )
        }
    }
}

/**
 * 先最多等待 2 秒；超时则直接返回。否则再最多等待 (te - ms) * 2 + 2 秒，
 * 之后若 [position] 已到达 [te] 则调用 [onEnd]。
 */
internal suspend fun awaitTimeoutThenRun(
    ms: Long,
    te: Long,
    position: () -> Long,
    onEnd: () -> Unit,
) {
    // The elvis return fires whenever the result is null, which includes hitting the 2-second
    // limit.
    withTimeoutOrNull(2_000L) { awaitPositionBefore(position, te) } ?: return
    // For example, ms = 1_000 and te = 4_000 give (4_000 - 1_000) * 2 + 2_000 = 8_000 ms. If te is
    // well below ms the value can be zero or negative, and withTimeoutOrNull then returns null at
    // once.
    val interval = (te - ms) * 2L + 2_000L
    withTimeoutOrNull(interval) { awaitPositionReached(position, te) }
    // The position is read once more after the second wait, whether it finished or timed out, so
    // onEnd runs only if te has actually been reached at that moment.
    if (position() >= te) {
        onEnd()
    }
}
