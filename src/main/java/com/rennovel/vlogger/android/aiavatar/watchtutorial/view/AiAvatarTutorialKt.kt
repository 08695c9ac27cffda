/*
 * Renders the two AI-avatar tutorial screens in Compose, plus two helpers for checking and copying
 * a picked video. A tutorial type is routed through the scaffold to either the recording-tips
 * screen or the upload screen. Both screens share one layout: a scrolling column of tips, guide
 * videos and an error-case thumbnail grid above a pinned bottom button. Each screen registers a
 * lifecycle observer so guide videos are composed only while the host is resumed. The recording
 * screen hands off to the view model's startRecord; the upload screen gates a system content
 * picker behind a consent flag and shows a loading dialog while the picked Uri is uploaded.
 */
package com.rennovel.vlogger.android.aiavatar.watchtutorial.view

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch
import unnamed.AiAvatarTutorialType
import unnamed.AiAvatarTutorialViewModel
import unnamed.AppDialog
import unnamed.AppTheme
import unnamed.DurationConstants
import unnamed.ErrorCaseCornerSize
import unnamed.LoadingDialog
import unnamed.LocalAppColors
import unnamed.TextColorPrimary
import unnamed.TextColorSecondary
import unnamed.VideoMetadata
import unnamed.VideoPlayer
import unnamed.VideoValidation
import unnamed.uploadAvatarVideo

/**
 * Gradient drawn behind each error-case caption, running top to bottom from clear to solid black,
 * so the white caption text sits on a darkening band over the thumbnail image.
 */
private val backgroundBrush = Brush.verticalGradient(
    colors = listOf(
        Color.Transparent,
        Color.Black.copy(alpha = 0.5478f),
        Color.Black,
    ),
)

/**
 * Six error cases for the recording-tips screen; each pairs a drawable id with a caption string
 * id, and chunked(3) turns the six into two full rows.
 */
private val errorCaseInfos = listOf(
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case1, R.string.ai_avatar_tutorial_error_case1),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case2, R.string.ai_avatar_tutorial_error_case2),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case3, R.string.ai_avatar_tutorial_error_case3),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case4, R.string.ai_avatar_tutorial_error_case4),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case5, R.string.ai_avatar_tutorial_error_case5),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case6, R.string.ai_avatar_tutorial_error_case6),
)

/**
 * Nine error cases for the upload screen: three cases not in errorCaseInfos come first, then the
 * same six in the same order, so chunked(3) yields three full rows.
 */
private val allErrorCaseInfos = listOf(
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case7, R.string.ai_avatar_tutorial_error_case7),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case8, R.string.ai_avatar_tutorial_error_case8),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case9, R.string.ai_avatar_tutorial_error_case9),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case1, R.string.ai_avatar_tutorial_error_case1),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case2, R.string.ai_avatar_tutorial_error_case2),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case3, R.string.ai_avatar_tutorial_error_case3),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case4, R.string.ai_avatar_tutorial_error_case4),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case5, R.string.ai_avatar_tutorial_error_case5),
    ImageErrorCaseInfo(R.drawable.ai_avatar_error_case6, R.string.ai_avatar_tutorial_error_case6),
)

/**
 * Recording-tips screen: two step cards with guide videos, an error-case grid, and a button that
 * passes the context and avatarId to the view model's startRecord. The play flags of both step
 * videos live here and are passed down, so one pause of the host lifecycle can reset both.
 */
