package unnamed;

import java.io.File;

/**
 * Wraps a single non-null File; passing null to the constructor throws NullPointerException from
 * the getClass call.
 */
public final class FileWrapper {
    public final File file;

    public FileWrapper(File file) {
        file.getClass();
        this.file = file;
    }
}
