package org.libpag;

/**
 * Keyword style entry. Supports literal keyword matching, occurrence control,
 * and per-field optional overrides.
 */
public class PAGKeywordStyle {
    /** All occurrences of the keyword. */
    public static final int OCCURRENCE_ALL = 0;
    /** Only the first occurrence. */
    public static final int OCCURRENCE_FIRST = 1;
    /** Only the occurrence selected by {@link #occurrenceIndex}. */
    public static final int OCCURRENCE_NTH = 2;

    public String text;
    public int occurrence;
    public int occurrenceIndex;
    public boolean hasFont;
    public String fontFamily;
    public String fontStyle;
    public float fontScale;
    public boolean hasBold;
    public boolean bold;
    public boolean hasItalic;
    public boolean italic;
    public boolean hasUnderline;
    public boolean underline;
    public boolean hasLetterSpacing;
    public float letterSpacing;
    public String paintStackJson;

    public PAGKeywordStyle() {
        text = "";
        occurrence = OCCURRENCE_ALL;
        occurrenceIndex = 0;
        hasFont = false;
        fontFamily = "";
        fontStyle = "";
        fontScale = 0;
        hasBold = false;
        bold = false;
        hasItalic = false;
        italic = false;
        hasUnderline = false;
        underline = false;
        hasLetterSpacing = false;
        letterSpacing = 0;
        paintStackJson = "";
    }
}
