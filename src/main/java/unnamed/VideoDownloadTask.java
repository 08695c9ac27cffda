/*
 * Downloads one video file through a lazily created ResumableDownloader and blocks the calling
 * thread until the task's latch is released. execute registers two DownloadTaskCallback instances
 * and a TaskLambda, starts the download, marks the task Downloading, notifies the runner, and then
 * waits. cancel sets the downloader's paused flag and launches a ResumeLambda through
 * CoroutineRunner.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VideoDownloadTask extends VideoTask {
   public final String taskId;
   public final DownloadRequest request;
   public final CountDownLatch latch;
   public final Lazy downloader;

   public VideoDownloadTask(String taskId, DownloadRequest request) {
      super();
      this.taskId = taskId;
      this.request = request;
      this.latch = new CountDownLatch(1);
      // Kotlin's default lazy is synchronized, so execute and cancel reach the same downloader
      // instance.
      this.downloader = LazyKt.lazy(new LazyValueProvider2((byte) 23));
   }

   @Override
   public final void execute() {
      try {
         Lazy downloader = this.downloader;
         ResumableDownloader resumableDownloader = (ResumableDownloader)downloader.getValue();
         DownloadRequest request = this.request;
         resumableDownloader.start(request.url, new File(request.filePath), new DownloadTaskCallback(this, (byte) 0), new DownloadTaskCallback(this, (byte) 1), new TaskLambda((byte) 9, this));
         ((ResumableDownloader)downloader.getValue()).download();
         this.setState(VideoTaskState.Downloading);
         VideoTaskListener runner = this.runner;
         if (runner != null) {
            VideoTaskListener.notifyState(runner, this.getState());
         }

         // Blocks until the latch, created with a count of 1, is counted down; an interruption is
         // rethrown unchanged through sneakyThrow.
         this.latch.await();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void cancel() {
      ResumableDownloader resumableDownloader = (ResumableDownloader)this.downloader.getValue();
      resumableDownloader.paused.set(true);
      CoroutineRunner.run(new ResumeLambda(resumableDownloader, null, (byte) 1));
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
