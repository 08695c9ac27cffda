/*
 * Lays out the AI removal segment screen as one column: an optional result/original toggle, a
 * preview that takes the remaining height with a detail panel above it, and a bottom bar holding
 * an import bar and action buttons. The toggle and the preview share translatedState. The toggle
 * writes one of the two texts into it, and the preview renders whatever it holds. The action
 * buttons come from the last group in tabs, and each entry's ordinal picks the button style. Each
 * click handler is a SegmentActionClick that receives the page's shared ref, session, states and
 * callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * AI 去除片段页面的内容区。
 *
 * 渲染"结果 / 原文"切换行、结果预览以及底部操作按钮行。
 *
 * @param originalText 原文；为 null 时不渲染切换行。
 * @param translatedText 处理后的结果文案。
 * @param translatedState 当前展示文案状态：等于 [translatedText] 展示结果，等于 [originalText] 展示原文。
 * @param expandedState 是否展开详情面板。
 * @param tabs 按钮配置，取最后一组渲染操作按钮。
 */
@Composable
fun SegmentButtonsContent(
    innerPadding: PaddingValues,
    originalText: String?,
    translatedText: String,
    translatedState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    panelState: RemovalPanelState,
    pendingRef: Ref.ObjectRef<Any?>,
    context: Context,
    fragmentHost: androidx.fragment.app.u,
    session: RemovalSession,
    onValueChange: (Any?) -> Unit,
    tabs: List<List<ActionState>>,
    scope: CoroutineScope,
    onClick: () -> Unit,
    durationMs: Long,
    busyState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    onFinish: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(innerPadding).padding(horizontal = 16.dp),
    ) {
        // Without an original text there is nothing to switch to, so the toggle row is left out
        // and translatedState is not touched here.
        if (originalText != null) {
            // Padding, then the border, then more padding gives a pill outline with a 4 dp inset
            // around the two labels.
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .border(1.dp, Palette.border, CircleShape)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val transText = stringResource(R.string.ai_removal_segment_button_result)
                // Selection is decided by string equality, so if the two texts are equal both
                // labels show as selected.
                val selectedTranslated = translatedState.value == translatedText
                // The click lambda is remembered per text value, so it is rebuilt only when
                // translatedText changes.
                val showTranslated = remember(translatedText) { { translatedState.value = translatedText } }
                StatusText(
                    text = transText,
                    selected = selectedTranslated,
                    onClick = showTranslated,
                )
                val orgText = stringResource(R.string.ai_removal_segment_button_original)
                val selectedOriginal = translatedState.value == originalText
                // originalText is known to be non-null here because the row sits inside the null
                // check, so it can be stored in the non-null state.
                val showOriginal = remember(originalText) { { translatedState.value = originalText } }
                StatusText(
                    text = orgText,
                    selected = selectedOriginal,
                    onClick = showOriginal,
                )
            }
        }
        // weight(1f) gives this box all the height left after the toggle row and the bottom bar.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            RemovalResultPreview(
                Modifier.align(Alignment.Center).fillMaxWidth().clip(RoundedCornerShape(16.dp)),
                Modifier.clip(RoundedCornerShape(16.dp)),
                translatedState.value,
                null,
                SegmentButtonSlots.previewOverlay,
            )
            // The panel is declared after the preview inside the Box, so when it is expanded it
            // draws over the preview.
            Column {
                // The panel receives the same expandedState that controls its visibility here.
                AnimatedVisibility(visible = expandedState.value) {
                    SegmentDetailPanel(panelState, expandedState)
                }
            }
        }
        // navigationBarsPadding keeps the buttons above the system navigation bar, and the 16 dp
        // is added below them.
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The import action gets the same pendingRef, context, fragment host and session that
            // the action buttons below receive.
            SegmentImportBar(
                SegmentImportAction(pendingRef, context, fragmentHost, session, onValueChange),
                spacing = 0f,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the last group is rendered, and an empty tabs list makes last() throw
                // NoSuchElementException.
                for (hv in tabs.last()) {
                    // Ordinal 0 gives an outlined button, 1 a filled button and 2 nothing. Each
                    // handler also receives its style index. For example, a group with ordinals 0
                    // and 1 renders two 40 dp buttons of equal width.
                    when (hv.ordinal) {
                        0 -> OutlinedActionButton(
                            onClick = SegmentActionClick(
                                hv, pendingRef, context, fragmentHost, session, scope,
                                onClick, durationMs, busyState, messageState, onFinish, 0,
                            ),
                            modifier = Modifier.weight(1f).height(40.dp),
                            shape = CircleShape,
                            border = outlineStroke(Palette.border, 1f),
                            colors = ActionButtonDefaults.colors(ThemeColors.buttonContainer, ThemeColors.buttonContent),
                            content = SegmentButtonSlots.outlinedLabel,
                        )
                        1 -> FilledActionButton(
                            onClick = SegmentActionClick(
                                hv, pendingRef, context, fragmentHost, session, scope,
                                onClick, durationMs, busyState, messageState, onFinish, 1,
                            ),
                            modifier = Modifier.weight(1f).height(40.dp),
                            shape = CircleShape,
                            content = SegmentButtonSlots.filledLabel,
                        )
                        // An ordinal-2 entry takes no space, so the remaining buttons share the
                        // row width between them.
                        2 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
