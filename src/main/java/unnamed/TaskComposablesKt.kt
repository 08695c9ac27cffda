/*
 * Compose building blocks for a list of generation tasks, plus a helper that turns an editor's
 * TextFieldValue into an ExtractedText. Two pill-style actions share a 48dp height and the
 * ActionColors palette. drawTaskItem reads an item's fields once and then branches on its status
 * twice: once to draw an overlay on the thumbnail and once to choose the status text under the
 * title. Select mode sends card taps to onSelect, shows a checkbox and hides the menu icon. The
 * ExtractedText conversion always reports the whole text, never a partial range.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Full-width, circle-clipped primary action. While showSpinner is true the button keeps its active
 * colour but ignores taps, so a running action cannot be started twice.
 */
@Composable
fun drawLoadingLabel(
    text: String, enabled: Boolean,
    onClick: () -> Unit, modifier: Modifier = Modifier,
    showSpinner: Boolean = false
) {
    // A loading button counts as active even when enabled is false, so its background does not
    // turn grey while the spinner runs.
    val isActive = enabled || showSpinner
    Box(
        modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(CircleShape)
            .background(if (isActive) ActionColors.Primary else ActionColors.Disabled)
            .clickableItem(enabled = enabled && !showSpinner, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The spinner replaces the label completely; the text is not drawn while loading.
        if (showSpinner) {
            CircularSpinner(
                Modifier.size(24.dp),
                BaseColors.White,
                2.dp
            )
        } else {
            // The text colour depends only on enabled, so a button that is disabled and not
            // loading shows the DisabledContent colour on a Disabled background.
            Text(
                text,
                color = if (enabled) BaseColors.White else ActionColors.DisabledContent,
                style = ActionTextStyles.Primary
            )
        }
    }
}

/**
 * Text-only secondary action. enabled only controls whether taps are accepted; the label colour
 * stays ActionColors.Primary either way.
 */
@Composable
fun drawIconAction(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Box(
        modifier
            .height(48.dp)
            .clickableItem(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = ActionColors.Primary,
            style = ActionTextStyles.Secondary
        )
    }
}

/**
 * One row of the task list. onMenuClick and onSelect may be null: a null onSelect makes
 * select-mode taps do nothing, and a null onMenuClick hides the menu icon.
 */
@Composable
fun drawTaskItem(
    item: MyVideoItem,
    onClick: () -> Unit,
    onMenuClick: (() -> Unit)?,
    selectMode: Boolean,
    checked: Boolean,
    onSelect: (() -> Unit)?
) {
    // These are read once at the top so that both status branches below use the same values.
    val fileSize = item.fileSize
    val message = item.statusMessage
    val progress = item.progress
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is laid out only in select mode and sits outside the card, so tapping it
        // and tapping the card both go to onSelect.
        if (selectMode) {
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp)
                    .clickable { onSelect?.invoke() }
            ) {
                CheckboxContent(checked)
            }
        }
        // weight(1f) lets the card take whatever width the optional checkbox and menu icon leave
        // free.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(Palette.Surface)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // In select mode a tap toggles the selection instead of opening the item
                    if (selectMode) onSelect?.invoke() else onClick()
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val status = item.status
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The same light grey fills the box while the thumbnail loads and when it fails,
                // so the two states look the same.
                AsyncThumbnail(
                    item.thumbnailUri,
                    Modifier.fillMaxSize(),
                    placeholder = ColorPainter(Color(0xFFF5F5F5)),
                    error = ColorPainter(Color(0xFFF5F5F5)),
                    contentScale = ContentScale.Crop
                )
                // Overlays on the thumbnail: SUCCESS gets a play icon and, if known, a duration
                // badge; FAILED gets a dark scrim with a warning icon; every other status shows
                // only the thumbnail.
                when (status) {
                    TaskStatus.SUCCESS -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_play1),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = BaseColors.White
                        )
                        val duration = item.durationMs
                        if (duration != null) {
                            // Integer division drops the milliseconds, and minutes are not capped
                            // at 59. For example, 125000 ms gives 125 s, shown as "02:05", and
                            // 3725000 ms is shown as "62:05".
                            val seconds = duration / 1000L
                            Text(
                                String.format(Locale.getDefault(), "%02d:%02d", seconds / 60L, seconds % 60L),
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(horizontal = 3.dp, vertical = 2.dp),
                                color = BaseColors.White,
                                style = AppTypography.labels.small
                            )
                        }
                    }
                    TaskStatus.FAILED -> {
                        // A semi-transparent black layer dims the thumbnail under the warning
                        // icon.
                        Box(Modifier.fillMaxSize().background(Color(0xA6000000)))
                        Icon(
                            painter = painterResource(R.drawable.ic_waring1),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = Palette.Error
                        )
                    }
                    else -> {}
                }
            }
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    item.title,
                    color = Palette.TextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.title
                )
                Spacer(Modifier.height(8.dp))
                // A null status shows nothing here but keeps the spacers around this slot. For
                // SUCCESS, the expired check comes first, so an item flagged both expired and
                // expiring soon shows the expired text.
                when (status) {
                    null -> {}
                    TaskStatus.SUCCESS -> {
                        if (item.isExpired) {
                            Text(
                                stringResource(R.string.general_this_video_has_expired),
                                color = Palette.TextSecondary,
                                style = AppTypography.body
                            )
                        } else if (item.isExpiringSoon) {
                            Text(
                                stringResource(R.string.ai_avatar_project_expiration_reminder),
                                color = Palette.Warning,
                                style = AppTypography.body
                            )
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    stringResource(R.string.ai_removal_task_finish_state),
                                    color = LocalAppColors.current.highlight,
                                    style = AppTypography.body
                                )
                                // The "new" badge appears only on finished items that are neither
                                // expired nor expiring soon.
                                if (item.isNew) {
                                    Spacer(Modifier.width(4.dp))
                                    Text(
                                        stringResource(R.string.general_new),
                                        Modifier
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(LocalAppColors.current.highlight)
                                            .padding(horizontal = 8.dp, vertical = 2.dp),
                                        color = BaseColors.White,
                                        style = AppTypography.labels.small
                                    )
                                }
                            }
                        }
                    }
                    TaskStatus.FAILED -> {
                        // A status message from the item takes priority over the generic failure
                        // text.
                        Text(
                            message ?: stringResource(R.string.general_generation_failed),
                            color = Palette.Error,
                            style = AppTypography.body
                        )
                    }
                    TaskStatus.QUEUING -> {
                        val remaining = item.queueSeconds
                        // A null queueSeconds yields no queue text, so the Text below falls back
                        // to the status message and then to the generic queue tip.
                        val queueText = if (remaining == null) {
                            null
                        } else {
                            // Rounds the remaining wait up to whole minutes
                            val minutes = (remaining + 59L) / 60L
                            if (minutes <= 0L) {
                                stringResource(R.string.ai_removal_task_queuing_state_starting_soon)
                            } else {
                                stringResource(R.string.talking_photo_task_in_queue_tip2, minutes)
                            }
                        }
                        Text(
                            queueText ?: message ?: stringResource(R.string.talking_photo_task_in_queue_tip1),
                            color = Palette.Accent,
                            style = AppTypography.body
                        )
                    }
                    TaskStatus.GENERATING -> {
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    stringResource(R.string.general_generating1),
                                    color = Palette.TextSecondary,
                                    style = AppTypography.body
                                )
                                if (progress != null) {
                                    // progress is treated as a fraction from 0 to 1. For example,
                                    // 0.456 becomes 45.6, which rounds to "46 %". With null
                                    // progress no percentage is shown.
                                    Text(
                                        "${(progress * 100.0f).roundToInt()} %",
                                        color = Palette.Accent,
                                        style = AppTypography.labels.medium
                                    )
                                }
                            }
                            Spacer(Modifier.height(4.dp))
                            // A null progress draws an empty track rather than hiding the bar.
                            LinearProgressBar(
                                progress ?: 0.0f,
                                Modifier
                                    .fillMaxWidth()
                                    .height(4.dp)
                                    .clip(CircleShape),
                                Palette.Accent,
                                Color(0xFFEEEEEE)
                            )
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                // The size line appears only for finished items with a positive byte count. The
                // bytes are divided by 1048576. For example, 5242880 bytes becomes "5.00",
                // formatted with the default locale because no Locale is passed.
                if (status == TaskStatus.SUCCESS && fileSize > 0L) {
                    Text(
                        stringResource(
                            R.string.general_video_size_with_mb1,
                            String.format("%.2f", fileSize / 1048576.0)
                        ),
                        color = Palette.TextHint,
                        style = AppTypography.caption
                    )
                }
            }
        }
        // The menu icon needs all three conditions: the row is not in select mode, at least one of
        // the two menu checks is true, and a callback was supplied.
        if (!selectMode && (hasMenuActions(item) || hasExtraMenuActions(item)) && onMenuClick != null) {
            Icon(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onMenuClick() }
                    .padding(8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_script_item_menu),
                contentDescription = null,
                tint = Palette.TextSecondary
            )
        }
    }
}

/**
 * Builds an ExtractedText snapshot that reports the entire text as changed. startOffset 0 together
 * with partialStartOffset -1 tells the input method to replace its whole copy, and
 * partialEndOffset is set to the full length.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().also {
        val text = annotatedString.text
        it.text = text
        it.startOffset = 0
        it.partialEndOffset = text.length
        it.partialStartOffset = -1
        // min and max put a reversed selection back in order. For example, a selection from 5 to 2
        // is reported as start 2 and end 5.
        it.selectionStart = selection.min
        it.selectionEnd = selection.max
        // The single-line flag is set only when the current text has no newline, so it can change
        // as the user types.
        it.flags = if (!text.contains('\n')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
    }
}
