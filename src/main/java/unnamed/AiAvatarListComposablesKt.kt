/*
 * Builds the Compose screens for browsing AI avatars: a page shell, a Public/Mine tab screen, a
 * pager of public sub tabs, a two-column grid of the user's own avatars, per-card rendering with
 * failure, training and new overlays, and a sheet for choosing how to create a custom avatar.
 * showAvatarListPage holds refresh and menu state and hands it to AiAvatarListPageContent.
 * showAvatarListScreen routes the chosen tab into showTabbedList or showAvatarList, which render
 * cards through showAvatarItem. Both tab levels are saved to MMKV under separate keys and restored
 * on first composition. Lists arrive as view model flows collected into Compose state.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.TabListItem
import com.rennovel.vlogger.android.util.Constant.Key
import kotlinx.coroutines.launch

/**
 * Fades from transparent at the top to black at the bottom; painted behind the name row of each
 * avatar card so the white name text stays legible over any image.
 */
val brush = Brush.verticalGradient(
    listOf(Color.Transparent, Color.Black)
)

/**
 * The order fixes the tab indices used by showAvatarListScreen: Public is 0 and Mine is 1, and a
 * selection not found in the list falls back to index 0, which is Public.
 */
val tabs = listOf(AvatarListTab.Public, AvatarListTab.Mine)

/**
 * Full-screen bottom sheet asking how to customize an avatar. Tapping the dimmed area calls
 * onDismiss. Each option calls onDismiss first and then starts its flow with the same context and
 * message, so the sheet is asked to close before the shooting or upload flow is started.
 */
@Composable
fun showCustomizeOptions(message: String, onDismiss: () -> Unit) {
    // Captured during composition because the click lambdas below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { onDismiss() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted spacer pushes the white sheet to the bottom; the space above it belongs to
        // the tappable dimmed area.
        Spacer(modifier = Modifier.weight(1f))
        // navigationBarsPadding keeps the buttons above the system navigation bar; the rounded top
        // corners come from the background shape, not from a clip.
        Column(
            modifier = Modifier
                .consumeClicks()
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.ai_avatar_please_choose_the_way_to_customize_the_digital_human),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(28.dp))
            // clip comes before clickable so the ripple is bounded to the pill shape, and the
            // border is drawn on the same CircleShape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(CircleShape)
                    .clickable { onDismiss(); startAvatarShooting(context, message) }
                    .border(1.dp, Color(0x26000000), CircleShape)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_camera1),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconPrimary
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.general_direct_shooting),
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(350),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Same pill layout as the shooting option, but this one starts the video upload flow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(CircleShape)
                    .clickable { onDismiss(); startAvatarVideoUpload(context, message) }
                    .border(1.dp, Color(0x26000000), CircleShape)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_upload1),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconPrimary
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.general_upload_video),
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(350),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Overlay drawn on a failed avatar card inside its Box. canRetry switches the whole block between
 * two modes: true gives a red icon and text with a filled red Retrain button calling onRetrain;
 * false gives white text with an outlined Delete button calling onDelete. The title is fixed, and
 * message carries the mapped failure reason.
 */
@Composable
fun BoxScope.showErrorAction(canRetry: Boolean, message: String, onRetrain: () -> Unit, onDelete: () -> Unit) {
    // matchParentSize sizes the dark scrim to the card without changing how the Box itself is
    // measured.
    Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.65f)))
    // The fixed 140dp width keeps the centered text wrapping inside a card that its caller forces
    // to be square.
    Column(
        modifier = Modifier.align(Alignment.Center).width(140.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(if (canRetry) R.drawable.ic_ai_avatar_error_filled else R.drawable.ic_waring1),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (canRetry) AccentRed else Color.White
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.ai_avatar_custom_failed_title),
                modifier = Modifier.fillMaxWidth(),
                color = if (canRetry) AccentRed else Color.White,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = if (canRetry) AccentRed.copy(alpha = 0.8f) else Color.White.copy(alpha = 0.56f),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
        }
        // Shared base for both button variants; the mode-specific background or border is appended
        // before clickable and padding.
        val buttonModifier = Modifier.height(32.dp).clip(CircleShape)
        // The single clickable dispatches by canRetry, and the testTag follows the same choice, so
        // UI tests can find the button in either mode.
        Text(
            text = stringResource(if (canRetry) R.string.ai_avatar_retrain else R.string.general_delete),
            modifier = (if (canRetry) {
                buttonModifier.background(AccentRed)
            } else {
                buttonModifier.border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
            })
                .clickable { if (canRetry) onRetrain() else onDelete() }
                .semantics { testTag = if (canRetry) "ai_avatar_retrain_button" else "ai_avatar_delete_button" }
                .padding(horizontal = 16.dp, vertical = 5.dp),
            color = Color.White,
            style = AppTheme.typography.button
        )
    }
}

