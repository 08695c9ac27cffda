/*
 * File helpers around zip archives. copyFile runs PointsReceiptUi.unzipTo and turns any exception
 * into false, and validateEntryName rejects entry names containing "../". unzip reads a zip file
 * entry by entry and hands each one to MultiHolder.extractEntry together with the elapsed
 * milliseconds. It stops when the CancellableFlag is set or no entries remain. fromBytes writes a
 * byte array into a Buffer3 and wraps it in a ChannelCloser.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ZipUtils {

    public static String basePath = "";

    public static boolean copyFile(File src, File dst) {
        try {
            PointsReceiptUi.unzipTo(src, dst.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.getMessage();
            RecorderApp app = AppHolder.app;
            return false;
        }
    }

    public static void validateEntryName(String zipEntryName) {
        // Null names pass; a name such as a/../b is logged and rejected with
        // IllegalArgumentException.
        if (zipEntryName != null && zipEntryName.contains("../")) {
            Logger3.i(" file name contain  '../'");
            throw new IllegalArgumentException("Invalid zip entry name: " + zipEntryName);
        }
    }

    public static void unzip(File zipFile, String dirForUnzip, DelegatingAdapter delegatingAdapter) throws IOException {
        FileInputStream f = null;
        BufferedInputStream bf = null;
        ZipInputStream zf = null;

        try {
            ZipEntry zipEntry;
            long maxExtractTime;
            f = new FileInputStream(zipFile);
            bf = new BufferedInputStream(f);

            CancellableFlag cancellableFlag = new CancellableFlag();
            zf = new ZipInputStream(bf);
            MultiHolder multiHolder = new MultiHolder(delegatingAdapter, dirForUnzip, zf);
            // Start time for the whole extraction; each entry receives the time elapsed since this
            // moment.
            cancellableFlag.timestamp = System.currentTimeMillis();

            zipEntry = zf.getNextEntry();
            while (true) {
                // Started at 1000 ms and now 1500 ms gives 500, measured from the start of
                // extraction rather than from the current entry.
                maxExtractTime = System.currentTimeMillis() - cancellableFlag.timestamp;
                // On an empty archive the first call receives a null entry, since getNextEntry
                // returns null at the end.
                multiHolder.extractEntry(cancellableFlag, zipEntry, maxExtractTime);
                // A set flag ends the loop before another entry is read.
                if (!cancellableFlag.cancelled) {
                    zipEntry = zf.getNextEntry();

                    if (zipEntry != null) {
                        continue;
                    }
                }

                break;

            }
            zf.close();
        } finally {
            // Runs even when extraction throws, closing each stream quietly.
            FileMd5Checker.closeQuietly(f);
            FileMd5Checker.closeQuietly(bf);
            FileMd5Checker.closeQuietly(zf);
        }
    }

    public static ChannelCloser fromBytes(byte[] bytes) {
        Buffer3 buffer = new Buffer3();
        int length = bytes.length;
        bytes.getClass();
        buffer.write(length, bytes);
        return new ChannelCloser(buffer);

    }

    public static final ComposableLambda2 lock = new ComposableLambda2(1236733343, new SwitchableComposable((byte) 16), false);
}
