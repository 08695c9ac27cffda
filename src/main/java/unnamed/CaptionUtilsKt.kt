/*
 * Groups helpers used around captions: a two-button picker for getting a portrait photo,
 * hit-testing caption quads against a point, conversions between Android 3x3 matrices and 4x4
 * column-major arrays, mapping a TextStyle2 to a SubtitleSpec, and resolving which caption key is
 * selected. Selection resolution first tries findSelectionItem, then findMatchingSelection, which
 * keeps the current selection only while its key still exists among the items, and for None falls
 * back to the item findTopmostCaption picks. Colors in styles go through parseHexColor, which
 * gives transparent for anything it cannot read.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R

internal val EMPTY_FLOATS = FloatArray(0)

/**
 * Shows a title over two full-width buttons; each button only forwards to its callback, so taking
 * or picking the photo is left to the caller.
 */
@Composable
fun PortraitMethodPicker(
    modifier: Modifier,
    onTakePhoto: () -> Unit,
    onPickPhoto: () -> Unit,
) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.selling_avatar_select_portrait_method),
            modifier = Modifier.padding(bottom = 28.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            OptionButton(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = AppPalette.optionBackground,
                borderColor = Color.Transparent,
                onClick = onTakePhoto,
            ) {
                Icon(imageVector = Icons.Rounded.PhotoCamera, contentDescription = null)
                Text(text = stringResource(R.string.selling_avatar_take_photo))
            }
            OptionButton(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = AppPalette.optionBackground,
                borderColor = Color.Transparent,
                onClick = onPickPhoto,
            ) {
                Icon(imageVector = Icons.Rounded.PhotoLibrary, contentDescription = null)
                Text(text = stringResource(R.string.selling_avatar_pick_photo))
            }
        }
    }
}

// Ray casting test of a point against a quad given as four (x, y) pairs.
internal fun isPointInPolygon(
    quad: FloatArray,
    x: Float, y: Float,
): Boolean {
    // Fewer than eight floats cannot hold four points, so this reports a miss instead of reading
    // past the end.
    if (quad.size < 8) return false
    var inside = false
    // j starts at the last vertex, so the first edge tested runs from vertex 3 back to vertex 0
    // and the quad is closed.
    var j = 3
    for (i in 0 until 4) {
        val xi = quad[i * 2]; val yi = quad[i * 2 + 1]
        val xj = quad[j * 2]; val yj = quad[j * 2 + 1]
        // An edge counts only when it straddles the horizontal line through y, which also rules
        // out horizontal edges and so a division by zero; an odd number of edges crossing to the
        // right of x means inside. For the unit square and point (0.5, 0.5), only the edge at x =
        // 1 lies to the right, giving one crossing and true.
        if (((yi > y) != (yj > y)) && (x < (y - yi) * (xj - xi) / (yj - yi) + xi)) {
            inside = !inside
        }
        j = i
    }
    return inside
}

/**
 * Caption-kind items win over any other kind even when listed later; otherwise the first hit in
 * list order is returned, or null if no quad contains the point.
 */
internal fun findCaptionAt(
    items: List<CaptionItemQuad>,
    x: Float, y: Float,
): CaptionItemQuad? {
    // Prefer caption items first
    return items.firstOrNull { it.kind == CaptionKind.CAPTION && isPointInPolygon(it.quad, x, y) }
        ?: items.firstOrNull { isPointInPolygon(it.quad, x, y) }
}

// Loads a 4x4 column-major matrix into a 3x3 Android matrix, then restores the first nine values.
internal fun writeMatrixValues(matrix: Matrix, values: FloatArray) {
    // The 16-entry array also serves as the 9-value buffer for setValues, so its first nine
    // entries are saved before being overwritten; values must hold at least 16 floats.
    val m0 = values[0]
    val m1 = values[1]
    val m2 = values[2]
    val m3 = values[3]
    val m4 = values[4]
    val m5 = values[5]
    val m6 = values[6]
    val m7 = values[7]
    val m8 = values[8]
    val m12 = values[12]
    val m13 = values[13]
    val m15 = values[15]
    // Takes rows and columns 0, 1 and 3 of the column-major matrix (index = column * 4 + row),
    // dropping z, in the row-major order setValues expects; values[2] = m12 is row 0, column 3.
    values[0] = m0
    values[1] = m4
    values[2] = m12
    values[3] = m1
    values[4] = m5
    values[5] = m13
    values[6] = m3
    values[7] = m7
    values[8] = m15
    matrix.setValues(values)
    // Putting the saved values back leaves the caller's array as it was on entry.
    values[0] = m0
    values[1] = m1
    values[2] = m2
    values[3] = m3
    values[4] = m4
    values[5] = m5
    values[6] = m6
    values[7] = m7
    values[8] = m8
}

