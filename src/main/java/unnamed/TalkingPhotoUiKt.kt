/*
 * Shows a screen for choosing a photo type, reviewing uploaded images and adding new ones, with a
 * bottom sheet that gates the system image picker behind a disclaimer. TalkingPhotoScreen owns the
 * sheet's visibility and the picker launcher. ImageListContent reads the selected type and image
 * list from the view model's repository and reports upload taps upward. UploadScreen shows
 * type-specific good and bad example photos and calls back when the user proceeds. Disclaimer
 * consent is stored in MMKV, so once accepted it stays checked across launches until the user
 * unchecks it. A picked image is passed to importPickedImage together with the type selected at
 * that moment.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.launch

// Darkens the lower part of a tip image so its caption stays readable
val bottomShadowBrush = Brush.verticalGradient(
    listOf(Color.Transparent, Color.Black.copy(alpha = 0.5478f), Color.Black)
)

/**
 * Four bad-example tiles for portraits, each pairing a drawable with a caption string resource;
 * UploadScreen draws them in list order, left to right.
 */
val portraitTips = listOf(
    TalkingPhotoTip(R.drawable.talking_photo_portrait_bad1, R.string.talking_photo_image_select_tip1),
    TalkingPhotoTip(R.drawable.talking_photo_portrait_bad2, R.string.talking_photo_image_select_tip2),
    TalkingPhotoTip(R.drawable.talking_photo_portrait_bad3, R.string.talking_photo_image_select_tip3),
    TalkingPhotoTip(R.drawable.talking_photo_portrait_bad4, R.string.talking_photo_image_select_tip4)
)

/**
 * Anime examples reuse the first three portrait captions but end with tip5 instead of tip4.
 */
val animeTips = listOf(
    TalkingPhotoTip(R.drawable.talking_photo_anime_bad1, R.string.talking_photo_image_select_tip1),
    TalkingPhotoTip(R.drawable.talking_photo_anime_bad2, R.string.talking_photo_image_select_tip2),
    TalkingPhotoTip(R.drawable.talking_photo_anime_bad3, R.string.talking_photo_image_select_tip3),
    TalkingPhotoTip(R.drawable.talking_photo_anime_bad4, R.string.talking_photo_image_select_tip5)
)

/**
 * Animal examples share only tip1 and tip2 with the other lists; their last two captions are tip6
 * and tip7.
 */
val animalTips = listOf(
    TalkingPhotoTip(R.drawable.talking_photo_animal_bad1, R.string.talking_photo_image_select_tip1),
    TalkingPhotoTip(R.drawable.talking_photo_animal_bad2, R.string.talking_photo_image_select_tip2),
    TalkingPhotoTip(R.drawable.talking_photo_animal_bad3, R.string.talking_photo_image_select_tip6),
    TalkingPhotoTip(R.drawable.talking_photo_animal_bad4, R.string.talking_photo_image_select_tip7)
)

/**
 * Draws one example tile whose size comes entirely from the caller's modifier. The image fills the
 * tile and is cropped to it, a gradient strip darkens the bottom, and a one-line white caption
 * sits 3dp above the bottom edge.
 */
