/*
 * Builds the AI avatar result screen in Compose from one shared view model, whose avatarState
 * exposes a set of flows that are collected here into state the layout reads. The result screen
 * shows the image or video, an optional VIP banner, a watermark switch and action buttons, with a
 * bottom feedback card, several dialogs and an error dialog over them. Both save actions go
 * through one permission launcher, whose callback is swapped just before each launch so the grant
 * reaches the right save call. A status-bar composable swaps between a progress view and this
 * screen according to a content-visible flow.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R

/**
 * Holds the composables of this screen as plain functions, so they share no state beyond what the
 * view model and each call's remembered values hold.
 */
object AiAvatarResultPage {

    @Composable
    fun showAiAvatarResultScreen() {
        val context = LocalContext.current
        // viewModel returns the instance scoped to the nearest ViewModelStoreOwner, so this screen
        // and showAiAvatarStatusBar read the same state when they share that owner.
        val vm = viewModel<AiAvatarResultViewModel>()
        val avatarState = vm.avatarState
        // Each initial value passed to collectAsState is shown until the flow first emits, so the
        // screen first draws as not loading, with no result and every option off.
        val loading = avatarState.loadingFlow().collectAsState(false)
        val resultId = avatarState.resultIdFlow().collectAsState(null)
        val resultUrl = avatarState.resultUrlFlow().collectAsState(null)
        val originalUrl = avatarState.originalUrlFlow().collectAsState(null)
        val removeWatermark = avatarState.removeWatermarkFlow().collectAsState(false)
        val isVip = avatarState.vipFlow().collectAsState(false)
        val isPreview = avatarState.previewFlow().collectAsState(false)
        val bannerVisible = avatarState.bannerVisibleFlow().collectAsState(false)
        val changeBackgroundEnabled = avatarState.changeBackgroundEnabledFlow().collectAsState(false)
        // Collected without an initial value, which needs a StateFlow, so the dialog follows that
        // flow's current value from the first frame.
        val errorDialogVisible = avatarState.errorDialogVisibleFlow().collectAsState()
        val canRetry = avatarState.canRetryFlow().collectAsState(false)
        val errorCode = avatarState.errorCodeFlow().collectAsState(null)
        val watermarkTipsVisible = remember { mutableStateOf(false) }
        // Null when the context is not an Activity; onScreenShown receives it as is.
        val activity = LocalContext.current as? Activity
        // LaunchedEffect(Unit) runs once when this composable enters composition and is not
        // restarted by recomposition; the two effects start in order but run as separate
        // coroutines.
        LaunchedEffect(Unit) {
            vm.onScreenShown(activity)
        }
        LaunchedEffect(Unit) {
            vm.prepare(context)
        }
        val feedbackVisible = remember { mutableStateOf(false) }
        val feedbackDialogVisible = remember { mutableStateOf(false) }
        val feedbackPositive = remember { mutableStateOf(false) }
        val settingsDialogVisible = remember { mutableStateOf(false) }
        // Replaced before each launch so the result reaches the action that started it
        var onPermissionResult: (Boolean) -> Unit by remember { mutableStateOf<(Boolean) -> Unit>({ _: Boolean -> }) }
        // The grant handler calls whatever onPermissionResult holds when the result arrives, not
        // what it held when the launcher was remembered.
        val permissionLauncher = rememberPermissionLauncher({ }, { granted: Boolean -> onPermissionResult(granted) })
        // Keyed on the result id, so the check reruns for the initial value and for each new id;
        // it can only show the card, and the feedback handlers hide it again.
        LaunchedEffect(resultId.value) {
            if (vm.shouldAskFeedback(resultId.value)) {
                feedbackVisible.value = true
            }
        }

        // Shown whenever the loading flow is true, independent of the other content.
        if (loading.value) {
            LoadingOverlay()
        }
        if (watermarkTipsVisible.value) {
            AppAlertDialog(
                title = stringResource(R.string.dialog_tips_title),
                header = {},
                message = stringResource(R.string.talking_photo_video_preview_watermark_warning_content),
                body = {},
                backgroundColor = Color(0xFF36383B),
                buttons = { DialogConfirmButton(onClick = { watermarkTipsVisible.value = false }) }
            )
        }
        // The callback is set before launch so that a grant runs saveVideo; a denial does nothing
        // in this handler.
        val onSave: () -> Unit = {
            onPermissionResult = { granted -> if (granted) vm.saveVideo(context) }
            permissionLauncher.launch()
        }
        // Same permission flow as onSave, but a grant saves the video without the watermark.
        val onBannerClick: () -> Unit = {
            onPermissionResult = { granted -> if (granted) vm.saveVideoWithoutWatermark(context) }
            permissionLauncher.launch()
        }
        Box(
            modifier = Modifier.fillMaxSize()
                .systemBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
        ) {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Prefers the processed result and falls back to the original; if both are null
                // the weighted preview is left out and the controls below move up.
                val imageUrl = resultUrl.value ?: originalUrl.value
                if (imageUrl != null) {
                    showImageFromUri(
                        Modifier.fillMaxWidth().weight(1f),
                        isPreview.value,
                        imageUrl
                    ) { state -> vm.onImageState(state) }
                }
                ResultNotice(null)
                if (bannerVisible.value) {
                    VipBanner(onClick = onBannerClick, cornerRadius = 0f)
                }
                // remember has no keys, so the key and stored value are read once, when this
                // composable first enters composition; a later sign-in or sign-out does not reread
                // them.
                val vipRemoveWatermark = remember {
                    // Signed-in users keep their own setting
                    val key = if (AccountManager.currentUser?.id != null) {
                        "${AccountManager.currentUser?.id}/VideoExportRemovalConfigForVipUser.AiAvatar"
                    } else {
                        "VideoExportRemovalConfigForVipUser.AiAvatar"
                    }
                    // The as Boolean cast throws ClassCastException if the stored value is some
                    // other type; for user id 42 the key read is
                    // "42/VideoExportRemovalConfigForVipUser.AiAvatar".
                    mutableStateOf(ConfigStore.get(key, false) as Boolean)
                }
                // With the banner shown the switch has no top padding, so it sits right under the
                // banner; otherwise it gets 12dp.
                RemoveWatermarkSwitch(
                    Modifier.padding(top = if (bannerVisible.value) 0.dp else 12.dp),
                    if (isVip.value) vipRemoveWatermark.value else removeWatermark.value,
                    {
                        // VIP users toggle the remembered local value, while other users go
                        // through setRemoveWatermark and see the change only once
                        // removeWatermarkFlow emits it.
                        if (isVip.value) {
                            vipRemoveWatermark.value = !vipRemoveWatermark.value
                        } else {
                            vm.setRemoveWatermark(!removeWatermark.value)
                        }
                    },
                    { watermarkTipsVisible.value = true }
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Both buttons take weight 1f, so with background change enabled they split
                    // the row equally; otherwise Save fills it alone.
                    if (changeBackgroundEnabled.value) {
                        ResultActionButton(
                            Modifier.weight(1f),
                            stringResource(R.string.badge_change_background),
                            { vm.changeBackground(context) },
                            false
                        )
                    }
                    ResultActionButton(
                        Modifier.weight(1f),
                        stringResource(R.string.general_save),
                        onSave,
                        true
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Aligned to the bottom of the Box, so the card overlaps the column's content instead
            // of taking space in it.
            AnimatedVisibility(
                visible = feedbackVisible.value,
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                showFeedbackContent(
                    Modifier,
                    {
                        // Each handler hides the card, records the chosen sentiment, then opens
                        // the dialog, which reads feedbackPositive to pick its variant.
                        feedbackVisible.value = false
                        feedbackPositive.value = true
                        feedbackDialogVisible.value = true
                    },
                    {
                        feedbackVisible.value = false
                        feedbackPositive.value = false
                        feedbackDialogVisible.value = true
                    }
                )
            }
            if (feedbackDialogVisible.value) {
                FeedbackDialog(
                    feedbackPositive.value,
                    {
                        // The first callback submits with no text and the second with the entered
                        // text; both read resultId at click time and then close the dialog.
                        FeedbackReporter.submit(resultId.value, feedbackPositive.value, null)
                        feedbackDialogVisible.value = false
                    },
                    { text: String ->
                        FeedbackReporter.submit(resultId.value, feedbackPositive.value, text)
                        feedbackDialogVisible.value = false
                    }
                )
            }
            // Opens app settings or closes itself; its two callbacks are the only places in this
            // screen that touch this flag, and neither sets it to true.
            if (settingsDialogVisible.value) {
                PermissionSettingsDialog(
                    { settingsDialogVisible.value = false },
                    { openAppSettings(context) }
                )
            }
            if (errorDialogVisible.value) {
                // Maps the backend error code to a reason, e.g. "50022" gives the portrait
                // placement text; a null or unlisted code falls to the same processing-error text
                // as the explicit list.
                val reasonRes = when (errorCode.value) {
                    "50002" -> R.string.ai_avatar_bg_replacement_reason_no_portrait
                    "50001", "50003", "50004", "50020", "50021" ->
                        R.string.ai_avatar_bg_replacement_reason_unsupported_material
                    "50022" -> R.string.ai_avatar_bg_replacement_reason_portrait_placement
                    "50023" -> R.string.ai_avatar_bg_replacement_reason_background_placement
                    "50040", "50041" -> R.string.ai_avatar_bg_replacement_reason_service_busy
                    "50000", "50005", "50024", "50025", "50026", "50042", "50043" ->
                        R.string.ai_avatar_bg_replacement_reason_processing_error
                    else -> R.string.ai_avatar_bg_replacement_reason_processing_error
                }
                val reason = stringResource(reasonRes)
                // canRetry decides the header, the message and whether the buttons offer
                // retryBackgroundReplacement besides dismissError.
                AppAlertDialog(
                    header = { ErrorDialogHeader(canRetry.value) },
                    body = { ErrorDialogMessage(reason, canRetry.value) },
                    backgroundColor = Color(0xFF36383B),
                    buttons = {
                        ErrorDialogButtons(
                            canRetry.value,
                            { vm.retryBackgroundReplacement() },
                            { vm.dismissError() }
                        )
                    }
                )
            }
            // Handles the one-off UI events from the state's event flow, tagged "result_page".
            UiEventHandler(avatarState.eventsFlow(), "result_page")
        }
    }

    @Composable
    fun showAiAvatarStatusBar() {
        // Same view model instance as the result screen when both share the owner, so the progress
        // view and result share state.
        val vm = viewModel<AiAvatarResultViewModel>()
        val show = vm.avatarState.contentVisibleFlow().collectAsState(false)
        // The progress view is shown until contentVisibleFlow emits true, then the full result
        // screen replaces it inside the wrapper.
        ToggleWrapper {
            if (show.value) {
                showAiAvatarResultScreen()
            } else {
                AiAvatarProgress(vm)
            }
        }
    }

    @Composable
    fun showFeedbackContent(modifier: Modifier, onGoodClick: () -> Unit, onBadClick: () -> Unit) {
        // The caller's modifier is applied first, so its size or alignment wraps the rounded
        // background and the 16dp padding.
        Column(
            modifier = modifier
                .background(AppColors.feedbackCardBackground, RoundedCornerShape(12.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ai_avatar_result_feedback_title),
                color = ColorPalette.withAlpha(ColorPalette.textPrimary, 0.6f),
                style = AppTextStyles.caption
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Two equal-weight buttons share the row with an 8dp gap; each only calls back,
            // leaving visibility and state to the caller.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                FeedbackButton(
                    onClick = onGoodClick,
                    modifier = Modifier.weight(1f),
                    elevation = ButtonStyles.flatElevation(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.feedbackButtonBackground),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    Text(text = "\uD83D\uDC4D")
                }
                FeedbackButton(
                    onClick = onBadClick,
                    modifier = Modifier.weight(1f),
                    elevation = ButtonStyles.flatElevation(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.feedbackButtonBackground),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    Text(text = "\uD83D\uDC4E")
                }
            }
        }
    }

    @Composable
    fun showImageFromUri(
        modifier: Modifier,
        isPreview: Boolean,
        imageUrl: String,
        onImageState: (Any?) -> Unit
    ) {
        // One alpha value drives both the preview's opacity and the watermark overlay, so they
        // fade together.
        val imageAlpha = remember { mutableFloatStateOf(1f) }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // runCatching turns a parse exception into null, and then nothing is drawn inside the
            // Box.
            val uri = kotlin.runCatching { Uri.parse(imageUrl) }.getOrNull()
            if (uri != null) {
                VideoPreview(
                    modifier = Modifier.alpha(imageAlpha.floatValue).clip(RoundedCornerShape(16.dp)),
                    url = uri.toString(),
                    onState = { state ->
                        imageAlpha.floatValue = 1f
                        onImageState(state)
                    },
                    placeholder = {},
                    overlay = {
                        if (isPreview) {
                            // The watermark is drawn only for previews and takes the same alpha as
                            // the video under it.
                            WatermarkOverlay(imageAlpha.floatValue)
                        }
                    }
                )
            }
        }
    }
}
