/*
 * Draws a chapter strip and a scrub slider over a guide timeline, and also holds helpers that pick
 * cover aspect ratios, build a StaticLayout and build a vector icon. RemovalGuideScene stacks a
 * row of chapter chips above RemovalGuideSlider, and both report a seek position in milliseconds
 * through the same onClick callback. The slider treats startTime as its upper bound and endTime as
 * the current position, keeping a local value that follows endTime except while a drag is running.
 * allowedRatios and resolveRatio both fall back on ratioFromDimensions, which only ever yields 3:4
 * or 4:3. buildIconPlump keeps its result in the shared cachedIcon field and returns it on later
 * calls.
 */
package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

object AiCoverUi {

    @Composable
    fun RemovalGuideScene(
        items: List<GuideChapter>,
        startTime: Long,
        endTime: Long,
        showBorder: Boolean,
        onClick: (Long) -> Unit,
        onLongClick: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        // The same list state is used by the auto-scroll effect below and by chip clicks, so both
        // move one row.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Last chapter starting at or before the current position; -1 without chapters,
        // 0 when every chapter shares the first chapter's start.
        val startIndex = (
            if (items.isEmpty()) {
                -1
            } else if (items.any { chapter -> chapter.startTimeMs != items.first().startTimeMs }) {
                // Example: chapter starts 0, 5000 and 12000 with endTime 7000 give index 1; an
                // endTime before the first start makes indexOfLast return -1, which is lifted to
                // 0.
                items.indexOfLast { chapter -> chapter.startTimeMs <= endTime }.coerceAtLeast(0)
            } else {
                0
            }
        )

        // Keyed on the index rather than on endTime, so the row scrolls only when the current
        // chapter changes, not on every position update.
        LaunchedEffect(startIndex) {
            if (startIndex >= 0) {
                listState.animateScrollToItem(startIndex)
            }
        }

        // Both children align to the bottom edge; the row's 20dp bottom padding equals the
        // slider's 20dp height, so the chips sit just above the slider.
        Box(modifier = modifier) {
            LazyRow(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 20.dp)
                    .height(28.dp)
                    .testTag("AiRemovalGuideSceneRow"),
                state = listState,
                contentPadding = PaddingValues(0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
            ) {
                // A chip click seeks to its chapter's start and scrolls the row to that chip; the
                // scroll runs in the remembered scope because the click lambda cannot suspend.
                itemsIndexed(items) { index, chapter ->
                    RemovalGuideChip(
                        text = chapter.title,
                        onClick = {
                            onClick(chapter.startTimeMs)
                            coroutineScope.launch { listState.animateScrollToItem(index) }
                        },
                        modifier = Modifier
                    )
                }
            }
            // Gets the same callbacks as the scene, so a drag reports its end position through the
            // onClick that chips use.
            RemovalGuideSlider(
                items,
                startTime,
                endTime,
                showBorder,
                onClick,
                onLongClick,
                onDismiss,
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(20.dp)
                    .testTag("AiRemovalGuideProgress")
            )
        }
    }

