/*
 * Builds the home screen's tool area in Jetpack Compose. renderHomeTools lays out two wide
 * headline cards above a row holding two compact cards and an all-tools button, and
 * renderToolGroups draws two rows of grid tools from ToolCatalog. Headline entries go through
 * renderToolCard, which renderToolRow wraps when a corner badge may be needed, and grid entries go
 * through renderToolItem. Both renderToolRow and renderToolItem look up badges with
 * NatureIconHelper.mapToEditType, and taps hand the tapped entry back to callbacks the caller
 * supplies. The file also reads a mock scenario setting from MMKV and adds an infix hash-combining
 * helper.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant

/**
 * The button is 64dp tall, the same height renderToolRow gives the compact cards, so it lines up
 * as the third equal-weight cell in renderHomeTools' bottom row, with its icon and label aligned
 * to the bottom.
 */
@Composable
fun showAllToolsButton(modifier: Modifier, onClick: () -> Unit) {
    // 圆角背景 + 无水波纹点击
    Column(
        modifier = modifier
            .height(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(R.color.background_brand_soft))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.home_v3_ic_all_tools),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Text(
            text = stringResource(R.string.home_v3_all_tools),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.home_v3_all_tools_text),
            style = AppTypography.caption
        )
    }
}

/**
 * The card fills whatever size its parent gives it, so the caller's Box or modifier decides its
 * width and height. A cropped background picture, anchored to the right edge, is drawn over a
 * solid color, and the title and caption are stacked at the bottom-left inside 16dp side padding.
 * A tap anywhere passes the whole entry back, and there is no ripple because indication is null.
 */
@Composable
fun renderToolCard(entry: HeadlineEntry, onClick: (HeadlineEntry) -> Unit) {
    val bg = colorResource(entry.backgroundColor)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(bg)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(entry) }
    ) {
        Image(
            painter = painterResource(entry.background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // largeTitle picks the headline style over the title style, and either one is made
            // bold before adjustTextStyle gets it. The two top cards pass true and the two compact
            // ones pass false.
            Text(
                text = stringResource(entry.title),
                color = colorResource(entry.titleColor),
                style = adjustTextStyle(
                    if (entry.largeTitle) {
                        AppTypography.headline
                    } else {
                        AppTypography.title
                    }.copy(fontWeight = FontWeight.Bold)
                )
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(entry.caption),
                color = colorResource(entry.captionColor),
                style = adjustTextStyle(AppTypography.caption)
            )
        }
    }
}

/**
 * Passes the same navigator and content straight to renderSectionBody.
 */
@Composable
fun renderSection(nav: Navigator, content: @Composable () -> Unit) {
        renderSectionBody(nav, content)
    }

@Composable
fun renderHomeTools(
    onToolClick: (HeadlineEntry) -> Unit,
    onShowAll: () -> Unit,
    kind: HomeLayoutMode?,
) {
    // Throws NullPointerException when kind is null, so callers must supply a layout mode.
    kind!!
    // The four headline entries are rebuilt on every recomposition. The first two fill the top row
    // with large titles and the last two go to the compact row, where their string key is what
    // renderToolRow gives mapToEditType to choose a badge.
    val first = HeadlineEntry(
        "ai_teleprompter_shoot",
        R.string.general_teleprompter_shoot,
        R.string.badge_hd_beauty,
        R.drawable.home_v3_bg_teleprompter,
        R.color.home_v3_teleprompter_title,
        R.color.home_v3_teleprompter_caption,
        true,
        ToolKind.CaptureHost
    )
    val second = HeadlineEntry(
        "ai_avatar",
        R.string.general_digital_human,
        R.string.home_v3_avatar_caption,
        R.drawable.home_v3_bg_avatar,
        R.color.home_v3_avatar_title,
        R.color.home_v3_avatar_caption,
        true,
        ToolKind.AiAvatar
    )
    val third = HeadlineEntry(
        "ai_script",
        R.string.home_v3_smart_copywriting,
        R.string.home_v3_script_caption,
        R.drawable.home_v3_bg_script,
        R.color.home_v3_script_text,
        R.color.home_v3_script_caption,
        false,
        ToolKind.AIGCEntry
    )
    val fourth = HeadlineEntry(
        "text_trim",
        R.string.home_v3_smart_trim,
        R.string.home_v3_trim_caption,
        R.drawable.home_v3_bg_trim,
        R.color.home_v3_trim_text,
        R.color.home_v3_trim_caption,
        false,
        ToolKind.IntelligentQuickCutting
    )
    Column {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // 两张大卡片平分可用宽度
            val cardWidth = (maxWidth - 8.dp) / 2
            // Each card is (maxWidth - 8.dp) / 2 wide. For a 328dp maxWidth that gives 160dp per
            // card, and with the 8dp gap the two cards fill the width exactly.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(modifier = Modifier.width(cardWidth)) {
                    renderToolCard(first, onToolClick)
                }
                Box(modifier = Modifier.width(cardWidth)) {
                    renderToolCard(second, onToolClick)
                }
            }
        }
        // The bottom row splits its width into three equal weights: two compact cards and the
        // all-tools button, each 64dp tall, with 8dp gaps between them. The 8dp top padding
        // separates the row from the big cards, and 12dp of padding follows below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            renderToolRow(third, Modifier.weight(1f), onToolClick)
            renderToolRow(fourth, Modifier.weight(1f), onToolClick)
            showAllToolsButton(Modifier.weight(1f), onShowAll)
        }
    }
}

