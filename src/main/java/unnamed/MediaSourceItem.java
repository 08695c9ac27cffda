package unnamed;

import android.net.Uri;

public abstract class MediaSourceItem {
  public final boolean isRemote;

  public abstract Uri getUri();

  public abstract int getKind();

  public abstract String getMimeType();

  public abstract String getTitle();

  public abstract String getSubtitle();

  /**
   * InQueueItem and GeneratingState get isRemote false, RemoteSourceItem and RemoteMediaItem get
   * true, and any other subclass fails here.
   */
  public MediaSourceItem() {
    boolean remote = false;
    if (!(this instanceof InQueueItem) && !(this instanceof GeneratingState)) {
      remote = true;
      // Every subclass must be one of the known item kinds.
      if (!(this instanceof RemoteSourceItem) && !(this instanceof RemoteMediaItem)) {
        Exhaustive.fail();
        throw null;
      }
    }
    this.isRemote = remote;
  }
}
