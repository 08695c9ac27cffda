package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Both arguments must be non-null; a null throws before anything is logged.
        path.getClass();
        uri.getClass();
        Logger5.log(LogCategory.Util, "Media scan completed: %s", uri.toString());
    }
}
