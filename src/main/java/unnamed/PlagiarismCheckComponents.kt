/*
 * Builds a Compose screen for entering a script to check, together with a shared outlined action
 * button and a line showing the remaining free checks. ScriptCheckScreen treats scriptState.text
 * as the source of truth. It copies that text into a local TextFieldValue so the cursor and
 * selection survive recomposition, and it sends edits back up through onTextChange. Layout
 * callbacks record the root height, the text viewport's bounds and the bottom section's height. A
 * coroutine reads these values, along with the selection, the IME inset and focus, and scrolls the
 * text box so the caret stays visible above the keyboard.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 检测页面按钮组件
// 颜色和尺寸常量
val IndustrySectionBackground = Color(0x0F000000)
val TextBoxBackground = Color(0xFFF6F6F6)
/**
 * Used as the height of the clear bar and also as extra bottom padding on the text field, so the
 * last line can scroll out from under that bar.
 */
val ClearBarHeight = 32.dp
val LargeSpacing = 80.dp
/**
 * Added below the text only while the keyboard overlaps the screen, giving the caret-scrolling
 * logic room to lift the last line.
 */
val KeyboardExtraPadding = 60.dp

// 通用按钮组件
@Composable
fun ActionButton(
    text: String,
    icon: ImageVector,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Disabled buttons tint both the icon and the label with the secondary color, and the same
    // enabled flag is passed to clickableItem.
    val contentColor = if (enabled) AppColors.TextPrimary else AppColors.TextSecondary

    // Clipping comes before the border and click handling so both follow ActionButtonShape, and
    // padding comes after clickableItem so the padded area is part of the click target.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(ActionButtonShape)
            .border(1.dp, AppColors.Border, ActionButtonShape)
            .clickableItem(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(contentColor)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            color = contentColor,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.Default,
                lineHeight = 22.sp
            )
        )
    }
}