    /**
     * Positions are milliseconds from 0 to startTime; the thumb is drawn at position divided by
     * that bound.
     */
    @Composable
    fun RemovalGuideSlider(
        items: List<GuideChapter>,
        startTime: Long,
        endTime: Long,
        showBorder: Boolean,
        onClick: (Long) -> Unit,
        onLongClick: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        // A negative startTime is clamped to 0; the upper clamp bound on the next lines is at
        // least 1.
        val MaxHintLength = maxOf(startTime, 0L)
        val MaxLines = MaxHintLength.toFloat()
        val ReplaceSearchInput2 = maxOf(MaxLines, 1f)
        // Keyed on startTime, so a new bound resets the value. Example: startTime 60000 and
        // endTime 75000 start it at 60000.
        var sliderValue by remember(startTime) {
            mutableFloatStateOf(endTime.coerceIn(0L, MaxHintLength).toFloat())
        }
        // While true, external endTime changes are ignored so the thumb stays under the finger.
        var isDragging by remember { mutableStateOf(false) }
        // Records that the drag began while the border was shown, so the drag end knows to call
        // onDismiss.
        var isPressed by remember { mutableStateOf(false) }
        // The gesture block restarts only when MaxHintLength changes, so it reads these holders to
        // reach the latest flag and lambdas without restarting.
        val currentShowBorder by rememberUpdatedState(showBorder)
        val currentOnClick by rememberUpdatedState(onClick)
        val currentOnLongClick by rememberUpdatedState(onLongClick)
        val currentOnDismiss by rememberUpdatedState(onDismiss)

        // Reruns when either time changes and copies the clamped endTime unless a drag is active;
        // after a drag the value stays where the finger left it until endTime or startTime changes
        // again.
        LaunchedEffect(endTime, startTime) {
            if (!isDragging) {
                sliderValue = endTime.coerceIn(0L, MaxHintLength).toFloat()
            }
        }

        val floatValue = sliderValue
        // Example: startTime 60000 and a value of 15000 give 0.25; a zero bound gives 0 and avoids
        // dividing by zero.
        val thumbFraction = if (MaxHintLength != 0L) {
            floatValue.coerceIn(0f, ReplaceSearchInput2) / MaxLines
        } else {
            0f
        }

        Box(
            modifier = modifier.pointerInput(MaxHintLength) {
                detectHorizontalDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        isPressed = currentShowBorder
                        if (currentShowBorder) {
                            // The long-click callback fires at the start of the drag, and only
                            // when the border is shown at that moment.
                            currentOnLongClick()
                        }
                        sliderValue = (offset.x / size.width).coerceIn(0f, 1f) * MaxLines
                    },
                    onDragEnd = {
                        currentOnClick(sliderValue.toLong())
                        isDragging = false
                        if (isPressed) {
                            // onClick has already received the final position, truncated to whole
                            // milliseconds; dismiss follows only for drags that began with the
                            // border shown. A cancelled drag reports nothing.
                            currentOnDismiss()
                        }
                        isPressed = false
                    },
                    onDragCancel = {
                        isDragging = false
                        isPressed = false
                    }
                ) { change, _ ->
                    change.consume()
                    // Consuming the change keeps parents from also handling it. Example: a 400px
                    // width, x = 100 and startTime 60000 give 0.25 × 60000 = 15000.
                    sliderValue = (change.position.x / size.width).coerceIn(0f, 1f) * MaxLines
                }
            }
        ) {
            // Drawn in order: faded full track, solid progress up to the thumb, chapter dots, then
            // the thumb on top.
            Canvas(modifier = Modifier.fillMaxSize().testTag("AiRemovalGuideSlider")) {
                val centerY = size.height / 2f
                val thumbX = size.width * thumbFraction
                drawLine(
                    color = BaseColors.content.copy(alpha = 0.3f),
                    start = Offset(0f, centerY),
                    end = Offset(size.width, centerY),
                    strokeWidth = 2.dp.toPx()
                )
                drawLine(
                    color = BaseColors.content,
                    start = Offset(0f, centerY),
                    end = Offset(thumbX, centerY),
                    strokeWidth = 2.dp.toPx()
                )
                // Chapter dots appear only with a positive bound; each start maps to
                // bound-relative x, and starts outside the range stick to the nearest end.
                if (MaxHintLength > 0L) {
                    items.forEach { chapter ->
                        val x = size.width * (chapter.startTimeMs.toFloat() / MaxHintLength).coerceIn(0f, 1f)
                        drawCircle(BaseColors.content, radius = 2.dp.toPx(), center = Offset(x, centerY))
                    }
                }
                drawCircle(BaseColors.content, radius = 6.dp.toPx(), center = Offset(thumbX, centerY))
            }
        }
    }

    @Composable
    fun RemovalGuideChip(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
                .height(28.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AccentColors.chipBackground)
                .border(1.dp, BaseColors.content, RoundedCornerShape(6.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = BaseColors.content,
                style = AppTypography.chipLabel.copy(lineHeight = 22.sp)
            )
        }
    }

    /**
     * Returns width divided by height, so values at or below 1 mean portrait.
     */
    fun ratioToFloat(ratio: CoverRatio): Float = when (ratio) {
        CoverRatio.RATIO_3_4 -> 0.75f
        CoverRatio.RATIO_4_3 -> 4f / 3f
        CoverRatio.RATIO_9_16 -> 9f / 16f
        CoverRatio.RATIO_16_9 -> 16f / 9f
    }
    fun ratioFromImage(image: PickedImage?): CoverRatio =
        ratioFromDimensions(image?.width, image?.height)
    /**
     * Missing or non-positive sizes give 3:4; a square counts as 3:4. Example: 1920×1080 has ratio
     * 1.78 and gives 4:3.
     */
    fun ratioFromDimensions(width: Int?, height: Int?): CoverRatio {
        if (width == null || height == null || width <= 0 || height <= 0) {
            return CoverRatio.RATIO_3_4
        }
        return if (width.toFloat() / height.toFloat() <= 1f) CoverRatio.RATIO_3_4 else CoverRatio.RATIO_4_3
    }
    /**
     * AI covers may use all four ratios; the other sources are limited to the two ratios matching
     * the base orientation.
     */
    fun allowedRatios(
        type: CoverSourceType,
        sourceRatio: CoverRatio?,
        sourceImage: PickedImage?,
    ): List<CoverRatio> = when (type) {
        CoverSourceType.AI_GENERATED -> listOf(
            CoverRatio.RATIO_3_4,
            CoverRatio.RATIO_4_3,
            CoverRatio.RATIO_9_16,
            CoverRatio.RATIO_16_9,
        )
        CoverSourceType.FROM_IMAGE,
        CoverSourceType.UPLOAD_VIDEO,
        CoverSourceType.UPLOAD_IMAGE,
        -> {
            // An explicit source ratio wins over the image's own size.
            val base = sourceRatio ?: ratioFromImage(sourceImage)
            if (ratioToFloat(base) <= 1f) {
                listOf(CoverRatio.RATIO_3_4, CoverRatio.RATIO_9_16)
            } else {
                listOf(CoverRatio.RATIO_4_3, CoverRatio.RATIO_16_9)
            }
        }
    }

    fun resolveRatio(
        type: CoverSourceType,
        video: PickedVideo?,
        sourceRatio: CoverRatio?,
        sourceImage: PickedImage?,
        resolver: VipTypeResolver?,
    ): CoverRatio = when (type) {
        CoverSourceType.AI_GENERATED -> {
            // Reads a stored ratio label with "3:4" as default; a null resolver, a null
            // preferences object or a label matching no entry yields 3:4.
            resolver?.preferences?.readStoredValue("ai_cover_last_custom_ratio", "3:4")
                ?.let { CoverRatio.entries.firstOrNull { ratio -> ratio.label == it } }
                ?: CoverRatio.RATIO_3_4
        }
        CoverSourceType.UPLOAD_VIDEO, CoverSourceType.UPLOAD_IMAGE -> {
            // No image is passed, so without a sourceRatio the base is 3:4 and the portrait pair
            // is allowed.
            val allowed = allowedRatios(type, sourceRatio, null)
            val dim = ratioFromDimensions(video?.width, video?.height)
            // The video size maps only to 3:4 or 4:3, so a video is kept only when that ratio is
            // allowed. Example: sourceRatio 16:9 allows [4:3, 16:9], and a 1080×1920 video gives
            // 3:4, which is not allowed, so 4:3 is used.
            if (dim in allowed) dim else allowed.first()
        }
        // Returned as is, without checking it against allowedRatios.
        CoverSourceType.FROM_IMAGE -> sourceRatio ?: ratioFromImage(sourceImage)
    }

    @JvmField
    var cachedIcon: ImageVector? = null

    /**
     * Lays out only the characters from 0 up to end.
     */
    fun buildStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        direction: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justificationMode: Int,
        includePad: Boolean,
        breakStrategy: Int,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int,
        hyphenationFrequency: Int,
    ): StaticLayout {
        // The text always starts at 0, so the start check reduces to end >= 0.
        require(end >= 0) { "invalid start value" }
        // Each require throws IllegalArgumentException with its message before the builder is
        // touched.
        require(end in 0..text.length) { "invalid end value" }
        require(maxLines >= 0) { "invalid maxLines value" }
        require(width >= 0) { "invalid width value" }
        require(ellipsizedWidth >= 0) { "invalid ellipsizedWidth value" }

        val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
        builder.setTextDirection(direction)
        builder.setAlignment(alignment)
        builder.setMaxLines(maxLines)
        builder.setEllipsize(ellipsize)
        builder.setEllipsizedWidth(ellipsizedWidth)
        // Extra spacing 0 and multiplier 1 leave line heights unchanged.
        builder.setLineSpacing(0f, 1f)
        builder.setIncludePad(includePad)
        builder.setBreakStrategy(breakStrategy)
        builder.setHyphenationFrequency(hyphenationFrequency)
        // Null arrays mean no left or right indents on any line.
        builder.setIndents(null, null)
        builder.setJustificationMode(justificationMode)
        builder.setUseLineSpacingFromFallbacks(true)
        val sdk = Build.VERSION.SDK_INT
        // On API levels below 33 the two line-break style arguments have no effect.
        if (sdk >= 33) {
            TextApi33Helper.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
        }
        if (sdk >= 35) {
            // Levels 35 and up get further options from the helper, on top of the 33
            // configuration.
            TextApi35Helper.applyApi35Options(builder)
        }
        return builder.build()
    }

    /**
     * Once built, the cached vector is returned unchanged, so its fill keeps the
     * BaseColors.content value read on the first call.
     */
    fun buildIconPlump(): ImageVector {
        val capital = cachedIcon
        if (capital != null) return capital

        val tint = BaseColors.content
        // Nine filled paths on a 24 by 24 viewport, each filled with the same tint.
        val icon = ImageVector.Builder(
            name = "IconPlump",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(fill = SolidColor(tint)) {
            moveTo(12f, 2.25f)
            curveTo(16.81f, 2.25f, 20.75f, 5.693f, 20.75f, 11.1f)
            curveTo(20.75f, 13.777f, 19.677f, 16.416f, 18.083f, 18.386f)
            curveTo(16.499f, 20.344f, 14.305f, 21.75f, 12f, 21.75f)
            horizontalLineTo(11.25f)
            verticalLineTo(20.25f)
            horizontalLineTo(12f)
            curveTo(13.695f, 20.25f, 15.501f, 19.192f, 16.917f, 17.442f)
            curveTo(18.323f, 15.705f, 19.25f, 13.392f, 19.25f, 11.1f)
            curveTo(19.25f, 6.565f, 16.026f, 3.75f, 12f, 3.75f)
            horizontalLineTo(11.25f)
            verticalLineTo(2.25f)
            horizontalLineTo(12f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(9.187f, 19.351f)
            curveTo(9.194f, 19.355f, 9.201f, 19.361f, 9.208f, 19.365f)
            lineTo(9.844f, 19.764f)
            lineTo(9.046f, 21.034f)
            lineTo(8.411f, 20.635f)
            curveTo(8.402f, 20.629f, 8.394f, 20.624f, 8.385f, 20.618f)
            lineTo(7.751f, 20.218f)
            lineTo(8.553f, 18.95f)
            lineTo(9.187f, 19.351f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(6.849f, 17.141f)
            curveTo(6.859f, 17.155f, 6.87f, 17.169f, 6.881f, 17.184f)
            lineTo(7.334f, 17.781f)
            lineTo(6.138f, 18.688f)
            lineTo(5.686f, 18.09f)
            curveTo(5.673f, 18.074f, 5.661f, 18.057f, 5.648f, 18.041f)
            lineTo(5.198f, 17.44f)
            lineTo(6.398f, 16.541f)
            lineTo(6.849f, 17.141f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(13.551f, 15.399f)
            curveTo(13.882f, 15.152f, 14.351f, 15.219f, 14.6f, 15.55f)
            curveTo(14.848f, 15.881f, 14.781f, 16.351f, 14.45f, 16.6f)
            lineTo(14f, 16f)
            lineTo(14.449f, 16.601f)
            lineTo(14.447f, 16.602f)
            lineTo(14.444f, 16.604f)
            curveTo(14.442f, 16.606f, 14.438f, 16.609f, 14.435f, 16.611f)
            curveTo(14.428f, 16.616f, 14.419f, 16.623f, 14.408f, 16.631f)
            curveTo(14.386f, 16.646f, 14.356f, 16.666f, 14.319f, 16.69f)
            curveTo(14.245f, 16.739f, 14.141f, 16.802f, 14.011f, 16.872f)
            curveTo(13.752f, 17.011f, 13.381f, 17.178f, 12.932f, 17.29f)
            curveTo(12.019f, 17.518f, 10.773f, 17.517f, 9.55f, 16.6f)
            curveTo(9.219f, 16.351f, 9.152f, 15.881f, 9.4f, 15.55f)
            curveTo(9.649f, 15.219f, 10.119f, 15.152f, 10.45f, 15.4f)
            curveTo(11.227f, 15.983f, 11.981f, 15.982f, 12.568f, 15.835f)
            curveTo(12.869f, 15.76f, 13.123f, 15.646f, 13.302f, 15.55f)
            curveTo(13.39f, 15.502f, 13.458f, 15.461f, 13.501f, 15.433f)
            curveTo(13.522f, 15.419f, 13.538f, 15.408f, 13.546f, 15.402f)
            lineTo(13.552f, 15.398f)
            lineTo(13.551f, 15.399f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(5.31f, 14.261f)
            curveTo(5.315f, 14.277f, 5.321f, 14.294f, 5.327f, 14.311f)
            lineTo(5.58f, 15.018f)
            lineTo(4.168f, 15.523f)
            lineTo(3.915f, 14.816f)
            curveTo(3.908f, 14.797f, 3.901f, 14.777f, 3.895f, 14.758f)
            lineTo(3.646f, 14.051f)
            lineTo(5.061f, 13.553f)
            lineTo(5.31f, 14.261f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(4.752f, 10.325f)
            lineTo(4.75f, 11.075f)
            verticalLineTo(11.126f)
            lineTo(4.752f, 11.876f)
            lineTo(3.252f, 11.881f)
            lineTo(3.25f, 11.131f)
            verticalLineTo(11.071f)
            lineTo(3.252f, 10.321f)
            lineTo(4.752f, 10.325f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(5.538f, 7.456f)
            lineTo(5.27f, 8.156f)
            curveTo(5.264f, 8.171f, 5.258f, 8.186f, 5.252f, 8.201f)
            lineTo(4.988f, 8.903f)
            lineTo(3.584f, 8.374f)
            lineTo(3.849f, 7.673f)
            curveTo(3.855f, 7.655f, 3.862f, 7.636f, 3.869f, 7.618f)
            lineTo(4.139f, 6.918f)
            lineTo(5.538f, 7.456f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(7.401f, 5.204f)
            lineTo(6.863f, 5.727f)
            curveTo(6.852f, 5.738f, 6.84f, 5.749f, 6.829f, 5.76f)
            lineTo(6.295f, 6.286f)
            lineTo(5.242f, 5.217f)
            lineTo(5.777f, 4.69f)
            curveTo(5.791f, 4.677f, 5.805f, 4.663f, 5.819f, 4.649f)
            lineTo(6.357f, 4.127f)
            lineTo(7.401f, 5.204f)
            close()
        }.path(fill = SolidColor(tint)) {
            moveTo(10.024f, 3.951f)
            lineTo(9.318f, 4.205f)
            curveTo(9.311f, 4.208f, 9.303f, 4.211f, 9.296f, 4.214f)
            lineTo(8.591f, 4.471f)
            lineTo(8.077f, 3.062f)
            lineTo(8.782f, 2.805f)
            curveTo(8.791f, 2.801f, 8.801f, 2.798f, 8.81f, 2.795f)
            lineTo(9.516f, 2.54f)
            lineTo(10.024f, 3.951f)
            close()
        }.build()

        // Storing before returning lets the next call skip the building above.
        cachedIcon = icon
        return icon
    }
}
