/*
 * An immutable font-setting event carrying one font size, compared by that size alone.
 */
package unnamed;

// 字体大小变更
public final class FontSizeModified2 extends FontSettingEvent {
	public final int fontSize;

	public FontSizeModified2(int fontSize) {
		this.fontSize = fontSize;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FontSizeModified2)) {
			return false;
		}
		FontSizeModified2 other = (FontSizeModified2) o;
		// Two events are equal exactly when their sizes match, and hashCode uses the same int.
		return fontSize == other.fontSize;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(fontSize);
	}

	@Override
	public final String toString() {
		// Built from fontSize placed between the given prefix and suffix.
		return ConversionUtils.wrap(fontSize, "FontSizeModified(fontSize=", ")");
	}
}
