/*
 * Foreground lifecycle service that hosts the floating non-AI teleprompter window. onCreate
 * restores saved state and gets the sensor manager. Each onStartCommand posts the notification,
 * starts the teleprompter when the action is "start_service", and registers the sensor listener
 * and broadcast receiver. startTeleprompter builds the window, controllers and LiveData observers
 * once, guarded by initialized, and then loads a project when it gets a positive id. onDestroy
 * pauses and finishes recording, stops the countdown and dismisses any windows that were built.
 */
package com.rennovel.vlogger.android.teleprompter.hover

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import androidx.lifecycle.LifecycleService
import com.google.android.exoplayer2.util.NotificationUtil
import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.TeleprompterMode
import unnamed.BiEventReporter
import unnamed.CategoryLogger
import unnamed.CountdownEngine
import unnamed.DefaultCallback
import unnamed.DefaultFactory
import unnamed.FlowBridge
import unnamed.HoverBottomDialog
import unnamed.HoverBroadcastReceiver
import unnamed.HoverPermissions
import unnamed.HoverScriptSettingsDialog
import unnamed.HoverTeleprompterViewModel
import unnamed.HoverTeleprompterWindow
import unnamed.LogCategory
import unnamed.MediaFormatReader
import unnamed.MinimizedTeleprompterController
import unnamed.ObserverAdapter
import unnamed.OverlayViewHolder
import unnamed.OwnerAction
import unnamed.PermissionHelper
import unnamed.SavedStateBinding
import unnamed.SavedStateController
import unnamed.SavedStateOwner
import unnamed.SavedStateStore
import unnamed.ScreenOrientation
import unnamed.ServiceEventHandler
import unnamed.ServiceMethodReference
import unnamed.ServiceTask
import unnamed.ServiceValueHandler
import unnamed.TeleprompterOrientationListener
import unnamed.TeleprompterSensorListener
import unnamed.UserSession
import unnamed.formatDuration
import unnamed.getRemainingTimeColor

/**
 * 非 AI 稿提示服务
 */
