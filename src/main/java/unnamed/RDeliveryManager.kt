/*
 * Builds one remote-config instance: the init block sets up a logger, runs initData under a timer,
 * and reports success and elapsed time whether or not initData threw. initData wires up storage,
 * picks the data manager variant, registers listeners, then creates the request and extra managers
 * in that order, since each later manager takes earlier ones as arguments. It ends by queueing the
 * initial data load. requestRemoteData and lookup read the lateinit managers, so they throw
 * UninitializedPropertyAccessException if initData did not assign them.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * RDelivery 实例：初始化存储、数据管理与请求管理，
 * 并提供按 key 读取数据与拉取远程数据的入口。
 */
public class RDeliveryManager(
    public val context: Context,
    public val settings: DeliverySettings,
    public val dependencies: AlignerHolder,
    deliveryInit: Action2,
) {

    //region 在 initData() 中创建
    public lateinit var dataManager: DeliveryDataManager
    public lateinit var requestManager: DeliveryRequestManager
    public lateinit var extraManager: ExtraManager
    //endregion

    // 保护 dataManager 的读取
    public val dataLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    public val dataListener: DeliveryInitCallback = DeliveryInitCallback(0.toByte(), this)

    public val listeners: CopyOnWriteArrayList<ListenerHolder> = CopyOnWriteArrayList()
    public val listener: ListenerHolder = ListenerHolder(1.toByte(), this)
    public val cache: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    public val logger: ProgressCallback2

    init {
        val callback = ProgressCallback2(23.toByte())
        // This cast sits outside the try below, so a dependency of another type throws
        // ClassCastException out of the constructor instead of being logged.
        callback.modeProvider = dependencies.modeProvider as ModeProvider
        logger = callback
        logger.log(
            LogTagProvider.build("RDelivery", settings.instanceId),
            "init start",
            true
        )

        // Assigned before initData so that the settings.logger calls made during initialization
        // reach this logger.
        settings.logger = logger

        // ── 初始化并计时 ───────────────────────────────────
        val start = SystemClock.uptimeMillis()
        var success = false
        // Any Exception from initData is logged and swallowed, so construction still completes,
        // possibly with some lateinit managers unset.
        try {
            initData(deliveryInit)
            success = true
        } catch (e: Exception) {
            logger.logError(LogTagProvider.build("RDelivery", settings.instanceId), "init failed", e)
        }
        // uptimeMillis is monotonic, so costMs is not affected by wall-clock changes during init.
        val costMs = SystemClock.uptimeMillis() - start

        val obs = dependencies.observableHolder as ObservableHolder
        // Submitted on every construction, with success false when initData threw.
        obs.submit(
            1,
            ReportStartUpTask(
                context,
                settings,
                success,
                costMs,
            )
        )

        logger.log(
            LogTagProvider.build("RDelivery", settings.instanceId),
            "init end cost = $costMs,initSuccess = $success",
            true
        )
    }

    // ══════════════════════════════════════════════════
    // 公开 API
    // ══════════════════════════════════════════════════

    /** 拉取单个 key 的远程数据；命中请求频率限制时通过 [callback] 回调失败。 */
    public fun requestRemoteData(key: String, callback: ResDownloadListener?) {
        val manager = requestManager
        val keys = listOf(key)
        manager.ensureReady()
        val setting = manager.settings as DeliverySettings
        val request = DeliveryRequest()
        request.systemId = setting.systemId
        request.appId = setting.appId
        request.userId = setting.userId
        request.deviceId = setting.deviceId
        request.bundleId = setting.bundleId
        request.hostAppVersion = setting.hostAppVersion
        request.deviceModel = setting.deviceModel
        request.deviceManufacturer = setting.deviceManufacturer
        request.systemVersion = setting.systemVersion
        request.isDebugPackage = setting.isDebugPackage
        request.logicEnvironment = setting.logicEnvironment
        request.env = setting.env
        request.extraParams = setting.extraParams
        request.subEnvironment = setting.subEnvironment
        request.requestType = 4
        // The copy is made while holding the settings monitor, so the request gets a consistent
        // snapshot if other code changes customProperties under the same lock.
        synchronized(setting) {
            request.customProperties.putAll(setting.customProperties)
        }
        request.keys = keys
        request.requestId = DeliveryGlobals.idGenerator.nextId()
        // Converts to whole seconds by integer division, e.g. 5,500 ms becomes 5.
        request.timestampSeconds = System.currentTimeMillis() / 1000L
        request.listener = callback
        val limiter = manager.limiter as RequestLimiter
        // The check and the record happen under one lock, so two concurrent callers cannot both
        // pass before either is counted; a limited request fails through the callback with
        // "req_freq_limit" and is never queued.
        synchronized(limiter) {
            if (limiter.isLimited(request.requestType)) {
                request.listener?.onFail("req_freq_limit")
                val limitedSetting = manager.settings as DeliverySettings
                limitedSetting.logger?.log(
                    LogTagProvider.build("RDelivery_RequestManager", limitedSetting.instanceId),
                    "requestMultiRemoteData limited, return",
                    true
                )
                return
            }
            limiter.record(request.requestType)
        }
        (manager.queue as RequestQueue).enqueue(request)
        (manager.queue as RequestQueue).flush()
    }

    /** 在读锁内获取 dataManager。 */
    public fun currentDataManager(): DeliveryDataManager {
        // The read lock covers only reading the field; calls on the returned manager happen after
        // it is released.
        dataLock.readLock().lock()
        try {
            return dataManager
        } finally {
            dataLock.readLock().unlock()
        }
    }

    // ══════════════════════════════════════════════════
    // 内部初始化
    // ══════════════════════════════════════════════════

    public fun initData(q: Action2) {
        DeliveryGlobals.configStore = dependencies.configStore as ConfigStore

        settings.commonStorage = StorageHolder("rdelivery_common_storage", 3.toByte())
        settings.recordStorage = StorageHolder("rp_record_" + settings.storageKey(), 3.toByte())

        val obs = dependencies.observableHolder as ObservableHolder
        obs.submit(2, ProgressCallback2Holder(0.toByte(), this))
        obs.submit(3, LoadDataOrInitTask(context, settings, 1.toByte()))

        // 存储 id = {appId}_{systemId}_{env}_{userId}，子环境非空时再追加 "_{subEnvironment}"
        var storageId = "${settings.appId}_${settings.systemId}_${settings.env}_${settings.userId}"
        // For example, values a, s, e and u give "a_s_e_u", and a non-zero sub appends "_" plus
        // the name EnumNames gives for sub.
        val sub = settings.subEnvironment
        if (sub != 0) {
            storageId = storageId + "_" + EnumNames.nameOf(sub)
        }
        settings.logger?.log(
            LogTagProvider.build("RDeliverySetting", settings.instanceId),
            "generateDataStorageId $storageId",
            settings.detailedLog
        )

        val mainKV = StorageHolder(storageId, 3.toByte())
        // The separate request-timestamp store exists only when recordRequestTimestamp is set;
        // otherwise the manager gets null.
        val ttlKV = if (settings.recordRequestTimestamp) StorageHolder("${storageId}_request_ts", 3.toByte()) else null

        // A loadMode of 2 selects the lazy variant; any other value uses the regular manager.
        val manager = if (settings.loadMode == 2) {
            LazyDeliveryDataManager(mainKV, obs, settings, ttlKV)
        } else {
            DeliveryDataManager(mainKV, obs, settings, ttlKV)
        }
        // Must be assigned before the listener registration below, because currentDataManager
        // reads this lateinit field.
        dataManager = manager

        manager.changeListeners.add(dataListener)
        listeners.add(listener)
        currentDataManager().updateListeners.add(listener)

        // Created after dataManager because it takes that instance; extraManager below in turn
        // takes requestManager.
        requestManager = DeliveryRequestManager(
            settings,
            dataManager,
            dependencies.configStore as ConfigStore,
            obs,
            context,
        )
        extraManager = ExtraManager(
            context,
            settings,
            requestManager,
        )

        // Submitted last, after the listeners and managers exist, so work triggered by the load
        // finds them already set.
        dataManager.executor
            .submit(3, LoadDataOrInitTask(dataManager, q, 0.toByte()))
    }

    public companion object {
        /** 按 key 读取数据。 */
        @JvmStatic
        public fun lookup(manager: RDeliveryManager, key: String): ResEntry? {
            // Goes through currentDataManager, so it takes the read lock and throws if initData
            // never assigned dataManager.
            val entry = manager.currentDataManager().getData(key, true)
            if (entry != null) {
                return entry
            }
            return null
        }
    }
}
