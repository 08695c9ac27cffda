/*
 * Extends the view-model contract with a single hook that receives an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextAttachable extends TalkingPhotoViewModelContract {
    void attachContext(Context context);
}