@Composable
fun showTutorialTips(
    avatarId: String,
) {
    val context = LocalContext.current
    // Obtained through viewModel(), so the instance comes from the current ViewModelStoreOwner and
    // is kept across recompositions; only the record button uses it.
    val viewModel = viewModel<AiAvatarTutorialViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Play flags for the two step videos: index 0 belongs to step 1 and index 1 to step 2. The
    // list must keep exactly two entries because the step cards read [0] and [1] directly.
    val messageVideoStates = remember { mutableStateOf(listOf(false, false)) }
    // False until the first ON_RESUME, so no VideoPlayer is composed before the host is resumed.
    // If the owner is already resumed, addObserver replays the missed events, including ON_RESUME,
    // so the videos appear at once.
    val videoVisible = remember { mutableStateOf(false) }
    // Remembered so the same observer instance is both added and removed; a lambda rebuilt on each
    // recomposition would not match the one registered in the effect.
    val observer = remember {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> videoVisible.value = true
                // On pause the players leave composition and both play flags go back to false, so
                // after resuming both videos show the dim overlay again.
                Lifecycle.Event.ON_PAUSE -> {
                    videoVisible.value = false
                    messageVideoStates.value = listOf(false, false)
                }
                else -> Unit
            }
        }
    }
    // Keyed on lifecycleOwner: if the owner changes, onDispose removes the observer from the old
    // lifecycle before it is added to the new one, and leaving composition removes it as well.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Outer column fills the screen; navigationBarsPadding keeps the bottom button clear of the
    // system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the scrolling part all height left over after the bottom spacers and
        // button, so the button stays pinned while only the content above it scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.ai_avatar_tutorial_tip1),
                color = LocalAppColors.current.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.ai_avatar_tutorial_tip2),
                color = TextColorSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(350),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Step card 1 reads play flag [0]. Its click copies the list and flips entry 0, for
            // example [false, false] becomes [true, false]; assigning a new list instead of
            // mutating the old one is what lets Compose see the change.
            showTutorialStep(
                number = 1,
                title = stringResource(id = R.string.ai_avatar_tutorial_title_tip1),
                videoUrl = "https://static.example/assets/prod/videos/ai_avatar_guide_video_1/index.m3u8",
                videoVisible = videoVisible.value,
                videoPlaying = messageVideoStates.value[0],
                texts = listOf(
                    stringResource(id = R.string.ai_avatar_tutorial_tip3),
                    stringResource(id = R.string.ai_avatar_tutorial_tip4),
                    stringResource(id = R.string.ai_avatar_tutorial_tip5),
                ),
                onVideoClick = {
                    messageVideoStates.value = messageVideoStates.value.toMutableList().also { it[0] = !it[0] }
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Step card 2 mirrors step 1 on index 1 of the same list, with four bullet lines
            // instead of three.
            showTutorialStep(
                number = 2,
                title = stringResource(id = R.string.ai_avatar_tutorial_title_tip2),
                videoUrl = "https://static.example/assets/prod/videos/ai_avatar_guide_video_2/index.m3u8",
                videoVisible = videoVisible.value,
                videoPlaying = messageVideoStates.value[1],
                texts = listOf(
                    stringResource(id = R.string.ai_avatar_tutorial_tip6),
                    stringResource(id = R.string.ai_avatar_tutorial_tip7),
                    stringResource(id = R.string.ai_avatar_tutorial_tip8),
                    stringResource(id = R.string.ai_avatar_tutorial_tip9),
                ),
                onVideoClick = {
                    messageVideoStates.value = messageVideoStates.value.toMutableList().also { it[1] = !it[1] }
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // 错误内容样例
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF9635F).copy(alpha = 0.1f))
                    .drawBehind {
                        // Outline drawn after the clip, in the same red as the 10%-alpha fill and
                        // with the same 16dp radius as the clip, so the border and the clipped
                        // fill follow one shape.
                        drawRoundRect(
                            color = Color(0xFFF9635F),
                            cornerRadius = CornerRadius(16.dp.toPx()),
                            style = Stroke(width = 1.dp.toPx()),
                        )
                    }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.general_error_case),
                    modifier = Modifier,
                    color = TextColorPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // 每行3列
                errorCaseInfos.chunked(3).forEachIndexed { index, infos ->
                    if (index > 0) {
                        // Spacer only between rows (index > 0), so there is no gap above the first
                        // row.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // spacedBy puts 8dp between items, and each item takes weight(1f) with
                    // aspectRatio(1f), so the squares in a row share the width equally. A shorter
                    // last row would split the width among fewer items and make them larger.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        infos.forEach { info ->
                            showErrorCaseItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f),
                                imageRsd = info.imageRsd,
                                text = stringResource(id = info.textRsd),
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The whole pill is the tap target. Clipping to CircleShape before clickable makes the
        // ripple follow the rounded outline; a tap passes the current context and avatarId to the
        // view model.
        Text(
            text = stringResource(id = R.string.general_record_immediately),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(CircleShape)
                .clickable { viewModel.startRecord(context, avatarId) }
                .background(LocalAppColors.current.primary)
                .padding(vertical = 12.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(350),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun showTutorialDialog(
    avatarId: String,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    viewModel<AiAvatarTutorialViewModel>()
    // Consent flag shared by the checkbox row, the tips dialog and the upload button; because it
    // is remembered, it starts false again whenever this screen re-enters composition.
    val consent = remember { mutableStateOf(false) }
    // Shows the tips dialog, which appears when upload is tapped without consent.
    val open = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    // GetContent returns null when the user backs out of the picker, and then nothing happens.
    // Otherwise the upload runs on the composition's coroutine scope, so it is cancelled if this
    // screen leaves composition; uploading is set around the suspend call to drive the loading
    // dialog.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            coroutineScope.launch {
                uploading.value = true
                uploadAvatarVideo(context, uri, avatarId)
                uploading.value = false
            }
        }
    }
    val pickVideo: () -> Unit = {
        coroutineScope.launch { launcher.launch("video/*") }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Same resume/pause gating as the tips screen, here for the single guide video.
    val videoVisible = remember { mutableStateOf(false) }
    val observer = remember {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> videoVisible.value = true
                // Pause only removes the player; unlike the tips screen, the local videoPlaying
                // flag keeps its value.
                Lifecycle.Event.ON_PAUSE -> videoVisible.value = false
                else -> Unit
            }
        }
    }
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Drawn over the screen for as long as uploading is true.
    if (uploading.value) {
        LoadingDialog()
    }
    // Tapping the dialog's text counts as consent: it sets the flag, closes the dialog and opens
    // the picker in one step, so the user need not tap upload again.
    if (open.value) {
        AppDialog(
            title = stringResource(id = R.string.dialog_tips_title),
            onDismissRequest = {},
            content = {
                Text(
                    text = stringResource(id = R.string.general_upload_now),
                    modifier = Modifier.clickable {
                        consent.value = true
                        open.value = false
                        pickVideo()
                    },
                )
            },
        )
    }
    // Same pinned-button layout as the tips screen: the outer column fills the screen and clears
    // the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.ai_avatar_tutorial_tip10),
                color = LocalAppColors.current.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.ai_avatar_tutorial_tip11),
                color = TextColorSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(350),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // 上传要求
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF5F5F5))
                    .padding(top = 24.dp, bottom = 8.dp)
                    .padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.general_video_upload_requirements),
                    color = TextColorPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Column(
                    modifier = Modifier.padding(start = 6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Six requirement lines, each drawn as a bullet glyph, an 8dp gap and the
                    // string, vertically centred in a row.
                    listOf(
                        R.string.ai_avatar_tutorial_tip12,
                        R.string.ai_avatar_tutorial_tip13,
                        R.string.ai_avatar_tutorial_tip14,
                        R.string.ai_avatar_tutorial_tip15,
                        R.string.ai_avatar_tutorial_tip16,
                        R.string.ai_avatar_tutorial_tip17,
                    ).forEach { resId ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "\u2022",
                                color = TextColorSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(350),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(id = resId),
                                color = TextColorSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(350),
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Play flag for the guide video. The overlay lambda draws the 30% black scrim while it
            // is false, and a tap on the player toggles it.
            val videoPlaying = remember { mutableStateOf(false) }
            // The box reserves a full-width 16:9 area whether or not the player is composed, so
            // the content below does not shift when the host pauses or resumes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                contentAlignment = Alignment.Center,
            ) {
                if (videoVisible.value) {
                    // Clipping before clickable makes both the video corners and the tap ripple
                    // follow the 16dp rounded shape.
                    VideoPlayer(
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(16.dp))
                            .clickable { videoPlaying.value = !videoPlaying.value },
                        "https://static.example/assets/prod/videos/ai_avatar_original_video_upload_guide/index.m3u8",
                        VideoPlayerOptions(showController = false),
                        overlay = {
                            if (!videoPlaying.value) {
                                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
                            }
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // 错误内容样例
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF9635F).copy(alpha = 0.1f))
                    .drawBehind {
                        // Same red outline as the tips screen's error panel, drawn after the clip
                        // with a matching radius.
                        drawRoundRect(
                            color = Color(0xFFF9635F),
                            cornerRadius = CornerRadius(16.dp.toPx()),
                            style = Stroke(width = 1.dp.toPx()),
                        )
                    }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.general_error_case),
                    modifier = Modifier,
                    color = TextColorPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // 每行3列
                allErrorCaseInfos.chunked(3).forEachIndexed { index, infos ->
                    if (index > 0) {
                        // Same grid as the tips screen but fed from allErrorCaseInfos: nine items
                        // give three rows with 8dp gaps between them.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        infos.forEach { info ->
                            showErrorCaseItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f),
                                imageRsd = info.imageRsd,
                                text = stringResource(id = info.textRsd),
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.general_upload_now),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(CircleShape)
                .clickable {
                    // With consent the tap goes straight to the picker; without it the tap only
                    // opens the tips dialog.
                    if (consent.value) {
                        pickVideo()
                    } else {
                        open.value = true
                    }
                }
                .background(LocalAppColors.current.primary)
                .padding(vertical = 12.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(350),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // 版权承诺勾选
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // The whole row toggles consent. indication = null with its own interaction source
                // means no ripple, so the only visible feedback is the checkbox icon changing.
                consent.value = !consent.value
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The selected state uses an untinted Image, so the drawable keeps its own colours;
            // the unselected Icon is tinted with the secondary text colour.
            if (consent.value) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkbox1_selected),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkbox1),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = TextColorSecondary,
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.ai_avatar_copyright_commitment),
                color = TextColorSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight(350),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Step card: a numbered badge, title and bullet lines on the left and, while videoVisible, a
 * 112×150dp tappable video on the right. The card holds no state of its own: videoPlaying comes
 * from the caller and only controls the dim overlay, and onVideoClick reports taps back so the
 * caller can flip its flag.
 */
