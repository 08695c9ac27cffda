/*
 * Builds thirteen text styles from PlayerStateDefaults.defaultTextStyle. Each one is a
 * TextStyle.copyWith of that base with its own sizes, weight and spacing, and is then passed
 * through PlayerStateDefaults.withTrack with one shared font family. The mask picks that family
 * and decides whether body1 is built here or taken from body1Style. Equality, hashing and the
 * string form all cover the thirteen fields.
 */
package unnamed

class Typography(body1Style: TextStyle?, mask: Int) {
    @JvmField
    val h1: TextStyle
    @JvmField
    val h2: TextStyle
    @JvmField
    val h3: TextStyle
    @JvmField
    val h4: TextStyle
    @JvmField
    val h5: TextStyle
    @JvmField
    val h6: TextStyle
    @JvmField
    val subtitle1: TextStyle
    @JvmField
    val subtitle2: TextStyle
    @JvmField
    val body1: TextStyle
    @JvmField
    val body2: TextStyle
    @JvmField
    val button: TextStyle
    @JvmField
    val caption: TextStyle
    @JvmField
    val overline: TextStyle

    init {
        // Bit 0 of mask picks the family: mask 1 or 0x201 uses defaultFamily, and mask 0 or 0x200
        // uses alternateFamily.
        val fontFamily = if ((mask and 1) != 0) FontFamily2.defaultFamily else FontFamily2.alternateFamily
        val base = PlayerStateDefaults.defaultTextStyle
        // Weights follow the scale: light for h1 and h2; normal for h3 to h5, subtitle1, body1,
        // body2, caption and overline; medium for h6, subtitle2 and button.
        val light = FontWeight2.light
        // Every copyWith call passes 0L, two nulls and 16646009 unchanged, so the styles differ
        // only in two sp values, the weight and one signed spacing value. For example, h1 uses 96
        // and 112 with -1.5, and overline uses 10 and 16 with 1.5.
        val h1Style = TextStyle.copyWith(base, 0L, TextUnits.sp(96), light, null, TextUnits.spDouble(-1.5), TextUnits.sp(112), null, null, 16646009)
        val h2Style = TextStyle.copyWith(base, 0L, TextUnits.sp(60), light, null, TextUnits.spDouble(-0.5), TextUnits.sp(72), null, null, 16646009)
        val normal = FontWeight2.normal
        val h3Style = TextStyle.copyWith(base, 0L, TextUnits.sp(48), normal, null, TextUnits.sp(0), TextUnits.sp(56), null, null, 16646009)
        val h4Style = TextStyle.copyWith(base, 0L, TextUnits.sp(34), normal, null, TextUnits.spDouble(0.25), TextUnits.sp(36), null, null, 16646009)
        val h5Style = TextStyle.copyWith(base, 0L, TextUnits.sp(24), normal, null, TextUnits.sp(0), TextUnits.sp(24), null, null, 16646009)
        val medium = FontWeight2.medium
        val h6Style = TextStyle.copyWith(base, 0L, TextUnits.sp(20), medium, null, TextUnits.spDouble(0.15), TextUnits.sp(24), null, null, 16646009)
        val subtitle1Style = TextStyle.copyWith(base, 0L, TextUnits.sp(16), normal, null, TextUnits.spDouble(0.15), TextUnits.sp(24), null, null, 16646009)
        val subtitle2Style = TextStyle.copyWith(base, 0L, TextUnits.sp(14), medium, null, TextUnits.spDouble(0.1), TextUnits.sp(24), null, null, 16646009)
        // body1 is only built here when the caller did not supply one
        val body1Base = if ((mask and 0x200) != 0) {
            TextStyle.copyWith(base, 0L, TextUnits.sp(16), normal, null, TextUnits.spDouble(0.5), TextUnits.sp(24), null, null, 16646009)
        } else {
            body1Style
        }
        val body2Style = TextStyle.copyWith(base, 0L, TextUnits.sp(14), normal, null, TextUnits.spDouble(0.25), TextUnits.sp(20), null, null, 16646009)
        val buttonStyle = TextStyle.copyWith(base, 0L, TextUnits.sp(14), medium, null, TextUnits.spDouble(1.25), TextUnits.sp(16), null, null, 16646009)
        val captionStyle = TextStyle.copyWith(base, 0L, TextUnits.sp(12), normal, null, TextUnits.spDouble(0.4), TextUnits.sp(16), null, null, 16646009)
        val overlineStyle = TextStyle.copyWith(base, 0L, TextUnits.sp(10), normal, null, TextUnits.spDouble(1.5), TextUnits.sp(16), null, null, 16646009)
        // withTrack runs only after all base styles exist, and every field gets the same
        // fontFamily.
        h1 = PlayerStateDefaults.withTrack(h1Style, fontFamily)
        h2 = PlayerStateDefaults.withTrack(h2Style, fontFamily)
        h3 = PlayerStateDefaults.withTrack(h3Style, fontFamily)
        h4 = PlayerStateDefaults.withTrack(h4Style, fontFamily)
        h5 = PlayerStateDefaults.withTrack(h5Style, fontFamily)
        h6 = PlayerStateDefaults.withTrack(h6Style, fontFamily)
        subtitle1 = PlayerStateDefaults.withTrack(subtitle1Style, fontFamily)
        subtitle2 = PlayerStateDefaults.withTrack(subtitle2Style, fontFamily)
        body1 = PlayerStateDefaults.withTrack(body1Base, fontFamily)
        body2 = PlayerStateDefaults.withTrack(body2Style, fontFamily)
        button = PlayerStateDefaults.withTrack(buttonStyle, fontFamily)
        caption = PlayerStateDefaults.withTrack(captionStyle, fontFamily)
        overline = PlayerStateDefaults.withTrack(overlineStyle, fontFamily)
    }

    /**
     * Neither mask nor fontFamily is stored, so they affect equality only through the styles built
     * from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false
        return h1 == other.h1 && h2 == other.h2 && h3 == other.h3 &&
            h4 == other.h4 && h5 == other.h5 &&
            h6 == other.h6 && subtitle1 == other.subtitle1 &&
            subtitle2 == other.subtitle2 && body1 == other.body1 &&
            body2 == other.body2 && button == other.button &&
            caption == other.caption && overline == other.overline
    }

    /**
     * Folds the thirteen hashes with multiplier 31 in field order, over exactly the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = result * 31 + h2.hashCode()
        result = result * 31 + h3.hashCode()
        result = result * 31 + h4.hashCode()
        result = result * 31 + h5.hashCode()
        result = result * 31 + h6.hashCode()
        result = result * 31 + subtitle1.hashCode()
        result = result * 31 + subtitle2.hashCode()
        result = result * 31 + body1.hashCode()
        result = result * 31 + body2.hashCode()
        result = result * 31 + button.hashCode()
        result = result * 31 + caption.hashCode()
        result = result * 31 + overline.hashCode()
        return result
    }

    /**
     * Lists the fields in declaration order.
     */
    override fun toString(): String =
        "Typography(h1=" + h1 + ", h2=" + h2 + ", h3=" + h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + h6 +
            ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + body2 +
            ", button=" + button + ", caption=" + caption + ", overline=" + overline + ")"
}