/**
 * Renders one square avatar card. Status strings decide the mode: "initialization_failed" or
 * "training_failed" show a blurred image with showErrorAction, "training" shows the training
 * strip, and otherwise isSelected shows the new badge. Only non-failed cards react to a tap
 * through onSelect; the more icon reports through onShowPopup when item.showMoreIcon is set.
 */
@Composable
fun showAvatarItem(
    item: AiAvatarDetail,
    isSelected: Boolean = false,
    onShowPopup: (AiAvatarDetail) -> Unit,
    onSelect: (AiAvatarDetail) -> Unit,
    onRetrain: (AiAvatarDetail) -> Unit = {},
    onDelete: (AiAvatarDetail) -> Unit = {}
) {
    val status = (item.core.status)
    // Both failure stages share one presentation; any status not listed here, including
    // "training", is treated as not failed.
    val isFailed = status == "initialization_failed" || status == "training_failed"
    val isTraining = status == "training"
    // Comparing with true makes any value other than true count as not retryable.
    val isRetryable = (item.core.canRetry == true)
    // Failed avatars are not selectable; only their error actions react to clicks.
    var cardModifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(16.dp))
    if (!isFailed) {
        cardModifier = cardModifier.clickable { onSelect(item) }
    }
    Box(modifier = cardModifier) {
        // The blur marks failed cards; the error overlay is drawn on top of it.
        val imageModifier = if (isFailed) Modifier.fillMaxSize().blur(5.dp) else Modifier.fillMaxSize()
        // Only failed, non-retryable cards prefer previewThumbnailUrl, falling back to imageUrl
        // when it is null; every other card uses imageUrl. Example: a failed card with canRetry
        // false and a null thumbnail shows imageUrl.
        val imageUrl = if (isFailed && !isRetryable) (item.core.previewThumbnailUrl ?: item.imageUrl) else item.imageUrl
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )
        if (isFailed) {
            // Maps the error code to a reason string; "999" and any value not listed here fall to
            // the same unknown-reason text.
            val reason = when (item.core.errorCode) {
                "999" -> R.string.ai_avatar_failed_reason_unknown
                "40001" -> R.string.ai_avatar_failed_reason_no_face
                "40002" -> R.string.ai_avatar_failed_reason_face_too_small
                "40009" -> R.string.ai_avatar_failed_reason_not_compliant
                "41001" -> R.string.ai_avatar_failed_reason_voice_register
                "41002" -> R.string.ai_avatar_failed_reason_voice_synthesis
                "41003" -> R.string.ai_avatar_failed_reason_audio_unqualified
                else -> R.string.ai_avatar_failed_reason_unknown
            }
            showErrorAction(
                canRetry = isRetryable,
                message = stringResource(reason),
                onRetrain = { onRetrain(item) },
                onDelete = { onDelete(item) }
            )
        } else {
            // The order matters: a card that is training and also marked new shows only the
            // training strip.
            when {
                isTraining -> showTrainingIndicator()
                isSelected -> showNewBadge()
            }
            // Aligned to the bottom of the image and painted with the shared gradient so the name
            // stays readable.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(brush)
                    .padding(horizontal = 12.dp)
            ) {
                // weight(1f) lets the name take the width left over by the icons and ellipsize on
                // one line instead of pushing them out.
                Text(
                    text = item.core.avatarName,
                    modifier = Modifier.weight(1f).padding(vertical = 7.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(4.dp))
                if (item.showMoreIcon) {
                    // indication = null with its own remembered interactionSource suppresses the
                    // ripple on the more icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_more1),
                        contentDescription = "ai_avatar_more_button",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onShowPopup(item) }
                            .padding(vertical = 7.dp)
                            .size(20.dp),
                        tint = Color.White.copy(alpha = 0.9f)
                    )
                }
                // Display-only star; it has no click handler.
                if (item.showCollectionIcon) {
                    Icon(
                        painter = painterResource(R.drawable.ic_star1_selected),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 7.dp).size(20.dp),
                        tint = FavoriteYellow
                    )
                }
            }
        }
    }
}