@Composable
fun showTutorialStep(
    number: Int,
    title: String,
    videoUrl: String,
    videoVisible: Boolean,
    videoPlaying: Boolean,
    texts: List<String>,
    onVideoClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFF5F5F5))
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        // weight(1f) lets the text column take whatever width the 16dp spacer and video box leave;
        // when the video is hidden it spans the card minus that spacer.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge text comes from a format string filled with number, for example 1 on the
            // first card.
            Text(
                text = stringResource(id = R.string.ai_avatar_step_str, number),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFFC8D7FF))
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                color = LocalAppColors.current.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.padding(start = 6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = TextColorPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // 说明
                texts.forEach { s ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "\u2022",
                            color = TextColorSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(350),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = s,
                            color = TextColorSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(350),
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // While the host is paused this box is left out entirely, so the player is removed from
        // composition rather than just hidden.
        if (videoVisible) {
            Box(
                modifier = Modifier
                    .size(112.dp, 150.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onVideoClick),
                contentAlignment = Alignment.Center,
            ) {
                // showController = false leaves playback controls off; taps are received by the
                // enclosing box's clickable and sent to onVideoClick.
                VideoPlayer(
                    Modifier.fillMaxSize(),
                    videoUrl,
                    VideoPlayerOptions(showController = false),
                    overlay = {
                        if (!videoPlaying) {
                            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
                        }
                    },
                )
            }
        }
    }
}

