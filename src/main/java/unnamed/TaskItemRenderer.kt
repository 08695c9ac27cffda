/*
 * Draws one row of a video task list and dispatches a nullable task holder to its own content
 * composable. renderTaskItem reads the item's size, progress and status once, then builds the row
 * from left to right: an optional tappable selection box, then a rounded card. The card holds a
 * thumbnail with a status overlay, a title, a status line chosen by TaskStatus, a size label and,
 * outside selection, a menu icon. The isSelected flag switches both the card's tap target and
 * whether the menu icon is shown. renderTaskHolder takes the current Context and passes it, with
 * the holder, into the action lambdas it gives TaskHolderContent.
 */
package unnamed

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rennovel.vlogger.R

import java.util.Locale

import kotlin.math.roundToInt

@Composable
fun renderTaskItem(
    item: MyVideoItem,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    isSelected: Boolean,
    isEnabled: Boolean,
    onDismiss: (() -> Unit)?,
) {
    // These values are read once into locals, and every branch below uses the same snapshot of the
    // item.
    val videoSize = item.videoSize
    val progress = item.progress
    val taskStatus = item.taskStatus

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection checkbox, shown only in selection mode
        if (isSelected) {
            // The box exists only while isSelected is true, and tapping it calls onDismiss; when
            // onDismiss is null, the tap does nothing.
            Box (
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp)
                    .clickable {onDismiss?.invoke()}
            ) {
                SelectionCheckBox(isEnabled)
            }
        }

        // weight(1f) makes the card take all width left after the selection box. clip comes before
        // background so the fill gets rounded corners. clickable comes before the inner padding,
        // so the padded edge can also be tapped. The remembered interaction source is kept across
        // recompositions, and indication = null turns off the ripple.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cardBackground, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // In selection mode a card tap goes to onDismiss, the same action as the
                    // selection box; otherwise it calls onClick.
                    if (isSelected) onDismiss?.invoke() else onClick()
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail sits in a fixed 80dp square, so any overlay added below covers exactly
            // the thumbnail area.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                TaskThumbnail(
                    item.thumbnailUrl,
                    Modifier.fillMaxSize(),
                    Color(0xFFF5F5F5),
                    Color(0xFFF5F5F5),
                    null
                )

                // Only FINISHED and FAILED draw anything over the thumbnail; every other status,
                // including null, shows the bare thumbnail.
                when (taskStatus) {
                    TaskStatus.FINISHED -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_play1),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center).size(24.dp),
                            tint = Color.White
                        )
                        // The duration is treated as milliseconds and shown as minutes:seconds,
                        // with minutes not wrapped at an hour. For example, 125000 becomes 125 s,
                        // shown as "02:05", and 3725000 becomes 3725 s, shown as "62:05". If the
                        // duration is null, no label is drawn.
                        item.duration?.let {
                            val seconds = it / 1000L
                            Text(
                                text = String.format(
                                    Locale.getDefault(),
                                    "%02d:%02d",
                                    seconds / 60L,
                                    seconds % 60L
                                ),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(horizontal = 3.dp, vertical = 2.dp),
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                    }
                    // The overlay is declared after the thumbnail, so it draws on top; the warning
                    // icon is declared last and stays above the overlay.
                    TaskStatus.FAILED -> {
                        // Dark overlay over the thumbnail of a failed task
                        Box(modifier = Modifier.fillMaxSize().background(Color(0xA6000000), RectangleShape))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_waring1),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center).size(24.dp),
                            tint = AppColors.error
                        )
                    }
                    else -> {}
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.title,
                    color = AppColors.textTitle,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(8.dp))

                // This status line sits between two 8dp spacers. Those spacers are drawn even when
                // the branch below draws nothing.
                when (taskStatus) {
                    TaskStatus.FINISHED -> {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The branches are checked in order, so an item that is both expired
                            // and expiring soon shows only the expired text. The "new" badge can
                            // appear only when neither flag is set.
                            when {
                                item.isExpired -> {
                                    Text(
                                        text = stringResource(R.string.general_this_video_has_expired),
                                        color = AppColors.textPrimary,
                                        fontSize = 14.sp
                                    )
                                }

                                item.isExpiringSoon -> {
                                    Text(
                                        text = stringResource(R.string.ai_avatar_project_expiration_reminder),
                                        color = AppColors.textSecondary,
                                        fontSize = 14.sp
                                    )
                                }

                                else -> {
                                    // This text and the badge take their colour from
                                    // LocalAppColorScheme rather than the fixed AppColors palette.
                                    Text(
                                        text = stringResource(R.string.ai_removal_task_finish_state),
                                        color = LocalAppColorScheme.current.accent,
                                        fontSize = 14.sp
                                    )
                                    if (item.isNew) {
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(
                                            text = stringResource(R.string.general_new),
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(4.dp))
                                                .background(LocalAppColorScheme.current.accent, RectangleShape)
                                                .padding(horizontal = 8.dp, vertical = 2.dp),
                                            color = Color.White,
                                            fontSize = 10.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                    TaskStatus.FAILED -> {
                        Text(
                            text = taskFailureText(item.errorCode, item.errorMessage),
                            color = AppColors.error,
                            fontSize = 14.sp
                        )
                    }
                    TaskStatus.QUEUING -> {
                        // Remaining wait rounded up to whole minutes
                        val waitText = item.queueSeconds?.let {
                            // Adding 59 before the integer division rounds up to whole minutes: 1
                            // to 60 s gives 1, and 61 s gives 2. Any value of zero or below gives
                            // 0 or less, so it falls into the "starting soon" text.
                            val minutes = (it + 59L) / 60L
                            if (minutes <= 0L) {
                                stringResource(R.string.ai_removal_task_queuing_state_starting_soon)
                            } else {
                                stringResource(R.string.talking_photo_task_in_queue_tip2, minutes)
                            }
                        }
                        // Whenever queueSeconds is set, its text always wins. Otherwise the item's
                        // statusText is used, and the generic queue tip is the last fallback.
                        val text = waitText
                            ?: item.statusText
                            ?: stringResource(R.string.talking_photo_task_in_queue_tip1)
                        Text(text = text, color = AppColors.textSecondary, fontSize = 14.sp)
                    }
                    TaskStatus.GENERATING -> {
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = stringResource(R.string.general_generating1),
                                    color = AppColors.textPrimary,
                                    fontSize = 14.sp
                                )
                                // The percent label appears only when progress is known. It
                                // assumes a 0 to 1 fraction: 0.456 becomes 45.6, which rounds to
                                // "46 %".
                                if (progress != null) {
                                    Text(
                                        text = "${(progress * 100f).roundToInt()} %",
                                        color = AppColors.textSecondary,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // The bar is always drawn while generating, and an unknown progress
                            // shows as an empty bar.
                            LinearProgressIndicator(
                                progress = progress ?: 0f,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(4.dp)
                                    .clip(CircleShape),
                                color = AppColors.textSecondary,
                                trackColor = Color(0xFFEEF0EE)
                            )
                        }
                    }
                    // A null status shows no status text, but the surrounding spacers still take
                    // up height.
                    null -> {}
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The size is divided by 1048576 (1024 × 1024) and shown with two decimals. For
                // example, 5242880 shows as 5.00. String.format without a Locale uses the default
                // one, so the decimal separator follows the device. A size of zero or below hides
                // the label.
                if (videoSize > 0L) {
                    Text(
                        text = stringResource(
                            R.string.general_video_size_with_mb1,
                            String.format("%.2f", videoSize / 1048576.0)
                        ),
                        color = AppColors.textTertiary,
                        fontSize = 12.sp
                    )
                }
            }

            // Item menu, hidden in selection mode
            if (!isSelected) {
                // The menu icon appears only when isTaskFinished or isTaskFailed returns true for
                // the item and a handler exists. Tapping it calls onLongClick, with no ripple.
                if ((isTaskFinished(item) || isTaskFailed(item)) && onLongClick != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_script_item_menu),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onLongClick()
                            }
                            .padding(8.dp)
                            .size(24.dp),
                        tint = AppColors.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * Renders a holder through TaskHolderContent, or nothing when the holder is null.
 */
@Composable
fun renderTaskHolder(
    holder: TaskHolder?,
    index: Int,
    onClick: () -> Unit,
) {
    // The Context is read during composition and captured by the action lambdas below, so they use
    // the Context current when the row was composed.
    val context = LocalContext.current

    // Because holder is declared as TaskHolder?, the type check matches every non-null holder, and
    // the null branch covers the rest.
    when (holder) {
        is TaskHolder -> {
            val state = holder.state
            // The arguments are passed by position. The first lambda forwards the holder, onClick
            // and the Context to handleHolderAction, and the second forwards the Context and
            // onClick to handleContextAction. onClick is also passed unchanged as the last
            // argument.
            TaskHolderContent(
                state,
                index,
                { handleHolderAction(holder, onClick, context) },
                { handleContextAction(context, onClick) },
                onClick
            )
        }

        null -> {
            // no-op
        }
    }
}