/**
 * Grid of the user's own avatars, with an empty-state placeholder. Parameters reach showAvatarItem
 * under different names: onSelect goes to the more icon, onShowOptions to a card tap, onOptions to
 * retrain and onDelete to delete.
 */
@Composable
fun ColumnScope.showAvatarList(
    viewModel: AiAvatarListViewModel,
    onSelect: (AiAvatarDetail) -> Unit,
    onShowOptions: (AiAvatarDetail) -> Unit,
    onOptions: (AiAvatarDetail) -> Unit,
    onDelete: (AiAvatarDetail) -> Unit
) {
    // Starts as an empty list until the flow emits, so the placeholder can appear on the first
    // composition before data arrives.
    val list by viewModel.uiState.avatarList.collectAsState(emptyList())
    // Avatar ids in this set mark cards as new; it is read as a StateFlow, so no initial value is
    // supplied.
    val newAvatarIds by AiAvatarListSharedState.newAvatarIds.collectAsState()
    // The placeholder fills the area, and tapping it calls viewModel.showEmpty. The grid below is
    // still composed and has no items in this case.
    if (list.isEmpty()) {
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { viewModel.showEmpty() }
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            Image(
                painter = painterResource(R.drawable.ai_avatar_empty_list1),
                contentDescription = null,
                modifier = Modifier.size(150.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.ai_avatar_empty_custom_avatar_tip),
                color = TextSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(350),
                textAlign = TextAlign.Center
            )
        }
    }
    // Fixed two columns: with 16dp side padding and a 12dp gap, each cell is (width − 44dp) / 2
    // wide, and cards square off to that width. For example, 360dp gives 158dp cards.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // isSelected here means the avatar id is in newAvatarIds, which turns on the new badge.
        items(list) { item ->
            showAvatarItem(
                item = item,
                isSelected = item.core.avatarId in newAvatarIds,
                onShowPopup = onSelect,
                onSelect = onShowOptions,
                onRetrain = onOptions,
                onDelete = onDelete
            )
        }
    }
}

/**
 * Public tab: a row of sub tabs over a HorizontalPager, with PublicAvatarTabPage rendering each
 * page. The pager drives selection: tab clicks only scroll the pager, and the page collector
 * writes selectedTab, saves it and asks the view model to load that tab. fadeIn and onShowOptions
 * are passed through to every page.
 */
@Composable
fun ColumnScope.showTabbedList(
    viewModel: AiAvatarListViewModel,
    fadeIn: () -> Unit,
    onSelect: (AiAvatarDetail) -> Unit,
    onShowOptions: (TabListItem, AiAvatarDetail) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Empty until the flow emits.
    val tabs by viewModel.uiState.tabList.collectAsState(emptyList())

    if (tabs.isEmpty()) {
        // Tapping the placeholder retries loading the sub tab list.
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { viewModel.loadPublicTabs() }
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            Image(
                painter = painterResource(R.drawable.ai_avatar_empty_list1),
                contentDescription = null,
                modifier = Modifier.size(150.dp)
            )
        }
        // The early return skips every remember below, so they are first created on the
        // composition where tabs is non-empty, using that list.
        return
    }

    // Restores the last opened sub tab, falling back to the second tab.
    val selectedTab = remember {
        // Runs once inside a keyless remember; later changes to tabs do not repeat this restore.
        val key = Key.AI_AVATAR_LIST_PAGE_PUBLIC_SUB_TAB.toString()
        val mmkv = MMKV.defaultMMKV()
        // A missing key gives null, which matches no tab id.
        val savedTabId = if (mmkv.containsKey(key)) mmkv.decodeString(key) as String else null
        // The saved id wins while it is still in the list; otherwise the second tab is used, and
        // with a single tab getOrNull(1) is null. Example: tabs [A, B, C] with nothing saved
        // selects B.
        mutableStateOf(tabs.find { it.id == savedTabId } ?: tabs.getOrNull(1))
    }
    // Runs on entry and on every selection change, so the key holds the last selected tab id; a
    // null selection writes nothing.
    LaunchedEffect(selectedTab.value) {
        selectedTab.value?.let {
            MMKV.defaultMMKV().encode(Key.AI_AVATAR_LIST_PAGE_PUBLIC_SUB_TAB.toString(), it.id)
        }
    }
    // A null or vanished selection gives −1, which maps to 0. In the single-tab case above, the
    // selection is null and the pager starts at page 0.
    val selectedIndex = tabs.indexOf(selectedTab.value).takeIf { it > -1 } ?: 0

    // initialPage applies only when the pager state is first created; afterwards, pages change
    // through swipes or animateScrollToPage.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { tabs.size }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once, so the starting page is selected and loaded
        // on entry. It emits again on each currentPage change from swipes or tab clicks. A page
        // index outside tabs is ignored.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            tabs.getOrNull(page)?.let { tab ->
                selectedTab.value = tab
                viewModel.loadPublicTab(tab)
            }
        }
    }

    // indicator and divider are empty, so each Tab's selected flag is the only sign of the chosen
    // sub tab.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.padding(horizontal = 16.dp),
        containerColor = Color.Transparent,
        contentColor = TabRowDefaults.primaryContentColor,
        edgePadding = 0.dp,
        indicator = {},
        divider = {}
    ) {
        // A click only animates the pager; selectedTab changes afterwards, when currentPage
        // reports the new page.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTab.value == tab,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = tab.name) }
            )
        }
    }
    Spacer(modifier = Modifier.height(9.dp))
    // weight(1f) gives the pager the height left in the parent Column after the tab rows.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalAlignment = Alignment.Top
    ) { page ->
        PublicAvatarTabPage(tabs[page], viewModel, onSelect, onShowOptions, fadeIn)
    }
}

