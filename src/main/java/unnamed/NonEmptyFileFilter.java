/*
 * Accepts only regular files whose length is above zero bytes; directories are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class NonEmptyFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        file.getClass();
        return file.isFile() && file.length() > 0;
    }
}
