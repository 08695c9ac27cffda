/*
 * Builds the Compose screen that shows the result of a prohibited-word check: a top bar, a status
 * banner, an editable text area, an overlaid undo/redo/copy toolbar and a bottom row of recheck
 * and replace buttons. ProhibitedWordCheckScreen reads one ProhibitedCheckUiState and sends every
 * user action out through callbacks, so it holds no check state of its own. Edits flow from
 * ProhibitedTextEditor through onContentChange, and the new content comes back in through
 * state.content. The editor keeps local state for the text field value, focus, layout and viewport
 * height so that it can scroll the cursor above the keyboard.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Triple

const val ZERO_INDEX = 0

// 底部按钮区上方的分割线颜色
val DividerColor = Color(0x0F000000)
// “内容已修改”提示的边框与文字颜色
val ModifiedHintBorderColor = Color(0x45000000)
// “内容已修改”提示的背景色
val ModifiedHintBackgroundColor = Color(0x09000000)
// 编辑工具按钮的背景色
val EditButtonBackgroundColor = Color(0x73000000)

/**
 * Edits content in a scrolling BasicTextField and passes calibrationTags to a visual
 * transformation, so highlighting changes only the display and never the text sent to
 * onContentChange.
 */
@Composable
fun ProhibitedTextEditor(
    content: String,
    calibrationTags: List<String>,
    onContentChange: (String) -> Unit,
    modifier: Modifier
) {
    // Remembered without a key, so it is seeded only from the first content; later external
    // changes arrive through the sync check below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(content))
    }
    // 外部内容变化时同步到编辑器
    if (textFieldValue.text != content) {
        // copy keeps the current selection and composition and replaces only the text, so an
        // external update such as an undo does not reset the caret value.
        textFieldValue = textFieldValue.copy(text = content)
    }

    // Keyed on calibrationTags, so a new transformation is built only when a list that is not
    // equal to the previous one arrives.
    val transformation = remember(calibrationTags) { ProhibitedWordsTransformation(calibrationTags) }

    val scrollState = rememberScrollState()
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var isFocused by remember { mutableStateOf(false) }
    // Height in pixels of the viewport, not of the scrolled text, and used with scrollState.value
    // to find the lowest visible pixel.
    var containerHeight by remember { mutableIntStateOf(0) }

    val ime = WindowInsets.ime
    val density = LocalDensity.current
    val imeBottom = ime.getBottom(density)
    // The text field gets 80 dp of bottom padding because the density term converts 0f and adds
    // nothing, so the scrollable content runs that far past the last line, beneath the overlaid
    // toolbar.
    val bottomPadding = with(density) { 0f.toDp() } + 80.dp

    // 获得焦点后，键盘弹出时把光标滚动到可见区域
    LaunchedEffect(isFocused) {
        // The effect restarts each time isFocused flips, so losing focus cancels the running
        // collection and the new run stops at once.
        if (!isFocused) return@LaunchedEffect
        // snapshotFlow emits the current inset and then each distinct new value while the keyboard
        // animates; the value is ignored and serves only to trigger a check of the cursor
        // position.
        snapshotFlow { ime.getBottom(density) }.collect { _ ->
            val layout = textLayoutResult ?: return@collect
            // selection.end is the caret position when the selection is collapsed, and the rect is
            // in the text layout's pixels, which line up with the scroll content because the field
            // has no top padding.
            val cursorBottom = layout.getCursorRect(textFieldValue.selection.end).bottom
            // This is the lowest visible offset. The parent's imePadding already shrinks the
            // container by the keyboard height. For example, scroll 200 and container 500 give 700.
            // A cursor bottom of 760 then scrolls to 760 - 500 = 260, which brings the visible
            // bottom down to 760.
            val visibleBottom = scrollState.value + containerHeight
            // Scrolling happens only downward, when the caret sits below the viewport; a caret
            // above the current scroll offset is left as it is.
            if (cursorBottom > visibleBottom) {
                scrollState.animateScrollTo((cursorBottom - containerHeight).toInt())
            }
        }
    }

    // onSizeChanged sits before verticalScroll, so it reports the bounded viewport size and not
    // the full height of the text.
    Box(
        modifier = modifier
            .onSizeChanged { containerHeight = it.height }
            .verticalScroll(scrollState)
    ) {
        val baseStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily(),
            lineHeight = 24.sp
        )
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                textFieldValue = newValue
                if (newValue.text != content) {
                    // Changes to the selection or composition alone keep the same text, so they
                    // update local state without notifying the caller.
                    onContentChange(newValue.text)
                }
            },
            modifier = Modifier
                .testTag("prohibited_result_body")
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = baseStyle.copy(color = BodyTextColor),
            visualTransformation = transformation,
            onTextLayout = { textLayoutResult = it }
        )
    }
}

