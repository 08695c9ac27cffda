/*
 * Font source contract: it builds typefaces from a Style, resolves a family for a text role,
 * exposes regular and bold fonts as LiveData, and accepts family, typeface and highlight settings.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.lifecycle.MutableLiveData;

public interface FontProvider {
    Typeface createTypeface(Style textStyle);

    MutableLiveData getBoldFont();

    MutableLiveData getRegularFont();

    Style resolveFontFamily(TextRoleProvider textRoleProvider);

    void setFontFamily(String str);

    void setTypefaceName(String str);

    void applyTextStyle(HighlightStyleTemplate highlightStyleTemplate);
}