/**
 * Top-level tab screen: a create-custom card, a Public/Mine tab row, then the content of the
 * chosen tab. An explicit input tab wins; with null, the tab name saved in MMKV is restored,
 * defaulting to Public. Public opens public avatars through the view model. Mine sends card taps
 * and retrain to the view model, the more icon to onSelect and delete to onFavorite.
 */
@Composable
fun showAvatarListScreen(
    input: AvatarListTab?,
    fadeIn: () -> Unit,
    onSelect: (AiAvatarDetail) -> Unit,
    onFavorite: (AiAvatarDetail) -> Unit,
    onCreateCustom: () -> Unit
) {
    val context = LocalContext.current
    // viewModel() resolves from the current ViewModelStoreOwner, so within the same owner this is
    // the same instance that showAvatarListPage obtains.
    val viewModel: AiAvatarListViewModel = viewModel()
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Drawn with drawBehind ahead of the clip in the modifier chain, so the rounded clip
            // does not apply to this rectangle.
            val shadowColor = Color(0xFFC8D7FF)
            // Tapping anywhere on the card calls onCreateCustom; the ripple stays inside the
            // rounded clip.
            Column(
                modifier = Modifier
                    .drawBehind { drawRect(color = shadowColor) }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFEAEFFF))
                    .clickable { onCreateCustom() }
                    .padding(vertical = 20.5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ai_avatar_add_new),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.general_customized_digital_human),
                    color = TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // Without an explicit tab, the last opened tab is restored.
        var selectedTab by remember {
            // Computed once because the remember has no key, so a different input on a later
            // composition does not change the tab.
            mutableStateOf(
                if (input == null) {
                    val key = Key.AI_AVATAR_LIST_PAGE_TAB.toString()
                    val mmkv = MMKV.defaultMMKV()
                    // The saved value is the enum name written by the effect below; a name that
                    // matches no AvatarListTab falls back to Public.
                    val savedName = if (mmkv.containsKey(key)) mmkv.decodeString(key) as String else null
                    AvatarListTab.values().find { it.name == savedName } ?: AvatarListTab.Public
                } else {
                    input
                }
            )
        }
        // Index in the top-level tabs list, where Public is 0 and Mine is 1; a tab missing from
        // that list maps to 0.
        val selectedIndex = tabs.indexOf(selectedTab).takeIf { it > -1 } ?: 0
        // Saves the enum name on entry and on every switch, so a later visit with null input
        // reopens this tab.
        LaunchedEffect(selectedTab) {
            MMKV.defaultMMKV().encode(Key.AI_AVATAR_LIST_PAGE_TAB.toString(), selectedTab.name)
        }

        // The indicator reads tabPositions[selectedIndex], so selectedIndex must stay within the
        // tabs list.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.padding(horizontal = 16.dp),
            containerColor = Color.Transparent,
            contentColor = TabRowDefaults.primaryContentColor,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
            },
            divider = {}
        ) {
            // A tap sets selectedTab directly; this level has no pager.
            tabs.forEach { tab ->
                Tab(
                    selected = selectedTab == tab,
                    onClick = { selectedTab = tab },
                    text = { Text(text = tab.name) }
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))

        // Only the chosen tab's content is composed, so switching disposes the other tab's
        // remembered state, including the sub tab pager. The saved sub tab id restores its
        // position on return.
        when (selectedTab) {
            // onSelect is an empty lambda here; card actions in the sub tabs go through the
            // two-argument callback, which opens the public avatar together with its tab.
            AvatarListTab.Public -> showTabbedList(
                viewModel,
                fadeIn,
                {},
                { tab, detail -> viewModel.openPublicAvatar(context, tab, detail) }
            )
            // The positional arguments map to onSelect, onShowOptions, onOptions and onDelete of
            // showAvatarList, in that order.
            AvatarListTab.Mine -> showAvatarList(
                viewModel,
                onSelect,
                { viewModel.openAvatar(context, it) },
                { viewModel.retrainAvatar(context, it) },
                onFavorite
            )
        }
    }
}

