package unnamed;

import android.graphics.Typeface;

/**
 * Font source for text styling. Bold and regular typefaces are exposed as MainThreadLiveData.
 */
public interface FontProvider {
    Typeface createTypeface(TextStyle2 textStyle);

    MainThreadLiveData getBoldFont();

    MainThreadLiveData getRegularFont();

    TextStyle2 resolveFontFamily(TextRoleProvider textRoleProvider);

    void setFontFamily(String str);

    void setTypefaceName(String str);

    void applyTextStyle(HighlightStyleTemplate highlightStyleTemplate);
}
