package unnamed;

import java.nio.charset.Charset;

public final class CharsetWidthResolver extends ParsedText {
    // Charsets in the wide group count as two units, all others as one.
    @Override
    public final int charWidth(TextRun textRun) {
        Charset charset = textRun.settings.charset;
        // A run with no charset set falls through to width 1.
        if (charset != null && CharsetGroups.wideCharsets.contains(charset)) {
            return 2;
        }
        return 1;
    }
}
