/*
 * Compose UI for a content card and a stacked item host, plus a rule that reduces avatar-task
 * expiry to one status. VideoCard2 lays out a thumbnail with a duration overlay, an optional
 * author row, then the title and tags, and finally a badge, with most sizes derived from width
 * through scaledDp. AnimatedItemHost restarts a timeout whenever its current item changes and
 * passes that item to AnimatedItems. AnimatedItems rebuilds its entry list only when the item
 * changes and renders every entry under its own key.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@JvmField
var cachedValue: u27? = null

/**
 * Video card: thumbnail with optional duration, optional author row, title and tags,
 * plus a "new" badge in the top-left corner.
 */
@Composable
fun VideoCard2(
    video: CmsContentItem,
    height: Float,
    width: Float,
    showSubtitle: Boolean = true,
    showDescription: Boolean = false,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        // Only the Column gets the click handler. The badge is composed later as a sibling in the
        // outer Box, so it sits outside that handler. A null onClick adds no clickable at all.
        val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        // Each gap and size below is scaledDp of a fraction and width. Only the thumbnail height
        // and the tags' vertical padding are given in plain dp.
        Column(
            modifier = clickModifier
                .padding(horizontal = scaledDp(0.04f, width))
                .padding(bottom = scaledDp(0.16f, width)),
        ) {
            // The thumbnail fills the card width and is exactly height dp tall. The duration
            // overlay is aligned inside this same Box.
            Box(modifier = Modifier.fillMaxWidth(1f).height(height.dp)) {
                // The background comes after clip, so the grey fill keeps the rounded corners and
                // shows wherever the cropped image does not draw.
                AsyncImage(
                    model = imageModel(video.thumbnailUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(scaledDp(0.04f, width)))
                        .background(Color(0xFFC4C4C4)),
                    contentScale = ContentScale.Crop,
                )
                // Duration shows only when type is exactly "videos" and length is non-null. toInt
                // converts length to the Int seconds DurationText takes.
                if (video.type == "videos") {
                    video.length?.let {
                        DurationText(
                            seconds = it.toInt(),
                            size = width,
                            boxed = true,
                            modifier = Modifier.align(Alignment.BottomEnd),
                        )
                    }
                }
            }
            if (showSubtitle) {
                val avatarUrl = video.avatarUrl
                // The author row needs both showDescription and a non-blank avatarUrl. A null
                // authorName then shows as empty text beside the avatar. With showSubtitle false,
                // no author row, title or tags appear.
                if (showDescription && !avatarUrl.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.padding(top = scaledDp(0.1f, width)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AvatarImage(url = avatarUrl, modifier = Modifier.size(scaledDp(0.24f, width)))
                        Text(
                            text = (video.authorName ?: ""),
                            modifier = Modifier.padding(start = scaledDp(0.08f, width)),
                            style = TextStyle(color = Color(0xFF1D1C22), fontSize = 12.sp),
                        )
                    }
                }
                SubTitleText(text = video.title, size = width)
                TagRow(tags = video.tags, width = width)
            }
        }
        // The badge is composed after the Column, so it draws on top. The negative offsets push it
        // up and to the left, past the thumbnail's top-left corner.
        if (video.isNew) {
            NewBadge(
                size = width,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = -scaledDp(0.04f, width), y = -scaledDp(0.06f, width)),
            )
        }
    }
}

@Composable
fun SubTitleText(text: String, size: Float) {
    Text(
        text = text,
        modifier = Modifier.padding(top = scaledDp(0.08f, size), bottom = scaledDp(0.04f, size)),
        maxLines = 2,
        style = TextStyle(color = Color(0xFF73737D), fontSize = 12.sp, lineHeight = 18.sp),
    )
}

@Composable
fun DurationText(seconds: Int, size: Float, boxed: Boolean, modifier: Modifier = Modifier) {
    // Minutes are not folded into hours, and seconds are zero-padded: 125 gives "2:05" and 3725
    // gives "62:05".
    val txt = "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
    // Both branches start from the caller's modifier, so any alignment passed in is kept. Boxed
    // adds inset padding and uses light grey text with a black shadow so it reads over the image.
    val textModifier = if (boxed) {
        modifier.padding(end = scaledDp(0.12f, size), bottom = scaledDp(0.08f, size))
    } else {
        modifier
    }
    Text(
        text = txt,
        modifier = textModifier,
        style = TextStyle(
            color = if (boxed) Color.LightGray else Color(0xFF73737D),
            fontSize = 12.sp,
            shadow = if (boxed) Shadow(color = Color.Black) else null,
        ),
    )
}

