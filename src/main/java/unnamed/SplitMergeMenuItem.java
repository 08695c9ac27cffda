/*
 * Defines the editor section menu's split/merge entry as one shared instance, built from the
 * default overlay style, a string-resource label and a tag string.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class SplitMergeMenuItem extends BaseMenuItem implements SectionMenuEntry {

    public static final SplitMergeMenuItem SPLIT_MERGE = new SplitMergeMenuItem(
            (OverlayStyle) MenuItemStyles.defaultStyle.getValue(),
            R.string.editor_section_menu_split_merge,
            "editor_section_menu_split_merge");

    //Ctor
    public SplitMergeMenuItem(OverlayStyle style, int label, String tag) {
        super(style, label, tag);
    }
}
