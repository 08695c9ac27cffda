package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import com.rennovel.foundation.bi.AggregatedAppInstallEvent
import com.rennovel.foundation.bi.AppInstallEvent
import com.rennovel.foundation.bi.AppLifeCycleEvent
import com.rennovel.foundation.bi.AppSessionEvent
import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.bi.DeviceSettings
import com.rennovel.foundation.bi.ErrorInfo
import com.rennovel.foundation.bi.NetworkMetrics
import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.foundation.bi.hardware.DeviceModel
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.BiEventForwarder
import kotlinx.coroutines.launch
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Date
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * A proxy for all analytics and logging. Responsible for collecting state
 * and storing, forwarding and uploading BI events.
 */
object BiEventReporter :
    Serializable,
    qw7,
    ServiceCallbacks {

    private val logCategory = LogTag.Intelligence

    /**
     * Stores the ID generated for this app session.
     */
    private val sessionId = FileNameGenerator.generate()

    /**
     * Stores information about the current app session.
     */
    private val sessionEvent = lazy { AppSessionEvent() }

    /**
     * The pending BI events to be sent to the server.
     * All of those lifecycle events can be updated later if required. Like user id change, location change, etc.
     */
    private val pendingEvents = ConcurrentLinkedQueue<Pair<LifecycleEvent, Type>>()

    /**
     * Store for plain events.
     */
    private val batchEventStore = lazy { BulkEventSink() }

    /**
     * Store for serialized events awaiting upload.
     */
    private val eventStore = lazy { BulkEventSink() }

    /**
     * Stores the app cache directory.
     */
    private val cacheDir = lazy { File("") }

    /**
     * Whether or not the device has a network connection.
     */
    private var networkAvailable = false

    /**
     * Tracks how many uploads are currently in progress.
     */
    private val uploadsInProgress = AtomicInteger(0)

    /**
     * Stores the user ID for a given user session.
     */
    private var userId: String? =
        PrefStore.get("USER_ID_KEY", "unknown") as String?

    /**
     * Stores the current user's type.
     */
    var userType: UserType? = null

    /**
     * Stores the current page ID stack.
     */
    private val pageStack = CopyOnWriteArrayList<String>()

    var tag: String? = null

    /**
     * The distribution channel attached to events.
     */
    var channel: String? = null

    /**
     * Stores ElasticSearch index prefix.
     */
    var indexPrefix: String? = null

    /**
     * When `true`, events are indexed as `_doc` and their metadata omits type and parent ID.
     */
    var docMode = false

    /**
     * Receives every stored event that is not marked as sensitive.
     */
    var stateStore: AnalyticsLogger? = null

    private val lazyBiConfig: Lazy<Any> = lazy { Any() }

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Whether the current app installation was from an upgrade action, or a
     * standard installation.
     */
    private var isUpgrade = false
    /**
     * True for both a new install and an upgrade.
     */
    private var isNewInstallOrUpgrade = false
    private var installedVersion: Int = 0

    /**
     * Uptime in ms when the current foreground span began; 0 when not timing.
     */
    private var lastResumedMs = 0L

    /**
     * Daily retention status: bit n is set when the app was launched n days
     * after the first install (n < 64).
     */
    private var retentionBits = (PrefStore.get("USER_RETENTION_DAILY_KEY", 0L) as Number).toLong()
    private var sessionReported = false
    /**
     * Event types in this set go to ".lts" indices; all others go to ".std".
     */
    private val longTermTypes = LinkedHashSet<String>()

    /**
     * The timer used to perform tasks in the background every 10 seconds while
     * the app is running in the foreground.
     *
     * The task stops while the app is in the background.
     */
    private var pollTimer: Timer? = null

    /**
     * The timer used to perform tasks in the background every 10 minutes
     * while the app is running in the foreground.
     *
     * The task stops while the app is in the background.
     */
    private var uploadTimer: Timer? = null
    private val lazyCacheSupplier = lazy { Any() }

    /**
     * Updates the user ID of the pending events and the [AppSessionEvent].
     *
     * @param uid
     * The user ID.
     */
    fun setUserId(uid: String?) {
        userId = uid
        Logger5.debug(logCategory, "setUserId $uid")
        PrefStore.put("USER_ID_KEY", uid)
        // A null uid is still saved, but pending events and the session keep their previous uid.
        uid ?: return
        pendingEvents.forEach {
            (it.first as BaseUserInfo).setUid(uid)
            if (it.first is AppLifeCycleEvent) {
                // Only lifecycle events are re-stored with the new uid; other pending events are
                // updated in memory.
                serializeAndStore(it.first, it.second)
            }
        }
        sessionEvent.value.setUid(uid)
        saveAppSession(false)
    }

    fun trackEvent(typeName: String) {
        val e = PlainEvent(typeName, null)
        fillCommonFields(e)
        val payload = AnalyticsJson.serializeEvent(e, PlainEvent::class.java)
        if (payload == null) return
        val meta = toJson(e, e.id)
        if (meta != null) {
            eventStore.value.add(BulkEvent(e.eventId, meta, payload))
            stateStore?.let { (it as BiEventForwarder).logEvent(e, e.eventId, payload) }
        }
    }

    /**
     * Attempts to serialize a LifecycleEvent object to JSON and stores the data
     * if successful.
     *
     * @param objLifeCycle
     * The object that will be serialized as JSON.
     *
     * @param clazz
     * The class used for serialization.
     */
    fun trySerializeAndStore(objLifeCycle: LifecycleEvent, clazz: Class<*>) {
        val payload = AnalyticsJson.serializeEvent(objLifeCycle, clazz)
        if (payload != null) {
            storeSerializedEvent(objLifeCycle, payload)
        } else {
            Logger5.warn(
                logCategory,
                "Failed to serialize the type: $clazz"
            )
        }
    }

    /**
     * Stores the AppSession event and keeps a serialized copy in the preferences,
     * so that it can be reported on the next launch.
     *
     * @param newSession
     * True when the app comes to the foreground, false otherwise.
     */
    fun saveAppSession(newSession: Boolean) {
        // Order matters: the stored copy keeps the previous foreground flag, and only the
        // preferences copy gets the new one.
        trySerializeAndStore(sessionEvent.value, AppSessionEvent::class.java)

        sessionEvent.value.foreground = newSession

        val payload = AnalyticsJson.serializeEvent(sessionEvent.value, AppSessionEvent::class.java)
        if (payload != null) {
            PrefStore.put("APP_SESSION_KEY", payload)
        }
    }

    /**
     * Called when the app moves to the background.
     */
    @ha9(zv7.ON_PAUSE)
    fun onAppBackgrounded() {
        // Stop all the polling timers
        pollTimer?.cancel()
        // Nulled so that startTimers creates fresh timers on the next resume.
        pollTimer = null
        uploadTimer?.cancel()
        uploadTimer = null
        sendEvent(BackgroundEventLog(), BackgroundEventLog::class.java)
        // Accumulate the time spent in the foreground.
        Logger5.debug(logCategory, "onAppBackgrounded")
        // Zero means no foreground span is being timed. For example, resumed at uptime 5000 and
        // backgrounded at 65000 adds 60000 ms.
        if (lastResumedMs > 0) {
            getSessionEvent().foregroundDurationMs +=
                SystemClock.uptimeMillis() - lastResumedMs
            // Resetting to 0 lets the next onAppForegrounded start a new span.
            lastResumedMs = 0L
        } else {
            Logger5.warn(logCategory, "lastTimeResumedMs == 0")
        }

        pendingEvents.forEach {
            serializeAndStore(it.first, it.second)
            // Each pending install event also produces an aggregated copy with its four flags.
            if (it.first is AppInstallEvent) {
                val event = it.first as AppInstallEvent
                val appInfo = AggregatedAppInstallEvent().apply {
                    installer = event.installer
                    installTime = event.installTime
                    updateTime = event.updateTime
                    versionCode = event.versionCode
                    flags =
                        InstallFlags(
                            event.flags.first,
                            event.flags.second,
                            event.flags.third,
                            event.flags.fourth
                        )
                }
                sendEvent(appInfo, AggregatedAppInstallEvent::class.java)
            }
        }
        // Attach the known location to the collected network metrics and store them.
        NetworkMetricsCollector.metrics.forEach {
            // When no location is known, the metrics are stored without one.
            GeoLocation.current?.let { location ->
                it.latitude = location.latitude
                it.country = location.country
                it.city = location.city
            }
            sendEvent(it, NetworkMetrics::class.java)
        }

        // Without a network, stored events wait for onNetworkAvailable.
        if (networkAvailable) {
            uploadStoredEvents(getEventStore())
        }
        saveAppSession(false)
    }

    /**
     * Called when the app returns to the foreground.
     */
    @ha9(zv7.ON_RESUME)
    fun onAppForegrounded() {
        Logger5.debug(logCategory, "onAppForegrounded")
        saveAppSession(true)
        // Keeps the start set by reportAppLaunch, so the first resume after launch does not
        // restart the span.
        if (lastResumedMs == 0L) {
            lastResumedMs = SystemClock.uptimeMillis()
            Logger5.traceFormat(
                logCategory,
                "onActivityResumed lastTimeResumedMs:%d",
                lastResumedMs
            )
        }
        // Polling timers should be re-scheduled when the app returns to foreground.
        startTimers()
    }

    /**
     * Stores a serialized [LifecycleEvent] and forwards it unless its class is
     * marked as [SensitiveData].
     */
    fun storeSerializedEvent(lifecycle: LifecycleEvent, payload: String) {

        val meta = toJson(lifecycle, lifecycle.id)
        if (meta != null) {
            getEventStore().add(BulkEvent(lifecycle.id, meta, payload))
            // Sensitive events are still stored for upload but are not forwarded to stateStore.
            val sensitiveData = lifecycle::class.java.getAnnotation(SensitiveData::class.java)
            if (sensitiveData != null) {
                Logger5.debugFormat(
                    logCategory,
                    "SensitiveData <%s> not sent.",
                    lifecycle::class.java.simpleName
                )
            }
            if (sensitiveData == null) {
                stateStore?.let { (it as BiEventForwarder).logEvent(lifecycle, lifecycle.id, payload) }
            }
        }
    }

    /**
     * Serializes a [LifecycleEvent] object and stores it.
     *
     * @param objBiEvent
     * The object that will be serialized as JSON.
     *
     * @param clazzType
     * The type used for serialization.
     */
    fun serializeAndStore(objBiEvent: LifecycleEvent, clazzType: Type) {
        if (objBiEvent is BaseUserInfo) {
            fillCommonFields(objBiEvent)
        }
        // Unlike trySerializeAndStore, a null payload here throws NullPointerException instead of
        // being logged.
        val payload = AnalyticsJson.serializeEvent(objBiEvent, clazzType)!!
        storeSerializedEvent(objBiEvent, payload)
    }

    /**
     * Fills the common fields of a [LifecycleEvent] object (or one of its derivatives) and stores it.
     */
    fun sendEvent(objBiEvent: LifecycleEvent, clazzType: Class<*>) {
        if (objBiEvent is BaseUserInfo) {
            fillCommonFields(objBiEvent)
        }
        trySerializeAndStore(objBiEvent, clazzType)
    }

    /**
     * Serializes the index metadata of a BI event.
     *
     * @param eventId
     * The unique ID of the BI event.
     *
     * @return
     * The JSON metadata for the BI event if successful, null otherwise.
     */
    fun toJson(event: LifecycleEvent, eventId: String): String? {
        // With docMode the metadata carries no type or parent ID.
        val type = if (docMode) null else event.type
        val parentId = if (docMode) null else event.parentId
        val metadata = AnalyticMetadata(buildIndex(event), eventId, type, parentId)
        try {
            return JsonConfig.json.d(AnalyticMetadata.serializer(), metadata)
        } catch (e: z2c) {
            ErrorLogger.logSerializationError("Failed to serialize ", AnalyticMetadata::class.java, " object to JSON: ",
                e, LogTag.Util)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logArgumentError("Failed to serialize ", AnalyticMetadata::class.java, " object to JSON: ",
                e, LogTag.Util)
        }
        return null
    }

    fun fillCommonFields(obj: BaseUserInfo) {
        obj.setCurrentPage(getCurrentPage())
        obj.setChannel(channel)
        val uid = userId
        // The "unknown" preference default is never attached as a uid.
        if (!uid.isNullOrEmpty() && uid != "unknown") {
            obj.setUid(uid)
        }
    }

    /**
     * Generates the ElasticSearch index for an event.
     *
     * @param obj
     * The event.
     *
     * @return
     * The index.
     */
    fun buildIndex(obj: LifecycleEvent): String {
        var index = obj.customizedIndex
        // Customized and debug indices drop the last 3 characters.
        val trimmed: Boolean
        if (index == null) {
            index = TextHelper.appendTo(
                StringBuilder(),
                indexPrefix,
                if (longTermTypes.contains(obj.type)) ".lts" else ".std"
            )
            // A prefix-built index is cut only when it starts with "debug."; a customized index is
            // always cut.
            trimmed = index.startsWith("debug.")
        } else {
            trimmed = true
        }

        val fullIndex = "$index.${obj.yearAndMonth}"

        // The last three characters of the whole name are removed, and they come from the
        // yearAndMonth suffix.
        return if (trimmed) fullIndex.dropLast(3) else fullIndex
    }

    fun updateLocation() {
        for (pair in pendingEvents) {
            val first = pair.first
            if (first is AppLifeCycleEvent) {
                val location = GeoLocation.current
                if (location != null) {
                    first.region = location.region
                    first.latitude = location.latitude
                    first.city = location.city
                    first.country = location.country
                }
                // Called even without a location, so a null country name is passed.
                first.setCountryName(location?.country)
            }
        }
    }

    fun startTimers() {
        // Both timers are always created and cancelled together, so checking pollTimer alone
        // covers both.
        if (pollTimer != null) {
            pollTimer?.cancel()
            pollTimer = null
            uploadTimer?.cancel()
            uploadTimer = null
        }
        // Start polling the system every 10 seconds...
        pollTimer = Timer()
        // The first run is after 10 s, then every 10 s; the upload timer below runs every 600000
        // ms, i.e. 10 minutes.
        pollTimer!!.schedule(PeriodicTask(1), /* delay: */
            10000L, /* period: */
            10000L)
        // Start polling the system every 10 minutes...
        uploadTimer = Timer()
        uploadTimer!!.schedule(PeriodicTask(2), /* delay: */
            600000L, /* period: */
            600000L)
    }

    fun getCurrentPage(): String {
        val stack = pageStack
        // The top of the page stack is the last element; an empty stack reports "unknown".
        if (stack.isNotEmpty()) return stack[stack.size - 1]
        return "unknown"
    }

    /**
     * Updates ad attribution values and re-stores the pending events.
     *
     * @param attribution
     * The user attribution for ads campaign platform.
     *
     */
    fun updateAdsAttribution(attribution: Attribution) {
        Logger5.info(
            logCategory,
            "updateAdsAttribution mediaSource = ${attribution.mediaSource}"
        )
        AnalyticsJson.attribution = attribution
        pendingEvents.forEach {
            serializeAndStore(it.first, it.second)
        }
        saveAppSession(false)
    }

    /**
     * Uploads the events kept in [objUploader] in chunks of 2000.
     */
    fun uploadStoredEvents(objUploader: BulkEventSink) {
        // The counter doubles as a lock. Moving it from 0 to Int.MAX_VALUE makes any second caller
        // see a non-zero value and return while the keys are still being read, before the chunk
        // count is known.
        if (!uploadsInProgress.compareAndSet(0, Int.MAX_VALUE)) {
            Logger5.infoFormat(logCategory, "Uploading in process:%d", uploadsInProgress.get())
            return
        }
        val store = objUploader.mmkv
        val events: MutableList<BulkEvent> = ArrayList()
        val keys = store.allKeys()
        if (keys != null) {
            for (eventId in keys) {
                var payload = store.decodeString(eventId)
                // A key with no value is parsed as an empty object rather than skipped.
                if (payload == null) payload = "{}"
                try {
                    val event = try {
                        JsonConfig.json.b(BulkEvent.serializer(), payload)
                    } catch (e: z2c) {
                        Logger5.warn(
                            LogTag.Util,
                            "Failed to deserialize ${BulkEvent::class.java} object from JSON >> $payload <<: $e"
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        Logger5.warn(
                            LogTag.Util,
                            "Failed to deserialize ${BulkEvent::class.java} object from JSON >> $payload <<: $e"
                        )
                        null
                    }
                    if (event != null) {
                        events.add(event)
                    }
                } catch (e: Exception) {
                    Log.e("Intelligence", "Failed to decode event: $eventId -> $payload")
                    // Parse errors are caught by the inner handlers, which log the entry and leave
                    // it stored. Only other exceptions reach this point and delete the key.
                    store.removeValueForKey(eventId)
                }
            }
        }
        Logger5.debug(
            logCategory, "uploadBiEvents: " + events.size + " events"
        )
        // For example, 4500 events become three requests of 2000, 2000 and 500.
        val chunks = events.chunked(2000)

        if (chunks.size > 1) {
            Logger5.info(
                logCategory,

                "Splitting " + events.size + " events into " + chunks.size + " chunks"
            )
        }
        // From here the counter holds the number of chunks sent. With no stored events the list is
        // empty, so this resets it to 0 and the next call can start.
        uploadsInProgress.set(chunks.size)

        for (chunk in chunks) {
            // Bulk body format: each event is a metadata line followed by its payload line, and
            // every line ends with a newline, including the last.
            val body = chunk.joinToString(separator = "") { it.meta + "\n" + it.payload + "\n" }
            // The logged size is characters divided by 1024, so 5000 characters log as 4.
            Logger5.debugFormat(
                logCategory,

                "Uploading Bi Event: %d kB", body.length shr 10
            )

            val callback = FailureHolder2(chunk, objUploader, body)
            val requestBody = w7b.b(body, NetworkMetricsCollector.bulkMediaType)
            ElasticBulkUploader.requester.value.bulk(requestBody).r(
                AvatarHolder(18, callback)
            )

        }
    }

    /**
     * Stores a [PlainEvent] object in the plain event store.
     *
     * @param objBiEvent
     * The object that will be stored.
     */
    fun storeEvent(objBiEvent: PlainEvent) {
        val json = toJson(objBiEvent, objBiEvent.id)
        if (json != null) {
            val payload = AnalyticsJson.serializeEvent(objBiEvent, PlainEvent::class.java)
            if (payload != null) {
                // Plain events go to the batch store, not the one uploaded on background and
                // network changes.
                batchEventStore.value.add(BulkEvent(objBiEvent.eventId, json, payload))
            }
        }
    }

    fun getEventStore(): BulkEventSink {
        return eventStore.value
    }

    fun getSessionEvent(): AppSessionEvent {
        return sessionEvent.value
    }

    /**
     * Attempts to record application launch analytics.
     *
     * @param application
     * Application context.
     */
    fun reportAppLaunch(application: RecorderApp) {
        // Runs at most once per process.
        if (sessionReported) return
        Logger5.debug(logCategory, "Report app session: #" + AppInfo.versionCode)
        // Read the stored session event and report its contents.
        val payload = PrefStore.get("APP_SESSION_KEY", "") as String

        val event: AppSessionEvent? = if (payload.isNotEmpty()) {
            try {
                JsonConfig.json.b(kp2.c(AppSessionEvent.serializer()),
                    payload)
            } catch (e: z2c) {
                TextHelper.logSerializationFailure(
                    TextHelper.buildMessage("Failed to deserialize ", AppSessionEvent::class.java,
                        " object from JSON >> ", payload, " <<: "),
                    e, LogTag.Util)
                null
            } catch (e: IllegalArgumentException) {
                TextHelper.logArgumentFailure(
                    TextHelper.buildMessage("Failed to deserialize ", AppSessionEvent::class.java,
                        " object from JSON >> ", payload, " <<: "),
                    e, LogTag.Util)
                null
            }
        } else {
            null
        }

        if (event != null) {
            Logger5.debugFormat(logCategory,
                "Saved session: %s",
                event.reportId)
            // Don't attach the previous report ID to the new session.
            event.reportId = null
            event.setChannel(this.channel)
            trySerializeAndStore(event, AppSessionEvent::class.java)
        }

        // Clear the previously stored session so that it will not be sent again.
        PrefStore.put("APP_SESSION_KEY", null)
        // Foreground timing starts at launch.
        lastResumedMs = SystemClock.uptimeMillis() // start the timing session right now.

        saveAppSession(false)

        installedVersion = (PrefStore.get("INSTALLED_VERSION_KEY", 0) as Number).toInt()

        // With no stored version this counts as a new install, and isUpgrade stays false.
        if (installedVersion == 0) {
            // No stored version: treat this as a new installation.
            isNewInstallOrUpgrade = true
            Logger5.debug(
                LogTag.Util,
                "No version saved. upgrade? $isUpgrade"
            )
        } else {
            // The same or a lower version code is neither an upgrade nor a new install.
            isUpgrade = AppInfo.versionCode > installedVersion
            isNewInstallOrUpgrade = isUpgrade
        }

        if (isNewInstallOrUpgrade) {
            val firstInstalledVersion = (PrefStore.get("FIRST_INSTALLED_VERSION_KEY", 0) as Number).toInt()
            // A new install records its first version and time, sets retention bit 0 (value 1) and
            // reports day 0.
            if (!isUpgrade) {
                PrefStore.put("FIRST_INSTALLED_VERSION_KEY", AppInfo.versionCode)
                PrefStore.put("FIRST_INSTALLED_TIME_KEY", DateUtils.clock.now().time)
                PrefStore.put("USER_RETENTION_DAILY_KEY", 1L)
                retentionBits = 1L
                stateStore?.let { (it as BiEventForwarder).logRetentionDay(0) }
            }
            else if (firstInstalledVersion == 0) {
                // For an upgrade with no first-version record, the previously installed version is
                // recorded as the first.
                PrefStore.put("FIRST_INSTALLED_VERSION_KEY", installedVersion)
            }
            Thread(LaunchTask(11, application)).start()
        }

        if (isUpgrade) {
            // Re-send the event batches left in the cache folder by a previous version.
            val rootFolder = cacheDir.value
            val batchFolder = File(rootFolder, "batch")
            if (batchFolder.exists()) {
                val backupFiles = batchFolder.listFiles(NonEmptyFileFilter())
                Logger5.debug(logCategory, "migratePreviousPendingEvents: " + backupFiles?.size)
                backupFiles?.forEach {
                    // Each file is sent on its own, and any failure is swallowed.
                    runCatching {
                        val text = it.readText()
                        val body = w7b.b(text, NetworkMetricsCollector.bulkMediaType)
                        ElasticBulkUploader.requester.value.bulk(body).r(AvatarHolder(18, null))
                    }
                }
                // File.delete removes a folder only when it is empty; the files in it are not
                // deleted here.
                batchFolder.delete()
            }
        }

        Logger5.infoFormat(
            logCategory,
            "App %s v%s (%d) launched",
            AppInfo.appName, AppInfo.versionName, AppInfo.versionCode
        )

        // Report the daily retention update
        reportRetention()

        // Set after reportRetention so the session carries today's bit.
        sessionEvent.value.retentionBits = retentionBits

        uploadEventToServer(getSessionEvent(), AppSessionEvent::class.java)
        // Kept pending so later uid, location and attribution changes re-store the session.
        pendingEvents.add(Pair<LifecycleEvent, Type>(getSessionEvent(), AppSessionEvent::class.java))

        val settings = DeviceSettings()
        settings.collect(application)
        sendEvent(settings, DeviceSettings::class.java)
        for (message in PendingDebugReports.messages) {
            val info = ErrorInfo(5, "Debug", message, null, true)
            // Debug messages are uploaded only when an index prefix is set.
            if (indexPrefix != null) uploadEventToServer(info, ErrorInfo::class.java)
        }
        sessionReported = true
    }

    /**
     * Report the day-level retention of one user.
     */
    fun reportRetention() {
        val firstInstalledMillis = (PrefStore.get("FIRST_INSTALLED_TIME_KEY", 0L) as Number).toLong()

        // Nothing to compute when no first-install time was recorded.
        if (firstInstalledMillis == 0L) return

        val oldBits = retentionBits
        val installedDay =
            TimeUtils.startOfDay(Date(firstInstalledMillis).time)
        val today = TimeUtils.startOfDay(DateUtils.clock.now().time)
        // Both times are day starts, so the difference is whole days, e.g. 259200000 ms / 86400000
        // = 3.
        val dayDelta = ((today - installedDay) / (1000 * 3600 * 24)).toInt()
        // A first-install day later than today is reported as an error and changes no bits.
        if (dayDelta < 0) {
            reportError(
                LogLevel2.WARN,
                LogTag.Intelligence,
                "BI_NEGATIVE_RETENTION#$dayDelta",
                null
            )
            return
        } else if (dayDelta in 1..63) {
            retentionBits = retentionBits or (1L shl dayDelta)
            PrefStore.put("USER_RETENTION_DAILY_KEY", retentionBits)
        }
        // The retention bits was updated,
        // report the daily retention update to the server
        if (oldBits != retentionBits) {
            Logger5.debug(
                logCategory,
                "report the daily retention update: $dayDelta day",
            )
            stateStore?.let { (it as BiEventForwarder).logRetentionDay(dayDelta) }
        }
    }

    /**
     * Collects the device information described by [clazz] once and stores it.
     *
     * @param application
     * Application context.
     */
    fun reportHardwareInfo(
        application: RecorderApp,
        clazz: Class<*>
    ) {

        var hInstance: DeviceModel? = null
        try {
            // Only IllegalAccessException and InstantiationException are caught; other reflection
            // failures propagate to the caller.
            hInstance = clazz.getConstructor().newInstance() as DeviceModel?
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        // The flag is per class. Changing this key string makes every class report again.
        val savedFlagKey = "com.rennovel.bi.hardware_info.v5." + clazz.name
        val reported = PrefStore.get(savedFlagKey, false) as Boolean
        // The flag is set only after the info is stored, so each class reports at most once per
        // install.
        if (!reported && hInstance != null) {
            hInstance.collect(application)
            serializeAndStore(hInstance, clazz)
            PrefStore.put(savedFlagKey, true)
        }
    }

    /**
     * Convenience method for reporting an error to the server.
     *
     * @param level
     * The error log level.
     *
     * @param tag
     * The error tag.
     *
     * @param code
     * The application error code.
     *
     * @param message
     * The error message.
     */
    fun reportError(level: LogLevel2, tag: LogTag, code: String, message: String?) {
        Logger5.log(level.priority,
            LogTag.Debug,
            ErrorLogger.concat("[", code, "] ", message))

        val eInfo = ErrorInfo(level.priority, tag.toString(), code, message, false)
        if (indexPrefix != null) uploadEventToServer(eInfo, ErrorInfo::class.java)
    }

    /**
     * Convenience method for reporting an exception to the server.
     *
     * @param exception
     * The exception instance.
     */
    fun reportException(exception: Exception) {
        Logger5.error(LogTag.Debug, exception.toString())
        val e = ErrorInfo(6,
            exception.javaClass.simpleName,
            exception.toString(),
            null,
            false)
        e.stackTrace = exception.stackTraceToString()
        if (indexPrefix != null) uploadEventToServer(e, ErrorInfo::class.java)
    }

    /**
     * Stores the event and sends it directly to its ElasticSearch index.
     */
    fun uploadEventToServer(obj: LifecycleEvent, clazzType: Class<*>) {
        if (obj is BaseUserInfo) {
            fillCommonFields(obj)
        }

        trySerializeAndStore(obj, clazzType)
        // In docMode every document uses the "_doc" type; otherwise it uses the event's own type.
        val index = if (docMode) "_doc" else obj.type
        val name = buildIndex(obj)
        val callback = EventSink(0)
        val data = AnalyticsJson.toJsonObject(obj, clazzType)
        // Add the "$s" field computed from the serialized JSON before sending the request.
        val size = StringStats.estimateSize(data.toString()) + 200L

        ElasticBulkUploader.requester.value.index(
            name,
            index, obj.id, kg7(data + ("\$s" to rf7.b(size)))
        )
            .r(callback.callback)
    }

    override fun onScreenOff() {
        Logger5.debug(logCategory, "Screen is off")
        trackEvent("ScreenOffEvent")
    }

    override fun onBatteryChanged(event: Int, batteryLevel: Int) {
    }

    override fun onSystemShutdown() {
        Logger5.debug(logCategory, "System shutting down")
        trackEvent("SystemShutdownEvent")
    }

    override fun onNetworkAvailable(context: Context, available: Boolean) {
        networkAvailable = available
        Logger5.debugFormat(logCategory, "onNetworkAvailable: %b", available)

        if (available) {
            // The location refresh is launched asynchronously; the upload below does not wait for
            // it.
            if (GeoLocation.current == null) {
                LazyHolder.scope.launch { GeoLocation.refresh() }
            }
            uploadStoredEvents(getEventStore())
        }
    }

    fun popPage() {
        if (pageStack.isEmpty()) {
            return
        }
        Logger5.info(logCategory, "popPage")
        pageStack.removeAt(pageStack.size-1)
    }
}
