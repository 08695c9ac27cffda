/*
 * Builds the screen where the user picks what to extract text from: a link, a local media file or
 * a document. ExtractActionDialog is the entry point and chooses its body by ExtractSource. For
 * links, MediaTypeSelector launches a link contract for the chosen kind. For media files,
 * ExtractOptionsPanel opens a picker, or switches to the audio tutorial when Audio is chosen. For
 * documents, DocExtractionTutorial is shown. Every picked Uri reaches one result handler, tagged
 * with an SttSource, while the dialog holds the selected local type and the full-screen flag that
 * drive its title, back handling and top bar.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * Top bar with a title and a back arrow. When hidden it returns before composing anything, so the
 * Scaffold's top bar slot stays empty. The transparent background and zero elevation let it blend
 * into the screen background.
 */
@Composable
fun ExtractIconButton(titleRes: Int, modifier: Modifier = Modifier, onBack: () -> Unit, hidden: Boolean) {
    // The top bar is not shown while the tutorial video is in full screen
    if (hidden) return
    TopAppBar(
        title = { Text(text = stringResource(titleRes)) },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

/**
 * Shows the tutorial video and a clickable subtitle that opens an audio picker limited to
 * AUDIO_MIME_TYPES. A null Uri, returned when the picker is dismissed, is ignored; any other Uri
 * is reported with SttSource.LocalAudio.
 */
@Composable
fun AudioExtractionTutorial(
    modifier: Modifier,
    action: ExtractionAction,
    isFullScreen: Boolean,
    pickerState: MediaPickerState,
    onFullScreenChange: (Boolean) -> Unit,
    onFilePicked: (Uri, SttSource) -> Unit
) {
    val context = LocalContext.current
    // The hosting context must be an AppCompatActivity, because this cast throws for any other
    // context.
    val fragmentManager = (context as AppCompatActivity).supportFragmentManager
    // The launcher has to be registered during composition, so it is created here before
    // onPickFile can call launch on it.
    val launcher = rememberLauncherForActivityResult(AudioPickerContract()) { uri ->
        if (uri != null) onFilePicked(uri, SttSource.LocalAudio)
    }
    TutorialContent(
        modifier = modifier,
        title = stringResource(R.string.extract_text_from_audio_step),
        subtitle = stringResource(R.string.extract_text_from_audio_step1),
        videoUrl = "https://media.example/tutorial/audio_extraction/china/master.m3u8",
        isFullScreen = isFullScreen,
        onPickFile = { launcher.launch(AUDIO_MIME_TYPES) },
        onFullScreenChange = onFullScreenChange
    )
}

/**
 * Same flow as the audio tutorial, but the picker is limited to DOCUMENT_MIME_TYPES and a non-null
 * result is reported as SttSource.ArticleLink.
 */
@Composable
fun DocExtractionTutorial(
    modifier: Modifier,
    action: ExtractionAction,
    isFullScreen: Boolean,
    pickerState: MediaPickerState,
    onFullScreenChange: (Boolean) -> Unit,
    onFilePicked: (Uri, SttSource) -> Unit
) {
    val context = LocalContext.current
    val fragmentManager = (context as AppCompatActivity).supportFragmentManager
    val launcher = rememberLauncherForActivityResult(DocumentPickerContract()) { uri ->
        if (uri != null) onFilePicked(uri, SttSource.ArticleLink)
    }
    TutorialContent(
        modifier = modifier,
        title = stringResource(R.string.extract_text_from_doc_step),
        subtitle = stringResource(R.string.extract_text_from_doc_step1),
        videoUrl = "https://media.example/tutorial/doc_extraction/china/master.m3u8",
        isFullScreen = isFullScreen,
        onPickFile = { launcher.launch(DOCUMENT_MIME_TYPES) },
        onFullScreenChange = onFullScreenChange
    )
}

/**
 * Card whose top-start corner is square while the other three corners are rounded to 16 dp, filled
 * with the card background colour.
 */
@Composable
fun ExtractIcon(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
        color = AppColors.cardBackground
    ) {
        content()
    }
}

/**
 * Lays out one equally weighted option per ExtractLinkKind constant. Video is always enabled;
 * every other kind asks isEnabled with its mapped source, so Article queries
 * isEnabled(SttSource.ArticleLink). A click first moves the highlight and then reports the kind.
 * The click goes through even when an option is not enabled, because isEnabled only decides
 * whether a badge is drawn.
 */
@Composable
fun MediaTypeSelector(
    modifier: Modifier,
    onTypeSelected: (ExtractLinkKind) -> Unit,
    isEnabled: (SttSource) -> Boolean
) {
    // The state is split into its current value and its setter. It is remembered without keys, so
    // it survives recomposition but starts again at Video whenever the selector re-enters
    // composition.
    val (selectedType, onTypeChange) = remember {
        mutableStateOf(ExtractLinkKind.Video)
    }
    Row(
        modifier = modifier.padding(horizontal = 12.dp)
    ) {
        ExtractLinkKind.values().forEach { type ->
            MediaTypeOption(
                modifier = Modifier.padding(horizontal = 4.dp).weight(1f),
                type = type,
                isSelected = type == selectedType,
                isEnabled = type == ExtractLinkKind.Video || isEnabled(type.toLinkSttSource()),
                onClick = {
                    onTypeChange(type)
                    onTypeSelected(type)
                }
            )
        }
    }
}

/**
 * Lists every LocalSourceType option. Each click reports the type before anything is launched.
 * Image opens the system photo picker for images only, and its result is reported as LocalImage.
 * Audio launches nothing here, since the parent swaps in the audio tutorial through
 * onOptionSelected. Every other type goes to LocalFilePickerContract and is reported as
 * LocalVideo.
 */
@Composable
fun ExtractOptionsPanel(
    modifier: Modifier,
    action: ExtractionAction,
    onOptionSelected: (LocalSourceType) -> Unit,
    pickerState: MediaPickerState,
    onFilePicked: (Uri, SttSource) -> Unit
) {
    val context = LocalContext.current
    val fragmentManager = (context as AppCompatActivity).supportFragmentManager
    val fileLauncher = rememberLauncherForActivityResult(LocalFilePickerContract()) { uri ->
        if (uri != null) onFilePicked(uri, SttSource.LocalVideo)
    }
    // This contract returns a list that is empty on cancel, so firstOrNull skips the callback in
    // that case. If several items are picked, only the first one is used.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        uris.firstOrNull()?.let { onFilePicked(it, SttSource.LocalImage) }
    }
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
    ) {
        LocalSourceType.values().forEach { option ->
            SourceOptionItem(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                option = option,
                isEnabled = when (option) {
                    LocalSourceType.Audio -> {
                        // Audio is enabled for SVIP or VIP members, or when usage allowance
                        // remains for LocalAudio. Every other option is enabled unconditionally.
                        action.isSvip() || action.isVip() || UsageAllowanceManager.canUse(SttSource.LocalAudio)
                    }
                    else -> true
                },
                onClick = { type ->
                    onOptionSelected(type)
                    when (type) {
                        LocalSourceType.Image -> imageLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                        LocalSourceType.Audio -> Unit
                        else -> fileLauncher.launch(type)
                    }
                },
            )
        }
        // The membership tip row is shown only when isVip() is false.
        if (!action.isVip()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.cardBackground)
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                VipBadge()
                Text(
                    text = stringResource(R.string.extract_text_vip_feature_tip),
                    modifier = Modifier.weight(1f),
                    color = AppColors.primaryText,
                    fontSize = 12.sp,
                )
                Text(
                    text = stringResource(R.string.general_open_membership_center),
                    modifier = Modifier.clickable { },
                    color = MaterialTheme.colors.primary,
                    fontSize = 12.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                )
            }
        }
    }
}

