/*
 * SharedHelper holds one untyped delegate and casts it to whatever type the called method needs: a
 * ByteBuffer, a canvas holder, a script store, a bottom-sheet dialog, an HTTP backend, a beauty
 * control view, a task manager and others. Which methods work depends on what the delegate was set
 * to, and a mismatch throws ClassCastException at the cast. The companion keeps a lazily built
 * instance backed by a handler thread and guarded by a lock. It also keeps a shared instance used
 * to create sign-in buttons, plus static helpers for clipping, task posting and binder wrapping.
 * loadSharedInstance caches the creator it loads in the delegate, so later calls reuse it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.HandlerThread
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import com.google.android.gms.common.internal.zax
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.entity.FaceBeautyDataFactory
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Serializable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class SharedHelper() : ClientVisitor<Client>, ContextLauncher, Destroyable, DrawableCallback, ValueProvider,
    TriggerListener, HttpCallSender, SeekBarListener, WindowInsetsListener, ListUpdateTarget, ScrollDeltaSource,
    CallCallback {
    /**
     * Every method reads this and casts it to its own expected type; JvmField exposes it so
     * callers can replace it after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores the buffer and resets its position to zero, so remaining() counts from the start up
     * to the limit; the Buffer cast makes the call go to the base-class position method.
     */
    constructor(buffer: ByteBuffer) : this() {
        delegate = buffer
        (buffer as Buffer).position(0)
    }

    /**
     * Accepts any value, including null; any method that later casts a null delegate to a non-null
     * type throws.
     */
    constructor(value: Any?) : this() {
        delegate = value
    }

    /**
     * Builds one row of curve segments per time interval; each row pairs up
     * the coordinates of the interval's start and end values.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) : this() {
        // Each row covers the interval between two consecutive times, so n times give n-1 rows and
        // a single time gives an empty array.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<CurveSegment?>>(count)
        // lastMode remembers the last of codes 1 and 2 so that code 3 can flip it; codes outside
        // 0..5 keep the previous mode. For example, codes [1,3,3,0] give modes 1, 2, 1, 3.
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two directional modes
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Rounds half the value count up, so 4 values give 0 + 2 = 2 pairs; end must have at
            // least as many entries as start.
            val pairCount = start.size % 2 + start.size / 2
            val row = arrayOfNulls<CurveSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val x = pair * 2
                val y = x + 1
                // Each segment gets the interval's mode and both times, plus the x/y pair at the
                // same index from the start values and the end values.
                row[pair] = CurveSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            segments[index] = row
        }
        // The delegate becomes a two-level array, indexed first by interval and then by coordinate
        // pair.
        delegate = segments
    }

    companion object {
        /**
         * Filled lazily by getInstance while holding lock; it stays null until the first call.
         */
        @JvmField
        var instance: SharedHelper? = null

        @JvmField
        val lock = Any()

        /**
         * Built when the class initializes, with a null delegate; call() fills its delegate
         * through loadSharedInstance.
         */
        @JvmField
        val sharedInstance = SharedHelper()

        /**
         * Clips the delegate holder's canvas to the given path; the delegate must be a
         * MultiRoleHolder.
         */
        @JvmStatic
        fun encode(helper: SharedHelper, path: Actor2) {
            (helper.delegate as MultiRoleHolder).canvas().clipPath(path)
        }

        /** Clips to a rectangle from the origin; masked sides fall back to the current size. */
        @JvmStatic
        fun clipRectWithDefaults(helper: SharedHelper, right: Float, bottom: Float, mask: Int) {
            // The holder's size packs the width's float bits in the high 32 bits and the height's
            // in the low 32. Mask bit 4 replaces right with the width and bit 8 replaces bottom
            // with the height, so mask 12 on a 100x50 size clips to (0, 0, 100, 50).
            val holder = helper.delegate as MultiRoleHolder
            helper.clipRect(
                0.0f,
                0.0f,
                if (mask and 4 != 0) Float.fromBits((holder.size() shr 32).toInt()) else right,
                if (mask and 8 != 0) Float.fromBits((holder.size() and 0xffffffffL).toInt()) else bottom,
                1
            )
        }

        @JvmStatic
        fun getInstance(): SharedHelper {
            // Holding the lock lets only one caller create the thread and the instance; without
            // it, concurrent first calls could each start a HandlerThread.
            synchronized(lock) {
                var current = instance
                if (current == null) {
                    // The thread is started before its looper is read; HandlerThread's looper
                    // getter waits until a started thread has prepared its looper.
                    val handlerThread = HandlerThread("MLHandler", 9)
                    handlerThread.start()
                    val looper = handlerThread.looper
                    current = SharedHelper()
                    val mlHandler = LooperHandler(looper)
                    Looper.getMainLooper()
                    current.delegate = mlHandler
                    instance = current
                }
                return current
            }
        }

        @JvmStatic
        fun asCreatorInterface(binder: IBinder?): ButtonCreatorProxy? {
            if (binder == null) {
                return null
            } else {
                val ii: IInterface? = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
                return if (ii is ButtonCreatorProxy) {
                    ii
                } else {
                    ButtonCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0.toByte())
                }
            }
        }

        @JvmStatic
        fun callAsTask(callable: Callable<*>): PendingTask {
            // The returned task belongs to the completion source handed to the runner, so it
            // finishes however the runner completes that source.
            val taskCompletionSource = TaskSource()
            TaskExecutors.postOnMain(1, CallableRunner(callable, taskCompletionSource, 12.toByte()))
            return taskCompletionSource.task
        }

        @JvmStatic
        @Throws(ButtonCreationException::class)
        fun call(size: Int, color: Int, context: Context): View {
            // Goes through the shared instance, so a creator loaded on the first call is reused by
            // later ones.
            val helper = sharedInstance
            try {
                val config = zax(1, size, color, null)
                val wrapper = RemoteObjectWrapper(context)
                return RemoteObjectWrapper.unwrap(
                    (helper.loadSharedInstance(context) as ButtonCreatorProxy).createButton(wrapper, config)
                ) as View
            } catch (e: Exception) {
                // Any failure, including errors while loading the creator, is rethrown with size
                // and color in the message, such as "Could not get button with size 0 and color
                // 1".
                val sb = StringBuilder()
                sb.append("Could not get button with size ")
                sb.append(size)
                sb.append(" and color ")
                sb.append(color)
                throw ButtonCreationException(sb.toString(), e)
            }
        }
    }

    /**
     * Each time insets arrive, the dialog's callback is rebuilt for the new insets, and the old
     * one is first removed from the behavior, so callbacks do not pile up.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = delegate as SheetDialog
        val previous = dialog.insetsCallback
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous)
        }
        val created = InsetsSheetCallback(dialog.sheetView, insets)
        dialog.insetsCallback = created
        created.attachWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        // Reads back the stored callback and adds it only if it is missing, which avoids
        // registering it twice; the insets are returned unchanged, not consumed.
        val current = dialog.insetsCallback
        val callbacks = behavior.callbacks
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    @Throws(IOException::class)
    fun send(request: MultiRoleHolder): SendResult {
        val backend = delegate as CctBackend
        val url = request.url as URL
        TransportLogger.debug("CctTransportBackend", "Making request to: %s", url)
        val connection = url.openConnection() as HttpURLConnection
        // Connecting may take up to 30 s and reading up to 40 s.
        connection.connectTimeout = 30000
        connection.readTimeout = 40000
        connection.doOutput = true
        // Redirects are not followed; 301, 302 and 307 come back to the caller with the Location
        // URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the output stream, which writes
            // the gzip trailer before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoderHolder = backend.encoderHolder
                    val batch = request.payload as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoderHolder.config as JsonEncoderConfig
                    val encoderContext = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    encoderContext.add(batch)
                    encoderContext.close()
                    encoderContext.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOExceptions, so their catches must
            // come before the IOException catch. Connection failures map to 500 and encoding or
            // other I/O failures to 400, each with no wait time.
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: EncodingException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        } catch (e: IOException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        }
        // Reading the response code waits until the whole body has been sent.
        val responseCode = connection.responseCode
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: $responseCode")
        Log.i(
            "TransportRuntime.CctTransportBackend",
            "Content-Type: " + connection.getHeaderField("Content-Type")
        )
        Log.i(
            "TransportRuntime.CctTransportBackend",
            "Content-Encoding: " + connection.getHeaderField("Content-Encoding")
        )
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // A status that is neither a redirect nor 200 returns only its code, with no body
            // parsing.
            if (responseCode != 200) {
                return SendResult(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val waitMillis = LogResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    SendResult(responseCode, null, waitMillis)
                }
            }
        }
        // For redirects, the Location header becomes the URL the caller should retry against.
        val headerField = connection.getHeaderField("Location")
        return SendResult(responseCode, URL(headerField), 0L)
    }

    /**
     * Bytes left between position and limit; right after the ByteBuffer constructor this equals
     * the limit.
     */
    fun remaining(): Int {
        val buffer: Buffer = delegate as ByteBuffer
        return buffer.limit() - buffer.position()
    }

    /** Sums the scroll deltas of all changes and scales them by the inverted view scroll factors. */
    fun scrollDelta(event: ScrollEvent): Long {
        val config = delegate as ViewConfiguration
        // The factors are negated, so each scroll delta's sign is flipped when it is scaled.
        val verticalFactor = -config.scaledVerticalScrollFactor
        val horizontalFactor = -config.scaledHorizontalScrollFactor
        val changes = event.changes
        var total = PackedOffset(0L)
        val size = changes.size
        var index = 0
        var packed: Long
        // packed is read before the bounds check, so on exit it holds the final sum, or zero when
        // there are no changes.
        while (true) {
            packed = total.packed
            if (index >= size) {
                break
            }
            val sum = PackedOffset.plus(packed, (changes[index] as ScrollChange).scrollDelta)
            total = PackedOffset(sum)
            index++
        }
        // x comes from the high 32 bits and y from the low 32. A sum of (2, -3) with both factors
        // 10 gives (-20, 30).
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Forwards to the holder's canvas, passing clipOp through unchanged.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (delegate as MultiRoleHolder).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Looks up one record by id and converts it; an unknown id gives null.
     */
    suspend fun findScript(id: String): Any? {
        val store = delegate as ScriptStore
        val record = ScriptStore.find(store, id) as ScriptRecord?
        if (record != null) {
            return ScriptMapper.toScript(record)
        }
        return null
    }

    @Throws(ButtonCreationException::class)
    fun loadSharedInstance(context: Context): Any? {
        val creator = delegate as ButtonCreatorProxy?
        if (creator == null) {
            ArgumentChecks.requireNonNull(context)
            val gmsVersion = GmsVersions.versionCode
            var remoteContext: Context? = null
            try {
                // A missing package is swallowed here, leaving remoteContext null, which the next
                // check reports as a ButtonCreationException.
                remoteContext = context.createPackageContext("com.google.android.gms", 3)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            if (remoteContext == null) {
                throw ButtonCreationException("Could not get remote context.")
            }
            // The class loader comes from the remote package context, so the creator class is
            // resolved from that package's code, not this app's.
            val classLoader = remoteContext.classLoader
            try {
                val created = asCreatorInterface(
                    classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
                        .newInstance() as IBinder
                )
                // Caching the proxy in the delegate lets later calls skip the package lookup and
                // reflection.
                delegate = created
                return created
            } catch (e: ClassNotFoundException) {
                throw ButtonCreationException("Could not load creator class.", e)
            } catch (e: InstantiationException) {
                throw ButtonCreationException("Could not instantiate creator.", e)
            } catch (e: IllegalAccessException) {
                throw ButtonCreationException("Could not access creator.", e)
            }
        }
        return creator
    }

    /** Shrinks the drawing size by the given insets and moves the origin by the left/top inset. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = delegate as MultiRoleHolder
        val canvas = holder.canvas()
        // The new width is the old width minus both horizontal insets, so a width of 100 with left
        // 10 and right 20 becomes 70; the height works the same way.
        val width = Float.fromBits((holder.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((holder.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The negated >= checks also reject NaN, not just negative sizes.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero")
        }
        // Shrinks the size first, then moves the origin by left and top, so drawing at (0, 0)
        // lands inside the insets.
        holder.setSize(packedSize)
        canvas.translate(left, top)
    }

    /**
     * Converts every record found for the id; no matches give an empty list.
     */
    suspend fun findScripts(id: String): List<Any?> {
        val store = delegate as ScriptStore
        val records = ScriptStore.findAll(store, id) as Iterable<ScriptRecord>
        return records.map { ScriptMapper.toScript(it) }
    }

    /**
     * Passes the inserted range straight to the adapter's notification.
     */
    fun onInserted(position: Int, count: Int) {
        (delegate as ItemsAdapter).notifyItemRangeInserted(position, count)
    }

    /**
     * Passes the removed range straight to the adapter's notification.
     */
    fun onRemoved(position: Int, count: Int) {
        (delegate as ItemsAdapter).notifyItemRangeRemoved(position, count)
    }

    /**
     * Resolves the decoding options, falling back to ARGB_8888 where the requested
     * bitmap config cannot be used with transformations or hardware decoding.
     */
    fun buildOptions(request: ImageRequestData, size: TargetSize): ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val storage = request.storage
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val bitmapConfigKey = ImageExtras.BITMAP_CONFIG
        var config = ExtrasAccess.get(request, bitmapConfigKey) as Bitmap.Config?
        val allowRgb565Key = ImageExtras.ALLOW_RGB565
        val allowRgb565 = ExtrasAccess.get(request, allowRgb565Key) as Boolean
        val transformationsKey = TransformationExtras.TRANSFORMATIONS
        // Transformations are compatible when none are requested or the requested config is one of
        // the transformable configs.
        val transformationsSupported = (ExtrasAccess.get(request, transformationsKey) as List<*>).isEmpty()
                || BitmapConfigs.TRANSFORMABLE.contains(ExtrasAccess.get(request, bitmapConfigKey) as Bitmap.Config?)
        // Hardware is ruled out only when the config is a hardware config and ALLOW_HARDWARE is
        // false; either rejection forces ARGB_8888.
        val hardwareSupported = !(HardwareConfigs.isHardware(ExtrasAccess.get(request, bitmapConfigKey) as Bitmap.Config?)
                && HardwareConfigs.isHardware(ExtrasAccess.get(request, bitmapConfigKey) as Bitmap.Config?)
                && !(ExtrasAccess.get(request, ImageExtras.ALLOW_HARDWARE) as Boolean))
        if (!transformationsSupported || !hardwareSupported) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB565 stays allowed only if it was requested, there are no transformations and the
        // config is not ALPHA_8.
        val useRgb565 = allowRgb565
                && (ExtrasAccess.get(request, transformationsKey) as List<*>).isEmpty()
                && config != Bitmap.Config.ALPHA_8
        // Default extras are merged first and request extras second, so the request's value wins
        // for duplicate keys.
        val map = (request.defaults.extras.values + request.extras.values).toMutableMap()
        // Only keys whose resolved value differs from the request are rewritten; a null config
        // removes the key instead of storing null.
        if (config != ExtrasAccess.get(request, bitmapConfigKey) as Bitmap.Config?) {
            if (config != null) {
                map[bitmapConfigKey] = config
            } else {
                map.remove(bitmapConfigKey)
            }
        }
        if (useRgb565 != ExtrasAccess.get(request, allowRgb565Key) as Boolean) {
            map[allowRgb565Key] = useRgb565
        }
        val extras = ExtrasBundle(ExtrasMaps.toImmutable(map))
        return ImageOptions(
            context, size, scale, precision, null, storage,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras
        )
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32. Translating to the pivot,
     * rotating and translating back makes the canvas rotate around that point, for example (50,
     * 50), instead of the origin.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (delegate as MultiRoleHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same translate, transform and translate-back order as rotate, so scaling is centred
     * on the packed pivot.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as MultiRoleHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Shifts the holder canvas's origin by dx and dy.
     */
    fun translate(dx: Float, dy: Float) {
        (delegate as MultiRoleHolder).canvas().translate(dx, dy)
    }

    /**
     * Hands the update for the given id to the store unchanged.
     */
    suspend fun updateScript(id: String, update: ScriptUpdate) {
        ScriptStore.update(delegate as ScriptStore, id, update)
    }

    /**
     * Copies every script field into a fresh record; kind, alignment and countdown are stored
     * through their value properties.
     */
    fun saveScript(script: Script) {
        val store = delegate as ScriptStore
        val record = ScriptRecord()
        record.id = script.id
        record.title = script.title
        record.content = script.content
        record.createdAt = script.createdAt
        record.updatedAt = script.updatedAt
        record.kind = script.kind.value
        record.fontSize = script.fontSize
        record.scrollSpeed = script.scrollSpeed
        record.textColor = script.textColor
        record.backgroundColor = script.backgroundColor
        record.opacity = script.opacity
        record.mirrored = script.mirrored
        record.lineSpacing = script.lineSpacing
        record.margin = script.margin
        record.alignment = script.alignment.value
        record.countdown = script.countdown.value
        record.duration = script.duration
        record.wordCount = script.wordCount
        record.language = script.language
        record.folderId = script.folderId
        record.sortOrder = script.sortOrder
        record.pinned = script.pinned
        record.deleted = script.deleted
        record.synced = script.synced
        record.remoteId = script.remoteId
        record.version = script.version
        // Writes the filled record to the store's database.
        record.save(store.database)
    }

    /**
     * Cancels the delegate scope without a cause.
     */
    override fun destroy() {
        ScopeCancellation.cancel(delegate as CoroutineScope2, null)
    }

    /**
     * Clears the manager's running flag when loading fails.
     */
    override fun onLoadFailed(message: String) {
        (delegate as PendingTaskManager).running = false
        val app: RecorderApp = AppContextHolder.app
    }

    /**
     * Returns the delegate itself as the provided value.
     */
    override fun provide(): ProvidedValue {
        return delegate as ProvidedValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: HttpCall2, response: Response) {
        (delegate as DeferredResult<Response>).complete(response)
    }

    override fun drawableReady(drawable: Drawable?) {
    }

    /**
     * Starts the cleanup undispatched in the delegate scope with the given context; the string
     * argument is not used.
     */
    override fun started(context: Context, s: String) {
        CoroutineStarter.startUndispatched(
            delegate as CoroutineScope2,
            null,
            AvatarRecordingCleaner(context, null, 1.toByte()),
            3
        )
    }

    /**
     * A cleared drawable becomes a loading state, with a painter when a drawable is given and none
     * when it is null.
     */
    override fun drawableCleared(drawable: Drawable?) {
        val painter = delegate as ImageLoadPainter
        painter.updateState(LoadingState(if (drawable != null) painter.toPainter(drawable) else null))
    }

    /**
     * Reacts only to user drags; programmatic progress changes leave the text and the settings
     * alone.
     */
    override fun onProgressChanged(seekBar: DiscreteSeekBar, progress: Int, fromUser: Boolean) {
        val view = delegate as BeautyControlView
        if (fromUser) {
            (view.binding.intensityPanel.valueText as TextView).text = progress.toString()
            // Intensity is the offset from the bar's minimum divided by 100, so progress 75 with
            // minimum 0 gives 0.75.
            val intensity = (progress - seekBar.min) * 1.0f / 100.0f
            val factory: FaceBeautyDataFactory = view.mFaceBeautyDataFactory
            val current: FaceBeautyDataFactory = view.mFaceBeautyDataFactory
            // The new intensity is written only when it differs noticeably from the selected
            // style's current filter intensity, which avoids redundant updates.
            if (!FloatCompare.nearlyEqual(
                    factory.getStyledMakeupParam(
                        current.state.selectedStyle,
                        FaceBeautySettings.StyledMakeupParamType.Filter_Intensity
                    ),
                    intensity
                )
            ) {
                view.mFaceBeautyDataFactory.setStyledMakeupParam(value = intensity)
            }
        }
    }

    override fun drawableFailed(drawable: Drawable?) {
    }

    /**
     * Queues the delegate's serializable event on the client's queue; a client without a queue
     * raises a state error.
     */
    override fun visit(client: Client) {
        val socketClient = client as SocketClient5
        val eventObject = delegate as Serializable
        val queue = socketClient.queue
        if (queue != null) {
            queue.offer(eventObject)
            return
        }
        StateErrors.raise("client has no event queue")
    }

    /**
     * Joins the first two lists and keeps non-null entry points that have a non-empty identifier.
     * It then maps each one to a cache item, dropping null results, and keeps only items whose
     * state is 1.
     */
    override fun onListsLoaded(first: ArrayList<*>, second: ArrayList<*>, third: ArrayList<*>) {
        val manager = delegate as PendingTaskManager
        val combined = first + second
        val withIdentifiers = combined.filter {
            val entry = it as EntryPoint?
            entry != null && !entry.identifier.isNullOrEmpty()
        }
        val items = (withIdentifiers as List<EntryPoint>).mapNotNull { TriggerMapper.toCacheItem(it) }
        val active = items.filter { it.state == 1 }
        val pendingTaskList = active.toMutableList()
        if (pendingTaskList.isEmpty()) {
            combined.size
            val app: RecorderApp = AppContextHolder.app
        } else {
            pendingTaskList.map { it.id }.toString()
            val app: RecorderApp = AppContextHolder.app
        }
        // The active list is cached on the ML handler before the triggers are registered.
        PendingTaskManager.cacheListOnMLHandler(pendingTaskList)
        // Registers a trigger callback for each active item's id in the engine registry, one
        // action per item.
        for (item in pendingTaskList) {
            val id = item.id
            val callback = TriggerCallback(manager, id)
            val registry = manager.engine.registry
            (registry.config as TriggerConfig).callback
            val action = RegisterAction(registry, id, callback)
            action.invoke()
        }
        (delegate as PendingTaskManager).running = false
    }

    /**
     * Completes the pending result exceptionally with the call's error.
     */
    override fun onFailure(call: HttpCall2, e: Throwable) {
        (delegate as DeferredResult<*>).completeExceptionally(e)
    }
}
