/*
 * Bundles three untyped arguments with a byte code, so one Runnable class can carry many different
 * deferred actions through executors, handlers and callbacks. run() switches on the code, casts
 * the three arguments to the types that branch expects and hands them to a private helper. Codes 0
 * to 22 each pick one helper, and every other value falls to run21. The helpers are independent:
 * they forward media player events, deliver call results or failures, update beauty and chroma-key
 * settings, register or remove listeners, choose between two runnables, post share requests, and
 * build, serialize, store and schedule tracking reports. No state is shared between instances;
 * each task works only on its three captured arguments.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.ActionMode
import android.view.View
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.ChromaKeyColor
import com.xingin.xhssharesdk.core.XhsShareActivity
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.function.Function
import java.util.logging.Logger

/**
 * Runnable that performs one of several tasks, selected by [kind], on the three captured arguments.
 */
class RunnableTask: Runnable {
    /**
     * Selects the branch in run(). The value must match the types placed in first, second and
     * third, because a mismatch only surfaces as a failed cast when run() executes.
     */
    val kind: Byte
    /**
     * Positional arguments whose meaning depends on kind. Most branches read them in order, but
     * kind 9 reads second, third, then first.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Shortcut for the failure path of a call. It fixes kind to 9 and stores the error in first,
     * so run() must reorder the fields back into (call, callback, error) for run13.
     */
    constructor(call: CallHolder, callback: CallCallback, error: Throwable) {
        kind = 9
        second = call
        third = callback
        first = error
    }

    override fun run() {
        // No branch checks its arguments before casting. A null in a slot cast to a non-null type,
        // such as the Throwable of kind 9, fails the cast when this task runs.
        when (kind) {
            0.toByte() -> run5(
                first as Throwable?,
                second as ExecutorConfig,
                third as List<*>
            )

            1.toByte() -> run6(
                first as FloatingToolbarController,
                second as ActionModeCallbackHolder,
                third as EventChannelHolder
            )

            2.toByte() -> run7(
                first as AudioRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation?
            )

            3.toByte() -> run8(
                first as BeautyEffectController,
                second as BeautyParamType,
                third as FloatArray
            )

            4.toByte() -> run9(
                first as RegistryOwner,
                second as Executor,
                third as ChangeListener3
            )

            5.toByte() -> run10(
                first as List<*>,
                second as NodeCallback,
                third as String
            )

            6.toByte() -> callback(
                first as CompositionFilterRender,
                second as ChromaKeyColor,
                third as Function<FloatArray, Unit>
            )

            7.toByte() -> callback2(
                first as CompositionFilterRender,
                second as ChromaKeyColor,
                third as FloatArray
            )

            8.toByte() -> run11(
                first as CallHolder,
                second as CallCallback,
                third as CallResponse
            )

            9.toByte() -> run13(
                second as CallHolder,
                third as CallCallback,
                first as Throwable
            )

            10.toByte() -> run14(
                first as androidx.fragment.app.f,
                second as View,
                third as androidx.fragment.app.d
            )

            11.toByte() -> run15(
                first as SwitchState,
                second as Runnable,
                third as Runnable
            )

            12.toByte() -> run16(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener,
                third as Exception
            )

            13.toByte() -> run17(
                first as RefreshState,
                second as Runnable,
                third as Runnable
            )

            14.toByte() -> run18(
                first as EmojiFontConfig,
                second as TagDialogs,
                third as ThreadPoolExecutor
            )

            15.toByte() -> run19(
                first as MediaSourceEventListener.EventDispatcher,
                second as MediaSourceEventListener,
                third as MediaLoadData?
            )

            16.toByte() -> callback4(
                first as RequestMonitor,
                second as MonitoredRequest,
                third as RequestObserver
            )

            17.toByte() -> post(
                first as DelegatingHelper,
                second as EntryTarget,
                third as Map.Entry<*, *>
            )

            18.toByte() -> run22(
                first as SurfaceHolderHelper,
                second as PendingSurfaceRequest,
                third as SurfaceReleaseListener
            )

            // third is passed uncast because run23 accepts any value, null included.
            19.toByte() -> run23(
                first as ResultFuture<*>,
                second as Runnable,
                third
            )

            20.toByte() -> run24(
                first as VideoRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation?
            )

            21.toByte() -> run25(
                first as String,
                second as CallbackAdapter,
                third as PayloadHolder
            )

            // Kind 22 is the last explicit code. Any other value, including every negative byte,
            // reaches run21 through the else branch.
            22.toByte() -> openXhs(
                first as ValueHolder,
                second as String?,
                third as Uri?
            )
            else -> run21(
                first as BaseTrackerImpl,
                second as EventImpl?,
                third as PageInfo
            )
        }
    }