/**
 * A selected option gets a 1 dp primary border, the primary colour at 20% alpha as its background,
 * and primary-coloured text. Otherwise it has no border, uses the card background, and has
 * secondary text. The Box lets the badge overlap the button's top-end corner, and the 4 dp top
 * padding on the button leaves room for that overlap.
 */
@Composable
fun MediaTypeOption(
    modifier: Modifier,
    type: ExtractLinkKind,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val primaryColor = MaterialTheme.colors.primary
    val border = if (isSelected) BorderStroke(1.dp, primaryColor) else null
    val backgroundColor = if (isSelected) primaryColor.copy(alpha = 0.2f) else AppColors.cardBackground
    val contentColor = if (isSelected) primaryColor else AppColors.secondaryText
    Box(
        modifier = modifier
    ) {
        Button(
            onClick = { onClick() },
            modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = CircleShape,
            border = border,
            colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        ) {
            Text(
                text = type.name,
                color = contentColor
            )
        }
        // Options that need a membership carry a badge in the corner
        if (!isEnabled) {
            VipBadge(Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * Places the video player above a scrolling text column. In full screen the horizontal and top
 * padding drop to zero and the player fills the maximum size. Otherwise the player is full width
 * at 16:9, so a 360 dp wide screen gives a player 202.5 dp tall. The overlay button asks the
 * parent to flip isFullScreen, because the flag belongs to the caller.
 */
@Composable
fun TutorialContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    videoUrl: String,
    isFullScreen: Boolean,
    onPickFile: () -> Unit,
    onFullScreenChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = if (isFullScreen) 0.dp else 24.dp)
            .padding(top = if (!isFullScreen) 16.dp else 0.dp)
    ) {
        // Keyed on isFullScreen, so the player modifier is rebuilt only when the flag changes.
        val playerModifier = remember(isFullScreen) {
            derivedStateOf {
                if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)
            }
        }.value
        TutorialVideoPlayer(
            modifier = playerModifier.background(AppColors.primaryText),
            url = videoUrl,
            overlay = {
                IconButton(onClick = { onFullScreenChange(!isFullScreen) }) { }
            }
        )
        // The weight gives this column only the height left after the player, and it scrolls
        // within that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                color = AppColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Tapping the subtitle text runs onPickFile, which launches the caller's picker.
            ExtractIcon(Modifier.fillMaxWidth()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.clickable(onClick = onPickFile),
                )
            }
            // The map keys must match the ids passed to appendInlineContent, or the text has no
            // content to place. Each placeholder reserves 24 by 24 sp, centred vertically, and
            // both texts below share this map.
            val inlineIcons = mapOf(
                "iconMoreId" to InlineTextContent(Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.Center)) { },
                "iconShareId" to InlineTextContent(Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.Center)) { }
            )
            ExtractIcon(Modifier.fillMaxWidth().padding(top = 10.dp)) {
                Text(
                    text = buildAnnotatedString { appendInlineContent("iconMoreId") },
                    inlineContent = inlineIcons,
                )
            }
            ExtractIcon(Modifier.fillMaxWidth().padding(top = 10.dp)) {
                Text(
                    text = buildAnnotatedString { appendInlineContent("iconShareId") },
                    inlineContent = inlineIcons,
                )
            }
        }
    }
}

