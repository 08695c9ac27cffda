/*
 * Holds a fixed set of four video type strings that other code can test membership against.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class VideoTypeSets {
    public static final Set<String> SPECIAL_VIDEO_TYPES;

    static {
        SPECIAL_VIDEO_TYPES = SetsKt.setOf(new String[]{"album", "link", "continue_remove", "sales_video"});
    }
}
