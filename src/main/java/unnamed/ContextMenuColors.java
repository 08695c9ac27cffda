/*
 * Immutable value holding five packed color longs for a context menu: background, text, icon, and
 * the disabled text and icon colors. Equality, hashing and toString each use all five fields in
 * the same order.
 */
package unnamed;

import kotlin.ULong;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects of any other type, and null, are never equal. The five color fields are compared
        // as raw unsigned longs, and the check stops at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int i = ColorValue.stable;
        if (!ULong.equals_impl0(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!ULong.equals_impl0(textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!ULong.equals_impl0(iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!ULong.equals_impl0(disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!ULong.equals_impl0(disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        // The background hash is multiplied by 31, then the text, icon and disabled-text colors
        // are folded in one by one through ExceptionFactory.combineHash with factor 31. The
        // disabled icon hash is added last.
        int combined = ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ULong.hashCode_impl(backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return ULong.hashCode_impl(disabledIconColor) + combined;
    }

    @Override
    public final String toString() {
        // Each color is printed with ColorValue.format instead of as a raw long.
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        sb.append(ColorValue.format(backgroundColor));
        sb.append(", textColor=");
        sb.append(ColorValue.format(textColor));
        sb.append(", iconColor=");
        sb.append(ColorValue.format(iconColor));
        sb.append(", disabledTextColor=");
        sb.append(ColorValue.format(disabledTextColor));
        sb.append(", disabledIconColor=");
        sb.append(ColorValue.format(disabledIconColor));
        sb.append(")");
        return sb.toString();
    }
}
