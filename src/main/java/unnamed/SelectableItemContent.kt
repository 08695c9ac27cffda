/*
 * Draws the list row at a given index in a lazy list of project labels and marks the label whose
 * labelId equals selectedKey. Kind 0 hands the row to the shared highlightable label composable.
 * Any other kind builds the row here: a hash-prefixed label, an edit icon, a spacer, and a check
 * mark when the row is selected. Tapping the row calls onSelect and tapping the edit icon calls
 * onEdit.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R

class SelectableItemContent(
    private val items: List<ProjectLabel>,
    private val selectedKey: String,
    private val onSelect: (ProjectLabel) -> Unit,
    private val onEdit: (ProjectLabel) -> Unit,
    private val kind: Byte,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val item = items[index]
        // Kind 0 uses the shared label row; every other kind draws an editable row here
        if (kind == 0.toByte()) {
            ProjectListComposables.HighlightableLabel(
                text = item.displayText,
                isSelected = selectedKey == item.labelId,
                onItemClick = { onSelect(item) },
                onEditClick = { onEdit(item) },
            )
        } else {
            val selected = selectedKey == item.labelId
            // Clicks are turned off on the selected row, so only unselected rows call onSelect.
            // The edit icon stays clickable in both cases.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !selected) { onSelect(item) }
                    .padding(horizontal = 20.dp, vertical = 13.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Selected text uses the theme's primary colour; other rows use the label colour.
                Text(
                    text = HashUtils.concat(
                        "#", item.displayText
                    ), color = if (selected) ColorDefaults.LocalColorScheme.current.getPrimary()
                    else AppColors.labelText, fontSize = ViewTransition.packInt(16)
                )
                Icon(
                    painter = ProjectListComposables.loadDrawablePainter(
                        R.drawable.ic_edit_20dp,
                        6,
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable { onEdit(item) },
                    tint = AppColors.iconTint,
                )
                // This weighted spacer fills the leftover width, which pushes the check mark to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f, fill = true))
                if (selected) Icon(
                    imageVector = doneIcon,
                    contentDescription = "",
                    tint = ColorDefaults.LocalColorScheme.current.getPrimary()
                )
            }
        }
    }

    private companion object {
        // Built once and shared by every instance
        val doneIcon: ImageVector by lazy {
            // Check-mark path on a 24 by 24 viewport at 24 dp. It is created on first access.
            ImageVector.Builder("Filled.Done", 24.dp, 24.dp, 24f, 24f).apply {
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(9f, 16.2f), PathNode.LineTo(4.8f, 12f),
                        PathNode.RelativeLineTo(-1.4f, 1.4f), PathNode.LineTo(9f, 19f),
                        PathNode.LineTo(21f, 7f), PathNode.RelativeLineTo(-1.4f, -1.4f),
                        PathNode.LineTo(9f, 16.2f), PathNode.Close,
                    ),
                    fill = SolidColor(VectorColors.defaultFill),
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1f,
                )
            }.build()
        }
    }
}
