/*
 * Base for media task states. It exposes a title, URI and MIME type, and sets completion from the
 * concrete subclass.
 */
package unnamed;

import android.net.Uri;

public abstract class MediaSource5 {

    public final boolean isCompleted;

    public MediaSource5() {
        boolean completed = false;
        // Queued and generating states are not completed, while download-success and failed states
        // are. Any other subclass fails construction.
        if (!(this instanceof InQueueItem2) && !(this instanceof GeneratingTask)) {
            completed = true;
            if (!(this instanceof VideoDownloadSuccess) && !(this instanceof FailedTask)) {
                Logger3.fail();
                throw null;
            }
        }
        this.isCompleted = completed;
    }

    public abstract String getTitle();

    public abstract Uri getUri();

    public abstract String getMimeType();
}