/**
 * Picks the screen for a tutorial type: RECORD shows the recording tips and UPLOAD shows the
 * upload screen, both given the same avatarId.
 */
@Composable
fun showTutorialForType(
    type: AiAvatarTutorialType,
    avatarId: String,
) {
    when (type) {
        AiAvatarTutorialType.RECORD -> showTutorialTips(avatarId)
        AiAvatarTutorialType.UPLOAD -> showTutorialDialog(avatarId)
    }
}

/**
 * Wraps the type-specific screen in AppTheme and passes type and avatarId on unchanged.
 */
@Composable
fun showTutorialScaffold(
    type: AiAvatarTutorialType,
    avatarId: String,
) {
    AppTheme {
        showTutorialForType(type, avatarId)
    }
}

/**
 * Error-case thumbnail: the image is cropped to fill the square set by the caller's modifier, and
 * a one-line caption sits on a gradient band at the bottom. The clip has 8dp corners except
 * top-end, which uses ErrorCaseCornerSize().
 */
@Composable
fun showErrorCaseItem(
    modifier: Modifier,
    imageRsd: Int,
    text: String,
) {
    Box(
        modifier = modifier.clip(RoundedCornerShape(8.dp).copy(topEnd = ErrorCaseCornerSize())),
    ) {
        Image(
            painter = painterResource(id = imageRsd),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The band's height follows from its full width through the fixed aspect ratio, so it
        // scales with the thumbnail; maxLines = 1 keeps a long caption from growing it.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(3.1176472f)
                .background(backgroundBrush)
                .padding(top = 11.dp, bottom = 3.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(350),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Classifies a picked video from the metadata in this ref and a file size in bytes. Checks run in
 * a fixed order and the first failure is returned: missing metadata, too short, too long, too many
 * pixels, too large. Only a video that passes all five is Valid.
 */
fun Ref.ObjectRef<VideoMetadata?>.validateVideoSpec(
    filesize: Long,
): VideoValidation {
    // Reads the ref's element once. The code treats timestamp as the duration in milliseconds, and
    // fontSize and lineHeight as width and height.
    val metadata = element
    val durationMs = metadata?.timestamp
    val width = metadata?.fontSize
    val height = metadata?.lineHeight
    // A null element or any missing value yields Unknown before any limit is checked.
    if (durationMs == null || width == null || height == null) {
        return VideoValidation.Unknown
    }
    // Rounding up before the compare counts a partial second as a full one: 4,500 ms becomes 5 s,
    // so a clip is TooShort only when even its rounded-up seconds fall below the limit.
    if (ceil(durationMs / 1_000.0).toLong() < DurationConstants.shortTimeout.inWholeSeconds) {
        return VideoValidation.TooShort
    }
    // Rounding down is the mirror case: 4,500 ms becomes 4 s, so a clip is TooLong only once its
    // whole seconds exceed the limit.
    if (floor(durationMs / 1_000.0).toLong() > DurationConstants.longTimeout.inWholeSeconds) {
        return VideoValidation.TooLong
    }
    // Compared as a Duration against mediumTimeout with no rounding. At or below it the larger
    // pixel limit applies; above it the smaller one does.
    val isShort = durationMs.milliseconds <= DurationConstants.mediumTimeout
    val maxPixels = if (isShort) 9_144_576L else 2_286_144L
    // Width times height is computed in Long. For example, 1920×1080 gives 2,073,600 pixels, which
    // is under either limit. The result carries isShort so the caller can tell which limit was
    // applied.
    if (width.toLong() * height > maxPixels) {
        return VideoValidation.ResolutionTooHigh(isShort = isShort)
    }
    // The product is 2,684,354,560 bytes. This check runs last, so an oversized file that also
    // fails an earlier check reports that earlier failure instead.
    if (filesize > 2_560L * 1_024 * 1_024) {
        return VideoValidation.TooLarge
    }
    return VideoValidation.Valid
}

/**
 * Streams the content behind uri into target, creating or truncating the file. Both streams are
 * closed by use, even if the copy throws.
 */
fun Context.copyUriToFile(
    uri: Uri,
    target: File,
) {
    // If the resolver returns no stream, error throws an IllegalStateException naming the uri, and
    // the target file is never opened.
    contentResolver.openInputStream(uri)?.use { fileInputStream ->
        target.outputStream().use { fileOutputStream ->
            fileInputStream.copyTo(fileOutputStream)
        }
    } ?: error("openInputStream returns null, uri: $uri")
}
