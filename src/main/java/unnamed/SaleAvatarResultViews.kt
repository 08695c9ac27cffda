/*
 * Builds the Compose result screen for a sale-avatar video: a preview, export and save actions, a
 * watermark switch, a like/dislike feedback flow and an exit dialog. showResultScreen wraps
 * showResultActions in a Scaffold, and showResultActions reads its state from the view model's
 * store flows. Save, export and caption removal go through the same storage-permission gate: each
 * runs at once when hasStoragePermission is true, or is parked in pendingAction until the runtime
 * request is granted. Feedback moves from the card to the dialog, and closing the dialog calls
 * reportFeedbackSubmitted. That function picks the V1 or V2 analytics event from the version
 * number.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.BiAnalytics
import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoFeedbackSubmitSuccess
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoFeedbackSubmitSuccess

/**
 * Renders the card that asks for feedback, with two equal-width buttons (each weighted 1f). It
 * only forwards the clicks; the caller decides what happens next, including hiding the card.
 */
@Composable
fun showResultFeedback(
    modifier: Modifier,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(AppColors.cardBackground, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(R.string.selling_avatar_result_feedback_title),
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onLikeClick,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground),
                contentPadding = PaddingValues(vertical = 10.dp),
                content = SaleAvatarResultSlots.likeButtonContent
            )
            Button(
                onClick = onDislikeClick,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground),
                contentPadding = PaddingValues(vertical = 10.dp),
                content = SaleAvatarResultSlots.dislikeButtonContent
            )
        }
    }
}

/**
 * Version 1 can switch between the generated result and the source media. Version 2 and above
 * shows the caption-removal button and the V2 export list. Every store flow is collected with a
 * default, so the first frame shows no loading, no task, no URLs and no VIP status until the flows
 * emit.
 */
