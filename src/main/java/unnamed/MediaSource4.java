/*
 * Base type for media sources whose constructor fixes isRemote from the concrete subclass.
 */
package unnamed;

import android.net.Uri;

public abstract class MediaSource4 {
    public abstract String getMimeType();

    public abstract String getName();

    public abstract MediaType2 getType();

    public abstract Uri getUri();

    public final boolean isRemote;

    public MediaSource4() {
        super();
        boolean isRemote = false;
        // InQueueTask and RemoteSource2 get false, and VideoTaskSuccess and ContentSource get
        // true. Any other subclass calls Logger3.fail() and then throws NullPointerException
        // through throw null.
        if (!(this instanceof InQueueTask) && !(this instanceof RemoteSource2)) {
            isRemote = true;
            if (!(this instanceof VideoTaskSuccess) && !(this instanceof ContentSource)) {
                Logger3.fail();
                throw null;
            }
        }
        this.isRemote = isRemote;
    }
}
