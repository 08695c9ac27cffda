// Stand-in for DBFlow 5's com.dbflow5.transaction.DefaultTransactionQueue (shaded into the app as
// com.cybenia.transaction): a background thread that runs the queued transactions one at a time.
// DBFlow is served by no registry.
package com.cybenia.transaction

import android.os.Looper
import android.os.Process
import com.cybenia.config.FlowLog
import java.util.concurrent.LinkedBlockingQueue

class DefaultTransactionQueue(name: String) : Thread(name) {

    private val queue = LinkedBlockingQueue<Runnable>()

    /** Set (under this queue's lock) before the thread is interrupted to stop it. */
    @JvmField
    var isQuitting = false

    override fun run() {
        Looper.prepare()
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        while (true) {
            val transaction = try {
                queue.take()
            } catch (e: InterruptedException) {
                synchronized(this) {
                    if (isQuitting) {
                        synchronized(queue) { queue.clear() }
                        return
                    }
                }
                continue
            }
            try {
                if (!isQuitting) {
                    transaction.run()
                }
            } catch (t: Throwable) {
                FlowLog.log(FlowLog.Level.E, "Transaction failed", t)
            }
        }
    }

    fun add(runnable: Runnable) {
        synchronized(queue) {
            if (!queue.contains(runnable)) {
                queue.add(runnable)
            }
        }
    }

    /** Removes the runnable from the queue if it is still waiting there. */
    fun cancel(runnable: Runnable) {
        synchronized(queue) {
            queue.remove(runnable)
        }
    }

    fun startIfNotAlive() {
        synchronized(this) {
            if (!isAlive) {
                try {
                    start()
                } catch (e: IllegalThreadStateException) {
                    // Happens if the thread was already started and has quit.
                    FlowLog.log(FlowLog.Level.E, throwable = e)
                }
            }
        }
    }

    fun quit() {
        synchronized(this) { isQuitting = true }
        interrupt()
    }
}
