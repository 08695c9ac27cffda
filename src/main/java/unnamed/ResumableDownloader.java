/*
 * Downloads a URL so that it can resume, keeping partial data in a temp-folder file named by the
 * hex MD5 of the URL. start stores the URL, target file and callbacks and creates that folder.
 * download then resets the pause and cancel flags, reads how many bytes are already saved, and
 * launches the work on a scope backed by a single-thread executor. It then blocks until
 * completionLatch is released. copyStream writes data and reports progress and errors through the
 * callbacks. handlePauseOrCancel turns the shared atomic flags into user-paused or user-canceled
 * errors.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumableDownloader {
    public Function1 onProgress;
    public Function1 onError;
    public Function0 onSuccess;
    public File targetFile;
    /**
     * The bytes already in the partial file when download began; copyStream counts progress from
     * this value.
     */
    public long downloadedBytes;
    public DeferredImpl downloadJob;
    public CountDownLatch completionLatch;
    public final CoroutineScope2 scope;
    public String url;
    public final File downloadDir;
    /**
     * Checked before each buffer read, so pausing or canceling stops the copy after the current
     * chunk.
     */
    public final AtomicBoolean cancelled;
    public final AtomicBoolean paused;

    public ResumableDownloader() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.scope = CoroutineScopesKt.createScope(new ExecutorDispatcher(executorService).plus(MainDispatchers.contextElement()));
        this.url = "";
        this.downloadDir = new File(AppFolders.getTempFolder().getPath(), "download_resumable");
        this.cancelled = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
    }

    public final void cancel() {
        this.cancelled.set(true);
        // Deletes the partial file, so a later download starts again from byte 0.
        File file = new File(this.downloadDir, IconFactory.toHex(PermissionGuideKt.md5(this.url)));
        if (file.exists()) {
            file.delete();
        }
        CoroutineLaunchers.launch(new ResumeLambda(this, null, (byte) 0));
    }

    /**
     * Only records parameters; no transfer begins until download is called.
     */
    public final void start(String url, File targetFile, Function1 onProgress, Function1 onError, Function0 onSuccess) {
        this.url = url;
        this.targetFile = targetFile;
        this.onProgress = onProgress;
        this.onError = onError;
        this.onSuccess = onSuccess;
        File file = this.downloadDir;
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public final boolean handlePauseOrCancel() {
        // Pause is checked before cancel, so with both set the error is USER_PAUSED. The method
        // returns true whenever the user stopped the transfer, even if onError is null.
        if (this.paused.get()) {
            Function1 errorCallback = this.onError;
            if (errorCallback != null) {
                DownloadError downloadError = new DownloadError("User Paused");
                downloadError.type = DownloadErrorType.USER_PAUSED;
                errorCallback.invoke(downloadError);
                return true;
            }
        } else {
            if (!this.cancelled.get()) {
                return false;
            }
            Function1 errorCallback = this.onError;
            if (errorCallback != null) {
                DownloadError downloadError = new DownloadError("User Canceled");
                downloadError.type = DownloadErrorType.USER_CANCELED;
                errorCallback.invoke(downloadError);
            }
        }
        return true;
    }

    public final boolean copyStream(InputStream inputStream, SinkOutputStream output, long totalBytes) {
        byte[] buffer = new byte[8192];
        // totalBytes must be the full size, because copied starts at the resumed count. With 4000
        // bytes saved and totalBytes 10000, reading 6000 more gives copied 10000 and success.
        long copied = this.downloadedBytes;
        Function1 progressCallback = this.onProgress;
        if (progressCallback != null) {
            progressCallback.invoke(copied * 1.0f / totalBytes);
        }
        try {
            // Stopping for pause or cancel still falls through to flush and close both streams.
            while (!this.cancelled.get() && !this.paused.get()) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
                copied += read;
                Function1 progressCallback2 = this.onProgress;
                if (progressCallback2 != null) {
                    progressCallback2.invoke(copied * 1.0f / totalBytes);
                }
            }
            output.flush();
            inputStream.close();
            output.close();
        } catch (IOException e) {
            // A read or write failure that comes with a pause or cancel is reported as that user
            // action, not as IO_ERROR.
            if (!handlePauseOrCancel()) {
                Function1 errorCallback = this.onError;
                if (errorCallback != null) {
                    DownloadError downloadError = new DownloadError(e);
                    downloadError.type = DownloadErrorType.IO_ERROR;
                    errorCallback.invoke(downloadError);
                    return false;
                }
            }
            return false;
        }
        if (!handlePauseOrCancel()) {
            // Any count other than totalBytes ends as TOTAL_BYTES_ERROR.
            if (copied == totalBytes) {
                return true;
            }
            Function1 errorCallback = this.onError;
            if (errorCallback != null) {
                DownloadError downloadError = new DownloadError("Total bytes error");
                downloadError.type = DownloadErrorType.TOTAL_BYTES_ERROR;
                errorCallback.invoke(downloadError);
                return false;
            }
        }
        return false;
    }

    public final void download() throws InterruptedException {
        this.completionLatch = new CountDownLatch(1);
        this.cancelled.set(false);
        this.paused.set(false);
        String fileName = IconFactory.toHex(PermissionGuideKt.md5(this.url));
        // File.length is 0 when no partial file exists, so a fresh download starts at byte 0.
        this.downloadedBytes = new File(this.downloadDir, fileName).length();
        BackgroundTask2 task = new BackgroundTask2(this, null, (byte) 2);
        this.downloadJob = CoroutineStarter.async(this.scope, null, task, 3);
        CountDownLatch countDownLatch = this.completionLatch;
        if (countDownLatch != null) {
            // Blocks the calling thread until the latch is counted down.
            countDownLatch.await();
        }
    }
}