class NonAITeleprompterService : LifecycleService(),
    SavedStateOwner {

    var active = false
    val viewModel: HoverTeleprompterViewModel by lazy(ServiceTask(this, 2))
    val engine: CountdownEngine by lazy(ServiceTask(this, 6))
    val statsHolder by lazy(DefaultFactory(9))
    /**
     * Restored in onCreate before super.onCreate, and exposed through savedStateRegistry.
     */
    val savedStateRegistryController = SavedStateController(
        SavedStateBinding(this, OwnerAction(27, this))
    )

    var orientationListener: TeleprompterOrientationListener? = null

    lateinit var dialog: HoverTeleprompterWindow

    var scriptSession: HoverScriptSettingsDialog? = null

    var scriptState: HoverBottomDialog? = null

    var confirmDialog: MinimizedTeleprompterController? = null

    // 服务是否已启动并初始化
    var initialized = false
    /**
     * Snapshot of initialized taken at the start of each startTeleprompter call; true means this
     * call found the window already built.
     */
    var wasInitialized = false

    /**
     * Overwritten by every startTeleprompter call; onStartCommand always passes false.
     */
    var startedByUser = false

    // 当前稿件项目 ID
    var projectId = 0L

    // 记录窗口当前方向
    var orientation = ScreenOrientation.Portrait

    /**
     * Assigned in onCreate, then read by onStartCommand and onDestroy.
     */
    lateinit var sensorManager: SensorManager
    /**
     * Replaced on every onStartCommand after the previous instance is unregistered.
     */
    lateinit var sensorListener: TeleprompterSensorListener

    /**
     * Non-AI mode counts as ready without any checks. Other modes need HoverPermissions.isEnabled
     * to be exactly true, so a null result counts as false, and RECORD_AUDIO must also be granted.
     */
    fun isAudioReady() =
        viewModel.getPromptSettings().config.mode == TeleprompterMode.MODE_NON_AI
                || (HoverPermissions.isEnabled(this) == true
                && PermissionHelper.isPermissionGranted(
            this,
            "android.permission.RECORD_AUDIO"
        ))

    /** 动态注册的广播接收器  */
    val batteryReceiver = HoverBroadcastReceiver(
        ServiceValueHandler(this, 11),
        ServiceValueHandler(this, 12),
        1
    )

    /**
     * 启动非 AI 稿提示器
     *
     * @param projectId 大于 0 时使用该稿件项目
     */
    fun startTeleprompter(
        projectId: Long,
        startedByUser: Boolean
    ) {
        // The block below runs only while initialized is false, so later calls update only
        // startedByUser and the project.
        wasInitialized = initialized
        if (!wasInitialized) {
            confirmDialog = MinimizedTeleprompterController(
                this,
                ServiceTask(this, 0),
                ServiceTask(this, 1)
            )
            // 窗口按钮点击与窗口状态变化的方法引用
            val handleButtonClickLambda = ServiceMethodReference(
                1,
                this,
                NonAITeleprompterService::class.java,
                "handleButtonClick",
                "handleButtonClick(Lcom/rennovel/vlogger/android/teleprompter/hover/HoverTeleprompterWindow\$ButtonAction;)V",
                0,
                1
            )
            val handleWindowStatusChangeLambda = ServiceMethodReference(
                1,
                this,
                NonAITeleprompterService::class.java,
                "handleWindowStatusChange",
                "handleWindowStatusChange(Landroidx/lifecycle/Lifecycle\$Event;)V",
                0,
                2
            )
            // dialog must be assigned before applyOrientation at the orientation step, which reads
            // it.
            dialog =
                HoverTeleprompterWindow(
                    this,
                    this,
                    handleWindowStatusChangeLambda,
                    handleButtonClickLambda,
                    ServiceValueHandler(this, 6),
                    ServiceValueHandler(this, 7),
                    ServiceEventHandler(this, 0),
                    DefaultCallback(27),
                    ServiceTask(this, 3),
                    ServiceTask(this, 4)
                )

            // The observers are tied to the service lifecycle and are registered once because of
            // the guard, so repeated starts never add duplicate callbacks.
            viewModel.recordStatus.observe(this, ObserverAdapter(ServiceValueHandler(this, 14), 16))
            viewModel.promptSettings.observe(this, ObserverAdapter(ServiceValueHandler(this, 15), 16))
            viewModel.mirrorMode.observe(this, ObserverAdapter(ServiceValueHandler(this, 16), 16))
            engine.countdownState.observe(this, ObserverAdapter(ServiceValueHandler(this, 0), 16))
            engine.countdownNumber.observe(this, ObserverAdapter(ServiceValueHandler(this, 1), 16))
            viewModel.recordEvent.observe(this, ObserverAdapter(ServiceValueHandler(this, 2), 16))
            viewModel.recordDuration.observe(this, ObserverAdapter(ServiceValueHandler(this, 3), 16))
            viewModel.animationState.observe(this, ObserverAdapter(ServiceValueHandler(this, 4), 16))
            viewModel.batteryLevel.observe(this, ObserverAdapter(ServiceValueHandler(this, 5), 16))

            // 监听方向变化
            val listener = TeleprompterOrientationListener(this, 2)
            // The window is rotated to the device's natural orientation before the listener is
            // enabled. applyRotation receives the initial Portrait value as the previous
            // orientation.
            applyOrientation(ScreenOrientation.rotationToOrientation(listener.getNaturalRotation()))
            listener.enable()
            orientationListener = listener

            // Set only after dialog exists; onDestroy relies on this flag before it cancels
            // dialog.
            initialized = true

            FlowBridge.toObservable(UserSession.state)
                .observe(this, ObserverAdapter(ServiceValueHandler(this, 13), 16))
        }

        this.startedByUser = startedByUser

        // An id of 0 or below keeps the earlier projectId and loads nothing; an intent without
        // "project_id" yields 0.
        if (projectId > 0L) {
            // 如果先前指定了某个稿件项目的话，这里使用该项目配置进行初始化
            this.projectId = projectId
            viewModel.loadProject(projectId, null)
        }
    }

    /**
     * The same id is used to create the channel and to build the notification.
     */
    val notificationChannelId = "channel_id_hover_teleprompter"

    override val savedStateRegistry: SavedStateStore
        get() = savedStateRegistryController.registry

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun onLowMemory() {
        BiEventReporter.report(PlainEvent("onLowMemory", null), PlainEvent::class.java)
    }

    override fun onTrimMemory(level: Int) {
        // The trim level goes into the event name, so level 20 reports "onTrimMemory_20".
        BiEventReporter.report(PlainEvent("onTrimMemory_$level", null), PlainEvent::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // super runs first so LifecycleService dispatches its start event.
        super.onStartCommand(intent, flags, startId)

        NotificationUtil.createNotificationChannel(
            this,
            notificationChannelId,
            R.string.hover_teleprompter_entry,
            R.string.hover_teleprompter_entry,
            NotificationUtil.IMPORTANCE_HIGH
        )
        val notification = Notification.Builder(this, notificationChannelId)
            .setContentText(getString(R.string.hover_teleprompter_notification_message))
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setTicker(getString(R.string.hover_teleprompter_entry))
            .build()
        // On Q and above the foreground start goes through MediaFormatReader; below Q,
        // startForeground is called with notification id 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaFormatReader.startForegroundNotification(this, notification)
        } else {
            startForeground(123, notification)
        }

        // After a sticky restart the intent is null, so projectId becomes 0 and the action is
        // null; the teleprompter is then not started.
        val projectId = intent?.getLongExtra("project_id", 0L) ?: 0L
        val action = intent?.action

        if (action == "start_service") {
            startTeleprompter(projectId = projectId, startedByUser = false)
        }

        // 初始化传感器监听器
        val ambientTemperature =
            sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
        // Unregisters the listener from an earlier start command so that only the newest one stays
        // registered. getDefaultSensor returns null on devices without an ambient temperature
        // sensor.
        if (::sensorListener.isInitialized) sensorManager.unregisterListener(sensorListener)
        sensorListener = TeleprompterSensorListener(this)
        sensorManager.registerListener(sensorListener, ambientTemperature, SensorManager.SENSOR_DELAY_NORMAL)

        // 注册可动态订阅的广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        // Matched by unregisterReceiver in onDestroy.
        registerReceiver(batteryReceiver, intentFilter)

        // The system may recreate the service with a null intent, which the defaults above handle.
        return START_STICKY
    }

    override fun onCreate() {
        savedStateRegistryController.restore(null)
        // Obtained before any start command because onStartCommand and onDestroy use it.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        orientationListener?.disable()

        viewModel.pause()
        // The "kill" reason marks a recording that ended because the service was destroyed.
        viewModel.finishRecording("kill", false)
        val countdown = engine
        countdown.release()
        countdown.timer.cancel()
        // dialog is lateinit and assigned only during the first startTeleprompter call, so it is
        // cancelled only if that call ran.
        if (initialized) {
            dialog.cancel()
        }
        confirmDialog?.cancel()

        sensorManager.unregisterListener(sensorListener)
        unregisterReceiver(batteryReceiver)
    }

    fun applyOrientation(
        newOrientation: ScreenOrientation
    ) {
        CategoryLogger.info(LogCategory.Hover, "onDeviceOrientationChanged: %d", newOrientation.value)
        // The old and new orientations go to the window first, and then the new one is stored, so
        // the next call passes the correct previous orientation.
        dialog.applyRotation(orientation, newOrientation)
        // 记录屏幕方向
        orientation = newOrientation
    }

    fun updateStatusTint(value: Int) {
        // The value picks both the tint colour resource and the formatted label text. The cast
        // throws if the window's content holder is not an OverlayViewHolder.
        val tint = resources.getColor(value.getRemainingTimeColor(), null)
        val statusHolder = dialog.contentHolder as OverlayViewHolder
        val statusText = statusHolder.statusLabel
        statusText.text = value.formatDuration()
        statusText.backgroundTintList = ColorStateList.valueOf(tint)
    }
}
