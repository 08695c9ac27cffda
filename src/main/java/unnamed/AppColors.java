/*
 * Aliases many screen roles onto a few palette entries, so several fields hold one value: accent,
 * brand, primary, highlight and linkColor are all paletteColor5. To recolour one role, point its
 * field at another entry; changing a Colors entry recolours every role that uses it. White and the
 * overlay are built with ColorKt.Color from 32-bit ARGB literals.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Named colours of the app's screens, as packed Compose colour values (what ColorKt.Color returns).
 * Values come from the app palette (Colors.paletteColor1 text, 2 secondary text, 3 hints and disabled,
 * 5 the brand blue, 6 red, 7 orange, 13 light grey, 17 dividers); white and black where the names say so.
 */
public final class AppColors {
    /**
     * accent and accentColor are one value under two names, as are border and borderColor, divider
     * and dividerColor, muted and mutedColor, and others; keep both names of a pair in step.
     */
    public static final long accent = Colors.paletteColor5;
    public static final long accentColor = Colors.paletteColor5;
    /**
     * 0xFFFFFFFF is opaque white: alpha in the top byte, then red, green and blue.
     */
    public static final long background = ColorKt.Color(0xFFFFFFFFL);
    public static final long bodyColor = Colors.paletteColor1;
    public static final long border = Colors.paletteColor17;
    public static final long borderColor = Colors.paletteColor17;
    public static final long brand = Colors.paletteColor5;
    public static final long bulletColor = Colors.paletteColor1;
    public static final long buttonBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long buttonBorderColor = Colors.paletteColor17;
    public static final long buttonDisabled = Colors.paletteColor3;
    /**
     * buttonPrimary is white like buttonBackground, not the brand entry that primary and
     * filledButton hold.
     */
    public static final long buttonPrimary = ColorKt.Color(0xFFFFFFFFL);
    public static final long cardBackground = ColorKt.Color(0xFFFFFFFFL);
    /**
     * containerBackground, counterBackground, fieldBackground, panelBackground, screenBackground
     * and surfaceQuota use paletteColor13, while background, surface and cardBackground are white,
     * so the background-type names split between the two.
     */
    public static final long containerBackground = Colors.paletteColor13;
    public static final long counterBackground = Colors.paletteColor13;
    public static final long descriptionColor = Colors.paletteColor2;
    public static final long divider = Colors.paletteColor17;
    public static final long dividerColor = Colors.paletteColor17;
    public static final long dotColor = Colors.paletteColor1;
    public static final long error = Colors.paletteColor6;
    public static final long fieldBackground = Colors.paletteColor13;
    public static final long filledButton = Colors.paletteColor5;
    public static final long highlight = Colors.paletteColor5;
    /**
     * highlightBackground is paletteColor12, a different entry from highlight, which is the brand
     * colour.
     */
    public static final long highlightBackground = Colors.paletteColor12;
    public static final long hintText = Colors.paletteColor3;
    public static final long iconTint = Colors.paletteColor1;
    public static final long inactiveText = Colors.paletteColor3;
    /**
     * INDICATOR_INACTIVE, TEXT_PRIMARY and TEXT_SECONDARY hold the same values as inactiveText,
     * textPrimary and textSecondary under upper-case names.
     */
    public static final long INDICATOR_INACTIVE = Colors.paletteColor3;
    public static final long labelColor = Colors.paletteColor2;
    public static final long linkColor = Colors.paletteColor5;
    public static final long linkText = Colors.paletteColor5;
    public static final long menuIcon = Colors.paletteColor1;
    public static final long muted = Colors.paletteColor3;
    public static final long mutedColor = Colors.paletteColor3;
    public static final long noteBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long noteText = Colors.paletteColor3;
    public static final long onSurface = Colors.paletteColor1;
    public static final long outline = Colors.paletteColor17;
    public static final long outlineColor = Colors.paletteColor17;
    /**
     * The 0x99 alpha is 153 of 255, which puts black at about 60 percent opacity over what lies
     * beneath.
     */
    public static final long overlayMask = ColorKt.Color(0x99000000L);
    /**
     * oxfordBlue2 and purple are one value, paletteColor15, whatever the names suggest.
     */
    public static final long oxfordBlue2 = Colors.paletteColor15;
    public static final long panelBackground = Colors.paletteColor13;
    /**
     * placeholderBackground and INDICATOR_INACTIVE share paletteColor3 with the disabled and muted
     * text roles, so a change meant for text alone needs another entry.
     */
    public static final long placeholderBackground = Colors.paletteColor3;
    public static final long primary = Colors.paletteColor5;
    public static final long primaryText = Colors.paletteColor1;
    public static final long primaryTextColor = Colors.paletteColor1;
    public static final long progressIndicator = Colors.paletteColor5;
    public static final long purple = Colors.paletteColor15;
    public static final long red = Colors.paletteColor6;
    /**
     * scoreAmazing and scoreExcellent share paletteColor4, so those two bands look alike;
     * scoreAverage takes the warning entry and scorePoor the error entry.
     */
    public static final long scoreAmazing = Colors.paletteColor4;
    public static final long scoreAverage = Colors.paletteColor7;
    public static final long scoreExcellent = Colors.paletteColor4;
    public static final long scorePoor = Colors.paletteColor6;
    public static final long screenBackground = Colors.paletteColor13;
    public static final long secondaryText = Colors.paletteColor2;
    public static final long secondaryTextColor = Colors.paletteColor2;
    public static final long selectedBackground = Colors.paletteColor12;
    public static final long selectedText = Colors.paletteColor1;
    public static final long shadow = Colors.paletteColor17;
    public static final long statusText = Colors.paletteColor2;
    public static final long subtitleColor = Colors.paletteColor2;
    public static final long subtitleText = Colors.paletteColor2;
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceCard = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceQuota = Colors.paletteColor13;
    public static final long tertiaryText = Colors.paletteColor3;
    public static final long TEXT_PRIMARY = Colors.paletteColor1;
    public static final long TEXT_SECONDARY = Colors.paletteColor2;
    public static final long textDisabled = Colors.paletteColor3;
    public static final long textMuted = Colors.paletteColor3;
    public static final long textPrimary = Colors.paletteColor1;
    public static final long textSecondary = Colors.paletteColor2;
    public static final long textTertiary = Colors.paletteColor3;
    public static final long titleColor = Colors.paletteColor1;
    public static final long titleText = Colors.paletteColor1;
    public static final long warning = Colors.paletteColor7;
    public static final long warningColor = Colors.paletteColor7;

    private AppColors() {
    }

    // The palette entries themselves, for the screens that read them through this class.
    public static final long paletteColor1 = Colors.paletteColor1;
    /**
     * These read Colors directly, not the role fields above, so placing them after the constructor
     * changes no value.
     */
    public static final long paletteColor2 = Colors.paletteColor2;
    public static final long paletteColor3 = Colors.paletteColor3;
    public static final long paletteColor5 = Colors.paletteColor5;
    public static final long paletteColor6 = Colors.paletteColor6;
    public static final long paletteColor7 = Colors.paletteColor7;
    /**
     * paletteColor9, 11 and 18 have no role field in this class; these fields are their only names
     * here.
     */
    public static final long paletteColor9 = Colors.paletteColor9;
    public static final long paletteColor11 = Colors.paletteColor11;
    public static final long paletteColor12 = Colors.paletteColor12;
    public static final long paletteColor13 = Colors.paletteColor13;
    public static final long paletteColor15 = Colors.paletteColor15;
    public static final long paletteColor17 = Colors.paletteColor17;
    public static final long paletteColor18 = Colors.paletteColor18;
}