// Expands the 3x3 Android matrix into a 4x4 column-major array.
internal fun Matrix.toMatrix4x4(values: FloatArray) {
    // getValues fills only the first nine slots; all sixteen are then rewritten, so the array must
    // hold at least 16 floats.
    getValues(values)
    val scaleX = values[0]
    val skewXValue = values[1]
    val transX = values[2]
    val skewYValue = values[3]
    val scaleY = values[4]
    val transY = values[5]
    val persp0 = values[6]
    val persp1 = values[7]
    val persp2 = values[8]
    // Inverse of the layout used by writeMatrixValues, with the z row and column set to identity:
    // an identity Android matrix gives 1 at indices 0, 5, 10 and 15 and 0 elsewhere.
    values[0] = scaleX
    values[1] = skewYValue
    values[2] = 0.0f
    values[3] = persp0
    values[4] = skewXValue
    values[5] = scaleY
    values[6] = 0.0f
    values[7] = persp1
    values[8] = 0.0f
    values[9] = 0.0f
    values[10] = 1.0f
    values[11] = 0.0f
    values[12] = transX
    values[13] = transY
    values[14] = 0.0f
    values[15] = persp2
}

internal fun toSubtitleSpec(style: TextStyle2): SubtitleSpec {
    // Font size is divided by 20, so a size of 40 gives a base size of 2; stroke widths,
    // background stroke width and corner radius are scaled by 3, shadow offsets by 2, and paddings
    // only become floats.
    val s = style.fontSize / 20f
    return SubtitleSpec(
        baseSize = s,
        fontFamily = null,
        textColors = style.textColors.map { parseHexColor(it) },
        stroke = style.stroke?.let { stroke ->
            CaptionStroke(
                isEnabled = stroke.isEnabled,
                firstColor = parseHexColor(stroke.firstColor),
                firstWidthPx = stroke.firstWidth * 3f,
                secondColor = stroke.secondColor?.let { parseHexColor(it) },
                secondWidthPx = stroke.secondWidth * 3f,
            )
        },
        background = style.background?.let { bg ->
            if (bg.isEnabled) TextBackground(
                color = parseHexColor(bg.color),
                paddingTopPx = bg.paddingTop * 1.0f,
                paddingBottomPx = bg.paddingBottom * 1.0f,
                paddingTrailingPx = bg.paddingTrailing * 1.0f,
                paddingLeadingPx = bg.paddingLeading * 1.0f,
                strokeColor = bg.strokeColor?.let { parseHexColor(it) },
                strokeWidth = bg.strokeWidth * 3f,
                cornerRadius = bg.cornerRadius * 3f,
            ) else null
        },
        shadow = style.shadow?.let {
            // A disabled shadow or background becomes null, while a disabled stroke is still built
            // with isEnabled false.
            if (it.isEnabled) TextShadow(
                offsetX = it.offsetX * 2f,
                offsetY = it.offsetY * 2f,
                color = parseHexColor(it.color),
            ) else null
        },
        isBold = style.isBold,
        isItalic = style.isItalic,
        isUnderlined = style.isUnderlined,
        isStrikethrough = false,
        letterSpacing = style.letterSpacingPercent,
    )
}

/**
 * Only Keyword and Title selections can match: the first item of the right kind whose key prefix
 * equals the selection's id supplies its full key; every other selection gives null.
 */
internal fun findSelectionItem(
    items: List<CaptionItemQuad>,
    selection: SpriteSelection,
): SpriteSelectionItem? = when (selection) {
    is SpriteSelection.Keyword -> items
        .firstOrNull { it.kind == CaptionKind.KEYWORD && it.getKeyPrefix() == selection.keywordId }
        ?.let { SpriteSelectionItem.ElementKeyword(elementId = selection.keywordId, key = it.key) }

    is SpriteSelection.Title -> items
        .firstOrNull { it.kind == CaptionKind.TITLE && it.getKeyPrefix() == selection.titleId }
        ?.let { SpriteSelectionItem.TitleKey(elementId = selection.titleId, key = it.key) }

    else -> null
}

