/*
 * Builds an ordinal-indexed table mapping PageSource constants to switch case numbers:
 * TalkingPhoto to 1, SalesVideo to 2, and others to 0. A constant absent at run time is skipped.
 */
package unnamed;

import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource;

public abstract class PageSourceMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PageSource.values().length];
        try {
            mapping[PageSource.TalkingPhoto.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PageSource.SalesVideo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
