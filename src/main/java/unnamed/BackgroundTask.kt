/*
 * Runs one of several unrelated jobs chosen by the type byte, casting payload to whatever that job
 * needs, so the constructor's type and payload must match or the cast throws ClassCastException.
 * Type 0 merges queued keyboard events into at most one input restart and one visibility change.
 * Type 1 releases a video view's surface, and 2 updates a renderer pipeline and requests a redraw.
 * Type 3 drains a blocking queue of video tasks, 4 runs a script in a web view, and any value
 * other than 0 to 5 uploads stored rows in batches capped at 1 MiB.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.rennovel.vlogger.android.view.VloggerWebView
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView

import java.util.concurrent.LinkedBlockingQueue

class BackgroundTask(private val type: Byte, private val payload: Any) : Runnable {


    override fun run() {
        when (type.toInt()) {

            0 -> {
                val inputState = payload as InputState
                val holder = inputState.holder
                inputState.pending = null
                val queue = inputState.queue
                val view = inputState.view
                // When another text editor in the same window holds focus, every queued event is
                // dropped, so this view neither restarts input nor changes the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                // restart: whether the input connection is restarted; show: requested keyboard visibility
                var restart: Boolean? = null
                var show: Boolean? = null
                val elements = queue.elements
                val count = queue.size
                // Later events override earlier ones. Ordinal 0 sets both flags to true and
                // ordinal 1 sets both to false. Ordinals 2 and 3 set only show, and are ignored
                // while restart is false. Example: [0, a non-ShowKeyboard event] ends with
                // restart=true and show=false.
                for (index in 0 until count) {
                    val event = elements[index] as KeyboardEvent
                    when (event.ordinal) {
                        0 -> {
                            restart = true
                            show = true
                            continue
                        }

                        1 -> {
                            restart = false
                            show = false
                            continue
                        }

                        2, 3 -> {
                            if (restart == false) {
                                continue
                            }
                            show = event == KeyboardEvent.ShowKeyboard
                            continue
                        }
                    }
                    // Reached only for an ordinal outside 0 to 3; the run then returns without
                    // clearing the queue or applying anything.
                    Logger3.noWhenBranchMatched()
                    return
                }
                queue.clear()
                // restartInput runs whenever restart is non-null. The flag only decides whether
                // the restart comes before the visibility change (true) or after it (false).
                // Example: [1, ShowKeyboard] leaves restart=false and show=false, so the keyboard
                // is hidden first and input is restarted afterwards.
                if (restart == true) {
                    holder.second.value.restartInput(holder.first)
                }
                if (show != null) {
                    val controller = holder.third.delegate
                    if (show) {
                        controller.requestFocusSafely()
                    } else {
                        controller.hideKeyboard()
                    }
                }
                if (restart == false) {
                    holder.second.value.restartInput(holder.first)
                }
            }

            1 -> {
                val self = payload as VideoProcessingGLSurfaceView
                // Does nothing once surface is null, so a repeated run has no effect. Otherwise
                // the video component is detached before the texture and surface are released.
                if (self.surface != null) {
                    self.videoComponent?.setVideoSurface(null)
                    val oldSurfaceTexture = self.surfaceTexture
                    val oldSurface = self.surface
                    oldSurfaceTexture?.release()
                    oldSurface?.release()
                    self.surfaceTexture = null
                    self.surface = null
                }
            }

            2 -> {
                val renderer = payload as VideoRenderer
                // FrameAvailableListener2 queues this on the GL thread; the pipeline is updated
                // before requestRender so that the next draw uses it.
                renderer.pipeline.update()
                renderer.glSurfaceView.requestRender()
            }

            3 -> {
                val holder = payload as SharedStateHolder
                // Loops while canceled is true, and take() blocks until a task arrives. state
                // holds the task being executed and is set back to null once execute returns.
                while (holder.canceled) {
                    val queue = holder.payload as LinkedBlockingQueue<VideoTask>
                    val taken = queue.take()
                    holder.state = taken
                    if (taken is VideoUploadTask) {
                        ExceptionFactory.logWithValue(
                            "start upload video task currentVideoTask = ",
                            taken.filePath,
                            LogCategory.CloudSpace
                        )
                    }
                    (holder.state as VideoTask?)?.execute()
                    holder.state = null
                    Logger5.d(LogCategory.CloudSpace, "finish video task")
                }
            }

            4 -> {
                val self = payload as VloggerWebView
                JSHookAop.loadUrl(self, "javaScript:window.webview=true")
                self.loadUrl("javaScript:window.webview=true")
            }

            5 -> {
                com.cmic.gen.sdk.auth.d.c(payload as com.cmic.gen.sdk.auth.d)
            }

            else -> {
                val self = payload as UploadTaskManager
                val format = UploadTaskManager.DECIMAL_FORMAT
                val channelType = self.channelType
                val host3 = self.config.host as CaptionTrackHost
                var records: List<BizRecord>? = null
                // If the database is closed or the query throws, records stays null and nothing is
                // uploaded.
                if (host3.isDatabaseOpen()) {
                    try {
                        val cursor = (host3.secondary as SQLiteDatabase).query(
                            "biz",
                            FutureUtils.columnNames,
                            null,
                            null,
                            null,
                            null,
                            "id ASC LIMIT + 100"
                        )

                        records = cursor.use {
                            ArrayList<BizRecord>().also { target ->
                                while (it.moveToNext()) {
                                    target.add(
                                        BizRecord(
                                            it.getLong(0),
                                            it.getString(1),
                                            it.getBlob(2),
                                            it.getString(3)
                                        )
                                    )
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (records.isNullOrEmpty().not()) {

                    var dataSize = 0L
                    var pendingDataList = ArrayList<ByteArray>()
                    var pendingRecordList = ArrayList<BizRecord>()

                    // Records are sent in query order in batches of at most 1 MiB. A record of 1
                    // MiB or more is sent alone straight away, ahead of the pending batch. Example
                    // with 600 KB, 500 KB, 2 MB and 100 KB: 600+500 exceeds 1024 KB, so [600] is
                    // sent; the 2 MB record goes alone; [500, 100] is sent after the loop.
                    for (record in records!!) {
                        val data = record.data
                        if (data.size >= 1024 * 1024) {
                            // a record of 1 MB or more is uploaded on its own
                            val singleDataList = arrayListOf<ByteArray>()
                            val singleRecordList = arrayListOf<BizRecord>()

                            singleDataList += data
                            singleRecordList += record

                            val uploadResult = self.transport.upload(singleDataList)
                            AppUtils.log(
                                "%s, uploadData() count=%s length=%s \nresult=%s",
                                channelType,
                                1,
                                "${format.format(data.size / 1024.0)}KB",
                                uploadResult
                            )
                            // Rows are deleted only after a successful upload, so rows that fail
                            // stay in the table.
                            if (uploadResult.success) {
                                host3.deleteBizRecords(singleRecordList)
                            }
                            continue

                        } else if (data.size + dataSize > 1024 * 1024) {
                            val uploadResult = self.transport.upload(pendingDataList)
                            AppUtils.log(
                                "%s, uploadData() count=%s length=%s \nresult=%s",
                                channelType,
                                pendingRecordList.size,
                                "${format.format(dataSize / 1024.0)}KB",
                                uploadResult
                            )
                            if (uploadResult.success) {
                                host3.deleteBizRecords(pendingRecordList)
                            }

                            pendingDataList = ArrayList()
                            pendingRecordList = ArrayList()
                            dataSize = 0L
                        }

                        dataSize += data.size
                        pendingDataList.add(data)
                        pendingRecordList.add(record)
                    }

                    // Sends the leftover batch. A leftover made only of records with empty data
                    // keeps dataSize at 0, so it is neither sent nor deleted.
                    if (dataSize > 0) {
                        val uploadResult = self.transport.upload(pendingDataList)
                        AppUtils.log(
                            "%s, uploadData() count=%s length=%s \nresult=%s",
                            channelType,
                            pendingRecordList.size,
                            "${format.format(dataSize / 1024.0)}KB",
                            uploadResult
                        )
                        if (uploadResult.success) {
                            host3.deleteBizRecords(pendingRecordList)
                        }
                    }

                }
            }
        }
    }
}
