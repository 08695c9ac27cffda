/*
 * Renders one row of a video task list and hosts two dialogs driven by a repository. VideoTaskCard
 * reads the item's size, status text, progress and task status once. From the task status it picks
 * a thumbnail overlay, a status line and, on success, a size line. In selection mode a checkbox
 * leads the row, every tap on the card goes to onSelect, and the menu icon is hidden.
 * SalesVideoDialogs copies two repository streams into local Compose state and shows a dialog
 * whenever its value is non-null; each dismiss callback sets that value back to null, which
 * removes the dialog on the next recomposition.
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
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Draws one card and keeps no selection state of its own: isSelectionMode and isChecked come from
 * the caller, and taps are reported only through onClick, onSelect and onMoreClick. A null
 * onMoreClick hides the menu icon whatever the item allows.
 */
@Composable
fun VideoTaskCard(
    item: MyVideoItem,
    onClick: () -> Unit,
    onMoreClick: (() -> Unit)?,
    isSelectionMode: Boolean,
    isChecked: Boolean,
    onSelect: () -> Unit,
) {
    // A null taskStatus draws no overlay, no status line and no size line, so only the thumbnail
    // and title remain.
    val videoSize: Long = item.videoSize
    val statusText: String? = item.statusText
    val progress: Float? = item.progress
    val taskStatus: TaskStatus? = item.taskStatus


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox Box has its own clickable, so a tap on the checkbox and a tap on the card
        // body both reach onSelect.
        if (isSelectionMode) {
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp)
                    .clickable { onSelect() },
                contentAlignment = Alignment.TopStart,
            ) {
                SelectionModeCheckbox(isChecked)
            }
        }
        // weight(1f) gives the card all the width left after the optional checkbox. indication =
        // null draws no ripple, and the remembered interaction source keeps the same instance
        // across recompositions.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cardBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // One tap means select in selection mode and open otherwise, so onClick is
                    // never called while selection mode is on.
                    if (isSelectionMode) onSelect() else onClick()
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Overlays are declared after the thumbnail inside this Box, so they draw on top of
            // it.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // Placeholder and error use the same flat color painter, so a failed thumbnail
                // looks the same as one still loading.
                SalesVideoThumbnail(
                    model = item.thumbnail,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = ColorPainter(Color(0xFFF5F5F5)),
                    error = ColorPainter(Color(0xFFF5F5F5)),
                    contentScale = ContentScale.Crop,
                )
                // Only SUCCESS and FAILED get overlays; QUEUING, GENERATING and null leave the
                // bare thumbnail.
                when (taskStatus) {
                    TaskStatus.SUCCESS -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_play1),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = Color.White,
                        )
                        // A null duration skips the label. Milliseconds are truncated to whole
                        // seconds, and minutes are not folded into hours: 125400 ms gives 125 s
                        // and shows "02:05", while 3723000 ms shows "62:03".
                        item.durationMs?.let { durationMs ->
                            val seconds = durationMs / 1000L
                            Text(
                                text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60L, seconds % 60L),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(horizontal = 3.dp, vertical = 2.dp),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight(350),
                            )
                        }
                    }
                    // A full-size colored box covers the thumbnail first, so the warning icon
                    // declared after it sits above that layer.
                    TaskStatus.FAILED -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0xA6000000))
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_waring1),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = AppColors.warning,
                        )
                    }
                    else -> {}
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The text column also takes weight(1f), so it shrinks to leave room for the optional
            // menu icon.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.title,
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(350),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // 状态文案
                when (taskStatus) {
                    // No status text is drawn here, yet the spacers before and after this block
                    // still add 16dp of gap.
                    null -> {}
                    TaskStatus.SUCCESS -> {
                        // The order matters: isExpired wins over isExpiringSoon. The finished
                        // label and its new badge appear only when neither flag is set.
                        if (item.isExpired) {
                            Text(
                                text = "该视频已过期",
                                color = AppColors.textSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(350),
                            )
                        } else if (item.isExpiringSoon) {
                            Text(
                                text = "即将过期！请尽快导出保存⚠️",
                                color = AppColors.warning,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(350),
                            )
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = stringResource(R.string.ai_removal_task_finish_state),
                                    color = LocalThemeColors.current.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(350),
                                )
                                // The badge is reachable only for successful items that are
                                // neither expired nor expiring soon.
                                if (item.isNew) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = stringResource(R.string.general_new),
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(LocalThemeColors.current.primary)
                                            .padding(horizontal = 8.dp, vertical = 2.dp),
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight(350),
                                    )
                                }
                            }
                        }
                    }
                    TaskStatus.FAILED -> {
                        // The item's statusText is shown when it is non-null, even if it is empty;
                        // the fixed literal is used only for null.
                        Text(
                            text = statusText ?: "生成失败",
                            color = AppColors.warning,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(350),
                        )
                    }
                    // The text is chosen in order: the wait computed from queueWaitSeconds, then
                    // statusText, then a fixed literal. A non-null queueWaitSeconds always wins,
                    // even when statusText is set.
                    TaskStatus.QUEUING -> {
                        // 按整分钟向上取整显示预计排队时间
                        val queueText = item.queueWaitSeconds?.let { seconds ->
                            val minutes = (seconds + 59L) / 60L
                            // With the round-up, 1 to 60 s gives 1 minute and 61 s gives 2. Zero
                            // and any negative value give minutes of zero or less, which selects
                            // the starting-soon string.
                            if (minutes <= 0L) {
                                stringResource(R.string.ai_removal_task_queuing_state_starting_soon)
                            } else {
                                // The minute count is passed as the format argument of the string
                                // resource.
                                stringResource(R.string.talking_photo_task_in_queue_tip2, minutes)
                            }
                        } ?: statusText ?: "排队中..."
                        Text(
                            text = queueText,
                            color = AppColors.accent,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(350),
                        )
                    }
                    TaskStatus.GENERATING -> {
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = "生成中",
                                    color = AppColors.textSecondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(350),
                                )
                                // progress is read as a fraction of one: 0.456 becomes 45.6,
                                // rounds to 46 and shows as "46 %". A null progress omits this
                                // text.
                                progress?.let { value ->
                                    Text(
                                        text = "${(value * 100f).roundToInt()} %",
                                        color = AppColors.accent,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(350),
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // A null progress draws the bar empty at 0f instead of hiding it, so
                            // the bar stays while the percentage text disappears.
                            LinearProgressIndicator(
                                progress = progress ?: 0f,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(4.dp)
                                    .clip(CircleShape),
                                color = AppColors.accent,
                                backgroundColor = Color(0xFFEEF0EE),
                            )
                        }
                    }
                }
                // This spacer is added for every status, so statuses without a size line still
                // leave a gap at the bottom.
                Spacer(modifier = Modifier.height(8.dp))
                when (taskStatus) {
                    TaskStatus.SUCCESS -> {
                        // The size line is shown only for successful tasks with a positive byte
                        // count. Dividing by 1024 * 1024.0 works in Double: 5242880 bytes shows
                        // "5.00MB" and 1500000 bytes shows "1.43MB".
                        if (videoSize > 0) {
                            val sizeNumber: String = String.format("%.2f", videoSize / (1024 * 1024.0))
                            val titleTextSizeInSp: Int = 12
                            val titleStr: String = "视频大小：${sizeNumber}MB"
                            Text(
                                text = titleStr,
                                color = AppColors.textTertiary,
                                fontSize = titleTextSizeInSp.sp,
                                fontWeight = FontWeight(350),
                            )
                        }
                    }
                    else -> {}
                }
            }
            // The menu icon needs all three: selection mode off, canExport or canDelete returning
            // true for the item, and a non-null callback. Its click also draws no ripple.
            if (!isSelectionMode && (canExport(item) || canDelete(item)) && onMoreClick != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_script_item_menu),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onMoreClick() }
                        .padding(8.dp)
                        .size(24.dp),
                    tint = AppColors.textSecondary,
                )
            }
        }
    }
}

