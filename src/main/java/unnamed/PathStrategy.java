/*
 * It is only an interface, and each implementation supplies both directions of the mapping.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Converts between files and Uris, with one method for each direction.
 */
public interface PathStrategy {
   File getFileForUri(Uri uri);

   Uri getUriForFile(File file);
}