/**
 * Draws the centered title with a back icon at the start edge and a confirm pill at the end edge,
 * all inside one 48 dp box.
 */
@Composable
fun ResultActionButtons(
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "检测结果", color = TitleTextColor, style = titleTextStyle())
        Image(
            painter = rememberVectorPainter(BackIcon),
            contentDescription = "返回",
            modifier = Modifier
                .testTag("check_back")
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .appClickable { onBack() }
        )
        // The end padding comes before clip, so it acts as an outer margin; the horizontal padding
        // comes after the click modifier, so it widens the pill and its touch area.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .height(32.dp)
                .clip(ButtonShape)
                .background(PrimaryColor)
                .appClickable { onConfirm() }
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "确定", color = Color.White, style = buttonTextStyle())
        }
    }
}

/**
 * ContentModified returns early with its own neutral style, and any other status is split only on
 * whether it is ViolationsFound, so a status that is neither gets the clean styling.
 */
@Composable
fun CheckResultBanner(status: ResultBannerState) {
    if (status is ContentModified) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(ModifiedHintBackgroundColor)
                .border(1.dp, ModifiedHintBorderColor, RoundedCornerShape(6.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "内容已修改，请重新检测确认风险",
                color = ModifiedHintBorderColor,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 22.sp
                )
            )
        }
        return
    }

    val hasViolations = status is ViolationsFound
    // Picks colors and text in one Triple; for example, ViolationsFound(3) gives the message
    // "存在3个不恰当用词，建议修改".
    val (backgroundColor, contentColor, message) =
        if (hasViolations) {
            Triple(
                ViolationBackgroundColor,
                ViolationContentColor,
                "存在" + (status as ViolationsFound).count + "个不恰当用词，建议修改"
            )
        } else {
            Triple(
                CleanBackgroundColor,
                CleanContentColor,
                "恭喜！你的文案中没有检测出违禁词"
            )
        }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .border(1.dp, contentColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon follows the same split: a warning image for violations and a check mark, tinted
        // with the content color, otherwise.
        if (hasViolations) {
            Image(
                painter = rememberVectorPainter(WarningIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        } else {
            Text(
                text = "✓",
                color = contentColor,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 22.sp
                )
            )
        }
        Text(
            text = message,
            color = contentColor,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily(),
                lineHeight = 22.sp
            )
        )
    }
}

/**
 * Draws a 40 dp rounded icon button in which desc becomes the test tag and text becomes the
 * content description for accessibility.
 */
