/*
 * A FileRecord built from file, size and name, with every other argument null or zero.
 */
package unnamed;

import java.io.File;

public final class FileEntry extends FileRecord {
     public FileEntry(File file, int size, String name) {
          super(file, size, name, null, 0, 0, 0, 0, 0, null, null);
     }
}