/**
 * Dialogs appear only while this composable is in composition, because the collectors and dialog
 * calls live inside it.
 */
@Composable
fun SalesVideoDialogs(
    repository: ProjectRepository3,
) {
    val context = LocalContext.current
    // Both holders are remembered, so their values survive recomposition. Collectors set them, and
    // dismiss callbacks clear them locally without writing back to the repository.
    val dialogInfoState = remember { mutableStateOf<SalesVideoDialogInfo?>(null) }
    val dismissRequestState = remember { mutableStateOf<EquityUpgradeBundle?>(null) }

    // LaunchedEffect(Unit) starts once on entering composition and is cancelled on leaving it.
    // Each stream gets its own effect because collect does not return while its flow stays active,
    // so a second collect in the same coroutine would not start until the first ended.
    LaunchedEffect(Unit) {
        repository.dialogInfoState.collect { dialogInfoState.value = it }
    }

    LaunchedEffect(Unit) {
        repository.dismissRequestState.collect { dismissRequestState.value = it }
    }

    // This call runs during composition on each recomposition while info is non-null. Only
    // onDismiss returns the state to null.
    dialogInfoState.value?.let { info ->
        SalesVideoUtils.showRightsDialog(
            info = info,
            activityProvider = { context },
            onDismiss = { dialogInfoState.value = null },
        )
    }

    // The two dialog states are independent, so both dialogs can be up at once. Back press does
    // not dismiss this one, usePlatformDefaultWidth = false lets the content pick its own width,
    // and decorFitsSystemWindows = false lets it draw behind the system bars.
    dismissRequestState.value?.let { bundle ->
        Dialog(
            onDismissRequest = { dismissRequestState.value = null },
            properties = DialogProperties(
                dismissOnBackPress = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            )
        ) {
            // The dialog's outside dismiss request and the guide's own onDismiss both clear the
            // same state, so either one closes the dialog.
            EquityUpgradeGuide(
                bundle = bundle,
                activityProvider = { context },
                onDismiss = { dismissRequestState.value = null },
            )
        }
    }

}
