/*
 * Draws a fixed-height, rounded download tile. The tile shows a thumbnail loaded by URL through
 * Coil, or the caller's fallback when there is no URL or loading fails. DownloadStatusTile puts
 * DownloadThumbnail and an optional top-right badge inside a padded box. It then adds
 * DownloadStateOverlay last, so the overlay paints over everything across the whole tile. The
 * overlay picks its look from the download state: nothing for null or Pending, a small icon for
 * Completed, a dimmed scrim with progress for Reading, and a scrim with an error mark for Failed.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

// ==================== 颜色 ====================

private val colorShadow = Color(0xFF000000)

/** 卡片背景 - 深灰色 */
val colorBackground = Color(0xFF2C2C2E)

/** 选中时的边框 - 蓝色 */
val colorBorder = Color(0xFF618AFD)

/** 图片加载中指示器颜色 */
val colorOverlay = Color.White.copy(alpha = 0.45f)

private val colorHighlight = Color.White.copy(alpha = 0.7f)

// ==================== 尺寸 ====================

/** 卡片高度 */
val SIZE_LARGE = 72.dp

/** 卡片圆角 */
val SPACING_SMALL = 8.dp

/** 选中边框宽度 */
val STROKE_WIDTH = 1.dp

/** 删除按钮尺寸 */
val SIZE_MEDIUM = 20.dp

// ==================== 组件 ====================

/**
 * 带下载状态的条目卡片
 *
 * @param item 条目
 * @param selected 是否选中（显示边框）
 * @param downloadState 下载状态
 * @param onClick 卡片点击回调
 * @param fallback 无缩略图或加载失败时显示的内容
 * @param modifier 外层修饰符
 * @param showBadge 是否在右上角显示角标区域
 * @param showRemoveButton 角标区域是否为删除按钮
 * @param onStateClick 未使用
 * @param onDownloadClick 未使用
 * @param onRemoveClick 删除按钮点击回调
 */
@Composable
fun DownloadStatusTile(
    item: DownloadItem,
    selected: Boolean,
    downloadState: TemplateDownloadState?,
    onClick: () -> Unit,
    fallback: @Composable (ItemPreview) -> Unit,
    modifier: Modifier,
    showBadge: Boolean,
    showRemoveButton: Boolean,
    onStateClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onRemoveClick: () -> Unit,
) {
    // One shape is shared by clip and border, so the selection outline follows the same corner
    // curve as the clipped content.
    val shape = RoundedCornerShape(SPACING_SMALL)
    // The caller's modifier comes first, so its own constraints apply before the fixed 72dp
    // height. Clip comes before background and clickable, so the fill and the press feedback keep
    // the rounded corners. When the tile is not selected, the border is 0dp and transparent, so
    // nothing shows while the modifier chain keeps the same form.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SIZE_LARGE)
            .clip(shape)
            .border(
                width = if (selected) STROKE_WIDTH else 0.dp,
                color = if (selected) colorBorder else Color.Transparent,
                shape = shape,
            )
            .background(colorBackground)
            .clickable(onClick = onClick)
    ) {
        // Only the thumbnail and the badge sit inside this inset of 4dp horizontal and 2dp
        // vertical. The state overlay lies outside it and covers the tile edge to edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            // The thumbnail is emitted first, so the badge below draws on top of it in the Box
            // stacking order.
            DownloadThumbnail(item, fallback)

            // 右上角角标
            if (showBadge) {
                // showRemoveButton is only read when showBadge is true, so it has no effect on its
                // own.
                if (showRemoveButton) {
                    RemoveButton(
                        onClick = onRemoveClick,
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                } else {
                    Row(
                        modifier = Modifier.align(Alignment.TopEnd),
                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                    }
                }
            }
        }

        // As the last child of the outer Box, the overlay draws over the thumbnail and the badge.
        // In the Reading and Failed states, its scrim also darkens the remove button.
        DownloadStateOverlay(downloadState, Modifier.fillMaxSize())
    }
}

/**
 * 显示缩略图；没有地址或加载失败时显示 fallback
 */
