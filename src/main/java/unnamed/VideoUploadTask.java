/*
 * Uploads one local video file through an OssResumableUpload built from UploadConfig, reporting to
 * the inherited runner. execute checks the file, registers callbacks, starts the upload, publishes
 * the Uploading state, then blocks until doneLatch is counted down.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskError;
import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * 视频上传任务
 */
public final class VideoUploadTask extends VideoTask {

    public final String filePath;

    public final CountDownLatch doneLatch;

    public final UploadConfig config;

    public OssResumableUpload uploader;

    public VideoUploadTask(final String filePath, UploadConfig config) {
        this.filePath = Objects.requireNonNull(filePath);
        this.config = config;
        this.doneLatch = new CountDownLatch(1);
        this.uploader = new OssResumableUpload(2,
                config.token,
                config.endpoint,
                config.bucket,
                config.key,
                config.region);
    }

    @Override
    public final void execute() {
        File uploadFile = new File(filePath);
        // A missing file is reported as Error with FileNotFoundError when a runner is attached,
        // and no upload starts.
        if (!uploadFile.exists()) {
            if (runner != null) {
                runner.onResult(VideoTaskState.Error, VideoTaskError.FileNotFoundError);
            }
            return;
        }

        uploader.prepareUpload(uploadFile, new UploadCallback2(this, (byte) 0), new LambdaDispatcher((byte) 9, this), new UploadCallback2(this, (byte) 1), null);
        ExceptionFactory.log("start to UploadVideoTask file name = ", filePath, LogCategory.CloudSpace);
        uploader.executeUpload();
        setState(VideoTaskState.Uploading);
        if (runner != null) {
            TaskRunner.dispatchState(runner, getState());
        }
        try {
            // The latch starts at 1 and is never reset, so one countDown releases this wait.
            doneLatch.await();
        } catch (InterruptedException e) {
            throw VideoUploadTask.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked, so the original exception is rethrown
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