/**
 * Entry composable. ExtractSource picks the body and the title, and a nullable callback receives
 * every picked Uri together with its SttSource. selectedLocalType and isFullScreen are held here
 * and passed down, so the child screens and the top bar stay in step.
 */
@Composable
fun ExtractActionDialog(
    modifier: Modifier,
    action: ExtractionAction,
    source: ExtractSource,
    onFilePicked: ((Uri, SttSource) -> Unit)? = null
) {
    val context = LocalContext.current
    val activity = context as AppCompatActivity
    val fragmentManager = activity.supportFragmentManager
    // When no callback is given, a no-op remembered per context is used instead, so picked results
    // are dropped.
    val resultHandler = onFilePicked ?: remember(context) { { _: Uri, _: SttSource -> } }
    val selectedLocalType = remember { mutableStateOf<LocalSourceType?>(null) }
    // Recomputed when the source or the selected local type changes. Only MediaFile combined with
    // Audio switches to the audio title.
    val titleRes = remember(source, selectedLocalType.value) {
        when (source) {
            ExtractSource.Link -> R.string.main_activity_dialog_action_text_extract_from_link
            ExtractSource.MediaFile -> if (selectedLocalType.value == LocalSourceType.Audio) {
                R.string.extract_text_from_audio_title
            } else {
                R.string.main_activity_dialog_action_text_extract_from_media_file
            }
            ExtractSource.Document -> R.string.main_activity_dialog_action_text_extract_from_doc
        }
    }
    // The link launcher's callback calls whatever this variable holds when a result arrives. Each
    // type click assigns it just before launching, so the result is tagged with the clicked kind;
    // Audio, for example, yields AudioLink.
    var onLinkResult: (Uri?) -> Unit = remember { { } }
    val linkLauncher = rememberLauncherForActivityResult(LinkExtractContract()) { result ->
        onLinkResult(result)
    }
    // A back press while a local type is selected clears the selection, which returns to the
    // options panel; only a press with nothing selected finishes the activity. The system back
    // press and the top bar arrow both use this lambda.
    val onBack: () -> Unit = {
        if (selectedLocalType.value != null) {
            selectedLocalType.value = null
        } else {
            activity.finish()
        }
    }
    BackHandler { onBack() }
    // Shared by both tutorials and the top bar; when it is true, the top bar is hidden.
    val isFullScreen = remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier,
        topBar = {
            ExtractIconButton(titleRes = titleRes, onBack = onBack, hidden = isFullScreen.value)
        },
        backgroundColor = MaterialTheme.colors.background
    ) { padding ->
        val contentModifier = Modifier.padding(padding)
        // Created once and kept across recompositions of the scaffold body, so both tutorials and
        // the panel receive the same instance.
        val pickerState = remember { MediaPickerState(context, fragmentManager) }
        when (source) {
            ExtractSource.Link -> MediaTypeSelector(
                modifier = contentModifier,
                onTypeSelected = { type ->
                    onLinkResult = { uri -> if (uri != null) resultHandler(uri, type.toLinkSttSource()) }
                    linkLauncher.launch(type)
                },
                isEnabled = { sttSource -> action.isVip() || UsageAllowanceManager.canUse(sttSource) }
            )
            // Choosing Audio in the panel replaces the panel with the audio tutorial until back
            // clears the selection.
            ExtractSource.MediaFile -> if (selectedLocalType.value == LocalSourceType.Audio) {
                AudioExtractionTutorial(
                    modifier = contentModifier,
                    action = action,
                    isFullScreen = isFullScreen.value,
                    pickerState = pickerState,
                    onFullScreenChange = { isFullScreen.value = it },
                    onFilePicked = resultHandler
                )
            } else {
                ExtractOptionsPanel(
                    modifier = contentModifier,
                    action = action,
                    onOptionSelected = { selectedLocalType.value = it },
                    pickerState = pickerState,
                    onFilePicked = resultHandler
                )
            }
            ExtractSource.Document -> DocExtractionTutorial(
                modifier = contentModifier,
                action = action,
                isFullScreen = isFullScreen.value,
                pickerState = pickerState,
                onFullScreenChange = { isFullScreen.value = it },
                onFilePicked = resultHandler
            )
        }
    }
}

