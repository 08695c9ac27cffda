package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadUtils {

    /**
     * Bound to the main looper, so posted work runs on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val lazyInstance = lazy(LazyInitializers.mainThreadUtilsInstance)

    /**
     * Submits a task to the shared task runner.
     *
     * @param task task to run
     */
    fun submitTask(type: Int, tag: String, task: () -> Unit) {
        val taskRunner = AppHolder.taskRunner
        ThreadType.classify(type)
        taskRunner.runInBackground(1, SavedReportRunnable(1, task))
    }

    /**
     * 将任务发送到主线程执行
     * @param runnable 任务
     */
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs before this returns; elsewhere it is queued to run
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}
