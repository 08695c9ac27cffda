package unnamed;

import android.net.Uri;
import kotlin.NoWhenBranchMatchedException;

public abstract class MediaSourceItem {
  public final boolean isRemote;

  public abstract Uri getUri();

  public abstract int getKind();

  public abstract String getMimeType();

  public abstract String getTitle();

  public abstract String getSubtitle();

  /**
   * InQueue and GeneratingState get isRemote false, CompletedTask and FailedDownload get
   * true, and any other subclass fails here.
   */
  public MediaSourceItem() {
    boolean remote = false;
    if (!(this instanceof InQueue) && !(this instanceof GeneratingState)) {
      remote = true;
      // Every subclass must be one of the known item kinds.
      if (!(this instanceof CompletedTask) && !(this instanceof FailedDownload)) {
        throw new NoWhenBranchMatchedException();
      }
    }
    this.isRemote = remote;
  }
}
