/*
 * Each branch of render casts items[index] to the type its kind expects, so a list whose items
 * don't match kind fails with a ClassCastException. Selection is always a String comparison
 * between selected and the item's own text, categoryId or labelId. That result drives colors,
 * border, alpha or the selected semantics. The same string is passed to onClick, so a caller can
 * store the clicked id and pass it back as selected to highlight that row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of one item in a lazy list. [kind] picks the row shape:
 *   0    — a bordered chip showing a String item, highlighted when it equals [selected].
 *   1    — a dynamic subtitle category tab showing the category name.
 *   else — a [ProjectLabel] row drawn by `sectionHeader`.
 *
 * Clicking a row passes the item's id to [onClick].
 */
class ListItemRenderer(
    private val items: List<Any?>,
    private val selected: String,
    private val onClick: (String) -> Unit,
    private val kind: Byte,
) {
    /**
     * Must be called inside a LazyItemScope such as an items block, and index is used directly on
     * items, so it has to lie within 0 until items.size.
     */
    @Composable
    fun LazyItemScope.render(index: Int) {
        when (kind) {
            0.toByte() -> {
                val obj = items[index] as String
                // A chip's text doubles as its id, so two equal strings in items are highlighted
                // together.
                val sel = obj == selected
                // The border stays 1.dp wide in both states and only turns transparent when
                // unselected, so selecting a chip changes color without shifting its layout.
                // Padding comes after the click modifier, so taps on the padding also count.
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .clip(ChipShape)
                        .background(Color.White)
                        .border(1.dp, if (sel) AppColors.paletteColor5 else Color.Transparent, ChipShape)
                        .noRippleClickable { onClick(obj) }
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The text stays on one line and is ellipsized when too long; the selected
                    // color matches the border color.
                    Text(
                        text = obj,
                        color = if (sel) AppColors.paletteColor5
                        else AppColors.paletteColor2,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            lineHeight = 18.sp,
                        ),
                    )
                }
            }
            1.toByte() -> {
                val obj = items[index] as DynamicSubtitleStyleCategory
                val sel = obj.categoryId == selected
                // The test tag embeds categoryId and the selected semantics mirror sel, so UI
                // tests can find a tab and check its state.
                Row(
                    modifier = Modifier
                        .height(32.dp)
                        .testTag("dynamic_subtitle_category_" + obj.categoryId)
                        .semantics { this.selected = sel }
                        .clickable { onClick(obj.categoryId) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the Box the Row's remaining width, so the name is centered
                    // in the tab rather than aligned to its start.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Unselected names are drawn at 70% white and selected ones fully opaque;
                        // long names are cut off at the edge instead of being ellipsized.
                        Text(
                            text = obj.name,
                            color = Color.White.copy(alpha = if (!sel) 0.7f else 1f),
                            fontSize = 12.sp,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.sp,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Clip,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
            else -> {
                val obj = items[index] as ProjectLabel
                // Selection compares labelId, not displayText, and drawing the highlight is left
                // to sectionHeader.
                val sel = selected == obj.labelId
                sectionHeader(
                    text = obj.displayText,
                    onClick = { onClick(obj.labelId) },
                    selected = sel,
                )
            }
        }
    }
}
