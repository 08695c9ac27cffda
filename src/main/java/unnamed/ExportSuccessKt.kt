/*
 * Builds the Compose screen shown after a video export: a transparent top bar, a saved-work row
 * with a thumbnail, a share section the caller fills, an optional grid of recommended cover
 * templates, and a bottom bar of action buttons. ExportSuccessScreen puts these together inside a
 * Scaffold and adds the cover grid only when a video path is given. The grid's data comes from
 * loadCoverRecommendation, which reads the video's orientation and fetches templates on the IO
 * dispatcher, then trims the list and appends a "view more" entry. Until that finishes, or when it
 * yields nothing, the grid draws nothing. Orientation sets the column count, and
 * getAspectRatioFloat turns each CoverRatio into the width-to-height value the tiles use.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import com.rennovel.vlogger.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws one bottom action as a 40dp-high pill button whose look depends on the action's style,
 * with ItemLabel as the content in both styles; the caller's modifier carries the width (full
 * width or a row weight).
 */
@Composable
fun ActionButton(button: BottomAction, modifier: Modifier) {
    // A 999dp corner radius is far more than half the 40dp height, so the corners clamp into a
    // full pill shape.
    val shape = RoundedCornerShape(999.dp)
    when (button.style) {
        // The primary style is filled with the theme's primary colour and has zero elevation in
        // every state, so it stays flat on the gradient bar.
        ButtonStyle.PRIMARY -> Button(
            onClick = button.onClick,
            modifier = modifier.height(40.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = Color.White,
            ),
        ) {
            ItemLabel(button)
        }

        // The secondary style is transparent with a 1dp outline, and its horizontal padding is
        // narrowed to 16dp.
        ButtonStyle.SECONDARY -> OutlinedButton(
            onClick = button.onClick,
            modifier = modifier.height(40.dp),
            shape = shape,
            border = BorderStroke(1.dp, ColorValue.Outline),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            ItemLabel(button)
        }

    }
}

/**
 * Wraps the action's text in a vertically centred Row, so more content can sit beside the text
 * later without changing the callers.
 */
@Composable
fun ItemLabel(button: BottomAction) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = button.text,
            style = AppTypography.caption,
        )
    }
}


/**
 * Lays out the bottom actions over a gradient from transparent to the screen background, so
 * content scrolling underneath fades out behind the buttons.
 */
