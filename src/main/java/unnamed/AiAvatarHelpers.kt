/*
 * Builds the Compose UI for writing an AI avatar script and starting video generation, plus file
 * helpers that check unpacked resource folders against MD5 digests. ScriptInputSection keeps the
 * typed text and feeds it into AiAvatarCreatePanel. The panel forwards text changes, audio picks,
 * preview clicks and generate clicks to AiAvatarViewModel, and renders the view model's flows
 * (durations, rights, receipt, progress) as labels and dialogs. ActionButton draws the panel's
 * pill-shaped buttons, and RecordCountLimitDialog is a stateless dialog body driven by three
 * callbacks. On the file side, getResourceDirPath resolves a folder for each resource kind, and
 * getUnzipDirPath adds a trailing separator so verifyFileSet and verifyFileSetOrFallback can build
 * file paths by concatenating the directory and a map key.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import java.io.File
import kotlinx.coroutines.launch

/**
 * Draws a circle-shaped button whose enabled flag picks one of two looks rather than disabling it:
 * true gives an outlined button, false gives a flat filled button. Neither branch passes Button's
 * own enabled parameter, so onClick fires in both. iconRes is handed to stringResource, so it must
 * be a string resource id for the label text.
 */
@Composable
fun ActionButton(
    iconRes: Int,
    enabled: Boolean,
    isPrimary: Boolean = true,
    modifier: Modifier,
    onClick: () -> Unit
) {
    if (enabled) {
        val shape = CircleShape
        // isPrimary decides both this border colour and the content colour below: the theme's
        // primary colour when true, the ColorPalette2 outline and text colours when false.
        val borderStroke = BorderStroke(
            width = 1.dp,
            color = if (isPrimary) {
                MaterialTheme.colors.primary
            } else {
                ColorPalette2.outline
            }
        )
        // Zero horizontal padding lets the label use the full width that the caller's modifier
        // gives (the panel passes weight(1f)). The 9dp vertical padding equals the filled
        // branch's, so the two styles line up when placed in the same row.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            border = borderStroke,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = if (isPrimary) {
                    MaterialTheme.colors.primary
                } else {
                    ColorPalette2.textPrimary
                },
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 9.dp),
            content = {
                Text(text = stringResource(id = iconRes))
            }
        )
    } else {
        // In the filled style, elevation is zeroed for every state so the button sits flat beside
        // the outlined variant. The background keeps the default button colour, and only the
        // content colour is overridden.
        val shape = CircleShape
        Button(
            onClick = onClick,
            modifier = modifier,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp
            ),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                contentColor = BaseColors.buttonText
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 9.dp),
            content = {
                Text(text = stringResource(id = iconRes))
            }
        )
    }
}

/**
 * Bottom panel of the script screen. It connects an audio picker launcher to the view model,
 * pushes scriptContent changes into the view model, and draws three parts: the preview and
 * duration row, the action buttons and the cost receipt summary. The read-result button is shown
 * when allowReadText is false.
 */
