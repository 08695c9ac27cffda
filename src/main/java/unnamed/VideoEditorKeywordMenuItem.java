/*
 * Menu item singleton KEYWORD_ITEM, built during class initialisation from the lazily resolved
 * default OverlayStyle, the keyword label string resource and id "editor_menu_keyword", all handed
 * unchanged to BaseMenuItem.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class VideoEditorKeywordMenuItem extends BaseMenuItem implements IconMarker {

    // Singleton instance property
   public static final VideoEditorKeywordMenuItem KEYWORD_ITEM = new VideoEditorKeywordMenuItem(

            (OverlayStyle) DefaultLazyHolder.lazy.getValue(),
            R.string.video_editor_menu_keyword,
            "editor_menu_keyword"

    );


    public VideoEditorKeywordMenuItem(
            OverlayStyle iconRes,
            int labelRes,
            String id
    ) {
        super(iconRes, labelRes, id);
    }
}
