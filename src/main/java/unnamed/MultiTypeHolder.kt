/*
 * Packs many unrelated callback, builder and helper roles into one class, chosen by a kind byte
 * and backed by one target object that each method casts to the type it needs. Constructors fix
 * kind and target. Only accept, getRoot and attachCompleter branch on kind; the other methods rely
 * on target alone and throw ClassCastException when it holds another type. Roles include filling a
 * ContentInfo.Builder, feeding MediaCodec output to a muxer, resuming a coroutine from an HTTP
 * call, writing packed values to a Parcel, finding font files, and keying and reading an image
 * memory cache.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import coil.memory.MemoryCache
import com.rennovel.vlogger.android.RecorderApp
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

public class MultiTypeHolder : y69, IntentBuilder, MeasureProvider2, ProviderSupplier, LayoutCallback3, ValueReceiver, RequestHandler, Callback2, fue, CallCallback, ResultCallback7, CodecOutputListener, BinaryOperation {

    public val kind: Byte
    /**
     * Mutable so that findFontFiles can store the finder it creates on first use.
     */
    public var target: Any? = null

    constructor(kind: Byte, target: Any?) { this.kind = kind; this.target = target }
    /**
     * extra is not kept; only kind and target are stored.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) { this.kind = kind; this.target = target }
    /**
     * target stays null here; cacheTimes then returns early and findFontFiles picks a finder from
     * system properties.
     */
    constructor(kind: Byte) { this.kind = kind }

    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 14
        target = GestureDetector(context, listener, null)
    }

    constructor(data: ClipData, flags: Int) {
        kind = 1
        // The ContentInfo builder set here is what setUri, setFlags, setExtras and build later
        // cast target to.
        target = ContentInfoHelper.newBuilder(data, flags)
    }

    constructor(source: TaskSource) {
        kind = 7
        // The WorkerThread becomes target; the TaskRunner built from source is not assigned to any
        // field.
        val thread: Thread = WorkerThread()
        target = thread
        TaskRunner(source)
        // start runs under the thread's monitor and only if the thread is not alive; an
        // IllegalThreadStateException is passed to LogUtil.log and not rethrown.
        synchronized(thread) {
            if (!thread.isAlive) {
                try {
                    thread.start()
                } catch (e: IllegalThreadStateException) {
                    LogUtil.log(null, 5, 6, null, e)
                }
            }
        }
    }

    /**
     * Closes the target resource whatever cause is, including null.
     */
    override fun onCompletion(cause: Throwable?) {
        (target as CloseableResource).close()
    }

    /**
     * A new output format adds a muxer track and starts the holder, with the track stored first so
     * that later sample writes use it; with no muxer the format is dropped.
     */
    override fun onOutputFormatChanged(format: MediaFormat) {
        val holder = this.target as MuxerHolder
        val m = holder.muxer
        if (m != null) {
            holder.track = m.addTrack(format)
            holder.start()
        }
    }

    override fun setUri(uri: Uri?) { ContentInfoHelper.setLinkUri(this.target as ContentInfo.Builder, uri) }

    override fun build(): ThumbnailResult {
        return ThumbnailResult(ErrorReporterWrapper((this.target as ContentInfo.Builder).build()))
    }

    override fun onOutputBufferAvailable(buffer: ByteBuffer, meta: MediaCodec.BufferInfo) {
        val nowUs = System.nanoTime()
        val holder = this.target as MuxerHolder
        // The codec's timestamp is replaced by nanoseconds elapsed since holder.startTime, divided
        // by 1000 into microseconds: 2,500,000 ns elapsed gives 2500 us. startTime must be on the
        // System.nanoTime scale.
        meta.presentationTimeUs = (nowUs - holder.startTime) / 1000L
        val m = holder.muxer
        // With no muxer the buffer is dropped.
        if (m != null) {
            val track = holder.track
            m.writeSampleData(track, buffer, meta)
        }
    }

    override fun setFlags(flags: Int) { ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags) }

    override fun accept(obj: Any?) {
        // For kind 15, obj is cast to Void? and discarded, which throws for any non-null value;
        // every other kind forwards obj to the target function.
        when (kind.toInt()) {
            15 -> {
                obj as Void?
                return
            }
            else -> {
                (target as tn7).invoke(obj)
                return
            }
        }
    }

    // Both coordinates are packed into one long: x in the high 32 bits, y in the low 32 bits.
    override fun calculatePosition(anchorBounds: da7, windowSize: Long, layoutDirection: no7, popupContentSize: Long): Long {
        // The offset is read from the target supplier on every call, packed the same way as the
        // other longs, and added to the anchor's corner before fitting.
        val ofs = ((target as Function0<*>).invoke() as PackedOffset).packedValue
        val x = PopupMath.fitInWindow(
            anchorBounds.a + (ofs shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == no7.Ltr
        )
        // y is fitted with the flag fixed to true, so layout direction only affects x. Masking y
        // keeps a negative y from setting the high half: x 3 and y -1 give (3 shl 32) or
        // 0xffffffff.
        return (PopupMath.fitInWindow(
            anchorBounds.b + (ofs and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Runs a decay from the given velocity with the target DecaySpec. COROUTINE_SUSPENDED is
     * passed back so the caller is resumed later; any other result must be an ApproachResult.
     */
    override fun approach(scope: Stepper, offset: Float, velocity: Float, callback: Function1<*, *>, continuation: PdcContinuation): Any? {
        val result = SliderMath.animateDecay(scope, offset, AnimationStates.create(0.0f, velocity, 28), this.target as DecaySpec, callback, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as ApproachResult
    }

    /**
     * Builds a new LifecyclePersistMgmt on every call from the target's context and two new
     * holders of kinds 2 and 1.
     */
    override fun get(): Any {
        val context = (target as ValueHolder2).value as Context
        val bus = ArrayOfsetHolder(2.toByte())
        val localFragmentNavigator = ArrayOfsetHolder(1.toByte())
        return LifecyclePersistMgmt(context, bus, localFragmentNavigator, 24.toByte())
    }

    /**
     * kind 17 expects a LinearLayout target; every other kind expects a FrameLayout.
     */
    override fun getRoot(): View = when (kind.toInt()) {
        17 -> target as LinearLayout
        else -> target as FrameLayout
    }

    /**
     * Maps a name to another name from the same list through the mapper's table. The lookup
     * position is the name's index plus one when oneBased, and the returned index is shifted back.
     * With names [a, b, c], oneBased and name b, the lookup is 2; a return of 3 gives c. An
     * unknown name looks up -1, or 0 when oneBased. A null from the table gives null, and an index
     * outside the list throws.
     */
    override fun apply(input: Any?, value: Any?): Any? {
        val name = value as String
        val mapping = target as NameMapping
        val mapper = mapping.mapper
        val table = mapper.table
        val names = mapping.names
        val index = table.map(input, names.indexOf(name) + (if (mapper.oneBased) 1 else 0)) as Int?
        if (index != null) {
            return names[index - (if (mapper.oneBased) 1 else 0)] as String
        }
        return null
    }

    /**
     * target is only checked for null; the values go through TimePrefs. The boot time is sntpTime
     * minus uptime: 1,000,000 and 40,000 store 960,000.
     */
    fun cacheTimes(times: SntpTimes) {
        if ((target as TimePrefs?) == null) {
            return
        }
        val sntpTime = (times.sntpTime as AtomicLong).get()
        val uptime = (times.uptime as AtomicLong).get()
        TimePrefs.putLong(sntpTime - uptime, "com.instacart.library.truetime.cached_boot_time")
        TimePrefs.putLong(uptime, "com.instacart.library.truetime.cached_device_uptime")
        TimePrefs.putLong(sntpTime, "com.instacart.library.truetime.cached_sntp_time")
    }

    /**
     * A completer can be attached only once; a second call fails Checks.checkState. Kind 13
     * expects a ChainedFuture and every other kind a ListFutureImpl. The string returned describes
     * the future.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        when (kind.toInt()) {
            13 -> {
                val chain = target as ChainedFuture
                Checks.checkState("The result can only set once!", chain.completer == null)
                chain.completer = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = target as ListFutureImpl
                Checks.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * Calls the no-arg constructor held in target. InstantiationException becomes a
     * RuntimeException. The cause of an InvocationTargetException goes to ErrorUtils.raise, and an
     * IllegalAccessException goes to ErrorReporter2.report; null is returned if those calls
     * return.
     */
    override fun construct(): Any? {
        val c = target as Constructor<*>
        return try {
            c.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $c with no args", e)
        } catch (e: InvocationTargetException) {
            ErrorUtils.raise("Failed to invoke $c with no args", e.targetException)
            null
        } catch (e: IllegalAccessException) {
            ErrorReporter2.report(e)
            null
        }
    }

    /**
     * Writes into the Parcel target; writeUnitValue writes its type code through this.
     */
    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    /**
     * Resumes the waiting coroutine once. If response.a.d() is true, a non-null body resumes with
     * success and a null body fails with KotlinNullPointerException. The exception names the
     * declaring class and method from the request's InvocationTag. Otherwise the failure is an
     * HttpException2 wrapping the response.
     */
    override fun onResponse(call: HttpCall2, response: dab) {
        val continuation = target as Continuation2
        if (response.a.d()) {
            val body = response.b
            if (body == null) {
                val invocation = InvocationTag::class.java.cast((call.request().tags as Map<*, *>)[InvocationTag::class.java])
                // If the request carries no InvocationTag, this throws before the continuation is
                // resumed.
                val method = invocation!!.method
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException2(response)))
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes the unit type as 0, 1 or 2, followed by the value unless the type is 0.
    fun writeUnitValue(value: Long) {
        val type = PackedUnits.typeOf(value)
        // A type that matches neither constant also stays code 0, yet the float is still written
        // below if that type is not 0.
        var code = 0
        if (!UnitTypes.isSame(type, 0L)) {
            if (UnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitTypes.isSame(PackedUnits.typeOf(value), 0L)) {
            writeFloat(PackedUnits.valueOf(value))
        }
    }

    // When the low six bits hold 16 or more, that field is stored decremented by one.
    fun writePackedLong(value: Long) {
        val low = 0x3fL and value
        // The -64 mask keeps the upper 58 bits: 83 (low bits 19) is written as 82, while 70 (low
        // bits 6) is written unchanged.
        val packed = if (java.lang.Long.compareUnsigned(low, 16L) >= 0) (value and -64L) or (low - 1L) else value
        (target as Parcel).writeLong(packed)
    }

    /**
     * On first use, picks a directory finder from system properties and caches it in target. Font
     * file URIs are then gathered from each directory it lists.
     */
    fun findFontFiles(): ArrayList<Any> {
        var finder = target as FontDirectoryProvider?
        if (finder == null) {
            // The Android vendor check comes before os.name; other platforms are chosen by os.name
            // prefix, with kind 3 as the fallback.
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                finder = SystemFontDirectories(0.toByte())
            } else {
                val property = System.getProperty("os.name")
                if (property.startsWith("Windows")) {
                    finder = WindowsFontDirectories()
                } else if (property.startsWith("Mac")) {
                    finder = SystemFontDirectories(1.toByte())
                } else if (property.startsWith("OS/400")) {
                    finder = SystemFontDirectories(2.toByte())
                } else {
                    finder = SystemFontDirectories(3.toByte())
                }
            }
            target = finder
        }
        val directories = finder.directories()
        val result = ArrayList<Any>()
        // Entries added to the result are URIs, not File objects.
        for (directory in directories as ArrayList<File>) {
            collectFontFiles(directory, result)
        }
        return result
    }

    /**
     * Returns a cached image only when the policy allows memory reads and the entry still suits
     * the request. The strong cache is tried first, then the weak entries under key, taking the
     * first whose bitmap has not been collected.
     */
    fun readMemoryCache(request: ImageLoadRequest, key: MemoryCache.Key, size: ImageSize, scale: Int): CachedImage? {
        if (CachePolicies.canRead(request.memoryCachePolicy)) {
            val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
            var cached: CachedImage? = null
            if (memoryCache != null) {
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    // The weak entries, the access count and cleanUp are all handled under the
                    // weak cache's lock.
                    cached = synchronized(weakCache) {
                        val entries = weakCache.entries[key] as ArrayList<*>?
                        if (entries == null) {
                            null
                        } else {
                            var found: CachedImage? = null
                            val count = entries.size
                            var index = 0
                            while (index < count) {
                                val entry = entries[index] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                found = if (bitmap != null) CachedImage(bitmap, entry.extras) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            // Every access counts; after enough of them stale entries are purged.
                            val operations = weakCache.operationCount
                            weakCache.operationCount = operations + 1
                            // The check uses the count from before this access, so a stored count
                            // of 10 triggers cleanUp on this access.
                            if (operations >= 10) {
                                weakCache.cleanUp()
                            }
                            found
                        }
                    }
                }
            }
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.config
                val valid: Boolean
                // A null bitmap config is checked as ARGB_8888.
                if (!BitmapConfigChecks.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)) {
                    valid = false
                } else {
                    val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
                    // For ORIGINAL size, only a bitmap that was not sampled qualifies.
                    if (size == ImageSize.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        // newCacheKey records this size string whenever transformations exist, so
                        // an exact string match decides.
                        val transformationSize = key.extras["coil#transformation_size"]
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A non-pixel dimension counts as Int.MAX_VALUE, which always passes
                            // the exact check below.
                            val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = DecodeMath.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val allowInexact = RequestFlags.allowsInexactSize(request)
                            val closeEnough = if (allowInexact) {
                                val clamped = multiplier.coerceAtMost(1.0)
                                // With inexact sizes allowed, the multiplier is capped at 1 and
                                // one scaled side within a pixel is enough. A target width of 100
                                // and a bitmap width of 200 give 0.5, and 200 × 0.5 matches.
                                abs(targetWidth - width * clamped) <= 1.0 || abs(targetHeight - clamped * height) <= 1.0
                            } else {
                                (targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1) &&
                                    (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
                            }
                            // Failing that, the entry still counts when the multiplier is exactly
                            // 1 or inexact sizes are allowed, unless it would have to scale a
                            // sampled bitmap up.
                            valid = closeEnough ||
                                ((multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled))
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * The first keyer whose registered class accepts data gives the base string. Parameters that
     * have a memory cache key, and any transformations, become extras. Without a matching keyer
     * this returns null.
     */
    fun newCacheKey(request: ImageLoadRequest, data: Any, options: DecodeOptions, listener: LoadListener): MemoryCache.Key? {
        val transformations = request.transformations
        val keyers = (target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var cacheKey: String? = null
        var index = 0
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.component1() as DataKeyer
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                // Kind 0 keys a file by path and modification time, such as /a/b.png:12345; other
                // kinds treat data as a Uri.
                cacheKey = when (keyer.kind) {
                    0 -> {
                        val file = data as File
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // android.resource URIs append uiMode masked with 0x30, so keys differ
                        // across those bits.
                        if (uri.scheme == "android.resource") {
                            val text = uri.toString()
                            val configuration = options.context.resources.configuration
                            val validConfigs = BitmapConfigs.VALID
                            text + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                // Both branches yield a string, so the first matching keyer ends the search.
                if (cacheKey != null) {
                    break
                }
            }
            index++
        }
        if (cacheKey == null) {
            return null
        }
        val parameterEntries = request.parameters.entryMap
        val map: Map<Any?, Any?>
        // Only parameters with a non-null memoryCacheKey are kept, in their original order.
        if (parameterEntries.isEmpty()) {
            map = emptyMap()
        } else {
            val memoryKeys = LinkedHashMap<Any?, Any?>()
            for (entry in parameterEntries.entries) {
                val memoryCacheKey = (entry.value as ParameterEntry).memoryCacheKey
                if (memoryCacheKey != null) {
                    memoryKeys[entry.key] = memoryCacheKey
                }
            }
            map = memoryKeys
        }
        if (transformations.isEmpty() && map.isEmpty()) {
            return MemoryCache.Key(cacheKey, emptyMap())
        }
        val extras = map.toMutableMap()
        // Each transformation adds an indexed entry, and the request size is recorded once for
        // readMemoryCache to compare against.
        if (!transformations.isEmpty()) {
            val transformationCount = transformations.size
            for (position in 0 until transformationCount) {
                val transformation = transformations[position] as ImageTransformation
                extras[KeyStrings.indexed(position, "coil#transformation_")] = transformation.cacheKey()
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(cacheKey, extras as Map<String, String>)
    }

    override fun setExtras(extras: Bundle?) { ContentInfoHelper.setExtras(this.target as ContentInfo.Builder, extras) }

    fun warn(tag: String, message: String) {
        (target as LogSink).log(5, tag, message)
    }

    /**
     * Nothing is logged unless enabled is true.
     */
    fun verbose(tag: String, message: String, enabled: Boolean) {
        if (!enabled) {
            return
        }
        (target as LogSink).log(2, tag, message)
    }

    fun warn(tag: String, message: String, error: Throwable?) {
        // In sink mode 0, the message and error are joined as "message: error" for RemoteLog. In
        // other modes, filtered tag and message pairs return early.
        when ((target as LogSink).mode) {
            0 -> RemoteLog.write(LogSink.levelOf(5), LogCategory.Service, StringBuilder(message).append(": ").append(error).toString())
            else -> {
                if (LogSink.isFiltered(tag, message)) {
                    return
                }
                when (LogLevels.indexOf(5)) {
                    0, 1, 2, 3, 4 -> {
                        val app: RecorderApp = AppHolder.app
                    }
                }
            }
        }
    }

    /**
     * Transport failures resume the coroutine with t as a failure; here and onResponse are the two
     * places this class resumes it.
     */
    override fun onError(call: HttpCall2, t: Throwable) {
        val continuation = target as Continuation2
        continuation.resumeWith(Result.failure(t))
    }

    companion object {
        @JvmStatic
        fun newResult(chain: InterceptorChain?, request: ImageLoadRequest, key: MemoryCache.Key, cached: CachedImage): ImageResult {
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val validConfigs = BitmapConfigs.VALID
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return ImageResult(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        // Recursively adds font files below the directory, skipping hidden subdirectories.
        @JvmStatic
        fun collectFontFiles(file: File, list: ArrayList<Any>) {
            if (file.isDirectory) {
                val files = file.listFiles()
                // listFiles returns null when the directory cannot be listed, and such a directory
                // is skipped.
                if (files != null) {
                    for (child in files) {
                        if (child.isDirectory) {
                            if (!child.name.startsWith(".")) {
                                collectFontFiles(child, list)
                            }
                        } else {
                            // Lowercasing with Locale.US lets FOO.TTF match. Names starting with
                            // "fonts." are left out even with a font extension.
                            val name = child.name.lowercase(Locale.US)
                            if ((name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".pfb") || name.endsWith(".ttc")) &&
                                !name.startsWith("fonts.")
                            ) {
                                list.add(child.toURI())
                            }
                        }
                    }
                }
            }
        }
    }
}