@Composable
fun EditActionButton(
    icon: ImageVector,
    enabled: Boolean,
    text: String,
    desc: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .testTag(desc)
            .clip(RoundedCornerShape(10.dp))
            .background(EditButtonBackgroundColor)
            .appClickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // 不可用时图标半透明
        val tint = if (enabled) Color.White else Color.White.copy(alpha = 0.3f)
        Image(
            painter = rememberVectorPainter(icon),
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

/**
 * Stacks the top bar, a weighted middle area and the bottom buttons in one column; the middle area
 * overlays the toolbar on the banner, disclaimer and editor.
 */
@Composable
fun ProhibitedWordCheckScreen(
    state: ProhibitedCheckUiState,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onRecheck: () -> Unit,
    onReplaceAll: () -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    onCopied: () -> Unit,
    onContentChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val checkStatus = state.checkStatus
    val clipboardManager = LocalClipboardManager.current
    val density = LocalDensity.current
    // Reading the IME inset during composition makes the screen recompose as the keyboard opens or
    // closes, which drives whether the bottom buttons are shown.
    val imeBottom = WindowInsets.ime.getBottom(density).toFloat()
    val bottomInset = with(density) { 0f.toDp() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        TopBarContainer {
            ResultActionButtons(onBack = onBack, onConfirm = onConfirm)
        }

        // weight(1f) lets this area take all height left between the top bar and the bottom
        // buttons, and imePadding then shrinks it by the keyboard height, which the editor's
        // scroll math depends on.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .imePadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val violations = state.violations
                // A banner appears only after a check. A modification wins over any status, and
                // otherwise HAS_VIOLATIONS maps to the size of the violations list (for example,
                // two entries give ViolationsFound(2)), CLEAN maps to NoViolations, and any other
                // status shows nothing.
                val bannerState: ResultBannerState? = if (state.hasChecked) {
                    if (state.isContentModified) {
                        ContentModified
                    } else if (checkStatus == CheckStatus.HAS_VIOLATIONS) {
                        ViolationsFound(violations.size)
                    } else if (checkStatus == CheckStatus.CLEAN) {
                        NoViolations
                    } else {
                        null
                    }
                } else {
                    null
                }
                bannerState?.let { CheckResultBanner(it) }

                Text(
                    text = "本检查结果仅供参考，不能作为法律依据",
                    modifier = Modifier.fillMaxWidth(),
                    color = HintTextColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily(),
                        lineHeight = 18.sp
                    )
                )

                // 只有存在违禁词时才需要高亮
                ProhibitedTextEditor(
                    content = state.content,
                    calibrationTags = if (checkStatus != CheckStatus.HAS_VIOLATIONS) emptyList() else violations,
                    onContentChange = onContentChange,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
            }

            // Declared after the column inside the same Box, so it draws on top of the editor at
            // the bottom-end corner rather than taking layout space.
            EditToolbar(
                canUndo = state.canUndo,
                canRedo = state.canRedo,
                onUndo = onUndo,
                onRedo = onRedo,
                onCopy = {
                    clipboardManager.setText(AnnotatedString(state.content))
                    onCopied()
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp + bottomInset)
            )
        }

        // While the keyboard is up the bottom row is left out, so the weighted middle area grows
        // into that space.
        if (imeBottom > 0f) {
            // 键盘弹出时不显示底部按钮区
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .navigationBarsPadding(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    BottomActionButton(
                        text = "重新检测",
                        isPrimary = false,
                        modifier = Modifier.weight(1f),
                        onClick = onRecheck
                    )
                    // Replace-all is enabled only when the last check found violations and the
                    // text has not been edited since, so replacements always use the current
                    // violations list.
                    val canReplace = checkStatus == CheckStatus.HAS_VIOLATIONS && !state.isContentModified
                    BottomActionButton(
                        text = "一键替换",
                        isPrimary = true,
                        modifier = Modifier.weight(1f),
                        enabled = canReplace,
                        onClick = onReplaceAll
                    )
                }
            }
        }
    }
}

/**
 * Lays out undo, redo and copy in a row; undo and redo follow the caller's flags, while copy is
 * always enabled.
 */
@Composable
fun EditToolbar(
    canUndo: Boolean,
    canRedo: Boolean,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    onCopy: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        EditActionButton(UndoIcon, canUndo, "撤销编辑", "prohibited_undo", onUndo)
        EditActionButton(RedoIcon, canRedo, "重做编辑", "prohibited_redo", onRedo)
        EditActionButton(CopyIcon, true, "复制全文", "prohibited_copy", onCopy)
    }
}
