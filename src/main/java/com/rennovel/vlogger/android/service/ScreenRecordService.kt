/*
 * Runs screen recording as a foreground service driven by a command string in each start intent.
 * START shows an ongoing notification, goes foreground, reads size, rate, bitrate and path from a
 * nested data intent, then links a MediaProjection through a render thread into the video
 * encoder's surface and the shared audio recorder into the audio encoder, with encoder callbacks
 * bound to the MuxerHolder that owns the MediaMuxer. STOP and EXIT end the recording through
 * stopRecording, EXIT also stopping the service, and DRAW_TEXT queues text for the render thread.
 * All commands share the recorder field, whose isStarted flag decides whether a start or stop
 * takes effect, so DRAW_TEXT and STOP act only after a START.
 */
package com.rennovel.vlogger.android.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.MediaMuxer
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.view.Surface
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppFolders
import unnamed.AudioEncoder
import unnamed.AudioFrameListener
import unnamed.AudioRecorderHolder
import unnamed.BackgroundTask2
import unnamed.CoroutineStarter
import unnamed.DateUtils
import unnamed.DeviceSettings2
import unnamed.EmptyContextProvider
import unnamed.EncoderThread
import unnamed.FileNameGenerator
import unnamed.ForegroundNotificationContext
import unnamed.IntentExtras
import unnamed.IoDispatcher2
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MultiTypeHolder
import unnamed.MuxerHolder
import unnamed.NotificationDecoratedCustomViewStyleSpec
import unnamed.PlatformCompatHelper
import unnamed.RecordInfo
import unnamed.RenderTask
import unnamed.ScreenRecordContext
import unnamed.ScreenRecorderThread
import unnamed.TaggedWrapper
import unnamed.TaskThread
import unnamed.VideoEncoder

/**
 * 录屏服务，是一个前台服务
 */
class ScreenRecordService : Service() {
    companion object {
        val logTag = LogCategory.ScreenRecord
    }

    // 录屏环境
    var recorder: ScreenRecordContext? = null

