/*
 * Shows one content item in Compose, either as a long image, as a details page with stats, account
 * and tags, or as a video player. StatefulPlayer loads the item through the repository, shows a
 * skeleton while loading and a retry view on failure, and calls onBack when the item is
 * unavailable. VipDataContent builds the item itself and skips loading. Both hand off to
 * VideoContent, which picks the screen. VideoPlayer owns one ExoPlayer per URL: it pauses and
 * resumes it with the lifecycle, polls its position every 200 ms, releases it on dispose, and
 * passes a PlayerController to AcademyPlayer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.delay

// Chapter start times ("h:mm:ss") converted to seconds.
val ChapterAnchors: List<ChapterAnchor> = listOf(
    "服饰服装" to "0:00:00",
    "食品养生" to "0:07:18",
    "美妆护肤" to "0:15:17",
    "家居好物" to "0:25:23",
    "珠宝配饰" to "0:37:23",
    "个护清洗" to "0:42:26",
    "宠物用品" to "0:52:23",
    "花卉绿植" to "1:02:29",
    "房产家装" to "1:13:10",
    "实体探店" to "1:28:12",
    "汽车用品" to "1:41:13",
).map { (label, time) ->
    val parts = time.split(":").map { it.toFloat() }
    // Each time must split into at least three numeric parts, or indexing or toFloat throws while
    // this top-level list is built. For example, "1:02:29" becomes 1*3600 + 2*60 + 29 = 3749
    // seconds.
    val seconds = parts[0] * 3600f + parts[1] * 60f + parts[2]
    ChapterAnchor(label, seconds)
}

@Composable
fun StatefulPlayer(
    actions: ContentActions,
    repository: ContentRepository,
    session: UserSession,
    title: String,
    category: String,
    kind: String,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Both holders are keyed on title only. A new title resets them to ContentLoading and zero
    // retries, but a change of category or kind keeps the old state shown until the reload
    // finishes.
    val loadState = remember(title) { mutableStateOf<ContentLoadState>(ContentLoading) }
    val retryCount = remember(title) { mutableIntStateOf(0) }
    // The effect restarts whenever a key changes, so raising retryCount is the only way to repeat
    // a load with the same arguments. The result replaces loadState.
    LaunchedEffect(title, category, kind, retryCount.value) {
        loadState.value = repository.load(kind, actions, category, title, session)
    }
    when (val state = loadState.value) {
        ContentLoading -> EmptyState(modifier)
        // Wrapping onBack in LaunchedEffect(Unit) makes it run once on entering this state, not on
        // every recomposition.
        ContentUnavailable -> LaunchedEffect(Unit) { onBack() }
        is ContentLoadFailed -> Column(
            modifier = modifier.fillMaxSize().background(Color.White).statusBarsPadding().navigationBarsPadding(),
        ) {
            // No item exists yet, so the switch-platform button gets a no-op action.
            TopBar(onBack, {}, false)
            // weight(1f) lets the failure view take all the height left under the top bar.
            LoadFailedView(onRetry = { retryCount.value++ }, modifier = Modifier.weight(1f))
        }
        is ContentLoaded -> VideoContent(state.item, kind, title, actions, onBack, modifier)
    }
}

@Composable
fun VipDataContent(
    actions: ContentActions,
    title: String,
    type: String,
    content: String,
    platform: String,
    accountName: String,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // The item is built straight from the arguments with no repository load. Because kind is fixed
    // to "vipdata", VideoContent never takes its dismantling branch here.
    VideoContent(
        item = CmsContentItem(title, content, type, accountName, platform),
        kind = "vipdata",
        title = title,
        actions = actions,
        onBack = onBack,
        modifier = modifier,
    )
}

@Composable
fun BackIcon(tint: Color, modifier: Modifier) {
    // remember keeps the parsed path, so the string is parsed once for each placement of the icon,
    // not on every recomposition.
    val path = remember { PathParser().parsePathString("M17.67 3.77 15.89 2 6 11.9 15.9 21.8 17.67 20.03 9.54 11.9 Z").toPath() }
    // The path is drawn on a 24x24 viewport scaled to the canvas size.
    Canvas(modifier) {
        // Scaling from the top-left corner maps the 24-unit path onto the canvas. For example, a
        // 48 px canvas uses a factor of 2 on each axis.
        scale(size.width / 24f, size.height / 24f, pivot = Offset.Zero) {
            drawPath(path, tint)
        }
    }
}

@Composable
fun ChapterList(
    chapters: List<ChapterAnchor>,
    position: Float,
    onChapterSelected: (ChapterAnchor) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The active chapter is the last one that has started, allowing a small lead time.
    val activeIndex = chapters.indexOfLast { position + 0.08f >= it.timeSeconds }.coerceAtLeast(0)
    // For example, chapter 1 starts at 438 s. A position of 437.5 gives 437.58 < 438, so index 0
    // stays active, while 437.95 selects index 1. Before the first start, indexOfLast returns -1,
    // which is coerced to 0.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        chapters.forEachIndexed { index, anchor ->
            val selected = index == activeIndex
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0x4D6D6D6D))
                    .border(
                        BorderStroke(1.dp, if (selected) Color(0x80FFFFFF) else Color(0x406D6D6D)),
                        RoundedCornerShape(8.dp),
                    )
                    .clickable { onChapterSelected(anchor) }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            ) {
                // Fractional seconds are truncated and minutes are not folded into hours, so 3749
                // s shows as "62:29".
                val seconds = anchor.timeSeconds.toInt()
                val mins = seconds / 60
                val secs = (seconds % 60).toString().padStart(2, '0')
                Text("$mins:$secs", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // The two leading spaces are the only gap between the time and the label.
                Text("  ${anchor.label}", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
fun VideoDetails(
    item: CmsContentItem,
    onBack: () -> Unit,
    onSwitchPlatform: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxSize().background(Color.White).statusBarsPadding().navigationBarsPadding()) {
        TopBar(onBack, onSwitchPlatform, false)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // A missing forward count drops the whole clause, while missing likes or comments
                // show "-".
                val forward = item.contentForward?.let { "，转发$it" } ?: ""
                Text(
                    "该视频历史数据：点赞${item.contentLike ?: "-"}，评论${item.contentComment ?: "-"}$forward，实际数据可前往以下平台账号查看",
                    modifier = Modifier.padding(top = 11.dp),
                    style = TextStyle(color = Color(0xFF73737D), fontSize = 13.sp),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp)
                    .background(Color(0x0A000000), RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank platform counts as absent, so no icon is drawn.
                val platform = item.platform?.takeIf { it.isNotBlank() }
                if (platform != null) {
                    PlatformIcon(platform, Modifier.size(24.dp))
                }
                Column(modifier = Modifier.weight(1f)) {
                    val accountName = item.accountName?.takeIf { it.isNotBlank() }
                    if (accountName != null) {
                        Text(accountName, color = Color(0xFF1D1C22), fontSize = 12.sp)
                    }
                    val accountId = item.accountId?.takeIf { it.isNotBlank() }
                    if (accountId != null) {
                        // The prefix uses the raw platform, so a null or blank platform with a
                        // present id shows a line that starts with ": ".
                        Text("${item.platform ?: ""}: $accountId", color = Color(0xFF73737D), fontSize = 12.sp)
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                    for (tag in item.tags) {
                        // Each known tag gets its hue at 0x1A alpha as the chip background and at
                        // full alpha for its text. Unknown tags fall back to a blue pair.
                        val tagBackground = when (tag) {
                            "财经" -> Color(0x1AFF2240)
                            "AR助播" -> Color(0x1AFF9B05)
                            "AI题词" -> Color(0x1A618AFD)
                            "优秀作品" -> Color(0x1A35AF92)
                            "入门必看" -> Color(0x1A35AF92)
                            "有问必答" -> Color(0x1A35AF92)
                            "精整字幕" -> Color(0x1AFF2240)
                            "虚拟背景" -> Color(0x1AD82DF4)
                            "进阶教程" -> Color(0x1A618AFD)
                            else -> Color(0x192541D7)
                        }
                        val tagColor = when (tag) {
                            "财经" -> Color(0xFFFF2240)
                            "AR助播" -> Color(0xFFFF9B05)
                            "AI题词" -> Color(0xFF618AFD)
                            "优秀作品" -> Color(0xFF35AF92)
                            "入门必看" -> Color(0xFF35AF92)
                            "有问必答" -> Color(0xFF35AF92)
                            "精整字幕" -> Color(0xFFFF2240)
                            "虚拟背景" -> Color(0xFFD82DF4)
                            "进阶教程" -> Color(0xFF618AFD)
                            else -> Color(0xFF2541D7)
                        }
                        Text(
                            tag,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(tagBackground)
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                            color = tagColor,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            // The cover image is drawn only when contentImg is non-null.
            item.contentImg?.let { img ->
                RemoteImage(resolveImageUrl(img), Modifier.fillMaxWidth(), ContentScale.FillWidth)
            }
        }
    }
}

@Composable
fun VideoContent(
    item: CmsContentItem,
    kind: String,
    title: String,
    actions: ContentActions,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // The lambda forwards the current item, title and kind, so the switch action always matches
    // what is on screen.
    val onSwitchPlatform = { actions.switchPlatform(item, title, kind) }
    when {
        // The type check comes first, so an "images" item shows ImageList even when kind is
        // "dismantling".
        item.type == "images" -> ImageList(item, onBack, onSwitchPlatform, modifier)
        kind == "dismantling" -> VideoDetails(item, onBack, onSwitchPlatform, modifier)
        else -> VideoPlayer(item, onBack, onSwitchPlatform, modifier)
    }
}

@Composable
fun EmptyState(modifier: Modifier) {
    Column(modifier = modifier.fillMaxSize().background(Color.White).statusBarsPadding().navigationBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty 28 dp box keeps the skeleton title aligned where the back button would be.
            Box(Modifier.size(28.dp))
            SkeletonBar(0.5f, 18.dp, Modifier.padding(start = 8.dp))
        }
        // The 16:9 placeholder matches the shape of the video area it stands in for.
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).skeleton())
        Column(modifier = Modifier.padding(16.dp)) {
            SkeletonBar(0.85f)
            SkeletonBar(0.55f, modifier = Modifier.padding(top = 10.dp))
        }
    }
}

@Composable
fun TopBar(
    onBack: () -> Unit,
    onSwitchPlatform: () -> Unit,
    darkBackground: Boolean,
    modifier: Modifier = Modifier,
) {
    // A dark background means the bar sits over the video, so the text and icons switch to white.
    val contentColor = if (darkBackground) Color.White else Color.Black
    Box(
        modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 48 dp of horizontal padding keeps the centred title clear of the icon buttons at each
        // end. Longer text is cut to one line with an ellipsis.
        Text(
            "星海学堂",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = contentColor, fontSize = 14.sp),
        )
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            BackIcon(contentColor, Modifier.size(24.dp))
        }
        IconButton(onClick = onSwitchPlatform, modifier = Modifier.align(Alignment.CenterEnd)) {
            ForwardIcon(contentColor, Modifier.size(24.dp))
        }
    }
}

@Composable
fun ImageList(
    item: CmsContentItem,
    onBack: () -> Unit,
    onSwitchPlatform: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxSize().background(Color.White).statusBarsPadding().navigationBarsPadding()) {
        TopBar(onBack, onSwitchPlatform, false)
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The whole item is a single image taken from content, scaled to full width inside a
            // vertical scroll.
            RemoteImage(resolveImageUrl(item.content), Modifier.fillMaxWidth(), ContentScale.FillWidth)
        }
    }
}

@Composable
fun ForwardIcon(tint: Color, modifier: Modifier) {
    val path = remember {
        PathParser().parsePathString("M12 3c.5523 0 1 .44772 1 1s-.4477 1-1 1h-5c-1.65685 0-3 1.34315-3 3v9c0 1.6569 1.34315 3 3 3h10c1.6569 0 3-1.3431 3-3v-4.5c0-.5523.4477-1 1-1s1 .4477 1 1v4.5c0 2.7614-2.2386 5-5 5h-10c-2.76142 0-5-2.2386-5-5v-9c0-2.76142 2.23858-5 5-5zm4.3496.24023c.4192-.35889 1.0499-.30954 1.4092.10938l3 3.5c.2571.29999.3141.72328.1445 1.08008-.1697.3566-.5339.58034-.9287.57031l-3.8975-.10156c-1.6863-.04343-3.0778 1.31209-3.0781 2.99906l.001 4.1025c-.0002.552-.448.9998-1 1-.5521-.0001-.9998-.448-1-1v-4.1025c.0002-2.81194 2.3189-5.07087 5.1299-4.99809l1.6445.042-1.5332-1.79004-.0625-.08106c-.2895-.4162-.2223-.99305.1709-1.33008z").toPath()
    }
    // The path is drawn on a 24x24 viewport scaled to the canvas size.
    Canvas(modifier) {
        scale(size.width / 24f, size.height / 24f, pivot = Offset.Zero) {
            drawPath(path, tint)
        }
    }
}

@Composable
fun VideoPlayer(
    item: CmsContentItem,
    onBack: () -> Unit,
    onSwitchPlatform: () -> Unit,
    modifier: Modifier,
) {
    // Video items must carry a non-null content URL; !! throws NullPointerException otherwise.
    val videoUrl = item.content!!
    val context = LocalContext.current
    // Context wrappers are unwrapped once per context. A null activity turns the orientation reset
    // below into a no-op.
    val activity = remember(context) { findActivity(context) }
    // Every state holder here is keyed on videoUrl, so a new URL starts fresh at position 0, with
    // no error, not playing and at 1x speed.
    val playbackPosition = remember(videoUrl) { mutableStateOf(0f) }
    val error = remember(videoUrl) { mutableStateOf<String?>(null) }
    val isPlaying = remember(videoUrl) { mutableStateOf(false) }
    val speed = remember(videoUrl) { mutableStateOf(1f) }
    val isLoading = remember(videoUrl) { mutableStateOf(false) }
    // One player is built per URL. Decoder fallback lets ExoPlayer try another decoder when the
    // first fails to initialise, and playWhenReady starts playback as soon as preparation allows.
    val player = remember(videoUrl) {
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        ExoPlayer.Builder(context, renderersFactory).build().apply {
            addListener(PlayerStateListener(isPlaying, error))
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            playWhenReady = true
        }
    }
    // Recording whether the player was playing at pause means a video the user had paused stays
    // paused when the screen resumes.
    val wasPlaying = remember(videoUrl) { mutableStateOf(false) }
    ObserveLifecycle(player, null) { event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                wasPlaying.value = player.isPlaying
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> if (wasPlaying.value) player.play()
            else -> Unit
        }
    }
    // Disposal also runs when the player key changes, so each URL's player is released before its
    // replacement takes over. Resetting the requested orientation leaves the activity free to
    // rotate again.
    DisposableEffect(player) {
        onDispose {
            player.release()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
    // Polling converts milliseconds to seconds, so 90500 becomes 90.5. The loop has no exit of its
    // own and is cancelled when the player key changes or the player leaves composition.
    LaunchedEffect(player) {
        while (true) {
            playbackPosition.value = player.currentPosition / 1000f
            delay(200)
        }
    }
    // The controller gets the same state holders this function reads, so its updates and the
    // polled position are shared in both directions.
    val controller = remember(player) {
        PlayerController(player, activity, playbackPosition, error, isPlaying, speed, isLoading)
    }
    // Chapters appear only for an item with this exact id. Any other item gets an empty list and,
    // below, a null panel.
    val chapters = if (item.id == "-phtpvbA") ChapterAnchors else emptyList()
    val chapterPanel: (@Composable () -> Unit)? = if (chapters.isNotEmpty()) {
        { ChapterList(chapters, controller.position, { controller.seekTo(it.timeSeconds) }) }
    } else {
        null
    }
    AcademyPlayer(
        controller,
        modifier,
        { TopBar(onBack, onSwitchPlatform, true) },
        chapterPanel,
    )
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns null
 * when the chain ends on a context that is not an Activity.
 */
private fun findActivity(context: Context): Activity? {
    var ctx: Context = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
