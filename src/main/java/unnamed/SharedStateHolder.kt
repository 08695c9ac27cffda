/*
 * A single class that plays many unrelated roles, picked by the byte kind each constructor sets,
 * and reuses three fields for all of them: payload holds the role's main object (an ImageReader, a
 * listener list, a callback deque, an upload file, a lazy API service, a model name), state holds
 * a lock, helper or context, and canceled holds a per-role flag. Methods cast payload and state to
 * the types their role expects, so a method called on an instance built for another kind can fail
 * with a ClassCastException. The ASR role uploads audio to object storage, requests a cloud
 * transcription, then retries until a transcript location is available and downloads it. The
 * companion helpers pick a camera dynamic range from ordered candidates under a shrinking
 * constraint set.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.text.TextUtils
import android.view.Surface
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.StartASR
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult
import com.rennovel.vlogger.android.orm.model.User
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each implemented interface only makes sense for one kind: the image methods need an ImageReader
 * payload, the ASR methods need the lazy services, and the upload callbacks need a File payload
 * with a FlowEmitter state.
 */
class SharedStateHolder : ImageReaderProxy, AsrService, SpeechRecognizer2,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Kind 15 pairs with serializeLogWithFormat, which casts payload to this binding and
     * reconfigures the fresh ContextAttachable in state; any nonzero b sets canceled.
     */
    constructor(binding: CloudSpaceDialogBinding, b: Int) {
        this.kind = 15
        this.state = ContextAttachable()
        this.payload = binding
        ClientRuntime.ensureInitialized()
        this.canceled = b != 0
    }

    /**
     * Kind 13 pairs with serializeLog in the same way, with a FlowWrapper payload.
     */
    constructor(wrapper: FlowWrapper, b: Int) {
        this.kind = 13
        this.state = ContextAttachable()
        this.payload = wrapper
        AppHelper.ensureInstance()
        this.canceled = b != 0
    }

    /**
     * Kind 3 serves isSelectedAt, which reads the entries of the track host kept in state.
     */
    constructor(sparseMap: LongKeyedSparseMap, trackHost: CaptionTrackHost) {
        this.kind = 3
        this.payload = sparseMap
        this.state = trackHost
    }

    /**
     * Kind 12 keeps the session id generated from the note both as payload and inside the
     * ShareSessionState.
     */
    constructor(note: XhsNote) {
        this.kind = 12
        this.canceled = false
        val s = XhsShareSdkTools.generateSessionId(note)
        this.payload = s
        this.state = ShareSessionState(s)
    }

    /**
     * Kind 0 is the image reader role: state is a plain object used only as the monitor for every
     * reader call, and canceled starts true because no image listener is set yet.
     */
    constructor(c: ImageReader) {
        this.kind = 0
        this.state = Any()
        this.canceled = true
        this.payload = c
    }

    /**
     * Kind 7 wraps the executor in LowMemoryExecutor when the device plugins report
     * LowMemoryQuirk, and records in canceled whether IncorrectJpegMetadataQuirk is present.
     */
    constructor(c: Executor, characteristics: CameraCharacteristics) {
        this.kind = 7
        val plugins = DevicePlugins.current
        if (DevicePlugins.current.hasItemOfType(LowMemoryQuirk::class.java) != null) {
            this.payload = LowMemoryExecutor(c)
        }
        else {
            this.payload = c
        }
        this.state = plugins
        this.canceled = plugins.containsItemOfType(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(c: CameraSession) {
        this.kind = 2
        this.payload = c
        this.state = MediaInfo3.from(c)
        // canceled becomes true only if the capability array contains the value 18; a missing
        // array leaves it false.
        val isArr = c.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var z = false
        if (isArr != null) {
            for (i in isArr) {
                if (i == 18) {
                    z = true
                    break
                }
            }
        }
        this.canceled = z
    }

    /**
     * Kind 6 is the upload callback: the file that was uploaded, whether to delete it afterwards,
     * and the emitter that receives the outcome.
     */
    constructor(c: File, b: Boolean, d: FlowEmitter) {
        this.kind = 6
        this.payload = c
        this.canceled = b
        this.state = d
    }

    /**
     * Kind 4 picks the model name by language ordinal: ordinal 0 follows the given language's own
     * model kind, 1 and 2 use fixed kinds, so getModelName later returns this string.
     */
    constructor(y: RecognitionLanguage, ak: Language) {
        this.kind = 4
        val modelName: String = when (y.ordinal) {
            0 -> ak.modelKind.modelName
            1 -> KestrelModelKind.Cantonese.modelName
            2 -> KestrelModelKind.English.modelName
            else -> {
                // Any other ordinal is reported, and the constructor then throws rather than leave
                // payload unset.
                ErrorReporter2.throwNoWhenBranch()
                throw NullPointerException()
            }
        }
        this.payload = modelName
        this.state = FloatReducer(false, 0.0)
    }

    /**
     * Kind 5 starts a collector coroutine at construction, so the job is already running when the
     * constructor returns; cancel() later cancels both the channel in payload and this job.
     */
    constructor(scope: TaskScope, b: Boolean, function: (Any?, Any?) -> Any?) {
        this.kind = 5
        this.canceled = b
        this.payload = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND)
        this.state = CoroutineLaunchers.launch(scope, null, ProgressCollector(function, this, null), 3)
    }

    /**
     * Kind 8 is a selection layout where canceled means the start handle, as toString prints it.
     */
    constructor(b: Boolean, c: TextSelection2, d: Holder2) {
        this.kind = 8
        this.canceled = b
        this.payload = c
        this.state = d
    }

    /**
     * Kind 10 begins with canceled true so a first commitSelection applies the navigator selection
     * even before updateSelection runs.
     */
    constructor(d: Navigator) {
        this.kind = 10
        this.state = d
        this.canceled = true
    }

    /**
     * Kind 9 is the network listener list, 11 the upload task queue, 14 only a lock for the
     * callback deque that enqueue creates on demand, and every other kind is the ASR service with
     * two lazily built services.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            9 -> {
                this.payload = CopyOnWriteArrayList<Any?>()
            }
            11 -> {
                this.payload = LinkedBlockingQueue<Any?>()
                // touches the enum so its class is initialized
                UploadQueueState.values()
            }
            14 -> {
                this.state = Any()
            }
            else -> {
                // payload is the service used for upload credentials and transcription requests,
                // state the one used to download the transcript; neither is built until first use.
                this.payload = lazy(LazyServiceInit(28.toByte()))
                this.state = lazy(LazyServiceInit(29.toByte()))
            }
        }
    }

    /**
     * Linear scan of the host's entries: the first entry whose id matches l gives the answer, and
     * no match gives false; entries must be an ArrayList or the cast throws.
     */
    fun isSelectedAt(l: Long): Boolean {
        val b = state as CaptionTrackHost
        val d = b.entries
        val iterator = (d as ArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as PointerSample
            if (PointerIds.same(entry.id, l)) {
                return entry.selected
            }
        }
        return false
    }

    /**
     * Compares the two offsets in state: start 3, end 7 gives NOT_CROSSED; start 7, end 3 gives
     * CROSSED; start 5, end 5 gives COLLAPSED.
     */
    fun getCrossState(): CrossState {
        val d = state as Holder2
        val b = d.startOffset
        val c = d.endOffset
        if (b < c) {
            return CrossState.NOT_CROSSED
        }
        if (b > c) {
            return CrossState.CROSSED
        }
        return CrossState.COLLAPSED
    }

    /**
     * Stores the newest context weakly and the availability in canceled, so a listener added later
     * through addNetworkListener can be told the last known state.
     */
    fun notifyNetworkListeners(context: Context, b: Boolean) {
        state = WeakReference(context)
        canceled = b
        val c = payload as CopyOnWriteArrayList<ServiceCallbacks>
        if (c.isEmpty()) {
            return
        }
        // Listeners are called over a copy taken here, so additions or removals made inside a
        // callback do not change this round.
        val list: MutableList<Any?> = ArrayList<Any?>(c)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as ServiceCallbacks
            listener.onAvailabilityChanged(context, b)
        }
    }

    /**
     * The selection is applied only while canceled is true; updateSelection clears the flag when
     * the computed range differs from payload.
     */
    fun commitSelection() {
        if (canceled) {
            (state as Navigator).applySelection(payload as SelectionRange?)
        }
    }

    /**
     * canceled marks a drain in progress under the state lock, so a second or reentrant call
     * returns at once; with no deque yet, there is nothing to drain.
     */
    fun drainQueue(value: OptionalValue) {
        synchronized(state!!) {
            if (payload as ArrayDeque<*>? == null || canceled) {
                return
            }
            canceled = true
        }
        while (true) {
            // Each callback is taken under the lock but run outside it, so callbacks may call
            // enqueue without deadlock and their additions are drained in this same loop.
            val callback = synchronized(state!!) {
                val next = (payload as ArrayDeque<ResultCallback>).poll()
                if (next == null) {
                    // The flag is cleared in the same locked step that finds the deque empty, so a
                    // later enqueue waits for the next drainQueue call instead of being lost
                    // mid-drain.
                    canceled = false
                    return
                }
                next
            }
            callback.onResult(value)
        }
    }

    /**
     * The deque is created lazily under the same lock drainQueue uses, so both always see one
     * shared deque.
     */
    fun enqueue(callback: ResultCallback) {
        synchronized(state!!) {
            var c = this.payload as ArrayDeque<ResultCallback>?
            if (c == null) {
                c = ArrayDeque<ResultCallback>()
                this.payload = c
            }
            c.add(callback)
        }
    }

    /**
     * Resets both flags on the shared ContextAttachable, installs a ParsedConfig built from it,
     * then protobuf-encodes a ComponentBundle with the encoders the time provider registers.
     */
    fun serializeLog(): ByteArray {
        val provider = TrueTimeProvider.instance
        val c = payload as FlowWrapper
        (state as ContextAttachable).jsonEncoded = false
        val d = state as ContextAttachable
        d.extraFlag = false
        c.config = ParsedConfig(d)
        try {
            AppHelper.ensureInstance()
            val bundle = ComponentBundle(c)
            val registry = TypedProviderRegistry(1.toByte())
            provider.configure(registry)
            // The encoder gets copies of the registry maps, so changes to the registry after this
            // point do not reach it.
            val map = HashMap(registry.objectEncoders)
            val map1 = HashMap(registry.valueEncoders)
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                val encoder = ProtobufEncoder2(byteArrayOutputStream, map, map1)
                val valueWriter: ValueWriter? = map.get(ComponentBundle::class.java) as ObjectWriter?
                if (valueWriter == null) {
                    throw EncodingException("No encoder for " + ComponentBundle::class.java.toString())
                }
                valueWriter.write(bundle, encoder)
            } catch (ignored: IOException) {
            }
            return byteArrayOutputStream.toByteArray()
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    /**
     * Format 0 yields JSON text as UTF-8 bytes; any other value yields protobuf bytes.
     */
    fun serializeLogWithFormat(i: Int): ByteArray {
        val m = EmptyMarker.instance
        val c = payload as CloudSpaceDialogBinding
        (state as ContextAttachable).jsonEncoded = (i xor 1) == 1
        val d = state as ContextAttachable
        d.extraFlag = false
        c.config = ItemValue(d)
        try {
            ClientRuntime.ensureInitialized()
            if (i == 0) {
                val editorState = ProjectEditorState(c)
                val jsonConfig = JsonEncoderConfig()
                m.configure(jsonConfig)
                // Set after configure so the encoder setup cannot turn null skipping off again.
                jsonConfig.ignoreNullValues = true
                val writer = StringWriter()
                try {
                    val jsonWriter = JsonValueWriter(
                        writer,
                        jsonConfig.objectEncoders,
                        jsonConfig.valueEncoders,
                        jsonConfig.fallbackEncoder,
                        jsonConfig.ignoreNullValues
                    )
                    jsonWriter.write(editorState)
                    // Finishing and flushing push all buffered output into the StringWriter before
                    // it is read below.
                    jsonWriter.finish()
                    jsonWriter.jsonWriter.flush()
                } catch (ignored: IOException) {
                }
                return writer.toString().toByteArray(Charsets.UTF_8)
            } else {
                val editorState = ProjectEditorState(c)
                val registry = TypedProviderRegistry(0.toByte())
                m.configure(registry)
                val map = HashMap(registry.objectEncoders)
                val map1 = HashMap(registry.valueEncoders)
                val byteArrayOutputStream2 = ByteArrayOutputStream()
                try {
                    val encoder = ProtobufEncoder(byteArrayOutputStream2, map, map1)
                    val valueWriter: ValueWriter? = map.get(ProjectEditorState::class.java) as ObjectWriter?
                    if (valueWriter == null) {
                        throw EncodingException("No encoder for " + ProjectEditorState::class.java.toString())
                    }
                    valueWriter.write(editorState, encoder)
                } catch (ignored: IOException) {
                }
                return byteArrayOutputStream2.toByteArray()
            }
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    /**
     * Every reader call holds the state monitor, the same one used by close and listener changes,
     * so no call overlaps a close.
     */
    override fun getImageFormat2(): Int {
        synchronized(state!!) {
            return (payload as ImageReader).imageFormat
        }
    }

    override fun getMaxImages2(): Int {
        synchronized(state!!) {
            return (payload as ImageReader).maxImages
        }
    }

    override fun getHeight2(): Int {
        synchronized(state!!) {
            return (payload as ImageReader).height
        }
    }

    override fun getWidth2(): Int {
        synchronized(state!!) {
            return (payload as ImageReader).width
        }
    }

    override fun getSurface(): Surface {
        synchronized(state!!) {
            return (payload as ImageReader).surface
        }
    }

    /**
     * A RuntimeException with exactly the message "ImageReaderContext is not initialized" is
     * treated as no image and returns null; any other exception is rethrown.
     */
    override fun acquireNextImage2(): CameraFrame? {
        synchronized(state!!) {
            var image: Image?
            try {
                image = (payload as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                image = null
            }
            if (image != null) {
                return ImageReaderWrapper(image)
            }
        }
        return null
    }

    /**
     * Same handling as acquireNextImage2, but through ImageReader.acquireLatestImage, which skips
     * to the newest available image.
     */
    override fun acquireLatestImage2(): CameraFrame? {
        synchronized(state!!) {
            var image: Image?
            try {
                image = (payload as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                image = null
            }
            if (image != null) {
                return ImageReaderWrapper(image)
            }
        }
        return null
    }

    /**
     * canceled true records that no listener is installed.
     */
    override fun clearOnImageAvailableListener() {
        synchronized(state!!) {
            canceled = true
            (payload as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Android callbacks arrive on the handler from AiCopyUiKt.getHandler, and the dispatcher holds
     * this holder, the executor and the listener for forwarding.
     */
    override fun setOnImageAvailableListener2(x: ImageAvailableListener, executor: Executor) {
        synchronized(state!!) {
            canceled = false
            val j = ImageAvailableDispatcher(this, executor, x)
            (payload as ImageReader).setOnImageAvailableListener(j, AiCopyUiKt.getHandler())
        }
    }

    override fun close() {
        synchronized(state!!) {
            (payload as ImageReader).close()
        }
    }

    /**
     * Marks the task Waiting before queueing so any consumer taking it sees that state; put on
     * this unbounded queue does not block. It uses the same monitor as startWorker.
     */
    @Synchronized
    fun enqueueTask(task: VideoTask) {
        task.setState(VideoTaskState.Waiting)
        (payload as LinkedBlockingQueue<VideoTask>).put(task)
    }

    /**
     * Kind 1 only raises canceled, which transcribeAudio checks between its stages; every other
     * kind cancels the completion signal in payload and then the launched job in state.
     */
    override fun cancel() {
        when (kind.toInt()) {
            1 -> {
                canceled = true
            }
            else -> {
                (payload as CompletionSignal).cancelWith(CancellationException("onBack cancelled"), true)
                (state as LaunchedJob).cancel(null)
            }
        }
    }

    /**
     * Computes the new packed range through the navigator, clears canceled when it differs from
     * payload, and switches the handle state to Cursor for a collapsed range or to Selection
     * otherwise.
     */
    fun updateSelection(textValue: TextValue, l: Long, z: Boolean, bundleCreator: TypedBundleCreator): Long {
        val d = state as Navigator
        val v = d.computeSelection(textValue, l, z, false, bundleCreator, false)
        if (!SelectionRange.equalsRange(v, payload as SelectionRange?)) {
            canceled = false
        }
        if (SelectionRange.isCollapsed(v)) {
            d.setHandleState(EditorMode.Cursor)
        }
        else {
            d.setHandleState(EditorMode.Selection)
        }
        return v
    }

    /**
     * canceled doubles as an "already warned" flag, so the warning is logged once until something
     * clears it; the audio itself is always discarded.
     */
    override fun feed(bs: ByteArray, i: Int, i1: Int) {
        if (!canceled) {
            canceled = true
            Logger5.debug(LogCategory.Script, "Audio fed to a script with no host content; dropping it")
        }
    }

    override fun release() {
    }

    /**
     * Returns the FloatReducer made by the kind 4 constructor.
     */
    override fun getStallStatus(): FloatReducer {
        return state as FloatReducer
    }

    override fun getModelName(): String {
        return payload as String
    }

    /**
     * This method and the ones below up to switchRecognitionModelType have empty bodies for this
     * role.
     */
    override fun retry() {
    }

    override fun setMatchRange(i: Int, i1: Int) {
    }

    override fun setMatchStartIndex(i: Int) {
    }

    override fun setCallback(za: MultiCaseFunction?) {
    }

    override fun stop() {
    }

    override fun reset() {
    }

    override fun switchRecognitionModelType(type: AsrModelType) {
    }

    /**
     * Only kind 8 gets a custom description; it calls getCrossState, so state must be a Holder2.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            8 -> {
                "SingleSelectionLayout(isStartHandle=${canceled}, crossed=${this.getCrossState()}, info=\n\t${state as Holder2})"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Replays the last availability from notifyNetworkListeners or registerNetworkCallbacks when
     * that context is still alive; if nothing has stored a context yet, the listener is added
     * silently.
     */
    fun addNetworkListener(listener: ServiceCallbacks) {
        (payload as CopyOnWriteArrayList<ServiceCallbacks>).add(listener)
        val d = state as WeakReference<Context?>?
        if (d != null) {
            val context = d.get()
            if (context != null) {
                listener.onAvailabilityChanged(context, canceled)
                return
            }
            Logger5.warn(LogCategory.Network, "Context is null! onNetworkAvailable event not delivered!")
        }
    }

    /**
     * Logs both exceptions, removes the file if asked, then emits the failure before closing so
     * collectors get the error before completion.
     */
    override fun onFailure(request: PutObjectRequest, e: ClientException, e1: ServiceException) {
        val d = state as FlowEmitter
        val b = UploadLog.category
        Logger5.logFormatted(b, "ServiceException: %s", e1)
        Logger5.logFormatted(b, "ClientException: %s", e)
        if (canceled) {
            (payload as File).delete()
        }
        d.emit(ApiError(ServiceFailure(e1)))
        d.close(null)
    }

    /**
     * Success carries an empty string; the flow exists only to signal completion.
     */
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        val d = state as FlowEmitter
        val b = UploadLog.category
        val c = payload as File
        Logger5.debug(b, "${c.name} upload success")
        if (canceled) {
            c.delete()
        }
        d.emit(Success<String>(""))
        d.close(null)
    }

    /**
     * The flag is set under this monitor before the worker thread starts, so the thread never
     * observes it false.
     */
    @Synchronized
    fun startWorker() {
        canceled = true
        Thread(BackgroundTask(3.toByte(), this)).start()
    }

    /**
     * Keeps the context weakly, listens for network changes matching a default request, and
     * registers a receiver for screen off, shutdown and battery changes; the sticky battery intent
     * returned by registerReceiver is ignored.
     */
    fun registerNetworkCallbacks(context: Context) {
        state = WeakReference(context)
        (context.getSystemService("connectivity") as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder().build(),
            Consumer2(this, context)
        )
        val f = ReceiverDispatcher2(3.toByte(), this)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SHUTDOWN)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        context.registerReceiver(f, filter)
    }

    /**
     * Fetches temporary credentials, then suspends until the uploader resumes the continuation
     * through the success or failure resumer, giving true or false.
     */
    suspend fun convertToTempFile(a1: String): Boolean {
        val value = (payload as Lazy<ApiService>).value
        val credentials = value.fetchUploadCredentials() as UploadCredentials
        val s = buildAsrPath(a1)
        return suspendCancellableCoroutine<Boolean> { continuation ->
            val onSuccess = ContinuationResumer(continuation, 6.toByte())
            val onFailure = ContinuationResumer(continuation, 7.toByte())
            // requireNonNull throws before any upload starts if a credential field is missing.
            val uploader = OssUploader(
                2,
                "cnvb-tmp",
                Objects.requireNonNull(credentials.keyId),
                Objects.requireNonNull(credentials.keySecret),
                Objects.requireNonNull(credentials.token),
                s
            )
            uploader.upload(
                File(a1),
                UploadListener(null, 21.toByte()),
                UploadResultAdapter(onFailure, 3.toByte()),
                UploadListener(onSuccess, 22.toByte()),
                null
            )
            uploader.start()
        }
    }

    /**
     * Upload, then the start event, then the transcription request, then the transcript fetch;
     * canceled is checked after the upload and after the request, throwing UserCanceled.
     */
    @Throws(IOException::class, AsrException::class)
    override suspend fun transcribeAudio(audioPath: String, language: String): MediaFile2ScriptResult {
        val s = audioPath
        val ok = convertToTempFile(audioPath)
        if (!ok) {
            throw AsrException(AsrErrorCode.UploadFailed)
        }
        if (canceled) {
            throw AsrException(AsrErrorCode.UserCanceled)
        }
        // The duration metadata is read only for a non-empty path; a missing value, an unparsable
        // number or any exception gives null, which becomes 0 in the event.
        val retriever = MediaMetadataRetriever()
        val duration: Long? =
            if (BitmapUtils.isNotEmpty(s)) {
                try {
                    retriever.setDataSource(s)
                    val s1 = retriever.extractMetadata(9)
                    retriever.release()
                    if (s1 != null) {
                        s1.toLongOrNull()
                    } else {
                        null
                    }
                }
                catch (e1: Exception) {
                    null
                }
            }
            else {
                null
            }
        val durationOrZero = duration ?: 0L
        val asr = StartASR(durationOrZero, language)
        AnalyticsLogger.logEvent(asr)
        Analytics2.report(asr, StartASR::class.java)
        val value = (payload as Lazy<ApiService>).value
        // The object key reuses the upload prefix: a path /x/a.m4a gives "asr/<user id>/<hex
        // digest>/a.m4a".
        val s1 = Strings.concat(buildAsrPath(s), "/", File(s).name)
        val request = CloudAsrTranscribeRequest(s1, language)
        val response = value.requestTranscription(request) as CloudAsrTranscribeResponse
        if (canceled) {
            throw AsrException(AsrErrorCode.UserCanceled)
        }
        val text = fetchTranscript(response.taskId)
        // Malformed JSON or a bad argument is logged and yields an empty result instead of an
        // exception.
        val list: List<*>? = try {
            JsonProvider.json.decode(ListDeserializer(CloudAsrTranscribeResult.serializer(), 0.toByte()), text) as List<*>?
        }
        catch (error: DeserializationError) {
            BitmapUtils.logDeserializationError(
                BitmapUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", text, " <<: "),
                error,
                LogCategory.Util
            )
            null
        }
        catch (e1: IllegalArgumentException) {
            BitmapUtils.logInvalidArgument(
                BitmapUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", text, " <<: "),
                e1,
                LogCategory.Util
            )
            null
        }
        return if (list != null) {
                TranscriptMapper.toScriptResult(list)
            }
            else {
                MediaFile2ScriptResult("", emptyList<Any?>(), null)
            }
    }

    /**
     * Retries the fetch step until it yields the transcript location, then downloads it through
     * the service held lazily in state and reads the whole body as text.
     */
    @Throws(IOException::class)
    suspend fun fetchTranscript(s: String): String {
        val s1 = Retrying.withRetry(
            TranscriptFetchStep(this, s, null, 8.toByte()),
            CancelProbe(28.toByte(), this),
            RetryPolicy.DEFAULT,
            RetryCondition(1, null, 1.toByte()),
            RetryLabel(s, 6.toByte()),
            5
        ) as String
        val value = (state as Lazy<AppApiService>).value
        val source = value.download(s1).source()
        return source.readAllText()
    }

    /**
     * Fixed per instance; it decides which constructor role and which branch of cancel and
     * toString apply.
     */
    val kind: Byte
    /**
     * One flag whose meaning depends on kind: no listener set, draining, already warned, user
     * canceled, delete after upload, start handle or quirk present.
     */
    var canceled: Boolean = false
    var payload: Any? = null
    var state: Any? = null

    companion object {
        const val DEFAULT_MODE: Int = 0

        /**
         * x1 must be fully specified or checkState throws; for x encoding 2 with depth 0, x1 with
         * encoding 3 and depth 10 matches, while x1 with encoding 1 does not.
         */
        @JvmStatic
        fun isCompatibleRange(x: DynamicRangeType, x1: DynamicRangeType): Boolean {
            val fullySpecified = x1.isFullySpecified()
            val candidateEncoding = x1.encoding
            CaptionComposables.checkState("Fully specified range is not actually fully specified.", fullySpecified)
            val encoding = x.encoding
            // 0 matches any value; encoding 2 matches anything but encoding 1
            if ((encoding != 2 || candidateEncoding != 1) && (encoding == 2 || encoding == 0 || encoding == candidateEncoding)) {
                val bitDepth = x.bitDepth
                // A bit depth of 0 in x accepts any candidate depth; otherwise the depths must be
                // equal.
                if (bitDepth == 0 || bitDepth == x1.bitDepth) {
                    return true
                }
            }
            return false
        }

        /**
         * A candidate outside the constraint set is rejected with a debug log before any encoding
         * check.
         */
        @JvmStatic
        fun isCandidateAllowed(x: DynamicRangeType, x1: DynamicRangeType, set: HashSet<DynamicRangeType>): Boolean {
            if (!set.contains(x1)) {
                PermissionGuideKt.logDebug(
                    "DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + x + "\nCandidate dynamic range:\n  " + x1
                )
                return false
            }
            return isCompatibleRange(x, x1)
        }

        /**
         * Encoding 1 in the request resolves to nothing; otherwise candidates are tried in
         * insertion order and the first allowed one without encoding 1 wins, or null if none
         * qualifies.
         */
        @JvmStatic
        fun resolveDynamicRange(x: DynamicRangeType, set: LinkedHashSet<DynamicRangeType>, set1: HashSet<DynamicRangeType>): DynamicRangeType? {
            if (x.encoding == 1) {
                return null
            }
            for (x1 in set) {
                CaptionComposables.checkNotNull(x1, "Fully specified DynamicRange cannot be null.")
                val encoding = x1.encoding
                CaptionComposables.checkState("Fully specified DynamicRange must have fully defined encoding.", x1.isFullySpecified())
                if (encoding == 1 || !isCandidateAllowed(x, x1, set1)) {
                    continue
                }
                return x1
            }
            return null
        }

        /**
         * The same path always gives the same key, which lets convertToTempFile and
         * transcribeAudio agree on the upload location; without a signed-in user the id part is
         * "unknown".
         */
        @JvmStatic
        fun buildAsrPath(path: String): String {
            val c: User? = AuthManager.currentUser
            val userId: String = c?.userId ?: "unknown"
            return CameraHelpers.concatFourStrings("asr/", userId, "/", IconFactory.toHex(HashUtils.digest(path)))
        }

        /**
         * Narrows set in place to the constraints of the chosen range: {A, B} with constraints {B,
         * C} becomes {B}. An empty constraint set leaves it as is, and an empty intersection
         * throws with both lists, the old one copied beforehand for the message.
         */
        @JvmStatic
        fun updateConstraints(set: HashSet<DynamicRangeType>, x: DynamicRangeType, tn: MediaInfo3) {
            CaptionComposables.checkState("Cannot update already-empty constraints.", !set.isEmpty())
            val set1: Set<DynamicRangeType> = (tn.source as CameraDynamicRangeSource).constraintsFor(x)
            if (!set1.isEmpty()) {
                val set2 = HashSet(set)
                set.retainAll(set1)
                if (set.isEmpty()) {
                    val s = TextUtils.join("\n  ", set1)
                    val s1 = TextUtils.join("\n  ", set2)
                    val s2 = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + x + "\nConstraints:\n  " + s + "\nExisting constraints:\n  " + s1
                    throw IllegalArgumentException(s2)
                }
            }
        }
    }
}