// 检测台本页面组件
@Composable
fun ScriptCheckScreen(
    scriptState: ScriptState,
    onBack: () -> Unit,
    onTextChange: (String) -> Unit,
    onClear: () -> Unit,
    onSelectIndustry: () -> Unit,
    onImportFromScript: () -> Unit,
    onPaste: (String) -> Unit,
    onHelp: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = scriptState.text
    val clipboardManager = LocalClipboardManager.current
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)

    // Created once without a key, so the selection and composition state persist; the text inside
    // it is re-synced from scriptState below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text)) }
    // 外部文本变化时同步输入框，并把选区限制在新文本范围内
    if (textFieldValue.text != text) {
        // Example: with the selection at 10..10 and the external text replaced by a 4-character
        // string, the selection becomes 4..4. After this assignment the two texts match, so the
        // next recomposition does not take this branch again.
        val length = text.length
        val selection = textFieldValue.selection
        textFieldValue = textFieldValue.copy(
            text = text,
            selection = TextRange(selection.start.coerceIn(0, length), selection.end.coerceIn(0, length))
        )
    }
    // Shared by verticalScroll on the viewport and by the caret-following effect, which reads its
    // offset and animates it.
    val scrollState = rememberScrollState(0)
    // Stays null until the field first lays out, and the effect skips every emission until then.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var isFocused by remember { mutableStateOf(false) }
    // These measurements are all in pixels; viewportTop and viewportBottom are in root
    // coordinates, which are compared with rootHeight minus the IME inset.
    var rootHeight by remember { mutableStateOf(0f) }
    var bottomSectionHeight by remember { mutableStateOf(0) }
    var viewportTop by remember { mutableStateOf(0f) }
    var viewportBottom by remember { mutableStateOf(0f) }
    var viewportHeight by remember { mutableStateOf(0) }

    // Reserves room under the text only while the clear bar is shown, that is, only when the text
    // is non-empty.
    val clearBarPadding = if (text.isEmpty()) 0.dp else ClearBarHeight
    // Makes the field at least as tall as the viewport so the whole gray box holds the editable
    // area.
    val minTextHeight = with(density) { viewportHeight.toDp() }
    // The bottom section already occupies the lower part of the screen, so only the part of the
    // keyboard taller than it needs padding. Example: an IME of 900 px and a section of 400 px
    // give 500 px; an IME of 300 px gives 0.
    val keyboardPadding = with(density) {
        (imeBottom - bottomSectionHeight).toFloat().coerceAtLeast(0f).toDp()
    }
    val keyboardExtraPadding = if (keyboardPadding > 0.dp) KeyboardExtraPadding else 0.dp
    val imeInsets = WindowInsets.ime

    // Keyed on Unit, so it starts once and lives as long as this composable. The Triple changes
    // whenever the selection, the IME height or focus changes. The viewport and root measurements
    // are read only inside collect, so a change to them alone does not trigger a scroll.
    LaunchedEffect(Unit) {
        // 光标或键盘变化时，滚动使光标保持在可见区域内
        snapshotFlow { Triple(textFieldValue.selection, imeInsets.getBottom(density), isFocused) }
            .collect { (selection, currentImeBottom, focused) ->
                val layoutResult = textLayoutResult ?: return@collect
                // Nothing scrolls while the field is unfocused, for example after the user taps
                // elsewhere.
                if (!focused) return@collect
                // The selection can be newer than the last layout, so the offset is clamped to the
                // laid-out text before getCursorRect is called.
                val offset = selection.end.coerceIn(0, layoutResult.layoutInput.text.length)
                val cursorRect = layoutResult.getCursorRect(offset)
                // The visible bottom is whichever comes first: the viewport's bottom or the
                // keyboard's top edge.
                val visibleBottom = minOf(viewportBottom, rootHeight - currentImeBottom)
                // Example: viewportTop 200, viewportBottom 1400, rootHeight 2000 and IME 900 give
                // visibleBottom min(1400, 1100) = 1100 and visibleHeight 900, capped by
                // viewportHeight.
                val visibleHeight = (visibleBottom - viewportTop).coerceIn(0f, viewportHeight.toFloat())
                // getCursorRect is in content coordinates, so subtracting the scroll offset gives
                // the caret's position inside the viewport.
                val cursorTop = cursorRect.top - scrollState.value
                val cursorBottom = cursorRect.bottom - scrollState.value
                when {
                    // If the caret is below the visible area, the view scrolls so its bottom meets
                    // the visible bottom (cursor bottom 1500 with visibleHeight 900 scrolls to
                    // 600). If the caret is above, the view scrolls so its top reaches the
                    // viewport top. Otherwise nothing moves.
                    cursorBottom > visibleHeight ->
                        scrollState.animateScrollTo((cursorRect.bottom - visibleHeight).toInt())
                    cursorTop < 0f -> scrollState.animateScrollTo(cursorRect.top.toInt())
                }
            }
    }

    // rootHeight is taken from this full-size column and serves as the screen height in the
    // visible-area calculation.
    Column(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { rootHeight = it.height.toFloat() }
            .background(Color.White)
    ) {
        TopBar { BackButton(onClick = onBack) }

        // Takes the space left between the top bar and the bottom section, and shrinks by
        // keyboardPadding so the text box ends above the keyboard.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = keyboardPadding)
        ) {
            // 顶部操作按钮区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // 从台本导入按钮
                ActionButton(
                    text = "从台本导入",
                    icon = AppIcons.Import,
                    enabled = true,
                    modifier = Modifier.weight(1f),
                    onClick = onImportFromScript
                )

                // 粘贴内容按钮
                ActionButton(
                    text = "粘贴内容",
                    icon = AppIcons.Paste,
                    enabled = text.isEmpty(),
                    modifier = Modifier.weight(1f),
                    onClick = { onPaste(clipboardManager.getText()?.text.orEmpty()) }
                )
            }

            // 台本内容区域
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(TextBoxBackground)
            ) {
                // Insets the text 12dp inside the rounded gray box; the placeholder shares this
                // box and so lines up with the text.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp)
                ) {
                    // The size and position callbacks sit before verticalScroll, so they measure
                    // the fixed viewport rather than the scrolling content.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .onSizeChanged { viewportHeight = it.height }
                            .onGloballyPositioned { coordinates ->
                                viewportTop = coordinates.positionInRoot().y
                                // The bottom edge is derived from the measured pixel height, not
                                // read separately, so it matches viewportHeight.
                                viewportBottom = viewportTop + coordinates.size.height
                            }
                            .verticalScroll(scrollState)
                    ) {
                        // Every new value is kept locally, so cursor-only moves are preserved, but
                        // onTextChange fires only when the text actually differs from scriptState.
                        BasicTextField(
                            value = textFieldValue,
                            onValueChange = { newValue ->
                                textFieldValue = newValue
                                if (newValue.text != scriptState.text) {
                                    onTextChange(newValue.text)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = minTextHeight)
                                .padding(bottom = clearBarPadding + keyboardExtraPadding)
                                .onFocusChanged { isFocused = it.isFocused },
                            textStyle = AppTextStyles.Body.copy(color = AppColors.TextPrimary),
                            onTextLayout = { textLayoutResult = it }
                        )
                    }

                    // 占位符
                    if (text.isEmpty()) {
                        // Drawn on top of the empty field in the same padded box; it disappears as
                        // soon as scriptState.text is non-empty.
                        Text(
                            text = "请输入或粘贴你要检测的台本",
                            color = AppColors.TextSecondary,
                            style = AppTextStyles.Body
                        )
                    }
                }

                // 清空操作
                if (text.isNotEmpty()) {
                    // An opaque Surface strip laid over the bottom of the text box; the field's
                    // clearBarPadding keeps text from being stuck under it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(ClearBarHeight)
                            .background(AppColors.Surface)
                    ) {
                        // Only the right-aligned label is clickable, not the whole strip.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickableItem { onClear() }
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "清空",
                                color = AppColors.Primary,
                                style = AppTextStyles.Small
                            )
                        }
                    }
                }
            }
        }

        // Its measured height is subtracted from the IME inset to work out how much padding the
        // middle column needs.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .onSizeChanged { bottomSectionHeight = it.height }
        ) {
            // 行业检测选项
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(IndustrySectionBackground)
                    .clickableItem { onSelectIndustry() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "检测行业",
                        color = AppColors.TextPrimary,
                        style = AppTextStyles.Body
                    )

                    Text(
                        text = "选择行业后，检测结果会更准确",
                        color = AppColors.TextSecondary,
                        style = AppTextStyles.Label
                    )
                }

                // 显示选中的行业
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows whatever name the current industry carries in scriptState.
                    Text(
                        text = scriptState.industry.name,
                        color = AppColors.Primary,
                        style = AppTextStyles.Label
                    )
                    Image(
                        painter = rememberVectorPainter(AppIcons.ArrowRight),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A 12.6667dp glyph centered in a 16dp box, so the icon keeps a 16dp slot next
                    // to the disclaimer text.
                    Image(
                        painter = rememberVectorPainter(AppIcons.Info),
                        contentDescription = null,
                        modifier = Modifier.size(12.6667.dp),
                        colorFilter = ColorFilter.tint(AppColors.TextSecondary)
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "检测结果仅供参考，不作为法律依据",
                    color = AppColors.TextSecondary,
                    style = AppTextStyles.Small
                )
            }

            // 立即检测按钮
            PrimaryButton(
                "立即检测",
                true,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text.isNotEmpty() && scriptState.runningCheck == null,
                onClick = onSubmit
            )

            // Shown beneath the submit button; a null quota is handled inside.
            RemainingQuotaInfo(scriptState.quota, onHelp)

            // navigationBarsPadding keeps this 12dp gap above the system navigation bar.
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(12.dp)
            )
        }
    }
}

// 剩余次数提示
@Composable
fun RemainingQuotaInfo(
    quota: DetectionQuota?,
    onHelp: () -> Unit
) {
    // Full width so the tappable row can be centered horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The count and the icon form one tap target that calls onHelp.
        Row(
            modifier = Modifier
                .clickableItem { onHelp() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buildAnnotatedString {
                    append("剩余免费次数：")
                    withStyle(SpanStyle(color = AppColors.Primary)) {
                        // With no quota loaded yet, a dash appears in place of the number, in the
                        // primary color like a real count.
                        append((quota?.remainingCount ?: "-").toString())
                    }
                    append("次")
                },
                color = AppColors.TextRegular,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.Default,
                    lineHeight = 18.sp
                )
            )

            // Unlike the other icons here, this one has a non-null content description, so
            // accessibility services can read it.
            Image(
                painter = rememberVectorPainter(AppIcons.Info),
                contentDescription = "detection_quota_info",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(14.dp)
            )
        }
    }
}
