/*
 * Wraps one entry copy as a function of the target stream, for extractEntry to run.
 */
package unnamed

import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Writes one archive entry into the stream PointsReceiptUi.extractEntry opens for it: the entry's
 * bytes are read from the still-open zip file and copied over, then the entry stream is closed.
 * An I/O failure propagates to extractEntry, which rethrows it.
 */
class EntryCopier(
    @JvmField val zipFile: ZipFile,
    @JvmField val zipEntry: ZipEntry,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(out: Any?) {
        // use closes only the input side; out stays open for the caller to close.
        zipFile.getInputStream(zipEntry).use { input -> input.copyTo(out as OutputStream) }
    }
}