@Composable
fun NewBadge(size: Float, modifier: Modifier) {
    // The circle is scaledDp(0.24f, size) square. It is clipped before the orange fill, so the
    // fill is round, and the label is centred in it.
    Box(
        modifier = modifier
            .size(scaledDp(0.24f, size))
            .clip(CircleShape)
            .background(Color(0xFFFF9B05)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "新",
            color = Color.LightGray,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun TagRow(tags: List<String>, width: Float, modifier: Modifier = Modifier) {
    // Returning before Row means an empty list emits no layout node and no padding.
    if (tags.isEmpty()) return
    Row {
        tags.forEach { name ->
            // Background and text colour of the tag, falling back to the default pair
            val (bg, fg) = TagPalette.ranges[name] ?: TagPalette.defaultRange

            // The first padding is the outer gap between tags. The padding after background sits
            // inside the coloured pill.
            Text(
                text = name,
                modifier = Modifier
                    .padding(end = scaledDp(0.04f, width), bottom = scaledDp(0.02f, width))
                    .clip(RoundedCornerShape(scaledDp(0.08f, width)))
                    .background(bg)
                    .padding(horizontal = scaledDp(0.04f, width), vertical = 1.dp),
                color = fg,
                fontSize = 10.sp,
            )
        }
    }
}

/**
 * Keeps one entry per item that is still shown and renders all of them stacked,
 * so an outgoing item can finish its transition while the new one comes in.
 */
@Composable
fun AnimatedItems(item: ItemId, modifier: Modifier, content: @Composable (ItemId) -> Unit = { DefaultItem(it) }) {
    // current starts as a fresh Any(), so the first item compares unequal to it and the first
    // composition builds the entry list.
    val state = remember {
        ItemsState().apply {
            current = Any()
            entries = ArrayList()
        }
    }
    val paneTitle = resourceString(7)
    val entries = state.entries
    // Entries are rebuilt only when item changes. Recompositions with the same item reuse the
    // existing list and its lambdas.
    if (item != state.current) {
        state.current = item
        // Keys keep the order of the existing entries, and the new item is appended only if it is
        // absent. Only keys in the list returned by toItemList get entries, in that list's order.
        val keys = entries.map { it.key as ItemId }.toMutableList()
        if (!keys.contains(item)) keys.add(item)
        entries.clear()
        for (entryKey in toItemList(keys)) {
            // Each entry's content is wrapped in ItemTransition. It receives the entry's own key,
            // the newly current item, all keys, the shared state and paneTitle.
            entries.add(
                ItemEntry(entryKey) { content ->
                    ItemTransition(entryKey, item, keys, state, paneTitle, content)
                },
            )
        }
    }
    Box(modifier) {
        // The Box's recompose scope is written to state on every composition, replacing any
        // earlier one.
        state.scope = currentRecomposeScope
        for (entry in entries) {
            val itemKey = entry.key as ItemId
            // key ties each entry's composition to its ItemId. When entries are removed or
            // reordered, the remaining items keep their own state.
            key(itemKey) {
                entry.content { content(itemKey) }
            }
        }
    }
}

@Composable
fun AnimatedItemHost(
    hostState: ItemHostState,
    modifier: Modifier = Modifier,
    content: @Composable (ItemId) -> Unit = { DefaultItem(it) },
) {
    val current = hostState.currentItem.value
    val accessibilityManager = LocalAccessibilityManager.current
    // The effect is keyed by current, so each change of item cancels the running awaitTimeout and
    // starts a new one with the accessibility manager.
    LaunchedEffect(current) {
        awaitTimeout(current, accessibilityManager)
    }
    // This reads currentItem.value again. Within one composition it yields the same item that
    // keyed the effect above.
    AnimatedItems(hostState.currentItem.value, modifier, content)
}

/**
 * The checks run in order. No tasks gives SUCCEEDED, and all tasks expired gives EXPIRED.
 * Otherwise any expired or soon-expiring task gives EXPIRING_SOON. A null flag counts as false.
 * Example: one expired task plus one fresh task gives EXPIRING_SOON, because the expired task also
 * matches the third check.
 */
fun computeDisplayStatus(nowMs: Long, tasks: List<AiAvatarTask>): DisplayStatus {
    if (tasks.isEmpty()) return DisplayStatus.SUCCEEDED
    val hasNormal = tasks.any { it.isExpired(nowMs) != true }
    if (!hasNormal) return DisplayStatus.EXPIRED
    val hasExpSoon = tasks.any { it.isExpired(nowMs) == true || it.isExpiringSoon(nowMs) == true }
    return if (hasExpSoon) DisplayStatus.EXPIRING_SOON else DisplayStatus.SUCCEEDED
}