@Composable
fun AiAvatarCreatePanel(
    modifier: Modifier = Modifier,
    scriptContent: String,
    allowReadText: Boolean,
    viewModel: AiAvatarViewModel,
    selectInfo: AiAvatarSelectInfo,
    onClickGenerate: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The launcher has to be registered during composition. Its callback hands the picker result,
    // the current text and selectInfo to onAudioPicked inside a coroutine from the composition
    // scope.
    val aiAvatarAudioPicker = rememberLauncherForActivityResult(
        contract = AudioPickerContract()
    ) { result ->
        scope.launch {
            viewModel.onAudioPicked(
                context = context,
                selectInfo = selectInfo,
                scriptContent = scriptContent,
                result = result
            )
        }
    }

    // Forwards picker requests from the view model to the launcher
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this collector starts once when the panel enters composition. It is not
        // restarted if context or selectInfo change later. Requests delivered to the lambda go
        // straight to the launcher above.
        viewModel.collectAudioPickRequests(context = context, selectInfo = selectInfo) { request ->
            aiAvatarAudioPicker.launch(request)
        }
    }

    // Restarts whenever scriptContent changes, so the view model receives the latest text after
    // each edit.
    LaunchedEffect(key1 = scriptContent) {
        viewModel.onScriptContentChange(content = scriptContent)
    }

    // These flows are observed only while the lifecycle is at least STARTED. Before the first
    // emission they read false or null. In that state the rights block is hidden, the monthly
    // value is treated as non-ZH_CN and halved, and the script duration text is empty.
    val isPreviewPlaying = viewModel.isPreviewPlaying.collectAsStateWithLifecycle(initialValue = false)
    val createRightInfo = viewModel.createRightInfo.collectAsStateWithLifecycle(initialValue = null)
    val currentLanguage = viewModel.currentLanguage.collectAsStateWithLifecycle(initialValue = null)
    val audioDuration = viewModel.audioDuration.collectAsStateWithLifecycle(initialValue = null)
    val commercialReceipt = viewModel.commercialReceipt.collectAsStateWithLifecycle(initialValue = null)
    val isGenerating = viewModel.isGenerating.collectAsStateWithLifecycle(initialValue = false)
    // Reads VipType.FREE until vipInfo emits. It affects only the wording of the second receipt
    // row.
    val vipType = VIPHolder.vipInfo.mapState { it.vipType }.collectAsState(initial = VipType.FREE)

    // Opened by the warning icon next to the script duration and closed through the dialog's
    // onDismiss.
    val showTimeTipsDialog = remember {
        mutableStateOf(false)
    }
    if (showTimeTipsDialog.value) {
        TimeTipsDialogs(onDismiss = { showTimeTipsDialog.value = false })
    }

    val showReceiptDialog = remember {
        mutableStateOf(false)
    }
    // The receipt dialog needs both the flag and a loaded receipt. If the receipt is null, the
    // flag stays set but nothing is drawn.
    if (showReceiptDialog.value) {
        commercialReceipt.value?.also { receipt ->
            ReceiptDialogs(
                receipt = receipt,
                onDismiss = { showReceiptDialog.value = false }
            )
        }
    }

    // Shown for as long as the view model reports that generation is in progress.
    if (isGenerating.value) {
        ProgressIndicator()
    }

    AiAvatarDialogs(viewModel.commonDialog)

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(space = 12.dp)
    ) {
        // The preview and duration row is left out while the script is empty.
        if (scriptContent.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // Passes the current playing state along with the text. The icon below
                            // switches between pause and play from the same state.
                            viewModel.onClickPreviewAudio(
                                context = context,
                                scriptContent = scriptContent,
                                isPlaying = isPreviewPlaying.value
                            )
                        }
                        .background(color = Color(0x26000000), shape = CircleShape)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 5.dp
                        ),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = if (isPreviewPlaying.value) R.drawable.ic_pause1 else R.drawable.ic_play1),
                        tint = ColorPalette2.textPrimary,
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(width = 6.dp))
                    Text(
                        text = stringResource(id = R.string.general_preview_audio),
                        color = ColorPalette2.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(weight = 350)
                    )
                }

                // The weighted spacer pushes the duration column to the right edge of the row.
                Spacer(modifier = Modifier.weight(weight = 1f))

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Copied into a local so the null check can smart-cast it, which a State's
                    // value does not allow directly.
                    val tempRights = createRightInfo.value
                    if (tempRights != null) {
                        // Free-duration tips take precedence, and the monthly view is checked only
                        // when they are off. With neither flag set, nothing is drawn above the
                        // script duration.
                        if (tempRights.showFreeDurationTips) {
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                verticalAlignment = Alignment.Bottom
                            ) {
                                Text(
                                    text = stringResource(id = R.string.free_remaining_duration1),
                                    color = ColorPalette2.textSecondary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(weight = 350)
                                )
                                // Durations up to 60 seconds show as seconds only, and longer ones
                                // show whole minutes plus the leftover seconds. For example, 125s
                                // gives "2" + minutes label + "5" + seconds label, while exactly
                                // 60s stays "60" + seconds label.
                                Text(
                                    text = if (tempRights.remainingDuration.inWholeSeconds <= 60) {
                                        "${tempRights.remainingDuration.inWholeSeconds}${
                                            stringResource(
                                                id = R.string.general_seconds1
                                            )
                                        }"
                                    } else {
                                        "${tempRights.remainingDuration.inWholeMinutes}${
                                            stringResource(id = R.string.general_minutes2)
                                        }${tempRights.remainingDuration.inWholeSeconds % 60}${
                                            stringResource(id = R.string.general_seconds1)
                                        }"
                                    },
                                    color = MaterialTheme.colors.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(weight = 350)
                                )
                            }
                        } else if (tempRights.showRemainingDurationOfTheCurrentMonthView) {
                            // The monthly allowance is shown unchanged for ZH_CN and halved for
                            // other languages, including while the language is still null. For
                            // example, 10 minutes remaining displays as "5" + minutes label + "0"
                            // + seconds label when the language is not ZH_CN.
                            val value = if (currentLanguage.value == AvatarLanguage.ZH_CN) {
                                tempRights.remainingDurationOfTheCurrentMonth
                            } else {
                                tempRights.remainingDurationOfTheCurrentMonth / 2
                            }
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                verticalAlignment = Alignment.Bottom
                            ) {
                                Text(
                                    text = stringResource(id = R.string.free_remaining_duration_of_this_month1),
                                    color = ColorPalette2.textSecondary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(weight = 350)
                                )
                                // Uses the same seconds-or-minutes formatting as the free-duration
                                // text, applied to the possibly halved value.
                                Text(
                                    text = if (value.inWholeSeconds <= 60) {
                                        "${value.inWholeSeconds}${stringResource(id = R.string.general_seconds1)}"
                                    } else {
                                        "${value.inWholeMinutes}${stringResource(id = R.string.general_minutes2)}${value.inWholeSeconds % 60}${
                                            stringResource(id = R.string.general_seconds1)
                                        }"
                                    },
                                    color = MaterialTheme.colors.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(weight = 350)
                                )
                            }
                        }
                    }
                    // This fixed 4dp gap is kept even when no rights line is drawn above it.
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = stringResource(id = R.string.ai_avatar_total_duration_of_script),
                            color = ColorPalette2.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                        // A null audio duration renders as empty text while the label and icon
                        // stay visible. Otherwise the formatting matches the rights labels, e.g.
                        // 61s becomes "1" + minutes label + "1" + seconds label.
                        val scriptDuration = audioDuration.value
                        val durationText = if (scriptDuration == null) {
                            null
                        } else if (scriptDuration.inWholeSeconds <= 60) {
                            "${scriptDuration.inWholeSeconds}${stringResource(id = R.string.general_seconds1)}"
                        } else {
                            "${scriptDuration.inWholeMinutes}${stringResource(id = R.string.general_minutes2)}${scriptDuration.inWholeSeconds % 60}${
                                stringResource(
                                    id = R.string.general_seconds1
                                )
                            }"
                        }
                        Text(
                            text = durationText ?: "",
                            color = MaterialTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                        // A tap opens the time tips dialog, with no ripple shown. Padding comes
                        // after clickable and before size, so the 16dp icon sits inside a
                        // 24dp-wide tappable area.
                        Icon(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        showTimeTipsDialog.value = true
                                    }
                                )
                                .padding(horizontal = 4.dp)
                                .size(size = 16.dp),
                            painter = painterResource(id = R.drawable.ic_waring1),
                            tint = ColorPalette2.textSecondary,
                            contentDescription = null
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The secondary button appears when allowReadText is false. In ScriptInputSection,
            // that happens when disableTranslation is false or missing. The button asks the view
            // model to read the task result for the current text.
            if (!allowReadText) {
                ActionButton(
                    iconRes = R.string.ai_avatar_generate_more_translated_video,
                    enabled = true,
                    isPrimary = false,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = {
                        viewModel.readTaskResult(context = context, scriptContent = scriptContent)
                    }
                )
            }
            // enabled = false only selects ActionButton's filled look, and the click still reaches
            // onClickGenerate. Both buttons are weighted 1f, so they split the row evenly, or the
            // generate button fills it alone.
            ActionButton(
                iconRes = R.string.general_generate_video,
                enabled = false,
                modifier = Modifier.weight(weight = 1f),
                onClick = { onClickGenerate() }
            )
        }

        // Right-aligned cost summary that opens the receipt dialog when tapped. Nothing is drawn
        // until the view model publishes a receipt.
        commercialReceipt.value?.also { receipt ->
            Column(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { showReceiptDialog.value = true }
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // A total of zero or less shows a single prompt row. A positive total shows the
                // point count, then a second row whose lead-in text depends on whether vipType is
                // SVIP.
                if (receipt.totalPoints <= 0) {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = "生成优先使用免费次数及时长，点击",
                            color = ColorPalette2.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                        Text(
                            text = "查看消耗详情",
                            color = MaterialTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                    }
                } else {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = "本次生成总计消耗算力：",
                            color = ColorPalette2.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                        Text(
                            text = "${receipt.totalPoints}${stringResource(id = R.string.general_point)}",
                            color = MaterialTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                    }

                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = if (vipType.value == VipType.SVIP) {
                                "点击"
                            } else {
                                "免费额度不足，需消耗算力，点击"
                            },
                            color = ColorPalette2.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                        Text(
                            text = "查看消耗详情",
                            color = MaterialTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(weight = 350)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless dialog body with a title, a message, a custom-coloured primary button, a
 * default-styled secondary button and a close icon. Each click is reported through its own
 * callback.
 */
@Composable
fun RecordCountLimitDialog(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The two padding calls stack: the top gets 12dp + 24dp = 36dp, the sides 32dp and the
        // bottom 24dp. End alignment only affects the two texts, because both buttons fill the
        // column's width.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 32.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(id = R.string.dialog_record_count_limit_title),
                color = ColorPalette2.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(height = 29.dp))
            Text(
                text = stringResource(id = R.string.dialog_record_count_limit_message),
                color = ColorPalette2.textSecondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(height = 8.dp))
            Button(
                onClick = { onPrimaryClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ColorPalette2.buttonBackground,
                    contentColor = ColorPalette2.buttonContent
                )
            ) {
                Text(text = stringResource(id = R.string.dialog_record_count_limit_confirm))
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            Button(
                onClick = { onSecondaryClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = CircleShape
            ) {
                Text(text = stringResource(id = R.string.dialog_record_count_limit_cancel))
            }
        }
        // Declared after the column, so it is drawn on top of it. Aligned CenterStart inside the
        // Box, it sits vertically centred on the left edge rather than in a corner.
        IconButton(
            onClick = { onClose() },
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterStart)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Owns the script text and lays out the text field above AiAvatarCreatePanel. The panel receives
 * the current text on each recomposition.
 */
@Composable
fun ScriptInputSection(
    modifier: Modifier,
    selectInfo: AiAvatarSelectInfo,
    viewModel: AiAvatarViewModel
) {
    val context = LocalContext.current
    // Held with remember, so the typed text survives recompositions only as long as this
    // composable stays in the composition.
    val scriptContent = remember {
        mutableStateOf("")
    }
    // imePadding lifts the whole column above the soft keyboard. The field's weight(1f) gives it
    // the height left over after the panel.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(space = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScriptTextField(
            modifier = Modifier.weight(weight = 1f),
            value = scriptContent.value,
            placeholder = "请输入你的文案，输入完成后点击“生成视频”即可自动生成",
            multiLine = true,
            onValueChange = {
                scriptContent.value = it
            }
        )

        // A missing disableTranslation counts as false. It is passed as allowReadText, so the
        // panel shows its read-result button whenever translation is not disabled.
        val forbiddenTranslation = selectInfo.detail.disableTranslation ?: false
        // onClickGenerate reads scriptContent.value when clicked, so generation uses the text as
        // it is at the moment of the tap.
        AiAvatarCreatePanel(
            scriptContent = scriptContent.value,
            allowReadText = forbiddenTranslation,
            viewModel = viewModel,
            selectInfo = selectInfo,
            onClickGenerate = {
                viewModel.generateVideo(context = context, scriptContent = scriptContent.value)
            }
        )
    }
}

/**
 * Checks that dir names an existing, non-empty directory and that every file in fileSet (relative
 * name to expected MD5) matches. It returns false for a null or empty dir, a missing path, a
 * non-directory or an empty listing. A null fileSet passes, and so does an empty map, because the
 * loop never runs.
 */
fun verifyFileSet(
    fileSet: Map<String, String>?,
    dir: String?,
    log: Boolean,
): Boolean {
    var result = false

    if (dir?.isEmpty() == false) {

        val loadDir = File(dir)

        // list() returns null when the directory cannot be read. The != true test lets that case
        // through to the MD5 checks, while an empty listing fails.
        if (loadDir.exists() && loadDir.isDirectory && loadDir.list()?.isEmpty() != true) {

            if (fileSet != null) {
                var isSucceed = true

                for (items in fileSet.entries) {
                    // The path is built by plain concatenation, so dir needs a trailing separator,
                    // as getUnzipDirPath supplies. For example, "/data/res/unzip/" with key
                    // "a.bin" gives "/data/res/unzip/a.bin".
                    val absolutePath = dir + items.key

                    // && short-circuits, so after the first mismatch isMd5Matched is no longer
                    // called. The loop still walks the remaining entries, and the result stays
                    // false.
                    isSucceed = (isSucceed && FileMd5Checker.isMd5Matched(absolutePath, items.value))
                }

                result = isSucceed
            } else {
                // fileSet 为 null（没有任何要求的文件）时检查通过
                result = true
            }
        }
    }

    return result
}

/**
 * Verifies fileSet when it has entries. A null or empty fileSet hands the whole check to
 * verifyFileSet with fallbackFileSet instead. When fileSet has entries but fails, the fallback is
 * not tried.
 */
fun verifyFileSetOrFallback(
    fileSet: Map<String, String>?,
    fallbackFileSet: Map<String, String>?,
    dir: String?,
    log: Boolean,
): Boolean {
    // Past this check the compiler treats fileSet as non-null, which the iterator below relies on.
    if (fileSet.isNullOrEmpty()) {
        return verifyFileSet(fileSet = fallbackFileSet, dir = dir, log = log)
    }

    var result = false

    if (dir?.isEmpty() == false) {

        val loadDir = File(dir)

        // Same directory preconditions as verifyFileSet, including letting a null listing through.
        if (loadDir.exists() && loadDir.isDirectory && loadDir.list()?.isEmpty() != true) {
            var isSucceed = true
            val itemsIterator = fileSet.iterator()

            // Unlike verifyFileSet, this loop stops at the first mismatch. It checks entries with
            // checkMd5 rather than isMd5Matched.
            while (isSucceed && itemsIterator.hasNext()) {
                val items = itemsIterator.next()

                val absolutePath = dir + items.key

                isSucceed = (isSucceed && FileMd5Checker.checkMd5(absolutePath, items.value))
            }

            result = isSucceed
        }
    }

    return result
}

/**
 * dir must not be null, because File's String constructor rejects a null path. A path that does
 * not exist is left alone, and an existing one is removed through FileMd5Checker.deleteFile.
 */
internal fun deleteRecursively(dir: String?) {
    val file = File(dir)
    if (file.exists()) {
        FileMd5Checker.deleteFile(file)
    }
}

/**
 * Resolves the unzip folder and ensures a trailing separator, e.g. "/data/x/unzip" becomes
 * "/data/x/unzip/", so callers can append relative file names directly. The !! throws a
 * NullPointerException when getResourceDirPath returns null for an empty path.
 */
public fun getUnzipDirPath(dir: ResourceDir): String {
    return getResourceDirPath(dir = dir, ext = Constants.UNZIP_EXT)!!
        .let { folder ->
            if (folder.isNotEmpty() && folder.endsWith(File.separator).not()) {
                folder + File.separator
            } else {
                folder
            }
        }
}

/**
 * Maps ext to a subfolder name and suffix for PathUtils.resolveDirPath. Constants.UNZIP_EXT gives
 * "unzip" with no suffix, ".res" gives "res" with ".res", and every other value falls through to
 * "diff" with ".diff".
 */
fun getResourceDirPath(dir: ResourceDir, ext: String): String? {
    val folder = if (Constants.UNZIP_EXT == ext) {
        PathUtils.resolveDirPath(dir, "unzip", null)
    } else if (".res" == ext) {
        PathUtils.resolveDirPath(dir, "res", ".res")
    } else {
        PathUtils.resolveDirPath(dir, "diff", ".diff")
    }

    // An empty resolved path is reported through ErrorReporter2 and returned as null.
    // getUnzipDirPath turns that null into an exception.
    if (folder.isEmpty()) {

        ErrorReporter2.reportError("Bad Path: $folder")

        return null
    }

    return folder
}