@Composable
fun ExportItemList(items: List<BottomAction>, modifier: Modifier) {
    // With no actions, the 34dp spacer still keeps some height at the bottom of the Scaffold, and
    // the gradient column is skipped.
    if (items.isEmpty()) {
        Spacer(modifier = modifier.height(34.dp))
        return
    }
    Column(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, ColorValue.Background)
                )
            )
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        when {
            // A single action spans the full width instead of taking half a row.
            items.size == 1 -> {
                ActionButton(button = items.single(), modifier = Modifier.fillMaxWidth())
            }

            else -> {
                // At most two actions share the row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Actions past the second are never drawn; each of the first two gets weight
                    // 1f, so they split the width left after the 10dp gap evenly.
                    items.take(2).forEach { item ->
                        ActionButton(button = item, modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Shows the cover-recommendation card for the exported video, or nothing until
 * loadCoverRecommendation returns a CoverRecommendation.
 */
@Composable
fun ExportSuccessContent(
    videoPath: String,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The repository is remembered without a key, so a single instance, and the API client created
    // with it, lasts as long as this composable stays in the composition.
    val repository = remember { CoverTemplateRepository(CoverTemplateApi.create()) }
    // Keyed on videoPath, so a new path starts again with no selection and no recommendation
    // rather than showing the previous video's covers.
    val selectedItem = remember(videoPath) { mutableStateOf<ExportSuccessCoverItem?>(null) }
    val state = remember(videoPath) { mutableStateOf<CoverRecommendationState>(NoCoverRecommendation) }
    // The effect restarts whenever videoPath changes; the load suspends across the IO work and
    // then writes the result into state, which triggers recomposition.
    LaunchedEffect(videoPath) {
        selectedItem.value = null
        state.value = loadCoverRecommendation(videoPath, repository)
    }
    // Any state other than CoverRecommendation ends composition here, so during loading, or when
    // nothing was found, the card takes no space at all.
    val recommendation = state.value as? CoverRecommendation ?: return
    val orientation = recommendation.orientation
    val items = recommendation.items
    // Portrait videos get three narrower columns and landscape videos two wider ones, since the
    // covers follow the video's shape.
    val columns = when (orientation) {
        Orientation.VERTICAL -> 3
        Orientation.HORIZONTAL -> 2
    }
    // Example: five covers plus the view-more entry give six items, so VERTICAL yields two rows of
    // 3 and HORIZONTAL three rows of 2.
    val rows = remember(items, columns) { items.chunked(columns) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White.copy(alpha = 0.08f), shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Header row: an eye icon followed by the recommendation title at 70% white.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_eyes_20dp),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(R.string.export_success_cover_recommendation_title),
                color = Color.White.copy(alpha = 0.7f),
                style = AppTypography.caption,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row has the full column count of weighted slots, so a tile's width is always
            // one column's share; with six covers plus view-more in 3 columns, the last row holds
            // one tile and two spacers.
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Only the view-more entry opens the template list; every other item opens its
                    // own template.
                    rowItems.forEach { item ->
                        if (item.isViewMore) {
                            // The "view more" tile takes the ratio of the first real cover
                            val ratio = items.firstOrNull { !it.isViewMore }?.coverRatio?.getAspectRatioFloat()
                                ?: when (orientation) {
                                    // These fallbacks are used only when the list holds no real
                                    // cover: 0.75 (3:4) for portrait and about 1.33 (4:3) for
                                    // landscape.
                                    Orientation.VERTICAL -> 0.75f
                                    Orientation.HORIZONTAL -> 4f / 3f
                                }
                            // The ratio is passed as the height argument, which ViewMoreButton
                            // feeds into aspectRatio, so it is width over height, not a size in
                            // dp.
                            ViewMoreButton(
                                height = ratio,
                                onClick = { openCoverTemplateList(context) },
                                modifier = Modifier.weight(1f)
                            )
                        } else {
                            // The tapped item is stored in selectedItem before the template is
                            // opened.
                            CoverItem(
                                item = item,
                                onClick = {
                                    selectedItem.value = item
                                    openCoverTemplate(context, item)
                                },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                    // Fill the incomplete last row so the tiles keep their width
                    repeat(columns - rowItems.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Puts a share title above caller-supplied content in a column, so the content can use ColumnScope
 * modifiers and inherits the 8dp spacing.
 */
@Composable
fun ShareSection(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.video_share_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.7f),
            style = AppTypography.caption,
        )
        content()
    }
}

/**
 * Shows the exported work's thumbnail next to a saved message containing videoTitle, plus a
 * tappable link that calls onGoToVideoList.
 */
@Composable
fun SavedToMyWorks(
    preloadData: Any?,
    visualType: VisualType,
    videoTitle: String,
    onGoToVideoList: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The builder is changed step by step so the video-frame option is added only for video
        // sources.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
        imageRequest.data(preloadData)
        if (visualType == VisualType.VideoFrame) {
            // Asks Coil to decode the frame at 0 ms, so a video source shows its first frame
            // instead of failing to decode as an image.
            imageRequest.videoFrameMillis(0L)
        }
        // The thumbnail is cropped to a 120dp square with 16dp rounded corners, whatever the
        // source's shape.
        AsyncImage(
            model = imageRequest.build(),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop,
        )
        // Weight 1f lets the text column take all the width left after the thumbnail and the 16dp
        // gap, so long titles wrap instead of pushing the row off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.export_success_saved_to_my_works, videoTitle),
                color = Color.White.copy(alpha = 0.7f),
                style = AppTypography.body,
            )
            // The whole text and arrow row is the click target, not only the text.
            Row(
                modifier = Modifier.clickable(onClick = onGoToVideoList),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.export_success_go_to_video_list),
                    color = MaterialTheme.colors.primary,
                    style = AppTypography.body,
                )
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_export_success_double_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}

/**
 * Draws one recommended cover tile at its template's own aspect ratio, with the name shown over
 * the image only after it has loaded.
 */
@Composable
fun CoverItem(
    item: ExportSuccessCoverItem,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val coverUrl = item.coverUrl
    // Keyed on coverUrl, so a tile reused for a different cover hides its title again until the
    // new image arrives.
    var visibility by remember(coverUrl) {
        mutableStateOf(false)
    }
    // clip comes before border and clickable, so the image, border and ripple all follow the 8dp
    // rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(item.coverRatio.getAspectRatioFloat())
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
    ) {
        // onSuccess is the only place visibility becomes true; if the image fails to load, the
        // name overlay never appears.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(coverUrl).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            onSuccess = { visibility = true },
        )
        // The title overlay is shown once the cover has loaded
        if (visibility) {
            // The bottom gradient darkens to 72% black, so the white title stays readable on light
            // covers.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.72f))
                        )
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp)
            ) {
                // Names longer than two lines are cut off at maxLines = 2.
                Text(
                    text = item.name,
                    color = Color.White,
                    maxLines = 2,
                    style = AppTypography.caption,
                )
            }
        }
    }
}

/**
 * Draws the "view more" tile; height is the tile's width-to-height ratio, set so it lines up with
 * the cover tiles in the same grid.
 */
@Composable
fun ViewMoreButton(height: Float, onClick: () -> Unit, modifier: Modifier) {
    // The card background is drawn after clip, so it fills only the rounded shape.
    Box(
        modifier = modifier
            .aspectRatio(height)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorValue.CardBackground)
            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Centres the label above a double-arrow icon inside the tile.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.export_success_view_more),
                color = Color.White.copy(alpha = 0.7f),
                style = AppTypography.caption,
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_export_success_double_arrow),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White.copy(alpha = 0.7f)
            )
        }
    }
}

