/*
 * File system backed by java.nio.file. It reads basic metadata without following symbolic links
 * and moves files atomically, replacing the destination. Each FileConstants path is turned into a
 * nio Path from the UTF-8 text of its bytes. Checked exceptions escape unchanged through
 * sneakyThrow, so neither override declares them.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends BaseFileSystem {
    /**
     * A time of exactly 0 ms is reported as null; 1500 ms returns 1500 and 0 returns null.
     */
    public static Long fileTimeToMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        Long valueOf = Long.valueOf(millis);
        if (millis != 0) {
            return valueOf;
        }
        return null;
    }

    @Override
    public final PathMetadata readMetadata(FileConstants filePath) {
        try {
            Long fileTimeToMillis;
            // Throws NullPointerException on a null path before any I/O.
            filePath.getClass();
            Path nioPath = Paths.get(filePath.bytes.utf8());
            nioPath.getClass();
            BasicFileAttributes fileAttributes = null;
            try {
                // NOFOLLOW_LINKS makes a link report its own attributes, so isSymbolicLink can be
                // true.
                fileAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
            }
            // Any FileSystemException, including a missing file, leaves the attributes null, and
            // the method returns null instead of throwing.
            if (fileAttributes == null) {
                return null;
            }
            // Gives the link's stored target text, which may be relative; it is not resolved here.
            Path readSymbolicLink = fileAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isRegularFile = fileAttributes.isRegularFile();
            boolean isDirectory = fileAttributes.isDirectory();
            FileConstants symlinkTarget;
            if (readSymbolicLink != null) {
                String unusedString = FileConstants.DIRECTORY_SEPARATOR;
                // The target text is parsed by CameraLauncher.parseUri into a FileConstants.
                symlinkTarget = CameraLauncher.parseUri(readSymbolicLink.toString());
            } else {
                symlinkTarget = null;
            }
            Long valueOf = Long.valueOf(fileAttributes.size());
            FileTime creationTime = fileAttributes.creationTime();
            Long fileTimeToMillis2 = creationTime != null ? fileTimeToMillis(creationTime) : null;
            FileTime lastModifiedTime = fileAttributes.lastModifiedTime();
            Long fileTimeToMillis3 = lastModifiedTime != null ? fileTimeToMillis(lastModifiedTime) : null;
            FileTime lastAccessTime = fileAttributes.lastAccessTime();
            if (lastAccessTime != null) {
                fileTimeToMillis = fileTimeToMillis(lastAccessTime);
            } else {
                fileTimeToMillis = null;
            }
            // The arguments are: regular file, directory, link target, size, then creation,
            // modification and access times in ms.
            return new PathMetadata(isRegularFile, isDirectory, symlinkTarget, valueOf, fileTimeToMillis2, fileTimeToMillis3, fileTimeToMillis);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void atomicMove(FileConstants source, FileConstants destination) {
        try {
            source.getClass();
            destination.getClass();

            try {
                Path sourcePath = Paths.get(source.bytes.utf8());
                sourcePath.getClass();

                Path destinationPath = Paths.get(destination.bytes.utf8());
                destinationPath.getClass();

                // REPLACE_EXISTING lets the move overwrite an existing destination.
                Files.move(
                        sourcePath,
                        destinationPath,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            } catch (NoSuchFileException e) {
                // A missing path surfaces as the java.io FileNotFoundException, keeping the nio
                // message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // An UnsupportedOperationException from the move is reported through
                // ErrorThrowers.ioError.
                ErrorThrowers.ioError("atomic move not supported");
            }
        } catch (Throwable e) {
            // Rethrows everything from the block above, including the FileNotFoundException,
            // without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The method never
        // returns, which is why callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
