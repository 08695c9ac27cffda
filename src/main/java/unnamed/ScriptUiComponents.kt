/*
 * Builds the Compose UI for a script sheet: a titled header, a row of four menu actions, a tip row
 * with a complaint link, the read-only script text and two bottom buttons. ScriptActionsSection
 * fetches the script state for the current name and passes whatever value it holds at click time,
 * possibly null, into each click handler. Local flags for loading and for the feedback dialog
 * decide whether LoadingOverlay and FeedbackDialog are drawn. ActionWithIcon and ScriptMenuItem
 * are stateless building blocks. showShareDialog needs an activity context to reach the fragment
 * manager and hands its confirm callback to DialogHelper.showAgreeDialog, which leads to
 * onScriptToWeCard.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.webview.response.ShareToWxType

/**
 * 带图标的操作按钮
 * @param isPrimary 是否为主色调
 */
@Composable
fun ActionWithIcon(
    preferredIconPipeshort: Int,
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    isPrimary: Boolean
) {
    // Primary buttons are outlined, the others are filled with the primary color
    val shapedModifier = if (isPrimary) {
        modifier.border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
    } else {
        modifier.background(MaterialTheme.colorScheme.primary, CircleShape)
    }

    // The caller's modifier comes first, so its weight or size applies to the whole pill; clip
    // comes before clickable so the click ripple is cut to the circle.
    Box(
        modifier = shapedModifier
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon out of accessibility, so the Text next to
            // it is the only label; icon tint and text color always match.
            Icon(
                painter = painterResource(preferredIconPipeshort),
                contentDescription = null,
                tint = if (isPrimary) MaterialTheme.colorScheme.primary else ColorNormal
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                color = if (isPrimary) MaterialTheme.colorScheme.primary else ColorNormal
            )
        }
    }
}

/**
 * 脚本操作区域
 *
 * 根据创作模式展示复制、编辑、开始拍摄按钮
 */
@Composable
fun ScriptActionsSection(
    scriptName: String,
    flowMode: FlowMode?,
    scriptId: String,
    scriptViewModel: ScriptViewModel = viewModel(),
    featureViewModel: FeatureUsageViewModel = viewModel()
) {
    // Keyed on scriptName, so a new name resets the state to null and the previous script's
    // content is not shown while the new fetch runs.
    val scriptState = remember(scriptName) { mutableStateOf<ScriptState?>(null) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // This is true for null as well as for every known mode, since only FlowMode.Unknown makes it
    // false; for example, flowMode = null gives isFlowKnown = true.
    val isFlowKnown = flowMode != FlowMode.Unknown
    // The state holder itself, not its value, goes to onStartShootClick, so that function can
    // switch the overlay at the bottom on and off.
    val isLoading = remember { mutableStateOf(false) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    // The launcher has to be registered during composition rather than inside a click, so it is
    // created here and passed down; its result goes to onRecordPermissionResult with the context
    // captured here.
    val recordPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onRecordPermissionResult(context, result)
    }

    // Keyed on scriptName, so the fetch runs when this enters composition and again when the name
    // changes. Until it returns, scriptState stays null and every action below receives null.
    LaunchedEffect(scriptName) {
        scriptState.value = scriptViewModel.fetchScript(context, scriptName)
    }

    if (showFeedbackDialog.value) {
        // onDismiss only clears the flag, so the dialog leaves composition on the next
        // recomposition.
        FeedbackDialog(onDismiss = { showFeedbackDialog.value = false })
    }

    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            SheetDragHandle()
            Text(
                text = stringResource(R.string.popular_script),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // CompositionLocals can only be read during composition, so the clipboard is taken here
        // and captured by the click lambdas below.
        val clipboardManager = LocalClipboardManager.current

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row {
                // Each item gets weight(1f), so the four items share the row width equally; with
                // no script loaded yet, Copy puts an empty string on the clipboard.
                ScriptMenuItem(
                    modifier = Modifier.weight(1f),
                    icon = ScriptMenuIcons.Copy,
                    text = stringResource(R.string.copy_script),
                    onMenuItemClick = {
                        clipboardManager.setText(AnnotatedString(scriptState.value?.content.orEmpty()))
                    }
                )
                ScriptMenuItem(
                    modifier = Modifier.weight(1f),
                    icon = ScriptMenuIcons.OriginalVideo,
                    text = stringResource(R.string.view_original_video),
                    isNew = true,
                    onMenuItemClick = {
                        openOriginalVideo(context, scriptName, scriptId, scriptState.value)
                    }
                )
                ScriptMenuItem(
                    modifier = Modifier.weight(1f),
                    icon = ScriptMenuIcons.Imitate,
                    text = stringResource(R.string.popular_script_imitate),
                    onMenuItemClick = {
                        imitateScript(context, scriptState.value)
                    }
                )
                ScriptMenuItem(
                    modifier = Modifier.weight(1f),
                    icon = ScriptMenuIcons.Share,
                    text = stringResource(R.string.share_script),
                    onMenuItemClick = {
                        shareScript(context, scriptState.value, clipboardManager)
                    }
                )
            }
        }

        // The first padding is an outer margin outside the grey background; the second padding is
        // inner spacing around the texts.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color(0xFFF5F5F5), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 6.dp)
        ) {
            Text(
                text = stringResource(R.string.tip_generated_script),
                modifier = Modifier.weight(1f),
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = stringResource(R.string.complain_script),
                modifier = Modifier.clickable { showFeedbackDialog.value = true },
                color = LocalAppColors.current.highlight,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The field shows whatever the fetch returned and shows empty text while the state is
        // null.
        val content = scriptState.value?.content ?: ""
        // readOnly with a no-op onValueChange keeps the text from being edited; weight(1f) lets it
        // take the Column's remaining height and pushes the divider and buttons to the bottom.
        BasicTextField(
            value = content,
            onValueChange = { },
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            readOnly = true,
            textStyle = MaterialTheme.typography.titleLarge.copy(color = TextSecondary)
        )

        HorizontalDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ActionWithIcon(
                preferredIconPipeshort = R.drawable.ic_edit_with_ai,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.revise_manuscript),
                onClick = {
                    reviseScript(context, scriptName, scriptId, scriptState.value)
                },
                isPrimary = true
            )

            Spacer(modifier = Modifier.width(6.dp))

            // Only FlowMode.Unknown selects the edit icon and text; null and every other mode
            // select the record icon and teleprompter text.
            val preferredIcon =
                if (flowMode == FlowMode.Unknown) R.drawable.ic_continue_edit else R.drawable.ic_record_24dp
            val text = stringResource(
                if (flowMode == FlowMode.Unknown) R.string.edit_to_use
                else R.string.hover_teleprompter_start
            )

            // scriptState, isLoading and the launcher are passed as holders, so the handler reads
            // the state as it is at click time, not as it was when this lambda was built.
            ActionWithIcon(
                preferredIconPipeshort = preferredIcon,
                modifier = Modifier.weight(1f),
                text = text,
                onClick = {
                    onStartShootClick(
                        isFlowKnown,
                        scriptName,
                        scriptId,
                        context,
                        scriptState,
                        coroutineScope,
                        flowMode,
                        featureViewModel,
                        isLoading,
                        recordPermissionLauncher
                    )
                },
                isPrimary = false
            )
        }
    }

    // onStartShootClick controls this through the isLoading holder; the overlay is emitted after
    // the Column.
    if (isLoading.value) {
        LoadingOverlay()
    }
}