    /**
     * Binding is not offered; callers drive the service only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        Logger5.d(logTag, "ScreenRecordService onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger5.info(logTag, "ScreenRecordService onCreate() is called")
        // A missing overlay permission is only logged; recording still proceeds.
        if (!Settings.canDrawOverlays(this)) {
            Logger5.warn(
                LogCategory.ScreenRecord,
                "Overlay permission not granted."
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing here stops an active recording; only the destroy event and the caller trace are
        // logged.
        Logger5.e(logTag, "ScreenRecordService onDestroy\n%s", DeviceSettings2.getCallerTrace())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger5.infoFormat(logTag, "ScreenRecordService onStartCommand() is called %d", System.identityHashCode(this))
        // A null intent, as on a sticky restart, carries no command, so nothing is done.
        if (intent == null) return super.onStartCommand(intent, flags, startId)
        val command = intent.getStringExtra("COMMAND_KEY")
        if (command == "COMMAND_START") {
            val notification = ForegroundNotificationContext(applicationContext).defaultNotification.value
            notification.setStyle(NotificationDecoratedCustomViewStyleSpec())
            notification.setFlag(Notification.FLAG_ONGOING_EVENT, true)
            val builtNotification2 = notification.build2()
            // Before Android Q plain startForeground with id 110 is used; from Q on, the helper
            // named for a typed start is called with the same notification.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startForeground(110, builtNotification2)
            } else {
                PlatformCompatHelper
                    .startForegroundWithType(this, builtNotification2)
            }

            // The projection data arrives as a Parcelable under the data key; from API 33 it is
            // read through a helper, before that through the older getParcelableExtra, and either
            // way it is used as an Intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentExtras.getDataParcelable(intent) as Parcelable?
            } else {
                intent.getParcelableExtra<Parcelable>("DATA_KEY") as? Intent
            }?.let {
                // A new context is made only when none is running, so a second START during a
                // recording keeps the current one and reaches the already-started warning below.
                if (recorder?.isStarted != true) recorder = ScreenRecordContext(this, it as Intent)

                var filePath: String? = it.getStringExtra("filePath")
                val recordWidth = it.getIntExtra("recordWidth", 480)
                val recordHeight = it.getIntExtra("recordHeight", 720)
                val recordFrameRate = it.getIntExtra("recordFrameRate", 5)
                // Defaults when the nested data intent, not the command intent, lacks a value: 480
                // by 720, 5 frames per second and a bitrate of 256 * 1024 = 262144.
                val recordBitrate = it.getIntExtra("recordBitrate", 256 * 1024)

                // 将分辨率向下取整为 8 的倍数
                val recordWidth16 = (recordWidth / 8) * 8
                // Example: 1082 by 2407 becomes 1080 by 2400; any value under 8 becomes 0.
                val recordHeight16 = (recordHeight / 8) * 8
                // Without a filePath, a name from the current ISO 8601 time and a generated suffix
                // is placed in the downloads folder, which mkdirs creates if absent.
                if (filePath == null) {
                    val suffix = FileNameGenerator.generate()
                    val fileName = String.format(
                        "%s-%s.mp4",
                        DateUtils.formatIso8601(DateUtils.clock.now()),
                        suffix
                    )

                    // 手动录屏存放在下载文件夹
                    AppFolders._downloadFolder.mkdirs()
                    filePath = File(AppFolders._downloadFolder, fileName).path
                }

                // 获取当前屏幕的像素密度
                val recordDensity: Int = resources.displayMetrics.densityDpi

                // The 48000 here is the same rate passed to AudioEncoder and setSampleRate below,
                // so a change must be made in all three.
                val recordInfo = RecordInfo(
                    recordWidth16,
                    recordHeight16,
                    1,
                    recordFrameRate,
                    recordBitrate,
                    64 * 1024,
                    48000,
                    1,
                    filePath,
                    recordDensity
                )
                val screenRecordContext = recorder
                if (screenRecordContext != null) {
                    val tag = ScreenRecordContext.logTag
                    if (screenRecordContext.isStarted) {
                        Logger5.warn(tag, "Recorder already started")
                    } else {
                        Logger5.d(tag, "Start recorder")
                        // The flag is set before the projection and encoders are created, so a
                        // START arriving meanwhile is refused.
                        screenRecordContext.isStarted = true
                        val projectionData = screenRecordContext.dataIntent
                        Logger5.info(tag, "Create MediaProjection $projectionData")
                        val projectionManager =
                            screenRecordContext.getSystemService("media_projection") as MediaProjectionManager
                        // -1 is Activity.RESULT_OK, the result code paired with the projection
                        // data; the !! below relies on getMediaProjection returning non-null for
                        // it.
                        screenRecordContext.mediaProjection = projectionManager.getMediaProjection(-1, projectionData)
                        val mediaProjection = screenRecordContext.mediaProjection!!

                        val screenRecorder = MuxerHolder()
                        screenRecorder.stopped = AtomicBoolean(false)
                        val audioFrameListener = AudioFrameListener(1, screenRecorder)
                        screenRecorder.audioFrameListener = audioFrameListener
                        val videoCallback = MultiTypeHolder(27, screenRecorder)
                        val audioCallback = TaggedWrapper(24, screenRecorder)
                        screenRecordContext.screenRecorder = screenRecorder
                        Logger5.info(MuxerHolder.logTag, "start record $recordInfo")
                        // Output format 0 is MediaMuxer's MPEG-4 format, written to filePath.
                        screenRecorder.muxer = MediaMuxer(filePath, 0)
                        // 等待音视频两路编码完成
                        screenRecorder.encoderLatch = CountDownLatch(2)
                        screenRecorder.startTimeNanos = System.nanoTime()
                        screenRecorder.videoEncoder = VideoEncoder(
                            recordWidth16,
                            recordHeight16,
                            "video/avc",
                            recordBitrate,
                            recordFrameRate,
                            1,
                            videoCallback,
                            null
                        )
                        screenRecorder.audioEncoder = AudioEncoder("audio/mp4a-latm", 48000, 1, 65536, 2, 2, audioCallback)

                        // 录屏画面绘制到视频编码器的输入 Surface
                        val inputSurface: Surface = screenRecorder.videoEncoder?.inputSurface!!
                        val renderThread = ScreenRecorderThread(inputSurface, recordInfo, mediaProjection)
                        screenRecorder.renderThread = renderThread
                        // Threads start in this order: render, audio encoder, then video encoder,
                        // although the video thread object is made first.
                        renderThread.start()
                        screenRecorder.videoThread = EncoderThread(screenRecorder.videoEncoder!!)
                        val audioThread = EncoderThread(screenRecorder.audioEncoder!!)
                        screenRecorder.audioThread = audioThread
                        audioThread.start()
                        screenRecorder.videoThread?.start()

                        // 注册音频帧回调，采集未开启时启动采集线程
                        val audioRecorder = AudioRecorderHolder.instance
                        // AudioRecorderHolder.instance is shared, so these rate and channel
                        // settings also apply to any listeners it already has.
                        audioRecorder.setSampleRate(48000, false)
                        audioRecorder.setChannelConfig(1, false, false)
                        audioRecorder.frameListeners.add(audioFrameListener)
                        if (!audioRecorder.isRecording) {
                            audioRecorder.isRecording = true
                            val recordThread = TaskThread(0, audioRecorder)
                            audioRecorder.recordThread = recordThread
                            recordThread.start()
                        }
                    }
                }
            }
        } else if (command == "COMMAND_EXIT") {
            // EXIT stops recording and drops the notification like STOP, then also ends the
            // service.
            stopRecording()
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else if (command == "COMMAND_STOP") {
            stopRecording()
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else if (command == "COMMAND_DRAW_TEXT") {
            // Text and position (defaults empty and 0,0) come from the command intent itself and
            // are queued for the render thread; with no active recording the command is dropped.
            val drawText = intent.getStringExtra("drawText") ?: ""
            val drawTextPositionX = intent.getIntExtra("drawTextPositionX", 0)
            val drawTextPositionY = intent.getIntExtra("drawTextPositionY", 0)
            recorder?.screenRecorder?.renderThread?.let {
                it.drawTasks.add(RenderTask(it, drawText, drawTextPositionX, drawTextPositionY))
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun stopRecording() {
        // Stopping needs a started context: the finishing work is launched as a coroutine on the
        // IO dispatcher, while the projection is stopped and cleared here at once, and clearing
        // isStarted lets the next START build a fresh context.
        val screenRecordContext = recorder
        if (screenRecordContext != null) {
            if (!screenRecordContext.isStarted) {
                Logger5.warn(LogCategory.ScreenRecord, "Recorder not started")
                return
            }
            CoroutineStarter.launch(
                EmptyContextProvider.scope,
                IoDispatcher2.dispatcher,
                BackgroundTask2(screenRecordContext, null, 4),
                2
            )
            screenRecordContext.mediaProjection?.stop()
            screenRecordContext.mediaProjection = null
            screenRecordContext.isStarted = false
        }
    }
}
