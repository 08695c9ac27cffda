/*
 * Bundles many unrelated roles into one class: each constructor fixes the kind code and fills the
 * three untyped slots, and every later method casts those slots back to the types its role stored
 * there. A method therefore only works on an instance built by the matching constructor, and a
 * mismatch fails at the cast. The roles include camera output-size lookup and correction (kinds 18
 * and 21), an EGL display, context and surface set (kind 22), glyph substitution, event rows read
 * from and written to SQLite, connectivity tracking (kind 6), styled-attribute reads (kind 28),
 * per-thread values (kind 16) and resource config loading (kind 2). Static helpers group sizes by
 * aspect ratio, bound sorted size lists and convert NTP timestamp bytes. Methods shared by the
 * sales-video and talking-photo roles branch on kind 11 and send every other kind to the
 * talking-photo side.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.util.TypedValue
import android.view.Surface
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.core.content.ContextCompat
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Multi-purpose holder: [kind] selects the role, and the three slots
 * [first], [second] and [third] hold the objects that role works on.
 */
class DelegatingHelper :
    ResultCallback<Any?>,
    SqlFunction<Any?, Any?>,
    ValueHolder<Any?>,
    NetworkMonitor,
    ConfigParams,
    SalesVideoController,
    DownloadListener,
    ValueProvider<Any?>,
    LoadCallback,
    CodepointLookup,
    ResourceHandle,
    TalkingPhotoController {

    /**
     * Role code set once by the constructor; methods that serve several roles switch on it, and it
     * cannot change after construction.
     */
    @JvmField
    val kind: Byte

    /**
     * First slot. It holds the role's main object, for example the EGL context for kind 22, the
     * state object for kinds 11 and 25, the context for kind 28, or the connectivity manager for
     * kind 6.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. For example the EGL surface for kind 22, the TypedArray for kind 28, the scope
     * created for kinds 11 and 25, or the lock object for kind 16.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. For example the EGL display for kind 22, the per-format output-size cache for
     * kind 18, the title state for kinds 11 and 25, or the main thread's value for kind 16.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores the three slots and the kind exactly as passed, so a caller can build any role
     * directly when it already has the objects that role reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Config role (kind 2). First is a concurrent map of configs by name, second a preset loader
     * for the scope, third the store. It reads config.json and then manualConfig.json from the
     * scope's directory. From each file it keeps only valid entries whose map key equals the
     * entry's own name.
     */
    constructor(scope: ResourceScope, store: ConfigStore?) {
        kind = 2
        third = store
        val configs = ConcurrentHashMap<Any?, Any?>()
        first = configs
        second = PresetLoader(scope, store, 11.toByte())
        val path = ConfigFiles.directoryOf(scope) + "config.json"
        AppHolder.app
        val text = ConfigFiles.readText(AppHolder.context(), path)
        // An empty read skips parsing, and a null parse result is skipped the same way, so a
        // missing or broken file just leaves the map as it was.
        if (text.length > 0) {
            val parsed = ConfigParser.parse(text)
            if (parsed != null) {
                for (entry in parsed.entries) {
                    // Each parsed value is cast to ResourceConfig before isValid is checked, so
                    // the parser must return only config values.
                    val value = entry.value as ResourceConfig
                    val key = entry.key as String?
                    if (value.isValid()) {
                        val name = value.name
                        // only keep entries stored under their own name
                        if (key != null && key == name) {
                            configs.put(entry.key, entry.value)
                        }
                    }
                }
            }
        }
        configs.size
        AppHolder.app
        // Read after config.json, so an entry in this file replaces a same-named entry loaded from
        // the first file.
        val manualPath = ConfigFiles.directoryOf(scope) + "manualConfig.json"
        AppHolder.app
        val manualText = ConfigFiles.readText(AppHolder.context(), manualPath)
        if (manualText.length > 0) {
            val parsed = ConfigParser.parse(manualText)
            if (parsed != null) {
                for (entry in parsed.entries) {
                    val value = entry.value as ResourceConfig
                    val key = entry.key as String?
                    if (value.isValid()) {
                        val name = value.name
                        if (key != null && key == name) {
                            configs.put(entry.key, entry.value)
                        }
                    }
                }
            }
        }
        configs.size
        AppHolder.app
        val result = runCatching { Unit }
        if (result.exceptionOrNull() != null) {
            AppHolder.app
        }
    }

    /**
     * Request role (kind 5). First wraps this instance in a tagged callback. onLoadFailed later
     * reads the request from second and the request context from third.
     */
    constructor(request: ResourceRequest?, context: RequestContext?) {
        kind = 5
        second = request
        third = context
        first = TaggedCallback(0.toByte(), this)
    }

    constructor(
        unused1: Dependency?, first: Dependency?, unused2: Dependency?, unused3: Dependency?,
        unused4: Dependency?, unused5: Dependency?, unused6: Dependency?, unused7: Dependency?,
        unused8: Dependency?, unused9: Dependency?, unused10: Dependency?, unused11: Dependency?,
        unused12: Dependency?, unused13: Dependency?, second: Dependency?, unused14: Dependency?,
        unused15: Dependency?, unused16: Dependency?, unused17: Dependency?, unused18: Dependency?,
        unused19: Dependency?, third: Dependency?, unused20: Dependency?
    ) {
        kind = 0
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Template-folder role (kind 19). First is the root directory, second its styleTemplates
     * folder, and third the manifest.json inside that folder. assetFile, readManifest and
     * readPackagingTemplates read these three slots.
     */
    constructor(rootDir: String) {
        kind = 19
        first = rootDir
        val templatesDir = File(rootDir, "styleTemplates")
        second = templatesDir
        third = File(templatesDir, "manifest.json")
    }

    /**
     * Lifecycle role (kind 14). First is the state built from source. Second is a Handler created
     * with no arguments, so it is bound to the constructing thread's looper and that thread must
     * have one.
     */
    constructor(source: LifecycleSource?) {
        kind = 14
        first = LifecycleState(source, true)
        second = Handler()
    }

    /**
     * HTML skeleton role (kind 26). Builds an html element holding head and body and appends it to
     * the document. The body is kept in first, the document in second, and a title element in
     * third.
     */
    constructor(document: Document) {
        kind = 26
        second = document
        val html: Node = document.createElement("html")
        document.appendChild(html)
        val body: Element = document.createElement("body")
        first = body
        val head: Node = document.createElement("head")
        html.appendChild(head)
        html.appendChild(body)
        // The title element is appended to head, which was already attached to html above, so
        // callers can fill the title and body through third and first.
        third = document.createElement("title")
        document.createTextNode("")
        head.appendChild(third as Element)
    }

    /**
     * Offscreen EGL role (kind 22). Every slot starts at its EGL "no" value, so the slots are
     * defined before setupEgl replaces them. Then it creates a pbuffer of the given size whose
     * context shares objects with shared.first, the context of another kind-22 instance.
     */
    constructor(width: Int, height: Int, shared: DelegatingHelper) {
        kind = 22
        first = EGL14.EGL_NO_CONTEXT
        second = EGL14.EGL_NO_SURFACE
        third = EGL14.EGL_NO_DISPLAY
        setupEgl(width, height, null, shared.first as EGLContext?)
    }

    /**
     * Output-size role (kind 18). Third caches the corrected sizes per format, first wraps the
     * platform configuration map, and second holds the corrector pair that getOutputSizes reads
     * its quirks and camera id from.
     */
    constructor(map: StreamConfigurationMap?, corrector: DualHolder?) {
        kind = 18
        third = HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        first = MapWrapper(map)
        second = corrector
    }

    /**
     * Window-surface EGL role (kind 22). It renders into surface with no shared context. The 2 by
     * 2 size goes to setupEgl, which uses width and height only for pbuffers, so the size has no
     * effect here.
     */
    constructor(surface: Surface) {
        kind = 22
        first = EGL14.EGL_NO_CONTEXT
        second = EGL14.EGL_NO_SURFACE
        third = EGL14.EGL_NO_DISPLAY
        setupEgl(2, 2, surface, null)
    }

    /**
     * Styled-attribute role (kind 28). First is the context used to resolve resource ids, and
     * second is the TypedArray, which recycle releases once reading is done.
     */
    constructor(context: Context?, array: TypedArray?) {
        kind = 28
        first = context
        second = array
    }

    /**
     * Connectivity role (kind 6). The network callback is registered at construction, so shutdown
     * must later unregister the callback kept in third. onNetworkChanged pushes connected updates
     * into the state in second.
     */
    constructor(manager: ConnectivityManager, state: ConnectivityState?) {
        kind = 6
        first = manager
        second = state
        val callback = NetworkStateCallback(this)
        third = callback
        // 12: internet capability
        manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    /**
     * Supported-size role (kind 21). The full field-of-view ratio in second comes from size when
     * one is given. Otherwise it comes from the size that Collections.max picks from the
     * format-256 resolutions under SizeAreaComparator(false), or null when that list is empty.
     */
    constructor(cameraInfo: CameraInfoSource, size: Size?) {
        kind = 21
        first = cameraInfo
        cameraInfo.getCameraId()
        cameraInfo.getSensorOrientation()
        val ratio: Rational?
        if (size != null) {
            ratio = Rational(size.width, size.height)
        } else {
            // Rational reduces its fraction, so a picked size of 4000x3000 gives 4/3. That matters
            // for the equality checks in collectAspectRatios and the ratio comparators.
            val sizes = cameraInfo.getSupportedResolutions(256) as List<Size>
            if (sizes.isEmpty()) {
                ratio = null
            } else {
                val largest = Collections.max(sizes, SizeAreaComparator(false))
                ratio = Rational(largest.width, largest.height)
            }
        }
        second = ratio
        third = ResolutionHelper(cameraInfo, ratio)
    }

    /**
     * Processor role (kind 23). First is the frame processor that release frees. Second is the
     * camera handle that connectOutputEdge passes into output specs when the input edge has a
     * camera transform.
     */
    constructor(camera: CameraHandle?, processor: FrameProcessor?) {
        kind = 23
        second = camera
        first = processor
    }

    /**
     * Capture-callback role (kind 4). onSuccess and onFailure clear the pending capture's future.
     * onFailure also unregisters each collected entry from cameraInfo.
     */
    constructor(capture: PendingCapture?, entries: ArrayList<*>?, cameraInfo: CameraInfoSource?) {
        kind = 4
        third = capture
        first = entries
        second = cameraInfo
    }

    /**
     * Sets only the kind; all three slots stay null until something assigns them.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the roles whose slots need no arguments. Any kind not listed below falls to the else
     * branch, which gives the listener-map layout that removeListener expects.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            7 -> {
                // Kind 7: three separate one-element int arrays, each a mutable box starting at 0
                // that other code can share and update.
                first = intArrayOf(0)
                second = intArrayOf(0)
                third = intArrayOf(0)
            }
            // Kinds 11 and 25 build the same layout: a state object in first, a fresh scope in
            // second that destroy cancels, an event collector launched on the background context,
            // and a title state in third.
            11 -> {
                val state = SalesVideoState()
                first = state
                second = Scopes.newScope()
                val collector = EventCollector(state.events, 6.toByte())
                DispatcherHolder.main
                Launcher.launchIn(collector, LaunchContexts.background)
                // The title is a fixed prefix followed by the current time, formatted with the
                // yyyyMMdd-HH:mm pattern in the device's default locale. getTitleFlow returns this
                // state.
                third = FlowFactory.stateOf(
                    "\u4e0a\u4f20" + SimpleDateFormat("yyyyMMdd-HH:mm", Locale.getDefault())
                        .format(java.lang.Long.valueOf(System.currentTimeMillis()))
                )
            }
            // Kind 16, the per-thread value role. First holds the map of values for threads other
            // than the main one, second is the object setValue locks on, and third stays null
            // until the main thread sets a value.
            16 -> {
                first = AtomicReference<Any?>(ThreadValueMaps.empty)
                second = Any()
            }
            // Same layout as kind 11, but with the talking-photo state and collector tag 9.
            25 -> {
                val state = TalkingPhotoState()
                first = state
                second = Scopes.newScope()
                val collector = EventCollector(state.events, 9.toByte())
                DispatcherHolder.main
                Launcher.launchIn(collector, LaunchContexts.background)
                third = FlowFactory.stateOf(
                    "\u4e0a\u4f20" + SimpleDateFormat("yyyyMMdd-HH:mm", Locale.getDefault())
                        .format(java.lang.Long.valueOf(System.currentTimeMillis()))
                )
            }
            27 -> {
                first = GrowableBuffer(8)
            }
            else -> {
                // Any other kind gets an empty listener map in first. removeListener reads that
                // map with the key in second and the callback in third.
                ScatterDefaults.emptyGroup
                first = ListenerMap<Any?, Any?>()
            }
        }
    }

    companion object {
        /**
         * Returns 4:3 and 16:9 first, then one ratio for each new shape in sizes, in first-seen
         * order. A size is skipped when its reduced ratio is already present, or when
         * AspectRatios.matches ties it to a ratio already collected, so close shapes share the
         * earlier ratio. For example, 1920x1080 reduces to 16/9 and adds nothing.
         */
        @JvmStatic
        fun collectAspectRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val ratios = ArrayList<Rational>()
            ratios.add(AspectRatios.ratio4x3)
            ratios.add(AspectRatios.ratio16x9)
            outer@ for (size in sizes) {
                val ratio = Rational(size.width, size.height)
                if (!ratios.contains(ratio)) {
                    for (known in ratios) {
                        if (AspectRatios.matches(known, size)) {
                            continue@outer
                        }
                    }
                    ratios.add(ratio)
                }
            }
            return ratios
        }

        /**
         * Maps an aspect-ratio code to a ratio oriented to the sensor. -1 gives null, 0 gives 4:3
         * (or 3:4 when not landscape), and 1 gives 16:9 (or 9:16). Any other code logs an error
         * and returns null.
         */
        @JvmStatic
        fun targetAspectRatio(aspectRatio: Int, sensorLandscape: Boolean): Rational? {
            if (aspectRatio != -1) {
                if (aspectRatio != 0) {
                    if (aspectRatio != 1) {
                        CameraLog.error("SupportedOutputSizesCollector", "Undefined target aspect ratio: " + aspectRatio)
                        return null
                    }
                    if (sensorLandscape) {
                        return AspectRatios.ratio16x9
                    }
                    return AspectRatios.ratio9x16
                }
                if (sensorLandscape) {
                    return AspectRatios.ratio4x3
                }
                return AspectRatios.ratio3x4
            }
            return null
        }

        /**
         * Keys the result by every ratio from collectAspectRatios, including 4:3 and 16:9 even
         * when no size matches them, so some lists can be empty. A size goes into every group it
         * matches, so it can appear in more than one. The map's iteration order is HashMap order,
         * so callers sort the keys themselves.
         */
        @JvmStatic
        fun groupSizesByAspectRatio(sizes: ArrayList<Size>): HashMap<Rational, MutableList<Size>> {
            val grouped = HashMap<Rational, MutableList<Size>>()
            for (ratio in collectAspectRatios(sizes)) {
                grouped.put(ratio, ArrayList())
            }
            for (size in sizes) {
                for (ratio in grouped.keys) {
                    if (AspectRatios.matches(ratio, size)) {
                        grouped.get(ratio)!!.add(size)
                    }
                }
            }
            return grouped
        }

        /**
         * Wraps a styled-attribute read in a kind-28 helper. The caller must call recycle on the
         * result when finished.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): DelegatingHelper {
            return DelegatingHelper(context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * Same as obtain, but also applies a default style attribute, with 0 as the default style
         * resource.
         */
        @JvmStatic
        fun obtainWithDefStyle(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): DelegatingHelper {
            return DelegatingHelper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /** Reads a big-endian unsigned 32-bit value. */
        @JvmStatic
        fun readUnsignedInt(offset: Int, bytes: ByteArray): Long {
            // Masks each byte with 0xff before shifting so sign extension cannot reach the Long.
            // For example, bytes FF 00 00 01 give 4278190081.
            return ((bytes[offset].toLong() and 0xff) shl 24) + ((bytes[offset + 1].toLong() and 0xff) shl 16) +
                ((bytes[offset + 2].toLong() and 0xff) shl 8) + (bytes[offset + 3].toLong() and 0xff)
        }

        /** Converts an NTP timestamp (seconds since 1900 plus fraction) to milliseconds since 1970. */
        @JvmStatic
        fun readTimestamp(offset: Int, bytes: ByteArray): Long {
            val seconds = readUnsignedInt(offset, bytes)
            // The fraction word counts 1/4294967296 second units and is scaled to whole
            // milliseconds with truncation, and 2208988800 seconds move the epoch from 1900 to
            // 1970. Example: a fraction of 2147483648 adds 500 ms.
            return readUnsignedInt(offset + 4, bytes) * 1000L / 4294967296L + (seconds - 2208988800L) * 1000L
        }

        /**
         * Expects sizes ordered from largest to smallest area. Walking from the end, it collects
         * sizes that fall short of bound in either dimension, stopping at the first size that
         * meets it. It removes those, reverses the rest, and with appendSmaller puts the removed
         * ones at the end. Example, bound 1280x720 over [1920x1080, 1280x720, 640x480, 320x240]:
         * the result is [1280x720, 1920x1080, 640x480, 320x240], with the closest size at or above
         * the bound first.
         */
        @JvmStatic
        fun applyMinBound(sizes: MutableList<Size>, bound: Size, appendSmaller: Boolean) {
            val smaller = ArrayList<Size>()
            for (index in sizes.size - 1 downTo 0) {
                val size = sizes[index]
                if (size.width >= bound.width && size.height >= bound.height) {
                    break
                }
                smaller.add(0, size)
            }
            sizes.removeAll(smaller)
            Collections.reverse(sizes)
            if (appendSmaller) {
                sizes.addAll(smaller)
            }
        }

        /**
         * Walks from the front and collects sizes that exceed bound in either dimension, stopping
         * at the first that fits. add(0, …) reverses them, so they come back smallest first.
         * Example, bound 1280x720 over [1920x1080, 1600x1200, 1280x720, 640x480] with
         * appendLarger: the result is [1280x720, 640x480, 1600x1200, 1920x1080].
         */
        @JvmStatic
        fun applyMaxBound(sizes: MutableList<Size>, bound: Size, appendLarger: Boolean) {
            val larger = ArrayList<Size>()
            for (index in 0 until sizes.size) {
                val size = sizes[index]
                if (size.width <= bound.width && size.height <= bound.height) {
                    break
                }
                larger.add(0, size)
            }
            sizes.removeAll(larger)
            if (appendLarger) {
                sizes.addAll(larger)
            }
        }

        /** Writes [time] as an NTP transmit timestamp; the last byte is random. */
        @JvmStatic
        fun writeTimestamp(time: Long, buffer: ByteArray) {
            // Writes bytes 40 to 47, so buffer needs at least 48 bytes. The seconds are truncated
            // toward zero before the epoch shift.
            val seconds = time / 1000L
            val ntpSeconds = seconds + 2208988800L
            buffer[40] = (ntpSeconds shr 24).toInt().toByte()
            buffer[41] = (ntpSeconds shr 16).toInt().toByte()
            buffer[42] = (ntpSeconds shr 8).toInt().toByte()
            buffer[43] = ntpSeconds.toInt().toByte()
            // The millisecond remainder is scaled to 2^32 units per second. For example, 500 ms
            // gives 2147483648, and only the top three bytes of that value are written.
            val fraction = (time - seconds * 1000L) * 4294967296L / 1000L
            buffer[44] = (fraction shr 24).toInt().toByte()
            buffer[45] = (fraction shr 16).toInt().toByte()
            buffer[46] = (fraction shr 8).toInt().toByte()
            // Math.random() is below 1, so this byte ranges from 0 to 254.
            buffer[47] = (Math.random() * 255.0).toInt().toByte()
        }
    }

    /**
     * Kind 11 forwards to the sales-video state and every other kind to the talking-photo state.
     * The other shared controller methods below use the same split.
     */
    override fun setTimbre(info: AudioTimbreInfo?) {
        when (kind.toInt()) {
            11 -> (first as SalesVideoController).setTimbre(info)
            else -> (first as TalkingPhotoController).setTimbre(info)
        }
    }

    /**
     * Valid only for the sales-video role: first must implement SalesVideoController, or the cast
     * throws.
     */
    override fun setAudioSelectInfo(info: SalesVideoAudioSelectInfo?) {
        (first as SalesVideoController).setAudioSelectInfo(info)
    }

    /**
     * Maps a code point to its substituted glyph. It looks up the base glyph in first, picks a
     * script tag from the code point's Unicode script, gathers the features that script's language
     * systems enable, then applies their type-1 lookups in order. Results are cached per base
     * glyph in both directions, so getCharCodes can undo the substitution.
     */
    override fun getGlyphId(codePoint: Int): Int {
        val glyph = (first as CodepointTable).getGlyphId(codePoint)
        UnicodeScripts.scriptTags
        // Code points outside 0..1114111 go to Errors.illegalArgument, and the method returns 0 if
        // that call returns.
        if (codePoint >= 0 && codePoint <= 1114111) {
            if (codePoint >= 0 && codePoint <= 1114111) {
                val script: String
                // Unassigned code points (type 0) count as the Unknown script. Others are
                // binary-searched in the sorted range starts, where a miss returns minus the
                // insertion point minus 1, so -found - 2 is the range starting just below.
                // Example: starts [0, 65, 91] and code point 70 give found -3 and index 1.
                if (Character.getType(codePoint) == 0) {
                    script = "Unknown"
                } else {
                    val found = Arrays.binarySearch(UnicodeScripts.rangeStarts, codePoint)
                    val index = if (found < 0) -found - 2 else found
                    script = UnicodeScripts.scriptNames[index]
                }
                val scriptTags = UnicodeScripts.scriptTags.get(script) as Array<String>
                val data = second as SubstitutionData
                val enabled = third as List<*>?
                val cache = data.glyphCache
                // An unmapped base glyph (-1) is returned at once, without touching either cache.
                if (glyph == -1) {
                    return -1
                }
                val cached = cache.get(glyph) as Int?
                if (cached != null) {
                    return cached
                }
                var tag: String? = null
                // A script that resolves only to Inherited, or only to DFLT when the font has no
                // DFLT script, reuses the last script chosen. If none was chosen yet, it takes the
                // font's first script and remembers it.
                if (scriptTags.size == 1) {
                    val only = scriptTags[0]
                    if ("Inherited" == only || "DFLT" == only && !data.scripts.containsKey(only)) {
                        tag = data.lastScript
                        if (tag == null) {
                            tag = data.scripts.keys.iterator().next() as String
                            data.lastScript = tag
                        }
                    }
                }
                if (tag == null) {
                    // first script tag the font knows, else the first one
                    var index = 0
                    while (true) {
                        if (index >= scriptTags.size) {
                            tag = scriptTags[0]
                            break
                        }
                        tag = scriptTags[index]
                        if (data.scripts.containsKey(tag)) {
                            data.lastScript = tag
                            break
                        }
                        index++
                    }
                }
                // With no table for the chosen tag, the record list stays empty and the glyph
                // passes through unchanged, though it is still cached below.
                var records: List<FeatureRecord> = Collections.emptyList()
                val scriptTable = data.scripts.get(tag) as ScriptTable?
                val langSystems: Collection<*>
                // The default language system, when present, is added after the named ones, so its
                // features are gathered last before any sorting.
                if (scriptTable != null) {
                    if (scriptTable.defaultLangSys == null) {
                        langSystems = scriptTable.langSystems.values
                    } else {
                        val all = ArrayList<Any?>(scriptTable.langSystems.values)
                        all.add(scriptTable.defaultLangSys)
                        langSystems = all
                    }
                } else {
                    langSystems = records
                }
                if (!langSystems.isEmpty()) {
                    val found = ArrayList<FeatureRecord>()
                    records = found
                    for (langSys in langSystems as Collection<LangSysTable>) {
                        val required = langSys.requiredFeatureIndex
                        // The required feature is added whatever the enabled list says. Other
                        // features are kept only when enabled is null or contains their tag.
                        // Indices past the end of the feature list are ignored.
                        if (required != 65535) {
                            val features = data.features
                            if (required < features.size) {
                                found.add(features[required])
                            }
                        }
                        for (featureIndex in langSys.featureIndices) {
                            val features = data.features
                            if (featureIndex < features.size && (enabled == null || enabled.contains(features[featureIndex].tag))) {
                                found.add(data.features[featureIndex])
                            }
                        }
                    }
                    // "vrt2" replaces "vert"
                    for (record in found) {
                        if (record.tag != "vrt2") {
                            continue
                        }
                        // Once any vrt2 record is found, every vert record is removed and the scan
                        // ends, so vertical forms come only from vrt2.
                        val iterator = found.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().tag == "vert") {
                                iterator.remove()
                            }
                        }
                        break
                    }
                    // Sorting happens only with an enabled list and more than one record, using
                    // IndexComparator built over that list. Otherwise the gathered order is kept.
                    if (enabled != null && found.size > 1) {
                        Collections.sort(found, IndexComparator(3.toByte(), enabled))
                    }
                }
                val iterator = records.iterator()
                var result = glyph
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    // Lookups run in order, and each one sees the glyph produced by the one
                    // before. Within a lookup, the first subtable whose coverage contains the
                    // glyph substitutes it, and the remaining subtables are skipped.
                    for (lookupIndex in record.table.lookupIndices as IntArray) {
                        val lookup = data.lookups[lookupIndex]
                        // Lookup types other than 1 are logged and skipped, leaving the glyph as
                        // it was for the next lookup.
                        if (lookup.type == 1) {
                            for (subTable in lookup.subTables as Array<SubstitutionTable>) {
                                val coverageIndex = (subTable.coverage as CoverageTable).indexOf(result)
                                if (coverageIndex >= 0) {
                                    result = subTable.substitute(result, coverageIndex)
                                    break
                                }
                            }
                        } else {
                            Log.d(
                                "PdfBox-Android",
                                "Skipping GSUB feature '" + record.tag +
                                    "' because it requires unsupported lookup table type " + lookup.type
                            )
                        }
                    }
                }
                // The reverse cache maps the result back to the base glyph. If two base glyphs
                // substitute to the same result, the later call overwrites the entry.
                cache.put(glyph, result)
                data.reverseCache.put(result, glyph)
                return result
            }
            Errors.illegalArgument(Texts.append(codePoint, "Invalid codepoint: "))
            return 0
        }
        Errors.illegalArgument(Texts.append(codePoint, "Invalid codepoint: "))
        return 0
    }

    /**
     * Sales-video role only; the flow comes from the state in first.
     */
    override fun getSourceInfoFlow(): ValueStream<*> {
        return (first as SalesVideoController).getSourceInfoFlow()
    }

    override fun getTimbreFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getTimbreFlow()
            else -> (first as TalkingPhotoController).getTimbreFlow()
        }
    }

    override fun setVoiceDuration(voice: String?, duration: Duration?) {
        when (kind.toInt()) {
            11 -> (first as SalesVideoController).setVoiceDuration(voice, duration)
            else -> (first as TalkingPhotoController).setVoiceDuration(voice, duration)
        }
    }

    override fun setSourceInfo(sourceInfo: SourceInfo?) {
        (first as SalesVideoController).setSourceInfo(sourceInfo)
    }

    /**
     * Talking-photo role only; first must implement TalkingPhotoController.
     */
    override fun getImageSelectFlow(): ValueStream<*> {
        return (first as TalkingPhotoController).getImageSelectFlow()
    }

    /**
     * Kind 4 clears the pending future, unregisters each collected capture callback from the
     * camera info, and then empties the list, so a later call has nothing left to remove.
     */
    override fun onFailure(error: Throwable?) {
        when (kind.toInt()) {
            4 -> {
                (third as PendingCapture).future = null
                val entries = first as ArrayList<*>
                if (!entries.isEmpty()) {
                    for (entry in entries as ArrayList<CaptureCallbackEntry>) {
                        (second as CameraInfoSource).removeCallback(entry)
                    }
                    entries.clear()
                }
            }
            else -> {
                // Other kinds complete the completer in second. A CancellationException becomes an
                // exception whose message names third; any other error sets the completer to null.
                val cancelled = error is CancellationException
                val completer = second as Completer<Any?>
                if (cancelled) {
                    Checks.checkState(null, completer.setException(OperationCancelledException((third as String) + " cancelled.", error)))
                } else {
                    completer.set(null)
                }
            }
        }
    }

    /**
     * Formats the key of the scope held by the preset loader in first, so this only works for the
     * kind-2 config role.
     */
    override fun getScopeName(): String {
        return KeyFormatter.format(((first as PresetLoader).scope as ResourceScope).key)
    }

    /**
     * Lowercases name with Locale.ROOT so the path does not depend on the device locale. For
     * example, Logo.PNG resolves to assets/logo.png inside the styleTemplates folder.
     */
    fun assetFile(name: String): File {
        val templatesDir = second as File
        val lower = name.lowercase(Locale.ROOT)
        val path = "assets/" + lower
        return File(templatesDir, path)
    }

    /**
     * Needs at least eight entries. Second becomes ((times[2] - times[3]) + (times[1] - times[0]))
     * / 2 + times[3], using integer division. Example: times 100, 160, 1050 and 1000 give (50 +
     * 60) / 2 + 1000 = 1055. First gets times[7].
     */
    fun updateClockOffset(times: LongArray) {
        val offset = second as AtomicLong
        val interval = times[1] - times[0]
        val upper = times[2]
        val lower = times[3]
        offset.set((upper - lower + interval) / 2L + lower)
        (first as AtomicLong).set(times[7])
    }

    /**
     * Builds the output spec from the input edge's resolution and the entry's out config. The
     * camera handle in second is passed only when the input edge has a camera transform. This must
     * run on the main thread, and each output edge can be linked once. The surface output is
     * created after the edge's surface future completes, and the result goes to a callback holding
     * this instance and the edge, on the main-thread executor.
     */
    fun connectOutputEdge(inputEdge: SurfaceEdge, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as SurfaceEdge
        CameraLog.debug("SurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val resolution = inputEdge.spec.resolution
        val cropRect = (entry.key as OutConfig).cropRect
        val camera = if (inputEdge.hasCameraTransform) second as CameraHandle? else null
        val rotation = (entry.key as OutConfig).rotation
        val mirroring = (entry.key as OutConfig).mirroring
        val spec = OutputSpec(resolution, cropRect, camera, rotation, mirroring)
        val format = (entry.key as OutConfig).format
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        Checks.checkState("Consumer can only be linked once.", !outputEdge.consumerLinked)
        // Marked before the asynchronous work starts, so a second link attempt is rejected even
        // while this one is still pending.
        outputEdge.consumerLinked = true
        val surface = outputEdge.settableSurface
        val future = FutureUtils.transformAsync(
            surface.surfaceFuture(),
            SurfaceOutputTransform(outputEdge, surface, format, spec, null),
            ExecutorsHolder.mainThreadExecutor()
        )
        val callback = DualHolder(this, outputEdge, 19.toByte())
        val executor: ScheduledExecutorService = ExecutorsHolder.mainThreadExecutor()
        future.addListener(CallbackRunnable(future, callback, 0.toByte()), executor)
    }

    /**
     * Gets the default display and stores it in third before any check, initializes it, and
     * chooses a config from one of four attribute lists. It then creates an ES context that shares
     * sharedContext when one is given, followed by a window surface for surface or a pbuffer of
     * width by height. Each EGL step is followed by EglChecks.check. A missing display or failed
     * initialize goes to Failures.fail instead.
     */
    fun setupEgl(width: Int, height: Int, surface: Surface?, sharedContext: EGLContext?) {
        val display = EGL14.eglGetDisplay(0)
        third = display
        if (display != EGL14.EGL_NO_DISPLAY) {
            val version = IntArray(2)
            if (EGL14.eglInitialize(display, version, 0, version, 1)) {
                // RGB888, ES2; pbuffer when no surface, recordable when sharing a context
                val attributes = if (sharedContext == null && surface == null)
                    intArrayOf(12324, 8, 12323, 8, 12322, 8, 12339, 1, 12352, 4, 12344)
                else if (sharedContext == null) intArrayOf(12324, 8, 12323, 8, 12322, 8, 12352, 4, 12344)
                else if (surface == null) intArrayOf(12324, 8, 12323, 8, 12322, 8, 12339, 1, 12352, 4, 12610, 1, 12344)
                else intArrayOf(12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344)
                // Only one config is requested, and the first returned is used for both the
                // context and the surface.
                val configs = arrayOfNulls<EGLConfig>(1)
                val configCount = IntArray(1)
                EGL14.eglChooseConfig(third as EGLDisplay, attributes, 0, configs, 0, 1, configCount, 0)
                EglChecks.check("eglCreateContext RGB888+recordable ES2")
                val contextAttributes = intArrayOf(12440, 2, 12344)
                first = EGL14.eglCreateContext(
                    third as EGLDisplay, configs[0],
                    if (sharedContext == null) EGL14.EGL_NO_CONTEXT else sharedContext, contextAttributes, 0
                )
                EglChecks.check("eglCreateContext")
                val eglDisplay = third as EGLDisplay
                // The pbuffer size applies only when there is no surface; a window surface takes
                // its size from surface.
                if (surface == null) {
                    val surfaceAttributes = intArrayOf(12375, width, 12374, height, 12344)
                    second = EGL14.eglCreatePbufferSurface(eglDisplay, configs[0], surfaceAttributes, 0)
                } else {
                    val surfaceAttributes = intArrayOf(12344)
                    second = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, surfaceAttributes, 0)
                }
                EglChecks.check("eglCreateWindowSurface")
                return
            }
            Failures.fail("unable to initialize EGL14")
            return
        }
        Failures.fail("unable to get EGL14 display")
    }

    /**
     * A resource id is resolved through ContextCompat with the stored context. The TypedArray's
     * own color list is used when there is no value, the id is 0, or that lookup gives null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextCompat.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    override fun generateVideo(context: Context, way: SalesVideoGenerateWay, prompt: String?) {
        (first as SalesVideoController).generateVideo(context, way, prompt)
    }

    /**
     * Same order as getColorStateList: a resource id goes through DrawableLoader with the stored
     * context, and anything else falls back to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.load(first as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Unlike getDrawable, returns null instead of falling back when there is no resource id. The
     * drawable manager stays locked for the whole lookup.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    override fun getImageInfoFlow(): ValueStream<*> {
        return (first as SalesVideoController).getImageInfoFlow()
    }

    /**
     * Returns null when there is no resource id or the context is restricted. The TypedValue in
     * third is created on first use and then reused by later calls.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            var value = third as TypedValue?
            if (value == null) {
                value = TypedValue()
                third = value
            }
            val context = first as Context
            FontLoader.cache
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, value, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Returns a copy of the corrected sizes for format, computing and caching them on first
     * request so callers cannot change the cache. A null or empty platform result is logged and
     * returned uncached, so it is fetched again next time. Correction may add extra sizes for one
     * device model, then remove a list that depends on brand, device, camera id and format.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        val cache = third as HashMap<Int, Array<Size>?>
        val cached = cache.containsKey(format)
        var sizes: Array<Size>? = null
        if (cached) {
            if (cache.get(format) == null) {
                return null
            }
            return cache.get(format)!!.clone()
        }
        try {
            // Errors from the platform map are logged and handled like a null result.
            sizes = ((first as MapWrapper).map as StreamConfigurationMap).getOutputSizes(format)
        } catch (e: Throwable) {
            CameraLog.warnWithCause("StreamConfigurationMapCompat", "Failed to get output sizes for " + format, e)
        }
        if (sizes != null && sizes.size != 0) {
            val corrector = second as DualHolder
            val list = ArrayList<Size>(Arrays.asList(*sizes))
            // Extra sizes are added only for format 34 on one specific brand and model, and only
            // when the extra-size quirk is present; all other cases add nothing.
            if ((corrector.first as ExtraSupportedOutputSizeQuirk?) != null) {
                val extra: Array<Size>
                if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                    "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                ) {
                    extra = arrayOf(Size(1440, 1080), Size(960, 720))
                } else {
                    extra = arrayOf()
                }
                if (extra.size > 0) {
                    list.addAll(Arrays.asList(*extra))
                }
            }
            val cameraIdHolder = corrector.second as CameraIdHolder
            val excluded: List<Size>
            // Without the exclusion quirk nothing is removed. With it, the list is picked by
            // case-insensitive brand and device checks, then by camera id and format.
            if ((DeviceQuirks.quirks.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?) == null) {
                excluded = ArrayList()
            } else {
                val cameraId = cameraIdHolder.cameraId
                val brand = Build.BRAND
                if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0") && format == 256) {
                        deviceSizes.add(Size(4160, 3120))
                        deviceSizes.add(Size(4000, 3000))
                    }
                    excluded = deviceSizes
                } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0") && format == 256) {
                        deviceSizes.add(Size(4160, 3120))
                        deviceSizes.add(Size(4000, 3000))
                    }
                    excluded = deviceSizes
                } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0") && (format == 34 || format == 35)) {
                        deviceSizes.add(Size(720, 720))
                        deviceSizes.add(Size(400, 400))
                    }
                    excluded = deviceSizes
                } else if ("SAMSUNG".equals(brand, ignoreCase = true) && "ON7XELTE".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0")) {
                        if (format != 34) {
                            if (format == 35) {
                                deviceSizes.add(Size(4128, 2322))
                                deviceSizes.add(Size(3088, 3088))
                                deviceSizes.add(Size(3264, 2448))
                                deviceSizes.add(Size(3264, 1836))
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else {
                            deviceSizes.add(Size(4128, 3096))
                            deviceSizes.add(Size(4128, 2322))
                            deviceSizes.add(Size(3088, 3088))
                            deviceSizes.add(Size(3264, 2448))
                            deviceSizes.add(Size(3264, 1836))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                        deviceSizes.add(Size(3264, 2448))
                        deviceSizes.add(Size(3264, 1836))
                        deviceSizes.add(Size(2448, 2448))
                        deviceSizes.add(Size(1920, 1920))
                        deviceSizes.add(Size(2048, 1536))
                        deviceSizes.add(Size(2048, 1152))
                        deviceSizes.add(Size(1920, 1080))
                    }
                    excluded = deviceSizes
                } else if ("SAMSUNG".equals(brand, ignoreCase = true) && "J7XELTE".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0")) {
                        if (format != 34) {
                            if (format == 35) {
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else {
                            deviceSizes.add(Size(4128, 3096))
                            deviceSizes.add(Size(4128, 2322))
                            deviceSizes.add(Size(3088, 3088))
                            deviceSizes.add(Size(3264, 2448))
                            deviceSizes.add(Size(3264, 1836))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                        deviceSizes.add(Size(2576, 1932))
                        deviceSizes.add(Size(2560, 1440))
                        deviceSizes.add(Size(1920, 1920))
                        deviceSizes.add(Size(2048, 1536))
                        deviceSizes.add(Size(2048, 1152))
                        deviceSizes.add(Size(1920, 1080))
                    }
                    excluded = deviceSizes
                } else if (!"REDMI".equals(brand, ignoreCase = true) || !"joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                    if (ExcludedSupportedSizesQuirk.c()) {
                        val quirkSizes = ArrayList<Size>()
                        excluded = quirkSizes
                        if (format == 35) {
                            quirkSizes.add(Size(3840, 2160))
                            quirkSizes.add(Size(3264, 2448))
                            quirkSizes.add(Size(3200, 2400))
                            quirkSizes.add(Size(2688, 1512))
                            quirkSizes.add(Size(2592, 1944))
                            quirkSizes.add(Size(2592, 1940))
                            quirkSizes.add(Size(1920, 1440))
                        }
                    } else if (ExcludedSupportedSizesQuirk.b()) {
                        val quirkSizes = ArrayList<Size>()
                        excluded = quirkSizes
                        if (format == 35) {
                            quirkSizes.add(Size(4032, 3024))
                            quirkSizes.add(Size(4000, 3000))
                            quirkSizes.add(Size(3264, 2448))
                            quirkSizes.add(Size(3200, 2400))
                            quirkSizes.add(Size(3024, 3024))
                            quirkSizes.add(Size(2976, 2976))
                            quirkSizes.add(Size(2448, 2448))
                        }
                    } else {
                        // When neither probe applies, the lack of a list is logged and no sizes
                        // are excluded.
                        CameraLog.warn(
                            "ExcludedSupportedSizesQuirk",
                            "Cannot retrieve list of supported sizes to exclude on this device."
                        )
                        excluded = Collections.emptyList()
                    }
                } else {
                    val deviceSizes = ArrayList<Size>()
                    if (cameraId.equals("0") && format == 256) {
                        deviceSizes.add(Size(9280, 6944))
                    }
                    excluded = deviceSizes
                }
            }
            if (!excluded.isEmpty()) {
                // removeAll drops every copy of each excluded size, including any extra size added
                // above.
                list.removeAll(excluded)
            }
            // A list emptied by exclusion is still cached and returned; only a warning is logged.
            if (list.isEmpty()) {
                CameraLog.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val corrected = list.toTypedArray()
            cache.put(format, corrected)
            return corrected.clone()
        }
        CameraLog.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format)
        return sizes
    }

    override fun selectAudio(info: TalkingPhotoAudioSelectInfo?) {
        (first as TalkingPhotoController).selectAudio(info)
    }

    /**
     * Picks candidate sizes for a use case. Custom ordered resolutions win outright. Otherwise the
     * base list comes from the config's per-format list or the camera, sorted by
     * SizeAreaComparator(true). Without a resolution selector, sizes are bounded by max and min
     * area and ordered by target ratio and target size. With one, they are grouped by ratio,
     * ordered by closeness to the preferred ratio, capped by max resolution and bounded by the
     * resolution strategy.
     */
    fun getSupportedOutputSizes(config: UseCaseConfig): ArrayList<Size> {
        val cameraInfo = first as CameraInfoSource
        val options = config as ImageOutputOptions
        val custom = options.retrieveOption(ImageOutputOptions.customOrderedResolutions, null) as List<Size>?
        val customList: ArrayList<Size>?
        if (custom != null) {
            customList = ArrayList(custom)
        } else {
            customList = null
        }
        // A custom list is returned as a copy, with no filtering or sorting.
        if (customList != null) {
            return customList
        }
        val selector = options.retrieveOption(ImageOutputOptions.resolutionSelector, null) as ResolutionSelector?
        val supported = options.retrieveOption(ImageOutputOptions.supportedResolutions, null) as List<*>?
        val format = config.getInputFormat()
        var formatSizes: Array<Size>? = null
        // The first pair whose format matches wins; later pairs for the same format are ignored.
        if (supported != null) {
            for (pair in supported as List<Pair<*, *>>) {
                if ((pair.first as Int) == format) {
                    formatSizes = pair.second as Array<Size>
                    break
                }
            }
        }
        val fromOptions: List<Size>?
        if (formatSizes == null) {
            fromOptions = null
        } else {
            fromOptions = Arrays.asList(*formatSizes)
        }
        val base = if (fromOptions == null) cameraInfo.getSupportedResolutions(format) as List<Size> else fromOptions
        val candidates = ArrayList<Size>(base)
        Collections.sort(candidates, SizeAreaComparator(true))
        if (candidates.isEmpty()) {
            CameraLog.warn(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is " + format + "."
            )
        }
        if (selector == null) {
            val helper = third as ResolutionHelper
            if (candidates.isEmpty()) {
                return candidates
            }
            val sorted = ArrayList<Size>(candidates)
            Collections.sort(sorted, SizeAreaComparator(true))
            val filtered = ArrayList<Size>()
            val outputOptions = config as ImageOutputOptions
            // maxSize is capped at the first sorted size, and an unset max also becomes that size.
            // Example: a configured max of 8000x6000 over candidates headed by 4000x3000 becomes
            // 4000x3000.
            var maxSize = outputOptions.retrieveOption(ImageOutputOptions.maxResolution, null) as Size?
            val largest = sorted[0]
            if (maxSize != null) {
                val largestArea = SizeUtils.area(largest)
                val width = maxSize.width
                if (largestArea < maxSize.height * width) {
                    maxSize = largest
                }
            } else {
                maxSize = largest
            }
            var targetSize: Size? = helper.getTargetSize(outputOptions)
            var minSize: Size = SizeUtils.defaultMinSize
            val minArea = SizeUtils.area(minSize)
            // The area floor starts at SizeUtils.defaultMinSize. If even maxSize is below it, the
            // floor drops to SizeUtils.smallestSize. Otherwise a target smaller than the default
            // lowers the floor to the target.
            if (SizeUtils.area(maxSize) < minArea) {
                minSize = SizeUtils.smallestSize
            } else if (targetSize != null) {
                val width = targetSize.width
                if (targetSize.height * width < minArea) {
                    minSize = targetSize
                }
            }
            // Sizes are kept when their area lies between the floor and maxSize's area. Only area
            // is compared, so a size wider than maxSize passes if its area is not larger.
            for (size in sorted) {
                val area = SizeUtils.area(size)
                val width = maxSize.width
                if (area <= maxSize.height * width) {
                    val sizeWidth = size.width
                    if (size.height * sizeWidth >= SizeUtils.area(minSize) && !filtered.contains(size)) {
                        filtered.add(size)
                    }
                }
            }
            // Throws rather than returning an empty list, and the message lists both bounds and
            // the starting list.
            if (filtered.isEmpty()) {
                throw IllegalArgumentException(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " +
                        minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + sorted
                )
            }
            // An explicit aspect-ratio option wins. Otherwise the target size's ratio is used,
            // snapped to the first collected ratio that matches it. For example, a 1920x1080
            // target snaps to 16:9.
            val aspectKey = ImageOutputOptions.targetAspectRatio
            val ratio: Rational?
            if (outputOptions.containsOption(aspectKey)) {
                ratio = targetAspectRatio(outputOptions.getOption(aspectKey) as Int, helper.isSensorLandscape)
            } else {
                val target = helper.getTargetSize(outputOptions)
                if (target != null) {
                    var match: Rational? = null
                    for (candidate in collectAspectRatios(filtered)) {
                        if (AspectRatios.matches(candidate, target)) {
                            match = candidate
                            break
                        }
                    }
                    ratio = if (match != null) match else Rational(target.width, target.height)
                } else {
                    ratio = null
                }
            }
            // The default resolution stands in for the target only in this ordering step; the area
            // floor and ratio were already chosen from the explicit target.
            if (targetSize == null) {
                targetSize = outputOptions.retrieveOption(ImageOutputOptions.defaultResolution, null) as Size?
            }
            val result = ArrayList<Size>()
            HashMap<Any?, Any?>()
            // Without a ratio, sizes are reordered around the target by applyMinBound. With no
            // target either, the filtered order is returned unchanged.
            if (ratio == null) {
                result.addAll(filtered)
                if (targetSize != null) {
                    applyMinBound(result, targetSize, true)
                    return result
                }
            } else {
                // Each ratio group is ordered around the target. Groups are then joined in order
                // of closeness to ratio, as RatioDistanceComparator judges it with the full
                // field-of-view ratio. A size in several groups keeps its first position.
                val grouped = groupSizesByAspectRatio(filtered)
                if (targetSize != null) {
                    for (key in grouped.keys) {
                        applyMinBound(grouped.get(key)!!, targetSize, true)
                    }
                }
                val ratios = ArrayList<Rational>(grouped.keys)
                Collections.sort(ratios, RatioDistanceComparator(ratio, helper.fullFovRatio))
                val iterator = ratios.iterator()
                while (iterator.hasNext()) {
                    for (size in grouped.get(iterator.next())!!) {
                        if (!result.contains(size)) {
                            result.add(size)
                        }
                    }
                }
            }
            return result
        }
        // Unlike the path without a selector, this max size is not capped at the candidates; it
        // only removes larger sizes below.
        val maxSize = (config as ImageOutputOptions).retrieveOption(ImageOutputOptions.maxResolution, null) as Size?
        options.checkOptions()
        if (!(config.retrieveOption(UseCaseConfig.highResDisabledOption, java.lang.Boolean.FALSE) as Boolean)) {
            config.getInputFormat()
        }
        CameraLog.debug("SupportedOutputSizesCollector", "useCaseConfig = " + config + ", candidateSizes = " + candidates)
        val activeSelector = options.getOption(ImageOutputOptions.resolutionSelector) as ResolutionSelector
        val fullFov = second as Rational?
        val ratioStrategy = activeSelector.aspectRatioStrategy as AspectRatioStrategy
        val grouped = groupSizesByAspectRatio(candidates)
        // An unknown full field of view counts as landscape. The preferred ratio comes from the
        // aspect ratio strategy, in portrait form for a portrait field of view.
        val landscape = fullFov == null || fullFov.numerator >= fullFov.denominator
        val preferred = targetAspectRatio(ratioStrategy.preferredAspectRatio, landscape)
        val ratios = ArrayList<Rational>(grouped.keys)
        Collections.sort(ratios, RatioDistanceComparator(preferred, fullFov))
        // A LinkedHashMap keeps the sorted ratio order, which the grouped HashMap does not. Its
        // values are the same list objects, so the edits below change them in place.
        val ordered = LinkedHashMap<Rational, MutableList<Size>?>()
        for (ratio in ratios) {
            ordered.put(ratio, grouped.get(ratio))
        }
        // Each group drops sizes whose area is above the max area. The kept sizes are written back
        // into the same list.
        if (maxSize != null) {
            SizeUtils.smallestSize
            val width = maxSize.width
            val maxArea = maxSize.height * width
            for (ratio in ordered.keys) {
                val sizes = ordered.get(ratio)!!
                val kept = ArrayList<Size>()
                for (size in sizes) {
                    if (SizeUtils.area(size) <= maxArea) {
                        kept.add(size)
                    }
                }
                sizes.clear()
                sizes.addAll(kept)
            }
        }
        val strategy = activeSelector.resolutionStrategy
        if (strategy != null) {
            for (ratio in ordered.keys) {
                val sizes = ordered.get(ratio)!!
                if (sizes.isEmpty()) {
                    continue
                }
                // rule is 1 when the strategy has a fallback rule and 0 otherwise. With 1, the
                // sizes closest at or above the bound come first, then the smaller ones; with 0,
                // only the exact bound size survives.
                val rule = if (strategy.fallbackRule) 1 else 0
                // The highest-available strategy leaves every group in its area order.
                if (strategy != ResolutionStrategy.highestAvailable) {
                    val bound = strategy.boundSize
                    if (rule != 0) {
                        if (rule != 1) {
                            if (rule != 2) {
                                if (rule != 3) {
                                    if (rule != 4) {
                                        continue
                                    }
                                    applyMaxBound(sizes, bound, false)
                                    continue
                                }
                                applyMaxBound(sizes, bound, true)
                                continue
                            }
                            applyMinBound(sizes, bound, false)
                            continue
                        }
                        applyMinBound(sizes, bound, true)
                        continue
                    }
                    // no fallback: keep only the exact bound size
                    val contains = sizes.contains(bound)
                    sizes.clear()
                    if (contains) {
                        sizes.add(bound)
                    }
                }
            }
        }
        // Groups are flattened in ratio order. A size in several groups keeps only its first
        // position.
        val result = ArrayList<Size>()
        val iterator = ordered.values.iterator()
        while (iterator.hasNext()) {
            for (size in iterator.next()!!) {
                if (!result.contains(size)) {
                    result.add(size)
                }
            }
        }
        return result
    }

    override fun generate(context: Context, way: TalkingPhotoGenerateWay, prompt: String?) {
        (first as TalkingPhotoController).generate(context, way, prompt)
    }

    override fun getUiState(): StateStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getUiState()
            else -> (first as TalkingPhotoController).getUiState()
        }
    }

    /**
     * Creates a transport only for an encoding in the supported set in first. Any other encoding
     * goes to Failures.failFormatted with that set, and null is returned if the call returns.
     */
    fun createTransport(encoding: Encoding?, transformer: Transformer?): TransportImpl? {
        val supported = first as Set<*>
        if (supported.contains(encoding)) {
            return TransportImpl(second as TransportContext?, encoding, transformer, third as TransportInternal?)
        }
        Failures.failFormatted("%s is not supported byt this factory. Supported encodings are: %s.", arrayOf<Any?>(encoding, supported))
        return null
    }

    /**
     * Kind 9 reads event rows from the cursor into the list in second. Every other kind stores the
     * event in third, for the context in second, into the database passed as o, and returns the
     * new row id, or -1 once storage is full.
     */
    override fun apply(o: Any?): Any? {
        when (kind.toInt()) {
            9 -> {
                val store = first as EventStore
                val events = second as ArrayList<Any?>
                val context = third as TransportContext?
                val cursor = o as Cursor
                EventStore.defaultEncoding
                while (cursor.moveToNext()) {
                    // Columns read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                    // encoding name, 5 inline payload, 6 code, 7 inline flag.
                    val id = cursor.getLong(0)
                    val inline = if (cursor.getInt(7) != 0) 1 else 0
                    val builder = EventBuilder(2.toByte())
                    builder.metadata = HashMap<Any?, Any?>()
                    val transportName = cursor.getString(1)
                    // A null transport name is reported and ends the loop; events read before it
                    // stay in the list.
                    if (transportName == null) {
                        NullReports.missing("Null transportName")
                        break
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline != 0) {
                        val encodingName = cursor.getString(4)
                        // A missing encoding name falls back to the store's default encoding; the
                        // chunked branch below does the same.
                        val encoding = if (encodingName == null) EventStore.defaultEncoding else Encoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.defaultEncoding else Encoding(encodingName)
                        // Chunks are read in sequence_num order, the same numbering that the write
                        // path gives them.
                        val payloadCursor = store.getDb()
                            .query(
                                "event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num"
                            )
                        // payload stored in chunks: join them in sequence order
                        val bytes = try {
                            EventStore.defaultEncoding
                            val chunks = ArrayList<ByteArray>()
                            var total = 0
                            while (payloadCursor.moveToNext()) {
                                val blob = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                total += blob.size
                            }
                            // Sizes are summed first so the joined array is allocated once at its
                            // exact length. For example, chunks of 3 and 2 bytes give a 5-byte
                            // array with the second chunk copied at offset 3.
                            val joined = ByteArray(total)
                            var position = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, joined, position, chunk.size)
                                position += chunk.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            payloadCursor.close()
                        }
                        builder.payload = EncodedPayload(encoding, bytes)
                    }
                    // The code column can be null, and a null leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    // Each event keeps its database id and the context from third.
                    events.add(PersistedEvent(id, context, event))
                }
                return null
            }
            else -> {
                val store = first as EventStore
                val context = second as TransportContext
                val event = third as EventRecord
                val payload = event.payload
                val db = o as SQLiteDatabase
                EventStore.defaultEncoding
                val zero: Int = 0
                // Used space is page count times page size. Once it reaches maxStorageBytes
                // nothing is written and -1 is returned. Example: 1000 pages of 4096 bytes count
                // as 4096000 bytes.
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val result: Long
                if (usedBytes >= config.maxStorageBytes) {
                    result = -1L
                } else {
                    // An existing context row is reused. Otherwise a new one is inserted with
                    // next_request_ms 0 and, when present, extras Base64-encoded with flags 0.
                    val existing = EventStore.getContextId(db, context)
                    val contextId: Long
                    if (existing != null) {
                        contextId = existing
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", context.backendName)
                        values.put("priority", Priorities.toValue(context.priority))
                        values.put("next_request_ms", zero)
                        val extras = context.extras
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = db.insert("transport_contexts", null, values)
                    }
                    val maxBlob = config.maxBlobBytesPerRow
                    val bytes = payload.bytes
                    val inline: Boolean
                    // A payload of up to maxBlobBytesPerRow bytes is stored in the events row. A
                    // larger one leaves an empty payload there and is written to event_payloads.
                    if (bytes.size <= maxBlob) {
                        inline = true
                    } else {
                        inline = false
                    }
                    val values = ContentValues()
                    values.put("context_id", java.lang.Long.valueOf(contextId))
                    values.put("transport_name", event.transportName)
                    values.put("timestamp_ms", java.lang.Long.valueOf(event.eventMillis))
                    values.put("uptime_ms", java.lang.Long.valueOf(event.uptimeMillis))
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", zero)
                    values.put("inline", java.lang.Boolean.valueOf(inline))
                    values.put("payload", if (inline) bytes else ByteArray(0))
                    val eventId = db.insert("events", null, values)
                    if (!inline) {
                        // too large for one row: split into chunks of maxBlob bytes
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlob).toInt()
                        // Sequence numbers start at 1, and the last chunk may be shorter. Example:
                        // 25 bytes with maxBlob 10 give chunks 1 to 3 covering bytes 0–9, 10–19
                        // and 20–24, which kind 9 joins back in order.
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlob, Math.min(sequence * maxBlob, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", java.lang.Long.valueOf(eventId))
                            chunkValues.put("sequence_num", Integer.valueOf(sequence))
                            chunkValues.put("bytes", chunk)
                            db.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own row under the new event id.
                    val iterator = Collections.unmodifiableMap(event.metadata).entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", java.lang.Long.valueOf(eventId))
                        metadataValues.put("name", entry.key as String?)
                        metadataValues.put("value", entry.value as String?)
                        db.insert("event_metadata", null, metadataValues)
                    }
                    result = eventId
                }
                return result
            }
        }
    }

    override fun getResultFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getResultFlow()
            else -> (first as TalkingPhotoController).getResultFlow()
        }
    }

    override fun getStateFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getStateFlow()
            else -> (first as TalkingPhotoController).getStateFlow()
        }
    }

    /**
     * Binds the context in first to the calling thread, with second as both draw and read surface.
     * Failure is only logged, so callers are not told.
     */
    fun makeCurrent() {
        val display = third as EGLDisplay?
        val surface = second as EGLSurface?
        if (!EGL14.eglMakeCurrent(display, surface, surface, first as EGLContext?)) {
            Log.e("Error", "eglMakeCurrent failed")
        }
    }

    override fun getMessageFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getMessageFlow()
            else -> (first as TalkingPhotoController).getMessageFlow()
        }
    }

    /**
     * Both roles cancel the scope in second before destroying the state in first.
     */
    override fun destroy() {
        when (kind.toInt()) {
            11 -> {
                Scopes.cancel(second as Scope?, null)
                (first as SalesVideoController).destroy()
            }
            else -> {
                Scopes.cancel(second as Scope?, null)
                (first as TalkingPhotoController).destroy()
            }
        }
    }

    /**
     * Kind 4 only clears the pending future and leaves the callback entries registered. Other
     * kinds pass the future in first on to the completer in second.
     */
    override fun onSuccess(value: Any?) {
        when (kind.toInt()) {
            4 -> {
                (third as PendingCapture).future = null
            }
            else -> {
                FutureUtils.propagate(first as SourceFuture<*>?, second as Completer<Any?>?)
            }
        }
    }

    /**
     * Returns true at the first network reporting capability 12. A network with no capabilities
     * counts as not connected.
     */
    override fun isConnected(): Boolean {
        val manager = first as ConnectivityManager
        val allNetworks = manager.allNetworks
        for (network in allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Recomputes connectivity across all networks. For the network the event is about, it uses
     * available instead of asking for capabilities.
     */
    fun onNetworkChanged(network: Network?, available: Boolean) {
        val allNetworks = (first as ConnectivityManager).allNetworks
        var connected = false
        for (candidate in allNetworks) {
            val usable: Boolean
            if (candidate == network) {
                usable = available
            } else {
                val capabilities = (first as ConnectivityManager).getNetworkCapabilities(candidate)
                usable = capabilities != null && capabilities.hasCapability(12)
            }
            if (usable) {
                connected = true
                break
            }
        }
        // If the state's listener reference has been cleared, the state is shut down instead of
        // updated.
        val state = second as ConnectivityState
        val unit: Unit?
        if ((state.listenerRef.get() as ConnectivityListener?) != null) {
            state.connected = connected
            unit = Unit
        } else {
            unit = null
        }
        if (unit == null) {
            state.shutdown()
        }
    }

    override fun addListener(listener: TalkingPhotoListener?) {
        (first as TalkingPhotoController).addListener(listener)
    }

    /**
     * A dispatch still pending from the previous event is run directly before the new one is
     * posted at the front of the handler queue, so the previous event is handled first.
     */
    fun dispatchEvent(event: LifecycleEvent?) {
        val pending = third as EventDispatch?
        if (pending != null) {
            pending.run()
        }
        val dispatch = EventDispatch(first as LifecycleState?, event)
        third = dispatch
        (second as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Kind 13 builds a new triple from the three providers on each call. Other kinds return the
     * calling thread's value: the main thread reads third, and other threads look up their id in
     * the map in first, getting null if it is absent.
     */
    override fun get(): Any? {
        when (kind.toInt()) {
            13 -> {
                val context = (first as ValueProvider<*>).get() as Context?
                val store = (second as ValueProvider<*>).get() as EventStore?
                val scheduler = (third as InstanceProvider).get() as EventScheduler?
                return HolderTriple(context, store, scheduler, 18.toByte())
            }
            else -> {
                val threadId = ThreadIds.current()
                val value: Any?
                if (threadId == MainThreadInfo.mainThreadId) {
                    value = third
                } else {
                    // Read without the lock. setValue publishes a new map through the
                    // AtomicReference when it adds a thread, so a reader sees either the old map
                    // or the new one.
                    val map = (first as AtomicReference<*>).get() as ThreadValueMap
                    val index = map.indexOf(threadId)
                    value = if (index >= 0) map.values[index] else null
                }
                return value
            }
        }
    }

    override fun getExtra(): String? {
        return null
    }

    /**
     * Maps a substituted glyph back to its base glyph through the reverse cache that getGlyphId
     * fills, then asks the table in first. A glyph that getGlyphId never produced is logged and
     * looked up unchanged.
     */
    override fun getCharCodes(glyphId: Int): ArrayList<*>? {
        val table = first as CodepointTable
        var gid = glyphId
        val original = (second as SubstitutionData).reverseCache.get(glyphId) as Int?
        if (original == null) {
            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + glyphId)
        } else {
            gid = original
        }
        return table.getCharCodes(gid)
    }

    /**
     * Returns an empty list when the manifest is not a file, or when reading or decoding it
     * throws.
     */
    fun readManifest(): List<*> {
        val manifest = third as File
        if (!manifest.isFile) {
            return emptyList<Any?>()
        }
        val result = runCatching {
            JsonHolder.json.decode(SerializerFactory.listOf(TemplateEntry.serializer()), manifest.readText()) as List<*>
        }
        val fallback = emptyList<Any?>()
        return if (result.isFailure) fallback else result.getOrNull() as List<*>
    }

    /**
     * Logs the progress as a whole percent, for example 0.456 as 45%, then passes the raw fraction
     * to the function in third.
     */
    override fun onProgress(progress: Float) {
        AppLog.verbose(LogTags.download, "[" + (first as String?) + "] download progress: " + (100.0f * progress).toInt() + "%")
        (third as Function1<Float, Any?>).invoke(progress)
    }

    override fun setImageInfo(info: ImageInfo?) {
        (first as SalesVideoController).setImageInfo(info)
    }

    override fun getProgressFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getProgressFlow()
            else -> (first as TalkingPhotoController).getProgressFlow()
        }
    }

    /**
     * A missing template.json gives an empty list. A file that does not parse to a ParsedManifest
     * throws TemplateException. Each category is lowercased with Locale.ROOT, and a null category
     * becomes empty.
     */
    @Throws(TemplateException::class)
    fun readPackagingTemplates(): List<*> {
        val root = first as String
        val path = root + "/packagingTemplate" + "/template.json"
        val file = File(path)
        if (!file.isFile) {
            return emptyList<Any?>()
        }
        ManifestParser.defaultFormat
        val parsed = ManifestParser.parse(file.readText())
        val manifest: ParsedManifest?
        if (parsed is ParsedManifest) {
            manifest = parsed
        } else {
            manifest = null
        }
        if (manifest == null) {
            throw TemplateException("\u5de5\u7a0b\u7f51\u611f\u6a21\u677f\u6e05\u5355\u65e0\u6cd5\u8bfb\u53d6", null)
        }
        val items = manifest.body.items as Iterable<*>
        // The list is presized to the item count when the items form a Collection, and to 10
        // otherwise.
        val capacity = if (items is Collection<*>) items.size else 10
        val list = ArrayList<TemplateEntry>(capacity)
        for (item in items as Iterable<ManifestEntry>) {
            val id = item.id
            val name = item.name
            var category = item.category
            if (category == null) {
                category = ""
            }
            val lower = category.lowercase(Locale.ROOT)
            list.add(TemplateEntry(id, name, lower))
        }
        return list
    }

    override fun getResourceName(): String {
        return second as String
    }

    /**
     * Each call resumes the continuation once. Success with a local path resumes with that path.
     * Success without one resumes with an Exception. Failure resumes with an Exception describing
     * error, which must not be null.
     */
    override fun onComplete(success: Boolean, config: ResourceConfig?, error: DownloadError?) {
        val continuation = second as PendingResult<Any?>
        val tag = LogTags.download
        val name = first as String?
        AppLog.debug(tag, "downloadAssetFromShiply [" + name + "] success=" + success)
        if (success) {
            val missing: String? = null
            val localPath: String?
            if (config != null) {
                localPath = config.localPath
            } else {
                localPath = null
            }
            if (localPath != null) {
                AppLog.info(tag, "[" + name + "] download localPath = " + localPath)
                continuation.resumeWith(Result.success(localPath))
                return
            }
            AppLog.warn(tag, "[" + name + "] missing localPath downloadUrl = " + (if (config != null) config.downloadUrl else missing))
            continuation.resumeWith(Result.failure(Exception("localPath is null")))
            return
        }
        continuation.resumeWith(Result.failure(Exception(ErrorFormatter.describe(error!!.detail as ErrorInfo?))))
    }

    /**
     * Releases the TypedArray; the attribute getters above must not be called after this.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Kind 22 unbinds the context, destroys the surface and context, releases the thread and
     * terminates the display. It then resets the slots to the EGL "no" values, so a second call
     * skips teardown. Other kinds release the processor in first and post a tagged runnable to the
     * main thread.
     */
    fun release() {
        when (kind.toInt()) {
            22 -> {
                val display = third as EGLDisplay?
                if (display != EGL14.EGL_NO_DISPLAY) {
                    val noSurface = EGL14.EGL_NO_SURFACE
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
                    EGL14.eglDestroySurface(third as EGLDisplay?, second as EGLSurface?)
                    EGL14.eglDestroyContext(third as EGLDisplay?, first as EGLContext?)
                    EGL14.eglReleaseThread()
                    EGL14.eglTerminate(third as EGLDisplay?)
                }
                third = EGL14.EGL_NO_DISPLAY
                first = EGL14.EGL_NO_CONTEXT
                second = EGL14.EGL_NO_SURFACE
            }
            else -> {
                (first as FrameProcessor).release()
                Threads.runOnMain(TaggedRunnable(25.toByte(), this))
            }
        }
    }

    override fun getResourceVersion(): String {
        return (third as ResourceConfig).version.toString()
    }

    /**
     * The main thread writes third without locking. Other threads lock on second and either update
     * their existing slot in place, or publish a new map with their entry added.
     */
    fun setValue(value: Any?) {
        val threadId = ThreadIds.current()
        if (threadId == MainThreadInfo.mainThreadId) {
            third = value
            return
        }
        synchronized(second!!) {
            val map = (first as AtomicReference<Any?>).get() as ThreadValueMap
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(map.with(threadId, value))
            Unit
        }
    }

    override fun getEnvironment(): String {
        return "online"
    }

    override fun getErrorFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getErrorFlow()
            else -> (first as TalkingPhotoController).getErrorFlow()
        }
    }

    override fun getAppId(): String {
        return "YOUR_APP_ID"
    }

    /**
     * Shows the surface in second on the display in third. As with makeCurrent, a failure is only
     * logged.
     */
    fun swapBuffers() {
        if (!EGL14.eglSwapBuffers(third as EGLDisplay?, second as EGLSurface?)) {
            Log.e("Error", "eglSwapBuffers failed")
        }
    }

    /**
     * Both roles keep the title state in third, created by the no-argument constructor.
     */
    override fun getTitleFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> third as MutableValueFlow<*>
            else -> third as MutableValueFlow<*>
        }
    }

    /**
     * Takes the list for the key in second out of the map and removes the callback in third from
     * it. The list is put back only when listeners remain, so an emptied key is dropped from the
     * map.
     */
    fun removeListener() {
        val listeners = first as ListenerMap<Any?, Any?>
        val key = second as String?
        val list = listeners.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(third as Function0<*>?)
        }
        val collection = list as Collection<*>?
        // put the list back only while listeners remain
        if (collection != null && !collection.isEmpty()) {
            listeners.put(key, list)
        }
    }

    /**
     * Unregisters the callback that the connectivity constructor registered.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as NetworkStateCallback)
    }

    /**
     * Builds an error from code and message and reports the failure through the request owner's
     * handler, whose first slot is the sender, second the request, and third the listener.
     */
    fun onLoadFailed(code: Int, message: String?) {
        val info = ErrorInfo()
        info.code = code
        info.message = message
        (second as ResourceRequest).key
        ErrorFormatter.describe(info)
        AppHolder.app
        val handler = ((third as RequestContext).owner as RequestOwner).handler
        val sender = handler.first as ReportSender?
        val request = handler.second as ResourceRequest?
        val listener = handler.third as RequestListener?
        ReportSender.reportDefault(sender, 1, request, info, 0L, 24)
        ReportSender.finish(false, request, listener, info)
    }

    /**
     * When the config role in third has a newer config for name, a preset load task is queued for
     * it with callback wrapped to run when done. Otherwise callback runs at once on the calling
     * thread.
     */
    fun loadPreset(name: String?, callback: Function0<*>) {
        val owner = third as DelegatingHelper
        val config = owner.findNewerConfig(name)
        if (config != null) {
            val loader = owner.second as PresetLoader
            val done = FunctionCallback(callback, 2.toByte())
            val configs: Iterable<ResourceConfig> = listOf(config)
            val names = ArrayList<Any?>(if (configs is Collection<*>) configs.size else 10)
            for (item in configs) {
                names.add(item.name)
            }
            names.toString()
            AppHolder.app
            WorkQueue.handler
            WorkQueue.post(1, "PresetResLoad", PresetLoadTask(loader, configs, done, 3.toByte()))
            return
        }
        callback.invoke()
    }

    override fun createTask(context: Context, name: String): TaskHandle? {
        return (first as TalkingPhotoController).createTask(context, name)
    }

    /**
     * Reads the channel from the request's index entry, using 0 when there is none. A disabled
     * channel goes straight to the default loader. For an enabled channel, a missing indexed
     * config or a status other than 1 queues a local load task with a fallback and returns; status
     * 1 also goes to the default loader.
     */
    fun loadResource(request: ResourceRequest, callback: LoadCallback?) {
        AppHolder.app
        ChannelSettings.enabled
        val index = request.index
        var config: ResourceConfig? = null
        val current: ResourceConfig?
        val entry = if (index != null) ResourceIndex.lookup(index, request.key) else null
        if (index != null && entry != null) {
            current = ResourceConfigs.from(entry)
        } else {
            current = null
        }
        var channel: String? = null
        if (current != null) {
            channel = current.channel
        }
        if (channel == null) {
            channel = "0"
        }
        // Channel 0 follows the global enabled flag; every other channel must be in the enabled
        // set.
        if (if (channel == "0") !ChannelSettings.enabled else !ChannelSettings.enabledChannels.contains(channel)) {
            (first as ResourceManager).loader!!
        } else {
            val requestIndex = request.index
            if (requestIndex != null) {
                val found = ResourceIndex.lookup(requestIndex, request.key)
                if (found != null) {
                    config = ResourceConfigs.from(found)
                }
            }
            if (config == null || config.status != 1) {
                val fallback = LoadFallback(this, request, callback)
                val task = LoadTask(this, request, callback, fallback, 2.toByte())
                WorkQueue.handler
                WorkQueue.post(2, "LocalResLoad", LocalLoadRunnable(request, task, 11.toByte()))
                return
            }
            config.toString()
        }
        DefaultLoader.load(request, callback)
    }

    override fun selectImage(info: TalkingPhotoImageSelectInfo?) {
        (first as TalkingPhotoController).selectImage(info)
    }

    override fun setNavigator(navigator: Navigator?) {
        (first as TalkingPhotoController).setNavigator(navigator)
    }

    override fun getAudioSelectFlow(): ValueStream<*> {
        return (first as TalkingPhotoController).getAudioSelectFlow()
    }

    /**
     * Returns the in-memory config only when its version is not negative and either nothing is
     * stored or it beats the stored version. Example: stored 3 and candidate 4 return the
     * candidate; equal versions, or a candidate at -1, return null.
     */
    fun findNewerConfig(name: String?): ResourceConfig? {
        val stored = (third as ConfigStore).find(name)
        val candidate = (first as ConcurrentHashMap<Any?, Any?>).get(name) as ResourceConfig?
        if (candidate != null) {
            val newer = if (stored != null && stored.version >= candidate.version) 0 else 1
            val version = candidate.version
            candidate.name!!
            AppHolder.app
            if (newer != 0 && (if (version < 0L) 0 else 1) != 0) {
                return candidate
            }
        }
        return null
    }

    /**
     * Kind 11 reads events from the sales-video state; every other kind reads them from the
     * talking-photo state.
     */
    override fun getEventFlow(): ValueStream<*> {
        return when (kind.toInt()) {
            11 -> (first as SalesVideoController).getEventFlow()
            else -> (first as TalkingPhotoController).getEventFlow()
        }
    }
}