/**
 * Top-level export-success screen; coverData is handed to SavedToMyWorks as the thumbnail source,
 * and visualType says whether that source is a video.
 */
@Composable
fun ExportSuccessScreen(
    coverData: Any,
    visualType: VisualType,
    videoTitle: String,
    videoPath: String?,
    onBack: () -> Unit,
    onDone: () -> Unit,
    onGoToVideoList: () -> Unit,
    shareContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    bottomActions: List<BottomAction> = emptyList(),
    enabled: Boolean = true,
    bottomContent: @Composable () -> Unit = {},
) {
    // The bottom bar stacks bottomContent above the action list, and Scaffold's padding keeps the
    // body clear of both bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            ExportPreview(onCoverClick = onBack, onAutoClip = onDone)
        },
        bottomBar = {
            Column {
                bottomContent()
                ExportItemList(bottomActions, Modifier.fillMaxWidth())
            }
        },
        backgroundColor = ColorValue.Background,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Body order is fixed: saved-work row, share section, then the optional cover card.
            SavedToMyWorks(coverData, visualType, videoTitle, onGoToVideoList)
            ShareSection(Modifier, shareContent)
            // Without a video path there is no orientation to look up, so the recommendation card
            // is left out.
            if (videoPath != null) {
                ExportSuccessContent(videoPath, Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

/**
 * Transparent top bar with no title: the close icon calls onCoverClick and the home icon calls
 * onAutoClip, which ExportSuccessScreen wires to onBack and onDone.
 */
@Composable
fun ExportPreview(
    onCoverClick: () -> Unit,
    onAutoClip: () -> Unit,
) {
    // statusBarsPadding moves the bar below the system status bar, since the transparent bar is
    // drawn edge to edge.
    TopAppBar(
        title = {},
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = {
            IconButton(onClick = onCoverClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onAutoClip) {
                Icon(imageVector = Icons.Filled.Home, contentDescription = null)
            }
        },
        backgroundColor = Color.Transparent,
        contentColor = Color.White,
        elevation = 0.dp,
    )
}

/**
 * Loads the cover recommendations for the exported video; at most five covers are kept
 * when more than six come back, followed by a "view more" entry.
 */
suspend fun loadCoverRecommendation(
    videoPath: String,
    repository: CoverTemplateRepository,
): CoverRecommendationState {
    // File work runs on the IO dispatcher; a null orientation ends the load at once with no
    // network request.
    val orientation = withContext(Dispatchers.IO) {
        readVideoOrientation(videoPath)
    } ?: return NoCoverRecommendation
    // The template request also runs on IO, so this function can be called from the main-thread
    // LaunchedEffect.
    val result = withContext(Dispatchers.IO) {
        repository.fetchCoverTemplates(orientation)
    }
    // Any result that is not ApiSuccess, like an empty success, falls through to
    // NoCoverRecommendation.
    if (result is ApiSuccess<*>) {
        @Suppress("UNCHECKED_CAST")
        val templates = result.data as List<CoverTemplate>
        if (templates.isNotEmpty()) {
            // Example: 8 templates keep the first 5, 6 templates keep all 6, and 7 templates keep
            // 5, so the grid holds at most 7 items including view-more.
            val shown = if (templates.size > 6) templates.take(5) else templates
            val items = shown.map { template ->
                ExportSuccessCoverItem(template.id, template.name, template.coverUrl, template.coverRatio, false)
            }.toMutableList()
            // The view-more entry is always last and is marked only by its final true flag; its
            // ratio is not used to size its tile.
            items.add(ExportSuccessCoverItem("", "", "", CoverRatio.RATIO_3_4, true))
            return CoverRecommendation(items, orientation)
        }
    }
    return NoCoverRecommendation
}

/**
 * Rotates the content around the Z axis by the given angle; a zero angle leaves the modifier unchanged.
 */
fun Modifier.applyAlpha(alpha: Float): Modifier {
    // A zero angle returns the same modifier, so no graphics layer is added to the chain.
    if (alpha == 0F) {
        return this
    }
    return this.graphicsLayer(rotationZ = alpha)
}

/**
 * Gives width divided by height for each ratio, the value Compose's aspectRatio expects; for
 * example RATIO_9_16 gives 0.5625 and RATIO_16_9 about 1.78.
 */
fun CoverRatio.getAspectRatioFloat(): Float {
    return when (this) {
        CoverRatio.RATIO_3_4 -> 3f / 4f
        CoverRatio.RATIO_9_16 -> 9f / 16f
        CoverRatio.RATIO_16_9 -> 16f / 9f
        CoverRatio.RATIO_4_3 -> 4f / 3f
    }
}