    /**
     * Hands a pending surface request to the holder's surface callback, or declines it if the
     * callback was flagged released.
     */
    private fun run22(surfaceHolderHelper: SurfaceHolderHelper, surfaceRequest: PendingSurfaceRequest, listener: SurfaceReleaseListener) {
        val callback = surfaceHolderHelper.surfaceCallback
        // reset() is called before the released check, so it runs on both the decline path and the
        // store path.
        callback.reset()
        // The released flag is consumed once. It is cleared, the request is declined, its
        // completer finishes with null, and none of the request's fields are stored on the
        // callback.
        if (callback.released) {
            callback.released = false
            surfaceRequest.decline()
            surfaceRequest.completer.set(null)
            return
        }
        // Request, listener and size are stored on the callback before tryProvideSurface is
        // called. They are in place whether or not a surface is provided right away, and
        // surfaceProvided is reset for the new request.
        callback.request = surfaceRequest
        callback.listener = listener
        val size: Size = surfaceRequest.resolution
        callback.size = size
        callback.surfaceProvided = false
        // When no surface can be provided yet, the holder gets the request's resolution; for
        // example, a 1280x720 request calls setFixedSize(1280, 720). The request then stays on the
        // callback.
        if (!callback.tryProvideSurface()) {
            ResourceHelper.debug("SurfaceViewImpl", "Wait for new Surface creation.")
            callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
        }
    }

    /**
     * Forwards the three values unchanged to the dispatcher's static helper; run19, run24 and run7
     * follow the same pattern for their event types.
     */
    private fun run16(fmtRenderer: DrmSessionEventListener.EventDispatcher, fmtListener: DrmSessionEventListener, error: Exception) {
        DrmSessionEventListener.EventDispatcher.e(fmtRenderer, fmtListener, error)
    }