/**
 * Negative zOrder items are skipped; the smallest zOrder wins and ties go to the smaller
 * orderInLayer, so (2,0), (0,5), (0,1) and (-1,0) pick (0,1); an empty or all-negative list gives
 * null.
 */
internal fun findTopmostCaption(
    items: List<CaptionItemQuad>,
): CaptionItemQuad? = items
    .asSequence()
    .filter { it.zOrder >= 0 }
    .minWithOrNull(compareBy({ it.zOrder }, { it.orderInLayer }))

/**
 * Keeps the current selection only while some item still carries its key, otherwise it becomes
 * None; None is returned unchanged.
 */
internal fun findMatchingSelection(
    items: List<CaptionItemQuad>,
    currentSelection: SpriteSelectionItem,
): SpriteSelectionItem = when (currentSelection) {
    is SpriteSelectionItem.CaptionItem -> {
        if (items.any { it.key == currentSelection.key }) currentSelection else SpriteSelectionItem.None
    }

    is SpriteSelectionItem.TitleKey -> {
        if (items.any { it.key == currentSelection.key }) currentSelection else SpriteSelectionItem.None
    }

    is SpriteSelectionItem.ElementKeyword -> {
        if (items.any { it.key == currentSelection.key }) currentSelection else SpriteSelectionItem.None
    }

    is SpriteSelectionItem.None -> currentSelection
}

internal fun resolveSelectedText(
    items: List<CaptionItemQuad>,
    selection: SpriteSelection,
    currentSelection: SpriteSelectionItem,
): String? {
    // findSelectionItem never yields a CaptionItem, so a Caption selection can only pass the
    // checks below through the current selection.
    val keySelection = findSelectionItem(items, selection)
        ?: findMatchingSelection(
            items = items,
            currentSelection = currentSelection,
        )
    // The resolved item must agree with the selection: Caption needs a CaptionItem with the same
    // listId, Keyword and Title need the same element id, and None, Overlay and Audio always give
    // null.
    when (selection) {
        is SpriteSelection.Caption -> if (keySelection !is SpriteSelectionItem.CaptionItem ||
            keySelection.listId != selection.listId
        ) return null

        is SpriteSelection.None, is SpriteSelection.Overlay,
        is SpriteSelection.Audio -> return null

        is SpriteSelection.Keyword -> if (keySelection !is SpriteSelectionItem.ElementKeyword ||
            keySelection.elementId != selection.keywordId
        ) return null

        is SpriteSelection.Title -> if (keySelection !is SpriteSelectionItem.TitleKey ||
            keySelection.elementId != selection.titleId
        ) return null
    }
    // A None resolution falls back to the key of the item findTopmostCaption picks.
    return when (keySelection) {
        is SpriteSelectionItem.None -> findTopmostCaption(items)?.key
        is SpriteSelectionItem.CaptionItem -> keySelection.key
        is SpriteSelectionItem.ElementKeyword -> keySelection.key
        is SpriteSelectionItem.TitleKey -> keySelection.key
    }
}

/**
 * The leading # is optional; six digits get full alpha and eight are read as AARRGGBB, so
 * "#80FF0000" is red at alpha 128.
 */
internal fun parseHexColor(hex: String): Color {
    val cleaned = hex.removePrefix("#")
    return try {
        when (cleaned.length) {
            6 -> {
                val r = cleaned.substring(0, 2).toInt(16)
                val g = cleaned.substring(2, 4).toInt(16)
                val b = cleaned.substring(4, 6).toInt(16)
                Color(red = r, green = g, blue = b, alpha = 255)
            }

            8 -> {
                val a = cleaned.substring(0, 2).toInt(16)
                val r = cleaned.substring(2, 4).toInt(16)
                val g = cleaned.substring(4, 6).toInt(16)
                val b = cleaned.substring(6, 8).toInt(16)
                Color(red = r, green = g, blue = b, alpha = a)
            }

            else -> Color.Transparent
        }
    } catch (_: Exception) {
        // A non-hex digit makes toInt throw, and any such failure gives transparent, the same as
        // an unsupported length.
        Color.Transparent
    }
}