/**
 * Draws ToolCatalog.recommendedTools as the first row and the second group as the next row, 8dp
 * apart on the page background. A non-null tool takes the place of the second group's last entry,
 * so a five-item group still shows five items with tool last. Every item gets weight 1f, so the
 * items in a row share its width evenly.
 */
@Composable
fun renderToolGroups(onToolClick: (HomeV3ToolEntry) -> Unit, tool: HomeV3ToolEntry?, kind: HomeLayoutMode?) {
    // 有额外工具时，用它替换第二组的最后一项
    val groups = if (tool != null) ToolCatalog.groups.dropLast(1) + tool else ToolCatalog.groups
    // 遍历两组，每组渲染为一行
    val sections = listOf(
        ToolCatalog.recommendedTools,
        groups
    )

    // As in renderHomeTools, a null kind throws NullPointerException here.
    kind!!
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_page))
            .padding(bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        sections.forEach { group ->
            Row(modifier = Modifier.fillMaxWidth()) {
                group.forEach { t ->
                    renderToolItem(
                        tool = t,
                        mode = InputMode.Grid,
                        modifier = Modifier.weight(1f),
                        onClick = { onToolClick(t) }
                    )
                }
            }
        }
    }
}

/**
 * Draws one grid cell 64dp tall, with the caller's modifier (a weight in renderToolGroups) setting
 * its width. The clickable column fills the cell and aligns the 32dp icon and the label to the
 * bottom. The badge is drawn after the column so it sits on top at the top-right corner, and it
 * appears only when mapToEditType returns a value for the tool's key and mode.
 */
@Composable
fun renderToolItem(
    tool: HomeV3ToolEntry,
    mode: InputMode,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier.height(64.dp)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
                .padding(vertical = 2.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(tool.iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = stringResource(tool.titleRes),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(R.color.text_primary),
                style = AppTypography.caption
            )
        }
        // 右上角角标
        NatureIconHelper.mapToEditType(tool.key, mode)?.let { tag ->
            renderBadge(tag, Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * Gives a compact headline card a height of 64dp inside the caller's weighted slot, then lays a
 * badge chosen with InputMode.External over it. The offset moves the badge 7dp right and 5dp up,
 * so it hangs past the card's corner.
 */
@Composable
fun renderToolRow(
    entry: HeadlineEntry, modifier: Modifier,
    onClick: (HeadlineEntry) -> Unit
) {
    Box(modifier = modifier.height(64.dp)) {
        renderToolCard(entry, onClick)
        // 右上角角标，略微超出卡片边缘
        NatureIconHelper.mapToEditType(entry.key, InputMode.External)?.let { tag ->
            renderBadge(tag, Modifier.align(Alignment.TopEnd).offset(7.dp, (-5).dp))
        }
    }
}


/**
 * Reads the scenario name stored under PACKAGING_TEMPLATE_MOCK_SCENARIO in the default MMKV
 * instance and maps it to a MockScenario.
 */
fun loadMockScenario(): MockScenario {
    val key = Constant.Key.PACKAGING_TEMPLATE_MOCK_SCENARIO.toString()
    val mmkv = MMKV.defaultMMKV()
    val type: Class<*> = String::class.java
    // type is set to String's class, so when the key exists the decodeString branch is the one
    // taken; a missing key gives null.
    val stored: String? = if (!mmkv.containsKey(key)) {
        null
    } else if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
        mmkv.decodeBool(key) as String
    } else if (type == ByteArray::class.java) {
        (mmkv.decodeBytes(key, null)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as String
    } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
        mmkv.decodeDouble(key) as String
    } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
        mmkv.decodeFloat(key) as String
    } else if (type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType
        || type == java.lang.Integer::class.java
    ) {
        mmkv.decodeInt(key) as String
    } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
        mmkv.decodeLong(key) as String
    } else if (type == String::class.java || type == java.lang.String::class.java) {
        // If decodeString yields null for a key that is present, a NullPointerException is thrown
        // instead of falling back.
        mmkv.decodeString(key)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    } else {
        TODO("value type $type not supported")
    }
    val saved = stored ?: ""
    // Matching ignores case, so a stored value that differs from an entry's value only in letter
    // case still selects that entry. An absent value, or one that matches no entry, gives
    // MockScenario.DEFAULT.
    return MockScenario.entries.firstOrNull { it.value.equals(saved, ignoreCase = true) }
        ?: MockScenario.DEFAULT
}

/**
 * The infix form lets hash parts chain as a combine b combine c, and each step passes 31 as the
 * third argument to HashUtils.combine.
 */
infix fun Int.combine(other: Int): Int {
    return HashUtils.combine(this, other, 31)
}
