package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The path must be non-null; a null uri (failed scan) is still logged.
        path.getClass();
        Logger5.log(LogCategory.Util, "Media scan completed: %s", String.valueOf(uri));
    }
}
