/*
 * Draws a project list row in Compose, maps a task result to a short label, and builds nested
 * SpanTree structures for width-bounded fields. buildSpanTree works out the sign-adjusted lengths
 * and padding, then calls buildSpan once per width it needs. buildSpan wraps a single SpanRange,
 * prefixed with a literal "-" when withMinus is set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.rennovel.vlogger.R

/**
 * Clicks are routed by multiSelectMode. In multi-select mode, both the checkbox box and the card
 * call projectContentClick; otherwise the card calls projectClick.
 */
@Composable
fun ProjectItemRow(
    item: ProjectItem3,
    projectClick: () -> Unit,
    onMoreClick: (() -> Unit)?,
    multiSelectMode: Boolean,
    selected: Boolean,
    projectContentClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checkbox for multi-select mode
        if (multiSelectMode) {
            // CheckableItems receives only the checked state. Toggling happens through this Box's
            // clickable, which the caller handles by flipping selected.
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp)
                    .clickable { projectContentClick() }
            ) {
                CheckableItems(
                    checked = selected
                )
            }
        }

        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(ColorScheme3.cardBackground)
                .clickable {
                    if (multiSelectMode) {
                        projectContentClick()
                    } else {
                        projectClick()
                    }
                }
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Video thumbnail
            Box(modifier = Modifier.size(80.dp)) {
                // Shows the same light grey ColorPainter while loading and on error, so the 80 dp
                // slot never collapses.
                AsyncImage(
                    model = item.thumbnail,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = ColorPainter(Color(0xFFF5F5F5)),
                    error = ColorPainter(Color(0xFFF5F5F5)),
                    contentScale = ContentScale.Crop,
                )

                Icon(
                    painter = painterResource(R.drawable.ic_play1),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    tint = ColorPalette2.overlayContent
                )

                // item.duration is divided by 1000 and truncated to Int before formatting, so
                // 125000 becomes 125.
                if (item.duration != null) {
                    val durationStr = DateFormatter.formatDuration((item.duration / 1000).toInt())
                    // Show duration if available
                    Text(
                        text = durationStr,
                        color = ColorPalette2.overlayContent,
                        fontSize = 10.sp,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(end = 3.dp, bottom = 2.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f).padding(start = 0.dp)
            ) {
                Text(
                    text = item.title,
                    fontSize = 16.sp,
                    color = ColorScheme3.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // This always receives projectClick, even while multi-select mode is on.
                PlainTextItems(
                    onClick = projectClick
                )

                Text(
                    text = stringResource(R.string.project_video_size, FileSizes.format(item.fileSize)),
                    fontSize = 12.sp,
                    color = ColorScheme3.textSecondary
                )
            }
            // The menu icon appears only outside multi-select mode and only when a handler exists.
            // A remembered interaction source with indication = null makes it clickable without a
            // ripple.
            if (!multiSelectMode && onMoreClick != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_script_item_menu),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onMoreClick() }
                        .padding(8.dp)
                        .size(24.dp),
                    tint = ColorScheme3.iconTint
                )
            }
        }
    }
}

/**
 * TaskCancelled and TaskFailure are compared by equality, whereas TaskSuccess is matched by type
 * and reports its content length, for example "Success(length=42)". Any other result is passed to
 * ErrorReporter2.noWhenBranchMatched, and the function then returns null.
 */
fun describeResult(result: TaskResult): String? {
    if (result is TaskSuccess) {
        return "Success(length=" + result.content.length + ")"
    }
    if (result == TaskCancelled) {
        return "Cancelled"
    }
    if (result == TaskFailure) {
        return "Failure"
    }
    ErrorReporter2.noWhenBranchMatched()
    return null
}

fun buildSpanTree(
    minWidth: Int,
    maxWidth: Int?,
    padWidth: Int?,
    target: SpanTarget,
    fieldName: String,
    withMinus: Boolean,
): SpanTree? {
    // With withMinus set, one extra character is added for the sign, so minWidth 2 becomes
    // minLength 3. A null maxWidth leaves the field unbounded.
    val minLength = if (withMinus) minWidth + 1 else minWidth
    val maxLength = if (maxWidth != null) {
        if (withMinus) maxWidth + 1 else maxWidth
    } else {
        Int.MAX_VALUE
    }
    val padding = padWidth ?: 0
    // min is the widest width that the loop below builds one span for.
    val min = minOf(maxLength, padding)

    // When padding is no wider than minLength, one span covering minLength..maxLength is enough.
    if (minLength >= min) {
        return buildSpan(withMinus, target, fieldName, minLength, maxLength)
    }

    // Example with minWidth 1, maxWidth 3, padWidth 2 and no minus. Here min is 2, so one pass
    // builds a node whose subtrees are span(2,2) and " " plus span(1,1); both have total width 2.
    var result: SpanTree? = buildSpan(withMinus, target, fieldName, minLength, minLength)
    // Each pass puts a span of width length+1 next to a single space prepended to the previous
    // result. Every subtree therefore keeps the same total width.
    for (length in minLength until min) {
        val nextSpan = buildSpan(withMinus, target, fieldName, length + 1, length + 1)
        result = SpanTree(
            headings = emptyList(),
            subtrees = listOf(
                nextSpan,
                SpanBuilder.concat(
                    listOf(
                        SpanTree(
                            headings = listOf<TextSpan>(LiteralSpan(" ")),
                            subtrees = emptyList()
                        ), result
                    )
                )
            )
        )
    }

    // If padding exceeds maxLength, the missing spaces are prepended; for example, padding 4 and
    // maxLength 2 add two spaces. If padding is smaller, the example above gains a sibling span
    // covering 3..3.
    return if (padding > maxLength) {
        SpanBuilder.concat(
            listOf(
                SpanTree(
                    headings = listOf<TextSpan>(LiteralSpan(" ".repeat(padding - maxLength))),
                    subtrees = emptyList()
                ), result
            )
        )
    } else if (padding == maxLength) {
        result
    } else {
        SpanTree(
            headings = emptyList(),
            subtrees = listOf(
                buildSpan(withMinus, target, fieldName, padding + 1, maxLength), result
            )
        )
    }
}

/**
 * minLength and maxLength include the sign character. The SpanRange gets both reduced by one when
 * withMinus is set, and the "-" goes in as its own LiteralSpan.
 */
fun buildSpan(
    withMinus: Boolean,
    target: SpanTarget,
    fieldName: String,
    minLength: Int,
    maxLength: Int
): SpanTree? {
    var result: SpanTree? = null
    // Requires room for at least one character after any sign: maxLength must be at least 1, or at
    // least 2 with withMinus.
    if (maxLength >= (if (withMinus) 1 else 0) + 1) {
        val list = ArrayList<TextSpan>()
        if (withMinus) {
            list.add(LiteralSpan("-"))
        }
        list.add(
            SpanGroup(
                listOf(
                    SpanRange(
                        minLength - (if (withMinus) 1 else 0),
                        maxLength - (if (withMinus) 1 else 0),
                        target,
                        fieldName,
                        withMinus
                    )
                )
            )
        )
        result = SpanTree(list.toList(), emptyList())
    } else {
        // In this branch result is never assigned, so the function returns null if failCheck
        // returns.
        ErrorReporter2.failCheck("Check failed.")
    }

    return result
}
