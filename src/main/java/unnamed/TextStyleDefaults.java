/*
 * Static text helpers: a binary search that maps an index to the span containing it, and nine
 * factories that each build a fresh TextStyle from a font family, a weight and two packed integer
 * values. The four normal-weight styles use the text font family, and the five bold ones use the
 * display family. Two static fields are also held here: a volatile cached Integer and a
 * ComposableLambda2.
 */
package unnamed;

public abstract class TextStyleDefaults {

    /**
     * Declared volatile, so a value written by one thread is seen by reads on other threads.
     */
    public static volatile Integer cachedValue;

    public static final ComposableLambda2 defaultCache = new ComposableLambda2(
        1464414013,
        new IconPreviewContent((byte) 10),
        false
    );

    /**
     * Returns the index of the last span whose startIndex is at most i, provided the spans are
     * sorted by ascending startIndex. With starts [0, 5, 10]: i = 7 checks index 1, finds 5 < 7 <
     * 10 and returns 1; i = 12 moves offset to 2 and returns 2; i = 3 sets high to 0 and returns
     * 0. An i below the first start and an empty list both yield 0, so callers must check the size
     * before using the result.
     */
    public static final int findSpanIndex(int i, ArrayBackedList2 arrayBackedList2) {
        int offset = 0;
        int high = (arrayBackedList2.size - 1);
        while (offset < high) {
            // The midpoint is taken from the difference, which avoids int overflow, and it always
            // stays below high, so reading elements[low + 1] below stays in range.
            int low = (high - offset) / 2 + offset;
            int startIndex = ((IndexSpanInfo) arrayBackedList2.elements[low]).startIndex;
            if (startIndex == i) {
                return low;
            }
            if (startIndex >= i) {
                high = low - 1;
            } else {
                int nextStartIndex = ((IndexSpanInfo) arrayBackedList2.elements[low + 1]).startIndex;
                if (i < nextStartIndex) {
                    return low;
                }
                offset = low + 1;
            }
        }
        return offset;
    }

    /**
     * The factories differ only in font family, weight and the two packInt values: title 16/24,
     * subtitle 14/22, body 12/18, caption 10/14, label 24/32, small label 20/28, button 16/24,
     * link 18/26 and hint 14/22. All of them pass the same trailing int.
     */
    public static TextStyle titleStyle() {
        FontFamily2 fontFamily = FontDefaults.textFontFamily();
        FontWeight2 normal = FontWeight2.NormalAlias;
        long packFloats = ViewTransition.packInt(16);
        long packFloats2 = ViewTransition.packInt(24);
        return new TextStyle(0L, packFloats, normal, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle subtitleStyle() {
        FontFamily2 fontFamily = FontDefaults.textFontFamily();
        FontWeight2 normal = FontWeight2.NormalAlias;
        long packFloats = ViewTransition.packInt(14);
        long packFloats2 = ViewTransition.packInt(22);
        return new TextStyle(0L, packFloats, normal, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle bodyStyle() {
        FontFamily2 fontFamily = FontDefaults.textFontFamily();
        FontWeight2 normal = FontWeight2.NormalAlias;
        long packFloats = ViewTransition.packInt(12);
        long packFloats2 = ViewTransition.packInt(18);
        return new TextStyle(0L, packFloats, normal, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle captionStyle() {
        FontFamily2 fontFamily = FontDefaults.textFontFamily();
        FontWeight2 normal = FontWeight2.NormalAlias;
        long packFloats = ViewTransition.packInt(10);
        long packFloats2 = ViewTransition.packInt(14);
        return new TextStyle(0L, packFloats, normal, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle labelStyle() {
        FontFamily2 fontFamily = FontDefaults.displayFontFamily();
        FontWeight2 bold = FontWeight2.Bold;
        long packFloats = ViewTransition.packInt(24);
        long packFloats2 = ViewTransition.packInt(32);
        return new TextStyle(0L, packFloats, bold, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle smallLabelStyle() {
        FontFamily2 fontFamily = FontDefaults.displayFontFamily();
        FontWeight2 bold = FontWeight2.Bold;
        long packFloats = ViewTransition.packInt(20);
        long packFloats2 = ViewTransition.packInt(28);
        return new TextStyle(0L, packFloats, bold, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle buttonStyle() {
        FontFamily2 fontFamily = FontDefaults.displayFontFamily();
        FontWeight2 bold = FontWeight2.Bold;
        long packFloats = ViewTransition.packInt(16);
        long packFloats2 = ViewTransition.packInt(24);
        return new TextStyle(0L, packFloats, bold, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle linkStyle() {
        FontFamily2 fontFamily = FontDefaults.displayFontFamily();
        FontWeight2 bold = FontWeight2.Bold;
        long packFloats = ViewTransition.packInt(18);
        long packFloats2 = ViewTransition.packInt(26);
        return new TextStyle(0L, packFloats, bold, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }

    public static TextStyle hintStyle() {
        FontFamily2 fontFamily = FontDefaults.displayFontFamily();
        FontWeight2 bold = FontWeight2.Bold;
        long packFloats = ViewTransition.packInt(14);
        long packFloats2 = ViewTransition.packInt(22);
        return new TextStyle(0L, packFloats, bold, null, fontFamily, 0L, null, null, 0, packFloats2, null, null, 16646105);
    }
}