@Composable
fun TipItem(
    modifier: Modifier,
    iconRes: Int,
    text: String
) {
    // Clipping here, before the children draw, rounds three corners by 8dp, leaves the top-right
    // corner square, and crops both the image and the gradient to that shape.
    Box(
        modifier = modifier.clip(RoundedCornerShape(8.dp).copy(topEnd = ZeroCornerSize))
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The strip's height follows the tile width as height = width / 2.3235295, so a 76dp-wide
        // tile gets a strip about 32.7dp tall, and the caption is drawn over its darkest part.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(2.3235295f)
                .background(bottomShadowBrush)
        )
        // Drawn last so it sits above the gradient; maxLines = 1 cuts long captions to a single
        // line instead of letting them grow up into the image.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 3.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(350),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Bottom sheet over a dimmed backdrop, shown before the image picker opens. Both action buttons
 * require disclaimer consent first; a click made without consent is parked in pendingAction until
 * the dialog is confirmed. Tapping the dimmed area above the sheet calls onBack. The example
 * images and tips appear only once the repository has emitted a non-null type.
 */
@Composable
fun UploadScreen(
    viewModel: TalkingPhotoViewModel,
    onBack: () -> Unit,
    onDisable: () -> Unit,
    onUpload: () -> Unit
) {
    // Action to run once the disclaimer has been accepted in the dialog
    var pendingAction by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Consent is read from MMKV once per composition: a stored Boolean is used as is, and a
    // missing key falls back to false.
    var isDisclaimerChecked by remember {
        val key = Constant.Key.TALKING_PHOTO_IMAGE_SELECT_DISCLAIMER_CHECKED.toString()
        val mmkv = MMKV.defaultMMKV()
        val checked: Boolean? = if (mmkv.containsKey(key)) mmkv.decodeBool(key) else null
        mutableStateOf(checked ?: false)
    }
    var showDisclaimerDialog by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value when collection starts and then each change. So the
        // loaded value is written straight back (false is stored on first run), and every later
        // toggle is persisted. Keyed on Unit, the collector lives as long as the sheet stays
        // composed.
        snapshotFlow { isDisclaimerChecked }.collect {
            MMKV.defaultMMKV().encode(
                Constant.Key.TALKING_PHOTO_IMAGE_SELECT_DISCLAIMER_CHECKED.toString(), it
            )
        }
    }

    // Stays null until the repository's flow emits, which keeps the example section below hidden.
    val selectedType by viewModel.repository.selectedType.collectAsState(null)

    Column(
        modifier = Modifier
            .fillMaxSize()
            // Consumes clicks on the dimmed background
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
            .background(Color(0xA6000000), RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f makes this invisible spacer take all the height the sheet doesn't use. Tapping
        // the dim area above the sheet therefore closes it, instead of being swallowed by the
        // outer click handler.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onBack()
                }
        )
        // The white sheet rounds only its top corners. navigationBarsPadding comes after the
        // background, so the white extends under the navigation bar while the content stays above
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(16.dp).copy(
                        bottomEnd = ZeroCornerSize,
                        bottomStart = ZeroCornerSize
                    )
                )
                .background(Color.White, RectangleShape)
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(28.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    text = stringResource(R.string.general_good_photos_produce_good_results),
                    modifier = Modifier.align(Alignment.Center),
                    color = VlogerColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // This top-right pill passes through the same consent gate as the upload button
                // below; clipping before clickable keeps the touch ripple inside the pill.
                Text(
                    text = stringResource(R.string.action_banner_dialog_disable),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .clickable {
                            if (isDisclaimerChecked) {
                                onDisable()
                            } else {
                                // Parks the callback so the dialog's confirm handler can run it
                                // and then clear it.
                                pendingAction = onDisable
                                showDisclaimerDialog = true
                            }
                        }
                        .border(1.dp, Color(0x26000000), CircleShape)
                        .padding(horizontal = 16.dp, vertical = 5.dp),
                    color = VlogerColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(350),
                    textAlign = TextAlign.End
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Copied into a local val so the null check can smart-cast, which a delegated state
            // property doesn't allow.
            val type = selectedType
            if (type != null) {
                Image(
                    painter = painterResource(
                        when (type) {
                            // This when is exhaustive over the three types, so a new
                            // TalkingPhotoType entry needs an example image here and a tip list
                            // below.
                            TalkingPhotoType.PORTRAIT -> R.drawable.talking_photo_portrait_good
                            TalkingPhotoType.ANIME -> R.drawable.talking_photo_anime_good
                            TalkingPhotoType.ANIMAL -> R.drawable.talking_photo_animal_good
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The tips card is filled with a 10%-alpha tint of the same red used for its
                // dashed border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFFF9635F).copy(alpha = 0.1f), RectangleShape)
                        .dashedBorder(Color(0xFFF9635F))
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.general_error_case),
                        modifier = Modifier,
                        color = VlogerColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every tip list holds four entries, and each tile gets weight 1f and
                        // aspectRatio 1f. With 8dp gaps, a 328dp-wide row leaves 304dp, giving
                        // four 76dp squares.
                        val tipList = when (type) {
                            TalkingPhotoType.PORTRAIT -> portraitTips
                            TalkingPhotoType.ANIME -> animeTips
                            TalkingPhotoType.ANIMAL -> animalTips
                        }
                        tipList.forEach { tipInfo ->
                            TipItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f),
                                iconRes = tipInfo.imageId,
                                text = stringResource(tipInfo.textResId)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Full-width primary button; clip comes before clickable and background, so both the
            // ripple and the fill take the pill shape.
            Text(
                text = stringResource(R.string.general_upload_now),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(CircleShape)
                    .clickable {
                        if (isDisclaimerChecked) {
                            onUpload()
                        } else {
                            pendingAction = onUpload
                            showDisclaimerDialog = true
                        }
                    }
                    .background(MaterialTheme.colorScheme.primary, RectangleShape)
                    .padding(vertical = 9.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(350),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Confirming sets consent, hides the dialog and then runs the parked action, if there
            // is one. Cancelling only hides the dialog, so consent stays unchecked.
            if (showDisclaimerDialog) {
                VlogerAlertDialog(
                    title = stringResource(R.string.dialog_tips_title),
                    content = { TalkingPhotoDisclaimerContent() },
                    buttons = {
                        DialogButtons(
                            onCancel = { showDisclaimerDialog = false },
                            onConfirm = {
                                isDisclaimerChecked = true
                                showDisclaimerDialog = false
                                pendingAction?.invoke()
                                pendingAction = null
                            }
                        )
                    }
                )
            }
            // Consent checkbox row: unchecking happens directly, but checking opens the disclaimer
            // dialog. Within this sheet, the box only becomes checked through the dialog's confirm
            // button.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (isDisclaimerChecked) {
                            isDisclaimerChecked = false
                        } else {
                            showDisclaimerDialog = true
                        }
                    }
                    .wrapContentWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state shows the image in its own colors, and the unchecked state
                // shows a tinted outline icon; both are 15dp inside 6dp padding.
                if (isDisclaimerChecked) {
                    Image(
                        painter = painterResource(R.drawable.ic_checkbox1_selected),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(6.dp)
                            .size(15.dp)
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_checkbox1),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(6.dp)
                            .size(15.dp),
                        tint = VlogerColors.textSecondary
                    )
                }
                Text(
                    text = stringResource(R.string.talking_photo_disclaimer_tip1),
                    color = VlogerColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Main list screen with type tabs, an upload card that asks the caller to open the sheet, and a
 * two-column grid of the repository's images. Deletion takes two steps: an item's delete sets
 * imageToDelete, which shows a confirmation dialog, and only the dialog's confirm calls
 * viewModel.deleteImage.
 */
@Composable
fun ImageListContent(
    viewModel: TalkingPhotoViewModel,
    onUploadImage: () -> Unit,
) {
    val repository = viewModel.repository
    val context = LocalContext.current
    val selectedType by repository.selectedType.collectAsState(null)
    val images by repository.images.collectAsState(emptyList())
    // A non-null value means a delete confirmation is showing for that image; either button resets
    // it to null, which closes the dialog.
    var imageToDelete by remember { mutableStateOf<TalkingPhotoImage?>(null) }

    // The dialog captures the image that was pending when it was composed, so confirming deletes
    // exactly that item.
    imageToDelete?.let { image ->
        VlogerAlertDialog(
            title = stringResource(R.string.general_image_delete_tip1),
            message = stringResource(R.string.general_image_delete_tip2),
            buttons = {
                DialogButtons(
                    onCancel = { imageToDelete = null },
                    onConfirm = {
                        viewModel.deleteImage(image)
                        imageToDelete = null
                    }
                )
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Photo type tabs
        Row(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth()
                .background(VlogerColors.tabBackground, CircleShape)
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One tab per TalkingPhotoType entry, in declaration order; while selectedType is
            // still null, no tab is highlighted.
            TalkingPhotoType.entries.forEach { type ->
                val selected = type == selectedType
                // These labels are literal strings rather than string resources, so they don't
                // change with the app's locale.
                val label = when (type) {
                    TalkingPhotoType.PORTRAIT -> "\u4eba\u50cf"
                    TalkingPhotoType.ANIME -> "\u52a8\u753b"
                    TalkingPhotoType.ANIMAL -> "\u52a8\u7269"
                }
                val style = if (selected) {
                    VlogerTheme.typography.tabSelected
                } else {
                    VlogerTheme.typography.tabUnselected
                }
                val color = if (selected) {
                    VlogerTheme.colores.textPrimary
                } else {
                    VlogerTheme.colores.textSecondary
                }
                // The selected tab gets a raised white pill and no click handler, so tapping it
                // again does nothing; only unselected tabs call viewModel.selectType.
                val tabModifier = if (selected) {
                    Modifier
                        .weight(1f)
                        .dropShadow(
                            CircleShape,
                            Shadow(
                                radius = 6.dp,
                                color = VlogerColors.shadow,
                                offset = DpOffset(0.dp, 1.dp)
                            )
                        )
                        .background(Color.White, CircleShape)
                } else {
                    Modifier
                        .weight(1f)
                        .noRippleClickable { viewModel.selectType(type) }
                }
                // The padding is appended after the tab's background, so the 8dp of vertical space
                // lies inside the white pill.
                Text(
                    text = label,
                    modifier = tabModifier.padding(vertical = 8.dp),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
        // Tapping the card only reports upward through onUploadImage; in TalkingPhotoScreen, this
        // opens the upload sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(16.dp))
                .clickable { onUploadImage() }
                .background(Color(0xFFF5F5F5), RectangleShape)
                .border(1.dp, Color(0x26000000), RoundedCornerShape(16.dp))
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_add1),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .size(14.dp),
                    tint = colorResource(R.color.color_primary)
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The null branch covers the time before the repository emits a type; the other
                // branches are literal type-specific labels.
                Text(
                    text = when (selectedType) {
                        null -> stringResource(R.string.general_upload_image)
                        TalkingPhotoType.PORTRAIT -> "\u4e0a\u4f20\u4eba\u50cf\u56fe\u7247"
                        TalkingPhotoType.ANIME -> "\u4e0a\u4f20\u52a8\u753b\u56fe\u7247"
                        TalkingPhotoType.ANIMAL -> "\u4e0a\u4f20\u52a8\u7269\u56fe\u7247"
                    },
                    modifier = Modifier.padding(5.dp),
                    color = VlogerColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(350)
                )
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(R.string.general_my_picture),
            modifier = Modifier.align(Alignment.Start),
            color = VlogerColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.size(12.dp))
        // Weight 1f gives the grid the Column's remaining height, so it scrolls within that space.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Each cell receives the current selectedType, which may be null; its delete callback
            // only records the image for the confirmation dialog above.
            items(images) { image ->
                TalkingPhotoImageItem(
                    image = image,
                    type = selectedType,
                    context = context,
                    onDelete = { imageToDelete = image }
                )
            }
        }
    }
}

/**
 * Entry composable that obtains the view model and shows ImageListContent. While
 * showImageSelectSheet is true, it overlays UploadScreen on top, and the sheet's actions open the
 * system content picker for images.
 */
@Composable
fun TalkingPhotoScreen() {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the same
    // instance is kept across recompositions.
    val viewModel: TalkingPhotoViewModel = viewModel()
    val selectedType by viewModel.repository.selectedType.collectAsState(null)
    var showImageSelectSheet by remember { mutableStateOf(false) }

    // Enabled only while the sheet is visible, so back closes the sheet first and otherwise falls
    // through to the default back handling.
    BackHandler(enabled = showImageSelectSheet) {
        showImageSelectSheet = false
    }

    // GetContent delivers a null uri when the user leaves the picker without choosing; the uri is
    // passed on as is.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        coroutineScope.launch {
            // selectedType is read when the result arrives, so the image is imported under
            // whichever type is selected at that moment.
            importPickedImage(context, uri, selectedType)
        }
    }
    val openImagePicker: () -> Unit = {
        coroutineScope.launch {
            imagePickerLauncher.launch("image/*")
        }
    }

    VlogerTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            ImageListContent(
                viewModel = viewModel,
                onUploadImage = { showImageSelectSheet = true }
            )
            // Composed after ImageListContent in the same Box, so the sheet and its dim backdrop
            // draw on top and receive the touches.
            if (showImageSelectSheet) {
                // onDisable and onUpload are wired identically here: each closes the sheet and
                // then opens the picker.
                UploadScreen(
                    viewModel = viewModel,
                    onBack = { showImageSelectSheet = false },
                    onDisable = {
                        showImageSelectSheet = false
                        openImagePicker()
                    },
                    onUpload = {
                        showImageSelectSheet = false
                        openImagePicker()
                    }
                )
            }
        }
    }
}
