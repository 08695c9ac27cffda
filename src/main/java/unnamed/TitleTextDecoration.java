/*
 * Holds title text decoration (letter spacing in em, bold, italic and underline) as an immutable
 * value compared field by field, and applies it to a TextPaint. DEFAULT has zero spacing and no
 * styles.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class TitleTextDecoration {
	public final float letterSpacingEm;
	public final boolean isBold;
	public final boolean isItalic;
	public final boolean isUnderlined;
	public static final TitleTextDecoration DEFAULT = new TitleTextDecoration(0.0F, false, false, false);

	public TitleTextDecoration(float letterSpacingEm, boolean isBold, boolean isItalic, boolean isUnderlined) {
		this.letterSpacingEm = letterSpacingEm;
		this.isBold = isBold;
		this.isItalic = isItalic;
		this.isUnderlined = isUnderlined;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TitleTextDecoration)) {
			return false;
		}
		TitleTextDecoration decoration = (TitleTextDecoration) other;
		// Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0. This matches
		// Float.hashCode as used in hashCode, so equal values get equal hashes.
		if (Float.compare(this.letterSpacingEm, decoration.letterSpacingEm) != 0) {
			return false;
		}
		if (this.isBold != decoration.isBold) {
			return false;
		}
		if (this.isItalic != decoration.isItalic) {
			return false;
		}
		return this.isUnderlined == decoration.isUnderlined;
	}

	@Override
	public final int hashCode() {
		// Hashes the same four fields that equals compares, starting from the spacing hash times
		// 31.
		int result = HashUtils.mixBoolean(HashUtils.mixBoolean(Float.hashCode(this.letterSpacingEm) * 31, 31, this.isBold), 31, this.isItalic);
		return Boolean.hashCode(this.isUnderlined) + result;
	}

	@Override
	public final String toString() {
		return "TitleTextDecoration(letterSpacingEm=" + this.letterSpacingEm + ", isBold=" + this.isBold + ", isItalic=" + this.isItalic + ", isUnderlined=" + this.isUnderlined + ")";
	}

	/**
	 * Puts the decoration on a text paint: letter spacing, underline, and the typeface in its
	 * bold / italic / bold-italic style (the plain typeface when neither is set; Typeface.DEFAULT
	 * stands in for a null one that needs a style).
	 */
	public static void applyTextStyle(TextPaint textPaint, TitleTextDecoration decoration, Typeface typeface) {
		textPaint.setLetterSpacing(decoration.letterSpacingEm);
		textPaint.setUnderlineText(decoration.isUnderlined);
		boolean bold = decoration.isBold;
		boolean italic = decoration.isItalic;
		// Bold and italic together give BOLD_ITALIC, bold alone gives BOLD, italic alone gives
		// ITALIC, and neither gives NORMAL.
		int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
		// With NORMAL, no new Typeface is created, and the given typeface is set as is, even when
		// it is null.
		if (style != Typeface.NORMAL) {
			typeface = Typeface.create(typeface == null ? Typeface.DEFAULT : typeface, style);
		}
		textPaint.setTypeface(typeface);
	}
}