@Composable
fun showResultActions(
    video: VideoEntity?,
    version: Int
) {
    val context = LocalContext.current
    val viewModel: SaleAvatarResultViewModel = viewModel()
    val store = viewModel.store
    val isLoading = store.isLoading.collectAsState(false)
    val taskId = store.taskId.collectAsState(null)
    val resultImageUrl = store.resultImageUrl.collectAsState(null)
    val fallbackImageUrl = store.fallbackImageUrl.collectAsState(null)
    val removeWatermark = store.removeWatermark.collectAsState(false)
    val isVipUser = store.isVipUser.collectAsState(false)
    val showWatermark = store.showWatermark.collectAsState(false)

    val showWatermarkWarning = remember { mutableStateOf(false) }
    val showFeedbackCard = remember { mutableStateOf(false) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    val isDislike = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }

    // Action to run once the storage permission has been granted
    var pendingAction by remember { mutableStateOf<() -> Unit>({}) }

    // Defaults to true, so the export bar can show on the first frames before the view model
    // answers.
    val showExportOptions = remember { mutableStateOf(true) }
    // Keyed on Unit, so it runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        showExportOptions.value = viewModel.shouldShowExportOptions()
    }

    // On denial the pending action is simply not run, and the user gets no retry from this
    // callback.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) pendingAction()
    }

    // Captures optionVersion and option in a closure. A call that is parked for permission
    // therefore runs later with the same values it was clicked with.
    val onExportOption: (Int, ExportOption) -> Unit = { optionVersion, option ->
        val export = { viewModel.exportWithOption(context, optionVersion, option) }
        if (hasStoragePermission(context)) {
            export()
        } else {
            pendingAction = export
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    // Always starts on Video. Only the version 1 toggle can change it, so for any other version
    // the Image branches below are never shown.
    val previewType = remember { mutableStateOf(BackgroundType.Video) }
    val isLocalVideo = video is LocalVideoEntity

    // Restarts whenever taskId changes, so a new non-null task shows the card again even after the
    // user closed it for an earlier task. A null task hides it.
    LaunchedEffect(taskId.value) {
        showFeedbackCard.value = taskId.value != null
    }

    if (isLoading.value) {
        LoadingOverlay()
    }

    if (showWatermarkWarning.value) {
        TipsDialog(
            title = stringResource(R.string.dialog_tips_title),
            header = SaleAvatarResultSlots.watermarkTipsHeader,
            message = stringResource(R.string.talking_photo_video_preview_watermark_warning_content),
            footer = SaleAvatarResultSlots.watermarkTipsFooter,
            messageColor = Color(0xFF36383B),
            confirmButton = {
                TextButton(onClick = { showWatermarkWarning.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        )
    }

    // previewType.value is read when the lambda runs, not when it is created. A save parked for
    // permission therefore uses the preview type that was current when the click happened.
    val onSave: () -> Unit = {
        val save = { viewModel.save(context, video, isLocalVideo, previewType.value, version) }
        if (hasStoragePermission(context)) {
            save()
        } else {
            pendingAction = save
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    val onRemoveCaptions: () -> Unit = {
        val removeCaptions = { viewModel.removeCaptions(context) }
        if (hasStoragePermission(context)) {
            removeCaptions()
        } else {
            pendingAction = removeCaptions
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.End
        ) {
            // Only version 1 offers switching between the generated result and the original media.
            if (version == 1) {
                showBackgroundTypeOptions(
                    Modifier
                        .align(Alignment.End)
                        .padding(bottom = 8.dp),
                    previewType.value,
                    { previewType.value = it }
                )
            }

            when (previewType.value) {
                BackgroundType.Video -> {
                    // Prefers the result URL and falls back to the other URL. When both are null,
                    // nothing takes the weighted slot, so the section below moves up.
                    val url = resultImageUrl.value ?: fallbackImageUrl.value
                    if (url != null) {
                        showImageFromUrl(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            showWatermark.value,
                            url
                        )
                    }
                }

                BackgroundType.Image -> {
                    // Tries the preview URI first and uses the path only when previewUri() returns
                    // null. When video is null or both values are null, no preview is drawn.
                    video?.previewUri()?.let { uri ->
                        MediaPreview(
                            Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxWidth()
                                .weight(1f),
                            uri,
                            isLocalVideo
                        )
                    } ?: video?.previewPath()?.let { path ->
                        MediaPreview(
                            Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxWidth()
                                .weight(1f),
                            path,
                            isLocalVideo
                        )
                    }
                }
            }

            SectionSpacer()

            when (previewType.value) {
                BackgroundType.Video -> {
                    // Version 2 and above gets exportOptionsV2; versions 0 and 1 get
                    // exportOptionsV1. Each click passes the screen's version through
                    // onExportOption.
                    if (showExportOptions.value) {
                        ExportOptionBar(
                            onClick = { option -> onExportOption(version, option) },
                            items = if (version >= 2) exportOptionsV2 else exportOptionsV1,
                            horizontalPadding = 0.dp
                        )
                    }

                    // Remembered inside this when branch, so it is read from ConfigStore again
                    // each time the Video branch comes back. The key is user-scoped when a user id
                    // exists, for example "42/VideoExportRemovalConfigForVipUser.SalesVideo", and
                    // unscoped otherwise.
                    val vipRemoveWatermark = remember {
                        val key = if (UserSession.currentUser?.id != null) {
                            "${UserSession.currentUser?.id}/VideoExportRemovalConfigForVipUser.SalesVideo"
                        } else {
                            "VideoExportRemovalConfigForVipUser.SalesVideo"
                        }
                        // The cast assumes ConfigStore.get returns a Boolean for this key. A value
                        // of any other type makes the cast throw during composition.
                        mutableStateOf(ConfigStore.get(key, false) as Boolean)
                    }
                    // VIP users use their own stored preference, others follow the view model
                    val watermarkRemoved = if (isVipUser.value) vipRemoveWatermark.value else removeWatermark.value
                    WatermarkSwitch(
                        checked = watermarkRemoved,
                        onCheckedChange = {
                            if (isVipUser.value) {
                                // For VIP users the toggle only flips this remembered state. It is
                                // not sent to the view model, so removeWatermark is left
                                // unchanged.
                                vipRemoveWatermark.value = !vipRemoveWatermark.value
                            } else {
                                viewModel.toggleRemoveWatermark(version)
                            }
                        },
                        onInfoClick = { showWatermarkWarning.value = true }
                    )

                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Caption removal appears only for version 2 and above. It shares the row
                        // with Save, and both are weighted so they split the width equally.
                        if (version >= 2) {
                            ActionButton(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.sale_video_remove_captions),
                                onClick = onRemoveCaptions,
                                isPrimary = false
                            )
                        }
                        ActionButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.general_save),
                            onClick = onSave,
                            isPrimary = true
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                }

                BackgroundType.Image -> {
                    // Uses the same onSave as the Video branch. Because previewType is Image at
                    // this point, the save call gets BackgroundType.Image.
                    ActionButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.general_export_immediately),
                        onClick = onSave,
                        isPrimary = false
                    )
                    Spacer(Modifier.height(16.dp))
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { openVideoEditor(context, video, version) },
                        content = SaleAvatarResultSlots.exportLaterButtonContent
                    )
                }
            }
        }

        // Aligned TopEnd inside the outer Box and drawn after the Column, so the card sits on top
        // of the preview instead of pushing content down.
        AnimatedVisibility(
            visible = showFeedbackCard.value,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            showResultFeedback(
                Modifier,
                onLikeClick = {
                    isDislike.value = false
                    showFeedbackCard.value = false
                    showFeedbackDialog.value = true
                },
                onDislikeClick = {
                    isDislike.value = true
                    showFeedbackCard.value = false
                    showFeedbackDialog.value = true
                }
            )
        }

        if (showFeedbackDialog.value) {
            // Keyed on Unit inside the if, so the event fires each time the dialog enters
            // composition, not once per screen.
            LaunchedEffect(Unit) {
                trackFeedbackDialogShown(version)
            }
            // Worked out on each recomposition of the dialog, so both callbacks report the vote
            // the user picked on the card.
            val type = if (isDislike.value) FeedbackType.Dislike else FeedbackType.Like
            FeedbackDialog(
                isDislike = isDislike.value,
                onDismiss = {
                    showFeedbackDialog.value = false
                    reportFeedbackSubmitted(version, taskId.value, null, type)
                },
                onSubmit = { text ->
                    showFeedbackDialog.value = false
                    reportFeedbackSubmitted(version, taskId.value, text, type)
                }
            )
        }

        if (showPermissionDialog.value) {
            StoragePermissionDialog(
                onDismiss = { showPermissionDialog.value = false },
                onGoToSettings = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            )
        }
    }
}

@Composable
fun showBackgroundTypeOptions(
    modifier: Modifier,
    selectedType: BackgroundType,
    onTypeSelected: (BackgroundType) -> Unit
) {
    // The outer pill border holds two segments. The selected one gets a white background inside
    // it.
    Row(
        modifier = modifier
            .border(1.dp, AppColors.divider, CircleShape)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showOptionItem(
            stringResource(R.string.camera_activity_video_virtual_background),
            selectedType == BackgroundType.Video,
            { onTypeSelected(BackgroundType.Video) }
        )
        showOptionItem(
            stringResource(R.string.general_original_image),
            selectedType == BackgroundType.Image,
            { onTypeSelected(BackgroundType.Image) }
        )
    }
}

@Composable
fun showOptionItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The two branches differ only in the white pill background and the text color. Both stay
    // clickable, so tapping the already selected item still calls onClick.
    if (selected) {
        Text(
            text = label,
            modifier = Modifier
                .clickable(onClick = { onClick() })
                .background(Color.White, CircleShape)
                .padding(horizontal = 20.dp, vertical = 4.dp),
            color = AppColors.textDark,
            style = MaterialTheme.typography.labelLarge
        )
    } else {
        Text(
            text = label,
            modifier = Modifier
                .clickable(onClick = { onClick() })
                .padding(horizontal = 20.dp, vertical = 4.dp),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun showResultScreen(
    args: SaleAvatarResultArgs,
    viewModel: SaleAvatarResultViewModel
) {
    // The exit dialog is composed after the Scaffold, so it is drawn above the screen content
    // whenever the store says to show it.
    val showExitDialog = viewModel.store.showExitDialog.collectAsState(false)
    Scaffold(
        topBar = SaleAvatarResultSlots.topBar,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Passes only the video and version. showResultActions gets its view model through
            // viewModel() rather than the viewModel parameter here.
            showResultActions(args.video, args.version)
        }
    }
    if (showExitDialog.value) {
        // The three callbacks are positional and go to the view model's dismiss, confirm and
        // cancel methods, in that order.
        ExitConfirmDialog(
            { viewModel.dismissExitDialog() },
            { viewModel.confirmExit() },
            { viewModel.cancelExit() }
        )
    }
}

@Composable
fun showImageFromUrl(
    modifier: Modifier,
    showWatermark: Boolean,
    url: String
) {
    // Starts square (1f) until RemoteMediaView reports the real ratio. The same value drives the
    // view's size and the watermark overlay, so the two stay matched.
    val aspectRatio = remember { mutableFloatStateOf(1f) }
    Box(modifier, contentAlignment = Alignment.CenterEnd) {
        // Parse errors are caught and turned into null. In that case the Box stays empty rather
        // than the composition failing.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        if (uri != null) {
            RemoteMediaView(
                modifier = Modifier
                    .aspectRatio(aspectRatio.floatValue)
                    .clip(RoundedCornerShape(16.dp)),
                url = uri.toString(),
                onAspectRatioChanged = { aspectRatio.floatValue = it },
                placeholder = SaleAvatarResultSlots.videoPlaceholder,
                overlay = { WatermarkOverlay(showWatermark, aspectRatio.floatValue) }
            )
        }
    }
}

fun hasStoragePermission(context: Context): Boolean {
    // From Android 10 (API 29, Build.VERSION_CODES.Q) it returns true without asking the system.
    // Below that it checks the WRITE_EXTERNAL_STORAGE runtime grant.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) true else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun reportFeedbackSubmitted(
    version: Int,
    taskId: String?,
    feedbackText: String?,
    feedbackType: FeedbackType
) {
    val uiVersion = version
    // hasText is false for null, empty or whitespace-only text. For example, "  " is logged as
    // hasText=false even though the event still carries that text.
    AnalyticsLogger.log(
        LogTag.Intelligence,
        "SaleAvatarVideoFeedbackSubmitSuccess version=%d feedbackType=%s taskId=%s hasText=%b",
        version,
        feedbackType,
        taskId,
        !feedbackText.isNullOrBlank()
    )
    // Version 2 and above sends the V2 event class, and versions 0 and 1 send the original one. In
    // both cases the event goes to BiAnalytics and to Analytics2, together with its class.
    if (uiVersion >= 2) {
        SaleAvatarV2VideoFeedbackSubmitSuccess(
            taskId,
            feedbackText,
            feedbackType
        ).also {
            BiAnalytics.track(it)
            Analytics2.sendEvent(it, SaleAvatarV2VideoFeedbackSubmitSuccess::class.java)
        }
    } else {
        SaleAvatarVideoFeedbackSubmitSuccess(
            taskId,
            feedbackText,
            feedbackType
        ).also {
            BiAnalytics.track(it)
            Analytics2.sendEvent(it, SaleAvatarVideoFeedbackSubmitSuccess::class.java)
        }
    }
}