    /**
     * Loads emoji font metadata on the given executor and reports any failure to
     * markFinishedRunnable.
     */
    private fun run18(vc: EmojiFontConfig, markFinishedRunnable: TagDialogs, executor: ThreadPoolExecutor) {
        try {
            // A missing font config becomes a RuntimeException, so it takes the same catch path as
            // every other failure below.
            val provider = MineScreens.loadFontConfig(vc.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            // If the provider's loader is another type, this cast throws ClassCastException, which
            // the catch below also handles.
            val loader = provider.metadataLoader as FontMetadataLoader
            // The executor field is written while holding loader.lock, and before load() starts.
            // This orders the write with any code that synchronizes on the same lock.
            synchronized(loader.lock) {
                loader.executor = executor
            }
            provider.metadataLoader.load(ShutdownAfterObserver(markFinishedRunnable, executor))
        } catch (t: Throwable) {
            // Any Throwable, Errors included, reports failure and shuts the executor down. On
            // success the executor is left running here and is only handed to
            // ShutdownAfterObserver.
            markFinishedRunnable.onFailed(t)
            executor.shutdown()
        }
    }

    /**
     * Finds the first node whose name equals registerName and attaches the callback to its config.
     * If nothing matches, or the config is null, nothing is attached.
     */
    private fun run10(
        list: List<*>,
        callback: NodeCallback,
        registerName: String
    ) {
        try {
            var filterNode: ImageFrameSource? = null
            for (item in list) {
                // Items are cast one at a time, so an element of another type throws
                // ClassCastException, which the IllegalArgumentException catch does not cover.
                if ((item as ImageFrameSource).getName() == registerName) {
                    filterNode = item
                    break
                }
            }
            val resolvedName = filterNode?.getConfig()
            resolvedName?.attach(callback)
        } catch (e: IllegalArgumentException) {
            // Lookup failures are ignored.
        }
    }

    /**
     * The failure is reported against the ExecutorCall held in client.call, so the callback sees
     * the same wrapper object as on the success path in run11.
     */
    private fun run13(client: CallHolder, handler: CallCallback, error: Throwable) {
        handler.onFailure(client.call as ExecutorCall, error)
    }

    private fun run6(fmtRenderer: FloatingToolbarController, actionModeCallback: ActionModeCallbackHolder, eventChannel: EventChannelHolder) {
        // Type 1 is the floating type among the platform's ActionMode type constants.
        val created: ActionMode? = fmtRenderer.view.startActionMode(ActionModeCallback(actionModeCallback), 1)
        // The result is stored even when null, so actionMode never keeps a mode from an earlier
        // call.
        fmtRenderer.actionMode = created
        // A null result means no action mode was started, and only in that case is the event
        // channel closed.
        if (created == null) {
            eventChannel.close()
        }
    }

    private fun run14(manager: androidx.fragment.app.f, displayName: View, scope: androidx.fragment.app.d) {
        // endViewTransition runs before scope.a(), so the transition for this view has ended by
        // the time that call starts.
        manager.a.endViewTransition(displayName)
        scope.a()
    }

    /**
     * Delivers a finished call's response, unless the underlying delegate was cancelled in the
     * meantime.
     */
    private fun run11(
        call: CallHolder,
        handler: CallCallback,
        response: CallResponse
    ) {
        val ec = call.call as ExecutorCall
        // Cancellation takes priority over a response. A call cancelled after its response arrived
        // still reports IOException("Canceled"), and the response is dropped.
        if (ec.delegate.isCanceled()) {
            handler.onFailure(ec, IOException("Canceled"))
        } else {
            handler.onResponse(ec, response)
        }
    }

    /**
     * Turns an event into a serialized report, stores it in the biz table, and schedules either an
     * upload or a retry.
     */
    private fun run21(
        baseTrackerImpl: BaseTrackerImpl,
        event: EventImpl?,
        pageInfo: PageInfo
    ) {
        // The session, user, page, device, app and event parts are all read back from the
        // TrackerEvent built here, not from the arguments directly.
        val trackerEvent = TrackerEvent(event, pageInfo)
        val sessionInfo = trackerEvent.sessionInfo as SessionInfo
        val userInfo = trackerEvent.userInfo as UserInfo
        val page = trackerEvent.pageInfo as PageInfo
        val deviceInfo = trackerEvent.deviceInfo as DeviceInfo
        val eventData = trackerEvent.event as EventImpl
        val type = TrackType.BIZ
        TrackerLog.debug("%s ,track() TrackerEvent=%s", type, trackerEvent)
        val appInfo = trackerEvent.appInfo as AppInfo

        // Common section of the report
        val commonBuilder: MessageBuilder = CommonInfo.DEFAULT_INSTANCE.createBuilder() as CommonInfoBuilder
        val appType = appInfo.appType
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).appType = appType
        val appId = appInfo.appId
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).appId = appId ?: ""
        val appVersion = appInfo.appVersion.toString()
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).appVersion = appVersion
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).appBuild = ""
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).appPackage = ""
        // The realtime flag is passed to modeName as 1 for true and 0 for false.
        val mode = TrackerFormats.modeName(if (eventData.realtime) 1 else 0)
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).realtimeMode = mode
        val deviceId = deviceInfo.deviceId
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).deviceId = deviceId ?: ""
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).platform = "Android"
        val osVersion = deviceInfo.osVersion
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).osVersion = osVersion ?: ""
        val apiLevel = deviceInfo.apiLevel.toString()
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).apiLevel = apiLevel
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).deviceName = ""
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).deviceFlags = 0
        val brand = deviceInfo.brand
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).brand = brand ?: ""
        val model = deviceInfo.model
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).model = model ?: ""
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).deviceFlags = 0
        val userId = userInfo.userId
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).userId = userId ?: ""
        val userType = userInfo.userType
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).userType = userType ?: ""
        val sessionId = sessionInfo.sessionId
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).sessionId = sessionId ?: ""
        val referrer = sessionInfo.referrer
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).referrer = referrer ?: ""
        val channel = appInfo.channel
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).channel = channel ?: ""
        val pageId = page.pageId
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).pageId = pageId ?: ""
        val pageName = page.pageName
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).pageName = pageName ?: ""
        // A visible page gives pageState 1 and a hidden page gives 2. Because visible is derived
        // from a Boolean, it can only be 0 or 1 here.
        val visible = if (page.visible) 1 else 0
        val pageState: Int
        if (visible == 1) {
            pageState = 1
        } else {
            if (visible != 0) {
                throw NullPointerException()
            }
            pageState = 2
        }
        commonBuilder.copyOnWrite()
        (commonBuilder.instance as CommonInfo).pageState = pageState
        val commonInfo = commonBuilder.build() as CommonInfo

        // Event section of the report
        val eventBuilder: MessageBuilder = EventInfo.DEFAULT_INSTANCE.createBuilder() as EventInfoBuilder
        val category = eventData.category
        eventBuilder.copyOnWrite()
        (eventBuilder.instance as EventInfo).category = category
        val level = eventData.level
        // Level 0 leaves the field unset, and levels 1 to 5 shift down by one; for example, level
        // 3 is stored as 2. Level 6 becomes -1, and any other value throws NullPointerException.
        if (level.toInt() != 0) {
            eventBuilder.copyOnWrite()
            val info = eventBuilder.instance as EventInfo
            info.level = when (level.toInt()) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> -1
                else -> throw NullPointerException()
            }
        }
        val sourceEventId = eventData.eventId
        eventBuilder.copyOnWrite()
        (eventBuilder.instance as EventInfo).eventId = sourceEventId ?: ""
        val count = eventData.count
        eventBuilder.copyOnWrite()
        (eventBuilder.instance as EventInfo).count = count
        val timestamp = eventData.timestamp
        eventBuilder.copyOnWrite()
        (eventBuilder.instance as EventInfo).timestamp = timestamp
        val attributes: HashMap<*, *> = eventData.attributes
        eventBuilder.copyOnWrite()
        val eventInfoInstance = eventBuilder.instance as EventInfo
        var attributeMap = eventInfoInstance.attributes
        // An attribute map not marked mutable is replaced by a new mutable one, either empty or a
        // copy, so putAll never writes into the immutable map. Where keys are duplicated, the
        // event's value wins.
        if (!attributeMap.mutable) {
            attributeMap = if (attributeMap.isEmpty()) {
                AttributeMap()
            } else {
                AttributeMap(attributeMap)
            }
            eventInfoInstance.attributes = attributeMap
        }
        attributeMap.putAll(attributes)
        val eventInfo = eventBuilder.build() as EventInfo

        // The envelope pairs the event section and the common section built above into one
        // message.
        val envelopeBuilder: MessageBuilder = EventEnvelope.DEFAULT_INSTANCE.createBuilder() as EnvelopeBuilder
        envelopeBuilder.copyOnWrite()
        (envelopeBuilder.instance as EventEnvelope).eventInfo = eventInfo
        envelopeBuilder.copyOnWrite()
        (envelopeBuilder.instance as EventEnvelope).commonInfo = commonInfo
        val envelope = envelopeBuilder.build() as EventEnvelope

        // Serialize the report
        val stream = ByteArrayOutputStream()
        // If the writer cannot be created, writer is null and the bytes are empty. A failure
        // inside write() is only printed, leaving whatever was written before it. In both cases
        // the bytes are still stored below.
        val writer: MessageWriter? = try {
            val logger: Logger = ProtoStreams.logger
            val sink = OutputStreamSink(stream)
            MessageWriter(2.toByte(), sink)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
        if (writer != null) {
            try {
                writer.write(envelope)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val bytes = stream.toByteArray()

        // Storage and scheduling happen only when an event was passed. With a null event, the
        // report is built and then discarded.
        if (event != null) {
            val eventId = event.eventId
            TrackerFormats.modeName(if (event.realtime) 1 else 0)
            val store = baseTrackerImpl.store as ValueHolder
            // The StoredEvent starts with id -1 and no monitorKey. Only its eventId, data and
            // monitorKey are written, plus the current time as createTime.
            val stored = StoredEvent(-1L, eventId, bytes, null)
            val database = store.value as EventDatabase
            val opened = database.ensureOpen()
            // rowId stays -1 when the database cannot be opened or the insert throws.
            // SQLiteDatabase.insert also returns -1 on failure, so every failure lands in the same
            // branch below.
            var rowId = -1L
            if (opened) {
                try {
                    val values = ContentValues(4)
                    values.put("eventId", stored.eventId)
                    values.put("data", stored.data)
                    values.put("createTime", System.currentTimeMillis())
                    values.put("monitorKey", stored.monitorKey)
                    rowId = (database.database as SQLiteDatabase).insert("biz", null, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (rowId >= 0L) {
                TrackerLog.debug("%s, store() success eventId=%s", type, eventId)
            } else {
                TrackerLog.debug("%s, store() fail eventId=%s", type, eventId)
            }
            // A stored row schedules UploadRunnable code 6 on the uploader's executor. A failed
            // store instead hands a new StoredEvent, carrying the same bytes, to TaskRunnable4
            // with code 21.
            if (rowId >= 0L) {
                val uploader = baseTrackerImpl.uploader as EventUploader
                uploader.executor.execute(UploadRunnable(6.toByte(), uploader))
            } else {
                val retryEventId = event.eventId
                val uploader = baseTrackerImpl.uploader as EventUploader
                val retry = StoredEvent(-1L, retryEventId, bytes, null)
                uploader.executor.execute(TaskRunnable4(uploader, retry, 21.toByte()))
            }
        }
    }

    private fun callback4(
        requestMonitor: RequestMonitor,
        request: MonitoredRequest,
        callback: RequestObserver
    ) {
        // Logs completion, then detaches this observer from the monitor's listeners.
        Log.d("RequestMonitor", "RequestListener $request done $requestMonitor")
        requestMonitor.listeners.remove(callback)
    }

    private fun run9(hContext: RegistryOwner, result: Executor, listener: ChangeListener3) {
        // The listener goes into two collections that must stay in step: a set of listeners and a
        // listener-to-executor map. Registering the same listener again keeps one set entry and
        // replaces its executor.
        val registry = hContext.listenerRegistry
        (registry.listeners as HashSet<ChangeListener3>).add(listener)
        (registry.executors as ArrayMap<ChangeListener3, Executor>).put(listener, result)
    }

    private fun post(
        sync: DelegatingHelper,
        response: EntryTarget,
        listener: Map.Entry<*, *>
    ) {
        sync.onEntry(response, listener)
    }

    private fun run5(
        fmtRenderer: Throwable?,
        timer: ExecutorConfig,
        entityMapper: List<*>
    ) {
        // An error takes precedence: the result list is delivered only when fmtRenderer is null,
        // and exactly one listener method is called.
        if (fmtRenderer != null) {
            timer.listener.onError(fmtRenderer)
        } else {
            timer.listener.onResult(entityMapper)
        }
    }

    private fun run15(state: SwitchState, onEnabled: Runnable, onDisabled: Runnable) {
        // Runs exactly one of the two runnables on the current thread. The choice depends on
        // state.enabled when this task runs, not when it was created.
        if (state.enabled) {
            onEnabled.run()
        } else {
            onDisabled.run()
        }
    }

    private fun run17(refresher: RefreshState, onSucceed: Runnable, onFailed: Runnable) {
        // Same choice as run15, keyed on refresher.succeeded at run time.
        if (refresher.succeeded) {
            onSucceed.run()
        } else {
            onFailed.run()
        }
    }

    /**
     * Posts the adapter's params to baseUrl synchronously on the thread running this task. It then
     * posts the outcome through LuminanceUtils.post: the response with code 17, or the caught
     * exception with code 18.
     */
    private fun run25(baseUrl: String, client: CallbackAdapter, target: PayloadHolder) {
        try {
            XhsShareLogger.logger?.d("XhsShare_NetworkManager", "Post start, url is $baseUrl")
            HashMap<Any, Any>()
            val response = ShareHttpClient.post(baseUrl, client.params())
            XhsShareLogger.logger?.d("XhsShare_NetworkManager", "Post end, response is $response")
            LuminanceUtils.post(TaskRunnable4(target, response, 17.toByte()))
        } catch (exception: IOException) {
            XhsShareLogger.logger?.w("XhsShare_NetworkManager", "IOException!", exception)
            LuminanceUtils.post(TaskRunnable4(target, exception, 18.toByte()))
        } catch (exception: ShareNetworkException) {
            XhsShareLogger.logger?.w("XhsShare_NetworkManager", "Network Error!", exception)
            LuminanceUtils.post(TaskRunnable4(target, exception, 18.toByte()))
        } catch (exception: ShareParamsException) {
            XhsShareLogger.logger?.w("XhsShare_NetworkManager", "Invalid Params!", exception)
            LuminanceUtils.post(TaskRunnable4(target, exception, 18.toByte()))
        }
    }

    private fun openXhs(holder: ValueHolder, text: String?, uri: Uri?) {
        // The activity is reached through two nested ValueHolders and a WeakReference. If it has
        // been collected, get() returns null and nothing is opened.
        val activity = ((holder.value as ValueHolder).value as WeakReference<*>).get() as XhsShareActivity?
        activity?.openXhs(text, uri)
    }

    private fun run8(fmtRenderer: BeautyEffectController, beautyParamType: BeautyParamType, values: FloatArray) {
        // Passes the parameter type and its values straight to the controller, with no checks on
        // array length.
        fmtRenderer.updateBeautyParam(beautyParamType, values)
    }

    private fun run23(future: ResultFuture<*>, transformation: Runnable, value: Any?) {
        Util.b(future, transformation, value)
    }

    private fun callback2(fmtRenderer: CompositionFilterRender, rgbColor: ChromaKeyColor, chromaKeys: FloatArray) {
        // Writes chroma keys for the colour's value into the off-screen engine, while kind 6 reads
        // them for the same colour.
        val offScreenRenderer = fmtRenderer.offScreenRenderer
        offScreenRenderer.engine.setChromaKeys(rgbColor.value, chromaKeys)
    }

    private fun callback(
        fmtRenderer: CompositionFilterRender,
        rgbColor: ChromaKeyColor,
        onPicked: Function<FloatArray, Unit>
    ) {
        val offScreenRenderer = fmtRenderer.offScreenRenderer
        val chromaKeys = offScreenRenderer.engine.pickChromaKeys(rgbColor.value)
        // onPicked runs only when the engine returns keys. A null result means the callback is
        // never called.
        if (chromaKeys != null) {
            onPicked.apply(chromaKeys)
        }
    }

    /**
     * The load data may be null and is forwarded unchanged.
     */
    private fun run19(fmtRenderer: MediaSourceEventListener.EventDispatcher, fmtListener: MediaSourceEventListener, tracker: MediaLoadData?) {
        MediaSourceEventListener.EventDispatcher.e(fmtRenderer, fmtListener, tracker)
    }

    private fun run24(fmtRenderer: VideoRendererEventListener.EventDispatcher, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        VideoRendererEventListener.EventDispatcher.i(fmtRenderer, format, decoderReuseEvaluation)
    }

    /**
     * DecoderReuseEvaluation may be null and is forwarded as is, the same way as in run24.
     */
    private fun run7(fmtRenderer: AudioRendererEventListener.EventDispatcher, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        AudioRendererEventListener.EventDispatcher.d(fmtRenderer, format, decoderReuseEvaluation)
    }
}
