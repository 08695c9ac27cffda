/*
 * Checks whether a file in a cache directory matches an expected SHA-256 without hashing it on
 * every call. Next to each file sits a .identity sidecar with three lines: the hex hash, the file
 * length and the last-modified time. isUpToDate reads the sidecar first and hashes only when the
 * sidecar disagrees. After a matching hash it rewrites the sidecar through writeIdentity.
 * identityFile and cachedFile resolve both paths inside the same directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class FileIdentityCache {
    public static final LogCategory logger = LogCategory.Script;
    public final File directory;

    public FileIdentityCache(File directory) {
        this.directory = directory;
    }

    /**
     * True when {@code fileName} is a cached asset matching {@code expectedSha}.
     * Trusts the (size, lastModified) identity sidecar when it agrees with the file on disk; otherwise
     * hashes the file — the authoritative check — and records the result for next time.
     */
    public final boolean isUpToDate(String fileName, String expectedSha) throws IOException {
        File file = cachedFile(fileName);
        if (file.isFile()) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Any failure reading or parsing the sidecar is caught and treated as having no
                // identity. That covers a missing sidecar, fewer than three lines, or a size that
                // is not a number.
                List lines = FilesKt.readLines(identityFile(fileName), Charsets.UTF_8);
                result = ComposeJvm.Result.constructor_impl(new FileIdentity(StringsKt.trim((String) lines.get(0)).toString(),
                        Long.parseLong(StringsKt.trim((String) lines.get(1)).toString()),
                        Long.parseLong(StringsKt.trim((String) lines.get(2)).toString())));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = ComposeJvm.Result.constructor_impl(ResultKt.createFailure(th));
            }
            FileIdentity identity = (FileIdentity) (ComposeJvm.Result.isFailure_impl(result) ? null : result);
            // All three must agree before the sidecar is trusted: the same length, the same mtime,
            // and a stored hash equal to expectedSha ignoring case. A changed file or a new
            // expected hash forces a rehash.
            if (identity != null && file.length() == identity.size && file.lastModified() == identity.mtime && StringsKt.equals(identity.sha256, expectedSha, true)) {
                return true;
            }
            String actual = HashUtils.toHex(HashUtils.digest(file, "SHA-256"));
            if (StringsKt.equals(actual, expectedSha, true)) {
                // The sidecar records the computed hash with the current length and mtime, so the
                // next call can skip hashing if the file is untouched.
                writeIdentity(fileName, actual, file);
                return true;
            }
        }
        // A missing file or a hash mismatch returns false and leaves any existing sidecar as it
        // was.
        return false;
    }

    public final File identityFile(String fileName) {
        // For example, data.bin maps to data.bin.identity in the same directory.
        String relative = Strings.concat(fileName, ".identity");
        File dir = this.directory;
        return new File(dir, relative);
    }

    public final File cachedFile(String fileName) {
        return new File(this.directory, fileName);
    }

    public final void writeIdentity(String fileName, String sha256, File file) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Writes hash, length and mtime, each followed by a newline, in the order isUpToDate
            // reads them back by line index.
            FilesKt.writeText(identityFile(fileName), sha256 + "\n" + file.length() + "\n" + file.lastModified() + "\n", Charsets.UTF_8);
            result = ComposeJvm.Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ComposeJvm.Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A failed write is only logged, so the next isUpToDate call has to hash the file again.
        Throwable it = ComposeJvm.Result.exceptionOrNull_impl(result);
        if (it != null) {
            Logger5.w(logger, "could not write the identity sidecar for " + fileName, it);
        }
    }
}
