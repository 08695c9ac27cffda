/*
 * Renders a status banner row from an IconSpec and holds a few small text helpers. StatusRow asks
 * resolveStatusIcon for a BannerCopy and draws nothing when it gets null. Otherwise it formats the
 * title with the copy's arguments and lays out an icon beside a column with the title and
 * subtitle. The background and text colours switch for the VIP case. resolveStatusIcon picks the
 * strings for each IconSpec kind and chooses an exhausted or a remaining subtitle from the
 * remaining count. The file also holds a hex digit table, a nullable style field and quoteString.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StatusRow(
    icon: IconSpec,
    modifier: Modifier,
) {
    // This is checked once so that the background, the icon and both text colours all switch
    // together.
    val isVip = icon is VipIcon
    // The early return emits no UI for NoIcon or for any kind that resolveStatusIcon does not
    // handle.
    val row = resolveStatusIcon(icon = icon) ?: return
    // The title arguments are spread in order as varargs, so for a FreeQuota the remaining count
    // comes before the limit.
    val title = formatText(row.title, *row.titleArgs.toTypedArray())
    val subtitle = resolveText(row.subtitle)

    Row(
        modifier = SizeModifiers.fillWidth(modifier, 1f)
            .applyColorFilter(shape = BorderDefaults.rounded(12f))
            .withSolidBackground(
                color = if (isVip) ThemeColors2.color2 else ThemeColors2.color1,
                shape = StreamHelper.instance,
            )
            .paddingEach(
                start = 12f,
                top = 12f,
                end = 4f,
                bottom = 12f,
            ),
        horizontalArrangement = SpacedArrangement(8f, true) { _, _ -> 0 },
        verticalAlignment = CompatHost.rowVerticalAlignment,
    ) {
        if (isVip) {
            StatusIcons.VipBadge(
                size = 24f,
            )
        } else {
            // Rows that are not VIP draw the painter from LazyRegistry.lazyValue17 in place of the
            // VIP badge.
            renderLabel(
                painter = PainterResources.rememberPainter(LazyRegistry.lazyValue17.value as TaggedSetItem),
                contentDescription = null,
                modifier = SizeModifiers.paddingEqual(
                    modifier = Modifier,
                    padding = 24f,
                ),
            )
        }
        // Weight 1 lets the text column take the width left in the row, up to a cap of 251.
        Column(
            modifier = SizeModifiers.maxWidth(
                modifier = LayoutWeight(1f.coerceAtMost(Float.MAX_VALUE), false),
                maxDp = 251f,
            ),
            verticalArrangement = SpacedArrangement(2f, true) { _, _ -> 0 },
            horizontalAlignment = CompatHost.columnHorizontalAlignment,
        ) {
            Text(
                text = title,
                color = if (isVip) ThemeColors2.color5 else ThemeColors2.color3,
                style = ThemeDefaults.createBodyTextStyle(14, 20),
            )
            Text(
                text = subtitle,
                color = if (isVip) ThemeColors2.color6 else ThemeColors2.color4,
                style = ThemeDefaults.createAltTextStyle(12, 18).copy(
                    fontWeight = FontWeight2.NormalAlias,
                ),
            )
        }
    }
}

fun resolveStatusIcon(
    icon: IconSpec,
): BannerCopy? {
    // NoIcon and VipIcon are matched as single objects, while FreeQuota and VipTodayRemaining are
    // matched by type. Any other kind is logged and yields null.
    return when (icon) {
        NoIcon -> null
        VipIcon -> BannerCopy(
            title = StatusStrings.vipTitle.value as NamedSetItem,
            titleArgs = emptyList(),
            subtitle = StatusStrings.vipSubtitle.value as NamedSetItem,
        )
        is FreeQuota -> {
            val remaining = icon.remaining
            // The title comes from the quota type's ordinal. An ordinal above 3 is logged and
            // returns null from the whole function, not just from this branch.
            val title = when (icon.quotaType.ordinal) {
                0 -> StatusStrings.firstQuotaTitle.value as NamedSetItem
                1 -> StatusStrings.secondQuotaTitle.value as NamedSetItem
                2 -> StatusStrings.thirdQuotaTitle.value as NamedSetItem
                3 -> StatusStrings.fourthQuotaTitle.value as NamedSetItem
                else -> {
                    Logger3.unexpectedBranch()
                    return null
                }
            }
            BannerCopy(
                title = title,
                titleArgs = listOf(remaining, icon.limit),
                subtitle = if (remaining <= 0) {
                    StatusStrings.exhaustedSubtitle.value as NamedSetItem
                } else {
                    StatusStrings.remainingSubtitle.value as NamedSetItem
                },
            )
        }
        is VipTodayRemaining -> BannerCopy(
            title = StatusStrings.vipTodayTitle.value as NamedSetItem,
            titleArgs = listOf(
                icon.remaining,
                icon.limit,
            ),
            subtitle = if (icon.remaining <= 0) {
                // This uses the same rule as FreeQuota, so a VIP daily count at or below zero also
                // shows the exhausted subtitle.
                StatusStrings.exhaustedSubtitle.value as NamedSetItem
            } else {
                StatusStrings.remainingSubtitle.value as NamedSetItem
            },
        )
        else -> {
            Logger3.unexpectedBranch()
            null
        }
    }
}

/**
 * Index i gives the uppercase hex digit for the value i, from 0 to 15.
 */
@JvmField
val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

@JvmField
var cachedFontFamily: OverlayStyle? = null

// Wraps the input in single quotes, doubling any single quote inside it
fun quoteString(input: String): String {
    val sb = StringBuilder("'")
    // An input without a quote skips the per-character loop. For example, it's becomes 'it''s' and
    // abc becomes 'abc'.
    if (input.indexOf('\'') != -1) {
        for (c in input) {
            if (c == '\'') {
                sb.append('\'')
            }
            sb.append(c)
        }
    } else {
        sb.append(input)
    }
    return sb.append('\'').toString()
}