/**
 * The whole surface is clickable whatever isEnabled says; a disabled option only adds the badge
 * after its name.
 */
@Composable
fun SourceOptionItem(
    modifier: Modifier,
    option: LocalSourceType,
    isEnabled: Boolean,
    onClick: (LocalSourceType) -> Unit
) {
    Surface(
        modifier = modifier.clickable { onClick(option) },
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.15f)),
    ) {
        Row {
            Text(text = option.name)
            if (!isEnabled) {
                VipBadge()
            }
        }
    }
}

/**
 * Using Color.Unspecified as the tint keeps the drawable's own colours instead of recolouring it.
 */
@Composable
fun VipBadge(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_vip),
        contentDescription = null,
        modifier = modifier,
        tint = Color.Unspecified
    )
}

/**
 * Logs the analytics event before the dialog is shown. A null dialogSourceName falls back to the
 * default VIP-extract title string, and whether usage records exist is passed through to the
 * dialog builder.
 */
fun showMembershipDialog(
    context: Context,
    fragmentManager: FragmentManager,
    dialogSourceName: String?,
    dialogSourceDesc: String?,
    event: Event,
    sourceName: MembershipCenterPageVisit.Source
) {
    AnalyticsLogger.logEvent(event)
    val title = dialogSourceName ?: context.getString(R.string.dialog_title_vip_extract_script)
    DialogHelper.createVipFeatureDialog(
        context,
        title,
        dialogSourceDesc,
        UsageAllowanceManager.hasUsageRecords,
        { },
        sourceName,
    ).show(fragmentManager, null)
}

/**
 * The when is exhaustive, so a new ExtractLinkKind constant will not compile until it is mapped
 * here.
 */
fun ExtractLinkKind.toLinkSttSource(): SttSource = when (this) {
    ExtractLinkKind.Video -> SttSource.VideoLink
    ExtractLinkKind.Audio -> SttSource.AudioLink
    ExtractLinkKind.Article -> SttSource.ArticleLink
}

/**
 * Maps each local type to the SttSource of the same media kind, using the same exhaustive when.
 * The pickers above hard-code these same pairs.
 */
fun LocalSourceType.toLocalSttSource(): SttSource = when (this) {
    LocalSourceType.Video -> SttSource.LocalVideo
    LocalSourceType.Audio -> SttSource.LocalAudio
    LocalSourceType.Image -> SttSource.LocalImage
}

/**
 * The local video filter accepts MP4 only.
 */
val VIDEO_MIME_TYPES = arrayOf("video/mp4")

/**
 * Seven image formats are listed, including HEIF/HEIC, BMP and JPEG 2000.
 */
val IMAGE_MIME_TYPES = arrayOf(
    "image/png",
    "image/jpeg",
    "image/webp",
    "image/heif",
    "image/heic",
    "image/bmp",
    "image/jp2"
)

/**
 * Passed as the accepted types when the audio picker launches; both plain and ADTS AAC are listed.
 */
val AUDIO_MIME_TYPES = arrayOf(
    "audio/mpeg",
    "audio/mp4a-latm",
    "audio/aac-adts",
    "audio/x-wav",
    "audio/mp4",
    "audio/aac"
)

/**
 * Word documents in the legacy and OpenXML formats, plus PDF, which the document picker accepts.
 */
val DOCUMENT_MIME_TYPES = arrayOf(
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/pdf"
)
