/*
 * Wraps an ArrayMap of tags. toString returns the same fixed string whatever the map holds, and
 * EMPTY starts from a new empty ArrayMap.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {
    public static final TagMap EMPTY = new TagMap(new ArrayMap());
    public final ArrayMap tags;

    public TagMap(ArrayMap tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