/**
 * 反馈对话框
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit) {
    // The list order is the order in which the reasons are shown in the dialog.
    val feedbackReasonResList = listOf(
        R.string.feedback_illegal,
        R.string.feedback_vulgar,
        R.string.feedback_fake_news,
        R.string.feedback_violence
    )
    val context = LocalContext.current
    val hasSubmitted = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss) {
        Column {
            // Every reason row behaves the same when tapped: it shows the submitted toast and
            // calls onDismiss; the chosen resource id is not passed anywhere.
            feedbackReasonResList.forEach { feedbackReason ->
                Text(
                    text = stringResource(feedbackReason),
                    modifier = Modifier.clickable {
                        hasSubmitted.value = true
                        Toast.makeText(context, R.string.feedback_has_submitted, Toast.LENGTH_SHORT).show()
                        // In ScriptActionsSection this clears showFeedbackDialog, which removes
                        // the dialog.
                        onDismiss()
                    }
                )
            }
        }
    }
}

/**
 * 脚本菜单项
 */
@Composable
fun ScriptMenuItem(
    modifier: Modifier,
    icon: @Composable () -> Unit,
    text: String,
    isNew: Boolean = false,
    onMenuItemClick: () -> Unit
) {
    // The horizontal padding comes before clickable, so the 4dp side gap is outside the touch
    // area; the vertical padding comes after it and is part of the touch area.
    Column(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .clickable { onMenuItemClick() }
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.Center) {
            icon()
            if (isNew) {
                // Aligned to the top-end corner and then offset 9dp right and 4dp up, so the small
                // label sits over the icon's corner instead of pushing the layout.
                Text(
                    text = stringResource(R.string.script_text_label_new),
                    modifier = Modifier
                        .offset(9.dp, (-4).dp)
                        .align(Alignment.TopEnd)
                        .background(LabelBackground, CircleShape)
                        .padding(horizontal = 5.dp),
                    color = ColorNormal,
                    style = TextStyle(fontSize = 8.sp, fontWeight = FontWeight.SemiBold)
                )
            }
        }
        Text(
            text = text,
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * 显示分享弹窗
 */
fun showShareDialog(
    context: Context,
    scriptState: ScriptState?,
    shareType: ShareToWxType?,
    scriptId: String?
) {
    // The context must itself be an AppCompatActivity; any other Context, including a wrapper
    // around one, fails this cast with a ClassCastException.
    val activity = context as AppCompatActivity
    val fm = activity.supportFragmentManager
    // This only captures the arguments; onScriptToWeCard runs only when the dialog's confirm
    // callback fires.
    val onConfirm = {
        onScriptToWeCard(context, scriptState, scriptId, shareType)
    }
    // The platform name fills the placeholder in the title template, and the formatted string
    // becomes the dialog text.
    val content = String.format(
        context.getString(R.string.dialog_title_open_external_app),
        context.getString(R.string.general_live_platform_wechat)
    )

    DialogHelper.showAgreeDialog(content, fm) { onConfirm() }
}
