/*
 * Declares accessors for an int source, a ContentInfo, a ClipData and a second int.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getSource();

    ContentInfo getProfile();

    ClipData getCursorId();

    int getFlags2();
}
