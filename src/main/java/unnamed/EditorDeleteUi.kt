/*
 * Provides the Compose pieces for deleting an editor item: a pill-shaped action row, a
 * confirmation dialog, and a mapping from the selected target to the dialog's text.
 * deleteMessageFor produces the DeleteConfirmTexts that EditorDeleteDialog renders, so that type
 * is the contract between them. A null result from deleteMessageFor means the selection has no
 * confirmation text.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rennovel.vlogger.R

/**
 * 删除按钮样式与删除二次确认弹窗。
 */
internal object EditorDeleteUi {

    val DarkColor = Color(0xFF36383B)
    val LightColor = Color(0xFFF9635F)
    val ScrimColor = Color(0x33FFFFFF)

    @Composable
    fun EditorDeleteRow(
        text: String,
        tag: String,
        filled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // A 100 dp radius is larger than half the 40 dp height, so the row is drawn as a full
        // pill; the same shape is used for clipping and for the border.
        val shape = RoundedCornerShape(size = 100.dp)
        Box(
            modifier = modifier
                .height(40.dp)
                .testTag(tag)
                .clip(shape)
                .then(
                    // 实心按钮铺底色，否则只描一圈半透明边框
                    if (filled) {
                        Modifier.background(color = LightColor)
                    } else {
                        Modifier.border(BorderStroke(1.dp, ScrimColor), shape)
                    }
                )
                .clickWithFeedback { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, color = Color.White, fontSize = 16.sp)
        }
    }

    @Composable
    fun EditorDeleteDialog(
        texts: DeleteConfirmTexts,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // A back press or a tap outside calls onDismiss; besides the confirm text, the column
        // offers no other control.
        Dialog(onDismissRequest = onDismiss) {
            Column {
                Text(stringResource(texts.title))
                Text(stringResource(texts.message))
                // Only this line is clickable, and it calls onConfirm without calling onDismiss,
                // so the dialog stays up until the caller stops composing it.
                Text(stringResource(R.string.common_confirm), modifier = Modifier.clickable { onConfirm() })
            }
        }
    }

    /**
     * Maps each deletable target kind to its title and message string pair; for example, an
     * AudioId selection yields the audio title and message.
     */
    fun deleteMessageFor(item: EditTarget?): DeleteConfirmTexts? = when (item) {
        is TitleId -> DeleteConfirmTexts(
            R.string.editor_delete_title_title,
            R.string.editor_delete_title_message,
        )

        is KeywordId -> DeleteConfirmTexts(
            R.string.editor_delete_keyword_title,
            R.string.editor_delete_keyword_message,
        )

        is OverlayTarget -> DeleteConfirmTexts(
            R.string.editor_delete_sticker_title,
            R.string.editor_delete_sticker_message,
        )

        is AudioId -> DeleteConfirmTexts(
            R.string.editor_delete_audio_title,
            R.string.editor_delete_audio_message,
        )

        // No selection and captions produce no confirmation text.
        NoSelection, is CaptionId -> null
        else -> {
            // Any other target kind goes to ErrorReporter2.unreachable and is then handled like
            // the null cases above.
            ErrorReporter2.unreachable()
            null
        }
    }
}