@Composable
fun DownloadThumbnail(
    item: DownloadItem,
    fallback: @Composable (ItemPreview) -> Unit,
) {
    val thumbnailUrl = item.thumbnailUrl
    val preview = item.preview
    // A null URL returns before any painter is created, so no image request is made and only the
    // fallback is composed.
    if (thumbnailUrl == null) {
        fallback(preview)
        return
    }
    // The same Crop scale is given to the painter and to the Image below, so the load is sized the
    // way the image is drawn.
    val painter = rememberAsyncImagePainter(
        model = thumbnailUrl,
        contentScale = ContentScale.Crop,
    )
    // Collecting the painter's state flow recomposes this function on each state change. That is
    // how the spinner gives way to the image or to the fallback.
    val state by painter.state.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Empty, before the request starts, is handled like Loading, so a spinner shows from the
        // first frame and not a blank box.
        when (state) {
            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = colorOverlay,
                    strokeWidth = 2.dp,
                )
            }

            is AsyncImagePainter.State.Success -> {
                // This reuses the painter that already holds the loaded image, so the Success
                // branch starts no second load.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            is AsyncImagePainter.State.Error -> {
                // A failed load shows the same preview fallback as the null-URL path, so the
                // caller supplies one look for both cases.
                fallback(preview)
            }
        }
    }
}

/**
 * 圆形删除按钮
 */
@Composable
fun RemoveButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The tap is handled with detectTapGestures instead of clickable, so no press ripple is drawn.
    // Keying pointerInput on onClick restarts the detector whenever the callback changes, so a
    // stale lambda is never invoked.
    Box(
        modifier = modifier
            .size(SIZE_MEDIUM)
            .clip(CircleShape)
            .background(Color.White)
            .pointerInput(onClick) {
                detectTapGestures(onTap = { onClick() })
            },
        contentAlignment = Alignment.Center,
    ) {
        // The × glyph is nudged up by 0.5dp, and its line height equals its font size. This keeps
        // the text box tight, so the glyph looks centred in the 20dp circle.
        Text(
            text = "\u00d7",
            modifier = Modifier.offset(y = (-0.5).dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 14.sp,
            ),
        )
    }
}

/**
 * 显示下载状态覆盖层（已完成/下载中/失败）
 */
@Composable
fun DownloadStateOverlay(
    downloadState: TemplateDownloadState?,
    modifier: Modifier,
) {
    // A null state falls into the same empty branch as Pending, so tiles without a known state
    // show no overlay.
    when (downloadState) {
        null, TemplateDownloadState.Pending -> {
            // 不显示任何状态
        }

        // Completed adds no scrim, only a 16dp icon inset 4dp from the top and 3dp from the end.
        TemplateDownloadState.Completed -> {
            // 已下载 - 右上角小图标
            Box(
                modifier = modifier.padding(top = 4.dp, end = 3.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                Image(
                    painter = rememberVectorPainter(DownloadedIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }

        is TemplateDownloadState.Reading -> {
            // 下载中 - 显示进度和百分比
            Box(
                modifier = modifier.background(Color.Black.copy(alpha = 0.62f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Progress is clamped to the range 0 to 1 before it is converted to Float. For
                    // example, 1.3 draws a full ring and −0.2 draws an empty one.
                    CircularProgressIndicator(
                        progress = downloadState.progress.coerceIn(0.0, 1.0).toFloat(),
                        modifier = Modifier.size(28.dp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                        trackColor = Color.Transparent,
                    )
                    Spacer(Modifier.height(6.dp))
                    // The percentage comes from the same clamped value and is truncated, not
                    // rounded. For example, 0.456 gives 45.6, shown as 45%. The label reaches 100%
                    // only at a progress of 1.0 or more.
                    Text(
                        text = "下载中${(downloadState.progress.coerceIn(0.0, 1.0) * 100).toInt()}%",
                        color = Color.White.copy(alpha = 0.82f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 14.sp,
                    )
                }
            }
        }

        // Failed uses a slightly darker scrim than Reading, with an alpha of 0.66 against 0.62.
        TemplateDownloadState.Failed -> {
            // 失败状态
            Box(
                modifier = modifier.background(Color.Black.copy(alpha = 0.66f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFF4D4D)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "!",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 16.sp,
                        )
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "下载失败",
                        color = Color.White.copy(alpha = 0.84f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 14.sp,
                    )
                }
            }
        }
    }
}