/**
 * Page entry point: it refreshes the view model on every resume and collects the loading and
 * processing flags. It also holds the state for the more menu, retrain, delete and the customize
 * sheet. It renders AiAvatarListPageContent inside AppTheme with those holders, and passes source
 * through unchanged.
 */
@Composable
fun showAvatarListPage(initialTab: AvatarListTab?, source: String) {
    val context = LocalContext.current
    val viewModel: AiAvatarListViewModel = viewModel()
    val uiState = viewModel.uiState
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: a new owner makes onDispose remove the old observer before a
    // fresh one is registered, so refresh does not stay hooked to a stale lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Fires on the first resume as well as on later returns, so refresh runs each time
                // the page resumes.
                viewModel.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Both start as false until their flows emit; they are passed on as State objects, so readers
    // always see the latest value.
    val isLoading = uiState.isLoading.collectAsState(false)
    val isProcessing = uiState.isProcessing.collectAsState(false)
    val moreMenuDetail = remember { mutableStateOf<AiAvatarDetail?>(null) }
    // Active only while a more-menu target is set, so back clears the menu before it would leave
    // the page.
    BackHandler(enabled = moreMenuDetail.value != null) { moreMenuDetail.value = null }
    // These holders are passed as MutableState rather than as values, so the content can both read
    // and reset them.
    val retrainDetail = remember { mutableStateOf<AiAvatarDetail?>(null) }
    val deleteDetail = remember { mutableStateOf<AiAvatarDetail?>(null) }
    val showCustomizeSheet = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    AppTheme {
        AiAvatarListPageContent(
            viewModel,
            source,
            context,
            initialTab,
            showCustomizeSheet,
            moreMenuDetail,
            deleteDetail,
            showDeleteDialog,
            isLoading,
            retrainDetail,
            isProcessing
        )
    }
}

/**
 * Small gradient pill in the top-left corner of a card, tagged "ai_avatar_new_badge" for UI tests.
 * showAvatarItem shows it for ids in newAvatarIds on cards that are neither failed nor training.
 */
@Composable
fun BoxScope.showNewBadge() {
    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(8.dp)
            .clip(CircleShape)
            .background(Brush.horizontalGradient(listOf(Color(0xFFF64371), Color(0xFF943DFF))))
            .semantics { testTag = "ai_avatar_new_badge" }
            .padding(horizontal = 8.dp, vertical = 1.dp)
    ) {
        Text(
            text = stringResource(R.string.ai_avatar_new_badge),
            color = Color.White,
            style = AppTheme.typography.badge
        )
    }
}

/**
 * Full-width strip along the top of a card that fades from 60% black to transparent behind a
 * dimmed label; tagged "ai_avatar_training_badge" for UI tests.
 */
@Composable
fun BoxScope.showTrainingIndicator() {
    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.6f), Color.Transparent)))
            .semantics { testTag = "ai_avatar_training_badge" }
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        Text(
            text = stringResource(R.string.ai_avatar_training_in_progress),
            color = Color.White.copy(alpha = 0.7f),
            fontWeight = FontWeight.Medium,
            style = AppTheme.typography.caption
        )
    }
}
