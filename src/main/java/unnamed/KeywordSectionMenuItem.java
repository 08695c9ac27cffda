/*
 * Singleton menu item for the editor's keyword section. It is built once from a lazily created
 * icon, a title resource and the matching key string.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class KeywordSectionMenuItem extends BaseVectorIcon {
	public static final KeywordSectionMenuItem INSTANCE;

	static {
		int titleRes = R.string.editor_section_menu_keyword;
		// getValue creates the shared icon on first access, so loading this class can trigger that
		// creation.
		INSTANCE = new KeywordSectionMenuItem((IconVector) DefaultLazyHolder.lazy.getValue(), titleRes, "editor_section_menu_keyword");
	}

	public KeywordSectionMenuItem(IconVector icon, int titleRes, String key) {
		super(icon, titleRes, key);
	}
}
